package app.ads4;

/**
 * What a packet reader learns from a stream's setup packets: the track format. readSample fills it;
 * the format stays null until the setup packets have been read.
 */
public final class SetupData {
    public MediaFormat2 format;
}
