// Stand-in for Meta Audience Network (not served by any registry here): no ad ever loads and no callback fires.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd {
    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd() {
    }

    public void loadAd(LoadConfig config) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }

    public static class LoadConfig {
        public LoadConfig withAdListener(RewardedVideoAdListener listener) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
