// Stand-in for Unity Ads, no ads here: never ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
