/*
 * Acts as one object behind several callback interfaces, with the int kind and the untyped target
 * deciding what each call works on. Over a TimeSource array it merges its children: positions are
 * the smallest one a child reports, readiness repeatedly drives the children that are due, and
 * data and buffer calls reach each child. With a map target it hands out one shared
 * AtomicReference per key under a lock, and with a CipherState target permute advances the state
 * and serializes all 64 of its words. Other calls forward a database to AdController.persist or an
 * error to a ListenerDelegate. Only onResult consults kind; the other methods cast target
 * directly, so each method must be paired with a target of the matching type.
 */
package app.ads4;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.client.zzs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An instance only works for the interfaces whose methods match its target's type; calling any
 * other interface's method fails with a ClassCastException when target is cast.
 */
public final class CompositeScheduler implements Acceptor, Callback2, ThrowingFunction, Applicator, TimeSource {
    // Selects which role this instance plays and how target is interpreted.
    public final int kind;
    /**
     * Cast on each call to TimeSource[], Map, CipherState, ConfigSupplier or zzs, depending on the
     * method. It is public and not final, so every method sees whatever value target holds at the
     * moment of the call.
     */
    public Object target;

    /**
     * Accepts any kind value, but only kind 3 changes behaviour, in onResult, where target must
     * then be a zzs.
     */
    public CompositeScheduler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Long.MIN_VALUE means a child has no position and is skipped, so the result is the minimum
     * among children that report one. Example: children returning 500, Long.MIN_VALUE and 300 give
     * 300.
     */
    @Override
    public final long getReadPosition() {
        TimeSource[] slots = (TimeSource[]) target;
        long result = Long.MAX_VALUE;
        for (TimeSource s : slots) {
            long r = s.getReadPosition();
            if (r != Long.MIN_VALUE) {
                result = Math.min(result, r);
            }
        }
        // Long.MAX_VALUE is the starting value, so it is still here only when the array is empty
        // or every child reported Long.MIN_VALUE; the merged answer is then Long.MIN_VALUE as
        // well.
        if (result == Long.MAX_VALUE) {
            result = Long.MIN_VALUE;
        }
        return result;
    }

    @Override
    public final long getBufferedPosition() {
        // Same rule as getReadPosition: the smallest value other than Long.MIN_VALUE, and
        // Long.MIN_VALUE if none is left.
        TimeSource[] slots = (TimeSource[]) target;
        long result = Long.MAX_VALUE;
        for (TimeSource s : slots) {
            long r = s.getBufferedPosition();
            if (r != Long.MIN_VALUE) {
                result = Math.min(result, r);
            }
        }
        if (result == Long.MAX_VALUE) {
            result = Long.MIN_VALUE;
        }
        return result;
    }

    /**
     * Kind 3 routes the stored error to the listener that arrives as the argument; every other
     * kind, including the 0, 1 and 6 set by the typed constructors, takes the default branch.
     */
    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 3:
                // If target is not a zzs, or the argument is not a ListenerDelegate, the cast
                // throws before onError is reached.
                zzs error = (zzs) target;
                ((ListenerDelegate) result).onError(error);
                break;
            default:
                // Only checks the argument type; nothing else to do.
                ParserVisitor token2 = (ParserVisitor) result;
                break;
            // Kind 2 (AdLoader3's engine callback) is EngineReloadCallback.
        }
        return;
    }

    /**
     * Writes the ConfigSupplier target into the database given as the argument, and the result is
     * always null whatever persist does.
     */
    @Override
    public final Object apply(Object result) {
        ConfigSupplier c = (ConfigSupplier) target;
        AdController.persist((SQLiteDatabase) result, c);
        return null;
    }

    /**
     * Stops at the first child that reports data, so later children are not queried; an empty
     * array gives false.
     */
    @Override
    public final boolean hasData() {
        TimeSource[] slots = (TimeSource[]) target;
        for (TimeSource s : slots) {
            boolean r = s.hasData();
            if (r) return true;
        }
        return false;
    }

    /**
     * Each child gets the same endTime, in array order, and no child is skipped, including those
     * with no read position.
     */
    @Override
    public final void reevaluateBuffer(long endTime) {
        TimeSource[] slots = (TimeSource[]) target;
        for (TimeSource s : slots) {
            s.reevaluateBuffer(endTime);
        }
    }

    // Keeps firing the slots that are due until a full pass makes no progress.
    @Override
    public final boolean isReady(long endTime) {
        boolean result2 = false;
        while (true) {
            // Recomputed on each pass because the children's isReady calls in the previous pass
            // can move their read positions.
            long t = getReadPosition();
            if (t == Long.MIN_VALUE) {
                return result2;
            }
            TimeSource[] slots = (TimeSource[]) target;
            boolean result = false;
            for (TimeSource s : slots) {
                long gh = s.getReadPosition();
                // A child is driven if it sits at the current minimum, even when that minimum is
                // past endTime, or if its position is at or before endTime. Example with endTime
                // 200: children at 100 and 400 give t 100, so only the first is driven; children
                // at 300 and 400 give t 300, so only the 300 child is driven.
                if (gh == t || (gh != Long.MIN_VALUE && gh <= endTime)) {
                    result |= s.isReady(endTime);
                }
            }
            result2 |= result;
            // The loop ends only when a whole pass gets false from every driven child or no child
            // reports a position, so children must eventually return false. The return value is
            // true if any pass made progress.
            if (!result) break;
        }
        return result2;
    }

    public CompositeScheduler(CipherState target) {
        // Kind 0 leaves onResult on its default branch; the target is meant for permute.
        this.kind = 0;
        this.target = target;
    }

    // This TrackSnapshot kind (an analytics event carrying only its event time) is built as EventTimeApplicator now.
    public CompositeScheduler(TrackSnapshot target) {
        // Kind 6 has no branch of its own in onResult, so it behaves like the default case there.
        this.kind = 6;
        this.target = target;
    }

    public CompositeScheduler() {
        this.kind = 1;
        // Kind 1 pairs with getOrCreateSlot; the map starts empty and gains one entry per distinct
        // key.
        this.target = new HashMap<String, AtomicReference>();
    }

    /**
     * Returns the same AtomicReference for a key on every call, so callers share it; a newly
     * created one holds null until someone sets it. HashMap also accepts a null key. The lock is
     * this object, so other code synchronizing on the instance waits on the same monitor.
     */
    public final AtomicReference getOrCreateSlot(String key) {
        // Holding the lock across the check, the put and the read means two threads asking for a
        // new key cannot each install their own reference, nor read the map while it grows.
        synchronized (this) {
            if (!((Map) target).containsKey(key)) {
                AtomicReference ref = new AtomicReference();
                ((Map) target).put(key, ref);
            }
            // Reads back from the map rather than returning ref, so the existing and the freshly
            // created cases share one exit.
            return (AtomicReference) ((Map) target).get(key);
        }
    }

    // Advances the cipher state and writes its 64 words little-endian into out.
    @Override
    public final void permute(byte[] input, byte[] out) {
        CipherState state = (CipherState) target;
        // The update uses only AND, OR, XOR and NOT, with no shifts or additions, so each bit of a
        // result depends only on the same bit position of its inputs.
        int t0 = state.reg0;
        int t1 = state.word45;
        int t2 = ~t1 & t0;
        state.reg1 = t2;
        int t3 = ~t2 & t0;
        state.reg2 = t3;
        int t4 = state.reg3;
        int t5 = state.word53;
        int t6 = state.reg4 ^ t2;
        state.reg4 = t6;
        // Chained assignments store intermediate values into the state while also using them, here
        // setting reg6 first and then folding it into reg5; later steps read these stored fields,
        // so the steps cannot be reordered.
        int t7 = state.reg5 = (state.reg6 = (t4 | t3) & ~t5 ^ t6) ^ state.reg5;
        int t8 = state.reg7;
        int t9 = state.word7;
        int t10 = state.reg7 = (t6 ^ t8) & t9 ^ state.reg8;
        int t11 = state.reg9 ^ (t2 ^ t4) & t5;
        state.reg8 = t11;
        int t12 = state.reg10;
        int t13 = state.word22 = t10 ^ (t11 ^ t9 & t11 | t12) ^ state.word22;
        int t14 = t4 | t2;
        int t15 = (~(state.reg11 ^ (t0 ^ t14)) & t9 ^ state.reg12) & ~t12;
        int t16 = ~t4;
        int t17 = state.reg13;
        // reg16 is read into t18 here before it is replaced two steps later, and reg17 is read
        // before it is rewritten; the new values depend on the old ones being read first.
        int t18 = (state.reg14 = state.reg14 & ~t0 ^ state.reg15) ^ state.reg16 ^ state.reg17;
        int t19 = state.reg18;
        int t20 = state.reg19;
        int t21 = (state.reg16 = t20 ^ (t19 | t18)) ^ state.word62;
        state.word62 = t21;
        int t22 = t18 & t19 ^ t20 ^ state.word52;
        state.word52 = t22;
        int t23 = t0 ^ t1;
        // reg0 is only replaced after every use of its old value in t0, and from here on the code
        // works with the new value, t23.
        state.reg0 = t23;
        int t24 = ((state.reg17 = (t4 | t23) ^ t23) ^ ~(t14 ^ t17) & t5) & t9;
        int t25 = (state.reg20 = t7 ^ (t12 | t3 ^ (state.reg20 ^ t23) & t5 & t9)) ^ state.word4;
        state.word4 = t25;
        int t26 = t4 ^ t23;
        state.reg3 = t26;
        // reg12 and reg11 were read earlier for t15 and are only reassigned now, so moving these
        // updates above that line would change every later word.
        int t27 = ~((state.reg21 = (state.reg12 = ~(~(t2 & t16 ^ t1) & t5 ^ (t23 & t16 ^ t2)) & t9
                ^ (state.reg22 ^= t26)) ^ state.reg21) ^ state.word2);
        state.word2 = t27;
        // After this step the locals t27, t25, t13, t28, t22 and t21 equal the fields they were
        // stored into, so the output below dumps the state as it stands after the update.
        int t28 = (state.reg11 = (state.reg9 = (state.reg23 = (t23 ^ state.reg23) & t5 ^ t26) ^ t24) ^ t15) ^ state.word16;
        state.word16 = t28;
        // The layout is fixed: word k goes to bytes 4k to 4k+3, least significant first, so out
        // needs at least 256 bytes. Because the state is already updated by this point, an out
        // array that is too short throws after the state has advanced.
        int word0 = state.word0;
        out[0] = (byte)(word0 & 0xff);
        out[1] = (byte)(word0 >>> 8 & 0xff);
        out[2] = (byte)(word0 >>> 16 & 0xff);
        // The signed shift keeps copies of the sign bit in the upper bits, but the byte cast drops
        // them, so the result matches an unsigned shift. Example: 0x80000000 >> 24 gives
        // 0xFFFFFF80, which casts to the byte 0x80.
        out[3] = (byte)(word0 >> 24);
        int word1 = state.word1;
        out[4] = (byte)(word1 & 0xff);
        out[5] = (byte)(word1 >>> 8 & 0xff);
        out[6] = (byte)(word1 >>> 16 & 0xff);
        out[7] = (byte)(word1 >> 24);
        // Word 2 is written from t27, the freshly stored value of word2, which is the same as
        // reading the field again.
        out[8] = (byte)(t27 & 0xff);
        out[9] = (byte)(t27 >>> 8 & 0xff);
        out[10] = (byte)(t27 >>> 16 & 0xff);
        out[11] = (byte)(t27 >> 24);
        int word3 = state.word3;
        out[12] = (byte)(word3 & 0xff);
        out[13] = (byte)(word3 >>> 8 & 0xff);
        out[14] = (byte)(word3 >>> 16 & 0xff);
        out[15] = (byte)(word3 >> 24);
        out[16] = (byte)(t25 & 0xff);
        out[17] = (byte)(t25 >>> 8 & 0xff);
        out[18] = (byte)(t25 >>> 16 & 0xff);
        out[19] = (byte)(t25 >> 24);
        int word5 = state.word5;
        out[20] = (byte)(word5 & 0xff);
        out[21] = (byte)(word5 >>> 8 & 0xff);
        out[22] = (byte)(word5 >>> 16 & 0xff);
        out[23] = (byte)(word5 >> 24);
        int word6 = state.word6;
        out[24] = (byte)(word6 & 0xff);
        out[25] = (byte)(word6 >>> 8 & 0xff);
        out[26] = (byte)(word6 >>> 16 & 0xff);
        out[27] = (byte)(word6 >> 24);
        // Word 7 comes from t9, read at the start; word7 is not assigned during the update, so
        // this is still its current value.
        out[28] = (byte)(t9 & 0xff);
        out[29] = (byte)(t9 >>> 8 & 0xff);
        out[30] = (byte)(t9 >>> 16 & 0xff);
        out[31] = (byte)(t9 >> 24);
        int word8 = state.word8;
        out[32] = (byte)(word8 & 0xff);
        out[33] = (byte)(word8 >>> 8 & 0xff);
        out[34] = (byte)(word8 >>> 16 & 0xff);
        out[35] = (byte)(word8 >> 24);
        int word9 = state.word9;
        out[36] = (byte)(word9 & 0xff);
        out[37] = (byte)(word9 >>> 8 & 0xff);
        out[38] = (byte)(word9 >>> 16 & 0xff);
        out[39] = (byte)(word9 >> 24);
        int word10 = state.word10;
        out[40] = (byte)(word10 & 0xff);
        out[41] = (byte)(word10 >>> 8 & 0xff);
        out[42] = (byte)(word10 >>> 16 & 0xff);
        out[43] = (byte)(word10 >> 24);
        int word11 = state.word11;
        out[44] = (byte)(word11 & 0xff);
        out[45] = (byte)(word11 >>> 8 & 0xff);
        out[46] = (byte)(word11 >>> 16 & 0xff);
        out[47] = (byte)(word11 >> 24);
        int word12 = state.word12;
        out[48] = (byte)(word12 & 0xff);
        out[49] = (byte)(word12 >>> 8 & 0xff);
        out[50] = (byte)(word12 >>> 16 & 0xff);
        out[51] = (byte)(word12 >> 24);
        int word13 = state.word13;
        out[52] = (byte)(word13 & 0xff);
        out[53] = (byte)(word13 >>> 8 & 0xff);
        out[54] = (byte)(word13 >>> 16 & 0xff);
        out[55] = (byte)(word13 >> 24);
        int word14 = state.word14;
        out[56] = (byte)(word14 & 0xff);
        out[57] = (byte)(word14 >>> 8 & 0xff);
        out[58] = (byte)(word14 >>> 16 & 0xff);
        out[59] = (byte)(word14 >> 24);
        int word15 = state.word15;
        out[60] = (byte)(word15 & 0xff);
        out[61] = (byte)(word15 >>> 8 & 0xff);
        out[62] = (byte)(word15 >>> 16 & 0xff);
        out[63] = (byte)(word15 >> 24);
        out[64] = (byte)(t28 & 0xff);
        out[65] = (byte)(t28 >>> 8 & 0xff);
        out[66] = (byte)(t28 >>> 16 & 0xff);
        out[67] = (byte)(t28 >> 24);
        int word17 = state.word17;
        out[68] = (byte)(word17 & 0xff);
        out[69] = (byte)(word17 >>> 8 & 0xff);
        out[70] = (byte)(word17 >>> 16 & 0xff);
        out[71] = (byte)(word17 >> 24);
        int word18 = state.word18;
        out[72] = (byte)(word18 & 0xff);
        out[73] = (byte)(word18 >>> 8 & 0xff);
        out[74] = (byte)(word18 >>> 16 & 0xff);
        out[75] = (byte)(word18 >> 24);
        int word19 = state.word19;
        out[76] = (byte)(word19 & 0xff);
        out[77] = (byte)(word19 >>> 8 & 0xff);
        out[78] = (byte)(word19 >>> 16 & 0xff);
        out[79] = (byte)(word19 >> 24);
        int word20 = state.word20;
        out[80] = (byte)(word20 & 0xff);
        out[81] = (byte)(word20 >>> 8 & 0xff);
        out[82] = (byte)(word20 >>> 16 & 0xff);
        out[83] = (byte)(word20 >> 24);
        int word21 = state.word21;
        out[84] = (byte)(word21 & 0xff);
        out[85] = (byte)(word21 >>> 8 & 0xff);
        out[86] = (byte)(word21 >>> 16 & 0xff);
        out[87] = (byte)(word21 >> 24);
        out[88] = (byte)(t13 & 0xff);
        out[89] = (byte)(t13 >>> 8 & 0xff);
        out[90] = (byte)(t13 >>> 16 & 0xff);
        out[91] = (byte)(t13 >> 24);
        int word23 = state.word23;
        out[92] = (byte)(word23 & 0xff);
        out[93] = (byte)(word23 >>> 8 & 0xff);
        out[94] = (byte)(word23 >>> 16 & 0xff);
        out[95] = (byte)(word23 >> 24);
        int word24 = state.word24;
        out[96] = (byte)(word24 & 0xff);
        out[97] = (byte)(word24 >>> 8 & 0xff);
        out[98] = (byte)(word24 >>> 16 & 0xff);
        out[99] = (byte)(word24 >> 24);
        int word25 = state.word25;
        out[100] = (byte)(word25 & 0xff);
        out[101] = (byte)(word25 >>> 8 & 0xff);
        out[102] = (byte)(word25 >>> 16 & 0xff);
        out[103] = (byte)(word25 >> 24);
        int word26 = state.word26;
        out[104] = (byte)(word26 & 0xff);
        out[105] = (byte)(word26 >>> 8 & 0xff);
        out[106] = (byte)(word26 >>> 16 & 0xff);
        out[107] = (byte)(word26 >> 24);
        int word27 = state.word27;
        out[108] = (byte)(word27 & 0xff);
        out[109] = (byte)(word27 >>> 8 & 0xff);
        out[110] = (byte)(word27 >>> 16 & 0xff);
        out[111] = (byte)(word27 >> 24);
        int word28 = state.word28;
        out[112] = (byte)(word28 & 0xff);
        out[113] = (byte)(word28 >>> 8 & 0xff);
        out[114] = (byte)(word28 >>> 16 & 0xff);
        out[115] = (byte)(word28 >> 24);
        int word29 = state.word29;
        out[116] = (byte)(word29 & 0xff);
        out[117] = (byte)(word29 >>> 8 & 0xff);
        out[118] = (byte)(word29 >>> 16 & 0xff);
        out[119] = (byte)(word29 >> 24);
        int word30 = state.word30;
        out[120] = (byte)(word30 & 0xff);
        out[121] = (byte)(word30 >>> 8 & 0xff);
        out[122] = (byte)(word30 >>> 16 & 0xff);
        out[123] = (byte)(word30 >> 24);
        int word31 = state.word31;
        out[124] = (byte)(word31 & 0xff);
        out[125] = (byte)(word31 >>> 8 & 0xff);
        out[126] = (byte)(word31 >>> 16 & 0xff);
        out[127] = (byte)(word31 >> 24);
        int word32 = state.word32;
        out[128] = (byte)(word32 & 0xff);
        out[129] = (byte)(word32 >>> 8 & 0xff);
        out[130] = (byte)(word32 >>> 16 & 0xff);
        out[131] = (byte)(word32 >> 24);
        int word33 = state.word33;
        out[132] = (byte)(word33 & 0xff);
        out[133] = (byte)(word33 >>> 8 & 0xff);
        out[134] = (byte)(word33 >>> 16 & 0xff);
        out[135] = (byte)(word33 >> 24);
        int word34 = state.word34;
        out[136] = (byte)(word34 & 0xff);
        out[137] = (byte)(word34 >>> 8 & 0xff);
        out[138] = (byte)(word34 >>> 16 & 0xff);
        out[139] = (byte)(word34 >> 24);
        int word35 = state.word35;
        out[140] = (byte)(word35 & 0xff);
        out[141] = (byte)(word35 >>> 8 & 0xff);
        out[142] = (byte)(word35 >>> 16 & 0xff);
        out[143] = (byte)(word35 >> 24);
        int word36 = state.word36;
        out[144] = (byte)(word36 & 0xff);
        out[145] = (byte)(word36 >>> 8 & 0xff);
        out[146] = (byte)(word36 >>> 16 & 0xff);
        out[147] = (byte)(word36 >> 24);
        int word37 = state.word37;
        out[148] = (byte)(word37 & 0xff);
        out[149] = (byte)(word37 >>> 8 & 0xff);
        out[150] = (byte)(word37 >>> 16 & 0xff);
        out[151] = (byte)(word37 >> 24);
        int word38 = state.word38;
        out[152] = (byte)(word38 & 0xff);
        out[153] = (byte)(word38 >>> 8 & 0xff);
        out[154] = (byte)(word38 >>> 16 & 0xff);
        out[155] = (byte)(word38 >> 24);
        int word39 = state.word39;
        out[156] = (byte)(word39 & 0xff);
        out[157] = (byte)(word39 >>> 8 & 0xff);
        out[158] = (byte)(word39 >>> 16 & 0xff);
        out[159] = (byte)(word39 >> 24);
        int word40 = state.word40;
        out[160] = (byte)(word40 & 0xff);
        out[161] = (byte)(word40 >>> 8 & 0xff);
        out[162] = (byte)(word40 >>> 16 & 0xff);
        out[163] = (byte)(word40 >> 24);
        int word41 = state.word41;
        out[164] = (byte)(word41 & 0xff);
        out[165] = (byte)(word41 >>> 8 & 0xff);
        out[166] = (byte)(word41 >>> 16 & 0xff);
        out[167] = (byte)(word41 >> 24);
        int word42 = state.word42;
        out[168] = (byte)(word42 & 0xff);
        out[169] = (byte)(word42 >>> 8 & 0xff);
        out[170] = (byte)(word42 >>> 16 & 0xff);
        out[171] = (byte)(word42 >> 24);
        int word43 = state.word43;
        out[172] = (byte)(word43 & 0xff);
        out[173] = (byte)(word43 >>> 8 & 0xff);
        out[174] = (byte)(word43 >>> 16 & 0xff);
        out[175] = (byte)(word43 >> 24);
        int word44 = state.word44;
        out[176] = (byte)(word44 & 0xff);
        out[177] = (byte)(word44 >>> 8 & 0xff);
        out[178] = (byte)(word44 >>> 16 & 0xff);
        out[179] = (byte)(word44 >> 24);
        // Word 45 comes from t1, and word45 is not assigned in this method, so this equals the
        // field.
        out[180] = (byte)(t1 & 0xff);
        out[181] = (byte)(t1 >>> 8 & 0xff);
        out[182] = (byte)(t1 >>> 16 & 0xff);
        out[183] = (byte)(t1 >> 24);
        int word46 = state.word46;
        out[184] = (byte)(word46 & 0xff);
        out[185] = (byte)(word46 >>> 8 & 0xff);
        out[186] = (byte)(word46 >>> 16 & 0xff);
        out[187] = (byte)(word46 >> 24);
        int word47 = state.word47;
        out[188] = (byte)(word47 & 0xff);
        out[189] = (byte)(word47 >>> 8 & 0xff);
        out[190] = (byte)(word47 >>> 16 & 0xff);
        out[191] = (byte)(word47 >> 24);
        int word48 = state.word48;
        out[192] = (byte)(word48 & 0xff);
        out[193] = (byte)(word48 >>> 8 & 0xff);
        out[194] = (byte)(word48 >>> 16 & 0xff);
        out[195] = (byte)(word48 >> 24);
        int word49 = state.word49;
        out[196] = (byte)(word49 & 0xff);
        out[197] = (byte)(word49 >>> 8 & 0xff);
        out[198] = (byte)(word49 >>> 16 & 0xff);
        out[199] = (byte)(word49 >> 24);
        int word50 = state.word50;
        out[200] = (byte)(word50 & 0xff);
        out[201] = (byte)(word50 >>> 8 & 0xff);
        out[202] = (byte)(word50 >>> 16 & 0xff);
        out[203] = (byte)(word50 >> 24);
        int word51 = state.word51;
        out[204] = (byte)(word51 & 0xff);
        out[205] = (byte)(word51 >>> 8 & 0xff);
        out[206] = (byte)(word51 >>> 16 & 0xff);
        out[207] = (byte)(word51 >> 24);
        out[208] = (byte)(t22 & 0xff);
        out[209] = (byte)(t22 >>> 8 & 0xff);
        out[210] = (byte)(t22 >>> 16 & 0xff);
        out[211] = (byte)(t22 >> 24);
        // Word 53 comes from t5, read before the update; word53 is not changed in the update, so
        // the two agree.
        out[212] = (byte)(t5 & 0xff);
        out[213] = (byte)(t5 >>> 8 & 0xff);
        out[214] = (byte)(t5 >>> 16 & 0xff);
        out[215] = (byte)(t5 >> 24);
        int word54 = state.word54;
        out[216] = (byte)(word54 & 0xff);
        out[217] = (byte)(word54 >>> 8 & 0xff);
        out[218] = (byte)(word54 >>> 16 & 0xff);
        out[219] = (byte)(word54 >> 24);
        int word55 = state.word55;
        out[220] = (byte)(word55 & 0xff);
        out[221] = (byte)(word55 >>> 8 & 0xff);
        out[222] = (byte)(word55 >>> 16 & 0xff);
        out[223] = (byte)(word55 >> 24);
        int word56 = state.word56;
        out[224] = (byte)(word56 & 0xff);
        out[225] = (byte)(word56 >>> 8 & 0xff);
        out[226] = (byte)(word56 >>> 16 & 0xff);
        out[227] = (byte)(word56 >> 24);
        int word57 = state.word57;
        out[228] = (byte)(word57 & 0xff);
        out[229] = (byte)(word57 >>> 8 & 0xff);
        out[230] = (byte)(word57 >>> 16 & 0xff);
        out[231] = (byte)(word57 >> 24);
        int word58 = state.word58;
        out[232] = (byte)(word58 & 0xff);
        out[233] = (byte)(word58 >>> 8 & 0xff);
        out[234] = (byte)(word58 >>> 16 & 0xff);
        out[235] = (byte)(word58 >> 24);
        int word59 = state.word59;
        out[236] = (byte)(word59 & 0xff);
        out[237] = (byte)(word59 >>> 8 & 0xff);
        out[238] = (byte)(word59 >>> 16 & 0xff);
        out[239] = (byte)(word59 >> 24);
        int word60 = state.word60;
        out[240] = (byte)(word60 & 0xff);
        out[241] = (byte)(word60 >>> 8 & 0xff);
        out[242] = (byte)(word60 >>> 16 & 0xff);
        out[243] = (byte)(word60 >> 24);
        int word61 = state.word61;
        out[244] = (byte)(word61 & 0xff);
        out[245] = (byte)(word61 >>> 8 & 0xff);
        out[246] = (byte)(word61 >>> 16 & 0xff);
        out[247] = (byte)(word61 >> 24);
        // Word 62 uses t21, which was stored into word62 during the update.
        out[248] = (byte)(t21 & 0xff);
        out[249] = (byte)(t21 >>> 8 & 0xff);
        out[250] = (byte)(t21 >>> 16 & 0xff);
        out[251] = (byte)(t21 >> 24);
        int word63 = state.word63;
        // Word 63 fills the last four bytes, 252 to 255, which is why out must hold exactly 256
        // bytes or more.
        out[252] = (byte)(word63 & 0xff);
        out[253] = (byte)(word63 >>> 8 & 0xff);
        out[254] = (byte)(word63 >>> 16 & 0xff);
        out[255] = (byte)(word63 >> 24);
    }
}
