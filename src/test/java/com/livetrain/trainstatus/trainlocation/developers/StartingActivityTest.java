/*
 * Checks StartingActivity against the stub ad SDKs, whose ads carry their placement ids in their
 * texts, so each assertion shows which network and which id filled a view. Each test starts the
 * activity directly and idles the main looper so that posted work and ad callbacks run. It then
 * reads the flash alpha, the started intents, or the children of the ad containers. Several tests
 * call AdHelper's native-ad helpers on containers of their own, with ads off so that the activity
 * adds nothing itself.
 */
package com.livetrain.trainstatus.trainlocation.developers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdHelper;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.livetrain.trainstatus.trainlocation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import v3.w4_2;
import w2.h_2;

@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    @Before
    public void setUp() {
        AdHelper.adsEnabled = true;
        AdHelper.networkName = "Facebook";
        AdHelper.facebookBannerId = "fb-banner";
        AdHelper.facebookNativeId = "fb-native";
        AdHelper.admobBannerId = "admob-banner";
        AdHelper.admobNativeId = "admob-native";
    }

    private static StartingActivity start() {
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class).setup().get();
        // Idling runs the posted flash task and every stub ad callback, so each ad has either
        // loaded or failed before the test looks.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text that a banner shows once loaded. */
    private static String text(View banner) {
        return ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString();
    }

    private static View firstChild(StartingActivity activity, int containerId) {
        return ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    @Test
    public void startButtonFlashesOnTheStartScreen() {
        // Frames then follow the clock, so the alpha can be read while the flash runs.
        ShadowChoreographer.setPaused(true);
        View start = start().findViewById(R.id.gb_start);
        // Twelve steps of 250 ms sample three seconds of the flash, and the lowest alpha seen must
        // drop below 0.1, so the button has to become nearly transparent within that time.
        float lowest = 1f;
        for (int i = 0; i < 12; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            lowest = Math.min(lowest, start.getAlpha());
        }
        assertTrue(lowest < 0.1f);
    }

    @Test
    public void developerPageOpensTheStoreAndTheWebPageWhenNoStoreAppTakesIt() {
        StartingActivity activity = start();
        // With activity checks off, which is Robolectric's default, the store intent is recorded
        // without being resolved.
        activity.findViewById(R.id.developer_page).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://developer?id=Sample+Studio&hl=en", store.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.getFlags());
        assertEquals(R.anim.enter1,
                shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // Registering a browser for http and then turning checks on leaves the market intent with
        // nothing to resolve it, so starting it throws and the listener falls back to the web
        // page, which now resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.developer_page).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio&hl=en",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyPolicyOpensThePageAndATapWithNothingToOpenItDoesNotCrash() {
        StartingActivity activity = start();
        activity.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://site.example/?m=1",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With checks on and nothing registered to open the page, startActivity throws; the click
        // must not crash and must leave no started intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.privacy_policy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdAndBannerOfEachNetwork() {
        StartingActivity activity = start();
        View nativeAd = firstChild(activity, R.id.native_ad_container);
        // The Facebook stub's advertiser name appears in the native title view, and the banner
        // shows the stub banner's own text.
        assertTrue(nativeAd instanceof NativeAdLayout);
        assertEquals("Test advertiser fb-native", text(nativeAd, R.id.native_ad_title));
        assertEquals("Facebook test banner fb-banner",
                text(firstChild(activity, R.id.banner_container)));

        // networkName is read in onCreate, so a second activity has to be started to see AdMob's
        // native view and banner.
        AdHelper.networkName = "AdMob";
        activity = start();
        nativeAd = firstChild(activity, R.id.native_ad_container);
        assertTrue(nativeAd instanceof UnifiedNativeAdView);
        assertEquals("Test headline admob-native", text(nativeAd, R.id.ad_headline));
        assertEquals("AdMob test banner admob-banner",
                text(firstChild(activity, R.id.banner_container)));
    }

    /** Loads a native ad of the given network into a container that already holds one view. */
    private static ViewGroup loadNativeAdNextTo(View existing, boolean facebook) {
        // The container already holds a view before loading, which shows whether the loader
        // appends to it or replaces it.
        LinearLayout container = new LinearLayout(existing.getContext());
        container.addView(existing);
        if (facebook) {
            AdHelper.loadFacebookNativeAd((StartingActivity) existing.getContext(), container);
        } else {
            AdHelper.loadAdmobNativeAd((StartingActivity) existing.getContext(), container);
        }
        // The stub loads finish on the main looper, so idling is what makes the native ad appear.
        shadowOf(getMainLooper()).idle();
        return container;
    }

    @Test
    public void facebookNativeAdIsAppendedAndAdmobsReplacesWhicheverComesFirst() {
        // Turning ads off keeps start() from filling the activity's own containers, so only the
        // containers built here get ads.
        AdHelper.adsEnabled = false;
        StartingActivity activity = start();
        View existing = new View(activity);
        // A Facebook native ad is appended: the existing view stays at index 0 and the
        // NativeAdLayout follows at index 1.
        ViewGroup container = loadNativeAdNextTo(existing, true);
        assertEquals(existing, container.getChildAt(0));
        assertTrue(container.getChildAt(1) instanceof NativeAdLayout);

        // An AdMob native ad replaces the container's content, which leaves a single child.
        container = loadNativeAdNextTo(new View(activity), false);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof UnifiedNativeAdView);

        // An empty Facebook id fails, and the AdMob fallback again replaces the existing view.
        AdHelper.facebookNativeId = "";
        container = loadNativeAdNextTo(new View(activity), true);
        assertEquals(1, container.getChildCount());
        assertEquals("Test headline admob-native", text(container.getChildAt(0), R.id.ad_headline));

        AdHelper.facebookNativeId = "fb-native";
        // An empty AdMob id falls back to Facebook, which appends; existing is reassigned inline
        // so it can be compared at index 0.
        AdHelper.admobNativeId = "";
        container = loadNativeAdNextTo(existing = new View(activity), false);
        assertEquals(existing, container.getChildAt(0));
        assertEquals("Test advertiser fb-native",
                text(container.getChildAt(1), R.id.native_ad_title));
    }

    @Test
    public void populateNativeAdViewShowsPresentAssetsAndHidesMissingOnes() {
        AdHelper.adsEnabled = false;
        StartingActivity activity = start();
        // The layout is inflated with no parent, because only the asset views inside it are read.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_native_big, null);
        AdHelper.populateNativeAdView(new w4_2("unit"), adView);
        assertEquals("Test body unit", text(adView, R.id.ad_body));
        assertEquals("Install", text(adView, R.id.ad_call_to_action));
        assertEquals("Free", text(adView, R.id.ad_price));
        assertEquals("Store", text(adView, R.id.ad_store));
        assertEquals("Test advertiser unit", text(adView, R.id.ad_advertiser));
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_app_icon).getVisibility());

        w4_2 bare = new w4_2("unit");
        // With c, price, store, stars and advertiser set to null, the app icon view becomes GONE,
        // while price, store, stars and advertiser become INVISIBLE and keep their space.
        bare.c = null;
        bare.price = null;
        bare.store = null;
        bare.stars = null;
        bare.advertiser = null;
        AdHelper.populateNativeAdView(bare, adView);
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, adView.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aFailedBannerGetsTheOtherNetworksBannerAppended() {
        // With Facebook chosen and its banner id empty, the failed AdView stays as child 0 and the
        // AdMob banner is appended as child 1.
        AdHelper.facebookBannerId = "";
        ViewGroup banners = start().findViewById(R.id.banner_container);
        assertTrue(banners.getChildAt(0) instanceof AdView);
        assertEquals("AdMob test banner admob-banner", text(banners.getChildAt(1)));

        AdHelper.networkName = "AdMob";
        AdHelper.facebookBannerId = "fb-banner";
        // In the reverse case, the failing AdMob banner stays first and the Facebook banner
        // follows it.
        AdHelper.admobBannerId = "";
        banners = start().findViewById(R.id.banner_container);
        assertTrue(banners.getChildAt(0) instanceof h_2);
        assertEquals("Facebook test banner fb-banner", text(banners.getChildAt(1)));
    }
}
