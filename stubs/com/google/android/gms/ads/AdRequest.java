// Stand-in for Google Mobile Ads (not served by any registry here): no ad server is reachable, so no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
