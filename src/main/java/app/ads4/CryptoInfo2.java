package app.ads4;

/** The encryption info of a secure input buffer a MediaCodecWrapper queues. */
public interface CryptoInfo2 {
}
