/*
 * When the view is clicked, opens a fixed web page in whatever app handles the VIEW intent. Any
 * exception from the launch is caught and dropped, so a failure leaves the screen unchanged.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.livetrain.trainstatus.trainlocation.developers.StartingActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final StartingActivity activity;

    public PrivacyPolicyClickListener(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://site.example/?m=1")));
        } catch (Exception e) {
            // no app can open the page
        }
    }
}
