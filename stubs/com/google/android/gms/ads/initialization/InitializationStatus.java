// Stand-in for the Mobile Ads SDK's initialization status: with no ad server it reports nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
