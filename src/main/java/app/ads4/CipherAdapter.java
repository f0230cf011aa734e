/*
 * Routes calls from seven interfaces onto one held object: most methods cast target to the type
 * they need (a cipher state, a request message, a module loader, an ad session, a message channel
 * or a byte array) and act on it, so the object passed at construction decides which methods can
 * run without a ClassCastException. The largest path, permute, reads 256 bytes as 64 words, runs a
 * fixed bitwise circuit over them and writes raw words and results into the CipherState's lane
 * fields. applyMessage and clearChannel share a MessageChannel and both lock it, so storing,
 * optionally tagging and processing a pending message cannot be split by a clear. Only onResult
 * reads kind.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Each instance serves one role: target holds the object that role acts on, and kind tags the
 * instance, with the dedicated constructors fixing it at 1 or 8 and the general one accepting any
 * value.
 */
public final class CipherAdapter
    implements Acceptor, Callback2, TcSupplier, Action, Holder, OnFailureListener, Applicator {
    /**
     * Read only by onResult, where 3 forwards the payload to an AdSessionBase and every other
     * value, including the 1 and 8 set by the dedicated constructors, takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object; each method casts it to the single type it expects, so a mismatch shows up
     * as ClassCastException at that cast, not at construction.
     */
    public final Object target;

    /**
     * Loads the 64 little-endian input words and evaluates a fixed boolean circuit over them,
     * storing selected input words, intermediate terms and results in the state.
     */
    @Override
    public final void permute(byte[] data, byte[] key) {
        // The cast ties this method to instances built around a CipherState. data must hold at
        // least 256 bytes because the last word reads index 255; a shorter array throws
        // ArrayIndexOutOfBoundsException part-way through loading, leaving lanes already assigned
        // holding their new values.
        CipherState s = (CipherState) this.target;
        // Each word is four bytes, least significant first. The & 0xff masks stop sign extension
        // of Java's signed bytes: bytes 0x80, 0x01, 0x02, 0x03 give 0x03020180, whereas unmasked
        // byte 0 would be 0xFFFFFF80 and OR ones over bits 8 to 31.
        int x0 =
                (data[0] & 0xff)
                        | ((data[1] & 0xff) << 8)
                        | ((data[2] & 0xff) << 16)
                        | ((data[3] & 0xff) << 24);
        // Word xi always comes from bytes 4i to 4i+3, so x1 uses indices 4 to 7 and x63 uses 252
        // to 255.
        int x1 =
                (data[4] & 0xff)
                        | ((data[5] & 0xff) << 8)
                        | ((data[6] & 0xff) << 16)
                        | ((data[7] & 0xff) << 24);
        // Lanes 1 to 16 receive the raw odd-numbered words x1, x3 and so on up to x31, each stored
        // as soon as it is loaded.
        s.lane1 = x1;
        int x2 =
                (data[8] & 0xff)
                        | ((data[9] & 0xff) << 8)
                        | ((data[10] & 0xff) << 16)
                        | ((data[11] & 0xff) << 24);
        int x3 =
                (data[12] & 0xff)
                        | ((data[13] & 0xff) << 8)
                        | ((data[14] & 0xff) << 16)
                        | ((data[15] & 0xff) << 24);
        s.lane2 = x3;
        int x4 =
                (data[16] & 0xff)
                        | ((data[17] & 0xff) << 8)
                        | ((data[18] & 0xff) << 16)
                        | ((data[19] & 0xff) << 24);
        int x5 =
                (data[20] & 0xff)
                        | ((data[21] & 0xff) << 8)
                        | ((data[22] & 0xff) << 16)
                        | ((data[23] & 0xff) << 24);
        s.lane3 = x5;
        int x6 =
                (data[24] & 0xff)
                        | ((data[25] & 0xff) << 8)
                        | ((data[26] & 0xff) << 16)
                        | ((data[27] & 0xff) << 24);
        int x7 =
                (data[28] & 0xff)
                        | ((data[29] & 0xff) << 8)
                        | ((data[30] & 0xff) << 16)
                        | ((data[31] & 0xff) << 24);
        s.lane4 = x7;
        int x8 =
                (data[32] & 0xff)
                        | ((data[33] & 0xff) << 8)
                        | ((data[34] & 0xff) << 16)
                        | ((data[35] & 0xff) << 24);
        int x9 =
                (data[36] & 0xff)
                        | ((data[37] & 0xff) << 8)
                        | ((data[38] & 0xff) << 16)
                        | ((data[39] & 0xff) << 24);
        s.lane5 = x9;
        int x10 =
                (data[40] & 0xff)
                        | ((data[41] & 0xff) << 8)
                        | ((data[42] & 0xff) << 16)
                        | ((data[43] & 0xff) << 24);
        int x11 =
                (data[44] & 0xff)
                        | ((data[45] & 0xff) << 8)
                        | ((data[46] & 0xff) << 16)
                        | ((data[47] & 0xff) << 24);
        s.lane6 = x11;
        int x12 =
                (data[48] & 0xff)
                        | ((data[49] & 0xff) << 8)
                        | ((data[50] & 0xff) << 16)
                        | ((data[51] & 0xff) << 24);
        int x13 =
                (data[52] & 0xff)
                        | ((data[53] & 0xff) << 8)
                        | ((data[54] & 0xff) << 16)
                        | ((data[55] & 0xff) << 24);
        s.lane7 = x13;
        int x14 =
                (data[56] & 0xff)
                        | ((data[57] & 0xff) << 8)
                        | ((data[58] & 0xff) << 16)
                        | ((data[59] & 0xff) << 24);
        int x15 =
                (data[60] & 0xff)
                        | ((data[61] & 0xff) << 8)
                        | ((data[62] & 0xff) << 16)
                        | ((data[63] & 0xff) << 24);
        s.lane8 = x15;
        int x16 =
                (data[64] & 0xff)
                        | ((data[65] & 0xff) << 8)
                        | ((data[66] & 0xff) << 16)
                        | ((data[67] & 0xff) << 24);
        int x17 =
                (data[68] & 0xff)
                        | ((data[69] & 0xff) << 8)
                        | ((data[70] & 0xff) << 16)
                        | ((data[71] & 0xff) << 24);
        s.lane9 = x17;
        int x18 =
                (data[72] & 0xff)
                        | ((data[73] & 0xff) << 8)
                        | ((data[74] & 0xff) << 16)
                        | ((data[75] & 0xff) << 24);
        int x19 =
                (data[76] & 0xff)
                        | ((data[77] & 0xff) << 8)
                        | ((data[78] & 0xff) << 16)
                        | ((data[79] & 0xff) << 24);
        s.lane10 = x19;
        int x20 =
                (data[80] & 0xff)
                        | ((data[81] & 0xff) << 8)
                        | ((data[82] & 0xff) << 16)
                        | ((data[83] & 0xff) << 24);
        int x21 =
                (data[84] & 0xff)
                        | ((data[85] & 0xff) << 8)
                        | ((data[86] & 0xff) << 16)
                        | ((data[87] & 0xff) << 24);
        s.lane11 = x21;
        int x22 =
                (data[88] & 0xff)
                        | ((data[89] & 0xff) << 8)
                        | ((data[90] & 0xff) << 16)
                        | ((data[91] & 0xff) << 24);
        int x23 =
                (data[92] & 0xff)
                        | ((data[93] & 0xff) << 8)
                        | ((data[94] & 0xff) << 16)
                        | ((data[95] & 0xff) << 24);
        s.lane12 = x23;
        int x24 =
                (data[96] & 0xff)
                        | ((data[97] & 0xff) << 8)
                        | ((data[98] & 0xff) << 16)
                        | ((data[99] & 0xff) << 24);
        int x25 =
                (data[100] & 0xff)
                        | ((data[101] & 0xff) << 8)
                        | ((data[102] & 0xff) << 16)
                        | ((data[103] & 0xff) << 24);
        s.lane13 = x25;
        int x26 =
                (data[104] & 0xff)
                        | ((data[105] & 0xff) << 8)
                        | ((data[106] & 0xff) << 16)
                        | ((data[107] & 0xff) << 24);
        int x27 =
                (data[108] & 0xff)
                        | ((data[109] & 0xff) << 8)
                        | ((data[110] & 0xff) << 16)
                        | ((data[111] & 0xff) << 24);
        s.lane14 = x27;
        int x28 =
                (data[112] & 0xff)
                        | ((data[113] & 0xff) << 8)
                        | ((data[114] & 0xff) << 16)
                        | ((data[115] & 0xff) << 24);
        int x29 =
                (data[116] & 0xff)
                        | ((data[117] & 0xff) << 8)
                        | ((data[118] & 0xff) << 16)
                        | ((data[119] & 0xff) << 24);
        s.lane15 = x29;
        int x30 =
                (data[120] & 0xff)
                        | ((data[121] & 0xff) << 8)
                        | ((data[122] & 0xff) << 16)
                        | ((data[123] & 0xff) << 24);
        int x31 =
                (data[124] & 0xff)
                        | ((data[125] & 0xff) << 8)
                        | ((data[126] & 0xff) << 16)
                        | ((data[127] & 0xff) << 24);
        s.lane16 = x31;
        // x32 and x33 are kept only as locals; from here the raw-word lanes follow no odd/even
        // pattern, for example lane17 takes x34 and lanes 24 to 26 take x48, x51 and x52.
        int x32 =
                (data[128] & 0xff)
                        | ((data[129] & 0xff) << 8)
                        | ((data[130] & 0xff) << 16)
                        | ((data[131] & 0xff) << 24);
        int x33 =
                (data[132] & 0xff)
                        | ((data[133] & 0xff) << 8)
                        | ((data[134] & 0xff) << 16)
                        | ((data[135] & 0xff) << 24);
        int x34 =
                (data[136] & 0xff)
                        | ((data[137] & 0xff) << 8)
                        | ((data[138] & 0xff) << 16)
                        | ((data[139] & 0xff) << 24);
        s.lane17 = x34;
        int x35 =
                (data[140] & 0xff)
                        | ((data[141] & 0xff) << 8)
                        | ((data[142] & 0xff) << 16)
                        | ((data[143] & 0xff) << 24);
        int x36 =
                (data[144] & 0xff)
                        | ((data[145] & 0xff) << 8)
                        | ((data[146] & 0xff) << 16)
                        | ((data[147] & 0xff) << 24);
        int x37 =
                (data[148] & 0xff)
                        | ((data[149] & 0xff) << 8)
                        | ((data[150] & 0xff) << 16)
                        | ((data[151] & 0xff) << 24);
        s.lane18 = x37;
        int x38 =
                (data[152] & 0xff)
                        | ((data[153] & 0xff) << 8)
                        | ((data[154] & 0xff) << 16)
                        | ((data[155] & 0xff) << 24);
        int x39 =
                (data[156] & 0xff)
                        | ((data[157] & 0xff) << 8)
                        | ((data[158] & 0xff) << 16)
                        | ((data[159] & 0xff) << 24);
        s.lane19 = x39;
        int x40 =
                (data[160] & 0xff)
                        | ((data[161] & 0xff) << 8)
                        | ((data[162] & 0xff) << 16)
                        | ((data[163] & 0xff) << 24);
        int x41 =
                (data[164] & 0xff)
                        | ((data[165] & 0xff) << 8)
                        | ((data[166] & 0xff) << 16)
                        | ((data[167] & 0xff) << 24);
        s.lane20 = x41;
        int x42 =
                (data[168] & 0xff)
                        | ((data[169] & 0xff) << 8)
                        | ((data[170] & 0xff) << 16)
                        | ((data[171] & 0xff) << 24);
        int x43 =
                (data[172] & 0xff)
                        | ((data[173] & 0xff) << 8)
                        | ((data[174] & 0xff) << 16)
                        | ((data[175] & 0xff) << 24);
        s.lane21 = x43;
        int x44 =
                (data[176] & 0xff)
                        | ((data[177] & 0xff) << 8)
                        | ((data[178] & 0xff) << 16)
                        | ((data[179] & 0xff) << 24);
        int x45 =
                (data[180] & 0xff)
                        | ((data[181] & 0xff) << 8)
                        | ((data[182] & 0xff) << 16)
                        | ((data[183] & 0xff) << 24);
        s.lane22 = x45;
        int x46 =
                (data[184] & 0xff)
                        | ((data[185] & 0xff) << 8)
                        | ((data[186] & 0xff) << 16)
                        | ((data[187] & 0xff) << 24);
        int x47 =
                (data[188] & 0xff)
                        | ((data[189] & 0xff) << 8)
                        | ((data[190] & 0xff) << 16)
                        | ((data[191] & 0xff) << 24);
        s.lane23 = x47;
        int x48 =
                (data[192] & 0xff)
                        | ((data[193] & 0xff) << 8)
                        | ((data[194] & 0xff) << 16)
                        | ((data[195] & 0xff) << 24);
        s.lane24 = x48;
        int x49 =
                (data[196] & 0xff)
                        | ((data[197] & 0xff) << 8)
                        | ((data[198] & 0xff) << 16)
                        | ((data[199] & 0xff) << 24);
        int x50 =
                (data[200] & 0xff)
                        | ((data[201] & 0xff) << 8)
                        | ((data[202] & 0xff) << 16)
                        | ((data[203] & 0xff) << 24);
        int x51 =
                (data[204] & 0xff)
                        | ((data[205] & 0xff) << 8)
                        | ((data[206] & 0xff) << 16)
                        | ((data[207] & 0xff) << 24);
        s.lane25 = x51;
        int x52 =
                (data[208] & 0xff)
                        | ((data[209] & 0xff) << 8)
                        | ((data[210] & 0xff) << 16)
                        | ((data[211] & 0xff) << 24);
        s.lane26 = x52;
        int x53 =
                (data[212] & 0xff)
                        | ((data[213] & 0xff) << 8)
                        | ((data[214] & 0xff) << 16)
                        | ((data[215] & 0xff) << 24);
        int x54 =
                (data[216] & 0xff)
                        | ((data[217] & 0xff) << 8)
                        | ((data[218] & 0xff) << 16)
                        | ((data[219] & 0xff) << 24);
        int x55 =
                (data[220] & 0xff)
                        | ((data[221] & 0xff) << 8)
                        | ((data[222] & 0xff) << 16)
                        | ((data[223] & 0xff) << 24);
        int x56 =
                (data[224] & 0xff)
                        | ((data[225] & 0xff) << 8)
                        | ((data[226] & 0xff) << 16)
                        | ((data[227] & 0xff) << 24);
        int x57 =
                (data[228] & 0xff)
                        | ((data[229] & 0xff) << 8)
                        | ((data[230] & 0xff) << 16)
                        | ((data[231] & 0xff) << 24);
        s.lane27 = x57;
        int x58 =
                (data[232] & 0xff)
                        | ((data[233] & 0xff) << 8)
                        | ((data[234] & 0xff) << 16)
                        | ((data[235] & 0xff) << 24);
        int x59 =
                (data[236] & 0xff)
                        | ((data[237] & 0xff) << 8)
                        | ((data[238] & 0xff) << 16)
                        | ((data[239] & 0xff) << 24);
        s.lane28 = x59;
        int x60 =
                (data[240] & 0xff)
                        | ((data[241] & 0xff) << 8)
                        | ((data[242] & 0xff) << 16)
                        | ((data[243] & 0xff) << 24);
        int x61 =
                (data[244] & 0xff)
                        | ((data[245] & 0xff) << 8)
                        | ((data[246] & 0xff) << 16)
                        | ((data[247] & 0xff) << 24);
        s.lane29 = x61;
        int x62 =
                (data[248] & 0xff)
                        | ((data[249] & 0xff) << 8)
                        | ((data[250] & 0xff) << 16)
                        | ((data[251] & 0xff) << 24);
        s.lane30 = x62;
        // x63 is the only word needing the final four bytes, and it is used by the circuit but
        // never stored in a lane as a raw word.
        int x63 =
                (data[252] & 0xff)
                        | ((data[253] & 0xff) << 8)
                        | ((data[254] & 0xff) << 16)
                        | ((data[255] & 0xff) << 24);

        // Every step from here uses only &, |, ^ and ~, which work on each of the 32 bit positions
        // separately, so bit j of every result depends only on bit j of the loaded words and one
        // call evaluates the circuit on 32 independent inputs side by side. Java precedence
        // applies throughout: ~ binds tightest, then &, then ^, then |, so a ^ b & c means a ^ (b
        // & c).
        int t111 = x47 & x39;
        int t112 = ~x39;
        int t113 = x41 & x33;
        int t114 = ~x41;
        int t115 = x33 & t114;
        // Reduces to x33 & x41, the same value as t113: with x33=1 and x41=0, t115 is 1 and t116
        // is 0; with both 1, t115 is 0 and t116 is 1.
        int t116 = ~t115 & x33;
        int t117 = x41 ^ x33;
        int t118 = ~x33;
        int t119 = x41 & t118;
        int t120 = x33 | t119;
        int t121 = ~x31;
        int t122 = x39 & t121;
        int t123 = x47 & t122;
        int t124 = t121 & x47;
        int t125 = x39 | x31;
        int t126 = x39 ^ x31;
        int t127 = x47 & t126;
        int t128 = t126 ^ t127;
        int t129 = x39 & x31;
        // Reads as (~t126 & x47) ^ t126, which equals t126 | x47: a bit with t126=0 and x47=1
        // gives 1, and t126=1 gives 1 whatever x47 is.
        int t130 = ~t126 & x47 ^ t126;
        int t131 = ~(~t129 & x31) & x47;
        int t132 = t122 ^ t131;
        int t133 = t129 ^ t111;
        int t134 = x31 & t112;
        int t135 = x47 & t134;
        int t136 = t134 ^ t124;
        int t137 = ~x29;
        int t138 = x37 & t137;
        int t139 = x29 ^ t138;
        int t140 = x61 & t112;
        int t141 = x39 ^ x61;
        int t142 = x39 | x61;
        int t143 = ~x61;
        int t144 = x39 & x61;
        int t145 = ~x45;
        int t146 = ~t144;
        int t147 = ~t116 & x57;
        int t148 = t147 ^ x49 & t113;
        int t149 = x61 & t146;
        int t150 = ~x57;
        int t151 = x35 & t150;
        int t152 = x57 & x35;
        int t153 = x57 & t119;
        int t154 = x35 & ~t152;
        int t155 = t116 ^ x57 & t114;
        int t156 = t120 ^ t147 ^ x49;
        int t157 = t115 ^ x49 & ~t155;
        int t158 = ~x49 & t155 ^ t155;
        int t159 = ~t117 & x57;
        int t160 = t153 ^ x49 & x57;
        int t161 = x33 ^ t153 ^ ~(x33 ^ x57 & t118) & x49;
        int t162 = t119 ^ x57;
        int t163 = t119 ^ x57 & t117 ^ x49 & t162;
        int t164 = t115 ^ x57;
        int t165 = t164 ^ ~t162 & x49;
        int t166 = t164 ^ (t155 | x49);
        int t167 = ~x35;
        int t168 = x57 & t167;
        int t169 = x57 & x41;
        int t170 = ~(t119 ^ t169) & x49 ^ (t115 ^ t113 & x57);
        int t171 = x33 ^ (t120 ^ t159) & x49;
        int t172 = x57 ^ x35;
        int t173 = (t115 ^ t159) & x49 ^ (t117 ^ ~t119 & x57);
        int t174 = x57 | x35;
        int t175 = x41 ^ x57 ^ ~(t116 ^ t169) & x49;
        int t176 = x55 & (t122 ^ t124);
        int t177 = x63 & ~(t111 ^ x39 ^ x55 & t136) ^ x55 & ~t133;
        int t178 = t174 & t167;
        int t179 = ~x55;
        int t180 = t129 ^ x47 & t125 ^ x55 & t128 ^ x63 & ~(x47 & t179);
        int t181 = ~(x39 ^ t135) & x55;
        int t182 = t122 ^ x47 & t112 ^ t181 ^ x63 & (t129 ^ t123 ^ t176);
        int t183 = t127 ^ (t122 ^ t135) & x55 ^ x63 & ~(x31 ^ t131 ^ t176);
        int t184 = x63 & ~(t132 ^ (t124 ^ x39) & t179) ^ (t128 ^ x55);
        int t185 = x29 & x53;
        int t186 = x53 & t137;
        int t187 = x53 & ~t186;
        int t188 = t130 ^ x55 & t125 ^ x63 & ~(t127 ^ t134 & t179);
        int t189 = x29 ^ x53;
        int t190 = x63 & (t133 ^ t136 & t179) ^ (x47 & ~t125 ^ x55 & t123);
        int t191 = x37 & ~t189;
        int t192 = t189 ^ x37;
        int t193 = t132 ^ t181 ^ x63 & (t130 ^ x55 & x31);
        int t194 = x29 & ~x53;
        int t195 = x37 & ~t194;
        int t196 = x53 | t194;
        int t197 = t189 ^ x37 & t189 ^ t194 & t145;
        int t198 = x9 & t118;
        int t199 = x9 & x33;
        int t200 = x33 ^ t199;
        int t201 = t142 ^ x7 & x61;
        int t202 = t141 ^ x7;
        int t203 = t144 ^ x7;
        int t204 = t149 ^ x7 & t112;
        int t205 = x7 & t144;
        int t206 = t149 ^ t205;
        int t207 = x7 & ~(t142 & t143);
        int t208 = t141 ^ x7 & (x39 & t143) ^ x31 & t140;
        // The x61 term is XORed onto the whole first expression, so flipping a bit of x61 changes
        // t209 only where the complemented bracket after it is 1 in that bit.
        int t209 = t189 ^ x37 & t196 ^ t195 & t145 ^ x7 & ~(t187 ^ x37 & x53 ^ (x53 ^ x37 & t185) & t145)
                ^ x61 & ~(x29 ^ x29 & t145 ^ x7 & (t185 ^ x37 & t186 ^ x53 & t145));
        int t210 = x7 & t146;
        int t211 = t144 ^ t210;
        int t212 = (x45 | t187) ^ t191 ^ x7 & (t139 ^ (t185 ^ x37) & t145) ^ x61 & ~(t197 ^ x7 & t197);
        int t213 = x7 & ~t149;
        int t214 = t144 ^ t213;
        int t215 = x7 & ~(t191 ^ x53 ^ (x45 | t195 ^ x53)) ^ (t192 ^ x45 & ~(t189 ^ t191))
                ^ x61 & (t196 ^ t138 ^ t139 & t145 ^ x7 & (t139 ^ x45 & (t186 ^ x37 & x29)));
        int t216 = x31 & ~(t144 ^ t205);
        int t217 = t140 ^ t210;
        int t218 = x31 & (x61 ^ x7 & t142) ^ x7 & ~t141;
        int t219 = x61 ^ x7 & t143;
        int t220 = x7 & t140;
        int t221 = x39 ^ t205;
        int t222 = x7 & ~t142 ^ x39;
        int t223 = t192 ^ x45 ^ x7 & ~((x29 ^ x37 & t194) & t145)
                ^ x61 & ~(x37 & ~(x29 | x53) ^ x53 ^ x7 & (x53 ^ x45 & (x53 ^ t138)));
        int t224 = ~x5;
        int t225 = x43 & t224;
        int t226 = x51 ^ t225;
        int t227 = x51 ^ x5;
        int t228 = x43 & ~t227;
        int t229 = t227 ^ x43;
        int t230 = x43 & t227;
        int t231 = x5 ^ x43 & x51;
        int t232 = ~x51 & x5;
        int t233 = x43 & t232;
        int t234 = t232 ^ t225;
        // First circuit value written to the state: lane31 is set where x29 is 1 and x5 is 0, so
        // x29=1, x5=0 gives 1 while x5=1 gives 0.
        s.lane31 = x29 & t224;
        int t235 = x51 & x5;
        int t236 = ~t235;
        int t237 = x43 & ~(x5 & t236);
        int t238 = t235 ^ t237;
        int t239 = x43 & t235;
        int t240 = x51 | x5;
        int t241 = t240 ^ t239;
        int t242 = t240 ^ t228;
        int t243 = t240 & t224;
        int t244 = x43 & ~t243;
        int t245 = t240 ^ x43;
        int t246 = x43 & x5;
        // Several results end with an XOR by one more loaded word (x4 here, and x2, x10, x60, x58
        // and x8 close by), so flipping one bit of that word flips exactly the same bit of the
        // result, here lane32, and no other bit of it.
        int t247 = t209 ^ x4;
        s.lane32 = t247;
        int t248 = ~x3;
        int t249 = t166 ^ ~t175 & x3;
        int t250 = t153 ^ t163 & t248;
        int t251 = t148 ^ (x3 | t160);
        int t252 = t170 ^ (t171 | x3);
        int t253 = t158 ^ (x3 | t157);
        int t254 = t156 ^ t161 & t248;
        int t255 = t165 ^ x3;
        int t256 = t223 ^ x2;
        s.lane33 = t256;
        int t257 = ~x1;
        int t258 = t166 ^ t173 & t248;
        // Precedence makes this t184 ^ (t182 & ~x1) ^ x10, so t182 contributes only in bits where
        // x1 is 0.
        s.lane34 = t184 ^ t182 & t257 ^ x10;
        int t259 = t180 ^ t177 & t257 ^ x60;
        s.lane35 = t259;
        // The bracket (x1 | t183) lets t183 matter only where x1 is 0; where x1 is 1 the bracket
        // is 1 and simply flips that bit.
        int t260 = t193 ^ (x1 | t183) ^ x58;
        s.lane36 = t260;
        int t261 = t188 ^ (x1 | t190) ^ x8;
        s.lane37 = t261;
        int t262 = ~x27;
        int t263 = t237 & t262;
        int t264 = x27 & t168;
        // Groups as x35 & (first bracket) ^ (second bracket) ^ x56, so the first bracket reaches
        // lane38 only in bits where x35 is 1.
        s.lane38 = x35 & (x51 ^ t263 ^ x59 & ~(t243 ^ t246 ^ t234 & t262))
                ^ (t245 ^ t238 & t262 ^ x59 & ~(t233 & t262)) ^ x56;
        s.lane39 = x35 & ~((x43 & t236 ^ x5) & t262 ^ x51 ^ x59 & ~(t227 ^ t246 ^ (x27 | t245)))
                ^ (t231 ^ t240 & t262 ^ x59 & (t235 ^ t244)) ^ x46;
        int t265 = t238 ^ (x27 | t239) ^ x59 & ~(t230 ^ t263) ^ x35 & (t241 ^ t228 & t262);
        int t266 = t172 ^ x27 & t174;
        int t267 = x11 & ~(t266 ^ t266 & t248);
        int t268 = x59 & ~(x5 ^ t244 ^ t245 & t262) ^ (t245 ^ ~t234 & x27)
                ^ x35 & ~(t238 ^ x27 & t242 ^ x59 & (t229 ^ t226 & t262)) ^ x6;
        s.lane40 = t268;
        int t269 = t152 & t262;
        int t270 = x27 | t172;
        int t271 = ~x25;
        int t272 = t249 ^ ~t251 & x25 ^ x36;
        s.lane41 = t272;
        // Complement of lane32, reused by later terms that keep a bit only where lane32 is 0.
        int t273 = ~t247;
        int t274 = t272 & t273;
        int t275 = t247 | t272;
        int t276 = x25 | x9;
        int t277 = t254 ^ ~t252 & x25;
        int t278 = t200 & t271;
        int t279 = t255 ^ ~t250 & x25;
        // x0 enters the circuit only here and lane42 is never read back, so changing a bit of x0
        // changes that bit of lane42 and no other output.
        s.lane42 = t258 ^ x25 & t253 ^ x0;
        int t280 = x23 & ~t208;
        int t281 = x23 & ~t218;
        int t282 = t212 ^ x22;
        s.lane43 = t282;
        // These lanes tabulate how lane35 (t259) and lane43 (t282) overlap: lane44 is their XOR,
        // lane45 the bits only in lane35, lane46 the bits in both, and lanes 47 and 48 both reduce
        // to the bits only in lane43. With t259=1 and t282=0 in a bit, lanes 44 and 45 are 1 and
        // the other three are 0.
        int t283 = t259 ^ t282;
        s.lane44 = t283;
        int t284 = t282 | t259;
        int t285 = ~t282;
        int t286 = t284 & t285;
        s.lane45 = t286;
        int t287 = t259 & t285;
        int t288 = t259 & t282;
        s.lane46 = t288;
        int t289 = ~t288 & t282;
        s.lane47 = t289;
        int t290 = ~t259;
        int t291 = t282 & t290;
        s.lane48 = t291;
        // Lanes 49 to 60 are small gates over just x5, x21 and x29. For a bit with x5=1, x21=0,
        // x29=0, t292 is 1 so lane49 is 1, lane50 reduces to x5 & x21 and is 0, and lane60 is 0
        // because it needs all three set.
        int t292 = ~x21 & x5;
        s.lane49 = t292 ^ x29;
        int t293 = ~t292 & x5;
        s.lane50 = t293;
        int t294 = x29 & ~t293;
        int t295 = x21 ^ x5;
        s.lane51 = t295 ^ x29 & t295;
        int t296 = x29 & ~t295;
        s.lane52 = t292 ^ t296;
        s.lane53 = t296 ^ x21;
        int t297 = x29 & x21;
        s.lane54 = x5 ^ t297;
        s.lane55 = t297 ^ t295;
        int t298 = x21 | x5;
        s.lane56 = t298 ^ x29;
        s.lane57 = x29 & ~t298 ^ t293;
        int t299 = x21 & t224;
        s.lane58 = x5 | t299;
        s.lane59 = t299 ^ t294;
        s.lane60 = x29 & (x21 & x5);
        // lane61 (t300) combines with lane32 (t247) and lane41 (t272) in the terms that follow;
        // those words feed lanes 97, 98, 102 and 103 once t403 and t360 are known.
        int t300 = t265 ^ x20;
        s.lane61 = t300;
        int t301 = ~t300;
        int t302 = t300 ^ t247;
        int t303 = ~t272 & t300;
        int t304 = t272 & t301 & t273 ^ t303;
        int t305 = t303 & t273;
        int t306 = t300 | t272;
        int t307 = (t301 & t306 | t247) ^ t306;
        int t308 = t272 & t300;
        int t309 = ~t308 & t300;
        int t310 = t309 ^ t275;
        int t311 = t309 ^ t274;
        int t312 = t272 ^ (t309 | t247);
        int t313 = t308 ^ t275;
        int t314 = x19 & t150;
        int t315 = x19 & t167;
        int t316 = x57 ^ t315;
        int t317 = x19 & t168;
        int t318 = (t247 | t308) ^ t300;
        int t319 = x19 & ~t178;
        int t320 = x19 & ~t174;
        int t321 = t172 ^ x19 & t262 ^ (x3 | x19 & ~t154 ^ (t168 ^ t317) & t262)
                ^ x11 & ~((t152 ^ x19 & t152) & t262 ^ (t314 ^ t264) & t248) ^ x38;
        s.lane62 = t321;
        int t322 = t267 ^ (t151 ^ x19 ^ (t152 ^ t320) & t262 ^ (t316 ^ ~(t152 ^ t319) & x27) & t248) ^ x44;
        s.lane63 = t322;
        // Lanes 64 to 67 tabulate lane40 (t268) against lane63 (t322): t268 ^ (t322 & ~t268)
        // reduces to their OR, lanes 65 and 67 both get their AND, and lane66 their XOR. With
        // t268=1 and t322=0 lanes 64 to 67 are 1, 0, 1, 0.
        int t323 = ~t268;
        int t324 = t268 ^ t322 & t323;
        s.lane64 = t324;
        int t325 = t322 & t268;
        s.lane65 = t325;
        s.lane66 = t268 ^ t322;
        s.lane67 = t325;
        int t326 = x19 & x35 ^ t178;
        int t327 = (x27 | t319) ^ t326 ^ (x35 ^ t315) & t248
                ^ x11 & (t154 ^ t314 & t262 ^ (x3 | x19 & t151 ^ t269)) ^ x42;
        s.lane68 = t327;
        int t328 = (x3 | (t174 ^ t320 | x27) ^ (t168 ^ t319)) ^ (t316 ^ x27)
                ^ x11 & (t248 & (t326 ^ t270) ^ (t262 & (t151 ^ t317) ^ t326)) ^ x24;
        s.lane69 = t328;
        int t329 = ~t261;
        int t330 = t328 & t329;
        int t331 = t328 ^ t261;
        int t332 = t328 & t261;
        int t333 = ~t332;
        int t334 = t261 & t333;
        int t335 = t261 | t328;
        int t336 = t335 & t329;
        s.lane70 = t277 ^ x18;
        int t337 = x17 | x33;
        int t338 = t337 & t118;
        int t339 = t338 ^ t199;
        int t340 = ~t337;
        int t341 = t337 ^ x9;
        int t342 = x17 & x33;
        int t343 = ~t342;
        int t344 = x33 & t343;
        // Precedence groups the long bracket as (...) & ~x63, so that bracket contributes only
        // where x63 is 0 before the final XOR with x40.
        int t345 = x9 ^ (x25 | t344) ^ x1 & (x17 ^ t199 ^ t278)
                ^ (t337 ^ t198 ^ x9 & (x17 & t118) & t271 ^ x1 & t340) & ~x63 ^ x40;
        s.lane71 = t345;
        int t346 = x17 ^ x33;
        int t347 = t346 ^ x9 ^ t276 ^ x1 & (t341 ^ x25 & t339);
        // Inside the outer parentheses | binds last, so the bracket is (x1 part ^ second part) |
        // x63: where x63 is 1 it is 1 and flips t347, and only where x63 is 0 do the inner terms
        // count.
        int t348 = t347 ^ (x1 & ~(t200 ^ x25 & ~(t338 ^ t198)) ^ (t339 ^ x9 & t343 & t271) | x63) ^ x30;
        s.lane72 = t348;
        int t349 = ~t348;
        int t350 = t284 & t349;
        s.lane73 = t321 & (t348 | t286);
        int t351 = t348 & t290;
        int t352 = x9 & ~t346;
        int t353 = t342 ^ t352;
        // Here the correction bracket is ANDed with x63, so it contributes only where x63 is 1,
        // the opposite of the grouping in t345.
        int t354 = t347 ^ (x1 & ~(x25 & t337 ^ t353) ^ (x9 ^ (x9 & t340 ^ x33 & ~x17) & t271)) & x63 ^ x26;
        s.lane74 = t354;
        int t355 = t354 | t247;
        int t356 = ~t260;
        int t357 = t355 & t356;
        int t358 = (t247 ^ t354) & t356;
        int t359 = t260 | t247 ^ t355;
        int t360 = x1 & ~(t344 ^ t198 ^ t278) ^ (t341 ^ x25 & (t346 ^ t352))
                ^ (t344 ^ t352 ^ t353 & t271 ^ x1 & ~(t341 ^ (x25 | t339)) | x63) ^ x12;
        s.lane75 = t360;
        int t361 = t215 ^ x16;
        s.lane76 = t361;
        int t362 = ~t328 & t361;
        int t363 = t336 ^ t361;
        int t364 = t335 ^ t361;
        int t365 = t330 ^ t362;
        int t366 = ~t335 & t361;
        int t367 = t335 ^ t366;
        int t368 = t328 & t361;
        int t369 = t261 ^ t368;
        int t370 = t330 & t361;
        int t371 = t331 ^ t361 & t329;
        int t372 = t335 ^ t368;
        int t373 = t362 ^ t335;
        int t374 = t221 ^ (x15 | t204);
        int t375 = t333 & t361 ^ t334;
        int t376 = ~x15;
        int t377 = t332 ^ t366;
        int t378 = x31 & ~(t204 ^ t211 & t376);
        int t379 = t261 ^ t361 & t332;
        int t380 = x23 & (t206 ^ ~t219 & x15 ^ t216);
        int t381 = t202 ^ x15 & t214;
        int t382 = t217 ^ t207 & t376 ^ x31 & ~(t220 ^ t201 & t376) ^ t281 ^ x50;
        s.lane77 = t382;
        // Lanes 78 to 94 are built from lane77 (t382), lane32 (t247), lane74 (t354), lane36 (t260)
        // and lane68 (t327, through its complement t388).
        int t383 = t382 & t273;
        int t384 = t247 | t383;
        s.lane78 = t384;
        int t385 = ~t354;
        int t386 = t383 ^ t384 & t385;
        int t387 = t260 | t386;
        int t388 = ~t327;
        int t389 = (~(t383 ^ t354) & t260 ^ t355) & t388;
        int t390 = t384 ^ (t354 | t383);
        s.lane79 = t390;
        int t391 = ~t382 & t247;
        s.lane80 = t391;
        int t392 = t391 & t385;
        int t393 = ~t391 & t247;
        s.lane81 = t393;
        s.lane82 = t386 ^ t393 & t260 ^ (t393 ^ (t260 | t383)) & t388;
        int t394 = t391 ^ t392;
        s.lane83 = t394;
        int t395 = t382 & t385;
        int t396 = t382 ^ t247;
        s.lane84 = t396;
        int t397 = t247 ^ t392 ^ (t260 | t396 ^ t392);
        s.lane85 = t397;
        int t398 = t382 & t247;
        int t399 = t398 & t385;
        int t400 = t391 ^ t399;
        s.lane86 = t397 ^ (t400 ^ t357) & t388;
        s.lane87 = t396 ^ t399 ^ t260;
        // Reads s.lane87 back from the state, so it must stay after the lane87 assignment; moved
        // above it, lane88 would pick up a stale lane87.
        s.lane88 = (t327 | t354 ^ t394 & t356) ^ s.lane87;
        s.lane89 = (t384 ^ t355 ^ (t383 ^ (t354 | t391)) & t356 | t327) ^ (t398 ^ t354 ^ t260);
        s.lane90 = (t354 | t382) ^ t247;
        // Likewise reads lane90 back and depends on it being assigned first.
        s.lane91 = s.lane90 ^ t387 ^ t389;
        s.lane92 = (t247 ^ t395) & t356 ^ t394 ^ (t393 ^ t395 ^ t359) & t388;
        int t401 = t247 | t382;
        s.lane93 = (t401 ^ (t354 | t396)) & t388 ^ t384;
        s.lane94 = t390 ^ ((t401 | t354) ^ t393) & t356 ^ (t400 ^ t358) & t388;
        int t402 = x23 & (t374 ^ x31 & ~(t206 ^ x39 & t376));
        int t403 = t203 ^ x15 ^ t378 ^ t280 ^ x28;
        s.lane95 = t403;
        int t404 = ~t403;
        int t405 = ~t360;
        // Set where lane95 is 1 and lane40 is 0.
        s.lane96 = t403 & t323;
        int t406 = t313 ^ ~t307 & t403 ^ (t312 ^ t403 & t302) & t405;
        int t407 = t304 ^ t403 & t310 ^ (t247 ^ ~t313 & t403) & t405;
        // lane97 and lane98 share t407 and split on lane36: lane97 takes t406 only where lane36 is
        // 0, lane98 takes ~t406 only where lane36 is 1, before their own XORs with x35 and x49.
        s.lane97 = t406 & t356 ^ t407 ^ x35;
        int t408 = ~t406 & t260 ^ t407 ^ x49;
        s.lane98 = t408;
        int t409 = t324 & t404;
        s.lane99 = t409;
        int t410 = (t360 | t310 ^ (t311 | t403)) ^ (t312 ^ t300 & t404);
        s.lane100 = t322 & t404;
        s.lane101 = t259 & (t325 ^ t409);
        int t411 = t318 ^ t403 & ~t305 ^ (t304 ^ t302 & t404) & t405;
        // lane102 ORs lane36 with t411 while lane103 ANDs them; where lane36 is 1 lane102 reduces
        // to ~t410 ^ x63, and where it is 0 lane103 reduces to t410 ^ x53.
        s.lane102 = (t260 | t411) ^ t410 ^ x63;
        s.lane103 = t411 & t260 ^ t410 ^ x53;
        int t412 = t202 ^ (x15 | t213);
        int t413 = t381 ^ x31 & ~(x15 & t206) ^ t380 ^ x32;
        s.lane104 = t413;
        s.lane105 = t361 ^ t413 & t335;
        s.lane106 = t371 ^ (t369 | t413);
        s.lane107 = t364 ^ t413;
        // t414 is set where lane104 is 1 and lane71 is 0; lanes 108, 114 and 117 all receive it,
        // so they always hold equal values, and lane116 = t345 ^ t414 reduces to lane71 | lane104.
        int t414 = ~t345 & t413;
        s.lane108 = t414;
        int t415 = ~t413;
        s.lane109 = t367 ^ t373 & t415;
        int t416 = t365 & t415;
        s.lane110 = t335 ^ t416;
        s.lane111 = t361 & t415;
        s.lane112 = t332 ^ (t372 | t413);
        s.lane113 = t379 ^ t413 & t370;
        s.lane114 = t414;
        s.lane115 = t377 ^ (t364 | t413);
        s.lane116 = t345 ^ t414;
        s.lane117 = t414;
        s.lane118 = t375 ^ t413 & t375;
        s.lane119 = t256 & ~(t345 & t413);
        s.lane120 = t363 ^ t364 & t415;
        s.lane121 = t331 ^ t413 & t368;
        s.lane122 = t379 ^ (t375 | t413);
        s.lane123 = t331 ^ t416;
        int t417 = t402 ^ (t412 ^ x31 & (t206 ^ t222 & t376)) ^ x54;
        s.lane124 = t417;
        // lane125 reduces to lane124 | lane62, lanes 128 and 129 both get lane62 & ~lane124, and
        // lanes 127 and 130 both get their AND; with lane62=1 and lane124=0, lanes 125, 128 and
        // 129 are 1 and lanes 127 and 130 are 0.
        int t418 = t321 & ~t417;
        s.lane125 = t417 ^ t418;
        s.lane126 = t348 & ~(t417 ^ t321);
        int t419 = t321 & t417;
        s.lane127 = t419;
        s.lane128 = t418;
        s.lane129 = t418;
        s.lane130 = t419;
        // Lanes 131 to 146 mix lane131 (t420) with lanes 35, 43, 72 and 62, and with lane40
        // through t323 and the OR in lane141.
        int t420 = t279 ^ x14;
        s.lane131 = t420;
        int t421 = t284 ^ (t420 | t284);
        int t422 = ~t420;
        int t423 = t283 & t422;
        int t424 = t423 & t348;
        int t425 = t420 | t259;
        int t426 = t288 ^ t425;
        s.lane132 = t426;
        s.lane133 = t321 & ~(t426 ^ t350);
        int t427 = (t420 | t283) ^ t348 & ~t425;
        s.lane134 = t427;
        int t428 = t287 ^ t420;
        s.lane135 = t348 & ~t428;
        int t429 = t259 & t422;
        int t430 = t287 ^ t429;
        s.lane136 = t430 & t348;
        int t431 = t283 ^ t287 & t422;
        s.lane137 = t431;
        int t432 = t284 ^ t425;
        s.lane138 = t431 ^ t348 & ~t432;
        // Reads s.lane138 back, so lane138 must already be set; lane139 then feeds lane143 through
        // t433.
        int t433 = t321 & ~(t289 ^ t284 & t422 ^ t424) ^ s.lane138;
        s.lane139 = t433;
        s.lane140 = t321 & ~(t286 ^ (t348 | t432)) ^ (t428 ^ t351);
        // Precedence groups this as (t348 & t420 ^ t321 & (...)) | t268, so every bit set in
        // lane40 is also set in lane141 whatever the other terms hold.
        s.lane141 = t348 & t420 ^ t321 & (t291 ^ t348 & ~t429) | t268;
        s.lane142 = t288 ^ t423;
        // Reads lane142 back, so it must follow that assignment; & t323 keeps the parenthesised
        // part only where lane40 is 0, before the XORs with t433 and x55.
        s.lane143 = (t321 & (s.lane142 ^ t348 & ~(t287 ^ t425)) ^ t427) & t323 ^ t433 ^ x55;
        int t434 = t348 & ~(t283 ^ t429) ^ t426 ^ t321 ^ (t268 | t421 ^ t321 & (t430 & t349)) ^ x33;
        s.lane144 = t434;
        // lane145 keeps lane98 bits where lane144 is 0 and lane146 is their XOR; with lane144=0
        // and lane98=1 both are 1, and with both inputs 1 both are 0.
        s.lane145 = ~t434 & t408;
        s.lane146 = t434 ^ t408;
    }

    /**
     * Needs a RequestMessage target and a packet whose data is a RequestMessage2. reset runs
     * before data is read, so setOptions receives whatever data holds after the reset, together
     * with the held message.
     */
    @Override
    public final void handlePacket(Binder2 _packet) {
        RequestMessage dataMessage = (RequestMessage) this.target;
        _packet.reset();
        RequestMessage2 dataMessage2 = (RequestMessage2) _packet.data;
        RequestMessage2.setOptions(dataMessage2, dataMessage);
    }

    /**
     * Needs a ModuleLoader target. An InterruptedException sets the current thread's interrupt
     * status again, so later code on this thread can still see the interruption, and every
     * failure, interrupted or not, is then passed to the loader's logger with the fixed arguments
     * 2025 and -1L.
     */
    @Override
    public final void onFailure(Exception e) {
        ModuleLoader loader = (ModuleLoader) this.target;
        if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        loader.logger.log(2025, -1L, e);
    }

    /**
     * Only kind 3 acts, passing the payload as a Payload to the AdSessionBase target; any other
     * kind only casts the payload to ParserVisitor, which throws ClassCastException for a non-null
     * payload of another type.
     */
    @Override
    public final void onResult(Object _payload) {
        switch (this.kind) {
            case 3:
                ((AdSessionBase) this.target).accept((Payload) _payload);
                break;
            default:
                ParserVisitor visitor = (ParserVisitor) _payload;
                break;
        }
    }

    /**
     * Needs a ChannelMessage argument and a MessageChannel target. Holding the channel's monitor
     * across store, optional cache attachment and process means clearChannel, which takes the same
     * monitor, waits until process returns instead of nulling pendingMessage mid-call.
     */
    @Override
    public final void applyMessage(Object message) {
        ChannelMessage channelMessage = (ChannelMessage) message;
        MessageChannel channel = (MessageChannel) this.target;
        synchronized (channel) {
            // Stored first because both the cache attachment and the process call go through this
            // field rather than the local.
            channel.pendingMessage = channelMessage;
            BooleanFlag flag = AdsUtil.flag;
            // When the flag read through zzba.zzc() is true, the message's importData receives the
            // channel's cacheHolder before processing; when it is false importData.value is left
            // as it was.
            if (((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue()) {
                channel.pendingMessage.importData.value = channel.cacheHolder;
            }
            // Called on the field while the lock is still held, so it always runs on the message
            // just stored.
            channel.pendingMessage.process();
            return;
        }
    }

    /**
     * Takes kind as given, so onResult's kind 3 path is reachable only through this constructor.
     */
    public CipherAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1, which onResult treats like any other non-3 kind; the state is the object
     * permute reads and writes.
     */
    public CipherAdapter(CipherState state) {
        this.kind = 1;
        this.target = state;
    }

    /**
     * Fixes kind at 8, which onResult routes to its default branch.
     */
    public CipherAdapter(ResultOwner owner) {
        this.kind = 8;
        this.target = owner;
    }

    /**
     * Needs a byte[] target; each call constructs a fresh ByteArrayStream from the held array, so
     * callers never share one stream instance.
     */
    @Override
    public final ByteSource getTcData() {
        byte[] bytes = (byte[]) this.target;
        return new ByteArrayStream(bytes);
    }

    /**
     * Nulls the pending message under the same channel lock as applyMessage, so it runs either
     * before a message is stored or after its process call has returned, never between the two.
     */
    @Override
    public final void clearChannel() {
        MessageChannel channel = (MessageChannel) this.target;
        synchronized (channel) {
            channel.pendingMessage = null;
        }
    }
}
