// Stand-in for the ads SDK's banner view: a plain strip that takes ad requests and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: the stand-in serves none. */
    public void loadAd(AdRequest request) {
    }
}
