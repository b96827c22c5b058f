// Stand-in for the StartApp SDK, no ads here.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme {
        GLOOMY
    }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setLogo(int logo) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        return this;
    }
}
