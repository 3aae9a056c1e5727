/*
 * Applies one fixed transformation to a BitsliceState through a straight-line run of AND, OR, XOR,
 * AND-NOT and NOT assignments between its numbered words. BitsliceRound keeps the state object
 * passed to its constructor, and apply rewrites words of that same object, so each call starts
 * from whatever the previous call or any other holder of the state left there. Since only bitwise
 * operators appear, each bit position of a result is computed from the same bit position of other
 * words and never from its neighbours. Many words act in turn as input, scratch and output, so the
 * order of the statements decides the result.
 */
package tech.lorrivel;

// One bitsliced round: each statement updates a word of the shared state in place.
// The byte arrays are not read or written here.
final class BitsliceRound implements BlockTransform {
    /**
     * Holds the caller's object rather than a copy, so the writes made by apply are visible to
     * every other holder of the same BitsliceState; this class assigns it only in the constructor.
     */
    private BitsliceState state;
    /**
     * Stores the state without a check; a null state is accepted here and surfaces as a
     * NullPointerException on the first field access in apply.
     */
    BitsliceRound(BitsliceState state) {
        this.state = state;
    }
    @Override
    public final void apply(byte[] input, byte[] output){
        // These three statements give w0 = ((w1 ^ w0) & ~w2) ^ w3 in every lane. With 4-bit words
        // w0 = 1010, w1 = 1100, w2 = 0011 and w3 = 0001: w1 ^ w0 = 0110, masking with ~w2 = 1100
        // leaves 0100, and XOR with w3 gives 0101.
        state.w0 = state.w1 ^ state.w0;
        state.w0 = state.w0 & ~state.w2;
        state.w0 = state.w3 ^ state.w0;
        // Reads the w0 just computed; placing these lines above the w0 statements would feed them
        // the incoming w0 instead.
        state.w4 = state.w0 ^ state.w4;
        state.w4 = state.w5 & ~state.w4;
        state.w4 = state.w6 ^ state.w4;
        state.w7 = state.w4 ^ state.w7;
        // w4 is reused as scratch from here: its previous value was consumed only by the XOR into
        // w7 just above.
        state.w4 = state.w7 & ~state.w8;
        // These statements replace w6, w5, w0, w3 and w1 outright with products of w7, w8 and w9.
        // w1 = w8 & ~(w7 & w8) reduces to w8 & ~w7: with w7 = 1100 and w8 = 1010, w3 = 1000 and w1
        // = 1010 & 0111 = 0010.
        state.w6 = state.w9 & state.w4;
        state.w5 = state.w9 & ~state.w7;
        state.w0 = state.w9 & state.w7;
        state.w3 = state.w7 & state.w8;
        state.w1 = state.w8 & ~state.w3;
        state.w10 = state.w3 ^ state.w10;
        state.w0 = state.w3 ^ state.w0;
        // w11 must take w12 & w0 before w0 is widened by the OR below; in the other order w11
        // would just equal w12, since w12 & (w0 | w12) = w12.
        state.w11 = state.w12 & state.w0;
        state.w0 = state.w0 | state.w12;
        state.w13 = state.w9 & state.w3;
        state.w13 = state.w7 ^ state.w13;
        state.w13 = state.w13 | state.w12;
        state.w14 = state.w3 ^ state.w14;
        // w15 and w16 differ only in ANDing or ORing w14 with w12: in lanes where w12 is 0, w15 =
        // w10 and w16 = w14 ^ w10; where w12 is 1, w15 = w14 ^ w10 and w16 = ~w10.
        state.w15 = state.w12 & state.w14;
        state.w15 = state.w10 ^ state.w15;
        state.w16 = state.w14 | state.w12;
        state.w16 = state.w10 ^ state.w16;
        state.w17 = state.w7 ^ state.w17;
        state.w17 = state.w12 & state.w17;
        state.w17 = state.w14 ^ state.w17;
        state.w17 = state.w17 & ~state.w18;
        // w14 is overwritten after its three reads above; from here it holds w7 | w8.
        state.w14 = state.w7 | state.w8;
        state.w10 = state.w9 & ~state.w14;
        state.w10 = state.w8 ^ state.w10;
        state.w10 = state.w12 & state.w10;
        state.w19 = state.w9 & state.w14;
        state.w19 = state.w1 ^ state.w19;
        state.w20 = state.w12 | state.w19;
        // w21 is still its incoming value here; it is rebuilt a few statements below, so this read
        // must stay above that.
        state.w20 = state.w21 ^ state.w20;
        state.w10 = state.w19 ^ state.w10;
        state.w10 = state.w10 & ~state.w18;
        // While w14 is still w7 | w8, w19 restarts from w9 & w14; the next statement narrows w14
        // to (w7 | w8) & ~w8, which equals w7 & ~w8, e.g. w7 = 1100 and w8 = 1010 give 1110 & 0101
        // = 0100.
        state.w19 = state.w9 & state.w14;
        state.w14 = state.w14 & ~state.w8;
        state.w19 = state.w14 ^ state.w19;
        state.w19 = state.w12 | state.w19;
        state.w21 = state.w9 & ~state.w14;
        state.w21 = state.w4 ^ state.w21;
        state.w21 = state.w21 & ~state.w12;
        state.w22 = state.w8 & ~state.w7;
        state.w23 = state.w22 ^ state.w23;
        state.w24 = state.w23 & ~state.w12;
        state.w24 = state.w5 ^ state.w24;
        state.w24 = state.w18 | state.w24;
        state.w24 = state.w20 ^ state.w24;
        // w20 is rebuilt only after its previous value has been folded into w24 just above.
        state.w20 = state.w23 & ~state.w12;
        state.w20 = state.w7 ^ state.w20;
        state.w20 = state.w18 | state.w20;
        state.w5 = state.w9 & state.w22;
        state.w5 = state.w14 ^ state.w5;
        state.w21 = state.w5 ^ state.w21;
        state.w21 = state.w18 | state.w21;
        state.w14 = state.w7 ^ state.w8;
        state.w6 = state.w14 ^ state.w6;
        state.w13 = state.w6 ^ state.w13;
        state.w17 = state.w13 ^ state.w17;
        state.w13 = state.w9 & ~state.w14;
        state.w13 = state.w1 ^ state.w13;
        state.w19 = state.w13 ^ state.w19;
        state.w21 = state.w19 ^ state.w21;
        state.w19 = state.w9 & ~state.w14;
        state.w19 = state.w4 ^ state.w19;
        state.w19 = state.w12 & state.w19;
        state.w19 = state.w23 ^ state.w19;
        state.w19 = state.w19 & ~state.w18;
        state.w19 = state.w15 ^ state.w19;
        state.w19 = state.w25 & ~state.w19;
        state.w15 = state.w9 & state.w14;
        state.w15 = state.w4 ^ state.w15;
        state.w15 = state.w15 & ~state.w12;
        state.w15 = state.w3 ^ state.w15;
        state.w15 = state.w15 & ~state.w18;
        state.w15 = state.w16 ^ state.w15;
        state.w15 = state.w15 & state.w25;
        state.w15 = state.w21 ^ state.w15;
        // w26 keeps its incoming value and XORs w15 into it; the new w26 then masks the statements
        // below that build w27, w28, w31, w34 and others.
        state.w26 = state.w15 ^ state.w26;
        // w27 and w28 are read with their incoming values before w28 is overwritten two statements
        // later, so this order must hold.
        state.w27 = state.w27 & state.w26;
        state.w27 = state.w28 ^ state.w27;
        state.w28 = state.w26 & state.w29;
        state.w28 = state.w30 ^ state.w28;
        state.w31 = state.w26 & state.w31;
        state.w31 = state.w32 ^ state.w31;
        state.w31 = state.w33 & state.w31;
        state.w34 = state.w26 | state.w34;
        state.w34 = state.w29 ^ state.w34;
        state.w31 = state.w34 ^ state.w31;
        // w9 still holds its incoming value at this point; it is not reassigned until the w87 and
        // w88 stretch further down.
        state.w31 = state.w31 ^ state.w9;
        // Apart from w30, these statements split w31 and w35 into lane cases: w34 where both are
        // 1, w32 where only w31 is, w16 and w29 where only w35 is (w35 & ~(w31 & w35) reduces to
        // w35 & ~w31), w15 where they differ and w21 where either is. For w31 = 1100 and w35 =
        // 1010 this gives w34 = 1000, w32 = 0100, w16 = w29 = 0010, w15 = 0110 and w21 = 1110.
        state.w34 = state.w31 & state.w35;
        state.w29 = state.w35 & ~state.w34;
        state.w32 = state.w31 & ~state.w35;
        state.w30 = state.w36 & state.w31;
        state.w15 = state.w31 ^ state.w35;
        state.w21 = state.w35 | state.w31;
        state.w16 = state.w35 & ~state.w31;
        state.w37 = state.w26 & ~state.w37;
        state.w37 = state.w38 ^ state.w37;
        state.w37 = state.w33 & ~state.w37;
        state.w37 = state.w27 ^ state.w37;
        state.w39 = state.w37 ^ state.w39;
        // (w39 | w40) ^ w40 equals w39 & ~w40 per lane; for w39 = 1100 and w40 = 1010 it is 1110 ^
        // 1010 = 0100. The result is then cleared wherever w41 is set.
        state.w37 = state.w39 | state.w40;
        state.w37 = state.w40 ^ state.w37;
        state.w37 = state.w37 & ~state.w41;
        // w27 can take ~w39 because its previous value was last read just above, when building
        // w37.
        state.w27 = ~state.w39;
        state.w38 = state.w40 & ~state.w39;
        state.w38 = state.w41 | state.w38;
        state.w4 = state.w40 ^ state.w39;
        state.w23 = state.w4 & state.w41;
        state.w13 = state.w39 | state.w40;
        state.w42 = state.w42 & state.w26;
        state.w42 = state.w43 ^ state.w42;
        state.w42 = state.w33 & ~state.w42;
        state.w44 = state.w26 & ~state.w44;
        state.w44 = state.w45 ^ state.w44;
        state.w42 = state.w44 ^ state.w42;
        state.w46 = state.w42 ^ state.w46;
        state.w42 = state.w46 & ~state.w47;
        state.w44 = state.w46 & ~state.w47;
        state.w48 = state.w48 & state.w26;
        state.w48 = state.w49 ^ state.w48;
        state.w48 = state.w33 & ~state.w48;
        // Reads w28 as set in the w26 block, one step before w28 is replaced by ~w50.
        state.w48 = state.w28 ^ state.w48;
        state.w50 = state.w48 ^ state.w50;
        state.w48 = state.w51 & ~state.w50;
        state.w28 = ~state.w50;
        state.w49 = state.w9 & ~state.w14;
        state.w49 = state.w8 ^ state.w49;
        state.w49 = state.w49 | state.w12;
        state.w49 = state.w5 ^ state.w49;
        state.w10 = state.w49 ^ state.w10;
        state.w19 = state.w10 ^ state.w19;
        // From here down, w2 is this updated value; w2 is XORed once more near the end of apply,
        // so it leaves as its incoming value XOR both contributions.
        state.w2 = state.w19 ^ state.w2;
        state.w52 = state.w52 & ~state.w2;
        // w53 is read with its incoming value one statement before it is rebuilt.
        state.w52 = state.w53 ^ state.w52;
        state.w53 = state.w2 | state.w54;
        state.w53 = state.w55 ^ state.w53;
        state.w53 = state.w56 & ~state.w53;
        state.w53 = state.w57 ^ state.w53;
        state.w53 = state.w53 | state.w58;
        state.w59 = state.w59 & ~state.w2;
        state.w59 = state.w60 ^ state.w59;
        state.w59 = state.w56 & ~state.w59;
        state.w61 = state.w2 & ~state.w61;
        state.w61 = state.w62 ^ state.w61;
        // w60 may be overwritten here only because its incoming value was already consumed by the
        // w59 chain above.
        state.w60 = state.w54 & ~state.w2;
        state.w60 = state.w62 ^ state.w60;
        state.w63 = state.w2 | state.w63;
        state.w63 = state.w64 ^ state.w63;
        state.w63 = state.w56 & ~state.w63;
        state.w63 = state.w61 ^ state.w63;
        state.w65 = state.w2 | state.w65;
        state.w65 = state.w66 ^ state.w65;
        state.w65 = state.w65 & state.w56;
        state.w65 = state.w60 ^ state.w65;
        state.w65 = state.w65 | state.w58;
        state.w65 = state.w63 ^ state.w65;
        state.w67 = state.w65 ^ state.w67;
        // From here the words derived from w31 and w35 are combined with w67, with w36 acting as a
        // mask; w34 is rebuilt only at the end of this stretch, so every read of w34 before that
        // sees w31 & w35.
        state.w65 = state.w67 & ~state.w31;
        state.w65 = state.w16 ^ state.w65;
        state.w65 = state.w36 & state.w65;
        // (w67 & ~w31) ^ w31 equals w67 | w31 per lane: where w31 is 1 the XOR yields 1, elsewhere
        // it passes w67. The same pattern below gives w63 = w67 | w21 and w15 = w67 | w35.
        state.w63 = state.w67 & ~state.w31;
        state.w63 = state.w31 ^ state.w63;
        state.w65 = state.w63 ^ state.w65;
        state.w60 = state.w67 & state.w34;
        state.w60 = state.w15 ^ state.w60;
        state.w30 = state.w60 ^ state.w30;
        state.w66 = state.w67 & ~state.w34;
        state.w61 = state.w66 & ~state.w36;
        state.w61 = state.w60 ^ state.w61;
        state.w66 = state.w36 | state.w66;
        state.w66 = state.w63 ^ state.w66;
        state.w63 = state.w67 & ~state.w21;
        state.w63 = state.w21 ^ state.w63;
        state.w63 = state.w63 | state.w36;
        state.w60 = state.w67 & state.w21;
        state.w60 = state.w32 ^ state.w60;
        state.w64 = state.w67 & state.w31;
        state.w64 = state.w15 ^ state.w64;
        state.w15 = state.w67 & ~state.w35;
        state.w15 = state.w35 ^ state.w15;
        state.w62 = state.w67 & ~state.w35;
        state.w62 = state.w62 & ~state.w36;
        state.w62 = state.w15 ^ state.w62;
        state.w15 = state.w67 & state.w34;
        state.w57 = state.w67 & state.w16;
        state.w57 = state.w35 ^ state.w57;
        state.w55 = state.w67 & ~state.w34;
        state.w55 = state.w16 ^ state.w55;
        state.w19 = state.w67 & state.w32;
        state.w10 = state.w67 & state.w35;
        state.w10 = state.w32 ^ state.w10;
        state.w10 = state.w10 & ~state.w36;
        state.w10 = state.w64 ^ state.w10;
        state.w64 = state.w31 ^ state.w67;
        state.w64 = state.w64 ^ state.w36;
        state.w29 = state.w29 ^ state.w67;
        state.w29 = state.w36 & ~state.w29;
        state.w29 = state.w15 ^ state.w29;
        state.w21 = state.w67 & ~state.w21;
        state.w21 = state.w36 | state.w21;
        state.w21 = state.w57 ^ state.w21;
        state.w34 = state.w67 & state.w34;
        state.w34 = state.w35 ^ state.w34;
        state.w34 = state.w36 & state.w34;
        state.w34 = state.w15 ^ state.w34;
        state.w54 = state.w54 ^ state.w2;
        state.w59 = state.w54 ^ state.w59;
        // w68 and w69 are read here with their incoming values before either is reassigned further
        // down.
        state.w54 = state.w2 | state.w68;
        state.w54 = state.w69 ^ state.w54;
        state.w70 = state.w54 ^ state.w70;
        state.w70 = state.w70 & ~state.w58;
        state.w54 = state.w71 & ~state.w2;
        state.w54 = state.w72 ^ state.w54;
        // First change to w8: statements above read its incoming value, those below read this one,
        // and w54 keeps its complement.
        state.w8 = state.w54 ^ state.w8;
        state.w54 = ~state.w8;
        state.w69 = state.w73 & state.w2;
        state.w69 = state.w74 ^ state.w69;
        state.w75 = state.w69 ^ state.w75;
        // These statements split w75 and w51 into lane cases: w32 where both are 1, w69 and w6
        // where only w75 is, w57 and w49 where only w51 is, w5 where they differ and w1 where
        // either is; w43 is ~w75 and w45 masks w5 with w50. For w75 = 1100 and w51 = 1010: w32 =
        // 1000, w69 = w6 = 0100, w57 = w49 = 0010, w5 = 0110, w1 = 1110.
        state.w69 = state.w75 & ~state.w51;
        state.w57 = state.w51 & ~state.w75;
        state.w32 = state.w75 & state.w51;
        state.w49 = state.w51 & ~state.w32;
        state.w5 = state.w75 ^ state.w51;
        state.w45 = state.w5 & state.w50;
        state.w43 = ~state.w75;
        state.w1 = state.w75 | state.w51;
        state.w6 = state.w1 & ~state.w51;
        state.w76 = state.w2 | state.w76;
        state.w76 = state.w77 ^ state.w76;
        state.w76 = state.w76 & state.w56;
        // w71 and w72 are still their incoming values here; both are replaced right after w78 is
        // updated.
        state.w71 = state.w2 & ~state.w71;
        state.w71 = state.w72 ^ state.w71;
        state.w78 = state.w71 ^ state.w78;
        state.w71 = state.w78 & state.w47;
        state.w72 = state.w78 & ~state.w46;
        state.w79 = state.w2 | state.w79;
        state.w79 = state.w80 ^ state.w79;
        state.w81 = state.w79 ^ state.w81;
        state.w70 = state.w81 ^ state.w70;
        state.w82 = state.w70 ^ state.w82;
        state.w83 = state.w83 & state.w2;
        state.w83 = state.w68 ^ state.w83;
        state.w83 = state.w56 & ~state.w83;
        state.w83 = state.w52 ^ state.w83;
        state.w83 = state.w83 & ~state.w58;
        state.w83 = state.w59 ^ state.w83;
        state.w84 = state.w83 ^ state.w84;
        state.w83 = state.w84 & state.w39;
        state.w80 = state.w80 & ~state.w2;
        state.w80 = state.w85 ^ state.w80;
        state.w76 = state.w80 ^ state.w76;
        state.w53 = state.w76 ^ state.w53;
        // w7 here is still the value formed at the top of apply, since w7 is not reassigned until
        // the statements below.
        state.w53 = state.w53 ^ state.w7;
        state.w76 = state.w53 | state.w41;
        state.w80 = state.w53 & state.w41;
        state.w85 = ~state.w53;
        state.w73 = state.w2 | state.w73;
        state.w73 = state.w74 ^ state.w73;
        state.w86 = state.w73 ^ state.w86;
        state.w73 = ~state.w86;
        // w14 still holds w7 ^ w8 formed before w8 changed, and w22 is w8 & ~w7 from the same
        // point, so the values derived here come from the earlier w8.
        state.w14 = state.w9 & state.w14;
        state.w14 = state.w22 ^ state.w14;
        state.w14 = state.w12 & state.w14;
        state.w7 = state.w9 & ~state.w7;
        state.w7 = state.w3 ^ state.w7;
        state.w14 = state.w7 ^ state.w14;
        state.w14 = state.w18 | state.w14;
        state.w11 = state.w7 ^ state.w11;
        state.w14 = state.w11 ^ state.w14;
        state.w14 = state.w25 & ~state.w14;
        state.w14 = state.w17 ^ state.w14;
        state.w87 = state.w14 ^ state.w87;
        // From here w87, w88, w89 and w90 feed the statements down to the w99 update.
        state.w14 = state.w87 | state.w88;
        state.w17 = state.w89 | state.w14;
        state.w17 = state.w87 ^ state.w17;
        state.w11 = state.w14 & state.w90;
        state.w14 = state.w90 & ~state.w14;
        state.w14 = state.w17 ^ state.w14;
        state.w17 = state.w88 & ~state.w87;
        // w88 & ~(w88 & ~w87) reduces to w88 & w87: with w87 = 1100 and w88 = 1010, w17 = 0010 and
        // w3 = 1010 & 1101 = 1000.
        state.w3 = state.w88 & ~state.w17;
        state.w91 = state.w17 ^ state.w91;
        state.w91 = state.w91 & ~state.w90;
        state.w91 = state.w92 ^ state.w91;
        state.w93 = state.w17 ^ state.w93;
        // From here w9 no longer holds its incoming value; it becomes w87 & ~w88, and all later
        // reads of w9 see this or a later rebuild.
        state.w9 = state.w87 & ~state.w88;
        state.w12 = state.w90 & ~state.w9;
        state.w12 = state.w93 ^ state.w12;
        state.w94 = state.w12 ^ state.w94;
        state.w95 = state.w9 ^ state.w95;
        state.w95 = state.w90 & ~state.w95;
        state.w95 = state.w3 ^ state.w95;
        state.w95 = state.w96 & ~state.w95;
        // w88 | (w87 & ~w88) equals w88 | w87, since the second term only adds lanes where w87 is
        // 1 and w88 is 0.
        state.w3 = state.w88 | state.w9;
        state.w12 = state.w87 ^ state.w88;
        // (w12 & ~w89) ^ w12 reduces to w12 & w89: for w12 = 0110 and w89 = 0101 it is 0010 ^ 0110
        // = 0100. The same pattern makes w14 below equal w98 & w90.
        state.w93 = state.w12 & ~state.w89;
        state.w93 = state.w12 ^ state.w93;
        state.w93 = state.w93 & state.w90;
        state.w93 = state.w92 ^ state.w93;
        state.w93 = state.w96 & ~state.w93;
        state.w93 = state.w14 ^ state.w93;
        state.w93 = state.w97 | state.w93;
        state.w98 = state.w12 ^ state.w98;
        state.w14 = state.w98 & ~state.w90;
        state.w14 = state.w98 ^ state.w14;
        state.w92 = state.w98 & state.w90;
        state.w98 = state.w90 & ~state.w98;
        state.w98 = state.w17 ^ state.w98;
        state.w17 = state.w89 | state.w12;
        state.w17 = state.w9 ^ state.w17;
        state.w17 = state.w90 & ~state.w17;
        state.w9 = state.w12 ^ state.w89;
        state.w11 = state.w9 ^ state.w11;
        state.w95 = state.w11 ^ state.w95;
        state.w93 = state.w95 ^ state.w93;
        state.w99 = state.w93 ^ state.w99;
        // w93 is rebuilt right after its value was folded into w99; the following stretch builds
        // masks from the new w99 and the w75/w51 cases above, with w50 as the mask until w50
        // itself is rewritten at the end of the stretch.
        state.w93 = state.w84 & ~state.w99;
        state.w11 = state.w99 & state.w1;
        state.w9 = state.w99 & state.w69;
        state.w9 = state.w6 ^ state.w9;
        state.w22 = state.w99 & state.w75;
        state.w22 = state.w5 ^ state.w22;
        state.w22 = state.w22 & state.w50;
        state.w74 = state.w99 ^ state.w84;
        state.w59 = state.w99 & state.w51;
        state.w59 = state.w75 ^ state.w59;
        state.w52 = state.w59 & ~state.w50;
        state.w68 = state.w99 & ~state.w75;
        state.w68 = state.w69 ^ state.w68;
        state.w68 = state.w68 & ~state.w50;
        state.w6 = state.w99 & ~state.w6;
        state.w6 = state.w57 ^ state.w6;
        state.w6 = state.w6 & ~state.w50;
        state.w69 = state.w99 & ~state.w32;
        state.w69 = state.w1 ^ state.w69;
        state.w70 = state.w99 & state.w51;
        state.w52 = state.w70 ^ state.w52;
        state.w70 = state.w99 & ~state.w49;
        state.w70 = state.w5 ^ state.w70;
        state.w81 = state.w50 | state.w70;
        state.w79 = state.w99 & ~state.w75;
        state.w79 = state.w51 ^ state.w79;
        state.w77 = state.w50 | state.w79;
        state.w79 = state.w50 | state.w79;
        state.w57 = state.w99 & state.w57;
        state.w57 = state.w50 | state.w57;
        // Among these lines, w99 and w84 are split into lane cases: w100 both, w101 only w84, w104
        // either, w105 and w106 only w99. For w99 = 1100 and w84 = 1010: w100 = 1000, w101 = 0010,
        // w104 = 1110, w105 = w106 = 0100.
        state.w100 = state.w99 & state.w84;
        state.w101 = state.w84 & ~state.w100;
        state.w102 = state.w103 & state.w100;
        state.w104 = state.w99 | state.w84;
        state.w105 = state.w104 & ~state.w84;
        state.w106 = state.w99 & ~state.w84;
        state.w107 = state.w103 & state.w106;
        state.w108 = state.w103 & state.w106;
        state.w109 = state.w99 & ~state.w49;
        state.w109 = state.w1 ^ state.w109;
        state.w57 = state.w109 ^ state.w57;
        state.w81 = state.w109 ^ state.w81;
        state.w109 = state.w99 & ~state.w1;
        state.w109 = state.w1 ^ state.w109;
        state.w109 = state.w50 | state.w109;
        state.w109 = state.w11 ^ state.w109;
        state.w11 = state.w99 & ~state.w49;
        state.w110 = state.w50 | state.w11;
        state.w110 = state.w70 ^ state.w110;
        state.w77 = state.w11 ^ state.w77;
        state.w11 = state.w99 & ~state.w5;
        state.w70 = state.w11 & ~state.w50;
        state.w70 = state.w69 ^ state.w70;
        state.w45 = state.w11 ^ state.w45;
        state.w11 = state.w99 & ~state.w51;
        state.w11 = state.w51 ^ state.w11;
        state.w11 = state.w11 & ~state.w50;
        state.w11 = state.w59 ^ state.w11;
        state.w59 = state.w99 & ~state.w75;
        state.w59 = state.w5 ^ state.w59;
        state.w79 = state.w59 ^ state.w79;
        state.w50 = state.w59 & ~state.w50;
        state.w50 = state.w9 ^ state.w50;
        state.w6 = state.w59 ^ state.w6;
        state.w1 = state.w99 & state.w1;
        state.w1 = state.w32 ^ state.w1;
        state.w48 = state.w1 ^ state.w48;
        // w1 is reused here; its previous value was just folded into w48.
        state.w1 = state.w87 & ~state.w89;
        state.w32 = state.w1 & state.w90;
        state.w32 = state.w96 & state.w32;
        state.w32 = state.w14 ^ state.w32;
        state.w32 = state.w97 | state.w32;
        state.w14 = state.w87 & state.w88;
        state.w111 = state.w14 ^ state.w111;
        state.w111 = state.w111 & state.w90;
        state.w14 = state.w87 & ~state.w89;
        state.w14 = state.w12 ^ state.w14;
        state.w17 = state.w14 ^ state.w17;
        state.w17 = state.w96 & ~state.w17;
        state.w17 = state.w98 ^ state.w17;
        state.w17 = state.w97 & state.w17;
        state.w17 = state.w95 ^ state.w17;
        // First update of w18: statements above used its incoming value as a mask, those below see
        // this one.
        state.w18 = state.w17 ^ state.w18;
        // These statements split w41 and w18 into cases: w95 both, w98 only w41, w12 only w18, w17
        // where they differ, w69 either; w59 = w18 & ~w12 reduces to w18 & w41. For w41 = 1100 and
        // w18 = 1010: w95 = 1000, w98 = 0100, w12 = 0010, w17 = 0110, w69 = 1110, w59 = 1000.
        state.w17 = state.w41 ^ state.w18;
        state.w95 = state.w41 & state.w18;
        state.w98 = state.w41 & ~state.w18;
        state.w14 = state.w18 | state.w98;
        state.w14 = state.w14 & ~state.w53;
        state.w12 = state.w18 & ~state.w41;
        state.w59 = state.w18 & ~state.w12;
        state.w9 = state.w59 & ~state.w53;
        state.w5 = state.w53 | state.w59;
        state.w69 = state.w41 | state.w18;
        state.w112 = ~state.w18;
        state.w113 = state.w89 | state.w87;
        state.w113 = state.w3 ^ state.w113;
        state.w3 = state.w90 | state.w113;
        state.w3 = state.w1 ^ state.w3;
        state.w3 = state.w96 & state.w3;
        state.w3 = state.w91 ^ state.w3;
        state.w32 = state.w3 ^ state.w32;
        state.w114 = state.w32 ^ state.w114;
        // w32 keeps the complement of the updated w114, its previous value having been consumed by
        // that XOR.
        state.w32 = ~state.w114;
        state.w111 = state.w113 ^ state.w111;
        state.w111 = state.w96 & state.w111;
        state.w92 = state.w113 ^ state.w92;
        state.w111 = state.w92 ^ state.w111;
        state.w111 = state.w111 & ~state.w97;
        state.w111 = state.w94 ^ state.w111;
        state.w115 = state.w111 ^ state.w115;
        // From w115 and w82: w1 both, w111 only w82, w113 only w115, w92 where they differ, w3
        // either (w113 | w82), and w91 = ~w115. For w115 = 1100 and w82 = 1010: w1 = 1000, w111 =
        // 0010, w113 = 0100, w92 = 0110, w3 = 1110.
        state.w111 = state.w82 & ~state.w115;
        state.w94 = state.w111 & ~state.w47;
        state.w92 = state.w115 ^ state.w82;
        state.w113 = state.w115 & ~state.w82;
        state.w3 = state.w113 | state.w82;
        state.w91 = ~state.w115;
        state.w1 = state.w82 & state.w115;
        state.w0 = state.w7 ^ state.w0;
        state.w20 = state.w0 ^ state.w20;
        state.w20 = state.w25 & state.w20;
        state.w20 = state.w24 ^ state.w20;
        // w116 is updated here and is then ANDed into many of the following statements; the
        // rebuild of w116 near the end of apply comes after its last such read.
        state.w116 = state.w20 ^ state.w116;
        state.w20 = state.w116 & ~state.w117;
        state.w20 = state.w118 ^ state.w20;
        state.w24 = state.w116 & ~state.w119;
        state.w24 = state.w120 ^ state.w24;
        state.w24 = state.w24 & ~state.w121;
        state.w24 = state.w122 ^ state.w24;
        // ((w116 & ~w119) ^ w119) | w123 equals w116 | w119 | w123 per lane.
        state.w0 = state.w116 & ~state.w119;
        state.w0 = state.w119 ^ state.w0;
        state.w0 = state.w123 | state.w0;
        state.w7 = state.w116 & state.w118;
        state.w7 = state.w119 ^ state.w7;
        state.w124 = state.w116 & state.w125;
        state.w124 = state.w126 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w124 = state.w116 & ~state.w118;
        state.w124 = state.w120 ^ state.w124;
        state.w128 = state.w116 & state.w125;
        state.w0 = state.w128 ^ state.w0;
        state.w0 = state.w129 & state.w0;
        state.w128 = state.w116 & ~state.w130;
        state.w128 = state.w121 | state.w128;
        state.w128 = state.w7 ^ state.w128;
        state.w7 = state.w116 & ~state.w117;
        state.w7 = state.w126 ^ state.w7;
        state.w131 = state.w116 & state.w125;
        state.w131 = state.w117 ^ state.w131;
        state.w131 = state.w123 | state.w131;
        state.w132 = state.w116 & ~state.w132;
        state.w132 = state.w133 ^ state.w132;
        state.w134 = state.w132 ^ state.w134;
        // Through the w134 update below, w39 and w41 keep their values; w40 is rewritten partway
        // through, so statements that need the earlier w40 sit above that rewrite.
        state.w132 = state.w134 & state.w40;
        state.w132 = state.w132 & ~state.w39;
        state.w132 = state.w40 ^ state.w132;
        state.w23 = state.w132 ^ state.w23;
        state.w133 = state.w40 & ~state.w134;
        state.w133 = state.w133 & ~state.w39;
        state.w133 = state.w40 ^ state.w133;
        // (w135 & ~w39) ^ w135 reduces to w135 & w39, so w136 is w134 & ~w40 & w39. For w134 =
        // 1110, w40 = 1010 and w39 = 1100: w135 = 0100 and w136 = 0100.
        state.w135 = state.w134 & ~state.w40;
        state.w136 = state.w135 & ~state.w39;
        state.w136 = state.w135 ^ state.w136;
        state.w37 = state.w136 ^ state.w37;
        state.w136 = state.w39 | state.w135;
        state.w136 = state.w40 ^ state.w136;
        state.w135 = state.w39 | state.w135;
        state.w137 = state.w134 | state.w40;
        state.w137 = state.w137 ^ state.w39;
        state.w137 = state.w137 & state.w41;
        state.w138 = state.w134 & ~state.w39;
        state.w138 = state.w40 ^ state.w138;
        state.w139 = state.w41 | state.w138;
        state.w139 = state.w132 ^ state.w139;
        state.w132 = state.w138 & ~state.w41;
        state.w132 = state.w40 ^ state.w132;
        state.w137 = state.w138 ^ state.w137;
        state.w138 = ~state.w134;
        state.w140 = state.w134 ^ state.w40;
        state.w13 = state.w140 ^ state.w13;
        state.w141 = state.w41 | state.w13;
        state.w141 = state.w135 ^ state.w141;
        state.w13 = state.w13 & ~state.w41;
        state.w135 = state.w39 | state.w140;
        state.w135 = state.w134 ^ state.w135;
        state.w142 = state.w41 | state.w135;
        state.w142 = state.w40 ^ state.w142;
        state.w135 = state.w41 | state.w135;
        state.w135 = state.w136 ^ state.w135;
        state.w136 = state.w39 | state.w140;
        state.w136 = state.w40 ^ state.w136;
        state.w40 = state.w136 & ~state.w41;
        state.w40 = state.w136 ^ state.w40;
        state.w136 = state.w140 ^ state.w39;
        state.w38 = state.w136 ^ state.w38;
        state.w136 = state.w140 & ~state.w39;
        state.w136 = state.w134 ^ state.w136;
        state.w13 = state.w136 ^ state.w13;
        state.w140 = state.w140 & state.w41;
        // w4 still holds the w40 ^ w39 formed right after w39 was updated, even though w40 has
        // just been rewritten.
        state.w140 = state.w4 ^ state.w140;
        state.w134 = state.w134 & ~state.w41;
        state.w134 = state.w133 ^ state.w134;
        // w145 absorbs a new term and is then combined into many statements of the following
        // stretch, together with w84, w39, w86, w103 and w147.
        state.w143 = state.w116 & ~state.w143;
        state.w143 = state.w144 ^ state.w143;
        state.w145 = state.w143 ^ state.w145;
        state.w143 = state.w103 & state.w145;
        state.w143 = state.w74 ^ state.w143;
        state.w144 = state.w84 & state.w145;
        state.w105 = state.w145 | state.w105;
        state.w105 = state.w93 ^ state.w105;
        state.w133 = state.w145 & ~state.w39;
        state.w4 = state.w133 ^ state.w84;
        state.w136 = state.w84 & state.w133;
        state.w136 = state.w133 ^ state.w136;
        state.w136 = state.w136 & state.w86;
        state.w133 = state.w104 & ~state.w145;
        state.w133 = state.w106 ^ state.w133;
        state.w146 = state.w145 | state.w101;
        state.w146 = state.w147 & ~state.w146;
        state.w100 = state.w100 ^ state.w145;
        state.w102 = state.w100 ^ state.w102;
        state.w102 = state.w147 & ~state.w102;
        state.w102 = state.w143 ^ state.w102;
        // (w145 | w104) ^ w104 reduces to w145 & ~w104; the same pattern later turns (w25 | w18) ^
        // w18 into w25 & ~w18.
        state.w143 = state.w145 | state.w104;
        state.w143 = state.w104 ^ state.w143;
        state.w107 = state.w143 ^ state.w107;
        state.w107 = state.w147 & state.w107;
        state.w100 = state.w145 | state.w39;
        // (w84 & ~w100) ^ w100 equals w84 | w100, and a later line narrows w100 to (w145 | w39) &
        // ~w39, which is w145 & ~w39.
        state.w148 = state.w84 & ~state.w100;
        state.w148 = state.w100 ^ state.w148;
        state.w148 = state.w86 | state.w148;
        state.w136 = state.w100 ^ state.w136;
        state.w149 = state.w84 & state.w100;
        state.w150 = state.w86 | state.w100;
        state.w151 = state.w84 & state.w100;
        state.w151 = state.w39 ^ state.w151;
        state.w148 = state.w151 ^ state.w148;
        state.w148 = state.w148 & ~state.w114;
        state.w100 = state.w100 & ~state.w39;
        state.w151 = state.w93 & ~state.w145;
        state.w151 = state.w74 ^ state.w151;
        state.w152 = state.w103 & ~state.w151;
        state.w153 = state.w103 & state.w151;
        state.w154 = ~state.w145;
        state.w155 = state.w145 | state.w104;
        state.w155 = state.w101 ^ state.w155;
        state.w155 = state.w103 & state.w155;
        state.w155 = state.w105 ^ state.w155;
        state.w105 = state.w145 | state.w84;
        state.w105 = state.w104 ^ state.w105;
        state.w156 = state.w103 & ~state.w105;
        state.w157 = state.w39 & ~state.w145;
        state.w158 = state.w84 & state.w157;
        state.w158 = state.w158 & ~state.w86;
        state.w159 = state.w86 | state.w157;
        state.w159 = state.w4 ^ state.w159;
        state.w4 = state.w84 & state.w157;
        state.w157 = state.w157 & state.w86;
        state.w160 = state.w106 & ~state.w145;
        state.w160 = state.w147 & ~state.w160;
        state.w161 = state.w145 ^ state.w39;
        state.w162 = state.w161 & ~state.w86;
        state.w163 = state.w84 & ~state.w161;
        state.w163 = state.w39 ^ state.w163;
        state.w157 = state.w163 ^ state.w157;
        state.w157 = state.w114 | state.w157;
        state.w157 = state.w136 ^ state.w157;
        state.w4 = state.w161 ^ state.w4;
        state.w162 = state.w4 ^ state.w162;
        state.w162 = state.w162 & ~state.w114;
        state.w4 = state.w104 & ~state.w145;
        state.w4 = state.w74 ^ state.w4;
        state.w4 = state.w103 & state.w4;
        state.w4 = state.w151 ^ state.w4;
        state.w146 = state.w4 ^ state.w146;
        state.w146 = state.w75 | state.w146;
        // w74 is narrowed only after its reads above as w99 ^ w84.
        state.w74 = state.w74 & ~state.w145;
        state.w153 = state.w74 ^ state.w153;
        state.w101 = state.w145 | state.w101;
        state.w101 = state.w84 ^ state.w101;
        state.w4 = state.w101 | state.w103;
        state.w4 = state.w151 ^ state.w4;
        state.w160 = state.w4 ^ state.w160;
        state.w146 = state.w160 ^ state.w146;
        state.w164 = state.w146 ^ state.w164;
        state.w152 = state.w101 ^ state.w152;
        state.w104 = state.w104 & ~state.w145;
        state.w104 = state.w84 ^ state.w104;
        state.w156 = state.w104 ^ state.w156;
        state.w104 = state.w104 & ~state.w103;
        state.w104 = state.w105 ^ state.w104;
        state.w107 = state.w104 ^ state.w107;
        state.w107 = state.w75 | state.w107;
        state.w104 = state.w145 & state.w39;
        state.w105 = state.w86 | state.w104;
        state.w105 = state.w83 ^ state.w105;
        state.w105 = state.w114 | state.w105;
        state.w149 = state.w104 ^ state.w149;
        state.w83 = state.w84 & state.w104;
        state.w101 = state.w114 | state.w83;
        state.w105 = state.w83 ^ state.w105;
        state.w83 = state.w84 & ~state.w104;
        state.w83 = state.w145 ^ state.w83;
        state.w83 = state.w83 & ~state.w86;
        state.w83 = state.w149 ^ state.w83;
        state.w149 = state.w84 & ~state.w104;
        state.w149 = state.w86 | state.w149;
        state.w149 = state.w161 ^ state.w149;
        state.w101 = state.w149 ^ state.w101;
        state.w144 = state.w104 ^ state.w144;
        state.w149 = state.w84 & ~state.w104;
        state.w149 = state.w39 ^ state.w149;
        state.w158 = state.w149 ^ state.w158;
        state.w158 = state.w158 & ~state.w114;
        state.w158 = state.w159 ^ state.w158;
        state.w104 = state.w39 & ~state.w104;
        state.w104 = state.w84 & ~state.w104;
        state.w104 = state.w100 ^ state.w104;
        state.w104 = state.w86 & ~state.w104;
        state.w100 = state.w84 & state.w145;
        state.w100 = state.w145 ^ state.w100;
        state.w100 = state.w100 & ~state.w86;
        state.w100 = state.w144 ^ state.w100;
        // (w84 & ~w145) ^ w84 reduces to w84 & w145.
        state.w144 = state.w84 & ~state.w145;
        state.w144 = state.w84 ^ state.w144;
        // w39 is reused as scratch from here; all later reads of w39 see this new value.
        state.w39 = state.w144 & ~state.w103;
        state.w39 = state.w143 ^ state.w39;
        state.w39 = state.w147 & ~state.w39;
        state.w39 = state.w155 ^ state.w39;
        state.w107 = state.w39 ^ state.w107;
        // w119 is still its incoming value here; it is rebuilt further down.
        state.w107 = state.w107 ^ state.w119;
        state.w144 = state.w103 & state.w144;
        state.w144 = state.w133 ^ state.w144;
        state.w144 = state.w147 & state.w144;
        state.w144 = state.w156 ^ state.w144;
        state.w144 = state.w144 & ~state.w75;
        state.w144 = state.w102 ^ state.w144;
        // The stored w165 is the complement of its incoming value XOR w144: for w165 = 1010 and
        // w144 = 0110 it becomes ~1100 = 0011 in four lanes. The same XOR-then-NOT pattern updates
        // w171, w173, w166, w33, w58, w135, w105 and w76.
        state.w165 = state.w144 ^ state.w165;
        state.w165 = ~state.w165;
        state.w93 = state.w93 & ~state.w145;
        state.w93 = state.w99 ^ state.w93;
        state.w108 = state.w93 ^ state.w108;
        state.w108 = state.w147 & ~state.w108;
        state.w108 = state.w152 ^ state.w108;
        state.w152 = state.w84 & state.w145;
        state.w152 = state.w161 ^ state.w152;
        state.w104 = state.w152 ^ state.w104;
        state.w148 = state.w104 ^ state.w148;
        state.w150 = state.w152 ^ state.w150;
        state.w150 = state.w150 & ~state.w114;
        state.w150 = state.w100 ^ state.w150;
        // w86 is overwritten only after its last use as a mask in this stretch.
        state.w86 = state.w152 & ~state.w86;
        state.w86 = state.w163 ^ state.w86;
        state.w86 = state.w114 | state.w86;
        state.w86 = state.w83 ^ state.w86;
        // w145 is reused as scratch; its role as mask ends here, and w96 receives the result.
        state.w145 = state.w106 ^ state.w145;
        state.w145 = state.w103 & ~state.w145;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w147 & state.w145;
        state.w145 = state.w153 ^ state.w145;
        state.w145 = state.w75 | state.w145;
        state.w145 = state.w108 ^ state.w145;
        state.w96 = state.w145 ^ state.w96;
        state.w118 = state.w116 & ~state.w118;
        state.w122 = state.w116 & ~state.w122;
        state.w122 = state.w166 ^ state.w122;
        state.w122 = state.w123 | state.w122;
        state.w122 = state.w124 ^ state.w122;
        state.w122 = state.w129 & ~state.w122;
        state.w124 = state.w116 & ~state.w166;
        state.w145 = state.w124 & ~state.w121;
        state.w145 = state.w116 ^ state.w145;
        state.w131 = state.w145 ^ state.w131;
        state.w131 = state.w129 & ~state.w131;
        state.w124 = state.w121 | state.w124;
        state.w120 = state.w116 & state.w120;
        state.w120 = state.w119 ^ state.w120;
        state.w120 = state.w120 & state.w121;
        // w119 is rebuilt only now, after its last incoming read in the w107 update.
        state.w119 = state.w116 & ~state.w126;
        state.w119 = state.w166 ^ state.w119;
        state.w119 = state.w121 | state.w119;
        state.w119 = state.w20 ^ state.w119;
        state.w119 = state.w123 | state.w119;
        state.w119 = state.w128 ^ state.w119;
        state.w122 = state.w119 ^ state.w122;
        state.w167 = state.w122 ^ state.w167;
        state.w122 = ~state.w167;
        state.w126 = state.w126 ^ state.w116;
        state.w124 = state.w126 ^ state.w124;
        state.w168 = state.w116 & ~state.w168;
        state.w168 = state.w169 ^ state.w168;
        state.w170 = state.w168 ^ state.w170;
        // w170 now picks between words prepared in the w67 stretch: each group ANDs w170 with one
        // word and XORs another, e.g. w19 becomes (w170 & ~w19) ^ w61, and w18, as set at its
        // update further up, masks several of them.
        state.w19 = state.w170 & ~state.w19;
        state.w19 = state.w61 ^ state.w19;
        state.w30 = state.w170 & ~state.w30;
        state.w30 = state.w63 ^ state.w30;
        state.w30 = state.w18 & state.w30;
        state.w65 = state.w170 & state.w65;
        state.w65 = state.w29 ^ state.w65;
        state.w30 = state.w65 ^ state.w30;
        state.w171 = state.w30 ^ state.w171;
        state.w171 = ~state.w171;
        state.w55 = state.w170 & state.w55;
        state.w55 = state.w21 ^ state.w55;
        state.w16 = state.w170 & state.w16;
        state.w16 = state.w66 ^ state.w16;
        state.w16 = state.w18 & ~state.w16;
        state.w16 = state.w19 ^ state.w16;
        state.w172 = state.w16 ^ state.w172;
        state.w62 = state.w170 & ~state.w62;
        state.w62 = state.w64 ^ state.w62;
        state.w15 = state.w170 & ~state.w15;
        state.w15 = state.w34 ^ state.w15;
        state.w15 = state.w15 & state.w18;
        state.w15 = state.w62 ^ state.w15;
        // w90 was read earlier as a mask with its incoming value; it now absorbs w15.
        state.w90 = state.w15 ^ state.w90;
        state.w60 = state.w170 & state.w60;
        state.w60 = state.w10 ^ state.w60;
        state.w60 = state.w18 & ~state.w60;
        state.w60 = state.w55 ^ state.w60;
        state.w173 = state.w60 ^ state.w173;
        state.w173 = ~state.w173;
        state.w174 = state.w116 & state.w174;
        state.w174 = state.w175 ^ state.w174;
        // w176 is updated and, with w167 as a mask, combines the w99 products prepared above into
        // w166, w33, w177 and w178.
        state.w176 = state.w174 ^ state.w176;
        state.w109 = state.w176 & ~state.w109;
        state.w109 = state.w110 ^ state.w109;
        state.w45 = state.w176 & state.w45;
        state.w45 = state.w50 ^ state.w45;
        state.w45 = state.w167 | state.w45;
        state.w77 = state.w176 & ~state.w77;
        state.w77 = state.w48 ^ state.w77;
        state.w77 = state.w77 & ~state.w167;
        state.w81 = state.w176 & ~state.w81;
        state.w81 = state.w6 ^ state.w81;
        state.w45 = state.w81 ^ state.w45;
        state.w166 = state.w45 ^ state.w166;
        state.w166 = ~state.w166;
        state.w22 = state.w176 & ~state.w22;
        state.w22 = state.w11 ^ state.w22;
        state.w70 = state.w176 & state.w70;
        state.w70 = state.w49 ^ state.w70;
        state.w70 = state.w167 | state.w70;
        state.w70 = state.w109 ^ state.w70;
        state.w33 = state.w70 ^ state.w33;
        state.w33 = ~state.w33;
        state.w68 = state.w176 & ~state.w68;
        state.w68 = state.w57 ^ state.w68;
        state.w77 = state.w68 ^ state.w77;
        state.w177 = state.w77 ^ state.w177;
        state.w52 = state.w176 & state.w52;
        state.w52 = state.w79 ^ state.w52;
        state.w52 = state.w167 | state.w52;
        state.w52 = state.w22 ^ state.w52;
        state.w178 = state.w52 ^ state.w178;
        // (w116 & ~w117) ^ w117 equals w116 | w117; w117 is still its incoming value here.
        state.w52 = state.w116 & ~state.w117;
        state.w52 = state.w117 ^ state.w52;
        state.w179 = state.w52 ^ state.w179;
        state.w179 = state.w179 & ~state.w123;
        state.w179 = state.w24 ^ state.w179;
        state.w179 = state.w129 & ~state.w179;
        state.w120 = state.w52 ^ state.w120;
        state.w120 = state.w123 | state.w120;
        state.w120 = state.w127 ^ state.w120;
        state.w179 = state.w120 ^ state.w179;
        // First update of w25: the masks above used its incoming value; statements below use this
        // one as the selector over the w41/w18 cases.
        state.w25 = state.w179 ^ state.w25;
        state.w179 = state.w41 ^ state.w25;
        state.w120 = state.w25 | state.w69;
        state.w120 = state.w17 ^ state.w120;
        state.w120 = state.w53 | state.w120;
        state.w127 = state.w25 | state.w18;
        state.w127 = state.w17 ^ state.w127;
        state.w9 = state.w127 ^ state.w9;
        state.w127 = state.w12 & ~state.w25;
        state.w14 = state.w127 ^ state.w14;
        state.w14 = state.w8 | state.w14;
        state.w24 = state.w25 | state.w12;
        state.w24 = state.w18 ^ state.w24;
        state.w117 = state.w17 & ~state.w25;
        state.w69 = state.w25 | state.w69;
        state.w69 = state.w41 ^ state.w69;
        state.w22 = state.w53 | state.w69;
        state.w76 = state.w69 ^ state.w76;
        state.w76 = state.w8 | state.w76;
        state.w167 = state.w95 & ~state.w25;
        state.w167 = state.w167 & ~state.w53;
        state.w167 = state.w8 | state.w167;
        state.w79 = state.w25 | state.w18;
        state.w79 = state.w59 ^ state.w79;
        // (w12 & ~w25) ^ w12 reduces to w12 & w25, and likewise w117 below becomes w98 & w25.
        state.w59 = state.w12 & ~state.w25;
        state.w59 = state.w12 ^ state.w59;
        state.w59 = state.w53 | state.w59;
        state.w77 = state.w18 & ~state.w25;
        state.w59 = state.w77 ^ state.w59;
        state.w77 = state.w25 | state.w18;
        state.w77 = state.w18 ^ state.w77;
        state.w77 = state.w77 & ~state.w53;
        state.w77 = state.w117 ^ state.w77;
        state.w117 = state.w98 & ~state.w25;
        state.w117 = state.w98 ^ state.w117;
        state.w68 = state.w53 | state.w117;
        state.w68 = state.w179 ^ state.w68;
        state.w179 = state.w41 & ~state.w25;
        state.w179 = state.w18 ^ state.w179;
        state.w120 = state.w179 ^ state.w120;
        state.w167 = state.w120 ^ state.w167;
        state.w179 = state.w53 & state.w179;
        state.w179 = state.w127 ^ state.w179;
        state.w76 = state.w179 ^ state.w76;
        state.w76 = state.w76 & ~state.w31;
        // w41 is overwritten here, after its reads above, and is later set to ~w25.
        state.w41 = state.w25 | state.w41;
        state.w41 = state.w12 ^ state.w41;
        state.w22 = state.w41 ^ state.w22;
        state.w41 = state.w25 | state.w12;
        state.w41 = state.w41 & ~state.w53;
        state.w41 = state.w69 ^ state.w41;
        state.w41 = state.w8 | state.w41;
        state.w41 = state.w77 ^ state.w41;
        state.w76 = state.w41 ^ state.w76;
        // Reads w116 before w116 is rebuilt near the end of apply; the stored w76 is ~(w76 ^
        // w116).
        state.w76 = state.w76 ^ state.w116;
        state.w76 = ~state.w76;
        state.w41 = ~state.w25;
        state.w77 = state.w12 & ~state.w25;
        state.w77 = state.w95 ^ state.w77;
        state.w95 = state.w53 | state.w77;
        state.w95 = state.w117 ^ state.w95;
        state.w95 = state.w95 & ~state.w8;
        state.w95 = state.w9 ^ state.w95;
        state.w77 = state.w77 & ~state.w53;
        state.w77 = state.w79 ^ state.w77;
        state.w77 = state.w77 & ~state.w8;
        state.w77 = state.w68 ^ state.w77;
        state.w68 = state.w98 & ~state.w25;
        state.w68 = state.w17 ^ state.w68;
        state.w80 = state.w68 ^ state.w80;
        state.w80 = state.w8 | state.w80;
        state.w80 = state.w59 ^ state.w80;
        state.w80 = state.w31 | state.w80;
        state.w80 = state.w95 ^ state.w80;
        state.w87 = state.w80 ^ state.w87;
        state.w53 = state.w68 & ~state.w53;
        state.w53 = state.w24 ^ state.w53;
        state.w14 = state.w53 ^ state.w14;
        state.w14 = state.w14 & ~state.w31;
        state.w14 = state.w77 ^ state.w14;
        state.w2 = state.w14 ^ state.w2;
        state.w12 = state.w25 | state.w12;
        state.w12 = state.w98 ^ state.w12;
        state.w5 = state.w12 ^ state.w5;
        state.w5 = state.w5 & ~state.w8;
        state.w5 = state.w22 ^ state.w5;
        state.w5 = state.w31 | state.w5;
        state.w5 = state.w167 ^ state.w5;
        state.w26 = state.w5 ^ state.w26;
        state.w26 = ~state.w26;
        state.w52 = state.w121 | state.w52;
        state.w52 = state.w52 & ~state.w123;
        state.w52 = state.w124 ^ state.w52;
        state.w131 = state.w52 ^ state.w131;
        state.w180 = state.w131 ^ state.w180;
        // w180 is updated and then picks between words prepared in the w134 stretch and the w145
        // stretch, with w8 as a mask.
        state.w162 = state.w180 | state.w162;
        state.w162 = state.w86 ^ state.w162;
        state.w181 = state.w162 ^ state.w181;
        state.w135 = state.w180 & ~state.w135;
        state.w135 = state.w23 ^ state.w135;
        // w8 here is the value from its early update; it stays a mask until it is rebuilt from
        // w142 and w132 below.
        state.w135 = state.w8 & ~state.w135;
        state.w139 = state.w180 & state.w139;
        state.w139 = state.w137 ^ state.w139;
        state.w139 = state.w139 & ~state.w8;
        state.w134 = state.w180 & state.w134;
        state.w134 = state.w8 | state.w134;
        state.w150 = state.w150 | state.w180;
        state.w150 = state.w148 ^ state.w150;
        state.w88 = state.w150 ^ state.w88;
        state.w40 = state.w180 & ~state.w40;
        state.w40 = state.w38 ^ state.w40;
        state.w139 = state.w40 ^ state.w139;
        state.w58 = state.w139 ^ state.w58;
        state.w58 = ~state.w58;
        state.w135 = state.w40 ^ state.w135;
        // w123 is still its incoming value here; it is rebuilt a few statements below. Likewise
        // w121 in the w105 update.
        state.w135 = state.w135 ^ state.w123;
        state.w135 = ~state.w135;
        state.w141 = state.w180 & state.w141;
        state.w141 = state.w13 ^ state.w141;
        state.w134 = state.w141 ^ state.w134;
        state.w182 = state.w134 ^ state.w182;
        state.w157 = state.w157 & ~state.w180;
        state.w157 = state.w158 ^ state.w157;
        state.w183 = state.w157 ^ state.w183;
        state.w142 = state.w180 & ~state.w142;
        state.w142 = state.w37 ^ state.w142;
        state.w8 = state.w142 & ~state.w8;
        state.w132 = state.w180 & ~state.w132;
        state.w132 = state.w140 ^ state.w132;
        state.w8 = state.w132 ^ state.w8;
        state.w184 = state.w8 ^ state.w184;
        state.w105 = state.w105 & ~state.w180;
        state.w105 = state.w101 ^ state.w105;
        state.w105 = state.w105 ^ state.w121;
        state.w105 = ~state.w105;
        state.w125 = state.w116 & state.w125;
        state.w125 = state.w130 ^ state.w125;
        state.w130 = state.w125 & ~state.w121;
        state.w130 = state.w118 ^ state.w130;
        state.w123 = state.w130 & ~state.w123;
        state.w125 = state.w121 | state.w125;
        state.w125 = state.w7 ^ state.w125;
        state.w123 = state.w125 ^ state.w123;
        state.w0 = state.w123 ^ state.w0;
        // w185 is updated and is combined into the remaining statements with w47, w78, w82, w115
        // and w176 among others.
        state.w185 = state.w0 ^ state.w185;
        state.w0 = state.w78 & ~state.w185;
        state.w1 = state.w1 & ~state.w185;
        state.w1 = state.w82 ^ state.w1;
        state.w1 = state.w1 & state.w47;
        state.w123 = state.w46 & state.w185;
        state.w125 = state.w123 & ~state.w47;
        state.w125 = state.w78 & state.w125;
        state.w125 = state.w67 & ~state.w125;
        state.w7 = state.w3 & ~state.w185;
        state.w7 = state.w82 ^ state.w7;
        // w130 becomes (w47 | w185) & ~w78 and w121 becomes w47 | w185 | w78; for w47 = 1000, w185
        // = 0100 and w78 = 0010, w130 = 1100 and w121 = 1110.
        state.w121 = state.w47 | state.w185;
        state.w130 = state.w121 & ~state.w78;
        state.w121 = state.w121 | state.w78;
        state.w118 = state.w82 & ~state.w185;
        state.w118 = state.w113 ^ state.w118;
        state.w118 = state.w47 & ~state.w118;
        // w116 is rebuilt here; its earlier value was last read above, so any statement needing it
        // must stay above this one.
        state.w116 = state.w115 & ~state.w185;
        state.w116 = state.w82 ^ state.w116;
        state.w116 = state.w47 | state.w116;
        state.w116 = state.w92 ^ state.w116;
        state.w116 = state.w176 & ~state.w116;
        state.w101 = state.w185 | state.w82;
        state.w101 = state.w92 ^ state.w101;
        state.w8 = state.w101 & ~state.w47;
        state.w8 = state.w7 ^ state.w8;
        state.w1 = state.w101 ^ state.w1;
        state.w116 = state.w1 ^ state.w116;
        state.w1 = state.w46 & ~state.w185;
        state.w101 = state.w1 & ~state.w47;
        state.w101 = state.w123 ^ state.w101;
        state.w0 = state.w101 ^ state.w0;
        state.w101 = state.w78 & state.w1;
        state.w7 = state.w1 & ~state.w47;
        state.w72 = state.w7 ^ state.w72;
        state.w72 = state.w67 & state.w72;
        state.w72 = state.w130 ^ state.w72;
        state.w72 = state.w72 & ~state.w35;
        state.w1 = state.w1 ^ state.w47;
        state.w1 = state.w1 ^ state.w78;
        state.w130 = state.w185 | state.w92;
        state.w130 = state.w82 ^ state.w130;
        state.w7 = state.w185 | state.w82;
        state.w7 = state.w111 ^ state.w7;
        state.w7 = state.w7 & ~state.w47;
        state.w132 = state.w185 | state.w115;
        state.w132 = state.w82 ^ state.w132;
        state.w132 = state.w47 & ~state.w132;
        state.w132 = state.w92 ^ state.w132;
        state.w132 = state.w176 & state.w132;
        state.w140 = state.w185 & ~state.w47;
        state.w140 = state.w123 ^ state.w140;
        state.w111 = state.w111 & ~state.w185;
        state.w111 = state.w47 | state.w111;
        state.w111 = state.w130 ^ state.w111;
        state.w132 = state.w111 ^ state.w132;
        // w92 is overwritten after its reads above; the w118 update still sees this value, and the
        // final statements replace it again.
        state.w92 = state.w185 | state.w92;
        state.w92 = state.w115 ^ state.w92;
        state.w7 = state.w92 ^ state.w7;
        state.w7 = state.w176 & state.w7;
        state.w7 = state.w8 ^ state.w7;
        // w8 must read w7 before the OR below overwrites it. Per lane, w8 is w116 ^ w7 where w51
        // is 1 and w116 where it is 0, while the new w7 is ~w116 where w51 is 1 and w116 ^ w7
        // where it is 0.
        state.w8 = state.w7 & state.w51;
        state.w8 = state.w116 ^ state.w8;
        state.w186 = state.w8 ^ state.w186;
        state.w7 = state.w51 | state.w7;
        state.w7 = state.w116 ^ state.w7;
        state.w56 = state.w7 ^ state.w56;
        state.w118 = state.w92 ^ state.w118;
        state.w118 = state.w176 & ~state.w118;
        // The last two statements leave w92 and w7 derived from w47 and w185; nothing later in
        // apply reads them.
        state.w92 = state.w47 | state.w185;
        state.w7 = ~state.w185;
    }

}
