// Stand-in for the ad SDK's ad formats.
package unnamed;

public enum AdFormat {
    NATIVE_250, NATIVE_UNKNOWN, NATIVE_BANNER
}
