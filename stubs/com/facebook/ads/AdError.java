// Stand-in for Facebook Audience Network, no ads here.
package com.facebook.ads;

public class AdError {
}
