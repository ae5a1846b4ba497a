/*
 * Wraps Google Mobile Ads for one activity. It can check connectivity, show an interstitial and
 * then notify a ResultActionInterface, or load a banner into an AdView passed in by the caller.
 * Both ad paths check connectivity first, and the interstitial path calls the callback even when
 * no ad is shown.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.talsazo.motorlutatvergisisorgulama.Interface.ResultActionInterface;

public class GoogleAd {
    private Activity activity;
    private InterstitialAd mInterstitialAd;
    private ResultActionInterface resultAction;

    public GoogleAd(Activity activity, @Nullable ResultActionInterface resultAction) {
        this.activity = activity;
        this.resultAction = resultAction;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * NetworkInfo means there is no active network.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager manage = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manage.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * When offline, the callback runs straight away and no ad object is created.
     */
    public void showInterstitialAd() {
        if(!checkInternetConnection()) {
            resultAction.onResult();
            return;
        }

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(CommonObjects.interstitialKey);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Once the ad has loaded it is shown at once. Closing it and failing to load both hand
        // control back through the same callback.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                resultAction.onResult();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                resultAction.onResult();
            }
        });
    }

    /**
     * Does nothing when offline. Otherwise it initialises the SDK with the app id, sets the banner
     * unit id, loads a request and raises the view above its siblings.
     */
    public void showBannerAd(AdView mBannerAd) {
        if (!checkInternetConnection())
            return;

        MobileAds.initialize(activity, CommonObjects.appId);
        mBannerAd.setAdUnitId(CommonObjects.bannerKey);
        mBannerAd.loadAd(new AdRequest.Builder().build());
        mBannerAd.bringToFront();
    }
}
