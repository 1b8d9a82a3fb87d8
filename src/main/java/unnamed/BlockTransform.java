package unnamed;

/**
 * One stage of a bit-sliced circuit: each call updates, in place, the CipherState its
 * implementation was built with. The byte arrays belong to the caller.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
