// Stand-in for Meta Audience Network (not served by any registry here): no ad ever loads and no callback fires.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setVisibility(GONE); // no ad ever loads, so the banner takes no room
    }

    public void loadAd() {
    }
}
