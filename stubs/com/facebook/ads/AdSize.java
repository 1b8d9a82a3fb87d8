// Stand-in for the Audience Network SDK's banner sizes.
package com.facebook.ads;

public class AdSize {
    public static final AdSize Fa = new AdSize();
    public static final AdSize Fc = new AdSize();

    private AdSize() {
    }
}
