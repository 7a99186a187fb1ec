// Stand-in for a Mobile Ads SDK load error: the stand-in ads always load, so nothing creates one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
