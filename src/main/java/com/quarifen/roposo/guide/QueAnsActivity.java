/*
 * Lists question titles in English or Hindi, chosen by the "From" extra, with blank entries spaced
 * through the list for ads, and shows an interstitial ad before opening DiscriptionActivity for a
 * tapped row. A tap stores its position in Pos and calls displayfbInterstitial, which tries Unity,
 * then the loaded Facebook interstitial, then StartApp. The Unity finish, Facebook dismiss and
 * StartApp hidden or not-displayed callbacks each call PassActivity, which forwards From and Pos.
 * From is static, so all instances share it, and it is also saved and restored through the
 * instance state bundle.
 */
package com.quarifen.roposo.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueAnsActivity extends Baseactivity implements InterstitialAdListener {

    /**
     * Holds the titles plus the empty-string slots added by addNativeAds, so its indices are
     * adapter positions, not indices into English or hindi.
     */
    List<String> arr_que_ans;
    RecyclerView rl_que_ans;
    /**
     * Adapter position of the last tapped row, read later by PassActivity once an ad closes, so it
     * must be set before displayfbInterstitial runs.
     */
    int Pos;
    String[] English = {"What is Roposo App?", "Roposo App: Founders and More", "How does Roposo App work?",
            "Roposo App: Languages Available ", "Roposo App: Channels Available", "Features of the Roposo App",
            "How to download Roposo App?", "Chat-to-buy Feature"};
    String[] hindi = {"क्या है Roposo App?", "Roposo App: संस्थापक और अधिक", "Roposo App कैसे काम करता है?", "Roposo App:भाषाएँ उपलब्ध हैं", "Roposo App:चैनल उपलब्ध", "Roposo App की विशेषताएं", "Roposo App कैसे डाउनलोड करें?", "चैट-टू-बाय फ़ीचर"};
    /**
     * Language key: "eng" selects English, and any other value, including null, selects hindi.
     */
    static String From;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(QueAnsActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_que_ans);
        loadInterstitialAd();
        LOADFBBanner(findViewById(R.id.banner_container));
        UnityAdsListener adListener = new UnityAdsListener();
        // Unity is initialized on every onCreate, and its listener's finish callback is what moves
        // on after a Unity ad.
        UnityAds.initialize(this, getString(R.string.unityadid), adListener, getResources().getBoolean(R.bool.unityadtest));
        // A restored instance takes From from the saved bundle instead of the intent, matching the
        // key written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                From = null;
            } else {
                From = extras.getString("From");
            }
        } else {
            From = (String) savedInstanceState.getSerializable("From");
        }

        if ("eng".equals(From)) {
            arr_que_ans = new ArrayList<String>(Arrays.asList(English));
        } else {
            arr_que_ans = new ArrayList<String>(Arrays.asList(hindi));
        }
        // Must run after arr_que_ans is filled and before the adapter is built, so the adapter
        // sees the ad slots.
        addNativeAds();
        rl_que_ans = findViewById(R.id.rl_que_ans);

        CustomAdapter adapterque_ans = new CustomAdapter(QueAnsActivity.this, arr_que_ans, new CustomAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Pos = position;
                displayfbInterstitial();
            }
        });
        rl_que_ans.setHasFixedSize(true);
        rl_que_ans.setLayoutManager(new LinearLayoutManager(QueAnsActivity.this, LinearLayoutManager.VERTICAL, false));
        rl_que_ans.setAdapter(adapterque_ans);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("From", From);
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
    /**
     * Inserts an empty string every Constant.HOME_ITEMS_PER_AD positions, skipping index 0, and
     * the bound is re-read on each pass as the list grows. With 8 titles and a step of 3, inserts
     * land at 3, 6 and 9, leaving size 11, and i = 12 ends the loop.
     */
    private void addNativeAds() {
        for (int i = 0; i <= arr_que_ans.size(); i += Constant.HOME_ITEMS_PER_AD) {
            if (i != 0) {
                arr_que_ans.add(i, "");
            }
        }
    }
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            PassActivity();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }


    /**
     * Starts loading at creation so an ad may be ready by the first tap. A load exception is
     * swallowed, and the other fallbacks then apply.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_ads_inter_id));
        interstitialAd.setAdListener(this);
        try {
            interstitialAd.loadAd();
        } catch (Exception e) {

        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next interstitial is loaded before leaving; onDestroy destroys it with this activity.
        requestNewfbInterstitial();
        PassActivity();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    public void requestNewfbInterstitial() {
        // Reloads only when no ad is ready, so an ad that is loaded but not yet shown is kept.
        if (!interstitialAd.isAdLoaded()) {
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Unity is used whenever its placement is ready. The Facebook path shows a progress HUD for
     * 1500 ms before the ad, and the StartApp path also requests a fresh Facebook ad for the next
     * tap.
     */
    public void displayfbInterstitial() {
        if (UnityAds.isReady(getString(R.string.unityadintplacement))) {
            UnityAds.show(this, getString(R.string.unityadintplacement));
        } else if (interstitialAd.isAdLoaded()) {
            final KProgressHUD hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                    .setLabel("Showing Ad...")
                    .setMaxProgress(100);
            hud.show();
            // The Handler uses the looper of the thread handling the click, so hud.dismiss and
            // interstitialAd.show run on the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    hud.dismiss();
                    interstitialAd.show();
                }
            }, 1500);
        } else {
            requestNewfbInterstitial();
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                    PassActivity();
                }

                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                }

                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                }

                // A StartApp ad that fails to show still moves on, so the tap is not lost when no
                // ad is available.
                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    PassActivity();
                }
            });
        }
    }

    /**
     * Passes the language key and tapped position, then finishes so Back does not return to this
     * list.
     */
    public void PassActivity() {
        Intent actiIntent = new Intent(QueAnsActivity.this, DiscriptionActivity.class);
        actiIntent.putExtra("From", From);
        actiIntent.putExtra("pos", Pos);
        startActivity(actiIntent);
        finish();
    }
}
