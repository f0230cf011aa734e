/*
 * Evaluates a fixed bitwise network over the int fields of a CipherState, and also serves as an
 * Acceptor and an Applicator whose behaviour depends on a mode number and one shared state object
 * set by the constructors. permute casts the state to CipherState and copies some fields into
 * locals. It combines them with AND, OR, XOR and NOT, then writes results back, many of them as an
 * XOR of a new term with the field's old value. accept branches on mode: mode 3 passes an index
 * from a Config2 state to a PlayerEventListener, and any other mode only casts its argument to
 * Serializer. writeTo passes the state, cast to Block, to a Binder2. Each method needs the state
 * to have the type it casts to, and the constructors do not check this.
 */
package app.ads4;

/**
 * Callback whose behaviour depends on {@code mode}; {@link #permute} updates the bitsliced
 * words of a {@link CipherState} in place.
 */
public final class BitslicePermutation implements Acceptor, Action, Applicator {


    /**
     * Only accept reads this value. The dedicated constructors set 1 (CipherState) or 4
     * (TrackSnapshot), accept gives 3 its own branch, and every other value falls to the default
     * branch.
     */
    public final int mode;
    /**
     * Held as Object and cast at each use: to CipherState in permute, to Config2 in accept mode 3,
     * and to Block in writeTo. A state of the wrong type is only detected when one of these
     * methods runs, as a ClassCastException.
     */
    public final Object state;
    /**
     * General constructor: it takes any pairing of state and mode without checking that they
     * match, so the caller must choose a mode whose branch expects this state's type.
     */
    public BitslicePermutation(Object state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    // This TrackSnapshot kind (an analytics event carrying only its event time) is built as EventTimeApplicator now.
    public BitslicePermutation(TrackSnapshot trackSnapshot) {
        this.mode = 4;
        this.state = trackSnapshot;
    }

    /**
     * Binds mode 1 to a CipherState, which is the only state type that permute can cast without
     * failing.
     */
    public BitslicePermutation(CipherState cipherState) {
        this.mode = 1;
        this.state = cipherState;
    }



    // Rewrites the state words of the CipherState in place; the byte arrays are not used.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Every field read and write below goes through this single shared object, so the results
        // of one call become the inputs of the next call on the same state.
        CipherState cipherState = (CipherState) state;

        // A local copy keeps the value the field had on entry. The method later stores new values
        // into many of these same fields, so reading laneN through the local gives the old value,
        // and reading cipherState.laneN after the store gives the new one. Replacing one form with
        // the other changes the output.
        int lane0 = cipherState.lane0;
        int lane1 = cipherState.lane1;
        int lane2 = cipherState.lane2;
        int lane3 = cipherState.lane3;
        int lane4 = cipherState.lane4;
        // The network uses only &, |, ^ and ~, with no shifts or arithmetic. Bit i of every result
        // therefore depends only on bit i of the inputs, so each int carries 32 independent
        // evaluations of the same circuit side by side.
        int tmp3 = ~lane4;
        int lane5 = cipherState.lane5;
        int tmp4 = ~lane5;
        // Bitwise example on the low four bits: lane0 = 1100 and lane5 = 1010 give ~lane5 = 0101,
        // so tmp5 = 1100 & 0101 = 0100.
        int tmp5 = lane0 & tmp4;
        int lane6 = cipherState.lane6;
        // Java binds & tighter than ^, and ^ tighter than |, so the bracketed part groups as
        // ((lane0 & lane1) ^ lane2) | lane3 before the & with ~lane4. For one bit with lane0 =
        // lane1 = lane2 = 1 and lane3 = 0, that gives (1 ^ 1) | 0 = 0. Adding or removing
        // parentheses anywhere in this method changes the function.
        int tmp6 = lane6 ^ tmp5 ^ cipherState.lane7 ^ (lane0 & lane1 ^ lane2 | lane3) & tmp3;
        int tmp7 = ~cipherState.lane8 & lane0 ^ cipherState.lane9 ^ cipherState.lane10 ^ cipherState.lane11;
        int tmp8 = lane1 ^ tmp5 ^ cipherState.lane12 ^ cipherState.lane13;
        int tmp9 = ~lane6 & lane0 ^ cipherState.lane14 ^ cipherState.lane15;
        int tmp10 = lane2 & lane0 ^ cipherState.lane16;
        int lane17 = cipherState.lane17;
        int tmp11 = cipherState.lane18 ^ lane3 & tmp10;
        // Groups as tmp10 ^ lane17 ^ (((lane3 & ~(lane19 ^ lane0)) ^ lane20) | lane4), so the OR
        // with lane4 is applied last inside the outer parentheses. lane19 and lane17 are read here
        // before the method stores new values into them further down.
        int tmp12 = tmp10 ^ lane17 ^ (lane3 & ~(cipherState.lane19 ^ lane0) ^ cipherState.lane20 | lane4);
        // tmp13 feeds most of the first half of the network. Its inputs lane21, lane22, lane23 and
        // lane25 are all overwritten later in this call, so this read must stay ahead of those
        // stores.
        int tmp13 = cipherState.lane21 ^ cipherState.lane22 ^ cipherState.lane23 ^ cipherState.lane24 ^ cipherState.lane25;
        int lane26 = cipherState.lane26;
        int tmp14 = lane26 | tmp13;
        int lane27 = cipherState.lane27;
        int tmp15 = lane27 | tmp14;
        int tmp16 = ~lane27;
        int tmp17 = tmp13 ^ tmp14 & tmp16;
        int tmp18 = tmp13 & lane26;
        int tmp19 = lane27 | tmp18;
        int tmp20 = ~lane26 & tmp14 ^ tmp19;
        // lane28 is read here before it gets its new value from tmp229 ^ tmp225 further down.
        int tmp21 = cipherState.lane28 ^ tmp20;
        int tmp22 = tmp18 ^ tmp19;
        int tmp23 = tmp18 & tmp16;
        int lane29 = cipherState.lane29;
        int tmp24 = lane29 & tmp19;
        int tmp25 = ~(tmp18 ^ tmp23) & lane29;
        int lane30 = cipherState.lane30;
        int tmp26 = ~tmp13;
        int tmp27 = lane30 & tmp26;
        int lane31 = cipherState.lane31;
        int lane32 = cipherState.lane32;
        int lane33 = cipherState.lane33;
        int tmp29 = ~tmp27 & lane33;
        int tmp30 = ~lane32;
        int tmp31 = (tmp27 ^ tmp29) & tmp30;
        int tmp32 = tmp13 | tmp27;
        int tmp33 = tmp32 & tmp30;
        // First write-back, and it follows the common pattern: the new field value is the old
        // field value XORed with a term computed from other inputs.
        cipherState.lane34 = tmp32 ^ cipherState.lane34;
        int tmp34 = lane33 & tmp32 ^ tmp27;
        int tmp35 = tmp34 & tmp30;
        int tmp36 = tmp26 & lane33;
        int lane35 = cipherState.lane35;
        int tmp37 = lane35 | tmp32 ^ lane33 ^ (lane32 | tmp36);
        int tmp38 = tmp13 ^ tmp29 ^ (lane31 ^ tmp27 | lane32);
        int tmp39 = tmp13 ^ lane26;
        int tmp40 = tmp16 & tmp39;
        int tmp41 = ~tmp39 & lane29;
        int lane36 = cipherState.lane36;
        int tmp43 = ~(lane26 ^ tmp40) & lane29;
        int tmp44 = tmp21 ^ lane36 & (tmp13 ^ tmp43);
        int tmp45 = ~(tmp39 ^ tmp15) & lane29 ^ (tmp40 ^ tmp13) ^ (tmp20 ^ tmp41) & lane36;
        int tmp46 = tmp45 & lane32;
        int tmp47 = tmp39 ^ tmp23;
        int tmp48 = tmp25 ^ tmp47 ^ ~(tmp17 ^ tmp41) & lane36;
        int tmp49 = (lane32 | tmp48) ^ tmp44 ^ cipherState.lane37;
        // The field and tmp49 both hold the updated value, and later steps read it through tmp49.
        cipherState.lane37 = tmp49;
        int lane38 = cipherState.lane38;
        int tmp50 = lane38 ^ tmp49;
        int tmp51 = tmp48 & lane32 ^ tmp44 ^ cipherState.lane39;
        cipherState.lane39 = tmp51;
        int lane40 = cipherState.lane40;
        // This reads the old lane41 and lane42, plus the old lane40 through its local, before
        // lane40 and lane42 are reassigned on the next lines. Moving those stores above this line
        // would change tmp53. The chained assignment leaves the new lane41 in tmp53 for later use.
        int tmp53 = cipherState.lane41 = cipherState.lane42 ^ lane40 & tmp51 ^ cipherState.lane41;
        int lane43 = cipherState.lane43;
        cipherState.lane40 = tmp51 ^ lane43;
        int tmp54 = cipherState.lane42 = lane43 & tmp51;
        int lane44 = cipherState.lane44;
        // Uses the old lane45, the old lane44 (via its local) and the old lane36 (via its local),
        // and all three fields are overwritten just after. The new lane36 value also stays in
        // tmp55.
        int tmp55 = cipherState.lane45 ^ ~lane44 & tmp51 ^ lane36;
        cipherState.lane36 = tmp55;
        int tmp56 = ~tmp51;
        // Chained assignment: lane44 and lane45 both receive lane43 & ~tmp51, so after this call
        // the two fields are equal.
        cipherState.lane45 = cipherState.lane44 = lane43 & tmp56;
        int lane46 = cipherState.lane46;
        int lane47 = cipherState.lane47;
        // lane46 is read through its local because the field is replaced with tmp54, the new
        // lane42, two lines down.
        int tmp58 = ~lane46 & tmp51 ^ lane47 ^ cipherState.lane48;
        cipherState.lane48 = tmp58;
        cipherState.lane46 = tmp54;
        // lane30 here is the entry value. The field is reassigned much later from tmp317 and
        // tmp55.
        int tmp59 = cipherState.lane49 = cipherState.lane49 & tmp56 ^ lane47 ^ lane30;
        // lane36 is the local copy, which still holds the entry value even though the field now
        // holds tmp55.
        int tmp60 = ~(tmp22 ^ tmp43) & lane36 ^ (tmp47 ^ tmp24);
        int tmp61 = (lane32 | tmp45) ^ tmp60 ^ cipherState.lane50;
        cipherState.lane50 = tmp61;
        // Reads the old lane52 and lane51, and keeps the new lane51 in tmp62. lane52 gets its new
        // value near the end of the method.
        int tmp62 = cipherState.lane51 = cipherState.lane52 ^ tmp61 & tmp8 ^ cipherState.lane51;
        int tmp63 = cipherState.lane53 = tmp12 ^ tmp61 & tmp7 ^ cipherState.lane53;
        int tmp64 = cipherState.lane54 ^ ~tmp9 & tmp61 ^ cipherState.lane55;
        cipherState.lane55 = tmp64;
        int tmp65 = tmp64 & tmp58;
        // The new lane26 is the old lane26 (local) XORed with tmp6 ^ (~tmp11 & tmp61). tmp66 keeps
        // the new value for the later steps.
        int tmp66 = lane26 ^ (tmp6 ^ ~tmp11 & tmp61);
        cipherState.lane26 = tmp66;
        int tmp67 = tmp60 ^ tmp46 ^ cipherState.lane56;
        cipherState.lane56 = tmp67;
        int lane57 = cipherState.lane57;
        int tmp68 = tmp55 | tmp66;
        int lane58 = cipherState.lane58;
        int lane59 = cipherState.lane59;
        int lane60 = cipherState.lane60;
        int lane61 = cipherState.lane61;
        int tmp70 = ~lane61;
        int lane62 = cipherState.lane62;
        int lane63 = cipherState.lane63;
        int lane64 = cipherState.lane64;
        int lane65 = cipherState.lane65;
        // tmp74 through tmp82 are functions of tmp67 and entry field values. Each of them is later
        // combined with tmp97 to produce lane27, lane84, lane85 and lane87.
        int tmp74 = lane57 & tmp67 ^ lane58 ^ (lane59 & tmp67 ^ lane60) & tmp70;
        int lane66 = cipherState.lane66;
        int lane67 = cipherState.lane67;
        int lane68 = cipherState.lane68;
        int tmp75 = (lane58 | tmp67) ^ lane62;
        int tmp76 = (~lane62 & tmp67 ^ lane63 | lane61) ^ tmp75;
        int tmp77 = (~lane66 & tmp67 ^ lane64) & lane61 ^ tmp75;
        int tmp78 = (~lane64 & tmp67 ^ lane65 | lane61) ^ (cipherState.lane69 ^ tmp67);
        int tmp79 = lane68 ^ lane67 & tmp67 ^ (cipherState.lane70 & tmp67 ^ lane60 | lane61);
        // lane71 is read here, and its store of tmp87 comes after, so this line must stay above
        // that store.
        int tmp80 = cipherState.lane71 ^ ~lane60 & tmp67 ^ (~tmp67 & lane65 | lane61);
        int tmp81 = lane65 ^ tmp67 ^ tmp70 & (~cipherState.lane72 & tmp67 ^ cipherState.lane73);
        int tmp82 = (tmp67 & ~cipherState.lane74 ^ cipherState.lane75 | lane61) ^ (cipherState.lane76 & tmp67 ^ cipherState.lane77);
        int tmp83 = lane30 | tmp13;
        int tmp84 = lane33 & ~tmp83;
        int tmp85 = tmp83 ^ tmp84;
        int tmp86 = lane30 & tmp13;
        int tmp87 = tmp13 & ~lane30;
        cipherState.lane71 = tmp87;
        int tmp88 = tmp38 ^ (lane35 | (tmp27 ^ tmp36) & tmp30 ^ tmp87);
        int tmp89 = ~tmp87;
        int tmp90 = tmp27 ^ tmp84;
        int tmp91 = tmp13 & tmp89;
        int tmp92 = lane35 | tmp36 ^ ~(tmp87 ^ lane33 & tmp89) & lane32;
        // lane78 is built from the old lane79. lane79 is only replaced, with tmp179, on the
        // method's last line.
        cipherState.lane78 = cipherState.lane79 ^ tmp91 ^ tmp37;
        int tmp93 = lane33 & tmp87 ^ tmp87;
        // Replaces lane1. Its entry value was used only through the local, in tmp6 and tmp8, both
        // computed earlier.
        cipherState.lane1 = lane35 | tmp93 ^ tmp33;
        int tmp94 = ~lane35;
        int tmp95 = lane30 ^ tmp13;
        int lane80 = cipherState.lane80;
        // Mixes many earlier terms with the entry lane80 and XORs the result into lane81. tmp97
        // then drives the block that follows and several later fields.
        int tmp97 = tmp34 ^ (lane32 | tmp93) ^ (lane35 | tmp91 ^ tmp93 & lane32) ^ ~(((tmp91 | lane32) ^ tmp93) & tmp94 ^ (tmp85 ^ (tmp95 ^ tmp29) & tmp30)) & lane80 ^ cipherState.lane81;
        cipherState.lane81 = tmp97;
        int tmp98 = lane0 & tmp97;
        int tmp99 = ~tmp61;
        int lane82 = cipherState.lane82;
        int tmp100 = lane82 | tmp98 & tmp99;
        int lane83 = cipherState.lane83;
        int tmp101 = lane83 ^ tmp97;
        int tmp102 = tmp101 ^ lane0;
        int tmp103 = ~tmp97;
        int tmp104 = lane83 & tmp103;
        int tmp105 = lane0 & tmp104;
        int tmp106 = lane83 ^ tmp105;
        int tmp107 = ~tmp105 & tmp61;
        int tmp108 = lane83 ^ tmp107;
        int tmp109 = ~lane82;
        int tmp110 = (lane0 ^ tmp105 & tmp61) & tmp109 ^ (tmp101 ^ tmp107);
        int tmp111 = lane0 & tmp103;
        int tmp112 = (tmp97 ^ tmp111) & tmp99;
        int tmp113 = lane82 | lane0 ^ tmp112;
        int tmp114 = tmp77 ^ ~tmp78 & tmp97 ^ lane27;
        cipherState.lane27 = tmp114;
        int tmp115 = tmp63 ^ tmp114;
        int tmp116 = tmp63 & tmp114;
        int tmp117 = lane0 & ~tmp104 ^ tmp97;
        int tmp118 = ~tmp116 & tmp114;
        int tmp119 = ~tmp63;
        // Chained assignment: the field lane23, which was already read for tmp13, and tmp120 both
        // receive tmp114 & ~tmp63.
        int tmp120 = cipherState.lane23 = tmp114 & tmp119;
        int tmp121 = tmp63 | tmp114;
        cipherState.lane18 = tmp121;
        int tmp122 = ~tmp114;
        int tmp123 = tmp121 & tmp122;
        // tmp79 gates the update: in each bit where tmp97 is 1, ~tmp79 is added to tmp76 and the
        // old lane84.
        int tmp124 = ~tmp79 & tmp97 ^ tmp76 ^ cipherState.lane84;
        cipherState.lane84 = tmp124;
        int tmp125 = lane83 | tmp97;
        int tmp126 = tmp122 & tmp63;
        int tmp127 = cipherState.lane85 = ~tmp74 & tmp97 ^ tmp82 ^ cipherState.lane85;
        int tmp128 = ~tmp111 & tmp61;
        // A long XOR update of lane86. The result is kept in tmp129 and used later as a mask for
        // the tmp250 to tmp274 group.
        int tmp129 = cipherState.lane86 = (tmp104 ^ lane0 & (tmp97 & lane83)) & tmp61 ^ (tmp125 ^ lane0) ^ ((tmp106 | tmp61) ^ lane83 | lane82) ^ lane61 & ~(tmp106 ^ (lane0 & tmp101 ^ tmp125 | tmp61) ^ ((tmp101 ^ tmp98 | tmp61) ^ lane83) & tmp109) ^ cipherState.lane86;
        int tmp130 = tmp80 ^ ~tmp81 & tmp97 ^ cipherState.lane87;
        cipherState.lane87 = tmp130;
        int tmp131 = ~lane83 & tmp97;
        int tmp132 = ~tmp131;
        int tmp133 = lane61 & ~(tmp108 ^ (~(tmp97 & tmp132) & tmp61 | lane82));
        int tmp134 = tmp110 ^ lane61 & ((lane0 & ~tmp125 ^ tmp104) & tmp99 ^ (lane82 | tmp131 ^ tmp112)) ^ cipherState.lane88;
        cipherState.lane88 = tmp134;
        int tmp135 = tmp134 & tmp58;
        int tmp136 = tmp64 & tmp135;
        int tmp137 = ~tmp134;
        int tmp138 = tmp64 & tmp137;
        // The inner assignment runs first: lane74 = tmp134 & tmp63. Then lane62 = ~lane74 & tmp63,
        // which equals tmp63 & ~tmp134. For one bit with tmp63 = 1 and tmp134 = 0, lane74 = 0 and
        // lane62 = 1. The old lane74 was already consumed in tmp82.
        cipherState.lane62 = ~(cipherState.lane74 = tmp134 & tmp63) & tmp63;
        int tmp139 = tmp134 ^ tmp65;
        cipherState.lane58 = tmp134 & tmp119;
        int tmp140 = tmp58 ^ tmp134;
        int tmp141 = tmp64 & ~tmp140;
        int tmp142 = tmp134 ^ tmp124 & (tmp58 ^ tmp141);
        int tmp143 = ~tmp124;
        int tmp144 = tmp64 & tmp140;
        int tmp145 = (tmp135 ^ tmp141) & tmp143;
        cipherState.lane89 = tmp134 & tmp130;
        int tmp146 = tmp58 | tmp134;
        int tmp147 = tmp146 ^ tmp138;
        int tmp148 = tmp144 ^ (tmp147 | tmp124);
        int tmp149 = tmp64 & ~tmp146 ^ tmp135;
        int tmp150 = tmp149 & tmp124;
        int tmp151 = (tmp140 ^ tmp65) & tmp143 ^ tmp149;
        cipherState.lane90 = tmp63 & tmp137;
        int tmp152 = tmp58 & tmp137;
        int tmp153 = tmp152 | tmp124;
        int tmp154 = tmp152 ^ tmp144 ^ (tmp58 ^ tmp138 | tmp124);
        int tmp155 = tmp64 & ~tmp152;
        int tmp156 = (tmp152 ^ tmp65) & tmp143;
        int tmp157 = tmp147 ^ ~(tmp134 ^ tmp136) & tmp124;
        int tmp158 = tmp139 ^ tmp156;
        int tmp159 = tmp58 ^ tmp156;
        int tmp160 = tmp152 | tmp134;
        int tmp161 = tmp64 & tmp160;
        int tmp162 = tmp144 ^ (tmp141 ^ tmp160) & tmp124;
        int tmp163 = (tmp160 ^ tmp161) & tmp143 ^ tmp139;
        // Evaluated from the inside out: lane19 = tmp134 | tmp63, then lane12 = lane19 & ~tmp63
        // (which equals tmp134 & ~tmp63), then lane91 = lane12 | tmp130.
        cipherState.lane91 = (cipherState.lane12 = (cipherState.lane19 = tmp134 | tmp63) & tmp119) | tmp130;
        int tmp164 = ~tmp58 & tmp134;
        int tmp165 = tmp164 ^ tmp136;
        int tmp166 = tmp150 ^ tmp165;
        int tmp167 = tmp165 & tmp143 ^ tmp134;
        int tmp168 = tmp155 ^ tmp164 ^ tmp153;
        int tmp169 = tmp140 ^ tmp64 & tmp164 ^ tmp161 & tmp143;
        int tmp170 = (tmp164 ^ tmp65) & tmp143;
        int tmp171 = tmp164 ^ tmp170;
        int tmp172 = tmp64 ^ tmp170;
        cipherState.lane92 = tmp134 ^ tmp63;
        // lane67 was read through its local for tmp79 before being replaced here. lane33 is also
        // the entry value.
        int tmp173 = cipherState.lane67 = tmp102 ^ tmp61 & tmp132 ^ (lane0 & tmp131 ^ tmp128) & tmp109 ^ tmp133 ^ lane33;
        int tmp174 = tmp125 ^ lane0 & tmp132;
        int tmp175 = lane61 & ~(tmp117 ^ ~tmp174 & tmp61 ^ tmp113) ^ (tmp106 ^ tmp61 & tmp174 ^ tmp100) ^ cipherState.lane93;
        cipherState.lane93 = tmp175;
        int tmp176 = tmp95 ^ tmp84 ^ tmp35;
        int tmp177 = tmp63 & tmp175;
        int tmp178 = ~tmp123 & tmp175;
        int tmp179 = lane33 & ~tmp95;
        int tmp180 = tmp95 ^ tmp36 ^ tmp31 ^ tmp92 ^ lane80 & ~(tmp90 ^ (lane30 ^ tmp179) & tmp94) ^ cipherState.lane94;
        cipherState.lane94 = tmp180;
        int tmp181 = (lane5 | tmp180) & tmp4;
        int lane95 = cipherState.lane95;
        int tmp182 = lane95 | tmp181;
        int tmp183 = ~lane95;
        int lane96 = cipherState.lane96;
        int tmp185 = tmp180 & lane5;
        int tmp186 = lane5 & ~tmp185;
        int tmp187 = tmp180 & tmp4;
        int tmp188 = tmp185 ^ (lane95 | tmp186);
        int tmp189 = tmp187 & tmp183;
        int tmp190 = tmp186 ^ tmp189;
        int tmp191 = tmp180 ^ lane5;
        int tmp192 = tmp191 ^ tmp182 ^ lane96 & tmp180;
        int tmp193 = lane96 & tmp191;
        int tmp194 = ~tmp189 & lane96 ^ tmp190;
        int lane97 = cipherState.lane97;
        int tmp195 = lane95 | tmp191;
        int tmp196 = tmp180 ^ tmp195 ^ ~(lane5 & ~tmp180 & tmp183 ^ tmp181) & lane96 ^ (lane5 ^ tmp182 ^ tmp193) & lane97;
        int tmp197 = tmp196 & tmp3;
        int tmp198 = ~(lane5 ^ tmp195) & lane96;
        int tmp199 = ~(tmp187 ^ tmp182) & lane96 ^ tmp190 ^ (tmp182 ^ tmp198) & lane97;
        int tmp200 = lane4 & ~tmp196 ^ tmp199 ^ cipherState.lane98;
        cipherState.lane98 = tmp200;
        // The next eight terms each have the form a ^ (b & tmp200) or a ^ (~b & tmp200). Per bit,
        // tmp200 = 0 leaves a, and tmp200 = 1 gives a ^ b or a ^ ~b. They are combined the same
        // way with tmp303 to produce lane4, lane15, lane136 and lane83.
        int tmp201 = tmp171 & tmp200 ^ tmp167;
        int tmp202 = tmp200 & tmp157 ^ tmp168;
        int tmp203 = tmp163 ^ ~tmp158 & tmp200;
        int tmp204 = ~tmp159 & tmp200 ^ tmp169;
        int tmp205 = tmp151 ^ ~tmp145 & tmp200;
        int tmp206 = tmp162 ^ tmp200 & tmp148;
        int tmp207 = tmp154 ^ ~tmp166 & tmp200;
        int tmp208 = tmp142 ^ tmp200 & tmp172;
        // The updated lane99 also stays in tmp209, which later gates several masked XOR terms.
        int tmp209 = cipherState.lane99 = tmp199 ^ tmp197 ^ cipherState.lane99;
        int tmp210 = tmp192 ^ ~(lane5 ^ tmp198) & lane97;
        int tmp211 = tmp194 ^ (tmp188 ^ tmp193) & lane97;
        int tmp212 = lane4 & ~tmp211 ^ tmp210 ^ cipherState.lane100;
        cipherState.lane100 = tmp212;
        int tmp213 = ~tmp53;
        int tmp214 = tmp212 & tmp213;
        int tmp215 = tmp53 ^ tmp214;
        int tmp216 = tmp212 & tmp53;
        int tmp217 = ~tmp129;
        int tmp218 = (tmp53 ^ tmp216) & tmp217;
        int tmp219 = tmp216 ^ tmp218;
        int tmp220 = tmp210 ^ tmp211 & tmp3 ^ lane80;
        // lane60 becomes tmp220. Its entry value was used only through the local, in tmp74, tmp79
        // and tmp80.
        cipherState.lane60 = tmp220;
        int tmp221 = ~tmp59;
        int tmp222 = tmp220 & tmp221;
        int tmp223 = tmp222 | tmp59;
        int tmp224 = tmp220 | tmp59;
        int tmp225 = tmp127 | tmp224;
        int tmp226 = tmp220 ^ tmp59;
        int tmp227 = tmp59 & tmp220;
        int tmp228 = ~tmp220;
        int tmp229 = tmp59 & tmp228;
        // The new lane28 depends on tmp225 = tmp127 | (tmp220 | tmp59).
        cipherState.lane28 = tmp229 ^ tmp225;
        int tmp230 = ~tmp229;
        int tmp231 = tmp59 & tmp230;
        int tmp232 = tmp88 ^ lane80 & (tmp176 ^ (tmp86 ^ lane33 & tmp95 ^ cipherState.lane101) & tmp94);
        int tmp233 = cipherState.lane102 ^ tmp232;
        cipherState.lane102 = tmp233;
        int lane103 = cipherState.lane103;
        int tmp234 = lane95 | tmp233;
        int lane104 = cipherState.lane104;
        int lane105 = cipherState.lane105;
        int lane106 = cipherState.lane106;
        int lane107 = cipherState.lane107;
        int tmp236 = ~tmp233;
        int lane108 = cipherState.lane108;
        int tmp238 = lane106 | lane108 ^ lane107 & tmp236;
        int tmp239 = ~cipherState.lane109 & tmp233 ^ cipherState.lane110 ^ (~lane104 & tmp233 ^ lane105 | lane106);
        int lane125 = cipherState.lane125;
        int tmp240 = lane103 ^ tmp233 ^ (cipherState.lane111 ^ tmp233 & lane125 | lane106);
        int tmp241 = tmp233 & lane107 ^ lane107;
        int tmp242 = ~lane106;
        int tmp243 = ~lane38 & tmp233;
        int tmp244 = tmp49 & tmp243;
        int tmp245 = lane104 ^ ~lane105 & tmp233 | lane106;
        int tmp246 = ~lane108;
        int tmp247 = (tmp243 ^ tmp49) & lane95 & tmp246;
        int tmp248 = tmp243 & lane95;
        int lane112 = cipherState.lane112;
        int tmp249 = cipherState.lane113 ^ ~lane112 & tmp233 ^ cipherState.lane114 ^ (tmp241 ^ tmp241 & tmp242 | lane43) ^ cipherState.lane115;
        cipherState.lane115 = tmp249;
        int tmp250 = tmp53 ^ tmp249;
        int tmp251 = tmp250 ^ tmp212 | tmp129;
        int tmp252 = ~tmp250 & tmp212;
        int tmp253 = tmp213 & tmp249;
        int tmp254 = tmp215 ^ tmp129 & (tmp253 ^ tmp214);
        int tmp255 = ~tmp253;
        int tmp256 = tmp212 ^ tmp253 & tmp217;
        int tmp257 = tmp253 ^ tmp212;
        int tmp258 = tmp212 & tmp253 & tmp217;
        int tmp259 = tmp250 ^ tmp212 & tmp255;
        int tmp260 = tmp259 ^ tmp129;
        int tmp261 = tmp215 ^ (tmp257 | tmp129);
        int tmp262 = ~tmp249 & tmp53;
        int tmp263 = tmp262 ^ tmp252 ^ tmp218;
        int tmp264 = tmp249 | tmp262;
        int tmp265 = tmp212 & tmp264;
        int tmp266 = tmp257 ^ tmp129 & tmp264;
        int tmp267 = tmp253 ^ tmp265 ^ tmp129;
        int tmp268 = tmp253 ^ tmp212 & tmp262 ^ (tmp249 ^ tmp265 | tmp129);
        int tmp269 = tmp212 & tmp249;
        int tmp270 = tmp269 ^ (~(tmp255 & tmp249) & tmp212 ^ tmp253 | tmp129);
        int tmp271 = tmp53 & tmp249;
        int tmp272 = tmp271 ^ tmp269 ^ (tmp250 ^ tmp252 | tmp129);
        int tmp273 = tmp271 ^ tmp212 ^ (tmp259 | tmp129);
        int tmp274 = tmp262 ^ tmp265 ^ tmp217 & (tmp264 ^ tmp212 & ~(tmp53 | tmp249));
        int tmp275 = (~cipherState.lane116 & tmp233 ^ cipherState.lane117) & tmp242;
        int tmp276 = lane38 ^ tmp233;
        int tmp277 = tmp276 ^ tmp248 | lane108;
        int tmp278 = tmp49 & tmp233;
        int tmp279 = lane38 & tmp233;
        int tmp280 = lane95 | tmp279 ^ tmp278;
        int tmp281 = ~tmp279;
        int tmp282 = tmp49 & tmp281;
        int tmp283 = tmp49 & tmp279;
        int tmp284 = (tmp243 ^ tmp283) & tmp183;
        int tmp285 = tmp49 & ~(tmp281 & tmp233);
        int tmp286 = cipherState.lane118 ^ (tmp276 ^ (lane95 | tmp283) ^ (tmp279 ^ tmp282) & tmp246 ^ (lane96 | tmp233 ^ tmp282 ^ (tmp243 ^ tmp282) & tmp183 ^ tmp247));
        cipherState.lane118 = tmp286;
        int tmp287 = tmp127 | tmp229 ^ tmp286 & tmp223;
        int tmp288 = tmp286 & tmp230;
        int tmp289 = tmp229 ^ tmp288;
        cipherState.lane119 = tmp288;
        int tmp290 = tmp286 & tmp229;
        int tmp291 = tmp286 & tmp220;
        int tmp292 = tmp226 ^ tmp291;
        int tmp293 = tmp127 | tmp292;
        cipherState.lane22 = tmp286 & tmp226 ^ tmp225;
        cipherState.lane120 = tmp286 & tmp222;
        int tmp294 = ~tmp127;
        cipherState.lane121 = tmp59 ^ tmp290 ^ tmp291 & tmp294;
        cipherState.lane31 = tmp289 ^ (tmp222 ^ tmp286 | tmp127);
        cipherState.lane110 = (tmp229 ^ tmp290) & tmp294;
        cipherState.lane59 = ~tmp286 & tmp127;
        int tmp295 = tmp286 & tmp228;
        int tmp296 = tmp59 ^ tmp295;
        cipherState.lane122 = tmp292 ^ tmp296 & tmp127;
        cipherState.lane123 = tmp296 ^ tmp293;
        cipherState.lane124 = tmp224 ^ tmp286 & tmp227 ^ tmp293;
        cipherState.lane17 = tmp220 ^ tmp286 & tmp221 ^ (tmp220 ^ tmp290 | tmp127);
        // lane125 here is the local read before this store, so the field is XOR-updated from its
        // entry value.
        cipherState.lane125 = tmp260 ^ ~tmp258 & tmp286 ^ tmp62 & (tmp256 ^ ~tmp251 & tmp286) ^ lane125;
        cipherState.lane114 = tmp224 ^ tmp295 ^ (tmp231 ^ ~tmp226 & tmp286 | tmp127);
        cipherState.lane126 = (tmp127 | tmp289) ^ (tmp220 ^ tmp291);
        cipherState.lane82 = tmp286 & tmp270 ^ tmp273 ^ (tmp254 ^ ~tmp272 & tmp286) & tmp62 ^ lane82;
        // The inner store sets lane14, and lane127 then receives its bitwise complement, so the
        // two fields always differ in every bit.
        cipherState.lane127 = ~(cipherState.lane14 = ~tmp268 & tmp286 ^ tmp274 ^ tmp62 & ~(tmp219 ^ tmp286 & tmp263) ^ cipherState.lane128);
        // lane21 is set first, and lane70 becomes its complement. lane95 here is the entry value,
        // read before the field is replaced with tmp346.
        cipherState.lane70 = ~(cipherState.lane21 = (tmp267 | tmp286) ^ tmp274 ^ tmp62 & ~(tmp266 ^ ~tmp261 & tmp286) ^ lane95);
        cipherState.lane129 = tmp226 ^ tmp286 ^ tmp287;
        int lane130 = cipherState.lane130;
        int tmp297 = tmp49 & tmp236;
        int tmp298 = tmp297 & tmp183;
        int lane131 = cipherState.lane131;
        int tmp299 = (lane43 | lane130 & tmp233 ^ lane108 ^ tmp245) ^ (~lane103 & tmp233 ^ lane131 ^ tmp238) ^ lane35;
        cipherState.lane35 = tmp299;
        int tmp300 = ~tmp173;
        int tmp301 = tmp299 & tmp300;
        int tmp302 = (lane107 ^ ~cipherState.lane132 & tmp233) & tmp242;
        int tmp303 = tmp239 ^ (~cipherState.lane133 & tmp233 ^ cipherState.lane134 ^ tmp275) & ~lane43 ^ cipherState.lane135;
        cipherState.lane135 = tmp303;
        // lane4 gets the XOR update from its local, and lane11 becomes the complement of the new
        // lane4. The old lane11 was consumed earlier in tmp7.
        cipherState.lane11 = ~(cipherState.lane4 = tmp207 ^ ~tmp204 & tmp303 ^ lane4);
        // lane15 takes lane108's entry value as its XOR term, not its own old value. lane24
        // becomes its complement.
        cipherState.lane24 = ~(cipherState.lane15 = tmp205 ^ tmp303 & tmp208 ^ lane108);
        cipherState.lane137 = ~(cipherState.lane136 = tmp206 ^ ~tmp201 & tmp303 ^ cipherState.lane136);
        cipherState.lane83 = tmp202 ^ tmp303 & tmp203 ^ lane83;
        int tmp304 = cipherState.lane138 = tmp233 ^ tmp49 ^ tmp280;
        int tmp305 = lane38 | tmp233;
        int tmp306 = tmp49 & ~tmp305;
        int tmp307 = tmp50 ^ (lane38 ^ tmp306) & tmp183 ^ tmp277;
        int tmp308 = tmp279 ^ tmp306 ^ (lane95 | tmp305 ^ tmp49 & tmp305) ^ (tmp305 ^ tmp244) & tmp246 ^ (lane38 ^ (tmp243 ^ tmp306) & lane95 ^ (lane108 | lane38 ^ (tmp233 ^ tmp278) & tmp183) | lane96) ^ tmp13;
        cipherState.lane25 = tmp308;
        int tmp309 = ~tmp55;
        int tmp310 = tmp308 & tmp309;
        int tmp311 = tmp300 & tmp308;
        cipherState.lane111 = tmp311;
        int tmp312 = ~(~tmp311 & tmp308) & tmp299;
        cipherState.lane139 = tmp311 ^ tmp301;
        cipherState.lane104 = tmp311 ^ tmp299;
        int tmp313 = tmp299 & tmp311;
        int tmp314 = tmp66 ^ tmp310;
        int tmp315 = ~tmp66;
        int tmp316 = tmp308 & tmp315;
        int tmp317 = tmp308 ^ tmp66;
        int tmp318 = tmp55 | tmp317;
        int tmp319 = tmp317 & tmp309;
        int tmp320 = tmp299 & tmp308;
        cipherState.lane103 = tmp320;
        int tmp321 = ~tmp308;
        int tmp322 = tmp299 & tmp321;
        // The chained store puts tmp317 ^ (tmp55 | tmp308) into both lane30 and tmp323.
        int tmp323 = cipherState.lane30 = tmp317 ^ (tmp55 | tmp308);
        int tmp324 = tmp66 | tmp308;
        int tmp325 = tmp324 & tmp315;
        int tmp326 = cipherState.lane73 = tmp55 | tmp325;
        int tmp327 = tmp173 | tmp308;
        int tmp328 = tmp325 ^ (tmp55 | tmp324);
        cipherState.lane140 = tmp327 ^ tmp299;
        int tmp329 = ~tmp327 & tmp299;
        cipherState.lane8 = tmp173 ^ tmp329;
        cipherState.lane76 = tmp329;
        cipherState.lane105 = tmp220 & ~(tmp327 ^ tmp301);
        cipherState.lane65 = tmp311 ^ tmp322;
        int tmp330 = tmp308 & tmp66;
        int tmp331 = ~tmp330 & tmp66;
        int tmp332 = tmp331 ^ tmp318;
        int tmp333 = tmp331 ^ (tmp55 | tmp331);
        int tmp334 = cipherState.lane2 = tmp330 ^ tmp68;
        int tmp335 = tmp173 & tmp321;
        cipherState.lane57 = tmp335;
        int tmp336 = tmp331 ^ tmp319;
        int tmp337 = ~tmp335 & tmp299;
        cipherState.lane112 = tmp312 ^ tmp335;
        cipherState.lane116 = tmp335 ^ tmp320;
        cipherState.lane64 = tmp335 ^ tmp313;
        int tmp338 = tmp335 | tmp308;
        cipherState.lane16 = tmp313 ^ tmp338;
        cipherState.lane7 = tmp220 & (tmp338 ^ tmp337);
        cipherState.lane101 = tmp335 ^ tmp337;
        cipherState.lane141 = tmp299 & tmp335 ^ tmp311;
        cipherState.lane10 = tmp335 ^ tmp322;
        cipherState.lane142 = tmp335 ^ tmp299;
        cipherState.lane143 = tmp173 ^ tmp320;
        int tmp339 = tmp173 ^ tmp308;
        cipherState.lane144 = tmp299 & tmp339 ^ tmp173;
        cipherState.lane145 = tmp299 ^ tmp339;
        cipherState.lane146 = tmp339 ^ tmp322;
        int tmp340 = tmp66 & tmp321;
        int tmp341 = tmp340 ^ tmp310;
        int tmp342 = tmp308 ^ tmp55;
        int tmp343 = tmp305 & tmp236;
        cipherState.lane147 = tmp343;
        int tmp344 = ~lane96;
        int tmp345 = tmp307 ^ (tmp233 ^ tmp297 ^ tmp284 ^ (tmp285 ^ (lane95 | tmp343)) & tmp246) & tmp344 ^ cipherState.lane148;
        cipherState.lane148 = tmp345;
        int tmp346 = tmp124 & ~tmp345;
        // lane95, lane150 and lane152 all receive tmp346 = tmp124 & ~tmp345. Every earlier use of
        // lane95 went through the local, so the store does not affect those uses.
        cipherState.lane95 = tmp346;
        cipherState.lane75 = tmp124 ^ tmp345;
        // lane149 and lane151 both receive tmp345 | tmp124.
        int tmp347 = cipherState.lane149 = tmp345 | tmp124;
        cipherState.lane150 = tmp346;
        cipherState.lane151 = tmp347;
        cipherState.lane152 = tmp346;
        // Per bit, this is tmp129 with the bits cleared where both tmp249 and (tmp124 ^ tmp346)
        // are 1.
        cipherState.lane153 = tmp129 & ~((tmp124 ^ tmp346) & tmp249);
        int tmp348 = tmp240 ^ (lane131 ^ tmp233 & ~cipherState.lane154 ^ tmp302 | lane43) ^ lane29;
        cipherState.lane29 = tmp348;
        int tmp349 = ~tmp348;
        int tmp350 = tmp121 & tmp349;
        int tmp351 = tmp126 & tmp349;
        int tmp352 = tmp126 ^ tmp351;
        cipherState.lane109 = tmp352;
        int tmp353 = ~tmp175;
        int tmp354 = tmp114 & (tmp333 ^ tmp316 & tmp348);
        int tmp355 = cipherState.lane113 = tmp120 & tmp349;
        int tmp356 = tmp114 ^ (tmp348 | tmp114);
        int tmp357 = ~(tmp63 ^ (tmp348 | tmp121)) & tmp175;
        // Combines the tmp348 terms with tmp175 and tmp209 masks. tmp177 = tmp63 & tmp175 supplies
        // the second masked XOR term.
        cipherState.lane13 = tmp356 ^ tmp352 & tmp353 ^ tmp209 & ~(tmp356 ^ tmp177);
        int tmp358 = ~(tmp348 | tmp63) & tmp175;
        // lane156 = tmp355 ^ tmp358 is stored first, and lane155 adds tmp209 & (tmp120 ^ tmp358)
        // to it.
        cipherState.lane155 = (cipherState.lane156 = tmp355 ^ tmp358) ^ tmp209 & (tmp120 ^ tmp358);
        // lane52 is stored first from tmp121 and tmp118, then reused as the leading term of
        // lane154.
        cipherState.lane154 = (cipherState.lane52 = tmp121 ^ (tmp348 | tmp118)) ^ tmp178 ^ tmp209 & ~(tmp114 ^ tmp358);
        int tmp359 = tmp115 ^ tmp348;
        cipherState.lane20 = tmp359;
        int tmp360 = tmp116 & tmp349;
        int tmp361 = tmp126 ^ tmp360;
        cipherState.lane117 = tmp361;
        int tmp362 = cipherState.lane132 = tmp361 ^ (tmp175 | tmp114 ^ tmp350);
        int tmp363 = cipherState.lane158 = tmp342 ^ tmp348 & tmp314;
        cipherState.lane69 = (cipherState.lane157 = tmp175 | tmp348) ^ tmp209 & (tmp361 ^ tmp177);
        cipherState.lane134 = tmp363 ^ tmp114 & ((tmp348 | tmp318) ^ tmp340);
        cipherState.lane159 = tmp114 & ~(tmp326 ^ tmp340 & tmp348) ^ (tmp328 ^ ~tmp319 & tmp348);
        cipherState.lane9 = (cipherState.lane130 = tmp323 ^ tmp348 & tmp341) ^ tmp114 & ~(tmp333 ^ tmp332 & tmp349);
        cipherState.lane160 = tmp334 ^ ~tmp336 & tmp348 ^ tmp354;
        cipherState.lane133 = (cipherState.lane107 = (tmp120 ^ tmp350) & tmp353 ^ tmp359) ^ tmp209 & ~((tmp115 ^ tmp351) & tmp353 ^ tmp352);
        // The nested store to lane63 happens inside the right-hand expression, before the outer
        // value reaches lane131. The old lane63 was read through the local for tmp76.
        cipherState.lane131 = tmp356 & tmp353 ^ tmp359 ^ tmp209 & ~((cipherState.lane63 = tmp121 ^ (tmp348 | tmp115)) ^ tmp357);
        cipherState.lane161 = tmp209 & ((tmp63 ^ tmp63 & tmp349) & tmp353 ^ tmp348) ^ tmp362;
        cipherState.lane47 = ~tmp360 & tmp175 ^ tmp359 ^ tmp209 & ~(tmp351 & tmp175);
        int tmp364 = tmp49 & (lane38 & tmp236);
        cipherState.lane66 = tmp364;
        // Java evaluates operands left to right: lane77 is stored, then lane54, and lane162 is
        // XOR-updated from its old value with both terms.
        cipherState.lane162 = (cipherState.lane77 = (tmp343 ^ (lane108 | tmp364 ^ tmp234)) & tmp344 ^ (cipherState.lane54 = tmp304 ^ (lane108 | tmp364 ^ tmp298))) ^ cipherState.lane162;
        // This must be the last store, because lane78 above needs the old lane79.
        cipherState.lane79 = tmp179;

    }

    @Override
    public final void accept(Object value) {
        // mode is the selector here. The value argument's expected type depends on the branch:
        // PlayerEventListener in case 3, Serializer otherwise.
        switch (mode) {
            case 3:
                // Mode 3 expects state to be a Config2 and value a PlayerEventListener, and
                // forwards config.index to onTracksChanged.
                Config2 config = (Config2) state;
                PlayerEventListener player_eventlistener = (PlayerEventListener)value;
                int constant = Constants2.level;
                player_eventlistener.onTracksChanged(config.index);
                break;
            default:
                // Every mode other than 3 ends up here. The cast throws ClassCastException unless
                // value is a Serializer or null, and nothing else happens.
                Serializer serializer = (Serializer) value;
                break;
        }
    }

    @Override
    public final void writeTo(Binder2 binder) {
        // state must be a Block for this cast to succeed. The binding work is left to
        // Binder2.bind.
        binder.bind((Block)state);
    }
}
