/*
 * Keeps app-wide ad settings and the two shared interstitials in static fields, and offers static
 * helpers that load or show banners, native ads and interstitials from the Facebook and AdMob
 * SDKs. Each banner and native loader starts with one network and, in that network's listener
 * callback (onError for Facebook, t for AdMob), requests the same format from the other network,
 * adding whatever arrives to the caller's LinearLayout. Both interstitial fields start null, and
 * the show methods dereference them without a check, so they must be assigned first. Navigation
 * through startActivityWithTransition always applies the same enter animation pair.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import c3.o0_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.livetrain.trainstatus.trainlocation.R;

import java.util.ArrayList;
import java.util.List;

import v3.eb;
import v3.g5_2;
import v3.gk2;
import v3.ij2;
import v3.jk2;
import v3.o2_2;
import v3.qm2;
import v3.rk2;
import v3.w4_2;
import v3.yj2;
import v3.zk2;

import w2.s_2;

@SuppressWarnings("WeakerAccess")
public class AdHelper {
    public static boolean adsEnabled = true;
    public static String networkName = "Facebook";
    /**
     * Placement IDs passed directly to the SDK constructors and loaders below, so each must be set
     * before the first call that uses it.
     */
    public static String facebookBannerId = "";
    public static String facebookNativeId = "";
    public static String facebookInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobInterstitialId = "";

    /**
     * Shared across the helpers and listener classes; the splash tasks move on only when both of
     * these are non-null.
     */
    public static InterstitialAd facebookInterstitial;
    public static w2.l_2 admobInterstitial;
    /**
     * Written just before navigation: 1 after a dismissal callback (onInterstitialDismissed or s),
     * 0 after a Facebook onError or an AdMob t. It records which path led to the new screen.
     */
    public static int interstitialDismissed;

    /**
     * overridePendingTransition acts on the transition that startActivity has just requested, so
     * it must come right after the launch to affect it.
     */
    public static void startActivityWithTransition(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter1, R.anim.enter2);
    }

    /**
     * Binds each asset view in the inflated layout to the UnifiedNativeAdView by ID, fills
     * headline, body and call to action from the w4_2 delegate, shows or hides each optional asset
     * depending on null, and calls setNativeAd last. The layout must contain all nine IDs with the
     * cast types (TextView, Button, ImageView, RatingBar), and nativeAd must be a w4_2, or the
     * casts throw.
     */
    public static void populateNativeAdView(y2.j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) adView.getHeadlineView();
        // Texts are read from the remote ad; a failed call leaves the text empty
        w4_2 nativeAdImpl = (w4_2) nativeAd;
        String callToAction = null;
        String headline;
        try {
            headline = nativeAdImpl.a_4.a();
        } catch (RemoteException e) {
            a3.a.M1("", e);
            headline = null;
        }
        headlineView.setText(headline);
        TextView bodyView = (TextView) adView.getBodyView();
        String body;
        try {
            body = nativeAdImpl.a_4.b();
        } catch (RemoteException e) {
            a3.a.M1("", e);
            body = null;
        }
        bodyView.setText(body);
        Button callToActionView = (Button) adView.getCallToActionView();
        try {
            callToAction = nativeAdImpl.a_4.c();
        } catch (RemoteException e) {
            a3.a.M1("", e);
        }
        callToActionView.setText(callToAction);
        // The icon uses GONE, so the layout collapses around it. The price, store, stars and
        // advertiser views below use INVISIBLE, which keeps their space.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Each optional getter is called once for the null check and again for the value. Non-null
        // shows the view with that value, and null hides it.
        if (nativeAd.b() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.b());
        }
        if (nativeAd.d() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.d());
        }
        if (nativeAd.c() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.c().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * If the delegate's manager returns true from V(), the AdMob interstitial is shown.
     * Otherwise a fresh request is issued and nothing is shown here. A null manager or a remote
     * failure counts as not loaded.
     */
    public static void showAdmobInterstitial() {
        // The request is built on every call, but only the not-loaded branch passes it to a().
        w2.e adRequest = new w2.e.a().a();
        // Requires admobInterstitial to be set.
        qm2 interstitialDelegate = admobInterstitial.a_4;
        boolean loaded = false;
        try {
            zk2 adManager = interstitialDelegate.e;
            if (adManager != null) {
                loaded = adManager.V();
            }
        } catch (RemoteException e) {
            a3.a.T1("#007 Could not call remote method.", e);
        }
        if (loaded) {
            AdTracer.trace();
            admobInterstitial.e();
        } else {
            admobInterstitial.a(adRequest);
        }
    }

    /**
     * Builds an AdMob native loader for admobNativeId through the builder's remote interface. It
     * registers NativeAdContainerFiller for delivered ads, attaches a listener whose t requests a
     * Facebook native ad, applies options, builds the loader and sends one request. Each remote
     * step catches RemoteException and only logs it, so a failed step is skipped and the later
     * steps still run.
     */
    public static void loadAdmobNativeAd(final Activity activity, final LinearLayout container) {
        s_2.a videoOptionsBuilder = new s_2.a();
        // The flag is cleared only on this builder, and the resulting adOptions are applied after
        // the listener is attached.
        videoOptionsBuilder.a = false;
        s_2 videoOptions = videoOptionsBuilder.a();
        y2.c.a adOptionsBuilder = new y2.c.a();
        adOptionsBuilder.d = videoOptions;
        y2.c adOptions = adOptionsBuilder.a();
        o0_2.g(activity, "context cannot be null");
        yj2 clientFactory = jk2.j.b;
        eb adapterCreator = new eb();
        rk2 loaderBuilder = (rk2) new gk2(clientFactory, activity, admobNativeId, adapterCreator).b(activity, false);
        NativeAdContainerFiller nativeAdListener = new NativeAdContainerFiller(activity, container);
        try {
            loaderBuilder.s1(new g5_2(nativeAdListener));
        } catch (RemoteException e) {
            a3.a.Q1("Failed to add google native ad listener", e);
        }
        // A second options object with a default s_2. E2 receives this one first and adOptions
        // later, in that order.
        y2.c.a adOptionsBuilder2 = new y2.c.a();
        adOptionsBuilder2.d = new s_2.a().a();
        y2.c adOptions2 = adOptionsBuilder2.a();
        try {
            loaderBuilder.E2(new o2_2(adOptions2));
        } catch (RemoteException e) {
            a3.a.Q1("Failed to specify native ad options", e);
        }
        // Falls back to a Facebook native ad when AdMob has none
        w2.c adListener = new w2.c() {
            @Override
            public void t(int errorCode) {
                // Each t call creates and loads a fresh NativeAd.
                final NativeAd nativeAd = new NativeAd(activity, facebookNativeId);
                nativeAd.loadAd();
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Unlike NativeAdContainerFiller, nothing is cleared here. A new
                        // NativeAdLayout is appended after whatever the container already holds.
                        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
                        container.addView(nativeAdLayout);
                        populateFacebookNativeAd(nativeAd, nativeAdLayout, activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                });
            }
        };
        try {
            loaderBuilder.p1(new ij2(adListener));
        } catch (RemoteException e) {
            a3.a.Q1("Failed to set AdListener.", e);
        }
        try {
            loaderBuilder.E2(new o2_2(adOptions));
        } catch (RemoteException e) {
            a3.a.Q1("Failed to specify native ad options", e);
        }
        w2.d adLoader;
        try {
            adLoader = new w2.d(activity, loaderBuilder.v2());
        } catch (RemoteException e) {
            a3.a.M1("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // One request with a default w2.e. The results arrive through the filler and the listener
        // registered above.
        adLoader.a(new w2.e.a().a());
    }

    /**
     * Creates an AdMob banner for admobBannerId, starts its request and adds it to the container
     * at once, so the view is in place before any ad arrives. On t, a Facebook 50-high banner for
     * facebookBannerId is loaded and appended. The AdMob view is not removed, so the container
     * then holds both.
     */
    public static void loadAdmobBanner(Activity activity, LinearLayout container) {
        final w2.h_2 adView = new w2.h_2(activity);
        adView.setAdUnitId(admobBannerId);
        adView.setAdSize(w2.f.f);
        adView.a(new w2.e.a().a());
        container.addView(adView);
        adView.setAdListener(new w2.c() {
            @Override
            public void t(int errorCode) {
                final com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(activity,
                        facebookBannerId, AdSize.BANNER_HEIGHT_50);
                fbBanner.loadAd();
                container.addView(fbBanner);
            }
        });
    }

    /**
     * Inflates ad_layoutfb without attaching it and then adds it with match-parent width and
     * wrap-content height. It puts a fresh AdOptionsView at index 0 of the choices container,
     * fills the text fields, and registers the layout with its media view, icon and clickable
     * views. unregisterView runs first, so a NativeAd registered earlier can be registered again
     * with these new views.
     */
    public static void populateFacebookNativeAd(NativeAd nativeAd, NativeAdLayout container,
                                                Activity activity) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_layoutfb, container,
                false);
        container.addView(adView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, container);
        // Clearing first means repeated calls leave exactly one options view in the choices
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action, the button stays in the layout but becomes INVISIBLE. Its text
        // is still set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction()
                ? View.VISIBLE
                : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable. Body, social
        // context and the sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * True only when an active network exists and reports connected. No active network gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager networkConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return networkConnectivityManager.getActiveNetworkInfo() != null &&
                networkConnectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * When the ad is not loaded yet, this only starts a load and returns. Showing it afterwards is
     * left to the onAdLoaded of whichever listener the caller sets.
     */
    public static void showFacebookInterstitial() {
        if (facebookInterstitial.isAdLoaded()) {
            AdTracer.trace();
            facebookInterstitial.show();
        } else facebookInterstitial.loadAd();
    }

    /**
     * Mirrors loadAdmobNativeAd with the networks swapped: Facebook goes first, and onError builds
     * the same AdMob loader. That loader uses NativeAdFiller, and its t is empty, so the chain
     * stops after the second network.
     */
    public static void loadFacebookNativeAd(final Activity activity, final LinearLayout container) {
        final NativeAd nativeAd = new NativeAd(activity, facebookNativeId);
        nativeAd.loadAd();
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to an AdMob native ad
                s_2.a videoOptionsBuilder = new s_2.a();
                videoOptionsBuilder.a = false;
                s_2 videoOptions = videoOptionsBuilder.a();
                y2.c.a adOptionsBuilder = new y2.c.a();
                adOptionsBuilder.d = videoOptions;
                y2.c adOptions = adOptionsBuilder.a();
                o0_2.g(activity, "context cannot be null");
                yj2 clientFactory = jk2.j.b;
                eb adapterCreator = new eb();
                rk2 loaderBuilder = (rk2) new gk2(clientFactory, activity, admobNativeId, adapterCreator)
                        .b(activity, false);
                NativeAdFiller nativeAdListener = new NativeAdFiller(activity, container);
                try {
                    loaderBuilder.s1(new g5_2(nativeAdListener));
                } catch (RemoteException e) {
                    a3.a.Q1("Failed to add google native ad listener", e);
                }
                y2.c.a adOptionsBuilder2 = new y2.c.a();
                adOptionsBuilder2.d = new s_2.a().a();
                y2.c adOptions2 = adOptionsBuilder2.a();
                try {
                    loaderBuilder.E2(new o2_2(adOptions2));
                } catch (RemoteException e) {
                    a3.a.Q1("Failed to specify native ad options", e);
                }
                // Left empty, so an AdMob failure at this point adds nothing to the container.
                w2.c adListener = new w2.c() {
                    @Override
                    public void t(int errorCode) {
                    }
                };
                try {
                    loaderBuilder.p1(new ij2(adListener));
                } catch (RemoteException e) {
                    a3.a.Q1("Failed to set AdListener.", e);
                }
                try {
                    loaderBuilder.E2(new o2_2(adOptions));
                } catch (RemoteException e) {
                    a3.a.Q1("Failed to specify native ad options", e);
                }
                w2.d adLoader;
                try {
                    adLoader = new w2.d(activity, loaderBuilder.v2());
                } catch (RemoteException e) {
                    a3.a.M1("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                adLoader.a(new w2.e.a().a());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Appends to the container without clearing it, as in the fallback inside
                // loadAdmobNativeAd.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
                container.addView(nativeAdLayout);
                populateFacebookNativeAd(nativeAd, nativeAdLayout, activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
    }
}
