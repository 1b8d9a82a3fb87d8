// Stand-in for the ad SDK's response validation request: a nonce and its hash.
package unnamed;

class ValidationRequest {
    final String nonce;
    final String hash;

    ValidationRequest(String nonce, String hash) {
        this.nonce = nonce;
        this.hash = hash;
    }
}
