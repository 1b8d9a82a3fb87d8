// Stand-in for the Audience Network SDK's ad listener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void b(Ad ad);

    void c(Ad ad);
}
