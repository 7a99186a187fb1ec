// Stand-in for a Mobile Ads SDK ad request: with no ad server here, its extras reach nobody.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
