/*
 * Gives each screen that extends it a helper that adds a 50 dp Facebook Audience Network banner to
 * a container and starts its load.
 */
package com.quarifen.roposo.guide;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Baseactivity extends AppCompatActivity {
    public void LOADFBBanner(LinearLayout container) {
        AdView adView = new AdView(this, getString(R.string.fb_ads_banner_id), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }
}
