// Stand-in for the Google Mobile Ads SDK's banner sizes.
package unnamed;

public enum AdSizeType {
    BANNER
}
