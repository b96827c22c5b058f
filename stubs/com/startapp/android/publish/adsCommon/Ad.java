// Stand-in for the StartApp SDK, no ads here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
