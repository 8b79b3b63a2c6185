/*
 * Walks the app starting from a launcher intent. On each pass it builds the current screen through
 * setup(), runs the main looper for five simulated seconds, prints the AdTracer lines logged in
 * that time and the visible view tree, and then uses the intent of the next started activity as
 * the next screen. The walk ends at the first screen that starts nothing.
 */
package com.livetrain.trainstatus.trainlocation.developers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the launcher does, follows each screen that opens and prints what it shows.
 * Left out of the default test run by its name: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> screen = SplashScreen.class;
        while (screen != null) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName());
            // the splash delay, then the ad callbacks
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            for (ShadowLog.LogItem trace : ShadowLog.getLogsForTag("AdTracer")) {
                System.out.println("ad event: " + trace.msg);
            }
            // Clearing the log keeps each screen's ad events apart from the next screen's.
            ShadowLog.clear();
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
            // getNextStartedActivity also removes the intent from Robolectric's record, so each
            // started screen is followed only once.
            intent = shadowOf(activity).getNextStartedActivity();
            screen = intent == null ? null
                    : Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
        }
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree, such as the
        // retry view while it is hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? ""
                : " #" + view.getResources().getResourceEntryName(view.getId());
        // Buttons are TextViews too, so their labels print; for example, a TextView with id title
        // that shows Hi prints as TextView #title "Hi".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
