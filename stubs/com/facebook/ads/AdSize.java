// Stand-in for the Audience Network SDK's banner sizes (height in dp).
package com.facebook.ads;

public class AdSize {
    public static final AdSize Fa = new AdSize(50);
    public static final AdSize Fc = new AdSize(90);

    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
