// Stand-in for Google Mobile Ads' banner view, which no registry here serves: a plain view that a
// layout holds; loading fetches nothing, so the view shows only its own background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
