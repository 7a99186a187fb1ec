// Stand-in for a Mobile Ads SDK error: the stand-in ads never fail, so nothing creates one.
package com.google.android.gms.ads;

public class AdError {
}
