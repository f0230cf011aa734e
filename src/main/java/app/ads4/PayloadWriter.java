/*
 * Wraps one payload object and an int kind behind several callback interfaces, and each interface
 * method casts the payload to the type it needs. writeJson expects a byte array, unwrap a
 * PlayerController, onEvent a Block or a String depending on kind, the success and failure
 * callbacks an AdRequestHandler4, and process a CipherState. The payload's type is never checked
 * when the object is built, so calling a method whose cast does not match throws
 * ClassCastException. putDsidCookies is static and shares no state with the instance. process
 * reads many fields of the shared CipherState and writes new values back, so each call starts from
 * what the previous call left.
 */
package app.ads4;

import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.ads.internal.util.zze;

import java.io.IOException;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONObject;

/**
 * Both fields are final and set once, so one instance is normally used through just the interface
 * that matches its payload.
 */
public final class PayloadWriter implements LoadCallback, Acceptor, JsonSerializable, GmsgListener, MapWrapper {
    /**
     * Only onEvent reads this: 4 selects the Block path and any other value the String path. The
     * CipherState constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Typed as Object because the expected type depends on which interface method is called;
     * nothing validates it here.
     */
    public final Object payload;

    /**
     * Arguments come in payload-then-kind order, the reverse of the field declarations.
     */
    public PayloadWriter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Copies the DSID cookies from the "pii" object into the given header map.
    public static void putDsidCookies(Map map, JSONObject json) {
        // A null object returns silently, while a present object without "pii" logs a message
        // first.
        if (json == null) {
            return;
        }
        // optJSONObject yields null both when "pii" is absent and when its value is not a JSON
        // object, and both cases take the logged early return.
        JSONObject pii = json.optJSONObject("pii");
        if (pii == null) {
            zze.zza("DSID signal does not exist.");
            return;
        }
        // The "" default turns a missing key into an empty string, which isEmpty rejects, so a
        // header is added only for a non-empty value. Each cookie is checked on its own, so the
        // map may get both, one or neither, and put replaces any value already stored under that
        // header name.
        if (!TextUtils.isEmpty(pii.optString("doritos", ""))) {
            map.put("x-afma-drt-cookie", pii.optString("doritos", ""));
        }
        if (!TextUtils.isEmpty(pii.optString("doritos_v2", ""))) {
            map.put("x-afma-drt-v2-cookie", pii.optString("doritos_v2", ""));
        }
    }

    @Override
    public final Object unwrap() {
        // The cast throws ClassCastException if the payload is any other type; a null payload
        // passes the cast and is returned as null.
        return (PlayerController) this.payload;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        // The payload must be a byte array here; a null payload fails at body.length.
        byte[] body = (byte[]) this.payload;
        Object params = Constants3.params;
        // The writer must already be inside an open object so a name is allowed. This opens a
        // nested "params" object that is closed at the end of the method.
        jsonWriter.name("params").beginObject();
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks and a trailing newline. The encoded
        // text is built even for large bodies because the digest is taken over this text, not over
        // the raw bytes.
        String encoded = Base64.encodeToString(body, 0);
        // The limit applies to the raw byte count, not the encoded length. A 9,999-byte body is
        // written inline as about 13,332 Base64 characters plus line breaks. A 10,000-byte body is
        // replaced by its digest.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = AdUtils2.hashHex(encoded, "MD5");
            // If hashHex returns null, the object ends up holding only bodylength, and the body is
            // neither inlined nor summarised.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Written in every case and always the raw byte count, so a reader can tell an inlined
        // body from a digested one by which other key is present.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final void onEvent(Object obj) {
        // Dispatch uses only the kind chosen at construction. The listener argument must match
        // that branch's cast, or the call throws ClassCastException.
        switch (this.kind) {
            case 4: {
                // The kind-4 path requires both a Block payload and a StateListener3 listener.
                Block block = (Block) this.payload;
                ((StateListener3) obj).handlePrivate(block);
                return;
            }
            default: {
                // Every kind other than 4 comes here, including the 2 set by the CipherState
                // constructor, so the payload must then be a String and the listener a StringSink.
                String text = (String) this.payload;
                ((StringSink) obj).write(text);
                return;
            }
        }
    }

    @Override
    public final void onSuccess2(@NullableDecl Object obj) {
        // Casting null to Void always succeeds. The result is never used; only the fact of success
        // is reported.
        Void result = (Void) obj;
        ((AdRequestHandler4) this.payload).listener.setResult(true);
    }

    /**
     * The Throwable is not inspected. Success and failure differ only in the boolean passed to the
     * same listener.
     */
    @Override
    public final void onFailure2(Throwable th) {
        ((AdRequestHandler4) this.payload).listener.setResult(false);
    }

    /**
     * Fixes kind at 2. Callers then use this instance through process, which ignores kind.
     */
    public PayloadWriter(CipherState cipherState) {
        this.kind = 2;
        this.payload = cipherState;
    }

    // Mixes the state words with boolean operations; the byte arrays are not read.
    @Override
    public final void process(byte[] input, byte[] output) {
        // Every read and write in this method goes through this one state object. Fields are
        // copied into locals before they are overwritten further down, so expressions that need a
        // lane's value from the start of the call use the local, not the field.
        CipherState cipherState = (CipherState) this.payload;
        int lane0 = cipherState.lane0;
        int lane1 = cipherState.lane1;
        int lane2 = cipherState.lane2;
        int lane3 = cipherState.lane3;
        // Java precedence is ~ first, then &, then ^, then |, so this is (lane0 ^ lane1 ^ lane2) |
        // lane3. For one bit position with lane0=1, lane1=1, lane2=0, lane3=0 the result is 0 | 0
        // = 0. With lane3=1 it is 1 whatever the others are.
        int t1 = lane0 ^ lane1 ^ lane2 | lane3;
        int lane4 = cipherState.lane4;
        int t2 = (cipherState.lane5 | lane4) ^ cipherState.lane6 ^ cipherState.lane7 ^ cipherState.lane8;
        int lane9 = cipherState.lane9;
        int t3 = lane9 & t2;
        int lane10 = cipherState.lane10;
        int t4 = t2 ^ lane9;
        int t5 = t4 ^ lane10;
        int lane11 = cipherState.lane11;
        int t6 = ~lane11;
        int t7 = (t2 | lane9) ^ cipherState.lane12 ^ cipherState.lane13;
        int t8 = cipherState.lane14 ^ t2;
        int t9 = ~t2 & lane9;
        int t10 = cipherState.lane15 ^ t9;
        // Parsed as t5 ^ (t10 & lane11), so lane11 acts as a mask on t10 only. If lane11 is 0 at a
        // bit, t11 equals t5 there.
        int t11 = t5 ^ t10 & lane11;
        int t12 = ~t9;
        int t13 = t4 & t6 ^ t5;
        int t14 = lane9 & t12;
        int t15 = cipherState.lane16 ^ t14;
        int t16 = cipherState.lane17 ^ t15;
        int t17 = t12 & lane10;
        int t18 = (t9 ^ t17) & lane11 ^ t5;
        int t19 = ~t14 & lane10 ^ t3 ^ ~(t17 ^ t2) & lane11;
        int t20 = ~lane9;
        int t21 = lane10 & t9 ^ ~t8 & lane11;
        int t22 = t2 & t20;
        int t23 = lane10 & t22;
        int t24 = t2 ^ t23;
        int t25 = ~(t4 & lane10) & lane11 ^ t24;
        int t26 = t3 ^ lane10 ^ lane11 & (t4 ^ lane10 & (t22 | lane9));
        int t27 = ~t24 & lane11 ^ t5;
        int t28 = cipherState.lane18 ^ t22;
        int t29 = t6 & t28 ^ t8;
        int t30 = (t28 | lane11) ^ t10;
        int t31 = (t9 ^ t23 | lane11) ^ t24;
        int t32 = (~t22 & lane10 ^ t22) & lane11 ^ t2;
        int t33 = t10 ^ (lane9 ^ t23 | lane11);
        int t34 = lane10 & t2 ^ t14 ^ t23 & lane11;
        int lane19 = cipherState.lane19;
        int t35 = lane19 & lane4;
        int lane20 = cipherState.lane20;
        int lane21 = cipherState.lane21;
        int t36 = cipherState.lane22 ^ (lane20 ^ t35) & lane21 ^ cipherState.lane23;
        int lane24 = cipherState.lane24;
        int t37 = ~lane24 & t35;
        int lane25 = cipherState.lane25;
        int lane26 = cipherState.lane26;
        int lane27 = cipherState.lane27;
        // The new lane30 XORs in its previous contents. t38, and its complement t40 at the next
        // step, feed most later expressions, so this value must be computed before them.
        int t38 = cipherState.lane28 ^ (~(lane25 ^ t37) & lane21 ^ lane26 | lane27) ^ cipherState.lane29 ^ cipherState.lane30;
        cipherState.lane30 = t38;
        int lane31 = cipherState.lane31;
        int lane32 = cipherState.lane32;
        int lane33 = cipherState.lane33;
        int lane34 = cipherState.lane34;
        int lane35 = cipherState.lane35;
        int lane36 = cipherState.lane36;
        int t40 = ~t38;
        int lane37 = cipherState.lane37;
        int lane38 = cipherState.lane38;
        int t42 = ~lane38;
        int t43 = (lane37 ^ lane36 & t40 ^ (lane34 | lane32 ^ t38 & lane35)) & t42;
        int lane39 = cipherState.lane39;
        int lane40 = cipherState.lane40;
        int t44 = t19 & t38 ^ t30;
        int t45 = lane37 ^ cipherState.lane41 & t40 ^ cipherState.lane42;
        int t46 = (cipherState.lane43 & t40 ^ lane11) & ~lane34;
        int t47 = cipherState.lane44 & t40 | lane34;
        // A chained assignment stores the result in lane45 and keeps it in t48. The expression
        // itself reads the old lane45, so the update depends on the prior state.
        int t48 = cipherState.lane45 = ~(t34 ^ ~t7 & t38) & lane31 ^ (t25 ^ ~t21 & t38) ^ cipherState.lane45;
        int lane46 = cipherState.lane46;
        int lane47 = cipherState.lane47;
        int t50 = (lane39 | t38) ^ lane40 | lane34;
        // Same pattern as lane45: lane48 becomes a function of this call's intermediates XOR its
        // own old value, and t51 keeps the new value for later masks.
        int t51 = cipherState.lane48 = t27 ^ ~t32 & t38 ^ (t31 ^ ~t16 & t38) & lane31 ^ cipherState.lane48;
        int t52 = lane46 ^ t38 ^ lane47 ^ (lane33 ^ cipherState.lane49 & t40 ^ (lane33 ^ (lane32 | t38) | lane34)) & t42 ^ cipherState.lane50;
        cipherState.lane50 = t52;
        int lane51 = cipherState.lane51;
        cipherState.lane52 = lane51 | t52;
        int lane53 = cipherState.lane53;
        int t55 = t44 ^ (t26 ^ ~t29 & t38) & lane31 ^ cipherState.lane54;
        cipherState.lane54 = t55;
        // Uses the local lane3, i.e. the value at method entry, although lane3 itself is replaced
        // near the end of the method.
        cipherState.lane55 = ~(t18 ^ t38 & t11) & lane31 ^ (t13 ^ ~t33 & t38) ^ lane3;
        int t56 = t45 ^ (cipherState.lane56 & t40 ^ lane11 ^ t46 | lane38) ^ cipherState.lane57;
        cipherState.lane57 = t56;
        int t57 = t48 | t56;
        int t58 = ~t48;
        int t59 = t56 & t58;
        int t60 = t56 ^ t57;
        int t61 = lane36 ^ (cipherState.lane58 | t38) ^ t50;
        int t62 = ((lane34 | lane53 & t38) ^ (cipherState.lane59 | t38) | lane38) ^ t61 ^ cipherState.lane60;
        cipherState.lane60 = t62;
        int lane61 = cipherState.lane61;
        int t63 = ~lane61;
        int t64 = t62 & t63;
        int t65 = lane40 ^ (t38 | cipherState.lane62) ^ t47 ^ t43 ^ cipherState.lane63;
        cipherState.lane63 = t65;
        int t66 = ~t65;
        int t67 = t55 & t66;
        // lane64 is read here, before it is overwritten a few dozen steps later, so t68 depends on
        // the entry value.
        int lane64 = cipherState.lane64;
        int t68 = cipherState.lane65 ^ (lane27 | lane64 ^ t37 ^ lane21 & t37) ^ t1 ^ cipherState.lane66;
        cipherState.lane66 = t68;
        int lane67 = cipherState.lane67;
        int t70 = lane67 | t68;
        int lane68 = cipherState.lane68;
        int t71 = lane68 | t68;
        int lane69 = cipherState.lane69;
        int t72 = ~lane69;
        int t73 = t71 & t72;
        int t74 = ~lane68;
        int t75 = t71 & t74;
        int t76 = lane69 | t71;
        int t77 = t68 ^ lane68;
        int t78 = lane69 | t77;
        int t79 = ~lane67;
        int t80 = t77 & t79;
        int lane70 = cipherState.lane70;
        int lane71 = cipherState.lane71;
        int lane72 = cipherState.lane72;
        int t81 = t77 ^ lane69;
        int lane73 = cipherState.lane73;
        int t82 = lane73 & t68;
        int t83 = t68 ^ lane71;
        int t84 = (t68 ^ t78 ^ (t77 ^ lane70) & t79 ^ (lane71 | t77 ^ t78 ^ (lane67 | t71))) & ~lane72;
        int t85 = cipherState.lane74 = t83 ^ lane73;
        int t86 = ~(lane71 | t68) & lane73;
        int lane75 = cipherState.lane75;
        int lane76 = cipherState.lane76;
        int t87 = t74 & t68;
        int t88 = t87 & t72;
        int t89 = ~(lane75 ^ t86) & lane76;
        int lane77 = cipherState.lane77;
        int t90 = ~lane71;
        int t91 = t68 & lane68;
        int t92 = ~t91 & lane68;
        int t93 = lane69 | t92;
        int t94 = (t93 ^ t70) & t90;
        int t95 = t81 ^ (lane67 | t93);
        int t96 = t92 ^ t76;
        int t97 = t72 & t91;
        // The new lane19 is XORed with the local copy read earlier, so the field's old value is
        // folded into its replacement. Moving this write above that read would change the result.
        int t98 = cipherState.lane19 = (t68 ^ t96 & t79 ^ (t96 ^ t80) & t90 | lane72)
                ^ (t91 ^ t73 ^ lane67 ^ (t68 ^ t97 ^ (t97 ^ t91) & t79) & t90) ^ lane19;
        int t99 = ~t68;
        int t100 = lane68 & t99;
        int t101 = t100 ^ cipherState.lane78;
        int t102 = ((t77 ^ t88 ^ lane77) & t90 ^ (t68 ^ t88 ^ (lane67 | t75 ^ t88)) | lane72)
                ^ ((t87 ^ t73) & t79 ^ (t71 ^ (t91 | lane69)) ^ (cipherState.lane79 ^ t101 | lane71)) ^ cipherState.lane80;
        cipherState.lane80 = t102;
        int t103 = t102 | t52;
        int t104 = ~t102;
        int t105 = t52 & t104;
        int t106 = t51 | t105 ^ lane51 & t103;
        int t107 = ~t51;
        // This write happens only after the old lane64 has been consumed in computing t68, which
        // keeps the two uses distinct.
        cipherState.lane64 = t103 & t107;
        int t108 = t52 ^ t103;
        int t109 = t101 ^ (t75 ^ t93) & t79 ^ lane71 ^ t84 ^ cipherState.lane81;
        cipherState.lane81 = t109;
        int t110 = t109 ^ t56;
        int t111 = t110 ^ t59;
        int t112 = t109 ^ t110 & t58;
        int t113 = t110 ^ t48;
        int t114 = t109 & t56 ^ t57;
        int t115 = ~t109;
        int t116 = t56 & t115;
        int t117 = t56 & ~t116;
        int t118 = t116 & t58;
        int t119 = t56 ^ t118;
        int t120 = t116 ^ t48;
        int t121 = t109 ^ t118;
        int t122 = ~t56;
        int t123 = t109 & t122;
        int t124 = t123 ^ t59;
        int t125 = t48 | t123;
        int t126 = t123 ^ t125;
        int t127 = t123 & t58;
        int t128 = (t56 | t123) & t58;
        int t129 = t117 ^ t128;
        int t130 = t56 | t109;
        // lane12 was already consumed near the top of the method in t7, so overwriting it here
        // does not affect this call's arithmetic.
        int t131 = cipherState.lane12 = t130 ^ t128;
        int t132 = t110 ^ (t48 | t130);
        int t133 = t100 & t79;
        // Another self-XOR update: lane82's prior value is combined with the new terms and kept in
        // t134, whose complement masks several later writes.
        int t134 = cipherState.lane82 = (t133 ^ t94 | lane72) ^ (t95 ^ (lane71 | t133)) ^ cipherState.lane82;
        int t135 = t68 & lane71;
        int t136 = t99 & lane71;
        int t137 = ~t136 & lane71;
        int t138 = lane73 & t136;
        int lane83 = cipherState.lane83;
        int t139 = t90 & t68;
        int t140 = t136 ^ lane73 & t139 | lane9;
        int lane84 = cipherState.lane84;
        int t142 = ~lane31 & (t136 ^ lane73 & t135 ^ t140 ^ lane76 & ~(t135 ^ t82 ^ (t136 | lane9)));
        int t143 = t139 ^ t86;
        int t144 = t85 ^ (lane9 | t143) ^ lane76 & ~(t68 ^ (lane9 | t137));
        cipherState.lane85 = t68 ^ lane73 & ~t137 ^ (lane83 ^ t136 | lane9) ^ lane76 & ~(t137 & t20 ^ t143)
                ^ (cipherState.lane86 ^ lane76 & t143 | lane31) ^ cipherState.lane85;
        int t145 = lane71 | t139;
        int t146 = ~(lane84 ^ t140 ^ lane76 & ~(t139 ^ t138 ^ t145 & t20)) & lane31 ^ t144 ^ cipherState.lane87;
        cipherState.lane87 = t146;
        int t147 = t146 ^ lane61;
        int t148 = t62 & t146 ^ t147;
        int t149 = t62 & ~t147 ^ t146;
        int t150 = ~t146;
        int t151 = t62 & t150;
        int t152 = t146 & t58;
        cipherState.lane83 = t152;
        cipherState.lane20 = ~t152 & t146;
        // t153 keeps the product of the two freshly computed words t48 and t146 for use further
        // down, as well as storing it in lane2.
        int t153 = cipherState.lane2 = t48 & t146;
        int t154 = t146 & t63;
        cipherState.lane84 = t154;
        int t155 = t62 & t154;
        int t156 = t62 & (t154 | lane61);
        int t157 = t154 ^ t156;
        int t158 = lane61 & t146;
        int t159 = t158 ^ t155;
        cipherState.lane28 = t159;
        int t160 = t158 ^ t151;
        int t161 = cipherState.lane88 = t147 ^ t151;
        // The inner assignment stores t48 & ~t146 in lane90. That value ORed with t146 then goes
        // to both lane89 and t162. For a bit with t48=1, t146=0, lane90=1 and lane89=1. With
        // t146=1, lane90=0 and lane89=1.
        int t162 = cipherState.lane89 = (cipherState.lane90 = t48 & t150) | t146;
        int t163 = lane61 & t150;
        int t164 = t62 & t163;
        int t165 = t147 ^ t164;
        int t166 = lane61 & ~t163;
        int t167 = t166 ^ t64;
        int t168 = ~t166;
        int t169 = lane61 ^ t62 & t168;
        int t170 = lane61 ^ t164;
        int t171 = t166 ^ t62 & t158;
        cipherState.lane91 = t48 ^ t146;
        int t172 = t146 | lane61;
        int t173 = t172 ^ t151;
        int t174 = t146 ^ t151;
        int t175 = t172 ^ t164;
        int t176 = cipherState.lane26 = t172 ^ t155;
        int t177 = lane73 & t145;
        int t178 = lane61 ^ t151;
        int t179 = cipherState.lane58 = t85 ^ lane9 & t177;
        int t180 = t147 ^ t62 & ~t172;
        int t181 = cipherState.lane92 = cipherState.lane93 ^ t179 ^ t142 ^ cipherState.lane92;
        int t182 = cipherState.lane75 = (t138 ^ (t83 ^ t177 | lane9) ^ t89 | lane31) ^ t144 ^ lane24;
        // Reads the entry value of lane4 through the local; the field is rewritten further down
        // from t98 and t241. Precedence makes the inner term (~lane4 & lane94) ^ lane95.
        int t183 = ~(~lane4 & cipherState.lane94 ^ cipherState.lane95) & cipherState.lane96 ^ cipherState.lane97 ^ cipherState.lane98;
        int lane99 = cipherState.lane99;
        int t184 = t183 & lane99;
        int t185 = ~t184;
        int lane100 = cipherState.lane100;
        int t186 = lane100 & t184;
        int t187 = lane100 & t185;
        int lane101 = cipherState.lane101;
        int t188 = t183 ^ lane99;
        cipherState.lane32 = t188;
        int t189 = ~t188 & lane101;
        int lane102 = cipherState.lane102;
        int t191 = lane100 & t188;
        int t192 = t183 ^ t191;
        int t193 = ~t192 & lane101;
        int t194 = ~lane102;
        int t195 = (t183 ^ t193) & t194;
        int t196 = t188 ^ t186 ^ lane101 & (t184 ^ t187) ^ (t187 ^ t193 | lane102);
        int t197 = t183 | lane99;
        int t198 = t192 ^ (lane101 | lane99 ^ lane100 & t197) ^ (t184 ^ t186 ^ t189 | lane102);
        int lane103 = cipherState.lane103;
        int t200 = lane103 & t198;
        int t201 = t198 | lane103;
        int t202 = (t189 ^ (t188 ^ ~t197 & lane100)) & t194 ^ (lane99 ^ t191 ^ lane101 & ~(t185 & lane99 ^ t187));
        int t203 = ~lane103 & t202 ^ t196 ^ cipherState.lane104;
        cipherState.lane104 = t203;
        // Several of the following lines store a result in a field and keep it as a local at once.
        // The locals carry the new values into later expressions, while the fields hold them for
        // the next call.
        int t204 = cipherState.lane105 = t156 ^ t203 & t168;
        int t205 = cipherState.lane22 = t169 ^ (t157 | t203);
        int t206 = ~t203;
        int t207 = cipherState.lane18 = t159 ^ lane61 & t206;
        int t208 = t167 ^ t203 & t176 ^ (t161 ^ ~t176 & t203) & t104;
        int t209 = t204 ^ (t102 | t159 ^ t203 & t159);
        int t210 = t205 ^ (t146 ^ ~t175 & t203) & t104;
        int t211 = (cipherState.lane37 = t174 ^ ~t173 & t203) ^ (t169 ^ t203 & t160) & t104;
        int t212 = (t102 | t149 ^ ~t161 & t203) ^ (cipherState.lane7 = t154 ^ ~t148 & t203);
        int t213 = t180 ^ t203 & t174 ^ (t102 | t180 ^ t203 & t178);
        int t214 = t207 ^ (t176 ^ (t173 | t203)) & t104;
        int t215 = t165 ^ ~t171 & t203 ^ (t102 | t167 ^ t170 & t206);
        // lane106 is updated from its own old value, and the new value t216 is reused as a mask in
        // many later lines.
        int t216 = cipherState.lane106 = ~t202 & lane103 ^ t196 ^ cipherState.lane106;
        int t217 = t197 ^ t187 ^ cipherState.lane107 ^ t195;
        cipherState.lane108 = t201 ^ t217 ^ cipherState.lane108;
        int t218 = t217 ^ t200 ^ lane4;
        cipherState.lane97 = t218;
        int t219 = t98 & t218;
        cipherState.lane62 = t218 ^ t219;
        int t220 = ~t218;
        int t221 = t98 & t220;
        int t222 = lane4 ^ (lane24 | lane4);
        int lane109 = cipherState.lane109;
        int t224 = ~lane27;
        int t225 = t36 ^ (cipherState.lane110 ^ (t222 ^ lane109) & t224) & ~lane3 ^ cipherState.lane111;
        cipherState.lane111 = t225;
        int t226 = ~t225;
        int t227 = ~(cipherState.lane112 & t226) & lane103;
        int lane113 = cipherState.lane113;
        int lane114 = cipherState.lane114;
        int lane115 = cipherState.lane115;
        int lane116 = cipherState.lane116;
        int lane117 = cipherState.lane117;
        int lane118 = cipherState.lane118;
        int lane119 = cipherState.lane119;
        int lane120 = cipherState.lane120;
        int t232 = ~lane119 & t225 ^ lane120;
        int lane121 = cipherState.lane121;
        int t233 = (lane115 & t225 ^ lane116) & lane103;
        // The local lane121 holds the entry value, so the field's new contents are derived from
        // its own previous contents.
        int t234 = cipherState.lane121 = ~lane121 & t225 ^ cipherState.lane122;
        int lane123 = cipherState.lane123;
        int lane124 = cipherState.lane124;
        int lane125 = cipherState.lane125;
        int t236 = ~lane125;
        int t237 = t227 ^ (lane114 ^ t225 & lane113) ^ (~(lane118 ^ ~lane117 & t225) & lane103 ^ ((lane113 | t225) ^ lane119)) & t236 ^ lane21;
        cipherState.lane21 = t237;
        int t238 = cipherState.lane109 = t98 & t237;
        int t239 = t237 & t220;
        cipherState.lane113 = t239 ^ t98;
        cipherState.lane112 = t98 & t239;
        int t240 = ~t237 & t218;
        cipherState.lane124 = t240;
        cipherState.lane107 = t240 ^ t221;
        cipherState.lane122 = t98 & t240 ^ t240;
        cipherState.lane36 = t219 ^ t237;
        int t241 = t237 | t218;
        cipherState.lane114 = t241;
        // The inner assignment sets lane23, whose old value was consumed near the top of the
        // method. Its complement then masks t98 for lane110.
        cipherState.lane110 = t98 & ~(cipherState.lane23 = t220 & t241);
        cipherState.lane4 = t98 & ~t241 ^ t241;
        int t242 = t237 & t218;
        cipherState.lane94 = t242;
        int t243 = ~t242;
        int t244 = t98 & t242;
        cipherState.lane29 = t242 ^ t244;
        int t245 = t218 & t243;
        cipherState.lane95 = t98 & t243 ^ t245;
        int t246 = t98 & ~t245;
        cipherState.lane126 = t240 ^ t246;
        cipherState.lane127 = t241 ^ t246;
        cipherState.lane93 = t182 & ~t246;
        cipherState.lane53 = t241 ^ t244;
        cipherState.lane128 = t237 ^ t218;
        cipherState.lane129 = t240 ^ t238;
        int lane130 = cipherState.lane130;
        // lane117 is rebuilt from its entry value, held in the local, and the entry value of
        // lane130, which is itself replaced near the end of the method.
        int t247 = ~(lane124 ^ ~lane123 & t225) & lane103 ^ (cipherState.lane117 = (lane117 | t225) ^ lane130);
        int t248 = t234 ^ ~(cipherState.lane131 & t226) & lane103;
        int t249 = t247 ^ ((cipherState.lane132 = lane120 ^ (cipherState.lane132 | t225)) ^ t233) & t236 ^ cipherState.lane133;
        cipherState.lane133 = t249;
        int t250 = ~t249;
        int t251 = ~t134;
        cipherState.lane115 = (t153 ^ t48 & t250) & t251;
        cipherState.lane123 = t162 & t250 | t134;
        cipherState.lane46 = t162 ^ ~t162 & t249 | t134;
        int lane134 = cipherState.lane134;
        int t252 = t120 & t250;
        cipherState.lane5 = t134 | t249 & t150;
        int t253 = cipherState.lane42 = t129 ^ (t249 | t117) ^ t216 & ~(t131 ^ t252);
        cipherState.lane47 = t251 & (t152 & t250);
        // Three fields are written in one statement: lane41 first, then lane17 from an expression
        // that includes it, then lane68 as that value XOR the entry value of lane68.
        int t254 = cipherState.lane68 = (cipherState.lane17 = t253 ^ ~((cipherState.lane41 = t132 & t250) ^ t252 & t216) & lane134) ^ lane68;
        cipherState.lane73 = t110 ^ (t126 | t249) ^ t216 & (t60 ^ (t130 | t249))
                ^ (t125 ^ t121 & t250 ^ t216 & ~(t109 ^ (t114 | t249))) & lane134 ^ lane73;
        cipherState.lane135 = t113 ^ t249 & t119 ^ t216 & ~(t109 ^ t249 & t112)
                ^ (t109 ^ ~t111 & t249 ^ t249 & t59 & t216) & lane134 ^ cipherState.lane135;
        int t255 = cipherState.lane99 = ~(t124 ^ t216 & ~(t116 ^ (t249 | t120))) & lane134
                ^ ((t109 ^ t127 & t250) & t216 ^ (t113 ^ t249)) ^ lane99;
        int lane136 = cipherState.lane136;
        int lane137 = cipherState.lane137;
        int lane138 = cipherState.lane138;
        int t258 = (lane130 ^ ~cipherState.lane139 & t225 ^ (~lane137 & t225 ^ lane138) & lane103 | lane125)
                ^ (t232 ^ (lane136 & t225 ^ lane119) & lane103) ^ cipherState.lane140;
        cipherState.lane140 = t258;
        int t259 = cipherState.lane59 = t208 ^ t258 & t212 ^ lane35;
        cipherState.lane76 = t209 ^ ~t213 & t258 ^ lane76;
        // lane103 is XORed with new terms, while expressions above this line keep using its entry
        // value through the local.
        cipherState.lane103 = lane103 ^ (t210 ^ t258 & t211);
        int t260 = cipherState.lane141 = t215 ^ t258 & ~t214 ^ cipherState.lane141;
        int t261 = (lane116 ^ t225 & cipherState.lane142 | lane125) ^ t248 ^ cipherState.lane143;
        cipherState.lane143 = t261;
        int t262 = ~t261;
        int t263 = t181 & t262;
        int t264 = t56 | t181 & t261 ^ t261;
        int t265 = t222 ^ cipherState.lane144;
        int t266 = (lane3 | t265 ^ t265 & t224) ^ cipherState.lane145 ^ cipherState.lane146;
        cipherState.lane146 = t266;
        int t267 = lane102 | t266;
        int t268 = lane102 ^ t266;
        int t269 = lane38 | t268;
        int lane147 = cipherState.lane147;
        int t270 = t266 & t194;
        int t271 = t270 & t42;
        int t272 = lane102 & ~t266;
        int t273 = t272 ^ lane38;
        int t274 = lane38 | t272;
        int t275 = ~(lane102 ^ t274 ^ cipherState.lane148) & lane147;
        cipherState.lane149 = t270 ^ t274;
        int t276 = t266 | t272;
        int t277 = t276 ^ t269;
        int t278 = ~(lane35 & ~(t267 ^ t271) ^ t266 & t42) & lane147 ^ (t273 ^ lane35 & ~(t266 ^ t276 & t42));
        // The new lane150 reads the old lane150 inside the masked term, so its prior state carries
        // into the update.
        cipherState.lane150 = lane100 | (t270 ^ t271) & lane35 ^ (t272 ^ t272 & t42 ^ cipherState.lane150) & lane147;
        cipherState.lane24 = (lane38 ^ (lane35 | t274)) & lane147;
        int t279 = t267 ^ t274;
        int t280 = (t275 ^ (cipherState.lane151 ^ t279)) & ~lane100 ^ (~(~lane35 & (t268 ^ t269)) & lane147 ^ (t273 ^ (lane35 | t277)))
                ^ cipherState.lane152;
        cipherState.lane152 = t280;
        int t281 = t280 ^ t261;
        int t282 = t181 & ~t281;
        int t283 = ~t280;
        int t284 = t182 | t280 ^ t55;
        int t285 = t65 ^ t280;
        int t286 = ~t182;
        int t287 = t65 & t280;
        int t288 = t55 & t287;
        int t289 = t182 | t287 ^ t288;
        int t290 = ~t287;
        int t291 = t280 & t290;
        // lane33 is overwritten here; its entry value was already used in computing t52.
        int t292 = cipherState.lane33 = t285 ^ t55 & ~t291;
        int t293 = t291 ^ t55;
        int t294 = t287 ^ t55;
        int t295 = t288 & t286;
        int t296 = t55 & t283;
        int t297 = ~t293 & t182;
        int t298 = t280 & t261;
        int t299 = t181 & ~t298 ^ t298;
        int t300 = t56 | t298 ^ t282;
        int t301 = t298 ^ t181 & t281;
        int t302 = cipherState.lane153 = t281 ^ t181 & t280 ^ (t298 ^ t181 & t283) & t122 ^ (t56 & ~t301 ^ t299) & t115;
        int t303 = t280 & t66;
        int t304 = t285 ^ t55 ^ t303 & t182;
        int t305 = (t285 & t286 ^ t303) & t218;
        int t306 = (t55 & t290 ^ t303) & t182;
        int t307 = t55 & t280;
        int t308 = ~(t287 ^ t307 ^ (t285 ^ t296) & t182) & t218;
        int t309 = t280 | t261;
        int t310 = t181 & ~(t309 & t262);
        int t311 = (t299 ^ (t56 | t309)) & t115;
        int t312 = t181 & t309;
        int t313 = t312 ^ t56 & t301 | t109;
        int t314 = t309 ^ t181 & (t262 & t280) ^ (t56 | t282) ^ (t312 ^ t298 & t122) & t115;
        int t315 = t65 | t280;
        int t316 = ~t55 & t314;
        int t317 = t315 & t283;
        int t318 = ~t314 & t55;
        int t319 = ~t317;
        int t320 = t55 & t315;
        int t321 = t317 ^ t320 ^ ~(t319 & t55 ^ t287) & t182 ^ ~(t291 ^ t307 ^ ~(t317 ^ t67) & t182) & t218;
        int t322 = t280 ^ t320;
        cipherState.lane154 = t322;
        int t323 = t315 ^ t303 & t55 ^ t182 & t319;
        int lane155 = cipherState.lane155;
        int t324 = t293 ^ t182 ^ t218 & t319 ^ ~(t305 ^ (t306 ^ t322)) & lane155 ^ t183;
        cipherState.lane98 = t324;
        // ~(t255 & t324) & t324 equals t324 & ~t255. For a bit with t255=0 and t324=1 the result
        // is 1, and with both set it is 0, so this matches the lane70 write a few lines down.
        cipherState.lane137 = ~(t255 & t324) & t324;
        // lane15 gets t255 | t324. Masking that with ~t324 two lines below leaves t255 & ~t324,
        // the same bits stored in lane13.
        int t325 = cipherState.lane15 = t255 | t324;
        int t326 = ~t324;
        cipherState.lane49 = t325 & t326;
        cipherState.lane136 = t255 ^ t324;
        cipherState.lane70 = t324 & ~t255;
        cipherState.lane13 = t326 & t255;
        int t327 = ~(t322 ^ t284 ^ t308) & lane155 ^ t321 ^ lane38;
        cipherState.lane56 = t327;
        cipherState.lane14 = ~t259 & t327;
        cipherState.lane25 = t327 & t259;
        int t328 = t65 ^ t320;
        int t329 = t261 & t283;
        int t330 = t311 ^ (t329 ^ t263 ^ t300);
        cipherState.lane142 = t259 & ~(cipherState.lane145 = t302 ^ (t330 | t55) ^ lane147);
        // The inner assignment stores the mixed value in lane1, and lane31 becomes that value XOR
        // its own entry value.
        cipherState.lane31 = (cipherState.lane1 = t302 ^ t330 & t55) ^ lane31;
        int t331 = t310 ^ t329 ^ t264 ^ t313;
        cipherState.lane151 = t331;
        int t332 = t331 ^ t318 ^ lane125;
        cipherState.lane125 = t332;
        int t333 = t260 & ~t332;
        cipherState.lane96 = t333 & t254;
        cipherState.lane131 = t260 & t332;
        cipherState.lane139 = t333;
        // lane139 and lane6 receive the identical word t333.
        cipherState.lane6 = t333;
        // Both lane69 and lane67 are updated from their entry values, and lane144 receives the OR
        // of the two new values.
        cipherState.lane144 = (cipherState.lane69 = t331 ^ t316 ^ lane69) | (cipherState.lane67 = (t289 ^ ~(t294 ^ t182 & ~(t287 ^ t296)) & t218)
                & lane155 ^ (t304 ^ ~(t328 ^ t295) & t218) ^ lane67);
        cipherState.lane8 = ~(t218 & ~(t291 ^ t296 ^ t297) ^ t328) & lane155
                ^ (t323 ^ (t292 ^ t182 & (t280 ^ t65 & t283 & t55)) & t218) ^ t2;
        // lane86, read only near the top via the lane85 update, is replaced here inside the
        // expression that builds t334.
        int t334 = t278 ^ (t277 ^ lane35 & (cipherState.lane86 = t268 ^ t274) ^ lane147 & t279 | lane100) ^ cipherState.lane156;
        cipherState.lane156 = t334;
        int t335 = ~t52 & t334;
        cipherState.lane157 = t102 | t335;
        int t336 = t102 | (cipherState.lane3 = ~t335 & t334);
        int t337 = t335 ^ t336;
        cipherState.lane78 = t337;
        int t338 = t335 ^ t103;
        cipherState.lane77 = t338;
        cipherState.lane158 = t338 & lane51;
        cipherState.lane148 = t334 & t104 ^ t52;
        int t339 = t52 ^ t334;
        int t340 = t339 ^ t103;
        cipherState.lane159 = t340;
        int t341 = ~lane51;
        // The inner assignment sets lane39 to t102 | t339, and lane43 gets that value XOR a term
        // masked by lane51.
        cipherState.lane43 = (cipherState.lane39 = t102 | t339) ^ ~t337 & lane51;
        int t342 = cipherState.lane79 = t334 | t52;
        int t343 = ~t334 & t52;
        cipherState.lane0 = (t52 ^ t343 & lane51) & t107;
        // lane130 gets its new value first, and lane40 is that value XOR t106. The entry value of
        // lane130 was already used in the lane117 update.
        cipherState.lane40 = (cipherState.lane130 = ~(t343 & t104) & lane51 ^ t340) ^ t106;
        cipherState.lane16 = (t108 ^ ~(t343 ^ t103) & lane51) & t107;
        int t344 = cipherState.lane116 = t343 ^ t336;
        int t345 = t102 | t343;
        cipherState.lane118 = (t337 ^ (t342 ^ t345) & lane51 ^ (t105 ^ t340 & t341) & t107) & t206;
        int t346 = cipherState.lane44 = t344 ^ ~t345 & lane51;
        // The last write. lane138 is set inside the expression, and the whole term is ANDed with
        // t203, so lane65 is 0 at every bit where t203 is 0.
        cipherState.lane65 = t203 & ((((cipherState.lane138 = t334 | t343) ^ t105) & t341 ^ t338) & t107 ^ t346);
    }
}
