/*
 * Applies one fixed boolean circuit to the word fields of a shared CipherState as a BlockTransform
 * step, and leaves every result in that state object. StateMixer keeps only a reference to the
 * state, so any other code holding the same CipherState sees the updated words after apply
 * returns. The circuit uses only AND, OR, XOR and NOT, so each bit position of every result
 * depends only on that same bit position of the words read, with no shifts or carries between
 * positions. Steps run in one fixed order. Fields act first as inputs, then as scratch, and are
 * finally folded back into their own prior values with XOR, so the outcome of a call depends on
 * what earlier calls left behind.
 */
package tech.lorrivel;

/**
 * Holds no working data of its own: every intermediate value of the circuit lives in a CipherState
 * field, so each scratch word written during apply replaces whatever that field held before.
 */
final class StateMixer implements BlockTransform {
    /**
     * Set once by the constructor. apply reads and writes the fields of this object directly, so
     * this instance and every other holder of the same CipherState share one set of words.
     */
    private CipherState state;

    /**
     * Stores st without a check; a null st is accepted here but makes apply throw
     * NullPointerException on its very first field read.
     */
    StateMixer(CipherState st) {
        state = st;
    }

    // One bitsliced boolean mixing pass over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void apply(byte[] input, byte[] output) {
        // These four steps fold reg7 ^ (reg3 & ~(reg2 ^ reg1)) into reg4, using reg1 as scratch.
        // In one bit lane, reg1 = 1 and reg2 = 1 give 0, reg3 = 1 gives 1 & ~0 = 1, and reg7 = 0
        // keeps 1, so a reg4 bit of 0 becomes 1. Because reg1 and reg4 are both read and
        // overwritten, calling apply twice on the same state does not give the same words twice.
        state.reg1 = state.reg2 ^ state.reg1;
        state.reg1 = state.reg3 & ~state.reg1;
        state.reg1 = state.reg7 ^ state.reg1;
        state.reg4 = state.reg1 ^ state.reg4;
        // reg1 is reused once its mixed value has reached reg4. This reg5 | reg4 must survive
        // untouched until reg16 and then reg2 are folded into it in the reg149 selects, so no step
        // in between may write reg1.
        state.reg1 = state.reg5 | state.reg4;
        // From here until reg27 is folded, scratch words are derived only from reg4, reg6 and
        // reg8, plus the incoming reg17 and reg27. Most of them wait until reg121, reg72 and reg42
        // exist, which then pick between them bit by bit to build reg174, reg123 and reg60.
        state.reg7 = state.reg6 | state.reg4;
        state.reg2 = state.reg4 & state.reg6;
        // reg9 is set only where reg8, reg4 and reg6 are all set, because reg2 at this point holds
        // reg4 & reg6.
        state.reg9 = state.reg8 & state.reg2;
        state.reg10 = state.reg6 ^ state.reg4;
        state.reg11 = state.reg8 & ~state.reg10;
        state.reg11 = state.reg7 ^ state.reg11;
        // reg12 ends up as reg10 with reg8's bits cleared. With reg10 = 1, a reg8 bit of 1 gives 1
        // ^ 1 = 0 and a reg8 bit of 0 gives 1 ^ 0 = 1; where reg10 is 0 the result is 0 either
        // way.
        state.reg12 = state.reg8 & state.reg10;
        state.reg12 = state.reg10 ^ state.reg12;
        state.reg13 = state.reg8 & ~state.reg10;
        state.reg14 = state.reg10 ^ state.reg8;
        state.reg15 = state.reg8 & ~state.reg4;
        state.reg16 = state.reg8 & state.reg4;
        state.reg16 = state.reg7 ^ state.reg16;
        // reg7 is rebuilt after its reg6 | reg4 value has been consumed by reg11 and reg16. It
        // becomes reg2 ^ (reg8 & reg4), which equals reg4 & (reg6 ^ reg8) because reg2 is still
        // reg4 & reg6.
        state.reg7 = state.reg8 & state.reg4;
        state.reg7 = state.reg2 ^ state.reg7;
        // reg2 now takes reg4 & reg5 and keeps it until reg67 is known; nothing between reads the
        // old reg4 & reg6 meaning.
        state.reg2 = state.reg4 & state.reg5;
        state.reg18 = state.reg6 & ~state.reg4;
        state.reg19 = state.reg8 & ~state.reg18;
        // reg20 here equals reg6 | reg4, since reg18 adds only bits of reg6 that lie outside reg4.
        // For example, reg6 = 1 and reg4 = 0 give reg18 = 1 and reg20 = 1.
        state.reg20 = state.reg18 | state.reg4;
        state.reg21 = state.reg8 & state.reg20;
        state.reg21 = state.reg18 ^ state.reg21;
        // reg17 folds reg20 into its incoming word instead of replacing it, so the value reg17
        // held on entry still matters; it is next read only after reg121 is known.
        state.reg17 = state.reg20 ^ state.reg17;
        state.reg20 = state.reg8 & state.reg20;
        state.reg20 = state.reg10 ^ state.reg20;
        state.reg18 = state.reg8 & ~state.reg18;
        state.reg10 = state.reg8 & state.reg4;
        state.reg10 = state.reg6 ^ state.reg10;
        state.reg22 = state.reg8 & ~state.reg4;
        state.reg23 = state.reg4 & ~state.reg6;
        // reg23 is reg4 & ~reg6, so reg24 = reg4 & ~reg23 keeps exactly reg4 & reg6. reg4 = 1 and
        // reg6 = 1 give reg23 = 0 and reg24 = 1, while reg6 = 0 gives reg23 = 1 and reg24 = 0.
        state.reg24 = state.reg4 & ~state.reg23;
        state.reg19 = state.reg24 ^ state.reg19;
        // reg27 takes in reg24 just before reg24 is rewritten. Later reg27 is replaced by reg72 &
        // ~reg27 and then xored with reg18 on its way into reg174.
        state.reg27 = state.reg24 ^ state.reg27;
        state.reg24 = state.reg8 & ~state.reg23;
        state.reg24 = state.reg23 ^ state.reg24;
        state.reg22 = state.reg23 ^ state.reg22;
        state.reg25 = state.reg8 & ~state.reg23;
        state.reg25 = state.reg4 ^ state.reg25;
        state.reg26 = state.reg23 ^ state.reg8;
        // reg28 takes in the incoming reg29. This is the only read of reg29 before reg29 is
        // rewritten from reg164 near the end, so moving it below that rewrite would change reg28
        // and everything derived from it.
        state.reg28 = state.reg29 ^ state.reg28;
        // reg35 receives reg34 ^ (reg33 & ~(reg32 ^ (reg28 & reg31))), and reg36 then takes the
        // updated reg35. Both here and in the reg37 chain, reg33 is read with its incoming value;
        // it is replaced much later by the reg75 chain.
        state.reg30 = state.reg28 & state.reg31;
        state.reg30 = state.reg32 ^ state.reg30;
        state.reg30 = state.reg33 & ~state.reg30;
        state.reg30 = state.reg34 ^ state.reg30;
        state.reg35 = state.reg30 ^ state.reg35;
        state.reg36 = state.reg35 ^ state.reg36;
        state.reg37 = state.reg28 ^ state.reg37;
        state.reg37 = state.reg33 & ~state.reg37;
        state.reg37 = state.reg38 ^ state.reg37;
        // The clear by reg39 uses its incoming word, before reg39 is rewritten from reg22. reg42
        // then collects reg41 ^ this value into its own prior word, and from there on it serves as
        // a per-bit gate in the selects that build reg174, reg123, reg60 and reg111.
        state.reg37 = state.reg37 & ~state.reg39;
        state.reg40 = state.reg28 ^ state.reg40;
        state.reg41 = state.reg40 ^ state.reg41;
        state.reg37 = state.reg41 ^ state.reg37;
        state.reg42 = state.reg37 ^ state.reg42;
        // reg43 is cleared where the incoming reg44 is set. This is the only read of reg44 before
        // reg44 is rewritten from reg99. The cleared reg43 later gates reg83 and is folded into
        // reg135.
        state.reg43 = state.reg43 & ~state.reg44;
        state.reg45 = state.reg43 ^ state.reg45;
        state.reg46 = state.reg45 ^ state.reg46;
        state.reg46 = state.reg47 & ~state.reg46;
        state.reg46 = state.reg48 ^ state.reg46;
        // First of the two updates to reg49. Every select from here until reg159 is folded into it
        // uses this intermediate word; only the closing group sees the second value.
        state.reg49 = state.reg46 ^ state.reg49;
        state.reg46 = state.reg50 ^ state.reg49;
        // Many groups below share one shape: AND reg49, or its complement, with an incoming word;
        // xor in a partner word; gate the result with reg54 by AND or AND-NOT; and sometimes OR or
        // clear it with reg60. reg54 and reg60 are both rewritten later, so these groups read
        // their incoming values and must stay above those rewrites.
        state.reg51 = state.reg49 & ~state.reg51;
        state.reg52 = state.reg49 & state.reg52;
        state.reg52 = state.reg53 ^ state.reg52;
        state.reg52 = state.reg54 & ~state.reg52;
        state.reg53 = state.reg49 & ~state.reg55;
        state.reg53 = state.reg56 ^ state.reg53;
        state.reg53 = state.reg54 & state.reg53;
        state.reg56 = state.reg49 & state.reg57;
        state.reg56 = state.reg58 ^ state.reg56;
        // Worked lane for reg59: reg49 = 1, reg59 = 1 and reg54 = 1 make the AND chain 1, which is
        // then xored with reg51 (now reg49 & ~reg51). If reg60 is 1, the final OR forces the bit
        // to 1 whatever came before.
        state.reg59 = state.reg49 & state.reg59;
        state.reg59 = state.reg54 & state.reg59;
        state.reg59 = state.reg51 ^ state.reg59;
        state.reg59 = state.reg60 | state.reg59;
        state.reg61 = state.reg49 & state.reg61;
        state.reg61 = state.reg62 ^ state.reg61;
        state.reg63 = state.reg49 & state.reg63;
        state.reg63 = state.reg54 & ~state.reg63;
        state.reg64 = state.reg49 & ~state.reg64;
        state.reg64 = state.reg50 ^ state.reg64;
        state.reg64 = state.reg54 & ~state.reg64;
        state.reg64 = state.reg61 ^ state.reg64;
        state.reg64 = state.reg60 | state.reg64;
        state.reg65 = state.reg49 & ~state.reg65;
        state.reg65 = state.reg66 ^ state.reg65;
        state.reg52 = state.reg65 ^ state.reg52;
        // reg64, the reg60-gated select, joins reg52 ^ reg65, and reg67 takes that sum into its
        // own prior value. From here reg67 and reg36 steer many selects.
        state.reg64 = state.reg52 ^ state.reg64;
        state.reg67 = state.reg64 ^ state.reg67;
        // reg2 keeps reg67 only where reg4 & reg5 was clear. It waits unchanged until the reg149
        // selects fold it with reg1.
        state.reg2 = state.reg67 & ~state.reg2;
        // These steps split each lane by a = reg67 and b = reg36: reg64 = a & ~b, reg52 = a | b,
        // reg66 = a & b, reg61 = b & ~a, and reg65 = (a | b) & ~b, which is a & ~b. For a = 1 and
        // b = 0, only reg64, reg52 and reg65 are set.
        state.reg64 = state.reg67 & ~state.reg36;
        state.reg52 = state.reg36 | state.reg67;
        state.reg65 = state.reg52 & ~state.reg36;
        state.reg66 = state.reg67 & state.reg36;
        state.reg61 = state.reg36 & ~state.reg67;
        state.reg68 = state.reg49 & state.reg68;
        state.reg68 = state.reg69 ^ state.reg68;
        state.reg53 = state.reg68 ^ state.reg53;
        state.reg53 = state.reg60 | state.reg53;
        state.reg70 = state.reg49 & ~state.reg70;
        state.reg70 = state.reg71 ^ state.reg70;
        state.reg70 = state.reg54 & state.reg70;
        state.reg70 = state.reg56 ^ state.reg70;
        state.reg53 = state.reg70 ^ state.reg53;
        // reg72 receives the reg53 select, built from reg68 and reg70 with the old reg60 as an OR
        // mask. reg72 then acts as a per-lane chooser for the scratch words made from reg4, reg6
        // and reg8.
        state.reg72 = state.reg53 ^ state.reg72;
        // reg27 is replaced by reg72 & ~reg27, so a lane stays set only where reg72 is 1 and the
        // earlier reg27 was 0.
        state.reg27 = state.reg72 & ~state.reg27;
        state.reg73 = state.reg49 & state.reg73;
        state.reg73 = state.reg74 ^ state.reg73;
        state.reg73 = state.reg54 & state.reg73;
        state.reg73 = state.reg46 ^ state.reg73;
        state.reg75 = state.reg49 & ~state.reg75;
        state.reg75 = state.reg76 ^ state.reg75;
        state.reg77 = state.reg49 & ~state.reg77;
        state.reg77 = state.reg78 ^ state.reg77;
        state.reg77 = state.reg54 & ~state.reg77;
        state.reg77 = state.reg75 ^ state.reg77;
        state.reg77 = state.reg77 & ~state.reg60;
        state.reg77 = state.reg73 ^ state.reg77;
        // reg79 takes the reg77 select into its prior value. reg77 is then reused as reg79 |
        // reg80, which stays unchanged until reg17 is folded into it in the reg84 group.
        state.reg79 = state.reg77 ^ state.reg79;
        state.reg77 = state.reg79 | state.reg80;
        // reg81 keeps its incoming bits only where reg49 is clear, then takes reg62. The result
        // passes through reg63 and reg59 into reg82.
        state.reg81 = state.reg81 & ~state.reg49;
        state.reg81 = state.reg62 ^ state.reg81;
        state.reg63 = state.reg81 ^ state.reg63;
        state.reg59 = state.reg63 ^ state.reg59;
        state.reg82 = state.reg59 ^ state.reg82;
        // reg87 is built from the cleared reg43: reg83 is cleared where reg43 is set, reg84 &
        // ~reg83 keeps reg84 lanes where reg83 is clear, and the result is xored with reg85 and
        // folded through reg86 into reg87. Every read of reg87 up to its second update sees this
        // value.
        state.reg83 = state.reg83 & ~state.reg43;
        state.reg83 = state.reg84 & ~state.reg83;
        state.reg83 = state.reg85 ^ state.reg83;
        state.reg86 = state.reg83 ^ state.reg86;
        state.reg87 = state.reg86 ^ state.reg87;
        // reg90 is read throughout the reg87 group with its incoming value. It is rewritten from
        // reg146 only after reg149 is known, so these steps must stay above that point.
        state.reg86 = state.reg87 & ~state.reg88;
        state.reg86 = state.reg89 ^ state.reg86;
        state.reg83 = state.reg86 & ~state.reg90;
        state.reg86 = state.reg90 | state.reg86;
        state.reg85 = state.reg91 ^ state.reg87;
        state.reg59 = state.reg85 & ~state.reg90;
        state.reg92 = state.reg85 ^ state.reg92;
        state.reg63 = state.reg93 ^ state.reg87;
        state.reg63 = state.reg63 & ~state.reg90;
        // reg3 is never written in this method, so the reg87 & reg3 and reg87 & ~reg3 terms here
        // and below always split on the word reg3 held when apply began.
        state.reg81 = state.reg87 & state.reg3;
        state.reg81 = state.reg89 ^ state.reg81;
        state.reg94 = state.reg94 | state.reg87;
        state.reg94 = state.reg95 ^ state.reg94;
        state.reg96 = state.reg87 | state.reg96;
        state.reg96 = state.reg97 ^ state.reg96;
        state.reg96 = state.reg98 | state.reg96;
        state.reg97 = state.reg99 ^ state.reg87;
        state.reg100 = state.reg97 ^ state.reg100;
        state.reg97 = state.reg87 & ~state.reg3;
        state.reg97 = state.reg91 ^ state.reg97;
        state.reg101 = state.reg101 | state.reg87;
        state.reg101 = state.reg102 ^ state.reg101;
        state.reg95 = state.reg103 | state.reg87;
        state.reg95 = state.reg98 | state.reg95;
        state.reg62 = state.reg87 & state.reg89;
        state.reg73 = state.reg62 & ~state.reg90;
        state.reg75 = state.reg87 & state.reg111;
        // reg75 becomes reg111 ^ (reg87 & reg111), which is reg111 & ~reg87. With reg111 = 1, a
        // reg87 bit of 1 gives 0 and a bit of 0 gives 1. reg111 is read with its incoming value
        // until its own update near the end.
        state.reg75 = state.reg111 ^ state.reg75;
        state.reg59 = state.reg75 ^ state.reg59;
        state.reg75 = state.reg87 & ~state.reg112;
        state.reg75 = state.reg89 ^ state.reg75;
        state.reg83 = state.reg75 ^ state.reg83;
        state.reg83 = state.reg113 | state.reg83;
        state.reg104 = state.reg87 & state.reg104;
        state.reg104 = state.reg105 ^ state.reg104;
        // In the reg110 chain, reg106 & ~reg87 is xored with reg107, cleared where reg98 is set,
        // and xored with reg108. It is then kept as reg109 & ~value, xored with reg100, and folded
        // into reg110, which later gates the reg84 group and the reg111 and reg54 chains.
        state.reg75 = state.reg106 & ~state.reg87;
        state.reg75 = state.reg107 ^ state.reg75;
        state.reg75 = state.reg75 & ~state.reg98;
        state.reg75 = state.reg108 ^ state.reg75;
        state.reg75 = state.reg109 & ~state.reg75;
        state.reg75 = state.reg100 ^ state.reg75;
        state.reg110 = state.reg75 ^ state.reg110;
        state.reg75 = state.reg87 & state.reg111;
        state.reg75 = state.reg75 & ~state.reg90;
        state.reg100 = state.reg87 & ~state.reg111;
        state.reg100 = state.reg89 ^ state.reg100;
        state.reg100 = state.reg100 & ~state.reg90;
        state.reg100 = state.reg97 ^ state.reg100;
        state.reg100 = state.reg100 & ~state.reg113;
        state.reg100 = state.reg81 ^ state.reg100;
        // reg114 forces lanes here, in reg63 and in reg112 to 1 by OR, and clears them in reg99 by
        // AND-NOT. So where reg114 is set, those four words meet with fixed bits.
        state.reg100 = state.reg114 | state.reg100;
        state.reg81 = state.reg87 & state.reg105;
        state.reg95 = state.reg81 ^ state.reg95;
        state.reg95 = state.reg109 & state.reg95;
        state.reg81 = state.reg87 & ~state.reg3;
        state.reg81 = state.reg115 ^ state.reg81;
        state.reg97 = state.reg90 | state.reg81;
        state.reg75 = state.reg81 ^ state.reg75;
        // The reg180 chain ORs reg87 into reg180, xors reg181, clears under reg98 and xors reg94.
        // At this point reg94 still holds reg95 ^ (reg94 | reg87) with the incoming reg95, before
        // reg94 is reused on the next step.
        state.reg180 = state.reg180 | state.reg87;
        state.reg180 = state.reg181 ^ state.reg180;
        state.reg180 = state.reg180 & ~state.reg98;
        state.reg180 = state.reg94 ^ state.reg180;
        state.reg94 = state.reg87 & state.reg3;
        state.reg94 = state.reg115 ^ state.reg94;
        state.reg63 = state.reg94 ^ state.reg63;
        state.reg63 = state.reg113 | state.reg63;
        state.reg63 = state.reg59 ^ state.reg63;
        state.reg63 = state.reg63 | state.reg114;
        state.reg59 = state.reg87 & state.reg91;
        state.reg59 = state.reg115 ^ state.reg59;
        state.reg116 = state.reg87 & state.reg116;
        state.reg116 = state.reg117 ^ state.reg116;
        state.reg96 = state.reg116 ^ state.reg96;
        state.reg116 = state.reg87 & ~state.reg115;
        state.reg116 = state.reg91 ^ state.reg116;
        state.reg118 = state.reg116 ^ state.reg118;
        state.reg73 = state.reg116 ^ state.reg73;
        state.reg73 = state.reg73 & ~state.reg113;
        state.reg99 = state.reg99 | state.reg87;
        state.reg99 = state.reg117 ^ state.reg99;
        state.reg99 = state.reg98 | state.reg99;
        state.reg99 = state.reg101 ^ state.reg99;
        state.reg99 = state.reg109 & state.reg99;
        state.reg99 = state.reg96 ^ state.reg99;
        // reg119 folds in reg99, whose chain starts from reg99 | reg87, then xors reg117, ORs
        // reg98, xors reg101, gates with reg109 and xors reg96.
        state.reg119 = state.reg99 ^ state.reg119;
        state.reg99 = state.reg87 & state.reg111;
        state.reg99 = state.reg112 ^ state.reg99;
        state.reg112 = state.reg90 & ~state.reg99;
        state.reg112 = state.reg116 ^ state.reg112;
        state.reg112 = state.reg112 & ~state.reg113;
        state.reg112 = state.reg75 ^ state.reg112;
        state.reg112 = state.reg114 | state.reg112;
        state.reg99 = state.reg90 | state.reg99;
        state.reg99 = state.reg62 ^ state.reg99;
        state.reg99 = state.reg113 | state.reg99;
        state.reg99 = state.reg118 ^ state.reg99;
        state.reg99 = state.reg99 & ~state.reg114;
        state.reg118 = state.reg87 & ~state.reg88;
        state.reg118 = state.reg90 | state.reg118;
        state.reg118 = state.reg59 ^ state.reg118;
        state.reg83 = state.reg118 ^ state.reg83;
        state.reg100 = state.reg83 ^ state.reg100;
        // reg120 folds in reg100, the sum of the reg114-forced select and reg83, which joined the
        // reg113-forced reg75 select with reg118.
        state.reg120 = state.reg100 ^ state.reg120;
        // With a = reg120 and c = reg80: reg100 = a ^ c, reg118 and reg62 are both c & ~a, and
        // reg75 = a ^ (c & a) = a & ~c. For a = 1 and c = 0, this gives reg100 = 1, reg118 = 0 and
        // reg75 = 1. reg83 ends as reg42 & ~(reg75 ^ (reg100 & ~reg6)).
        state.reg100 = state.reg120 ^ state.reg80;
        state.reg83 = state.reg100 & ~state.reg6;
        state.reg118 = state.reg80 & ~state.reg120;
        state.reg59 = state.reg118 & state.reg6;
        state.reg62 = state.reg80 & ~state.reg120;
        state.reg75 = state.reg80 & state.reg120;
        state.reg75 = state.reg120 ^ state.reg75;
        state.reg83 = state.reg75 ^ state.reg83;
        state.reg83 = state.reg42 & ~state.reg83;
        state.reg106 = state.reg87 & ~state.reg106;
        state.reg106 = state.reg105 ^ state.reg106;
        state.reg106 = state.reg98 | state.reg106;
        state.reg106 = state.reg104 ^ state.reg106;
        state.reg106 = state.reg109 & ~state.reg106;
        state.reg106 = state.reg180 ^ state.reg106;
        // reg121 takes the reg106 select: reg87 & ~reg106, xored with reg105, ORed with reg98,
        // xored with reg104, kept as reg109 & ~value, and xored with reg180.
        state.reg121 = state.reg106 ^ state.reg121;
        // From here, each scratch word from the reg4, reg6 and reg8 bank is ANDed or ORed with
        // reg121, xored with a partner, gated by reg72 and then by reg42. For reg7, lanes where
        // reg121 = 0 make reg7 & reg121 = 0, so reg7 becomes reg11 and then reg72 & ~reg11.
        state.reg7 = state.reg7 & state.reg121;
        state.reg7 = state.reg11 ^ state.reg7;
        state.reg7 = state.reg72 & ~state.reg7;
        state.reg18 = state.reg121 | state.reg18;
        state.reg18 = state.reg11 ^ state.reg18;
        state.reg27 = state.reg18 ^ state.reg27;
        state.reg15 = state.reg15 & ~state.reg121;
        state.reg15 = state.reg17 ^ state.reg15;
        state.reg15 = state.reg72 & state.reg15;
        state.reg18 = state.reg19 & state.reg121;
        state.reg18 = state.reg13 ^ state.reg18;
        state.reg7 = state.reg18 ^ state.reg7;
        state.reg7 = state.reg42 & ~state.reg7;
        state.reg7 = state.reg27 ^ state.reg7;
        // reg174 is the first finished word built from this bank; it is later read as the gate in
        // the reg29 selects.
        state.reg174 = state.reg7 ^ state.reg174;
        state.reg7 = state.reg121 & state.reg17;
        state.reg7 = state.reg6 ^ state.reg7;
        state.reg26 = state.reg121 & ~state.reg26;
        state.reg26 = state.reg122 ^ state.reg26;
        state.reg26 = state.reg72 & ~state.reg26;
        state.reg23 = state.reg23 & state.reg121;
        state.reg23 = state.reg21 ^ state.reg23;
        state.reg23 = state.reg72 & ~state.reg23;
        state.reg23 = state.reg7 ^ state.reg23;
        state.reg7 = state.reg22 & state.reg121;
        state.reg7 = state.reg24 ^ state.reg7;
        state.reg7 = state.reg72 & state.reg7;
        state.reg24 = state.reg121 | state.reg6;
        state.reg24 = state.reg14 ^ state.reg24;
        state.reg21 = state.reg121 & ~state.reg14;
        state.reg21 = state.reg10 ^ state.reg21;
        state.reg21 = state.reg72 & state.reg21;
        state.reg21 = state.reg24 ^ state.reg21;
        state.reg25 = state.reg25 & ~state.reg121;
        state.reg25 = state.reg17 ^ state.reg25;
        state.reg19 = state.reg121 & ~state.reg19;
        state.reg19 = state.reg6 ^ state.reg19;
        state.reg26 = state.reg19 ^ state.reg26;
        state.reg26 = state.reg42 & ~state.reg26;
        state.reg26 = state.reg21 ^ state.reg26;
        // reg26 ends by xoring the incoming reg109, which is overwritten from reg147 further on.
        // reg26 is not written again, and paired with reg134 and reg179 it drives a set of
        // selects.
        state.reg26 = state.reg26 ^ state.reg109;
        state.reg16 = state.reg121 & ~state.reg16;
        state.reg16 = state.reg14 ^ state.reg16;
        state.reg15 = state.reg16 ^ state.reg15;
        state.reg9 = state.reg9 & state.reg121;
        state.reg9 = state.reg12 ^ state.reg9;
        state.reg7 = state.reg9 ^ state.reg7;
        state.reg7 = state.reg42 & ~state.reg7;
        state.reg7 = state.reg23 ^ state.reg7;
        // reg123 folds in the reg7 select, which combines reg9's reg121 choice and reg12 under
        // reg42 with reg23.
        state.reg123 = state.reg7 ^ state.reg123;
        state.reg22 = state.reg22 & state.reg121;
        state.reg22 = state.reg20 ^ state.reg22;
        state.reg22 = state.reg72 & ~state.reg22;
        state.reg22 = state.reg25 ^ state.reg22;
        state.reg22 = state.reg42 & state.reg22;
        state.reg22 = state.reg15 ^ state.reg22;
        // reg60 is rewritten here. Every OR or AND-NOT against reg60 below reads this new word,
        // while the selects above read the incoming one.
        state.reg60 = state.reg22 ^ state.reg60;
        state.reg102 = state.reg87 & ~state.reg102;
        state.reg102 = state.reg103 ^ state.reg102;
        state.reg102 = state.reg102 & ~state.reg98;
        state.reg103 = state.reg87 & ~state.reg111;
        state.reg103 = state.reg115 ^ state.reg103;
        state.reg103 = state.reg103 & state.reg90;
        state.reg103 = state.reg85 ^ state.reg103;
        state.reg85 = state.reg87 & ~state.reg3;
        state.reg85 = state.reg93 ^ state.reg85;
        state.reg97 = state.reg85 ^ state.reg97;
        state.reg73 = state.reg97 ^ state.reg73;
        state.reg99 = state.reg73 ^ state.reg99;
        // reg44 takes reg99, built from reg85, reg97 and reg73. This new reg44 gates reg146,
        // reg153, reg157, reg159, reg163, reg164, reg166 and reg170 in the reg84 group.
        state.reg44 = state.reg99 ^ state.reg44;
        state.reg93 = state.reg87 & state.reg93;
        state.reg93 = state.reg111 ^ state.reg93;
        state.reg93 = state.reg90 | state.reg93;
        state.reg93 = state.reg81 ^ state.reg93;
        state.reg93 = state.reg93 & ~state.reg113;
        state.reg93 = state.reg103 ^ state.reg93;
        state.reg112 = state.reg93 ^ state.reg112;
        state.reg124 = state.reg112 ^ state.reg124;
        state.reg112 = state.reg124 | state.reg125;
        state.reg93 = state.reg126 & ~state.reg124;
        state.reg88 = state.reg87 & ~state.reg88;
        // The incoming reg182 is read here, just before reg182 is reused for reg4 & ~reg127.
        // reg127 then takes the sum of reg86 and reg63.
        state.reg88 = state.reg182 ^ state.reg88;
        state.reg86 = state.reg88 ^ state.reg86;
        state.reg86 = state.reg113 | state.reg86;
        state.reg86 = state.reg92 ^ state.reg86;
        state.reg63 = state.reg86 ^ state.reg63;
        state.reg127 = state.reg63 ^ state.reg127;
        state.reg63 = state.reg127 & ~state.reg67;
        state.reg86 = state.reg127 & state.reg67;
        state.reg86 = state.reg36 ^ state.reg86;
        state.reg92 = state.reg127 & state.reg66;
        state.reg88 = state.reg127 & state.reg67;
        state.reg88 = state.reg52 ^ state.reg88;
        state.reg182 = state.reg4 & ~state.reg127;
        state.reg103 = state.reg127 & ~state.reg5;
        state.reg81 = state.reg127 & state.reg61;
        state.reg81 = state.reg66 ^ state.reg81;
        state.reg99 = state.reg127 & ~state.reg67;
        state.reg99 = state.reg66 ^ state.reg99;
        state.reg73 = state.reg127 & ~state.reg36;
        state.reg73 = state.reg52 ^ state.reg73;
        state.reg97 = state.reg65 ^ state.reg127;
        // Lanes are sorted by reg127 against reg4: reg85 = reg127 | reg4, reg115 = reg85 & ~reg4
        // (which is reg127 & ~reg4), reg25 = reg127 & reg4, and reg20 = reg4 & ~reg25 (which is
        // reg4 & ~reg127). For reg127 = 1 and reg4 = 1, only reg85 and reg25 are set among these.
        state.reg85 = state.reg127 | state.reg4;
        state.reg115 = state.reg85 & ~state.reg4;
        state.reg22 = state.reg5 | state.reg85;
        state.reg15 = state.reg85 & ~state.reg5;
        state.reg25 = state.reg127 & state.reg4;
        state.reg20 = state.reg4 & ~state.reg25;
        state.reg7 = state.reg20 & ~state.reg5;
        state.reg23 = state.reg5 | state.reg20;
        state.reg9 = state.reg52 ^ state.reg127;
        state.reg12 = state.reg127 & state.reg67;
        state.reg16 = state.reg127 ^ state.reg4;
        state.reg14 = state.reg127 & ~state.reg66;
        state.reg14 = state.reg67 ^ state.reg14;
        state.reg65 = state.reg127 & ~state.reg65;
        state.reg65 = state.reg36 ^ state.reg65;
        state.reg21 = state.reg127 & state.reg61;
        state.reg21 = state.reg67 ^ state.reg21;
        state.reg19 = state.reg127 & ~state.reg4;
        state.reg19 = state.reg19 & ~state.reg5;
        state.reg17 = state.reg127 & state.reg64;
        state.reg17 = state.reg66 ^ state.reg17;
        state.reg24 = state.reg127 & state.reg67;
        state.reg24 = state.reg66 ^ state.reg24;
        state.reg66 = state.reg87 & ~state.reg111;
        state.reg66 = state.reg108 ^ state.reg66;
        state.reg102 = state.reg66 ^ state.reg102;
        state.reg95 = state.reg102 ^ state.reg95;
        // reg128 folds in the reg95 chain. reg128 then chooses per lane, with reg129 and reg130 as
        // masks that are never written in this method, to build reg131, reg132, reg133 and reg134.
        state.reg128 = state.reg95 ^ state.reg128;
        state.reg95 = state.reg128 & ~state.reg67;
        state.reg95 = state.reg86 ^ state.reg95;
        state.reg21 = state.reg21 & ~state.reg128;
        state.reg21 = state.reg9 ^ state.reg21;
        state.reg9 = state.reg92 & ~state.reg128;
        state.reg9 = state.reg36 ^ state.reg9;
        // AND-NOT reg129 and OR reg129 alternately clear or set lanes before a reg130 gate picks
        // which path reaches each output word.
        state.reg9 = state.reg9 & ~state.reg129;
        state.reg17 = state.reg17 & ~state.reg128;
        state.reg17 = state.reg12 ^ state.reg17;
        state.reg52 = state.reg52 | state.reg128;
        state.reg52 = state.reg88 ^ state.reg52;
        state.reg52 = state.reg52 & ~state.reg129;
        state.reg88 = state.reg24 & ~state.reg128;
        state.reg88 = state.reg61 ^ state.reg88;
        state.reg88 = state.reg88 & ~state.reg129;
        state.reg61 = state.reg64 & ~state.reg128;
        state.reg61 = state.reg24 ^ state.reg61;
        state.reg61 = state.reg61 & ~state.reg129;
        state.reg61 = state.reg17 ^ state.reg61;
        state.reg61 = state.reg130 & ~state.reg61;
        state.reg17 = state.reg128 & ~state.reg67;
        state.reg17 = state.reg64 ^ state.reg17;
        state.reg64 = state.reg81 & ~state.reg128;
        state.reg64 = state.reg65 ^ state.reg64;
        state.reg88 = state.reg64 ^ state.reg88;
        state.reg88 = state.reg130 & ~state.reg88;
        state.reg64 = state.reg82 & ~state.reg128;
        state.reg65 = state.reg128 | state.reg97;
        state.reg65 = state.reg65 & ~state.reg129;
        state.reg73 = state.reg73 | state.reg128;
        state.reg73 = state.reg99 ^ state.reg73;
        state.reg73 = state.reg129 | state.reg73;
        state.reg73 = state.reg95 ^ state.reg73;
        state.reg61 = state.reg73 ^ state.reg61;
        state.reg131 = state.reg61 ^ state.reg131;
        state.reg61 = state.reg128 & state.reg63;
        state.reg61 = state.reg61 & ~state.reg129;
        state.reg61 = state.reg17 ^ state.reg61;
        state.reg61 = state.reg130 & ~state.reg61;
        state.reg17 = state.reg14 & ~state.reg128;
        state.reg17 = state.reg86 ^ state.reg17;
        state.reg65 = state.reg17 ^ state.reg65;
        state.reg88 = state.reg65 ^ state.reg88;
        state.reg132 = state.reg88 ^ state.reg132;
        state.reg92 = state.reg128 & ~state.reg92;
        state.reg92 = state.reg14 ^ state.reg92;
        state.reg9 = state.reg92 ^ state.reg9;
        state.reg97 = state.reg128 & ~state.reg97;
        state.reg97 = state.reg86 ^ state.reg97;
        state.reg52 = state.reg97 ^ state.reg52;
        state.reg52 = state.reg130 & ~state.reg52;
        state.reg52 = state.reg9 ^ state.reg52;
        state.reg133 = state.reg52 ^ state.reg133;
        state.reg63 = state.reg128 & state.reg63;
        state.reg63 = state.reg81 ^ state.reg63;
        state.reg63 = state.reg129 | state.reg63;
        state.reg63 = state.reg21 ^ state.reg63;
        state.reg61 = state.reg63 ^ state.reg61;
        // reg134 takes reg61, the sum of the reg129-ORed reg63 path and the reg130-gated reg61
        // path.
        state.reg134 = state.reg61 ^ state.reg134;
        // Pair masks for a = reg26 and b = reg134: reg61 = a | b, reg63 = a ^ b, reg21 = a & ~b,
        // reg81 = reg21 | b (the same lanes as a | b), reg52 = b & ~a, and reg9 and reg97 both a &
        // b. For a = 1 and b = 0, reg61, reg63, reg21 and reg81 are 1 and the rest are 0.
        state.reg61 = state.reg26 | state.reg134;
        state.reg63 = state.reg26 ^ state.reg134;
        state.reg21 = state.reg26 & ~state.reg134;
        state.reg81 = state.reg21 | state.reg134;
        state.reg52 = state.reg134 & ~state.reg26;
        state.reg9 = state.reg134 & ~state.reg52;
        state.reg97 = state.reg134 & state.reg26;
        state.reg135 = state.reg43 ^ state.reg135;
        state.reg136 = state.reg135 ^ state.reg136;
        state.reg136 = state.reg84 & ~state.reg136;
        state.reg136 = state.reg137 ^ state.reg136;
        state.reg138 = state.reg136 ^ state.reg138;
        // reg175 takes reg138, built from the cleared reg43 through reg135, reg136 and the
        // incoming reg84. It then splits lanes against reg98, reg139 and reg109, with reg141 and
        // reg143 as masks; this method never writes reg98 or reg143.
        state.reg175 = state.reg138 ^ state.reg175;
        state.reg138 = state.reg175 & ~state.reg98;
        // reg136 and reg138 both start as reg175 & ~reg98 & ~reg139, then diverge: reg138 is xored
        // with reg137, and reg136 with reg138.
        state.reg136 = state.reg138 & ~state.reg139;
        state.reg138 = state.reg138 & ~state.reg139;
        state.reg137 = state.reg98 | state.reg175;
        // reg135 = (reg139 | reg137) ^ reg137, which is reg139 & ~reg137. reg139 = 1 with reg137 =
        // 0 gives 1, and reg137 = 1 gives 0.
        state.reg135 = state.reg139 | state.reg137;
        state.reg135 = state.reg137 ^ state.reg135;
        state.reg140 = state.reg135 ^ state.reg140;
        state.reg140 = state.reg141 | state.reg140;
        state.reg135 = state.reg137 & ~state.reg98;
        state.reg135 = state.reg139 | state.reg135;
        state.reg138 = state.reg137 ^ state.reg138;
        state.reg138 = state.reg109 & ~state.reg138;
        state.reg138 = state.reg98 ^ state.reg138;
        state.reg142 = state.reg138 ^ state.reg142;
        state.reg142 = state.reg143 | state.reg142;
        state.reg138 = state.reg98 & ~state.reg175;
        state.reg144 = state.reg138 ^ state.reg144;
        state.reg144 = state.reg109 & state.reg144;
        state.reg140 = state.reg144 ^ state.reg140;
        state.reg140 = state.reg140 & ~state.reg143;
        state.reg144 = state.reg138 & ~state.reg139;
        state.reg144 = state.reg144 & ~state.reg109;
        state.reg144 = state.reg141 | state.reg144;
        state.reg138 = state.reg138 & ~state.reg139;
        state.reg138 = state.reg137 ^ state.reg138;
        state.reg145 = state.reg138 ^ state.reg145;
        state.reg145 = state.reg141 | state.reg145;
        state.reg138 = state.reg175 ^ state.reg98;
        state.reg43 = state.reg139 | state.reg138;
        state.reg43 = state.reg137 ^ state.reg43;
        state.reg86 = state.reg109 & ~state.reg43;
        state.reg136 = state.reg138 ^ state.reg136;
        state.reg136 = state.reg109 | state.reg136;
        state.reg92 = state.reg175 & state.reg98;
        state.reg146 = state.reg92 ^ state.reg146;
        state.reg146 = state.reg141 | state.reg146;
        state.reg14 = state.reg92 & ~state.reg139;
        state.reg14 = state.reg137 ^ state.reg14;
        state.reg14 = state.reg141 | state.reg14;
        state.reg88 = state.reg139 | state.reg92;
        state.reg88 = state.reg92 ^ state.reg88;
        state.reg147 = state.reg88 ^ state.reg147;
        state.reg147 = state.reg141 | state.reg147;
        state.reg88 = state.reg92 & state.reg109;
        state.reg65 = state.reg139 | state.reg92;
        state.reg65 = state.reg138 ^ state.reg65;
        state.reg88 = state.reg65 ^ state.reg88;
        state.reg144 = state.reg88 ^ state.reg144;
        state.reg88 = state.reg98 & ~state.reg92;
        state.reg65 = state.reg139 | state.reg88;
        state.reg65 = state.reg109 & ~state.reg65;
        state.reg17 = state.reg139 | state.reg88;
        state.reg17 = state.reg137 ^ state.reg17;
        state.reg65 = state.reg17 ^ state.reg65;
        state.reg14 = state.reg65 ^ state.reg14;
        state.reg14 = state.reg14 & ~state.reg143;
        state.reg135 = state.reg88 ^ state.reg135;
        state.reg148 = state.reg135 ^ state.reg148;
        state.reg146 = state.reg148 ^ state.reg146;
        state.reg142 = state.reg146 ^ state.reg142;
        // reg149 folds in reg142, which gathered reg148, reg146 and the reg143-ORed reg142. reg149
        // then drives the selects that produce reg39, reg57 and reg90.
        state.reg149 = state.reg142 ^ state.reg149;
        state.reg142 = state.reg115 ^ state.reg149;
        state.reg146 = state.reg5 | state.reg142;
        state.reg148 = state.reg142 & state.reg5;
        state.reg148 = state.reg142 ^ state.reg148;
        state.reg148 = state.reg67 & ~state.reg148;
        state.reg142 = state.reg149 & ~state.reg25;
        state.reg142 = state.reg85 ^ state.reg142;
        state.reg103 = state.reg142 ^ state.reg103;
        state.reg103 = state.reg67 & ~state.reg103;
        state.reg88 = state.reg149 & state.reg16;
        state.reg88 = state.reg85 ^ state.reg88;
        state.reg88 = state.reg5 | state.reg88;
        state.reg65 = state.reg149 & ~state.reg85;
        state.reg65 = state.reg182 ^ state.reg65;
        state.reg146 = state.reg65 ^ state.reg146;
        state.reg146 = state.reg67 & ~state.reg146;
        state.reg65 = state.reg149 & state.reg127;
        state.reg88 = state.reg65 ^ state.reg88;
        state.reg146 = state.reg88 ^ state.reg146;
        state.reg146 = state.reg8 & state.reg146;
        state.reg88 = state.reg149 & ~state.reg25;
        state.reg88 = state.reg182 ^ state.reg88;
        state.reg19 = state.reg88 ^ state.reg19;
        state.reg103 = state.reg19 ^ state.reg103;
        state.reg103 = state.reg8 & state.reg103;
        state.reg19 = state.reg149 & state.reg127;
        state.reg19 = state.reg4 ^ state.reg19;
        state.reg7 = state.reg19 ^ state.reg7;
        state.reg7 = state.reg67 & state.reg7;
        state.reg19 = state.reg149 & ~state.reg85;
        state.reg19 = state.reg115 ^ state.reg19;
        state.reg7 = state.reg19 ^ state.reg7;
        state.reg7 = state.reg8 & ~state.reg7;
        state.reg16 = state.reg149 & ~state.reg16;
        state.reg16 = state.reg25 ^ state.reg16;
        state.reg15 = state.reg16 ^ state.reg15;
        state.reg16 = state.reg149 & state.reg85;
        state.reg16 = state.reg20 ^ state.reg16;
        state.reg23 = state.reg16 ^ state.reg23;
        state.reg23 = state.reg67 & state.reg23;
        // reg1 still holds reg5 | reg4 from the start of the pass. Folding reg16 into it, then
        // reg1 into reg2 and reg2 into reg7, joins the first steps with the reg149 selects. reg7
        // then takes the incoming reg139, before reg139 is rewritten.
        state.reg1 = state.reg16 ^ state.reg1;
        state.reg2 = state.reg1 ^ state.reg2;
        state.reg7 = state.reg2 ^ state.reg7;
        state.reg7 = state.reg7 ^ state.reg139;
        state.reg2 = state.reg149 & state.reg127;
        state.reg2 = state.reg127 ^ state.reg2;
        state.reg2 = state.reg2 & state.reg5;
        state.reg2 = state.reg67 & ~state.reg2;
        state.reg2 = state.reg15 ^ state.reg2;
        state.reg15 = state.reg149 & ~state.reg85;
        state.reg15 = state.reg85 ^ state.reg15;
        state.reg22 = state.reg15 ^ state.reg22;
        state.reg22 = state.reg67 & state.reg22;
        state.reg22 = state.reg8 & ~state.reg22;
        state.reg22 = state.reg2 ^ state.reg22;
        // reg39 folds in the reg22 select, which combined the reg67-gated reg15 path with reg8 &
        // ~reg22.
        state.reg39 = state.reg22 ^ state.reg39;
        // reg22, reg2 and reg15 are separate copies of reg39 & ~reg132, each changed differently
        // later. reg85 = (reg132 | reg39) ^ reg39 is reg132 & ~reg39, and reg1 = reg132 | reg39.
        // With reg39 = 1 and reg132 = 0, the copies are 1, reg85 is 0 and reg1 is 1.
        state.reg22 = state.reg39 & ~state.reg132;
        state.reg2 = state.reg39 & ~state.reg132;
        state.reg15 = state.reg39 & ~state.reg132;
        state.reg85 = state.reg132 | state.reg39;
        state.reg85 = state.reg39 ^ state.reg85;
        state.reg1 = state.reg132 | state.reg39;
        state.reg16 = state.reg149 & ~state.reg127;
        state.reg16 = state.reg115 ^ state.reg16;
        state.reg115 = state.reg16 ^ state.reg5;
        state.reg23 = state.reg115 ^ state.reg23;
        state.reg103 = state.reg23 ^ state.reg103;
        state.reg57 = state.reg103 ^ state.reg57;
        // Pair masks for a = reg57 and b = reg133: reg103 = a | b, reg23 = a & b, reg115 = a ^ b,
        // reg20 = b & ~a, reg25 = b & ~reg20 (which is a & b), reg19 = a & ~b, and reg88 = b |
        // reg19 (which is a | b). These feed the closing selects with reg54 and reg49.
        state.reg103 = state.reg133 | state.reg57;
        state.reg23 = state.reg57 & state.reg133;
        state.reg115 = state.reg57 ^ state.reg133;
        state.reg20 = state.reg133 & ~state.reg57;
        state.reg25 = state.reg133 & ~state.reg20;
        state.reg19 = state.reg57 & ~state.reg133;
        state.reg88 = state.reg133 | state.reg19;
        state.reg16 = state.reg5 | state.reg16;
        state.reg16 = state.reg142 ^ state.reg16;
        state.reg148 = state.reg16 ^ state.reg148;
        state.reg146 = state.reg148 ^ state.reg146;
        // reg90 is rewritten from reg146 here; every earlier read of reg90 saw the incoming word.
        state.reg90 = state.reg146 ^ state.reg90;
        state.reg135 = state.reg109 | state.reg135;
        state.reg135 = state.reg43 ^ state.reg135;
        state.reg135 = state.reg135 & ~state.reg141;
        state.reg92 = state.reg109 | state.reg92;
        state.reg147 = state.reg92 ^ state.reg147;
        state.reg147 = state.reg143 | state.reg147;
        state.reg147 = state.reg144 ^ state.reg147;
        // reg84 takes reg147, built from reg92, reg143 and reg144. reg84, with reg80 and reg150,
        // then forms the lane masks of this group, with reg79 and reg151 as further gates.
        state.reg84 = state.reg147 ^ state.reg84;
        // Lane masks of reg84 and reg80, built across this group: reg147 = reg84 & ~reg80, reg152
        // = reg80 & ~reg84, reg99 = reg80 & reg84, reg155 = reg80 | reg84, and reg161 = reg80 ^
        // reg84. For reg84 = 1 and reg80 = 0, only reg147, reg155 and reg161 are 1.
        state.reg147 = state.reg84 & ~state.reg80;
        state.reg144 = state.reg147 & ~state.reg150;
        state.reg144 = state.reg84 ^ state.reg144;
        state.reg92 = state.reg79 | state.reg144;
        state.reg92 = state.reg84 ^ state.reg92;
        state.reg92 = state.reg151 | state.reg92;
        state.reg109 = state.reg147 & ~state.reg79;
        state.reg43 = state.reg147 & ~state.reg79;
        // reg152 and reg155 first select on their own incoming words to feed reg153 and reg146,
        // and only afterwards are overwritten as reg84/reg80 masks, so this order must be kept.
        state.reg152 = state.reg84 & ~state.reg152;
        state.reg152 = state.reg153 ^ state.reg152;
        state.reg153 = state.reg44 & state.reg152;
        state.reg146 = state.reg84 | state.reg154;
        state.reg146 = state.reg146 & ~state.reg44;
        state.reg146 = state.reg152 ^ state.reg146;
        state.reg152 = state.reg80 & ~state.reg84;
        state.reg148 = state.reg152 & ~state.reg150;
        state.reg16 = state.reg148 & ~state.reg79;
        state.reg148 = state.reg79 | state.reg148;
        state.reg155 = state.reg84 | state.reg155;
        state.reg155 = state.reg156 ^ state.reg155;
        state.reg153 = state.reg155 ^ state.reg153;
        state.reg155 = state.reg80 | state.reg84;
        state.reg142 = state.reg150 | state.reg155;
        state.reg182 = state.reg79 | state.reg155;
        state.reg182 = state.reg155 ^ state.reg182;
        state.reg65 = state.reg155 & ~state.reg150;
        state.reg65 = state.reg80 ^ state.reg65;
        state.reg43 = state.reg65 ^ state.reg43;
        state.reg43 = state.reg151 | state.reg43;
        state.reg65 = state.reg155 & ~state.reg150;
        state.reg17 = state.reg155 & ~state.reg150;
        state.reg137 = state.reg155 & ~state.reg84;
        state.reg73 = state.reg150 | state.reg137;
        state.reg73 = state.reg147 ^ state.reg73;
        state.reg95 = state.reg155 & ~state.reg150;
        state.reg95 = state.reg79 | state.reg95;
        state.reg157 = state.reg84 & state.reg157;
        state.reg157 = state.reg44 & ~state.reg157;
        state.reg99 = state.reg80 & state.reg84;
        state.reg24 = state.reg99 & ~state.reg150;
        state.reg24 = state.reg84 ^ state.reg24;
        state.reg12 = state.reg79 | state.reg24;
        state.reg24 = state.reg24 & state.reg79;
        state.reg24 = state.reg84 ^ state.reg24;
        state.reg24 = state.reg151 | state.reg24;
        state.reg102 = state.reg84 & ~state.reg99;
        state.reg66 = state.reg150 | state.reg102;
        state.reg66 = state.reg155 ^ state.reg66;
        state.reg148 = state.reg66 ^ state.reg148;
        state.reg92 = state.reg148 ^ state.reg92;
        state.reg17 = state.reg102 ^ state.reg17;
        state.reg77 = state.reg17 ^ state.reg77;
        state.reg77 = state.reg77 & ~state.reg151;
        state.reg77 = state.reg182 ^ state.reg77;
        state.reg77 = state.reg110 & ~state.reg77;
        state.reg16 = state.reg99 ^ state.reg16;
        state.reg182 = state.reg99 & ~state.reg150;
        state.reg182 = state.reg152 ^ state.reg182;
        state.reg152 = state.reg150 | state.reg84;
        state.reg152 = state.reg155 ^ state.reg152;
        state.reg152 = state.reg79 & ~state.reg152;
        state.reg152 = state.reg84 ^ state.reg152;
        state.reg152 = state.reg152 & ~state.reg151;
        state.reg158 = state.reg158 & ~state.reg84;
        state.reg159 = state.reg84 & state.reg159;
        state.reg159 = state.reg160 ^ state.reg159;
        state.reg159 = state.reg44 & state.reg159;
        state.reg159 = state.reg161 ^ state.reg159;
        state.reg159 = state.reg79 | state.reg159;
        state.reg159 = state.reg153 ^ state.reg159;
        // Second update of reg49, from reg159; all later steps read the new reg49. reg159 is
        // reused at once for the reg25/reg57 select and receives reg153 at the very end.
        state.reg49 = state.reg159 ^ state.reg49;
        state.reg159 = state.reg49 & ~state.reg25;
        state.reg159 = state.reg57 ^ state.reg159;
        state.reg159 = state.reg60 | state.reg159;
        state.reg153 = state.reg49 & ~state.reg19;
        state.reg161 = state.reg80 ^ state.reg84;
        state.reg160 = state.reg161 & ~state.reg150;
        state.reg160 = state.reg99 ^ state.reg160;
        state.reg12 = state.reg160 ^ state.reg12;
        state.reg24 = state.reg12 ^ state.reg24;
        state.reg142 = state.reg161 ^ state.reg142;
        state.reg95 = state.reg142 ^ state.reg95;
        state.reg43 = state.reg95 ^ state.reg43;
        state.reg77 = state.reg43 ^ state.reg77;
        // reg179 takes in reg77 and then chooses per lane among the reg26/reg134 masks. For
        // example, reg77 = reg26 ^ (reg179 & reg26) is reg26 & ~reg179, so with reg26 = 1 a reg179
        // bit of 1 gives 0.
        state.reg179 = state.reg77 ^ state.reg179;
        state.reg77 = state.reg179 & state.reg26;
        state.reg77 = state.reg26 ^ state.reg77;
        state.reg43 = state.reg61 ^ state.reg179;
        state.reg95 = state.reg179 & state.reg26;
        state.reg95 = state.reg134 ^ state.reg95;
        state.reg142 = state.reg179 & state.reg52;
        state.reg12 = state.reg179 & ~state.reg26;
        state.reg12 = state.reg26 ^ state.reg12;
        state.reg160 = state.reg179 & state.reg134;
        state.reg160 = state.reg52 ^ state.reg160;
        state.reg99 = state.reg179 & state.reg21;
        state.reg99 = state.reg81 ^ state.reg99;
        state.reg81 = state.reg179 & state.reg81;
        state.reg81 = state.reg97 ^ state.reg81;
        state.reg155 = state.reg179 & ~state.reg63;
        state.reg155 = state.reg52 ^ state.reg155;
        state.reg17 = state.reg179 & ~state.reg26;
        state.reg17 = state.reg134 ^ state.reg17;
        state.reg102 = state.reg179 & ~state.reg26;
        state.reg102 = state.reg21 ^ state.reg102;
        state.reg148 = state.reg179 & state.reg63;
        state.reg148 = state.reg63 ^ state.reg148;
        state.reg66 = state.reg179 & ~state.reg61;
        state.reg66 = state.reg97 ^ state.reg66;
        state.reg97 = state.reg179 & state.reg26;
        state.reg97 = state.reg21 ^ state.reg97;
        state.reg21 = state.reg161 & ~state.reg150;
        state.reg21 = state.reg147 ^ state.reg21;
        state.reg109 = state.reg21 ^ state.reg109;
        state.reg109 = state.reg109 & ~state.reg151;
        state.reg109 = state.reg110 & ~state.reg109;
        state.reg21 = state.reg79 | state.reg161;
        state.reg21 = state.reg144 ^ state.reg21;
        state.reg21 = state.reg21 & ~state.reg151;
        state.reg21 = state.reg16 ^ state.reg21;
        state.reg21 = state.reg110 & state.reg21;
        state.reg21 = state.reg92 ^ state.reg21;
        // reg178 takes the reg21 select, gated by reg151 and then by reg110 and xored with reg92.
        state.reg178 = state.reg21 ^ state.reg178;
        state.reg65 = state.reg161 ^ state.reg65;
        state.reg65 = state.reg79 | state.reg65;
        state.reg65 = state.reg73 ^ state.reg65;
        state.reg152 = state.reg65 ^ state.reg152;
        state.reg109 = state.reg152 ^ state.reg109;
        // reg141 takes reg109 ^ reg152; every earlier use of reg141 as a mask saw its incoming
        // word.
        state.reg141 = state.reg109 ^ state.reg141;
        state.reg162 = state.reg162 & ~state.reg84;
        state.reg163 = state.reg84 & state.reg163;
        state.reg163 = state.reg44 & state.reg163;
        state.reg164 = state.reg84 & ~state.reg164;
        state.reg164 = state.reg165 ^ state.reg164;
        state.reg164 = state.reg44 & state.reg164;
        state.reg164 = state.reg158 ^ state.reg164;
        state.reg164 = state.reg79 | state.reg164;
        state.reg166 = state.reg84 & state.reg166;
        state.reg166 = state.reg167 ^ state.reg166;
        state.reg166 = state.reg44 & state.reg166;
        state.reg166 = state.reg162 ^ state.reg166;
        state.reg166 = state.reg79 | state.reg166;
        state.reg166 = state.reg146 ^ state.reg166;
        // Second update of reg87: reg84-gated selects of reg166 and reg167, gated by reg44 and
        // ORed with reg79, are xored with reg146 and folded into reg87.
        state.reg87 = state.reg166 ^ state.reg87;
        state.reg166 = state.reg79 | state.reg84;
        state.reg166 = state.reg182 ^ state.reg166;
        state.reg166 = state.reg151 | state.reg166;
        state.reg168 = state.reg84 & ~state.reg168;
        state.reg168 = state.reg169 ^ state.reg168;
        state.reg169 = state.reg150 | state.reg84;
        state.reg169 = state.reg79 | state.reg169;
        state.reg169 = state.reg137 ^ state.reg169;
        state.reg166 = state.reg169 ^ state.reg166;
        state.reg166 = state.reg110 & ~state.reg166;
        state.reg166 = state.reg24 ^ state.reg166;
        // reg113 receives the reg166 select; the following steps split lanes by reg113, reg39 and
        // reg132.
        state.reg113 = state.reg166 ^ state.reg113;
        // reg24 and reg166 both start as reg132 | reg39 | reg113, and reg166 is then xored with
        // reg113.
        state.reg166 = state.reg39 | state.reg113;
        state.reg24 = state.reg132 | state.reg166;
        state.reg166 = state.reg132 | state.reg166;
        state.reg166 = state.reg113 ^ state.reg166;
        state.reg169 = state.reg113 ^ state.reg39;
        state.reg137 = state.reg132 | state.reg169;
        state.reg182 = state.reg169 & ~state.reg132;
        state.reg146 = state.reg169 ^ state.reg132;
        // reg162 = reg39 & ~reg113, and reg167 = reg39 & ~reg162 is reg39 & reg113. With reg39 = 1
        // and reg113 = 0, reg162 = 1 and reg167 = 0 before reg132 is ORed in.
        state.reg162 = state.reg39 & ~state.reg113;
        state.reg167 = state.reg39 & ~state.reg162;
        state.reg167 = state.reg132 | state.reg167;
        state.reg167 = state.reg162 ^ state.reg167;
        state.reg22 = state.reg162 ^ state.reg22;
        state.reg182 = state.reg162 ^ state.reg182;
        state.reg158 = state.reg113 & state.reg39;
        state.reg158 = state.reg158 ^ state.reg132;
        state.reg165 = state.reg113 & ~state.reg39;
        state.reg109 = state.reg39 | state.reg165;
        state.reg137 = state.reg109 ^ state.reg137;
        state.reg109 = state.reg109 & ~state.reg132;
        state.reg109 = state.reg113 ^ state.reg109;
        state.reg152 = state.reg132 | state.reg165;
        state.reg152 = state.reg169 ^ state.reg152;
        state.reg169 = state.reg165 & ~state.reg132;
        state.reg15 = state.reg165 ^ state.reg15;
        state.reg170 = state.reg84 & ~state.reg170;
        state.reg170 = state.reg126 ^ state.reg170;
        state.reg170 = state.reg44 & ~state.reg170;
        state.reg170 = state.reg168 ^ state.reg170;
        state.reg164 = state.reg170 ^ state.reg164;
        // reg29 is updated from reg164. From here every read of reg29 uses the new word, and
        // reg174 gates these selects.
        state.reg29 = state.reg164 ^ state.reg29;
        state.reg166 = state.reg166 & ~state.reg29;
        state.reg166 = state.reg146 ^ state.reg166;
        state.reg164 = state.reg85 & state.reg29;
        state.reg164 = state.reg1 ^ state.reg164;
        state.reg164 = state.reg174 & ~state.reg164;
        state.reg109 = state.reg29 | state.reg109;
        state.reg2 = state.reg29 & ~state.reg2;
        state.reg2 = state.reg137 ^ state.reg2;
        state.reg85 = state.reg85 & state.reg29;
        state.reg85 = state.reg24 ^ state.reg85;
        state.reg164 = state.reg85 ^ state.reg164;
        state.reg85 = state.reg162 & ~state.reg29;
        state.reg85 = state.reg162 ^ state.reg85;
        state.reg85 = state.reg174 & ~state.reg85;
        state.reg85 = state.reg2 ^ state.reg85;
        state.reg152 = state.reg29 & ~state.reg152;
        state.reg152 = state.reg146 ^ state.reg152;
        state.reg1 = state.reg29 & ~state.reg1;
        state.reg1 = state.reg182 ^ state.reg1;
        state.reg1 = state.reg174 & ~state.reg1;
        state.reg1 = state.reg109 ^ state.reg1;
        state.reg162 = state.reg29 & ~state.reg162;
        state.reg162 = state.reg113 ^ state.reg162;
        state.reg162 = state.reg174 & ~state.reg162;
        state.reg162 = state.reg166 ^ state.reg162;
        state.reg167 = state.reg167 ^ state.reg29;
        state.reg166 = state.reg29 & ~state.reg158;
        state.reg166 = state.reg113 ^ state.reg166;
        state.reg166 = state.reg166 & state.reg174;
        state.reg166 = state.reg167 ^ state.reg166;
        state.reg158 = state.reg29 | state.reg158;
        state.reg158 = state.reg146 ^ state.reg158;
        state.reg158 = state.reg174 & ~state.reg158;
        state.reg146 = state.reg39 | state.reg29;
        state.reg15 = state.reg15 & state.reg29;
        state.reg15 = state.reg22 ^ state.reg15;
        state.reg15 = state.reg174 & ~state.reg15;
        state.reg15 = state.reg152 ^ state.reg15;
        state.reg152 = state.reg29 & ~state.reg39;
        state.reg169 = state.reg169 & state.reg29;
        state.reg169 = state.reg39 ^ state.reg169;
        state.reg158 = state.reg169 ^ state.reg158;
        state.reg169 = state.reg29 & ~state.reg39;
        state.reg171 = state.reg84 & state.reg171;
        state.reg171 = state.reg172 ^ state.reg171;
        state.reg163 = state.reg171 ^ state.reg163;
        state.reg163 = state.reg163 & ~state.reg79;
        state.reg156 = state.reg84 & ~state.reg156;
        state.reg156 = state.reg173 ^ state.reg156;
        state.reg157 = state.reg156 ^ state.reg157;
        state.reg163 = state.reg157 ^ state.reg163;
        // reg163 ends by xoring reg175 as folded in the reg138 chain, before reg175 is reused as
        // scratch further down.
        state.reg163 = state.reg163 ^ state.reg175;
        // reg139 is rewritten here as (reg175 & ~reg139) ^ reg138; every earlier read of reg139
        // saw the incoming word.
        state.reg139 = state.reg175 & ~state.reg139;
        state.reg139 = state.reg138 ^ state.reg139;
        state.reg136 = state.reg139 ^ state.reg136;
        state.reg135 = state.reg136 ^ state.reg135;
        state.reg14 = state.reg135 ^ state.reg14;
        // reg176 folds in reg14, built from the reg141-ORed and reg143-cleared selects. reg176
        // then pairs with reg120 and reg80, gated by reg6, reg42 and reg110.
        state.reg176 = state.reg14 ^ state.reg176;
        // With t = reg176 and r = reg120: reg14 = r & ~t, reg136 = t & r, reg100 = t & ~r, and
        // later reg135 = t ^ r. For t = 1 and r = 0, only reg100 and reg135 are set among these.
        state.reg14 = state.reg120 & ~state.reg176;
        state.reg135 = state.reg80 & state.reg14;
        state.reg136 = state.reg176 & state.reg120;
        state.reg138 = state.reg80 & state.reg136;
        state.reg138 = state.reg14 ^ state.reg138;
        state.reg138 = state.reg6 | state.reg138;
        state.reg14 = state.reg120 | state.reg176;
        state.reg14 = state.reg80 & ~state.reg14;
        state.reg14 = state.reg14 & state.reg6;
        state.reg14 = state.reg100 ^ state.reg14;
        state.reg100 = state.reg176 & ~state.reg120;
        // reg175 is reused here as scratch for reg100 & ~reg80 masked by reg6; its earlier value
        // has already reached reg163.
        state.reg175 = state.reg80 & state.reg100;
        state.reg175 = state.reg100 ^ state.reg175;
        state.reg175 = state.reg175 & state.reg6;
        state.reg135 = state.reg100 ^ state.reg135;
        state.reg157 = state.reg6 | state.reg135;
        state.reg135 = state.reg135 & state.reg6;
        state.reg100 = state.reg120 | state.reg100;
        state.reg156 = state.reg80 & state.reg100;
        state.reg156 = state.reg136 ^ state.reg156;
        state.reg135 = state.reg156 ^ state.reg135;
        state.reg100 = state.reg100 ^ state.reg80;
        state.reg100 = state.reg6 & state.reg100;
        state.reg100 = state.reg75 ^ state.reg100;
        state.reg100 = state.reg42 & ~state.reg100;
        state.reg75 = state.reg176 & ~state.reg6;
        state.reg75 = state.reg118 ^ state.reg75;
        state.reg75 = state.reg42 & ~state.reg75;
        state.reg75 = state.reg135 ^ state.reg75;
        state.reg75 = state.reg75 & ~state.reg110;
        state.reg135 = state.reg176 ^ state.reg120;
        state.reg59 = state.reg135 ^ state.reg59;
        state.reg59 = state.reg42 & state.reg59;
        state.reg59 = state.reg14 ^ state.reg59;
        state.reg14 = state.reg80 & ~state.reg135;
        state.reg14 = state.reg120 ^ state.reg14;
        state.reg118 = state.reg6 | state.reg14;
        state.reg14 = state.reg6 | state.reg14;
        state.reg156 = state.reg80 & ~state.reg135;
        state.reg156 = state.reg176 ^ state.reg156;
        state.reg14 = state.reg156 ^ state.reg14;
        state.reg14 = state.reg42 & ~state.reg14;
        state.reg14 = state.reg157 ^ state.reg14;
        state.reg14 = state.reg14 & ~state.reg110;
        state.reg157 = state.reg80 & ~state.reg135;
        state.reg157 = state.reg6 | state.reg157;
        state.reg136 = state.reg80 & ~state.reg176;
        state.reg136 = state.reg135 ^ state.reg136;
        state.reg136 = state.reg136 ^ state.reg6;
        state.reg62 = state.reg176 ^ state.reg62;
        state.reg138 = state.reg62 ^ state.reg138;
        state.reg83 = state.reg138 ^ state.reg83;
        state.reg14 = state.reg83 ^ state.reg14;
        // reg111 takes reg14, the sum of the reg138, reg83 and reg110-cleared selects; reg111 is
        // read with this new value from here on.
        state.reg111 = state.reg14 ^ state.reg111;
        // reg95, holding reg134 ^ (reg179 & reg26), is cleared where the new reg111 is set.
        state.reg95 = state.reg95 & ~state.reg111;
        state.reg14 = state.reg42 & state.reg62;
        state.reg14 = state.reg136 ^ state.reg14;
        state.reg75 = state.reg14 ^ state.reg75;
        // reg33 is updated from reg75; the following masks split lanes by reg33, reg29 and reg39.
        state.reg33 = state.reg75 ^ state.reg33;
        state.reg75 = state.reg33 ^ state.reg29;
        state.reg14 = state.reg39 | state.reg33;
        state.reg14 = state.reg75 ^ state.reg14;
        // reg136 = reg33 & ~reg29; reg83 and reg138 are copies of reg136 & ~reg39, and reg173 =
        // reg29 | reg136, which is reg29 | reg33. With reg33 = 1, reg29 = 0 and reg39 = 0, all
        // four are 1.
        state.reg136 = state.reg33 & ~state.reg29;
        state.reg83 = state.reg136 & ~state.reg39;
        state.reg138 = state.reg136 & ~state.reg39;
        state.reg173 = state.reg29 | state.reg136;
        state.reg171 = state.reg173 & ~state.reg39;
        state.reg172 = state.reg173 & ~state.reg39;
        state.reg172 = state.reg29 ^ state.reg172;
        state.reg169 = state.reg136 ^ state.reg169;
        state.reg22 = state.reg136 & ~state.reg39;
        state.reg22 = state.reg29 ^ state.reg22;
        state.reg167 = state.reg33 | state.reg29;
        state.reg146 = state.reg167 ^ state.reg146;
        state.reg167 = state.reg33 & ~state.reg39;
        state.reg109 = state.reg29 & ~state.reg33;
        state.reg138 = state.reg109 ^ state.reg138;
        state.reg182 = state.reg29 & ~state.reg109;
        state.reg171 = state.reg182 ^ state.reg171;
        state.reg2 = state.reg39 | state.reg182;
        state.reg2 = state.reg109 ^ state.reg2;
        state.reg24 = state.reg109 & ~state.reg39;
        state.reg24 = state.reg173 ^ state.reg24;
        state.reg173 = state.reg109 ^ state.reg39;
        state.reg137 = state.reg33 & ~state.reg39;
        state.reg137 = state.reg33 ^ state.reg137;
        state.reg170 = state.reg33 & state.reg29;
        state.reg170 = state.reg170 & ~state.reg39;
        state.reg170 = state.reg182 ^ state.reg170;
        state.reg118 = state.reg62 ^ state.reg118;
        state.reg118 = state.reg42 & state.reg118;
        state.reg157 = state.reg62 ^ state.reg157;
        state.reg118 = state.reg157 ^ state.reg118;
        state.reg118 = state.reg118 | state.reg110;
        state.reg118 = state.reg59 ^ state.reg118;
        // reg177 takes reg118, the reg110-ORed select xored with reg59.
        state.reg177 = state.reg118 ^ state.reg177;
        state.reg118 = state.reg80 & state.reg176;
        state.reg118 = state.reg135 ^ state.reg118;
        state.reg135 = state.reg6 & state.reg118;
        state.reg135 = state.reg62 ^ state.reg135;
        state.reg100 = state.reg135 ^ state.reg100;
        state.reg118 = state.reg6 & ~state.reg118;
        state.reg118 = state.reg156 ^ state.reg118;
        state.reg118 = state.reg42 & state.reg118;
        state.reg118 = state.reg175 ^ state.reg118;
        state.reg118 = state.reg110 | state.reg118;
        state.reg118 = state.reg100 ^ state.reg118;
        // reg54 is updated here. The closing selects combine it with the reg57/reg133 masks, the
        // new reg49 and the new reg60.
        state.reg54 = state.reg118 ^ state.reg54;
        state.reg118 = state.reg54 & state.reg133;
        // reg118 = reg133 ^ (reg54 & reg133), which is reg133 & ~reg54, and is then kept as reg49
        // & ~value. With reg133 = 1 and reg54 = 0, a reg49 bit of 1 gives 0.
        state.reg118 = state.reg133 ^ state.reg118;
        state.reg118 = state.reg49 & ~state.reg118;
        state.reg100 = state.reg54 & state.reg19;
        state.reg100 = state.reg133 ^ state.reg100;
        state.reg175 = state.reg49 & ~state.reg100;
        state.reg100 = state.reg49 & ~state.reg100;
        state.reg156 = state.reg133 ^ state.reg54;
        state.reg156 = state.reg49 & ~state.reg156;
        state.reg135 = state.reg54 & state.reg115;
        state.reg135 = state.reg115 ^ state.reg135;
        state.reg62 = state.reg49 & ~state.reg54;
        state.reg59 = state.reg54 & state.reg133;
        state.reg59 = state.reg25 ^ state.reg59;
        state.reg59 = state.reg49 & ~state.reg59;
        state.reg157 = state.reg54 & ~state.reg19;
        state.reg157 = state.reg20 ^ state.reg157;
        state.reg62 = state.reg157 ^ state.reg62;
        state.reg118 = state.reg157 ^ state.reg118;
        state.reg118 = state.reg118 & ~state.reg60;
        state.reg157 = state.reg54 & ~state.reg133;
        state.reg157 = state.reg20 ^ state.reg157;
        state.reg157 = state.reg49 & state.reg157;
        state.reg182 = state.reg54 & state.reg20;
        state.reg182 = state.reg20 ^ state.reg182;
        state.reg168 = state.reg54 & ~state.reg20;
        state.reg168 = state.reg57 ^ state.reg168;
        state.reg156 = state.reg168 ^ state.reg156;
        state.reg156 = state.reg156 & ~state.reg60;
        state.reg103 = state.reg54 & ~state.reg103;
        state.reg103 = state.reg103 & ~state.reg49;
        state.reg103 = state.reg60 | state.reg103;
        state.reg103 = state.reg62 ^ state.reg103;
        state.reg62 = state.reg54 & state.reg57;
        state.reg62 = state.reg25 ^ state.reg62;
        state.reg62 = state.reg49 & ~state.reg62;
        state.reg168 = state.reg54 & state.reg133;
        state.reg168 = state.reg49 & ~state.reg168;
        state.reg168 = state.reg135 ^ state.reg168;
        state.reg168 = state.reg168 & ~state.reg60;
        state.reg165 = state.reg54 & ~state.reg20;
        state.reg165 = state.reg133 ^ state.reg165;
        // reg153 has held reg49 & ~reg19 since just after reg49's second update. Here it takes
        // reg165, and reg159 takes it as the last word the pass writes.
        state.reg153 = state.reg165 ^ state.reg153;
        state.reg159 = state.reg153 ^ state.reg159;
    }
}
