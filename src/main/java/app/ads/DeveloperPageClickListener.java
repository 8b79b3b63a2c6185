/*
 * Opens the developer's listing when clicked. It first tries a market: URI for an installed store
 * app, and on ActivityNotFoundException it opens the matching web page instead. Both paths apply
 * the same enter animation.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.livetrain.trainstatus.trainlocation.R;
import com.livetrain.trainstatus.trainlocation.developers.StartingActivity;

public final class DeveloperPageClickListener implements View.OnClickListener {
    public final StartingActivity activity;

    public DeveloperPageClickListener(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse("market://developer?id=Sample+Studio&hl=en");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter1, R.anim.enter2);
        } catch (ActivityNotFoundException e) {
            // no store app installed, open the web page instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio&hl=en")));
            activity.overridePendingTransition(R.anim.enter1, R.anim.enter2);
        }
    }
}
