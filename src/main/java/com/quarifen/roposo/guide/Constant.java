/*
 * Holds the list spacing between ad slots, the preference keys for saved ad placement IDs and the
 * account name, and the current account name.
 */
package com.quarifen.roposo.guide;

public class Constant {
    public static final int HOME_ITEMS_PER_AD = 4;
    public static final String PREF_FB_BANNER_ID = "f_banner";
    public static final String PREF_FB_INTERSTILE_ID = "f_interstitial";
    public static final String PREF_FB_NATIVE_ID = "f_native";
    public static final String PREF_ACCOUNTNAME = "accountname";
    public static String account_name;
}
