/*
 * Ties a banner ad view's pause and resume to a lifecycle owner. Once registered as an observer,
 * it forwards onResume and onPause to the holder's fixedBannerView and logs each of these events
 * plus onDestroy.
 */
package com.example.mobileads.adsmanager.scripts;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.BaseAdView;

import app.ads.BannerAdManager;

public final class Banner$loadAdaptiveBannercollapsable$2 implements DefaultLifecycleObserver {
    public final BannerAdManager $bannerHolder;

    public Banner$loadAdaptiveBannercollapsable$2(BannerAdManager bannerAdManager) {
        this.$bannerHolder = bannerAdManager;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        // The view is read from the holder at each event, not captured at construction, so a
        // banner assigned after registration is still reached. A null view skips the call.
        BaseAdView baseAdView = this.$bannerHolder.fixedBannerView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
        Log.d("Banner", "onResume: adaptiveAd?.resume()");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        BaseAdView baseAdView = this.$bannerHolder.fixedBannerView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
        Log.d("Banner", "onPause: adaptiveAd?.pause()");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        Log.d("Banner", "onDestroy: adaptiveAd?.destroy()");
    }
}
