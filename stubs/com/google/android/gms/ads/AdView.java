// Stand-in for Google's ads SDK (no registry here serves it; ad services are not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner view for layouts; loadAd shows a plain placeholder banner in place of a fetched ad.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fixed text; the real SDK fetches ads.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad banner");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 213, 79));
    }
}
