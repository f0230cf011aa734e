/*
 * Holds one payload object tagged by an int kind and serves it through several interfaces: peeking
 * and parsing ID3 tags from an ExtractorInput, reading an error description from JSON, updating
 * the words of a CipherState in place, and passing a payload to an event callback. The constructor
 * chosen sets the kind and the payload's class. Each method re-casts payload to the class it needs
 * at call time, so a caller must pair each method with the matching constructor. parseId3Tag
 * reuses the kind-0 ByteReader as a scratch buffer for every 10-byte tag header it peeks. mixBlock
 * reads words from the shared CipherState and writes new values back into the same object, so all
 * holders of that object see the change.
 */
package app.ads4;

import android.util.JsonReader;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzs;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * What payload holds depends on type: 0 a ByteReader for parseId3Tag, 1 the String read
 * from JSON, 2 a CipherState for mixBlock, 3 a WrappedException3 for onEvent. Methods cast payload
 * without checking type, so calling one on the wrong kind throws ClassCastException. The first
 * constructor accepts any pair.
 */
public final class ResponseHolder implements Acceptor, GmsgListener, Emitter {
    /**
     * Only onEvent branches on this kind; the other methods ignore it and assume payload already
     * holds their class.
     */
    public final int type;
    /**
     * Public and non-final, so outside code can swap the object; because each method casts again
     * on every call, a swap takes effect at the next call.
     */
    public Object payload;

    /**
     * Stores the pair with no check; a later call only works if payload's runtime class matches
     * what that method casts to.
     */
    public ResponseHolder(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Keeps a reference to the given CipherState rather than a copy, so mixBlock's writes reach
     * every other holder of that object.
     */
    public ResponseHolder(CipherState cipherState) {
        type = 2;
        payload = cipherState;
    }

    /**
     * The 10-byte buffer matches the fixed header window that parseId3Tag peeks into on each pass
     * of its loop.
     */
    public ResponseHolder() {
        type = 0;
        payload = new ByteReader(10);
    }

    /** Reads the "description" of a JSON error object; the "code" is read and dropped. */
    public ResponseHolder(JsonReader jsonReader) {
        type = 1;

        // Set before parsing so payload is not null when the object has no "description" name.
        payload = "";
        try {
            // Throws if the next token is not an object; the catch below rethrows that failure.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String sym = jsonReader.nextName();
                switch (sym) {
                    // The value is consumed with nextInt only to advance the reader; a non-numeric
                    // code throws and leaves the constructor through the catch.
                    case "code":
                        jsonReader.nextInt();
                        break;

                    // If "description" appears more than once, the last value overwrites the
                    // earlier ones.
                    case "description":
                        payload = jsonReader.nextString();
                        break;

                    // skipValue also skips nested objects and arrays, so the next nextName call
                    // still lines up with a name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object for the
            // caller.
            jsonReader.endObject();
        } catch (Throwable thrown) {
            // Any Throwable, including IOException from the reader, is rethrown unchanged; the
            // throw keyword lets the compiler treat this as a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    /** Peeks the ID3 tags at the start of the input and parses the first of them. */
    @Nullable
    public final Metadata parseId3Tag(ExtractorInput extractorInput, @Nullable EventType eventType) throws IOException {
        // Stays null until a tag parses into Metadata; while it is null, every new tag gets a full
        // parse, so a tag whose header or frames fail lets the next tag be tried.
        Metadata metadata = null;
        // Running total of header plus body bytes over every tag seen, whether it was parsed or
        // skipped.
        int peekedBytes = 0;
        while (true) {
            try {
                // Peeks the fixed 10-byte header into the reused buffer; an EOFException means
                // fewer than 10 bytes remain and ends the scan.
                extractorInput.peekFully(((ByteReader) payload).data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            ((ByteReader) payload).setPosition(0);
            // Compares the first three bytes with the marker constant that the message logged
            // below calls the first three bytes of an ID3 tag header; any other value means no
            // further tag follows.
            if (((ByteReader) payload).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteReader) payload).skipBytes(3);
            int readSynchSafeInt = ((ByteReader) payload).readSynchSafeInt();
            // Adds the 10 header bytes to the body size; for example, a body size of 1000 gives a
            // tagSize of 1010.
            int tagSize = readSynchSafeInt + 10;
            parse:
            {
                if (metadata == null) {
                    // Copies the whole tag into one array so header and body can be read by a
                    // single reader; the header bytes come from the scratch buffer instead of
                    // being peeked again.
                    byte[] tagBytes = new byte[tagSize];
                    System.arraycopy(((ByteReader) payload).data, 0, tagBytes, 0, 10);
                    // Peeks only the body, filling the array from offset 10, right after the
                    // copied header.
                    extractorInput.peekFully(tagBytes, 10, readSynchSafeInt, false);
                    ArrayList arrayList = new ArrayList();
                    ByteReader parsableByteArray = new ByteReader(tagBytes, tagSize);
                    // The space the header parser has to work with, taken from the new reader's
                    // limit and position.
                    int bytesLeft = parsableByteArray.limit - parsableByteArray.position;
                    Id3Header id3Header = null;
                    header:
                    {
                        // Fewer than 10 bytes cannot hold a header, so this logs and leaves
                        // id3Header null.
                        if (bytesLeft < 10) {
                            Log2.log();
                            break header;
                        }
                        // Reads the marker again, this time from the copied bytes, before the
                        // version and flags are trusted.
                        int readUnsignedInt24 = parsableByteArray.readUnsignedInt24();
                        if (readUnsignedInt24 != 4801587) {
                            "Unexpected first three bytes of ID3 tag header: 0x".concat(String.valueOf(String.format("%06X", Integer.valueOf(readUnsignedInt24))));
                            Log2.log();
                            break header;
                        }
                        // Reads the major version, skips the revision byte, then reads the flags
                        // and the synch-safe size of the frames area.
                        int readUnsignedByte = parsableByteArray.readUnsignedByte();
                        parsableByteArray.skipBytes(1);
                        int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                        int readSynchSafeInt2 = parsableByteArray.readSynchSafeInt();
                        // For version 2, flag bit 64 is rejected: the code logs and builds no
                        // header.
                        if (readUnsignedByte == 2) {
                            if ((readUnsignedByte2 & 64) != 0) {
                                Log2.log();
                                break header;
                            }
                        } else if (readUnsignedByte == 3) {
                            // Version 3 with bit 64 has an extended header whose plain int size
                            // does not count its own 4 bytes, so the frames size drops by size +
                            // 4; a size of 6 skips 6 bytes and subtracts 10.
                            if ((readUnsignedByte2 & 64) != 0) {
                                int readInt = parsableByteArray.readInt();
                                parsableByteArray.skipBytes(readInt);
                                readSynchSafeInt2 -= readInt + 4;
                            }
                        } else if (readUnsignedByte == 4) {
                            // Version 4's extended-header size is synch-safe and already counts
                            // its 4 bytes just read, so only size - 4 bytes are skipped and size
                            // is subtracted; a size of 10 skips 6 and subtracts 10.
                            if ((readUnsignedByte2 & 64) != 0) {
                                int readSynchSafeInt3 = parsableByteArray.readSynchSafeInt();
                                parsableByteArray.skipBytes(readSynchSafeInt3 - 4);
                                readSynchSafeInt2 -= readSynchSafeInt3;
                            }
                            // Flag bit 16 in version 4 removes 10 bytes from the frames area.
                            if ((readUnsignedByte2 & 16) != 0) {
                                readSynchSafeInt2 -= 10;
                            }
                        } else {
                            // Any major version other than 2, 3 or 4 is logged and produces no
                            // header.
                            Log2.log();
                            break header;
                        }
                        // The unsynchronization flag (bit 128) is honoured only for versions below
                        // 4; version 4 can instead reach the second hasFrameHeader probe below,
                        // which passes true.
                        id3Header = new Id3Header(readUnsignedByte, readUnsignedByte < 4 && (readUnsignedByte2 & 128) != 0, readSynchSafeInt2);
                    }
                    if (id3Header != null) {
                        // Frames start right after the header and after any extended header
                        // skipped above.
                        int startPosition = parsableByteArray.position;
                        // Version 2 frame headers are 6 bytes; versions 3 and 4 use 10.
                        int frameHeaderSize = id3Header.version == 2 ? 6 : 10;
                        int framesSize = id3Header.frameSize;
                        // With unsynchronization, getUnsynchronizedSize recomputes the frames
                        // length from the bytes themselves before the limit is set.
                        if (id3Header.unsynchronization) {
                            framesSize = Id3Parser.getUnsynchronizedSize(framesSize, parsableByteArray);
                        }
                        // The limit confines frame decoding to the frames area, so bytes past it,
                        // such as those subtracted for the extended header or footer, are never
                        // decoded.
                        parsableByteArray.setLimit(startPosition + framesSize);
                        boolean unsynchronizedFrameSize = true;
                        // Probes with false first; version 4 retries with true, and if that retry
                        // succeeds, unsynchronizedFrameSize stays true for decodeFrame. If both
                        // fail, or the version is not 4, the code logs, sets metadata to null and
                        // leaves the parse block; the tag's size is still added to peekedBytes.
                        if (!Id3Parser.hasFrameHeader(parsableByteArray, id3Header.version, frameHeaderSize, false)) {
                            if (id3Header.version != 4 || !Id3Parser.hasFrameHeader(parsableByteArray, 4, frameHeaderSize, true)) {
                                Log2.log();
                                metadata = null;
                                break parse;
                            }
                        } else {
                            unsynchronizedFrameSize = false;
                        }
                        // Decodes frames while at least one full frame header fits; this relies on
                        // each decodeFrame call advancing the position, and null frames are
                        // dropped.
                        while (parsableByteArray.limit - parsableByteArray.position >= frameHeaderSize) {
                            NamedItem decodeFrame = Id3Parser.decodeFrame(id3Header.version, parsableByteArray, unsynchronizedFrameSize, frameHeaderSize, eventType);
                            if (decodeFrame != null) {
                                arrayList.add(decodeFrame);
                            }
                        }
                        // Even with no frames decoded, this Metadata is non-null, so later tags
                        // are no longer parsed.
                        metadata = new Metadata(arrayList);
                    } else {
                        metadata = null;
                    }
                } else {
                    // Once Metadata exists, later tags are not parsed; only their body length is
                    // passed to ensureLoaded, because the 10 header bytes were already peeked
                    // above.
                    extractorInput.ensureLoaded(readSynchSafeInt, false);
                }
            }
            // Counts every tag, parsed or not; two tags with bodies of 1000 and 500 bytes give
            // 1520.
            peekedBytes += tagSize;
        }
        // After the scan, readPosition is reset to zero and ensureLoaded is called with the total
        // length of all tags seen, then the Metadata from the first tag that parsed (or null) is
        // returned.
        extractorInput.readPosition = 0;
        extractorInput.ensureLoaded(peekedBytes, false);
        return metadata;
    }

    /** Runs one round over the state words in place; the two arrays are not read. */
    @Override
    public final void mixBlock(byte[] source, byte[] target) {
        // Every read and write in this method goes through this single CipherState; the holder's
        // own fields are not changed.
        CipherState cipherState = (CipherState) payload;
        int word1 = cipherState.word1;
        int word2 = cipherState.word2;
        int word3 = cipherState.word3;
        // The first term combines words 1 through 8 with XOR, AND and NOT; many later terms depend
        // on it.
        int t1 = ~((word1 ^ word2) & ~word3 ^ cipherState.word4 ^ cipherState.word5) & cipherState.word6 ^ cipherState.word7 ^ cipherState.word8;
        int word9 = cipherState.word9;
        int t2 = ~word9;
        int t3 = t1 & t2;
        int word10 = cipherState.word10;
        int t4 = ~t1;
        int t5 = word10 & t4;
        int t6 = t1 & word9;
        int t7 = ~t6 & word9;
        int t8 = cipherState.word11 ^ t6;
        int t9 = word10 & t1 ^ t6;
        int t10 = cipherState.word12;
        int t11 = cipherState.word13 ^ t6;
        int t12 = t9 | t10;
        int word14 = cipherState.word14;
        int t13 = t10 & t9;
        int word15 = cipherState.word15;
        int t14 = ~word15;
        int t15 = t1 | word9;
        int t16 = word10 & t15;
        int t17 = t7 ^ t16;
        int t18 = cipherState.word16;
        int t19 = t2 & t15;
        int t20 = ~t10;
        int t21 = t4 & word9;
        int t22 = (t17 ^ (~t15 & word10 ^ word9) & t10) & t14;
        int t23 = cipherState.word17 ^ t21;
        int t24 = t23 & t20;
        int t25 = word15 | t1 ^ t24;
        int t26 = t19 ^ word10 & t21;
        int t27 = t18 ^ (t10 | t17) ^ (word15 | t5 ^ t24);
        int t28 = t1 ^ word9;
        int t29 = t28 ^ word10 & t3 ^ (t1 ^ word10 & t6 | t10) ^ (t11 ^ (word14 ^ t1) & t10) & t14;
        int t30 = ~t28 & word10;
        int word18 = cipherState.word18;
        int t31 = ~(t8 ^ t10 & t11 ^ (t23 ^ t10 & (t3 ^ t30)) & t14) & word18;
        int t32 = t28 & word10;
        int t33 = (t8 ^ (t11 | t10) ^ t14 & ((t3 ^ t32) & t20 ^ t6)) & word18
                ^ (t7 ^ t30 ^ (t10 | t19 ^ t16) ^ (t26 ^ (~t19 & word10 ^ t3) & t20 | word15)) ^ cipherState.word19;
        int word20 = cipherState.word20;
        int word21 = cipherState.word21;
        int t34 = cipherState.word22;
        int t35 = cipherState.word23;
        // Fields such as word24 and word20 are copied into locals before later statements
        // overwrite the same fields, so the expressions below see the values from method entry;
        // moving a field write above its local copy would change results.
        int word24 = cipherState.word24;
        int word25 = cipherState.word25;
        int word26 = cipherState.word26;
        int t36 = word10 ^ ((cipherState.word27 | t33) ^ t34 ^ (word25 ^ word24 & t33) & word26);
        // From here on, each field is written back as soon as its new value is known, while the
        // remaining reads still use the locals taken above.
        cipherState.word24 = t36;
        int word28 = cipherState.word28;
        int t37 = t36 & word28;
        int t38 = ~t37;
        int t39 = word28 & t38;
        int t40 = ~word28;
        int t41 = t36 & t40;
        int word29 = cipherState.word29;
        int t42 = word29 & t36;
        int t43 = t36 ^ word28;
        int t44 = word28 | t36;
        int t45 = ~t36;
        int t46 = word28 & t45;
        int t47 = cipherState.word30;
        int t48 = word20 & t33 ^ word21 ^ ~(cipherState.word31 ^ ~t47 & t33) & word26 ^ cipherState.word32;
        int t49 = cipherState.word33;
        int t50 = t48 | t49;
        int word34 = cipherState.word34;
        int t51 = ~word34;
        int t52 = (t49 ^ t50) & t51;
        int t53 = ~t48;
        cipherState.word20 = t53;
        int t54 = word34 | t49 & t53;
        int t55 = t49 ^ t48;
        int t56 = t55 & word34;
        int word35 = cipherState.word35;
        int word36 = cipherState.word36;
        int t57 = ~cipherState.word37 & t33 ^ cipherState.word38 ^ ~(word36 ^ word35 & t33) & word26 ^ cipherState.word39;
        cipherState.word39 = t57;
        int t58 = cipherState.word40;
        int t59 = ~t58;
        // The chained assignment stores one value, t57 AND NOT word40, in both word37 and word35.
        cipherState.word37 = cipherState.word35 = t57 & t59;
        int t60 = t35 ^ t34 & t33 ^ ~(cipherState.word41 & t33 ^ cipherState.word42) & word26 ^ cipherState.word43;
        int t61 = cipherState.word44;
        int t62 = ~t60;
        int t63 = t61 & t62;
        cipherState.word21 = t62;
        int t64 = t31 ^ (t26 ^ (t30 ^ word9 | t10) ^ t22) ^ word3;
        int t65 = cipherState.word45;
        int t66 = ~t64;
        int t67 = cipherState.word46 ^ t65 & t66;
        int t68 = cipherState.word47;
        int t69 = cipherState.word48;
        int word49 = cipherState.word49;
        int word50 = cipherState.word50;
        int t70 = cipherState.word51;
        int word52 = cipherState.word52;
        int t71 = ~(t69 ^ (t64 | t68)) & word49 ^ word50 | t70;
        int t72 = cipherState.word53;
        int t73 = cipherState.word54;
        int word55 = cipherState.word55;
        int word56 = cipherState.word56;
        int t74 = cipherState.word57;
        int word58 = cipherState.word58;
        int t75 = (word55 ^ t68 & t66 ^ (cipherState.word59 ^ (t64 | word58)) & word49 | t70) ^ (~((word56 | t64) ^ t74) & word49 ^ (~t73 & t64 ^ word55))
                ^ cipherState.word60;
        cipherState.word60 = t75;
        int t76 = t75 & t45;
        int t77 = t36 ^ t76;
        int t78 = t75 & t37;
        int t79 = t43 ^ t78;
        int t80 = t75 & t38;
        int t81 = t79 ^ t42;
        int t82 = word29 & (t46 ^ t76) ^ t77;
        int t83 = ~word29;
        // Each assignment expression both stores the new field value and keeps it in a local for
        // reuse in later terms.
        int t84 = cipherState.word54 = t79 ^ t80 & t83;
        int t85 = cipherState.word59 = t77 ^ (word29 | t80);
        int t86 = ~t44 & t75;
        int t87 = cipherState.word56 = t44 ^ t86 | word29;
        int t88 = t75 & t40;
        int t89 = t41 ^ t44 & t75;
        int t90 = t46 ^ t80;
        int t91 = word28 ^ t88 ^ t88 & t83;
        int t92 = t75 & t41;
        int t93 = cipherState.word11 = t43 ^ t75 & t36 ^ (t41 ^ t75 & word28) & t83;
        int t94 = cipherState.word57 = t36 ^ t75 ^ word29;
        int t95 = cipherState.word22 = ~(t39 ^ t75) & word29 ^ t78;
        int t96 = cipherState.word16 = word28 ^ t75 & t46 ^ (t86 | word29);
        int t97 = cipherState.word27 = word29 & (word28 ^ t78) ^ t78;
        int t98 = ~(t72 ^ word52 & t66) & word49 ^ (t68 ^ t64);
        int t99 = cipherState.word61;
        int t100 = ~t70;
        int t101 = (cipherState.word62 ^ (t64 | t99) ^ cipherState.word63) & t100;
        int t102 = cipherState.word64;
        int t103 = cipherState.word65;
        int t104 = t103 ^ t102 & t66 ^ word9;
        int t105 = cipherState.word47 = ~t104;
        int t106 = cipherState.word66;
        int word67 = cipherState.word67;
        int t107 = word67 ^ t106 & t64 ^ cipherState.word68;
        cipherState.word68 = t107;
        int t108 = ~t61;
        int t109 = t107 & t108;
        int t110 = ~t107;
        int t111 = t61 & t110;
        int t112 = t107 & t61;
        int t113 = ~t112;
        int t114 = cipherState.word42 = t61 & t113;
        int t115 = t107 ^ t61;
        int t116 = t115 & t60;
        cipherState.word36 = t110;
        int t117 = t107 | t61;
        int t118 = t117 & t108;
        int word69 = cipherState.word69;
        int word70 = cipherState.word70;
        int t119 = ~t102 & t64 ^ t103 ^ cipherState.word71;
        cipherState.word71 = t119;
        cipherState.word64 = t119 & t58;
        int t120 = ~t57 & t119;
        int word72 = cipherState.word72;
        int word73 = cipherState.word73;
        // Java evaluates the right side before storing, so word74 is combined with its own old
        // value and then replaced.
        int t121 = cipherState.word74 = t101 ^ ((word72 | t64) ^ word73 ^ cipherState.word75) ^ cipherState.word74;
        int t122 = (t67 ^ ~(cipherState.word76 & t64 ^ t99) & word49) & t100 ^ t98 ^ cipherState.word77;
        cipherState.word77 = t122;
        int t123 = t122 & t48;
        int t124 = (word70 ^ (t64 | word69)) & word49 ^ (t66 & word73 ^ cipherState.word78) ^ t71 ^ t1;
        int t125 = cipherState.word78 = ~t124;
        int t126 = word67 ^ (t64 | t106) ^ cipherState.word79;
        int t127 = cipherState.word66 = ~t126;
        int t128 = t6 ^ t5;
        int t129 = cipherState.word80 ^ (t29 ^ word18 & ~(t128 ^ t13 ^ (word15 | t128 ^ t10 & (t21 ^ t32))));
        int t130 = cipherState.word81;
        int t131 = t124 & word34;
        int t132 = t129 | t130;
        int t133 = t124 | word34;
        int word82 = cipherState.word82;
        int word83 = cipherState.word83;
        int t134 = t132 & word83;
        int t135 = t129 ^ (word82 | t132) ^ ~t132 & word83;
        int t136 = ~t129 & t130;
        int t137 = ~t136 & t130;
        int t138 = cipherState.word84;
        int t139 = ~word83;
        int word85 = cipherState.word85;
        int t140 = (t138 ^ t136) & t139 ^ word85;
        int t141 = ~t130 & t129;
        int t142 = cipherState.word86 ^ t136 ^ ~t141 & word83 ^ cipherState.word87;
        int word88 = cipherState.word88;
        int t143 = cipherState.word89;
        int t144 = t130 | t141;
        int t145 = t129 ^ t130;
        int t146 = ~word82;
        int word90 = cipherState.word90;
        int t147 = t145 ^ cipherState.word91;
        int t148 = t139 & t147 ^ t147;
        int t149 = t147 & word83;
        int t150 = ~t147 & word83 ^ t136;
        int t151 = ~((word82 | t145) ^ t141) & word83;
        int t152 = t145 ^ word82 ^ t134 ^ ~(~(word88 ^ t141) & word83 ^ t137) & t143;
        int t153 = (~(word85 ^ (t145 ^ t145 & t146) & word83) & t143 ^ t135 | word90) ^ t152 ^ cipherState.word92;
        cipherState.word92 = t153;
        int t154 = t153 & t117;
        int t155 = t118 ^ t153 & t109;
        int t156 = ~t153 & t122;
        int t157 = t153 ^ t122;
        int t158 = t153 & t61;
        int t159 = t107 ^ t158;
        int t160 = t153 & t110;
        int t161 = (t115 ^ t153 & t107) & t60;
        int t162 = (t109 ^ t160) & t62;
        int t163 = (t111 ^ ~t118 & t153) & t62;
        int t164 = t117 ^ t153 & t113;
        int t165 = t158 ^ t159 & t62;
        int t166 = ~t114 & t153;
        int t167 = t115 ^ t166;
        int t168 = t60 | t61 ^ t160;
        int t169 = t153 & t122;
        int t170 = ~t169 & t122;
        int word94 = cipherState.word94;
        int t171 = word94 & t169;
        int t172 = t153 | t122;
        int t173 = ~t122;
        int t174 = t172 & t173;
        int t175 = t173 & t153;
        cipherState.word93 = t175;
        int t176 = word94 & t175;
        int t177 = t117 ^ t166;
        int t178 = cipherState.word50 = t177 ^ (t60 | t153 & t111);
        int t179 = t177 ^ (t60 | t167);
        int t180 = (t60 | ~t117 & t153 ^ t117) ^ t154;
        int t181 = cipherState.word95 = t167 ^ (t60 | t166);
        int t182 = t166 ^ t168;
        int t183 = ~t115 & t153;
        int t184 = t164 ^ t183 & t62;
        int t185 = t183 ^ t116;
        int t186 = cipherState.word96 = t159 ^ (t61 ^ t153 & t108) & t62;
        int t187 = t115 ^ t160;
        int t188 = t187 ^ t168;
        int t189 = cipherState.word43 = t155 ^ t187 & t62;
        int t190 = cipherState.word7 = t163 ^ t187;
        int t191 = cipherState.word41 = t112 ^ t154 ^ t63;
        int t192 = t129 & t146;
        int word97 = cipherState.word97;
        int t193 = (t150 ^ ~(t145 ^ t192 ^ t151) & t143) & word90 ^ t152 ^ word15;
        cipherState.word15 = t193;
        int t194 = cipherState.word14 = word34 ^ t193;
        int t195 = word34 & t193;
        int t196 = ~t193;
        int t197 = word34 & t196;
        cipherState.word91 = t197;
        int t198 = (t193 | t197) & t125;
        int t199 = t193 & t51;
        int t200 = ~t199 & t193;
        int t201 = t200 & t125;
        int t202 = t124 | t200;
        int t203 = word34 | t193;
        // Stores the complement of the new word15 value computed just above.
        cipherState.word179 = t196;
        int t204 = t144 ^ (word82 | t129);
        int t205 = cipherState.word98 ^ (t140 ^ t143 & (t192 ^ (word83 | t204)) ^ (t148 ^ t192 & word83 & t143 | word90));
        cipherState.word98 = t205;
        int t206 = ~t205;
        cipherState.word25 = t206;
        int t207 = t142 ^ ~word90 & (t204 ^ t149 ^ ((t129 & t130 ^ word97) & word83 ^ t204) & t143) ^ cipherState.word99;
        cipherState.word99 = t207;
        int t208 = ~t207;
        int t209 = t121 & t208;
        cipherState.word87 = t209 & t59;
        int t210 = t207 ^ t121;
        int t211 = ~t121 & t207;
        cipherState.word100 = t211;
        int t212 = cipherState.word4 = t211 | t121;
        cipherState.word84 = t208;
        int t213 = t27 ^ word18 & (t128 ^ t12 ^ t25) ^ cipherState.word101;
        int word102 = cipherState.word102;
        int t214 = ~word102 & t213;
        int t215 = t121 & t207;
        int t216 = cipherState.word103;
        int t217 = cipherState.word104 = t216 ^ t214;
        int word105 = cipherState.word105;
        int t218 = ~word105 & t213;
        int word106 = cipherState.word106;
        int word107 = cipherState.word107;
        int t219 = ~word107;
        int t220 = cipherState.word108;
        int t221 = t220 ^ (word106 ^ t218) & t219;
        int word109 = cipherState.word109;
        int t222 = cipherState.word110 & t213;
        int word111 = cipherState.word111;
        int t223 = word111 ^ t222 ^ cipherState.word112;
        int t224 = ~t216 & t213;
        int t225 = word106 ^ t224;
        int word113 = cipherState.word113;
        int t226 = ((t218 ^ word105 | word109) ^ t222) & word113;
        int t227 = cipherState.word114;
        int t228 = cipherState.word115 = (~t227 & t213 | word107) ^ (t216 & t213 ^ word105);
        int t229 = word109 | word102 ^ t222;
        int t230 = word111 ^ t214;
        int word116 = cipherState.word116;
        int t231 = cipherState.word117 ^ ~word116 & t213 ^ cipherState.word118;
        int t232 = t49 ^ t231 & t49 & t53;
        int t233 = cipherState.word17 = t232 ^ t56;
        int t234 = ~t231;
        int t235 = ~t49 & t231;
        int t236 = cipherState.word30 = t235 ^ t235 & t53 ^ t52;
        int t237 = t48 | t235;
        int t238 = t49 ^ t231 & t53;
        int t239 = t232 ^ (word34 | t238);
        int t240 = t49 ^ t238 & t51;
        int t241 = cipherState.word119 = t238 ^ ((t231 | t49) ^ t48) & word34;
        cipherState.word120 = t234;
        int t242 = t231 ^ t49;
        int t243 = t242 ^ t50;
        int t244 = t237 ^ (word34 | t243);
        int t245 = t48 | t242;
        int t246 = word34 | t231 ^ t245;
        int t247 = t49 ^ t245;
        int t248 = t49 ^ t246;
        int t249 = t247 ^ t247 & t51;
        int t250 = t237 ^ t49 ^ t246;
        int t251 = cipherState.word31 = t242 ^ t48 ^ t54;
        int t252 = cipherState.word121 = t231 ^ t242 & t53 ^ t243 & t51;
        int t253 = t55 ^ t242 & word34;
        // Reads word122, word123 and word124 before later lines replace all three.
        int t254 = ~cipherState.word122 & t213 ^ cipherState.word123 ^ cipherState.word124;
        int t255 = t122 & t254;
        int t256 = t156 ^ (t254 | t174);
        int t257 = t254 & t53;
        int t258 = t257 ^ t122;
        int t259 = t49 ^ t234 & t49 & t53 ^ t231 & t51;
        int t260 = ~t254;
        int t261 = t172 & t260;
        int t262 = cipherState.word117 = t175 ^ t261;
        int t263 = t254 | t170;
        int word125 = cipherState.word125;
        int t264 = cipherState.word126 = ~(t169 ^ t254 ^ t171) & word125 ^ (t157 ^ word94 & t254);
        int t265 = t254 | t172;
        int t266 = t172 ^ t265;
        cipherState.word122 = t266;
        int t267 = t254 | t48;
        int t268 = cipherState.word127 = t267 ^ (t257 ^ t122 & t257) & t126;
        int t269 = t122 & t267;
        int t270 = t126 | t267;
        int t271 = t156 & t260;
        int t272 = (t48 ^ t269 ^ (t126 | ~t267 & t122 ^ t267)) & t206;
        int t273 = t157 ^ t271;
        cipherState.word128 = t273;
        cipherState.word129 = t260;
        int t274 = t256 ^ (t170 ^ t265) & word94;
        int t275 = t267 & t53;
        int t276 = t172 ^ (t254 | t122);
        int t277 = t48 & t260;
        int t278 = t122 & t277;
        int t279 = t278 & t127;
        int t280 = t258 ^ (t126 | t277);
        int t281 = t254 ^ t48;
        int t282 = t48 ^ ~t281 & t122;
        int t283 = (t281 ^ t278 ^ t281 & t127) & t206;
        int t284 = t268 ^ (t205 | t282 ^ t277 & t126);
        int t285 = t157 & t260;
        cipherState.word67 = t285;
        int t286 = cipherState.word130 = t285 ^ word94 & t273;
        int t287 = t122 ^ t263;
        // Nested assignments run left to right within the expression: word5, then word132, are
        // stored before word131 is combined with its old value.
        cipherState.word131 = (cipherState.word132 = ~(t175 & t260) & word125 ^ (cipherState.word5 = t273 ^ (t287 | word94))
                ^ (t107 | (t157 ^ t261) & word94 ^ t273 ^ ~t263 & word125)) ^ cipherState.word131;
        int t288 = t122 ^ t261;
        int t289 = cipherState.word180 = ~t276 & word94 ^ t288;
        int t290 = ~word94;
        int t291 = t254 & t48;
        int t292 = t122 & t291;
        int t293 = t292 ^ (t205 | t123 ^ (t126 | t291));
        int t294 = ~t291;
        int t295 = t122 & t294;
        int t296 = cipherState.word76 = t291 ^ t269 ^ (t254 ^ t295) & t127;
        int t297 = t281 ^ (t126 | t295) ^ (t205 | t292);
        int t298 = t280 ^ ((cipherState.word133 = t48 ^ t295) ^ t279) & t206;
        int t299 = cipherState.word134 = t291 ^ t255 ^ (t254 ^ t255) & t127;
        int t300 = t260 & t122 ^ t122;
        cipherState.word135 = (cipherState.word32 = ~(t266 ^ t290 & t300) & word125 ^ t274)
                ^ (t107 | t276 ^ t288 & t290 ^ (t266 ^ t176) & word125) ^ word105;
        // word123 is stored first; word136 then becomes the complement of its old value XOR that
        // result.
        cipherState.word136 = ~((cipherState.word123 = t264 ^ ((t262 ^ t300 & word94) & word125 ^ t289) & t110) ^ cipherState.word136);
        int t301 = cipherState.word137 = t287 ^ ~t273 & word94 ^ ~((cipherState.word86 = t153 ^ t271) ^ t176) & word125;
        int t302 = t281 ^ t255;
        cipherState.word138 = t302;
        int t303 = cipherState.word139 = (cipherState.word140 = t126 & ~(t275 ^ ~(t48 & t294) & t122) ^ t302) ^ t272;
        int t304 = (t302 ^ t270) & t206 ^ t299;
        int t305 = cipherState.word79 = t296 ^ (t205 | t282 ^ t302 & t127);
        cipherState.word89 = t301 ^ (t107 | t286 ^ word125 & (t285 ^ word94 & ~(t175 ^ t254))) ^ t143;
        int word141 = cipherState.word141;
        int t306 = t213 & ~word141;
        int t307 = word113 & ~((cipherState.word124 = t213 ^ t306 & t219) ^ t229);
        int t308 = (word105 ^ t213 & word106) & word107;
        int t309 = (cipherState.word105 = t228 ^ (word109 | t217 ^ (word107 | t213 & ~word111 ^ word141)))
                ^ word113 & ~(t225 ^ (word109 | t213 & ~t220 ^ word141)) ^ cipherState.word142;
        int t310 = cipherState.word108 = ~t309;
        int t311 = cipherState.word143 = (word107 | t306) ^ (cipherState.word111 = word111 ^ t213);
        // word144 here and word153 below read their old value in the same expression that replaces
        // it.
        int t312 = (cipherState.word144 = t213 & ~cipherState.word144 ^ cipherState.word145) ^ cipherState.word146;
        cipherState.word146 = t312;
        int t313 = cipherState.word147 = t84 ^ ~t92 & t312;
        cipherState.word148 = ~((cipherState.word23 = (cipherState.word58 = t95 ^ t312 & t82) ^ t193 & (t87 ^ ~t81 & t312)) ^ cipherState.word148);
        int t314 = cipherState.word48 = t96 ^ t312 & t90;
        cipherState.word149 = (cipherState.word150 = t313 ^ t193 & ~(t85 ^ t312 & t46)) ^ cipherState.word149;
        cipherState.word83 = (cipherState.word151 = (cipherState.word55 = t94 ^ ~t91 & t312) ^ (t97 ^ ~t78 & t312) & t193) ^ word83;
        cipherState.word152 = ~((cipherState.word53 = t193 & ~(t93 ^ t312 & t89) ^ t314) ^ cipherState.word152);
        int t315 = (cipherState.word153 = t213 & cipherState.word153 ^ cipherState.word154) ^ cipherState.word155;
        cipherState.word155 = t315;
        int t316 = cipherState.word156 = t181 ^ ~t180 & t315;
        cipherState.word141 = ~(word141 ^ (cipherState.word38 = (cipherState.word75 = t190 ^ ~t179 & t315) ^ (t189 ^ t315 & t185 | t309)));
        cipherState.word26 = ~((cipherState.word63 = t316 ^ (t114 ^ t315 & t184 | t309)) ^ word26);
        cipherState.word157 = t310 & (t191 ^ ~t182 & t315) ^ (t178 ^ ~t162 & t315) ^ cipherState.word157;
        cipherState.word158 = t186 ^ ~t161 & t315 ^ (t309 | t188 ^ t315 & t165) ^ cipherState.word158;
        int t317 = word102 ^ t214;
        int t318 = ~word109;
        int t319 = t223 ^ (t308 ^ t317 | word109) ^ word113 & ~(t221 ^ (cipherState.word159 ^ t317) & t318) ^ word18;
        // The new word18 replaces the value read into the local word18 near the start; the later
        // uses of word18 above (t31, t33, t129, t213) had already used the entry value.
        cipherState.word18 = t319;
        int t320 = t319 | t203;
        int t321 = t319 | t193;
        int t322 = cipherState.word10 = t194 ^ t321 ^ t201;
        int t323 = ~t319;
        int t324 = t199 & t323;
        cipherState.word112 = t324;
        int t325 = t104 | t324 ^ t198;
        int t326 = t319 | t199;
        int t327 = cipherState.word160 = t193 ^ t326;
        int t328 = word34 ^ t320;
        cipherState.word62 = t328;
        int t329 = cipherState.word72 = t200 ^ t321;
        int t330 = cipherState.word52 = t193 & t323 ^ (t124 | t199 ^ t324);
        int t331 = t197 & t323;
        int t332 = t197 ^ t331;
        cipherState.word102 = t332;
        int t333 = t193 ^ word34 & t323;
        int t334 = cipherState.word142 = (cipherState.word106 = t333 ^ (t124 | t194 ^ t320)) ^ (t104 | t195 & t323 & t125);
        int t335 = cipherState.word159 = t324 ^ t124 & t333;
        int t336 = cipherState.word161 = t199 ^ (t319 | word34) ^ (t124 | t328);
        cipherState.word69 = ~((t335 ^ (t104 | t328 ^ t133)) & t45
                ^ (t194 & t323 ^ (t193 ^ t321) & t125 ^ (t104 | t328 ^ t326 & t125)) ^ t213);
        // word34 gets the complement of t319 only here; the following lines use the local copy,
        // which still holds the entry value.
        cipherState.word34 = t323;
        int t337 = t195 ^ t324;
        int t338 = cipherState.word88 = ((t124 | t337) ^ t332) & t105 ^ t322;
        int t339 = cipherState.word70 = (t124 | t332) ^ (word34 ^ t319) ^ (t337 & t125 ^ t329) & t105;
        int t340 = t194 ^ t331;
        cipherState.word61 = t340;
        cipherState.word80 = (cipherState.word73 = (t36 | (t104 | t340 ^ t131) ^ t330) ^ t338) ^ t129;
        cipherState.word3 = (cipherState.word13 = t339 ^ ((cipherState.word46 = t340 & t125 ^ t327) ^ t325) & t45) ^ t64;
        cipherState.word19 = ~((cipherState.word6 = (t36 | t336 ^ ((cipherState.word12 = t197 ^ t326) ^ t202) & t105) ^ t334) ^ t33);
        int t341 = (cipherState.word162 = (cipherState.word45 = t311 ^ (word107 | t317) & t318) ^ t307) ^ cipherState.word163;
        cipherState.word163 = t341;
        cipherState.word164 = t305 ^ (t341 | t283) ^ cipherState.word164;
        cipherState.word81 = (cipherState.word165 = t303 ^ (t304 | t341)) ^ t130;
        int t342 = t251 ^ ~t249 & t341;
        cipherState.word33 = t342;
        cipherState.word51 = ~((cipherState.word166 = (t241 ^ t341 & t239) & t105 ^ t342) ^ t70);
        cipherState.word167 = ~(t342 ^ t104 & ~(t233 ^ ~t250 & t341) ^ word109);
        cipherState.word168 = (cipherState.word118 = (cipherState.word169 = t252 ^ t341 & t244) ^ (t104 | t341 & t259)) ^ cipherState.word168;
        int t343 = ~t341;
        cipherState.word170 = (cipherState.word171 = t298 ^ t284 & t343) ^ cipherState.word170;
        cipherState.word172 = t253 ^ t341 & ~t240 ^ (cipherState.word173 = t236 ^ ~t248 & t341) & t105 ^ cipherState.word172;
        cipherState.word174 = ~(t297 ^ t293 & t343 ^ word107);
        int t344 = t227 ^ t222;
        int t345 = (t224 ^ t344 & t219) & t318 ^ (t230 ^ (word107 | t344)) ^ t226 ^ cipherState.word175;
        cipherState.word175 = t345;
        int t346 = ~t345;
        int t347 = t57 & t345;
        cipherState.word109 = t347;
        // word110 was read near the middle of the method as its entry value; the new value is
        // stored only now.
        cipherState.word110 = t75 & ~(t119 & (t347 & t59));
        int t348 = t58 | t345;
        cipherState.word107 = t348 | t119;
        int t349 = t345 | t121;
        int t350 = t210 ^ t349;
        int t351 = (t121 ^ t215 & t346) & t58 ^ t350 ^ t315 & ~(t210 ^ (t58 | t121 ^ t207 & t346));
        cipherState.word101 = t351;
        int t352 = t57 & t346;
        int t353 = t352 & t59;
        cipherState.word2 = t347 ^ t353 ^ t119 & t346;
        cipherState.word176 = t119 & t352;
        cipherState.word65 = (t75 & (t353 ^ t120) ^ ~t119 & t348) & t40;
        cipherState.word1 = t352 ^ t58 ^ t119;
        int t354 = t345 | t210;
        int t355 = cipherState.word114 = t121 ^ t354;
        cipherState.word177 = t347 ^ t345 & t59;
        cipherState.word116 = t315 & (t210 ^ t58 & ~(t121 ^ (t345 | t207))) ^ (cipherState.word97 = (t58 | t209 & t346) ^ t355);
        int t356 = t207 ^ t354;
        int t357 = t121 ^ t212 & t346 ^ t350 & t59 ^ t315 & ((t209 ^ t349) & t59 ^ t356);
        // word9 is stored first inside the expression; word178 is then combined with its old
        // value.
        cipherState.word178 = (cipherState.word9 = t357 & t61 ^ t351) ^ cipherState.word178;
        cipherState.word49 = (t61 | t357) ^ t351 ^ word49;
        cipherState.word103 = t315 & ~(t356 ^ t58 & ~(t211 ^ t121 & t346));
        cipherState.word85 = t348;
        // Last write: word8, read only in the first term, becomes the complement of t345.
        cipherState.word8 = t346;
    }

    /**
     * Kind 3 passes the WrappedException3 payload to AdLoadCallback2.onFailure; every other kind
     * casts obj to AppEventDispatcher and payload to zzs before calling dispatch.
     */
    @Override
    public final void onEvent(Object obj) {
        switch (type) {
            case 3:
                ((AdLoadCallback2) obj).onFailure((WrappedException3) payload);
                return;
            default:
                ((AppEventDispatcher) obj).dispatch((zzs) payload);
                return;
        }
    }

    /**
     * Casts payload to AdWebView and returns its getResponseInfo result unchanged; none of the
     * dedicated constructors stores an AdWebView, so the payload has to come from the two-argument
     * constructor or a later assignment to payload.
     */
    @Override
    public final zzdq getResponseInfo() {
        return ((AdWebView) payload).getResponseInfo();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is and no
        // wrapping exception is ever returned.
        throw (T) thrown;
    }
}
