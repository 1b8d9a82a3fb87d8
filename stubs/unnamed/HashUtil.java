// Stand-in for the ad SDK's hash helper: bytes as lower-case hex.
package unnamed;

class HashUtil {
    static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
