// Stand-in for Google Mobile Ads (not served by any registry here): no ad server is reachable, so no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
