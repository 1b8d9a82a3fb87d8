// Stand-in for the Audience Network SDK's native ad listener: a(Ad) loaded, a(Ad, AdError) failed.
package com.facebook.ads;

public interface r {
    void a(Ad ad);

    void a(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);

    void f(Ad ad);
}
