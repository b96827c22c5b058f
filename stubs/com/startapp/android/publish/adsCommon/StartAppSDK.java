// Stand-in for the StartApp SDK, no ads here.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    public static void init(Activity activity, String accountId, String appId, boolean returnAds) {
    }
}
