/*
 * Adapts one stored payload to several callback interfaces. The constructor chooses both the
 * payload and a kind code. Each interface method casts the payload to the type it expects.
 * createRequest starts or reuses a client connection under the task's lock, and accept forwards a
 * string pair or a config object to the listener it is given. emit and run each make a single call
 * on the payload, and permute rewrites the words of a CipherState through a fixed chain of bitwise
 * expressions. Only accept reads kind, so the other methods depend on the instance having been
 * built with the matching payload type; a mismatch fails with ClassCastException.
 */
package app.ads4;

import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzs;

public final class KeccakAdapter implements Acceptor, Runnable, RequestFactory2, Emitter, AdListenerCallback, Applicator {
   // Selects which behaviour accept applies to the payload.
   public final int kind;
   /**
    * Holds the single object that every interface method casts and acts on; the reference is set
    * once, though permute and createRequest change the state of the object it points to.
    */
   public final Object payload;

   /**
    * General constructor: the kind given here steers accept, where 4 expects a Pair of two strings
    * and 5 expects a zzs value.
    */
   public KeccakAdapter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Marks the task as connecting and returns the task's shared future, or returns an
    * already-failed future when the task's request type does not allow a connection. The check and
    * the updates happen inside synchronized(task.lock), so two concurrent calls cannot both start
    * a connection: the first sets connecting, and the second sees it and gets the same future.
    * Example: a first call with id "a" stores "a" as cacheKey and connects; a second call with id
    * "b" while connecting is still true returns the same future and leaves cacheKey at "a".
    */
   @Override
   public final ListenableFuture createRequest(ParcelableRequest request) {
      // The payload must be a TaskHolder; the request only contributes its requestId, and that
      // only on the call that starts connecting.
      RemoteUrlClientTask task = ((TaskHolder)this.payload).task;
      String requestId = request.requestId;
      synchronized(task.lock) {
         ListenableFuture result;
         // Request types 1 and 3 may connect, and type 1 is moved to 3 once connecting starts. Any
         // other value yields a FailedFuture holding a ProtocolException without touching the
         // client or the task's fields.
         switch(task.requestType) {
         case 1:
         case 3:
            if (task.connecting) {
               result = task.future;
            } else {
               // The state fields are set before checkAvailabilityAndConnect runs, so a re-entrant
               // call on the same thread, which may take the lock again, already takes the
               // connecting branch and gets the existing future.
               task.requestType = 3;
               task.connecting = true;
               task.cacheKey = requestId;
               task.client.checkAvailabilityAndConnect();
               // The listener is registered only on the call that starts connecting, so one
               // completion of the shared future runs it once, not once per caller that received
               // that future.
               task.future.addListener(new TaskRunnable2(task, 3), Executors2.DIRECT);
               result = task.future;
            }
            break;
         default:
            ProtocolException error = new ProtocolException(2);
            result = new FailedFuture(error);
         }

         return result;
      }
   }

   /** AdListenerCallback and Applicator both name the listener event; it is accept's. */
   @Override
   public final void onEvent(Object listener) {
      accept(listener);
   }

   /**
    * Dispatches on kind, treating the argument as the listener to call and the payload as the data
    * passed to it. Any Throwable, checked or not, is rethrown unchanged through rethrow, so
    * callers see the listener's own exception rather than a wrapper.
    */
   @Override
   public final void accept(Object object) {
      try {
         switch(this.kind) {
         case 4:
            // Kind 4: the payload must be a Pair whose first and second are Strings, and they go
            // to zzc in that order.
            Pair pair = (Pair)this.payload;
            ((zzcb)object).zzc((String)pair.first, (String)pair.second);
            break;
         case 5:
            // Kind 5: the payload is passed as a zzs to zze on the listener.
            zzs config = (zzs)this.payload;
            ((zzdg)object).zze(config);
            break;
         default:
            ParserVisitor visitor = (ParserVisitor)object;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   /**
    * Builds the variant used by permute; kind 0 matches no case in accept's switch.
    */
   public KeccakAdapter(CipherState state) {
      this.kind = 0;
      this.payload = state;
   }

   /**
    * Kind 7 also matches no case in accept, so accept treats this variant like any unlisted kind.
    */
   public KeccakAdapter(TrackSnapshot track) {
      this.kind = 7;
      this.payload = track;
   }

   /**
    * Fetches a zzdq from the handle's adapter. Unlike accept, any failure from zzh is first
    * wrapped in WrappedException4 and only then rethrown, so callers see the wrapper rather than
    * the original.
    */
   @Override
   public final zzdq emit() {
      AdapterHandle handle = (AdapterHandle)this.payload;
      // getClass() throws NullPointerException here when the payload is null; because this is
      // outside the try block, a null handle is reported unwrapped, not as WrappedException4.
      handle.getClass();

      try {
         return handle.adapter.zzh();
      } catch (Throwable e) {
         throw rethrow(new WrappedException4(e));
      }
   }

   /**
    * Releases the payload when run, for example by an executor; the payload must implement
    * Releasable.
    */
   @Override
   public final void run() {
      ((Releasable)this.payload).release();
   }

   // Mixes the cipher state words in place through a fixed boolean circuit; both arrays are unused.
   @Override
   public final void permute(byte[] state, byte[] testData)
   {
      // Every update below uses only &, |, ^ and ~ on 32-bit ints, with no shifts or additions, so
      // each bit position is processed independently. Bit i of every new word depends only on bit
      // i of the words read, nothing can overflow, and the same circuit in effect runs 32 times
      // side by side.
      CipherState cipher = (CipherState)this.payload;
      // Words are copied into locals before any field is overwritten, and later expressions use
      // these old copies. Moving a read below the write of the same field would therefore change
      // the result; word7, for instance, is read here, and its replacement computed far below
      // still mixes in this old copy.
      int tmp0 = cipher.word0;
      int word1 = cipher.word1;
      int word2 = cipher.word2;
      // This chained assignment stores the new word3 and keeps it in tmp1, which later feeds the
      // new word60 and word59.
      int tmp1 = cipher.word3 = tmp0 ^ word1 ^ word2 ^ cipher.word3;
      int tmp2 = cipher.word4 & word2 ^ cipher.word5;
      int word6 = cipher.word6;
      int word7 = cipher.word7;
      int tmp3 = word6 ^ word7;
      int word8 = cipher.word8;
      int tmp4 = tmp3 ^ word8;
      int tmp5 = word8 | tmp3;
      int tmp6 = cipher.word9;
      int word10 = cipher.word10;
      int tmp7 = ~word10;
      int tmp8 = cipher.word11 ^ tmp5 & tmp7 ^ cipher.word12;
      int tmp9 = ~word8;
      int tmp10 = cipher.word13;
      int tmp11 = cipher.word14;
      int word15 = cipher.word15;
      // This reads the old word16, which is overwritten near the end with tmp173, so this read has
      // to stay ahead of that write.
      int tmp12 = ~(cipher.word16 ^ (word6 ^ word15) & word2) & word10 ^ tmp2;
      int tmp13 = cipher.word17 ^ tmp12 ^ cipher.word18;
      // Several words, this one included, are updated as f(other words) ^ their own old value,
      // with the old value read straight from the field in the same expression.
      cipher.word18 = tmp13;
      int word19 = cipher.word19;
      int tmp14 = ~word19;
      // tmp15 keeps the bits set in the new word18 but clear in word19: for tmp13 = 0b1100 and
      // word19 = 0b1010, tmp15 = 0b0100 and tmp16 = 0b1110.
      int tmp15 = tmp13 & tmp14;
      int tmp16 = word19 | tmp13;
      int tmp17 = word7 & word6;
      int tmp18 = cipher.word20;
      int tmp19 = cipher.word21 ^ tmp17;
      int tmp20 = cipher.word22 ^ tmp19 | tmp11;
      int tmp21 = tmp17 & tmp9;
      int tmp22 = cipher.word23;
      int word24 = cipher.word24;
      int tmp23 = (tmp4 ^ (word10 | tmp3 ^ tmp21) ^ tmp22 | word24) ^ cipher.word25 ^ cipher.word26;
      cipher.word26 = tmp23;
      int tmp24 = ~tmp23;
      int tmp25 = word19 & tmp24;
      int tmp26 = tmp13 & tmp24;
      int tmp27 = cipher.word27 ^ (word8 | tmp17);
      int tmp28 = tmp21 ^ tmp17;
      int tmp29 = (~tmp11 & (tmp18 ^ tmp17 & word10) ^ (cipher.word28 ^ tmp28 & tmp7) | word24)
            ^ (tmp3 ^ tmp5 ^ tmp6 ^ (tmp11 | tmp10 ^ (word7 ^ word6 & tmp9 | word10))) ^ cipher.word29;
      cipher.word29 = tmp29;
      int word30 = cipher.word30;
      int tmp30 = word30 & tmp29;
      int tmp31 = ~tmp29;
      int word31 = cipher.word31;
      int tmp32 = tmp29 ^ word30 & tmp31 & word31;
      int word32 = cipher.word32;
      int word33 = cipher.word33;
      int tmp33 = ~word33 & tmp29 & word30;
      int tmp34 = tmp29 ^ tmp33;
      int tmp35 = tmp34 ^ cipher.word34;
      int tmp36 = ~word31;
      int tmp37 = tmp29 ^ tmp34 & tmp36;
      int tmp38 = word33 & tmp31;
      int tmp39 = word30 & tmp38;
      int tmp40 = word33 | tmp29;
      int tmp41 = word32 ^ tmp29 ^ ~tmp39 & word31;
      int tmp42 = ~tmp40 & word30;
      int tmp43 = word33 & tmp29;
      int tmp44 = (tmp38 ^ tmp39) & tmp36;
      int tmp45 = ~(~tmp43 & tmp29) & word30;
      int tmp46 = ~(tmp40 & tmp31) & word30 ^ tmp40;
      int word35 = cipher.word35;
      int tmp47 = word35 ^ (word31 | tmp45);
      int tmp48 = tmp43 ^ tmp45;
      int tmp49 = tmp48 ^ (word31 | tmp43 ^ word30);
      int tmp50 = word35 ^ (cipher.word36 ^ tmp43) & word31;
      int tmp51 = word33 ^ tmp29;
      int tmp52 = ~tmp51 & word30 ^ tmp43 ^ ~(tmp40 ^ tmp30) & word31;
      int tmp53 = tmp45 & word31 ^ (tmp51 ^ word30);
      int word37 = cipher.word37;
      int tmp54 = ~word24;
      // This reads the old word39; word39 is reassigned inside the chained expression that sets
      // word60 and word59, so this read must come first.
      int tmp55 = cipher.word38 = tmp8 ^ ((tmp28 ^ word37 | tmp11) ^ cipher.word39) & tmp54 ^ cipher.word38;
      int tmp56 = cipher.word40 ^ (word7 & ~tmp17 | word8);
      int tmp57 = (tmp27 ^ tmp56 & tmp7 ^ tmp20) & tmp54 ^ (tmp4 ^ word10 & ~tmp56 ^ cipher.word41) ^ cipher.word42;
      cipher.word42 = tmp57;
      int word43 = cipher.word43;
      int tmp58 = ~word43;
      int tmp59 = tmp57 & tmp58;
      int tmp60 = tmp57 & word43;
      int word44 = cipher.word44;
      int tmp61 = ~word44;
      int tmp62 = tmp60 & tmp61;
      int tmp63 = word43 ^ tmp59;
      int word45 = cipher.word45;
      int tmp64 = ~word6 & word45;
      int tmp65 = tmp2 ^ (cipher.word46 ^ tmp64) & tmp7 ^ cipher.word47 ^ cipher.word48;
      cipher.word48 = tmp65;
      int tmp66 = tmp32 ^ (tmp65 | tmp33);
      int tmp67 = tmp49 ^ (tmp65 | tmp44);
      int tmp68 = tmp48 ^ (tmp65 | tmp46);
      int tmp69 = cipher.word49 ^ tmp65;
      int word50 = cipher.word50;
      int tmp70 = word50 | tmp65;
      int tmp71 = ~tmp65;
      // Since tmp70 is word50 | tmp65, masking with ~tmp65 leaves word50 & ~tmp65, the same value
      // as tmp80. With word50 = 0b1100 and tmp65 = 0b1010, tmp70 = 0b1110 and both results are
      // 0b0100.
      int tmp72 = tmp70 & tmp71;
      int word51 = cipher.word51;
      int tmp73 = ~tmp72 & word51 ^ word50;
      int tmp74 = ~tmp70 & word51;
      int tmp75 = tmp70 ^ tmp74;
      int tmp76 = word50 & tmp65;
      int tmp77 = word51 & tmp76;
      int tmp78 = word50 ^ tmp77;
      int tmp79 = tmp65 ^ tmp77;
      int tmp80 = word50 & tmp71;
      int tmp81 = word51 & tmp80;
      int tmp82 = tmp80 ^ word51;
      int tmp83 = tmp65 ^ tmp81;
      int tmp84 = tmp76 ^ tmp81;
      int tmp85 = tmp42 ^ tmp43 & tmp71;
      int tmp86 = word51 & tmp65;
      int tmp87 = tmp76 ^ tmp86;
      int tmp88 = tmp80 ^ tmp74;
      int tmp89 = ~word50;
      int tmp90 = tmp65 & tmp89;
      int tmp91 = tmp41 ^ (tmp52 | tmp65);
      int tmp92 = word50 ^ tmp86;
      int tmp93 = tmp50 ^ tmp35 & tmp71;
      int tmp94 = tmp53 ^ tmp47 & tmp71;
      int tmp95 = tmp90 ^ tmp81;
      int tmp96 = word50 ^ tmp65;
      int tmp97 = ~tmp96 & word51;
      int tmp98 = word50 ^ tmp97;
      int tmp99 = cipher.word52 ^ tmp37 & tmp71;
      int tmp100 = cipher.word53;
      int tmp101 = word51 & tmp90 ^ tmp96;
      int tmp102 = cipher.word54;
      int tmp103 = tmp96 ^ tmp81;
      int word55 = cipher.word55;
      int word56 = cipher.word56;
      // word56 was copied into a local above and is used here and in the next long expression
      // before the field receives tmp148, so both uses see the old word56.
      int tmp104 = ~(tmp64 ^ tmp100 ^ tmp102 ^ word55) & word56 ^ cipher.word57 ^ cipher.word58;
      cipher.word58 = tmp104;
      int tmp105 = ~tmp104;
      // One statement writes three fields in order: word39 gets its new value first, word60 then
      // uses it together with its own old value, and word59 finally combines the new word60 with
      // the old word59.
      int tmp106 = cipher.word59 = (cipher.word60 = tmp1
            ^ ~((cipher.word39 = (word6 ^ (word15 | word6)) & word2 ^ cipher.word61) ^ cipher.word60) & word56)
            ^ cipher.word59;
      int word62 = cipher.word62;
      int tmp107 = tmp104 | word44;
      int word63 = cipher.word63;
      int tmp108 = word44 & tmp105;
      int tmp109 = (~word63 & word62 ^ cipher.word64 ^ cipher.word65 | cipher.word66) ^ cipher.word67 ^ cipher.word68;
      cipher.word68 = tmp109;
      int tmp110 = cipher.word69;
      int word70 = cipher.word70;
      int word71 = cipher.word71;
      int tmp111 = cipher.word72 & tmp109;
      int tmp112 = cipher.word73;
      int tmp113 = cipher.word74;
      int tmp114 = cipher.word75;
      int tmp115 = cipher.word76 ^ tmp114 & tmp109;
      int tmp116 = cipher.word77;
      int tmp117 = cipher.word78 ^ ~tmp116 & tmp109;
      int tmp118 = cipher.word79;
      int tmp119 = cipher.word80 ^ tmp118 & tmp109 | word71;
      int tmp120 = ~cipher.word81 & tmp109;
      // The field already takes the new word70 here, while the local word70 copied earlier still
      // supplies the old value to tmp127 below.
      int tmp121 = cipher.word70 = cipher.word82 ^ tmp120 ^ (tmp112 ^ tmp111 | tmp113);
      int tmp122 = tmp111 ^ cipher.word83 | tmp113;
      int tmp123 = cipher.word84;
      int tmp124 = ~word71;
      int tmp125 = (cipher.word85 ^ tmp123 & tmp109) & tmp124;
      int tmp126 = cipher.word86;
      int tmp127 = (tmp110 & tmp109 ^ word70 | word71) ^ (cipher.word87 ^ ~tmp126 & tmp109) ^ cipher.word88;
      cipher.word88 = tmp127;
      int tmp128 = word43 & tmp127;
      int tmp129 = tmp57 & tmp127;
      int tmp130 = ~tmp127 & word43 ^ tmp57;
      int tmp131 = tmp127 & tmp58;
      int tmp132 = tmp131 ^ tmp60;
      int tmp133 = tmp63 ^ tmp129 & tmp61 ^ (tmp59 ^ tmp132 & tmp61) & tmp89;
      int tmp134 = tmp127 | word43;
      int tmp135 = tmp134 & tmp58;
      int tmp136 = tmp135 ^ tmp59 | word44;
      int tmp137 = tmp130 ^ tmp136 ^ (tmp59 ^ ~tmp132 & word44 | word50);
      int tmp138 = tmp127 ^ word43;
      int tmp139 = tmp63 ^ ~(tmp57 & ~tmp134 ^ tmp134) & word44 ^ tmp131 & tmp89;
      int tmp140 = tmp57 & ~(~tmp128 & word43) ^ tmp128 ^ (word44 | tmp128 ^ tmp57 & tmp131)
            ^ (tmp135 ^ tmp57 & tmp138 ^ (tmp131 | word44)) & tmp89;
      int tmp141 = (tmp129 | word44) ^ tmp138 ^ (tmp130 ^ tmp62) & tmp89;
      int tmp142 = tmp134 ^ tmp57 ^ (tmp128 ^ tmp60 | word44) ^ (tmp138 ^ tmp62 | word50);
      int tmp143 = tmp59 ^ (tmp138 ^ tmp57 & tmp128) & word44 ^ (tmp60 ^ tmp136) & tmp89;
      int tmp144 = cipher.word89 & tmp109 ^ cipher.word90 ^ tmp122;
      int tmp145 = cipher.word91;
      int word92 = cipher.word92;
      int tmp146 = tmp117 ^ tmp124 & (cipher.word93 ^ ~word92 & tmp109) ^ cipher.word94;
      cipher.word94 = tmp146;
      int tmp147 = cipher.word95 = tmp94 ^ ~tmp85 & tmp146 ^ cipher.word95;
      int tmp148 = tmp99 ^ tmp66 & tmp146 ^ word56;
      cipher.word56 = tmp148;
      int tmp149 = cipher.word96 = tmp91 ^ ~tmp68 & tmp146 ^ cipher.word96;
      int tmp150 = tmp67 ^ tmp146 & ~tmp93 ^ word7;
      cipher.word7 = tmp150;
      int tmp151 = cipher.word97;
      int tmp152 = cipher.word98 ^ ~tmp151 & tmp109 ^ (tmp145 ^ tmp120 | tmp113);
      int word99 = cipher.word99;
      int tmp153 = tmp144 ^ word99 & tmp152 ^ cipher.word100;
      cipher.word100 = tmp153;
      int tmp154 = ~tmp153;
      int tmp155 = tmp73 & tmp154;
      int tmp156 = tmp79 ^ tmp155;
      int tmp157 = tmp76 ^ ~tmp95 & tmp153;
      int word101 = cipher.word101;
      int tmp158 = word33 & ~(tmp98 ^ tmp84 & tmp154);
      // The compound ^= updates word102 from its old value and keeps the result in tmp159, which
      // later masks the values stored in word72, word137, word139 and word34.
      int tmp159 = cipher.word102 ^= tmp82 ^ (tmp153 | tmp92) ^ word33 & (tmp84 ^ tmp155)
            ^ (tmp65 ^ tmp75 & tmp154 ^ word33 & ~(tmp78 ^ tmp70 & tmp154) | word101);
      int tmp160 = tmp137 ^ tmp143 & tmp154 ^ word24;
      cipher.word24 = tmp160;
      int tmp161 = tmp160 | tmp150;
      int tmp162 = ~tmp150;
      int tmp163 = tmp161 & tmp162;
      int tmp164 = tmp150 & tmp160;
      // tmp165 reduces to tmp150 & ~tmp160, the same as tmp169, just as tmp163 reduces to tmp160 &
      // ~tmp150, the same as tmp167; the equal forms feed different later expressions.
      int tmp165 = ~tmp164 & tmp150;
      int tmp166 = tmp160 ^ tmp150;
      int tmp167 = tmp162 & tmp160;
      int tmp168 = ~tmp160;
      int tmp169 = tmp150 & tmp168;
      int tmp170 = tmp72 ^ tmp103 & tmp154;
      cipher.word86 = tmp141 ^ (tmp153 | tmp133) ^ tmp113;
      cipher.word45 = tmp73 ^ tmp83 & tmp154 ^ word33 & ~(tmp88 ^ (tmp153 | tmp101))
            ^ (tmp157 ^ word33 & (tmp84 ^ tmp153 & tmp89) | word101) ^ word45;
      int tmp171 = cipher.word103 = tmp137 ^ ~tmp140 & tmp153 ^ cipher.word103;
      int tmp172 = tmp139 & tmp154 ^ tmp142 ^ cipher.word104;
      cipher.word104 = tmp172;
      // Worked example: with tmp172 = 0b1100 and tmp148 = 0b1010, tmp173 = 0b1000, tmp174 = 0b0010
      // and tmp175 = 0b1110, which is always tmp172 | tmp148. The same tmp173 is then stored in
      // five fields.
      int tmp173 = tmp148 & tmp172;
      cipher.word83 = tmp173;
      cipher.word16 = tmp173;
      int tmp174 = cipher.word49 = ~tmp172 & tmp148;
      cipher.word40 = tmp173;
      int tmp175 = tmp172 ^ tmp174;
      cipher.word105 = tmp173;
      cipher.word106 = tmp173;
      int tmp176 = (word33 & ~(tmp69 ^ word50 & tmp154) ^ (tmp97 ^ (tmp153 | tmp73))) & ~word101
            ^ (tmp156 ^ word33 & ~(tmp81 ^ tmp77 & tmp154)) ^ word71;
      cipher.word71 = tmp176;
      int tmp177 = tmp176 ^ tmp160;
      int tmp178 = cipher.word4 = tmp95 ^ (tmp153 | tmp87) ^ tmp158 ^ (tmp170 ^ word33 & ~(tmp101 ^ (tmp153 | tmp76)) | word101) ^ word99;
      int tmp179 = tmp144 ^ (tmp152 | word99) ^ cipher.word107;
      cipher.word107 = tmp179;
      int word108 = cipher.word108;
      int word109 = cipher.word109;
      int tmp180 = ~word108 & tmp179;
      // tmp181 equals tmp179 & word108, the same value as tmp194: clearing from tmp179 the bits of
      // tmp180, which is tmp179 without word108, leaves only the bits it shares with word108.
      int tmp181 = ~tmp180 & tmp179;
      int word110 = cipher.word110;
      int tmp182 = word110 | tmp181;
      int tmp183 = word109 & tmp180;
      int tmp184 = tmp180 ^ tmp183;
      int word111 = cipher.word111;
      int tmp185 = ~word110;
      int tmp186 = cipher.word112;
      int tmp187 = (cipher.word113 ^ tmp180 ^ word30 & ((word111 ^ tmp180) & tmp185 ^ tmp186)) & tmp31;
      int tmp188 = ~tmp179;
      int tmp189 = word109 & tmp188;
      int tmp190 = tmp29 | word30 & ((cipher.word114 ^ tmp179) & tmp185 ^ tmp179) ^ (~(word108 | tmp179) & word109 ^ tmp179);
      int tmp191 = word30 & (tmp184 ^ tmp179 & tmp185);
      int word115 = cipher.word115;
      int tmp192 = tmp188 & word108;
      int tmp193 = ~tmp192 & word109;
      int tmp194 = word108 & tmp179;
      int tmp195 = word108 ^ tmp179;
      int tmp196 = ~tmp195 & word109;
      int tmp197 = tmp195 ^ word109;
      int tmp198 = tmp190 ^ (tmp197 ^ word110 ^ word30 & ~((word108 ^ word109 & tmp192) & word110)) ^ cipher.word116;
      cipher.word116 = tmp198;
      int tmp199 = ~tmp198;
      cipher.word117 = tmp175 & tmp199;
      cipher.word114 = tmp198 & tmp148;
      int tmp200 = tmp195 ^ tmp189 ^ tmp193 & tmp185 ^ word30 & ~(tmp184 ^ (word109 & tmp194 ^ tmp179) & tmp185) ^ (tmp29 | word115 ^ tmp191)
            ^ cipher.word118;
      cipher.word118 = tmp200;
      int tmp201 = tmp200 | tmp149;
      int tmp202 = tmp200 ^ tmp149;
      int tmp203 = ~tmp149;
      int tmp204 = tmp201 & tmp203;
      int tmp205 = tmp203 & tmp200;
      int tmp206 = tmp149 & tmp200;
      cipher.word115 = tmp206;
      // tmp207 reduces to tmp149 & ~tmp200, the bits of the new word96 that are not in the new
      // word118.
      int tmp207 = ~tmp206 & tmp149;
      int tmp208 = tmp185 & tmp192 ^ (tmp180 ^ word109 & tmp195);
      int tmp209 = (tmp29 | tmp208 ^ word30 & tmp208) ^ (tmp181 ^ tmp196 ^ tmp182 ^ word30 & (tmp186 ^ (tmp194 ^ word109) & word110))
            ^ cipher.word119;
      cipher.word119 = tmp209;
      int tmp210 = ~tmp209;
      cipher.word82 = tmp177 & tmp210;
      cipher.word15 = word30 & (tmp183 ^ (word110 | tmp193 ^ tmp179)) ^ (tmp197 ^ (tmp196 ^ tmp195 | word110)) ^ tmp187 ^ word15;
      int tmp211 = tmp109 & ~cipher.word120 ^ cipher.word121 ^ tmp125 ^ cipher.word122;
      cipher.word122 = tmp211;
      int tmp212 = tmp106 & ~((cipher.word123 | tmp211) ^ cipher.word124);
      int tmp213 = tmp13 & tmp211;
      int tmp214 = ~tmp213 & tmp211;
      int tmp215 = (word19 | tmp214) ^ tmp213;
      int tmp216 = tmp23 | tmp215;
      int tmp217 = tmp23 | tmp214;
      int tmp218 = tmp214 ^ tmp16;
      int tmp219 = word19 | tmp213;
      cipher.word17 = tmp211 ^ tmp219 ^ (tmp23 | tmp213 ^ tmp15);
      int word125 = cipher.word125;
      int word126 = cipher.word126;
      int tmp220 = tmp211 & tmp14;
      int tmp221 = ~tmp211;
      int tmp222 = cipher.word127;
      int tmp223 = tmp222 ^ word125 & tmp221 ^ tmp212;
      int word128 = cipher.word128;
      int word129 = cipher.word129;
      int tmp224 = tmp214 ^ word19 ^ (tmp23 | tmp220);
      int word130 = cipher.word130;
      int tmp225 = (word129 | tmp211) ^ word130 ^ tmp106 & ~(word125 & tmp211 ^ word126);
      int tmp226 = cipher.word131;
      int tmp227 = tmp13 ^ tmp211;
      int tmp228 = tmp227 & tmp14;
      cipher.word25 = tmp13 & tmp221 ^ (word19 | tmp227) ^ tmp26;
      int tmp229 = tmp13 ^ tmp228;
      int tmp230 = (word126 | tmp211) ^ word128 ^ tmp106 & (cipher.word132 & tmp221 ^ word130);
      int tmp231 = cipher.word10 = tmp23 & ~tmp230 ^ tmp223 ^ word10;
      int tmp232 = tmp230 & tmp24 ^ tmp223 ^ cipher.word133;
      cipher.word133 = tmp232;
      int tmp233 = tmp232 | tmp147;
      cipher.word132 = tmp233;
      cipher.word123 = tmp233;
      cipher.word126 = tmp147 ^ tmp233;
      cipher.word130 = tmp147 ^ tmp232;
      int tmp234 = tmp222 ^ tmp226 & tmp211 ^ tmp106 & (cipher.word134 & tmp221 ^ cipher.word135);
      int tmp235 = (tmp23 | tmp234) ^ tmp225 ^ cipher.word136;
      cipher.word136 = tmp235;
      // word131 gets tmp198 & ~tmp235, so word135 becomes tmp198 & tmp235, the same value stored
      // in word128 on the next line. tmp226, read earlier, still carries the old word131 into
      // tmp234.
      cipher.word135 = ~(cipher.word131 = ~tmp235 & tmp198) & tmp198;
      cipher.word128 = tmp235 & tmp198;
      int tmp236 = tmp235 & tmp199;
      cipher.word84 = tmp236;
      cipher.word36 = tmp198 | tmp236;
      cipher.word137 = cipher.word72 = tmp236 & tmp159;
      cipher.word27 = tmp235 ^ tmp198;
      int tmp237 = tmp198 | tmp235;
      cipher.word138 = tmp237;
      cipher.word46 = cipher.word139 = tmp159 & ~tmp237;
      cipher.word34 = tmp237 & tmp159;
      cipher.word140 = tmp234 & tmp23 ^ tmp225 ^ cipher.word140;
      int tmp238 = tmp227 ^ tmp220 ^ (tmp23 | tmp213 ^ tmp219);
      int tmp239 = ~tmp13 & tmp211;
      int tmp240 = tmp239 & tmp14;
      int tmp241 = tmp213 ^ tmp240;
      cipher.word97 = tmp239 ^ tmp240 ^ (tmp227 ^ tmp219) & tmp24;
      cipher.word121 = tmp227 ^ tmp240 ^ tmp216;
      int tmp242 = tmp211 | tmp13;
      cipher.word134 = (tmp213 ^ tmp220) & tmp24 ^ tmp242;
      int tmp243 = tmp220 ^ tmp23 & (tmp242 & tmp14 ^ tmp242);
      int tmp244 = (word19 | tmp242) ^ tmp242;
      cipher.word11 = (tmp23 | tmp244) ^ tmp215;
      int tmp245 = tmp244 ^ tmp217;
      int tmp246 = tmp242 & tmp221;
      int tmp247 = tmp246 ^ tmp25;
      int tmp248 = tmp244 & tmp23 ^ tmp246;
      int tmp249 = tmp244 ^ (tmp23 | tmp246);
      int tmp250 = tmp218 ^ (tmp23 | tmp242 ^ tmp228);
      // The new word63 is built from the old word63 held in a local, which the expression for
      // tmp109 near the start also used.
      int tmp251 = tmp109 & ~cipher.word141 ^ cipher.word142 ^ tmp119 ^ word63;
      cipher.word63 = tmp251;
      int tmp252 = ~tmp251;
      int tmp253 = tmp251 ^ tmp13 & tmp252;
      int tmp254 = tmp251 & tmp105;
      int tmp255 = tmp251 & tmp61;
      int tmp256 = ~tmp55;
      int tmp257 = tmp251 & tmp256;
      int tmp258 = word44 & tmp251;
      int tmp259 = tmp258 & tmp105;
      int tmp260 = word43 | tmp258 ^ tmp255 & tmp105;
      // The following run of writes derives many words from the new word63 (tmp251) and the new
      // word58 (tmp104), together with the locals word44 and word43.
      cipher.word112 = tmp258 ^ (tmp104 | tmp251) ^ word43;
      int tmp261 = ~tmp258 & tmp251;
      cipher.word5 = tmp261;
      int tmp262 = tmp104 | tmp261;
      int tmp263 = tmp262 & tmp58;
      cipher.word32 = tmp262 | word43;
      cipher.word141 = tmp261 ^ tmp254;
      int tmp264 = word44 & tmp252;
      int tmp265 = tmp264 & tmp105;
      cipher.word90 = tmp261 ^ word43 & (tmp251 ^ tmp265);
      int tmp266 = (tmp264 ^ tmp108) & tmp58;
      int tmp267 = word44 | tmp251;
      cipher.word77 = tmp267 ^ tmp265 ^ tmp251 & tmp58;
      int tmp268 = tmp104 | tmp267;
      cipher.word89 = tmp267 ^ (tmp258 ^ tmp268 | word43);
      cipher.word54 = word43 & ~(tmp255 ^ tmp107) ^ tmp268;
      cipher.word92 = tmp258 & tmp58 ^ tmp268;
      cipher.word87 = tmp251 ^ tmp104 ^ tmp254 & tmp58;
      int tmp269 = word44 ^ tmp251;
      int tmp270 = tmp104 | tmp269;
      cipher.word22 = tmp251 ^ tmp270 ^ (tmp270 | word43);
      cipher.word93 = (tmp268 | word43) ^ (tmp269 ^ tmp108);
      cipher.word57 = tmp254 ^ word43 & (tmp269 & tmp105);
      cipher.word55 = tmp269 ^ tmp107 ^ tmp266;
      cipher.word124 = tmp269 ^ tmp259 ^ tmp260;
      cipher.word143 = tmp269 ^ tmp104 ^ tmp263;
      // The new word74 is stored inside the expression for word145, while the ~tmp113 within it is
      // still the old word74 read near the start.
      int tmp271 = tmp121 ^ word99 & (cipher.word74 = tmp115 ^ (tmp145 ^ cipher.word144 & ~tmp109) & ~tmp113) ^ cipher.word145;
      cipher.word145 = tmp271;
      int tmp272 = ~tmp271;
      int word146 = cipher.word146;
      cipher.word147 = ~(tmp249 & tmp272 ^ tmp248) & word146;
      int tmp273 = tmp13 & tmp271;
      int tmp274 = tmp271 | tmp251;
      int tmp275 = ~(tmp274 & tmp252) & tmp13;
      cipher.word91 = (tmp251 ^ tmp275) & tmp256;
      int tmp276 = ~tmp274 & tmp13 | tmp55;
      int tmp277 = tmp251 & tmp271;
      int tmp278 = tmp277 ^ tmp275;
      int tmp279 = tmp277 ^ tmp13 & tmp277;
      int tmp280 = (tmp250 | tmp271) ^ tmp247 ^ ~(tmp224 ^ tmp245 & tmp272) & word146 ^ tmp11;
      cipher.word14 = tmp280;
      int tmp281 = tmp271 & tmp252;
      int tmp282 = tmp13 & tmp281;
      int tmp283 = tmp277 ^ tmp282;
      int tmp284 = ~tmp277 & tmp251;
      int tmp285 = cipher.word148;
      int tmp286 = tmp280 & tmp161;
      int word149 = cipher.word149;
      int tmp287 = ~word149;
      cipher.word23 = (tmp279 ^ (tmp274 | tmp55) ^ tmp285 & (tmp283 ^ tmp273 & tmp256)) & tmp287;
      int tmp288 = ~(tmp253 ^ (tmp274 ^ tmp282 | tmp55)) & tmp285;
      int tmp289 = tmp285 & tmp283;
      int tmp290 = word146 & ~(tmp243 ^ tmp229 & tmp272) ^ (tmp238 ^ (tmp271 | tmp241)) ^ cipher.word150;
      cipher.word150 = tmp290;
      // word125 and word151 receive the same value; the old word125 was already consumed through
      // its local copy in tmp223 and tmp225.
      cipher.word125 = cipher.word151 = tmp147 & ~(tmp200 ^ tmp290);
      cipher.word0 = tmp290 & ~tmp200 ^ tmp200;
      int tmp291 = tmp13 & tmp272;
      int tmp292 = tmp272 & tmp251;
      int tmp293 = tmp13 & tmp292;
      int tmp294 = tmp292 ^ tmp13;
      int tmp295 = ((tmp271 ^ tmp293 | tmp55) ^ tmp293) & tmp285;
      int tmp296 = tmp271 ^ tmp251;
      cipher.word9 = ~(tmp279 ^ (~tmp296 & tmp13 ^ tmp281) & tmp55) & tmp285;
      int tmp297 = tmp296 ^ tmp294 & tmp256 ^ (tmp273 ^ tmp55 & tmp294) & tmp285 | word149;
      int tmp298 = tmp287 & (tmp294 ^ tmp257 ^ (tmp278 ^ tmp256 & (tmp291 ^ tmp251)) & tmp285)
            ^ (tmp296 ^ tmp55 ^ ~(tmp277 ^ tmp291 ^ tmp278 & tmp256) & tmp285) ^ word8;
      cipher.word8 = tmp298;
      int tmp299 = tmp298 | tmp160;
      int tmp300 = ~tmp280;
      int tmp301 = ~tmp298;
      int tmp302 = tmp160 & tmp301;
      int tmp303 = (tmp161 ^ tmp299) & tmp280;
      int tmp304 = tmp164 ^ tmp299;
      int tmp305 = tmp176 & tmp301;
      int tmp306 = tmp176 ^ tmp305;
      cipher.word78 = tmp306;
      cipher.word76 = tmp306 & tmp210;
      int tmp307 = tmp298 | tmp176;
      // word69 and word80 receive the same value; both old values were read near the start, into
      // tmp110 and directly in tmp119.
      cipher.word69 = cipher.word80 = (tmp176 ^ tmp307) & tmp160;
      int tmp308 = tmp298 | tmp165;
      cipher.word111 = tmp304 ^ (tmp280 | tmp308) ^ tmp231 & ~(tmp302 ^ tmp286);
      int tmp309 = tmp161 ^ tmp308;
      int tmp310 = tmp167 & tmp301;
      int tmp311 = tmp150 ^ tmp310;
      cipher.word12 = tmp231 & ~(tmp163 ^ tmp161 & tmp301 ^ tmp303) ^ (tmp311 ^ tmp299 & tmp300);
      cipher.word85 = tmp209 | tmp160 & ~tmp307;
      int tmp312 = tmp298 | tmp163;
      cipher.word41 = ~(tmp164 ^ tmp312) & tmp280 ^ (tmp298 | tmp161) ^ tmp231 & ((tmp169 ^ tmp302) & tmp300 ^ tmp309);
      int tmp313 = tmp163 ^ tmp312;
      cipher.word120 = tmp313 & tmp300 ^ tmp309 ^ tmp231 & ~(tmp308 ^ tmp303);
      int tmp314 = tmp164 ^ tmp310;
      cipher.word73 = tmp311 ^ ~(tmp298 | tmp150) & tmp280 ^ tmp231 & ((tmp161 ^ tmp298) & tmp280 ^ tmp313);
      cipher.word152 = tmp307;
      cipher.word65 = tmp160 ^ (tmp298 | tmp166) ^ ~tmp314 & tmp280 ^ tmp231 & ~(tmp310 ^ tmp280 & tmp301);
      int tmp315 = tmp176 ^ tmp298;
      cipher.word47 = tmp315;
      cipher.word1 = tmp209 | tmp306 & tmp168 ^ tmp315;
      cipher.word153 = ~tmp304 & tmp280 ^ tmp309 ^ tmp231 & ~(tmp313 ^ (tmp163 ^ tmp298) & tmp280);
      cipher.word127 = tmp231 & (~(tmp169 ^ tmp298) & tmp280 ^ tmp314) ^ ~(tmp160 ^ tmp169 & tmp301) & tmp280;
      cipher.word98 = tmp209 | (tmp160 | tmp305) ^ tmp315;
      int tmp316 = tmp296 ^ tmp275 ^ tmp276 ^ tmp288;
      int tmp317 = tmp294 ^ tmp55 & tmp296 ^ tmp295 ^ tmp297 ^ cipher.word154;
      cipher.word154 = tmp317;
      int tmp318 = ~tmp317;
      int tmp319 = tmp201 & tmp318;
      cipher.word155 = tmp319;
      int tmp320 = tmp204 ^ tmp319;
      cipher.word13 = tmp320;
      int tmp321 = tmp205 & tmp318;
      int tmp322 = tmp317 | tmp200;
      int tmp323 = tmp178 & (tmp149 ^ tmp322);
      int tmp324 = tmp200 & tmp318;
      int tmp325 = tmp149 ^ tmp324;
      int tmp326 = tmp317 | tmp206;
      cipher.word67 = tmp326;
      int tmp327 = cipher.word64 = tmp235 & ~(tmp319 ^ tmp178 & (tmp202 ^ tmp317)) ^ ((tmp200 ^ tmp319 | tmp178) ^ tmp325);
      int tmp328 = cipher.word142 = tmp178 & (tmp317 | tmp202) ^ tmp320 ^ tmp235 & ~(tmp207 ^ tmp321);
      int tmp329 = cipher.word113 = tmp201 ^ tmp321;
      int tmp330 = cipher.word53 = tmp206 ^ (tmp317 | tmp204) ^ tmp178 & tmp320;
      int tmp331 = tmp207 ^ tmp317;
      int tmp332 = cipher.word75 = tmp325 ^ tmp178 & tmp331;
      // The nested assignments write word66, then word79 from it, then word21 from word79. tmp285
      // is the word148 value read earlier, and word21's own old value takes no part.
      cipher.word21 = (cipher.word79 = (cipher.word66 = tmp331 ^ tmp178) ^ tmp235 & ~(tmp204 ^ tmp324 ^ tmp178 & (tmp201 ^ tmp324)))
            ^ tmp171 & ~(tmp235 & (tmp326 ^ (tmp206 ^ tmp322 | tmp178)) ^ (tmp205 ^ tmp317 ^ tmp178 & (tmp206 & tmp318))) ^ tmp285;
      cipher.word101 = tmp171 & ~(tmp207 ^ tmp235 & (tmp178 & ~tmp331 ^ tmp329))
            ^ (cipher.word62 = tmp235 & ~((cipher.word156 = tmp200 ^ tmp324) ^ tmp178 & ~(tmp202 ^ tmp324)) ^ tmp330) ^ word101;
      // This uses the local word30 read near the start, so the old word30 is mixed into its
      // replacement, and word35 is set inside the same expression.
      cipher.word30 = (tmp235 & ~((cipher.word35 = tmp206 ^ (tmp317 | tmp149)) ^ tmp323) ^ tmp332) & tmp171 ^ tmp327 ^ word30;
      cipher.word157 = tmp322;
      cipher.word158 = (cipher.word81 = tmp328 ^ tmp171 & ((cipher.word20 = tmp322 ^ tmp178 & ~tmp326) ^ tmp235 & (tmp202 & tmp318)))
            ^ cipher.word158;
      // The new word159 folds in its old value. The last lines derive word144, word28 and word37
      // from it and the new word133 (tmp232), and word129 is set inside the expression for
      // word144.
      int tmp333 = tmp316 ^ (word149 | tmp284 ^ tmp13 & tmp296 ^ tmp289) ^ cipher.word159;
      cipher.word159 = tmp333;
      cipher.word144 = tmp147 ^ (tmp232 | (cipher.word129 = tmp333 | tmp147));
      cipher.word28 = (tmp232 | tmp333) ^ tmp333;
      cipher.word37 = tmp333 & ~tmp232;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
   {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as is and the
      // method never returns normally. At the call sites T is inferred as RuntimeException, so no
      // throws clause is needed, and the RuntimeException return type lets callers write throw
      // rethrow(x) so the compiler treats that branch as ending.
      throw (T) x;
   }
}
