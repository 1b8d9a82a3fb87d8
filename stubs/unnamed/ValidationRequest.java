// Stand-in for the ad SDK's response validation request, made from a nonce and its hash.
package unnamed;

class ValidationRequest {
    ValidationRequest(String nonce, String hash) {
    }
}
