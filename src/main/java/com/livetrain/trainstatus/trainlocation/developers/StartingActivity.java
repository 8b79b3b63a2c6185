/*
 * Builds the start screen. It wires the developer page and privacy policy buttons, then posts the
 * Start button flash so that it runs after onCreate returns. Only when ads are on does it fill the
 * native and banner containers from the network named in AdHelper.networkName. The Facebook banner
 * is built here, while the AdMob banner and both native ads come from AdHelper.
 */
package com.livetrain.trainstatus.trainlocation.developers;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import app.ads.AdHelper;
import app.ads.DeveloperPageClickListener;
import app.ads.FacebookBannerFallbackListener;
import app.ads.PrivacyPolicyClickListener;
import app.ads.StartButtonFlashTask;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.livetrain.trainstatus.trainlocation.R;

/**
 * The start screen: a flashing Start button, the developer page and privacy policy buttons, and
 * a native ad and a banner of the chosen network.
 */
public class StartingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        findViewById(R.id.developer_page).setOnClickListener(new DeveloperPageClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        new Handler(Looper.getMainLooper()).post(new StartButtonFlashTask(this));
        // Returning here leaves both ad containers empty, while the buttons and the flash still
        // work.
        if (!AdHelper.adsEnabled) {
            return;
        }
        LinearLayout nativeContainer = findViewById(R.id.native_ad_container);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        if (AdHelper.networkName.equals("Facebook")) {
            AdHelper.loadFacebookNativeAd(this, nativeContainer);
            AdView banner = new AdView(this, AdHelper.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            // The banner is added before it loads, so a failed banner stays as the first child and
            // the other network's banner lands after it, as StartingActivityTest checks.
            bannerContainer.addView(banner);
            banner.setAdListener(new FacebookBannerFallbackListener(this, bannerContainer));
            banner.loadAd();
        } else {
            AdHelper.loadAdmobNativeAd(this, nativeContainer);
            AdHelper.loadAdmobBanner(this, bannerContainer);
        }
    }
}
