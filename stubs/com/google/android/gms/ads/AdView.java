// Stand-in for the mobile ads SDK's banner AdView (an ad service, not rebuilt): an empty view
// that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This loads nothing, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
