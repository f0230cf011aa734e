// Stand-in for the payload format class of ExoPlayer's RTSP module, under the obfuscated name the
// app's decompiled code uses (no registry serves it): app.rtsp.sdp.ChannelInfo only holds one.
package com.google.android.exoplayer2.source.rtsp;

public final class qH {
}
