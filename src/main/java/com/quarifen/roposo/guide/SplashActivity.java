/*
 * Shows a StartApp splash and, when a network is connected, posts this app's package name to a
 * remote ad-configuration endpoint. The returned ad IDs and account name are stored in
 * preferences, and SetAllAdData then copies the stored account name into Constant.account_name.
 * Separately from the request, a 3-second timer opens StartActivity and finishes, so navigation
 * never waits on the response. onDestroy cancels that timer.
 */
package com.quarifen.roposo.guide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.quarifen.roposo.guide.SFT.MyApplication;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.HashMap;
import java.util.Map;

import khangtran.preferenceshelper.PreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Last parsed status string, and only the value "true" leads to storing the ad data.
     */
    private String success = null;
    /**
     * Kept as a field so onDestroy can drop the pending navigation.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which is why the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must precede every PreferencesHelper.getInstance() call, including those in the response
        // handlers.
        PreferencesHelper.initHelper(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, getString(R.string.startacid), getString(R.string.startappadid), true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.GLOOMY)
                        .setLogo(R.drawable.logo)
                        .setAppName(getString(R.string.app_name)));

        setContentView(R.layout.activity_splash);

        // Without a network the request is skipped, and Constant.account_name is not refreshed
        // here.
        if (isInternetConnected(this)) {
            getAdsDetail();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent homeIntent = new Intent(SplashActivity.this, StartActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks with a null token cancels the 3-second navigation if the activity
        // is destroyed first, for example by Back.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns true at the first connected network. A null context, no connected network or any
     * exception gives false.
     */
    public static boolean isInternetConnected(Context ctx) {
        if (ctx == null) {
            return false;
        } else {
            try {
                ConnectivityManager connectivityMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] netInfo = connectivityMgr.getAllNetworkInfo();
                for (NetworkInfo netInf : netInfo) {
                    if (netInf.isConnected())
                        return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Sends a Volley POST as form data with a single packagename field. A successful reply goes to
     * setAdsResponse, and any network error falls back to SetAllAdData using the already stored
     * values.
     */
    private void getAdsDetail() {
        try {
            StringRequest adRequest = new StringRequest(Request.Method.POST, "http://www.apphost.example/appmanager/api/adddetail", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    setAdsResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("Error Grid Ads", "==>" + error.getMessage());
                    SetAllAdData();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("packagename", getPackageName());
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };
            MyApplication.getInstance().addToRequestQueue(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setAdsResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            success = obj.getString("status");
            // Any other status leaves the preferences and Constant.account_name untouched.
            if (success.equals("true")) {
                JSONObject jsonobj = obj.getJSONObject("data");
                // Each key is written only when it differs from the stored value, with "0" as the
                // default when absent. For example, a stored "0" and a response f_banner of "abc"
                // saves "abc", and a repeat "abc" writes nothing.
                if (!PreferencesHelper.getInstance().getStringValue(Constant.PREF_FB_BANNER_ID, "0").equals(jsonobj.getString("f_banner"))) {
                    PreferencesHelper.getInstance().setValue(Constant.PREF_FB_BANNER_ID, jsonobj.getString("f_banner"));
                }
                if (!PreferencesHelper.getInstance().getStringValue(Constant.PREF_FB_INTERSTILE_ID, "0").equals(jsonobj.getString("f_interstitial"))) {
                    PreferencesHelper.getInstance().setValue(Constant.PREF_FB_INTERSTILE_ID, jsonobj.getString("f_interstitial"));
                }
                if (!PreferencesHelper.getInstance().getStringValue(Constant.PREF_FB_NATIVE_ID, "0").equals(jsonobj.getString("f_native"))) {
                    PreferencesHelper.getInstance().setValue(Constant.PREF_FB_NATIVE_ID, jsonobj.getString("f_native"));
                }
                if (!PreferencesHelper.getInstance().getStringValue(Constant.PREF_ACCOUNTNAME, "0").equals(jsonobj.getString("accountname"))) {
                    PreferencesHelper.getInstance().setValue(Constant.PREF_ACCOUNTNAME, jsonobj.getString("accountname"));
                }
                SetAllAdData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SetAllAdData();
        }
    }

    public void SetAllAdData() {
        // Falls back to "0" when no account name was ever stored.
        Constant.account_name = PreferencesHelper.getInstance().getStringValue(Constant.PREF_ACCOUNTNAME, "0");
    }
}
