/*
 * Drives SplashScreen under Robolectric, advancing simulated time through the 3000 ms splash delay
 * and the stub ads' posted callbacks. Each case checks that StartingActivity opened with the
 * enter1 and enter2 transitions, the value left in AdHelper.interstitialDismissed, and the last
 * AdTracer line. Together the cases cover a normal start, every pairing of a working or failing
 * interstitial, ads off, a null slot and an offline start.
 */
package com.livetrain.trainstatus.trainlocation.developers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ads.AdHelper;

import com.facebook.ads.InterstitialAd;
import com.livetrain.trainstatus.trainlocation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void setUp() {
        // AdHelper's fields are static and can keep values from an earlier test, so every test
        // starts from the same state; a -1 left afterwards shows that no interstitial path ran.
        AdHelper.adsEnabled = true;
        AdHelper.networkName = "Facebook";
        AdHelper.interstitialDismissed = -1;
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the splash with the given interstitial ids and runs it through the splash delay. */
    private static SplashScreen startWith(String facebookId, String admobId) {
        // Clearing the log first keeps only this start's ad events for the last-trace check.
        ShadowLog.clear();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Both slots are changed after onCreate but before the delay ends, so the interstitial
        // shown afterwards uses the given ids; as the cases below show, an empty id makes that
        // network fail.
        AdHelper.facebookInterstitial = new InterstitialAd(splash, facebookId);
        AdHelper.admobInterstitial.setAdUnitId(admobId);
        idleFor(3000);
        return splash;
    }

    /** The last ad event traced names the listener method that opened the start screen. */
    private static void assertStartScreenOpened(SplashScreen splash, int dismissed,
                                                String lastTrace) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartingActivity.class.getName(), next.getComponent().getClassName());
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(R.anim.enter1, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.enter2, shadow.getPendingTransitionExitAnimationResourceId());
        assertEquals(dismissed, AdHelper.interstitialDismissed);
        List<ShadowLog.LogItem> traces = ShadowLog.getLogsForTag("AdTracer");
        // An empty log maps to null, so an expected null means no ad event at all, as when ads are
        // off.
        assertEquals(lastTrace, traces.isEmpty() ? null : traces.get(traces.size() - 1).msg);
    }

    @Test
    public void onlineStartShowsAnInterstitialThenOpensTheStartScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // setup() itself advances the clock a little
        idleFor(2900);
        // Even with that head start, 2900 ms stays short of the 3000 ms delay, so nothing can have
        // opened yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The next 100 ms passes the delay, and the stub interstitial's posted callbacks run in
        // the same idle, so the screen opens after one dismissal.
        idleFor(100);
        assertEquals(View.GONE, splash.findViewById(R.id.retry).getVisibility());
        assertStartScreenOpened(splash, 1,
                "app.ads.FacebookInterstitialListener.onInterstitialDismissed");
    }

    @Test
    public void eachNetworkFailingHandsOnToTheOtherAndBothFailingStillOpensTheStartScreen() {
        // With Facebook chosen, an empty Facebook id hands on to AdMob, whose ad is closed once;
        // when both ids are empty nothing is closed, the count ends at 0, and the screen still
        // opens.
        assertStartScreenOpened(startWith("", "admob"), 1,
                "app.ads.FacebookInterstitialListener$1.s");
        assertStartScreenOpened(startWith("", ""), 0, "app.ads.FacebookInterstitialListener$1.t");
        // networkName stays AdMob for the rest of the test, so the next three starts try AdMob
        // first and fall back to Facebook.
        AdHelper.networkName = "AdMob";
        assertStartScreenOpened(startWith("facebook", "admob"), 1,
                "app.ads.AdmobInterstitialListener.s");
        assertStartScreenOpened(startWith("facebook", ""), 1,
                "app.ads.AdmobInterstitialListener$1.onInterstitialDismissed");
        assertStartScreenOpened(startWith("", ""), 0, "app.ads.AdmobInterstitialListener$1.onError");
        // With ads off, the count keeps the -1 set just before it, no ad event is logged, and the
        // screen still opens.
        AdHelper.adsEnabled = false;
        AdHelper.interstitialDismissed = -1;
        assertStartScreenOpened(startWith("", ""), -1, null);
    }

    @Test
    public void aSlotStillNullShowsTheRetryPrompt() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nulling only the AdMob slot after onCreate, even with Facebook chosen, makes the retry
        // view appear when the delay ends instead of the start screen opening.
        AdHelper.admobInterstitial = null;
        idleFor(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry).getVisibility());
    }

    @Test
    public void offlineStartShowsRetryWhichToastsOfflineAndGoesOnOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Without an active network, onCreate shows the retry view instead of posting the delay;
        // the original NetworkInfo is kept so it can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View retry = splash.findViewById(R.id.retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals("Cannot connect to Internet!", ShadowToast.getTextOfLatestToast());
        idleFor(10000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        // After an online tap the screen opens between 4400 and 4500 ms later, which is longer
        // than the 3000 ms of a first start.
        idleFor(4400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertStartScreenOpened(splash, 1,
                "app.ads.FacebookInterstitialListener.onInterstitialDismissed");
    }
}
