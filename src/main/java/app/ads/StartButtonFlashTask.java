/*
 * A Runnable that starts a Flash animation on StartingActivity's gb_start view. The view is looked
 * up only when the task runs, so the layout holding gb_start must be set by then.
 */
package app.ads;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.livetrain.trainstatus.trainlocation.R;
import com.livetrain.trainstatus.trainlocation.developers.StartingActivity;

public final class StartButtonFlashTask implements Runnable {
    public final StartingActivity activity;

    public StartButtonFlashTask(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The flash loops with no end, and each cycle lasts 3000 ms.
        YoYo.with(Techniques.Flash).duration(3000L).repeat(YoYo.INFINITE).playOn(activity.findViewById(R.id.gb_start));
    }
}
