package app.ads4;

/**
 * One round of the bitsliced state cipher: mixes the words of its CipherState in place. The
 * implementers name the one method permute (KeccakAdapter, BitslicePermutation, CipherAdapter),
 * exportState, process or mixBlock; SecretEncoder calls it as apply.
 */
public interface Acceptor {
    void permute(byte[] state, byte[] data);
}
