/*
 * Rewrites a fixed set of words in a shared BitsliceState through one long, branch-free chain of
 * AND, OR, XOR and AND-NOT steps, and never touches the byte buffers passed to apply. Only bitwise
 * operators are used, so each bit position of a result depends only on the same bit position of
 * its inputs, and all bit lanes of a word are processed side by side. The constructor captures the
 * state object and apply mutates it in place. Whatever runs before apply must therefore have
 * filled the words it reads, and whatever runs after it sees the rewritten words. Many fields are
 * reused as scratch and overwritten several times, so the order of the statements is part of the
 * computation.
 */
package tech.lorrivel;

final class BitsliceRound3 implements BlockTransform
{
	/**
	 * Holds a reference, not a copy, so writes made in apply land in the object the caller passed
	 * in and are visible to anyone else holding it.
	 */
	private BitsliceState state;

	/**
	 * Stores the given state without checking it; a null state is accepted here and fails with a
	 * NullPointerException only at the first field access in apply.
	 */
	BitsliceRound3(BitsliceState state)
	{
		this.state = state;
	}

	// Works only on the shared bitslice words; the buffers are not read or written here.
	@Override
	public final void apply(byte[] input, byte[] output)
	{
		// Reads the incoming w151 and w58 before either is reassigned further down; moving this
		// step below those assignments would fold in the new values instead of the ones the state
		// arrived with.
		state.w58 = state.w151 ^ state.w58;
		state.w114 = state.w58 ^ state.w114;
		// The OR with w44 forces ones into every lane where w44 is set, whatever the XOR produced:
		// w44=1 gives w114=1, and w44=0 leaves w58 ^ w114.
		state.w114 = state.w44 | state.w114;
		state.w139 = state.w2 | state.w139;
		state.w139 = state.w71 ^ state.w139;
		state.w76 = state.w139 ^ state.w76;
		state.w46 = state.w76 ^ state.w46;
		// From here w76, w139, w71 and w58 are reused as scratch with fresh values built from w31,
		// the updated w46 and w54, because their incoming values were consumed above. For one lane
		// with w31=1, w46=1, w54=0 the results are w76=1, w139=1, w71=0, w58=0.
		state.w76 = state.w31 & state.w46;
		state.w139 = state.w76 ^ state.w54;
		state.w71 = state.w46 ^ state.w31;
		state.w58 = state.w71 ^ state.w54;
		// x & ~y is the AND-NOT form used throughout: a lane is set only where it is set in x and
		// clear in y. With w71=1 and w28=0 the lane is 1, and the XOR with w58 then decides w151.
		state.w151 = state.w71 & (~state.w28);
		state.w151 = state.w58 ^ state.w151;
		// Together with the next step this gives w65 = w28 & ~(w54 & w71): the lanes of w28, minus
		// those where both w54 and w71 are set.
		state.w65 = state.w54 & state.w71;
		state.w65 = state.w28 & (~state.w65);
		// w59 holds w46 | w31 only long enough to be XORed into w66; a few steps later it is
		// reassigned to w31 & ~w46.
		state.w59 = state.w46 | state.w31;
		state.w66 = state.w59 ^ state.w66;
		state.w127 = state.w66 ^ state.w127;
		state.w99 = state.w46 ^ state.w99;
		// The incoming w66 has already been folded into w127, so w66 can be reassigned here
		// without losing anything still needed.
		state.w66 = state.w28 & (~state.w99);
		state.w59 = state.w31 & (~state.w46);
		state.w155 = state.w59 ^ state.w155;
		state.w129 = state.w155 & state.w28;
		state.w129 = state.w58 ^ state.w129;
		// Because w59 is w31 & ~w46, this reduces to w31 & w46. With w31=1, w46=1 the lane gives
		// w59=0 and w92=1; with w31=1, w46=0 it gives w59=1 and w92=0.
		state.w92 = state.w31 & (~state.w59);
		state.w126 = state.w54 & (~state.w92);
		state.w126 = state.w76 ^ state.w126;
		state.w106 = state.w92 ^ state.w106;
		state.w100 = state.w106 ^ state.w100;
		// These two steps amount to w59 | w54, because w54 & ~w59 only adds lanes where w59 is
		// clear, so the XOR never cancels a bit. The old w106 was folded into w100 just before
		// this overwrite.
		state.w106 = state.w54 & (~state.w59);
		state.w106 = state.w59 ^ state.w106;
		state.w106 = state.w106 & state.w28;
		state.w106 = state.w58 ^ state.w106;
		state.w76 = state.w54 & state.w59;
		state.w66 = state.w76 ^ state.w66;
		state.w76 = state.w54 & (~state.w59);
		state.w76 = state.w46 ^ state.w76;
		state.w76 = state.w28 & (~state.w76);
		state.w76 = state.w126 ^ state.w76;
		// w126 = w46 & ~w31, so OR-ing w31 back in makes w80 equal to w46 | w31 before the masks
		// by w54 and w28.
		state.w126 = state.w46 & (~state.w31);
		state.w80 = state.w126 | state.w31;
		state.w80 = state.w54 & state.w80;
		state.w80 = state.w71 ^ state.w80;
		state.w80 = state.w28 & state.w80;
		state.w80 = state.w139 ^ state.w80;
		// w54 & w126 is recomputed several times below instead of being kept in one field, because
		// the fields that would hold it are reassigned between uses. w54 is never written in this
		// method, and w126 stays fixed until its in-place update at the end of this group.
		state.w139 = state.w54 & state.w126;
		state.w139 = state.w46 ^ state.w139;
		state.w65 = state.w139 ^ state.w65;
		state.w71 = state.w28 & (~state.w139);
		state.w71 = state.w58 ^ state.w71;
		// w58 is rebuilt here as w54 & w126 & w28; the later XOR with w155 completes it.
		state.w58 = state.w54 & state.w126;
		state.w58 = state.w58 & state.w28;
		// w163 is masked by ~w28 to feed w86 before the OR with w28 changes it, so these steps
		// cannot be reordered.
		state.w163 = state.w126 ^ state.w163;
		state.w86 = state.w163 & (~state.w28);
		state.w86 = state.w99 ^ state.w86;
		state.w163 = state.w28 | state.w163;
		state.w163 = state.w155 ^ state.w163;
		state.w99 = state.w54 & state.w126;
		state.w99 = state.w59 ^ state.w99;
		state.w99 = state.w28 | state.w99;
		state.w99 = state.w139 ^ state.w99;
		// As with w106, w54 & ~w126 XORed with w126 equals w126 | w54; that result is then masked
		// by w28 and combined with w46.
		state.w139 = state.w54 & (~state.w126);
		state.w139 = state.w126 ^ state.w139;
		state.w139 = state.w28 & state.w139;
		state.w139 = state.w46 ^ state.w139;
		state.w126 = state.w54 & state.w126;
		state.w126 = state.w31 ^ state.w126;
		state.w126 = state.w28 | state.w126;
		state.w126 = state.w155 ^ state.w126;
		state.w155 = state.w54 & state.w46;
		state.w155 = state.w92 ^ state.w155;
		state.w58 = state.w155 ^ state.w58;
		// w155 is reused once its previous value has gone into w58. It now holds w18 & w2, which
		// seeds a separate chain through w164, w133 and w160.
		state.w155 = state.w18 & state.w2;
		state.w164 = state.w155 ^ state.w164;
		state.w164 = state.w57 & state.w164;
		state.w164 = state.w93 ^ state.w164;
		state.w133 = state.w164 ^ state.w133;
		state.w164 = state.w155 & (~state.w39);
		state.w164 = state.w107 ^ state.w164;
		state.w164 = state.w57 & (~state.w164);
		state.w164 = state.w112 ^ state.w164;
		state.w164 = state.w25 | state.w164;
		state.w164 = state.w150 ^ state.w164;
		state.w160 = state.w164 ^ state.w160;
		// w10 is accumulated by XOR rather than assigned, and the new value then acts as a lane
		// selector for a long run of steps. x & ~w10 keeps x only where w10 is clear, and x | w10
		// forces ones where it is set.
		state.w10 = state.w160 ^ state.w10;
		state.w100 = state.w10 & (~state.w100);
		state.w100 = state.w99 ^ state.w100;
		state.w100 = state.w100 & state.w62;
		state.w66 = state.w10 & (~state.w66);
		state.w66 = state.w65 ^ state.w66;
		// w12 is read for w65 and w99 before it is itself reassigned to w145 & ~w10 below.
		state.w65 = state.w12 | state.w10;
		state.w65 = state.w118 ^ state.w65;
		state.w65 = state.w40 | state.w65;
		state.w99 = state.w10 & state.w60;
		state.w99 = state.w12 ^ state.w99;
		state.w99 = state.w40 | state.w99;
		state.w12 = state.w145 & (~state.w10);
		state.w12 = state.w77 ^ state.w12;
		state.w99 = state.w12 ^ state.w99;
		state.w99 = state.w99 & (~state.w8);
		// w102, w94, w116, w67, w119, w132, w78, w56 and w110 are each updated from their own old
		// value, masked or OR-ed with w10. The value each held on entry therefore survives in the
		// lanes where w10 does not override it.
		state.w102 = state.w102 | state.w10;
		state.w102 = state.w48 ^ state.w102;
		state.w102 = state.w40 | state.w102;
		state.w76 = state.w10 & state.w76;
		state.w76 = state.w163 ^ state.w76;
		state.w94 = state.w94 & (~state.w10);
		state.w94 = state.w77 ^ state.w94;
		state.w74 = state.w94 ^ state.w74;
		state.w116 = state.w116 & (~state.w10);
		state.w116 = state.w28 ^ state.w116;
		state.w116 = state.w116 & (~state.w40);
		state.w67 = state.w67 & (~state.w10);
		state.w67 = state.w40 | state.w67;
		state.w127 = state.w10 & (~state.w127);
		state.w127 = state.w58 ^ state.w127;
		state.w127 = state.w62 & (~state.w127);
		state.w127 = state.w66 ^ state.w127;
		state.w61 = state.w127 ^ state.w61;
		// w81 takes w10 by XOR and is folded into w144, which later feeds w65 and through it w96.
		state.w81 = state.w81 ^ state.w10;
		state.w144 = state.w81 ^ state.w144;
		state.w139 = state.w10 & (~state.w139);
		state.w139 = state.w71 ^ state.w139;
		state.w100 = state.w139 ^ state.w100;
		state.w22 = state.w100 ^ state.w22;
		state.w119 = state.w119 & (~state.w10);
		state.w119 = state.w118 ^ state.w119;
		state.w65 = state.w119 ^ state.w65;
		state.w65 = state.w65 & (~state.w8);
		state.w65 = state.w144 ^ state.w65;
		state.w96 = state.w65 ^ state.w96;
		// As soon as w96 has absorbed w65, w65 is reused to hold w134 | w96.
		state.w65 = state.w134 | state.w96;
		state.w129 = state.w10 & state.w129;
		state.w129 = state.w106 ^ state.w129;
		state.w129 = state.w62 & (~state.w129);
		state.w68 = state.w10 & state.w68;
		state.w68 = state.w40 | state.w68;
		state.w86 = state.w10 & (~state.w86);
		state.w86 = state.w80 ^ state.w86;
		state.w86 = state.w62 & state.w86;
		state.w86 = state.w76 ^ state.w86;
		state.w121 = state.w86 ^ state.w121;
		state.w126 = state.w10 & (~state.w126);
		state.w126 = state.w151 ^ state.w126;
		state.w129 = state.w126 ^ state.w129;
		state.w129 = state.w129 ^ state.w44;
		state.w132 = state.w132 & (~state.w10);
		state.w132 = state.w28 ^ state.w132;
		state.w116 = state.w132 ^ state.w116;
		state.w116 = state.w8 | state.w116;
		state.w116 = state.w74 ^ state.w116;
		state.w13 = state.w116 ^ state.w13;
		// From the updated w61 and w13, w116 becomes w61 | w13 and w74 becomes w61 & ~w13, since
		// (a | b) ^ b clears exactly b's lanes. Three separate copies of w13 & ~w61 go into w132,
		// w126 and w151; each is later combined with different terms, so they cannot share one
		// field.
		state.w116 = state.w61 | state.w13;
		state.w74 = state.w61 | state.w13;
		state.w74 = state.w13 ^ state.w74;
		state.w132 = state.w13 & (~state.w61);
		state.w126 = state.w13 & (~state.w61);
		state.w151 = state.w13 & (~state.w61);
		state.w78 = state.w78 | state.w10;
		state.w78 = state.w145 ^ state.w78;
		state.w102 = state.w78 ^ state.w102;
		state.w56 = state.w56 | state.w10;
		state.w68 = state.w56 ^ state.w68;
		state.w68 = state.w8 | state.w68;
		state.w68 = state.w102 ^ state.w68;
		state.w55 = state.w68 ^ state.w55;
		state.w68 = state.w55 & (~state.w26);
		state.w110 = state.w110 | state.w10;
		state.w110 = state.w48 ^ state.w110;
		state.w67 = state.w110 ^ state.w67;
		state.w99 = state.w67 ^ state.w99;
		state.w51 = state.w99 ^ state.w51;
		// w99 becomes w121 & ~w51 after its old value was folded into w51; w67 is then free to be
		// reused.
		state.w99 = state.w121 & (~state.w51);
		// w155 & ~w39 is taken twice, first into w67 and then over w155 itself, so the copy into
		// w67 has to come first.
		state.w67 = state.w155 & (~state.w39);
		state.w67 = state.w57 & state.w67;
		state.w155 = state.w155 & (~state.w39);
		state.w155 = state.w97 ^ state.w155;
		state.w67 = state.w155 ^ state.w67;
		state.w67 = state.w25 | state.w67;
		state.w67 = state.w162 ^ state.w67;
		state.w114 = state.w67 ^ state.w114;
		state.w4 = state.w114 ^ state.w4;
		// After w4 is updated, many words are derived from w4, w32, w135 and w149. For example,
		// w67 = w32 | w4, and w110 = w67 & ~w32 reduces to w4 & ~w32; a lane with w4=1, w32=0
		// gives w67=1 and w110=1.
		state.w114 = state.w135 | state.w4;
		state.w67 = state.w32 | state.w4;
		state.w162 = state.w67 & (~state.w149);
		state.w155 = state.w135 | state.w67;
		state.w97 = state.w67 & (~state.w149);
		state.w110 = state.w67 & (~state.w32);
		state.w48 = state.w149 | state.w67;
		state.w102 = state.w4 ^ state.w32;
		state.w56 = state.w149 | state.w102;
		state.w56 = state.w4 ^ state.w56;
		state.w78 = state.w102 & (~state.w135);
		state.w113 = state.w102 ^ state.w113;
		state.w113 = state.w113 & (~state.w135);
		state.w113 = state.w56 ^ state.w113;
		// This pair yields w149 & ~w102, because XOR with an OR that already contains w102 clears
		// exactly w102's lanes. The w56 built just above was consumed by w113 before this
		// overwrite.
		state.w56 = state.w149 | state.w102;
		state.w56 = state.w102 ^ state.w56;
		state.w155 = state.w56 ^ state.w155;
		state.w155 = state.w27 | state.w155;
		state.w155 = state.w113 ^ state.w155;
		state.w155 = state.w155 & (~state.w33);
		state.w113 = state.w102 ^ state.w149;
		state.w56 = state.w3 & state.w4;
		// w145 and then w86 form a three-way XOR of w4, w27 and w3, which w86 keeps for later use
		// with w31.
		state.w145 = state.w4 ^ state.w27;
		state.w86 = state.w145 ^ state.w3;
		// w80 here and w76 two steps later both equal w3 & ~(w27 | w4). w80 is spent on w154 first
		// and then reused for w4 & ~w32.
		state.w76 = state.w27 | state.w4;
		state.w80 = state.w3 & (~state.w76);
		state.w154 = state.w80 ^ state.w154;
		state.w154 = state.w41 & (~state.w154);
		state.w76 = state.w3 & (~state.w76);
		state.w80 = state.w4 & (~state.w32);
		state.w106 = state.w80 & (~state.w149);
		state.w106 = state.w110 ^ state.w106;
		state.w106 = state.w135 | state.w106;
		state.w97 = state.w80 ^ state.w97;
		state.w97 = state.w97 & (~state.w135);
		state.w144 = state.w80 & (~state.w149);
		state.w144 = state.w4 ^ state.w144;
		state.w106 = state.w144 ^ state.w106;
		// This third use of w80 & ~w149 overwrites w80 itself, so it must follow the two earlier
		// reads that went into w106 and w144.
		state.w80 = state.w80 & (~state.w149);
		state.w80 = state.w102 ^ state.w80;
		state.w101 = state.w80 ^ state.w101;
		state.w101 = state.w101 & (~state.w27);
		state.w101 = state.w106 ^ state.w101;
		state.w101 = state.w101 | state.w33;
		// w106 = w4 & w32, then w80 = w32 & ~w106 reduces to w32 & ~w4. A lane with w4=0, w32=1
		// gives w106=0 and w80=1.
		state.w106 = state.w4 & state.w32;
		state.w80 = state.w32 & (~state.w106);
		state.w102 = state.w149 | state.w80;
		state.w102 = state.w110 ^ state.w102;
		state.w102 = state.w102 & (~state.w135);
		state.w110 = state.w149 | state.w80;
		state.w114 = state.w110 ^ state.w114;
		state.w114 = state.w114 & (~state.w27);
		state.w110 = state.w135 | state.w110;
		state.w110 = state.w113 ^ state.w110;
		state.w48 = state.w80 ^ state.w48;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w78 & (~state.w27);
		state.w48 = state.w48 & (~state.w135);
		state.w48 = state.w4 ^ state.w48;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w33 | state.w78;
		state.w48 = state.w106 & (~state.w149);
		state.w48 = state.w106 ^ state.w48;
		state.w48 = state.w48 & (~state.w135);
		// w162 still holds w67 & ~w149 from above; here it absorbs w106 and w135.
		state.w162 = state.w106 ^ state.w162;
		state.w162 = state.w162 ^ state.w135;
		state.w80 = state.w149 | state.w106;
		state.w80 = state.w67 ^ state.w80;
		state.w97 = state.w80 ^ state.w97;
		state.w106 = state.w106 & (~state.w149);
		state.w106 = state.w4 ^ state.w106;
		state.w48 = state.w106 ^ state.w48;
		state.w48 = state.w48 & (~state.w27);
		state.w48 = state.w162 ^ state.w48;
		state.w78 = state.w48 ^ state.w78;
		// The combined result is XORed into w18, which is read again much later as a mask beside
		// w75 and w57.
		state.w18 = state.w78 ^ state.w18;
		state.w78 = state.w32 & (~state.w4);
		state.w104 = state.w78 ^ state.w104;
		state.w125 = state.w104 ^ state.w125;
		state.w125 = state.w27 | state.w125;
		state.w125 = state.w97 ^ state.w125;
		state.w101 = state.w125 ^ state.w101;
		state.w89 = state.w101 ^ state.w89;
		// After w89 is updated, w101, w97, w106, w80 and w67 all start as w89 | w96, and w125 and
		// w162 start as w96 & ~w89. Each copy is then combined differently; w67 XORed with w96
		// leaves w89 & ~w96.
		state.w101 = state.w89 | state.w96;
		state.w125 = state.w96 & (~state.w89);
		state.w97 = state.w89 | state.w96;
		state.w48 = state.w134 & state.w97;
		state.w48 = state.w125 ^ state.w48;
		state.w48 = state.w22 | state.w48;
		state.w97 = state.w97 & (~state.w22);
		state.w162 = state.w96 & (~state.w89);
		state.w106 = state.w89 | state.w96;
		state.w80 = state.w89 | state.w96;
		state.w67 = state.w89 | state.w96;
		state.w67 = state.w96 ^ state.w67;
		state.w102 = state.w104 ^ state.w102;
		state.w102 = state.w102 ^ state.w27;
		state.w155 = state.w102 ^ state.w155;
		state.w9 = state.w155 ^ state.w9;
		// w9 has just been updated by XOR, and w155 = w9 ^ w13 is combined with w61 in the group
		// of terms that follows.
		state.w155 = state.w9 ^ state.w13;
		state.w126 = state.w155 ^ state.w126;
		state.w102 = state.w155 & (~state.w61);
		state.w102 = state.w9 ^ state.w102;
		state.w104 = state.w155 ^ state.w61;
		state.w113 = state.w9 & state.w13;
		state.w116 = state.w113 ^ state.w116;
		// w113 = w13 & ~w9, so w144 = w13 & ~w113 reduces to w13 & w9. A lane with w13=1, w9=1
		// gives w113=0 and w144=1.
		state.w113 = state.w13 & (~state.w9);
		state.w144 = state.w13 & (~state.w113);
		state.w119 = state.w113 & (~state.w61);
		state.w119 = state.w13 ^ state.w119;
		state.w118 = state.w113 ^ state.w61;
		state.w100 = state.w113 & (~state.w61);
		state.w100 = state.w9 ^ state.w100;
		state.w139 = state.w9 & (~state.w13);
		state.w132 = state.w139 ^ state.w132;
		// (w61 | w139) ^ w139 leaves w61 & ~w139, while w81 keeps the plain OR.
		state.w71 = state.w61 | state.w139;
		state.w71 = state.w139 ^ state.w71;
		state.w81 = state.w61 | state.w139;
		state.w127 = state.w139 & (~state.w61);
		// w139 is widened to w13 | w139 only after its earlier reads. It is then masked by ~w61
		// twice: once into w66, and once in place before the XOR with w144.
		state.w139 = state.w13 | state.w139;
		state.w66 = state.w139 & (~state.w61);
		state.w139 = state.w139 & (~state.w61);
		state.w139 = state.w144 ^ state.w139;
		state.w58 = state.w13 | state.w9;
		state.w66 = state.w58 ^ state.w66;
		state.w94 = state.w61 | state.w58;
		state.w94 = state.w155 ^ state.w94;
		// w78 still holds w32 & ~w4 from before the w89 group. Masking it with ~w135 and folding
		// in w114 feeds the update of w19.
		state.w78 = state.w78 & (~state.w135);
		state.w114 = state.w78 ^ state.w114;
		state.w114 = state.w33 | state.w114;
		state.w78 = state.w27 | state.w78;
		state.w78 = state.w110 ^ state.w78;
		state.w114 = state.w78 ^ state.w114;
		state.w19 = state.w114 ^ state.w19;
		// Starting from w4 & w27, w56 picks up the earlier w3 & w4 term, and w114 is then narrowed
		// to w3 & w4 & w27.
		state.w114 = state.w4 & state.w27;
		state.w56 = state.w114 ^ state.w56;
		state.w114 = state.w3 & state.w114;
		// w78 = w27 & ~w4, so w56 = w27 & ~w78 reduces to w27 & w4. A lane with w27=1, w4=0 gives
		// w78=1 and w56=0.
		state.w78 = state.w27 & (~state.w4);
		state.w110 = state.w78 | state.w31;
		state.w110 = state.w56 ^ state.w110;
		state.w110 = state.w41 & (~state.w110);
		state.w56 = state.w27 & (~state.w78);
		state.w77 = state.w56 & (~state.w31);
		state.w163 = state.w3 & (~state.w56);
		state.w163 = state.w4 ^ state.w163;
		state.w56 = state.w31 | state.w56;
		state.w56 = state.w4 ^ state.w56;
		state.w56 = state.w41 & (~state.w56);
		state.w12 = state.w3 & state.w78;
		state.w103 = state.w78 ^ state.w103;
		state.w103 = state.w103 | state.w31;
		state.w103 = state.w163 ^ state.w103;
		// The same w3 & w78 that went into w12 is recomputed into w163 here, because the old w163
		// had to be read for w103 first.
		state.w163 = state.w3 & state.w78;
		state.w114 = state.w78 ^ state.w114;
		// w160 = w4 & ~w27 is used in several masked forms below. Its later in-place OR with w27
		// turns it into w27 | w4.
		state.w160 = state.w4 & (~state.w27);
		state.w164 = state.w3 & state.w160;
		state.w164 = state.w78 ^ state.w164;
		state.w78 = state.w164 | state.w31;
		state.w78 = state.w69 ^ state.w78;
		state.w164 = state.w164 | state.w31;
		state.w164 = state.w114 ^ state.w164;
		state.w110 = state.w164 ^ state.w110;
		state.w110 = state.w110 & (~state.w62);
		state.w163 = state.w160 ^ state.w163;
		state.w76 = state.w160 ^ state.w76;
		state.w164 = state.w31 | state.w76;
		state.w164 = state.w86 ^ state.w164;
		state.w56 = state.w164 ^ state.w56;
		state.w77 = state.w76 ^ state.w77;
		state.w77 = state.w41 & (~state.w77);
		state.w77 = state.w103 ^ state.w77;
		state.w76 = state.w41 & state.w76;
		state.w76 = state.w73 ^ state.w76;
		state.w76 = state.w62 | state.w76;
		state.w76 = state.w77 ^ state.w76;
		// w35 and then w16 take their results by XOR. The updated w16 then drives the following
		// group together with w55, w26 and w61.
		state.w35 = state.w76 ^ state.w35;
		state.w160 = state.w27 | state.w160;
		state.w76 = state.w160 & (~state.w31);
		state.w76 = state.w163 ^ state.w76;
		state.w76 = state.w41 & (~state.w76);
		state.w76 = state.w78 ^ state.w76;
		state.w76 = state.w62 & (~state.w76);
		state.w76 = state.w56 ^ state.w76;
		state.w16 = state.w76 ^ state.w16;
		// Many terms in this group come from w55, w16, w26 and w61, and several are computed more
		// than once. w77, w73, w92, w156 and w83 each start as w55 & ~w16, and w150 and w112 both
		// start as w55 & w69. Derived forms include w164 = w16 & w61, since w103 is w16 & ~w61,
		// and w1 = w16 | w61, since w72 is w61 & ~w16.
		state.w76 = state.w55 & state.w16;
		state.w78 = state.w16 ^ state.w26;
		state.w76 = state.w78 ^ state.w76;
		state.w163 = state.w55 & (~state.w78);
		state.w163 = state.w16 ^ state.w163;
		state.w77 = state.w55 & (~state.w16);
		state.w73 = state.w55 & (~state.w16);
		state.w103 = state.w16 & (~state.w61);
		state.w164 = state.w16 & (~state.w103);
		state.w114 = state.w61 & state.w16;
		state.w69 = state.w16 & (~state.w26);
		state.w150 = state.w55 & state.w69;
		state.w112 = state.w55 & state.w69;
		// w69 | w26, with w69 = w16 & ~w26, is in effect w16 | w26. w93 reads it before w107 is
		// narrowed to w55 & w107.
		state.w107 = state.w69 | state.w26;
		state.w93 = state.w55 & state.w107;
		state.w93 = state.w69 ^ state.w93;
		state.w107 = state.w55 & state.w107;
		state.w92 = state.w26 & state.w16;
		state.w150 = state.w92 ^ state.w150;
		state.w59 = state.w55 & state.w92;
		state.w73 = state.w92 ^ state.w73;
		state.w92 = state.w55 & (~state.w16);
		state.w92 = state.w78 ^ state.w92;
		state.w72 = state.w61 & (~state.w16);
		state.w1 = state.w16 | state.w72;
		state.w146 = state.w26 & (~state.w16);
		state.w82 = state.w55 & state.w146;
		state.w82 = state.w78 ^ state.w82;
		state.w117 = state.w55 & state.w146;
		// With w146 = w26 & ~w16, w90 = w26 & ~w146 reduces to w26 & w16; a lane with w26=1, w16=1
		// gives w146=0 and w90=1.
		state.w90 = state.w26 & (~state.w146);
		state.w68 = state.w90 ^ state.w68;
		state.w148 = state.w55 & (~state.w90);
		state.w148 = state.w26 ^ state.w148;
		state.w59 = state.w90 ^ state.w59;
		// w146 is overwritten with w55 & w146 only after w82, w117 and w90 have read its earlier
		// value.
		state.w146 = state.w55 & state.w146;
		state.w146 = state.w26 ^ state.w146;
		state.w109 = state.w61 ^ state.w16;
		state.w156 = state.w55 & (~state.w16);
		state.w156 = state.w16 ^ state.w156;
		state.w83 = state.w16 | state.w26;
		state.w77 = state.w83 ^ state.w77;
		state.w165 = state.w55 & (~state.w83);
		state.w165 = state.w78 ^ state.w165;
		state.w117 = state.w83 ^ state.w117;
		state.w112 = state.w83 ^ state.w112;
		state.w83 = state.w55 & (~state.w16);
		state.w83 = state.w26 ^ state.w83;
		// At this point w160 equals w27 | w4. It is masked by w3 twice: here into w78, and further
		// down in place.
		state.w78 = state.w3 & state.w160;
		state.w78 = state.w31 & state.w78;
		state.w78 = state.w86 ^ state.w78;
		state.w138 = state.w78 ^ state.w138;
		state.w110 = state.w138 ^ state.w110;
		state.w84 = state.w110 ^ state.w84;
		state.w160 = state.w3 & state.w160;
		state.w160 = state.w145 ^ state.w160;
		state.w160 = state.w160 | state.w31;
		state.w160 = state.w12 ^ state.w160;
		state.w154 = state.w160 ^ state.w154;
		state.w154 = state.w62 | state.w154;
		state.w154 = state.w56 ^ state.w154;
		state.w154 = state.w154 ^ state.w39;
		// w85 is updated from its own old value masked by ~w2, before w2 is recomputed further
		// down.
		state.w85 = state.w85 & (~state.w2);
		state.w85 = state.w136 ^ state.w85;
		state.w85 = state.w38 & (~state.w85);
		state.w85 = state.w75 ^ state.w85;
		state.w43 = state.w85 ^ state.w43;
		// w85 = w43 & w21 acts as a pivot, and w75 = w21 & ~w85 reduces to w21 & ~w43. The
		// assignment w85 = w14 & ~w85 waits until every earlier read of the pivot is done.
		state.w85 = state.w43 & state.w21;
		state.w75 = state.w21 & (~state.w85);
		// (w14 & w85) ^ w85 leaves w85 & ~w14, and the next pair, (w14 & ~w85) ^ w85, gives w14 |
		// w85. A lane with w14=1, w85=0 gives w38=0 and w136=1 before the mask by w23.
		state.w38 = state.w14 & state.w85;
		state.w38 = state.w85 ^ state.w38;
		state.w136 = state.w14 & (~state.w85);
		state.w136 = state.w85 ^ state.w136;
		state.w136 = state.w23 & state.w136;
		state.w56 = state.w14 & (~state.w85);
		state.w56 = state.w75 ^ state.w56;
		state.w56 = state.w23 & (~state.w56);
		state.w75 = state.w14 & (~state.w85);
		state.w160 = state.w14 & state.w85;
		state.w85 = state.w14 & (~state.w85);
		// w12 = w43 ^ w21 is a second pivot, used with w14 and w23 to build w145, w160 and w38.
		state.w12 = state.w43 ^ state.w21;
		state.w145 = state.w23 & (~state.w12);
		state.w145 = state.w38 ^ state.w145;
		state.w145 = state.w122 | state.w145;
		state.w160 = state.w12 ^ state.w160;
		state.w136 = state.w160 ^ state.w136;
		state.w160 = state.w23 & (~state.w12);
		state.w38 = state.w14 & state.w12;
		state.w38 = state.w21 ^ state.w38;
		state.w56 = state.w38 ^ state.w56;
		state.w38 = state.w14 & state.w12;
		state.w38 = state.w43 ^ state.w38;
		state.w110 = state.w23 & (~state.w38);
		state.w110 = state.w43 ^ state.w110;
		state.w110 = state.w110 & (~state.w122);
		state.w138 = state.w23 & (~state.w38);
		state.w138 = state.w75 ^ state.w138;
		state.w138 = state.w122 | state.w138;
		state.w138 = state.w136 ^ state.w138;
		state.w136 = state.w43 | state.w21;
		state.w75 = state.w14 & state.w136;
		state.w75 = state.w21 ^ state.w75;
		state.w75 = state.w23 | state.w75;
		state.w75 = state.w38 ^ state.w75;
		state.w145 = state.w75 ^ state.w145;
		// The AND with w124 must read w145 before the in-place OR with w124 changes it.
		state.w75 = state.w124 & state.w145;
		state.w145 = state.w145 | state.w124;
		state.w38 = state.w14 & (~state.w136);
		state.w38 = state.w12 ^ state.w38;
		state.w160 = state.w38 ^ state.w160;
		state.w160 = state.w160 & (~state.w122);
		state.w160 = state.w56 ^ state.w160;
		state.w56 = state.w160 & (~state.w124);
		state.w56 = state.w138 ^ state.w56;
		state.w63 = state.w56 ^ state.w63;
		// The newly updated w63 now selects among the terms from the w55 and w16 group, with w89
		// as a second mask.
		state.w56 = state.w63 & (~state.w92);
		state.w56 = state.w163 ^ state.w56;
		state.w56 = state.w89 | state.w56;
		state.w90 = state.w63 & (~state.w90);
		state.w90 = state.w107 ^ state.w90;
		state.w93 = state.w93 | state.w63;
		state.w93 = state.w148 ^ state.w93;
		state.w107 = state.w63 & state.w112;
		state.w107 = state.w68 ^ state.w107;
		state.w83 = state.w63 & state.w83;
		state.w83 = state.w165 ^ state.w83;
		state.w83 = state.w89 | state.w83;
		state.w163 = state.w26 & (~state.w63);
		state.w163 = state.w150 ^ state.w163;
		state.w38 = state.w63 & (~state.w112);
		state.w38 = state.w92 ^ state.w38;
		state.w38 = state.w38 & (~state.w89);
		state.w38 = state.w107 ^ state.w38;
		state.w107 = state.w63 & state.w150;
		state.w107 = state.w150 ^ state.w107;
		state.w107 = state.w89 | state.w107;
		state.w107 = state.w90 ^ state.w107;
		state.w117 = state.w63 & (~state.w117);
		state.w117 = state.w16 ^ state.w117;
		state.w117 = state.w117 & (~state.w89);
		state.w117 = state.w93 ^ state.w117;
		state.w73 = state.w63 & state.w73;
		state.w73 = state.w148 ^ state.w73;
		state.w73 = state.w73 & (~state.w89);
		state.w148 = state.w77 | state.w63;
		state.w148 = state.w112 ^ state.w148;
		state.w148 = state.w148 & (~state.w89);
		state.w148 = state.w163 ^ state.w148;
		state.w77 = state.w63 & (~state.w77);
		state.w77 = state.w156 ^ state.w77;
		state.w73 = state.w77 ^ state.w73;
		state.w76 = state.w63 & (~state.w76);
		state.w76 = state.w69 ^ state.w76;
		state.w56 = state.w76 ^ state.w56;
		state.w156 = state.w63 & state.w156;
		state.w156 = state.w165 ^ state.w156;
		state.w83 = state.w156 ^ state.w83;
		state.w146 = state.w146 & (~state.w63);
		state.w146 = state.w68 ^ state.w146;
		state.w146 = state.w89 | state.w146;
		state.w59 = state.w63 & (~state.w59);
		state.w59 = state.w82 ^ state.w59;
		state.w146 = state.w59 ^ state.w146;
		state.w160 = state.w124 & (~state.w160);
		state.w160 = state.w138 ^ state.w160;
		state.w53 = state.w160 ^ state.w53;
		state.w85 = state.w136 ^ state.w85;
		state.w91 = state.w85 ^ state.w91;
		state.w110 = state.w91 ^ state.w110;
		state.w145 = state.w110 ^ state.w145;
		state.w49 = state.w145 ^ state.w49;
		state.w75 = state.w110 ^ state.w75;
		state.w75 = state.w75 ^ state.w2;
		// (w18 & w75) ^ w75 is w75 & ~w18; w145 and w91 hold other masks of the same pair and are
		// read again in the w57 group.
		state.w110 = state.w18 & state.w75;
		state.w110 = state.w75 ^ state.w110;
		state.w145 = state.w18 & state.w75;
		state.w91 = state.w18 & (~state.w75);
		// The OR and then the XOR with w2 leave the old w39 with w2's lanes cleared; for w39=1,
		// w2=1 the lane becomes 0.
		state.w39 = state.w39 | state.w2;
		state.w39 = state.w2 ^ state.w39;
		state.w130 = state.w39 ^ state.w130;
		state.w130 = state.w130 & (~state.w25);
		state.w130 = state.w159 ^ state.w130;
		state.w130 = state.w130 & (~state.w44);
		state.w130 = state.w133 ^ state.w130;
		// After its XOR update, w37 selects per lane among terms such as w6, w123, w20, w50 and
		// w95, with w124 and w34 as further masks.
		state.w37 = state.w130 ^ state.w37;
		// These two AND-NOT steps give w124 & ~(w6 & ~w37).
		state.w6 = state.w6 & (~state.w37);
		state.w6 = state.w124 & (~state.w6);
		state.w130 = state.w37 & state.w123;
		state.w130 = state.w79 ^ state.w130;
		state.w6 = state.w130 ^ state.w6;
		state.w137 = state.w37 & state.w137;
		state.w137 = state.w111 ^ state.w137;
		state.w137 = state.w124 & state.w137;
		state.w130 = state.w37 & (~state.w20);
		state.w130 = state.w64 ^ state.w130;
		state.w130 = state.w124 & (~state.w130);
		state.w64 = state.w37 & (~state.w50);
		state.w64 = state.w128 ^ state.w64;
		state.w95 = state.w37 & (~state.w95);
		state.w95 = state.w142 ^ state.w95;
		state.w141 = state.w37 & (~state.w141);
		state.w141 = state.w147 ^ state.w141;
		state.w141 = state.w124 & (~state.w141);
		// w123 is widened in place only after it was read for w130 above.
		state.w123 = state.w123 | state.w37;
		state.w123 = state.w50 ^ state.w123;
		state.w130 = state.w123 ^ state.w130;
		state.w130 = state.w130 & (~state.w34);
		state.w130 = state.w6 ^ state.w130;
		state.w57 = state.w130 ^ state.w57;
		// w57 has just been updated and, with w18 and w75, drives this group. w79 = w57 | w75
		// makes w133 = w57 & ~w75, and w2 becomes w79 | w18, because w18 & ~w79 only adds lanes
		// where w79 is clear. This is the only write to w2 in this method and comes after all its
		// reads.
		state.w130 = state.w18 & state.w57;
		state.w6 = state.w57 & (~state.w75);
		state.w123 = state.w6 ^ state.w18;
		state.w6 = state.w18 & state.w6;
		state.w147 = state.w75 & (~state.w57);
		state.w91 = state.w147 ^ state.w91;
		state.w142 = state.w18 & state.w147;
		state.w142 = state.w147 ^ state.w142;
		state.w145 = state.w57 ^ state.w145;
		state.w79 = state.w57 | state.w75;
		state.w133 = state.w79 & (~state.w75);
		state.w159 = state.w18 & (~state.w133);
		state.w2 = state.w18 & (~state.w79);
		state.w2 = state.w79 ^ state.w2;
		// w85 = w57 & w75, so w160 = (w18 & w85) ^ w85 is w85 & ~w18, and w138 = w75 & ~w85
		// reduces to w75 & ~w57. A lane with w57=0, w75=1 gives w85=0 and w138=1.
		state.w85 = state.w57 & state.w75;
		state.w136 = state.w18 & (~state.w85);
		state.w160 = state.w18 & state.w85;
		state.w160 = state.w85 ^ state.w160;
		state.w138 = state.w75 & (~state.w85);
		state.w136 = state.w138 ^ state.w136;
		// w18 & ~w138 is computed three times, into w59, w82 and finally w138 itself, so the
		// overwrite of w138 has to come last.
		state.w59 = state.w18 & (~state.w138);
		state.w59 = state.w147 ^ state.w59;
		state.w82 = state.w18 & (~state.w138);
		state.w82 = state.w79 ^ state.w82;
		state.w138 = state.w18 & (~state.w138);
		state.w138 = state.w154 & (~state.w138);
		state.w68 = state.w18 & state.w85;
		state.w68 = state.w79 ^ state.w68;
		state.w156 = state.w57 ^ state.w75;
		state.w165 = state.w18 & state.w57;
		state.w165 = state.w147 ^ state.w165;
		state.w20 = state.w20 | state.w37;
		state.w20 = state.w143 ^ state.w20;
		state.w141 = state.w20 ^ state.w141;
		state.w70 = state.w70 & (~state.w37);
		state.w70 = state.w124 & (~state.w70);
		state.w70 = state.w95 ^ state.w70;
		state.w87 = state.w37 | state.w87;
		state.w87 = state.w128 ^ state.w87;
		state.w137 = state.w87 ^ state.w137;
		state.w137 = state.w137 & (~state.w34);
		state.w137 = state.w141 ^ state.w137;
		state.w36 = state.w137 ^ state.w36;
		// w36 has just been updated and selects through this long group, mostly as x & ~w36 or x |
		// w36, with w53, w45 and w19 as later masks. w114 here still holds w61 & w16 from the w16
		// group.
		state.w137 = state.w61 & (~state.w36);
		state.w137 = state.w114 ^ state.w137;
		state.w137 = state.w137 & (~state.w19);
		state.w141 = state.w1 & (~state.w36);
		state.w141 = state.w19 | state.w141;
		state.w58 = state.w58 | state.w36;
		state.w58 = state.w74 ^ state.w58;
		state.w58 = state.w53 & state.w58;
		// w100 reads the old w81 before w81 is reassigned below.
		state.w100 = state.w100 & (~state.w36);
		state.w100 = state.w81 ^ state.w100;
		// (w36 & ~w1) ^ w1 is w36 | w1, which is then OR-ed with w19.
		state.w81 = state.w36 & (~state.w1);
		state.w81 = state.w1 ^ state.w81;
		state.w81 = state.w19 | state.w81;
		state.w127 = state.w127 & (~state.w36);
		state.w127 = state.w9 ^ state.w127;
		state.w127 = state.w127 & state.w53;
		state.w116 = state.w116 | state.w36;
		state.w116 = state.w9 ^ state.w116;
		state.w116 = state.w53 & (~state.w116);
		state.w116 = state.w100 ^ state.w116;
		state.w116 = state.w45 & state.w116;
		state.w100 = state.w118 & (~state.w36);
		state.w100 = state.w100 & state.w53;
		state.w144 = state.w36 | state.w144;
		state.w144 = state.w139 ^ state.w144;
		// w139 is reassigned to w36 & ~w16 only after its previous value has been folded into
		// w144.
		state.w139 = state.w36 & (~state.w16);
		state.w139 = state.w19 | state.w139;
		state.w102 = state.w36 & state.w102;
		state.w102 = state.w9 ^ state.w102;
		state.w102 = state.w53 & (~state.w102);
		state.w74 = state.w118 & (~state.w36);
		state.w74 = state.w66 ^ state.w74;
		state.w74 = state.w53 & (~state.w74);
		state.w74 = state.w144 ^ state.w74;
		state.w151 = state.w36 & state.w151;
		state.w151 = state.w151 & state.w53;
		state.w144 = state.w103 & (~state.w36);
		state.w144 = state.w144 & (~state.w19);
		state.w94 = state.w94 & (~state.w36);
		state.w100 = state.w94 ^ state.w100;
		state.w100 = state.w45 & (~state.w100);
		state.w100 = state.w74 ^ state.w100;
		// w32, w3, w17 and w21 each receive a finished result by XOR in this group, so their
		// incoming values carry through in every lane the result leaves clear.
		state.w32 = state.w100 ^ state.w32;
		state.w71 = state.w71 | state.w36;
		state.w71 = state.w155 ^ state.w71;
		state.w58 = state.w71 ^ state.w58;
		state.w116 = state.w58 ^ state.w116;
		state.w3 = state.w116 ^ state.w3;
		state.w126 = state.w36 & (~state.w126);
		state.w126 = state.w9 ^ state.w126;
		state.w151 = state.w126 ^ state.w151;
		state.w151 = state.w45 & state.w151;
		state.w118 = state.w36 | state.w118;
		state.w118 = state.w113 ^ state.w118;
		state.w118 = state.w53 & (~state.w118);
		state.w118 = state.w132 ^ state.w118;
		state.w118 = state.w45 & (~state.w118);
		state.w119 = state.w36 & state.w119;
		state.w119 = state.w104 ^ state.w119;
		state.w102 = state.w119 ^ state.w102;
		state.w151 = state.w102 ^ state.w151;
		state.w17 = state.w151 ^ state.w17;
		// w104 takes w36 in place after w119 has read its earlier value.
		state.w104 = state.w104 ^ state.w36;
		state.w127 = state.w104 ^ state.w127;
		state.w118 = state.w127 ^ state.w118;
		state.w21 = state.w118 ^ state.w21;
		state.w30 = state.w37 & state.w30;
		state.w30 = state.w50 ^ state.w30;
		state.w30 = state.w124 & state.w30;
		state.w30 = state.w64 ^ state.w30;
		state.w140 = state.w37 & (~state.w140);
		state.w140 = state.w131 ^ state.w140;
		state.w140 = state.w124 & state.w140;
		state.w158 = state.w37 & (~state.w158);
		state.w158 = state.w143 ^ state.w158;
		state.w140 = state.w158 ^ state.w140;
		state.w140 = state.w140 | state.w34;
		state.w140 = state.w30 ^ state.w140;
		state.w47 = state.w140 ^ state.w47;
		// The updated w47 selects among terms prepared in the w63 group, producing w56 and the XOR
		// updates of w41, w124 and w29.
		state.w56 = state.w47 & state.w56;
		state.w56 = state.w38 ^ state.w56;
		state.w56 = state.w56 ^ state.w60;
		state.w83 = state.w47 & (~state.w83);
		state.w83 = state.w107 ^ state.w83;
		state.w41 = state.w83 ^ state.w41;
		state.w73 = state.w47 & state.w73;
		state.w73 = state.w117 ^ state.w73;
		state.w124 = state.w73 ^ state.w124;
		state.w148 = state.w47 & (~state.w148);
		state.w148 = state.w146 ^ state.w148;
		state.w29 = state.w148 ^ state.w29;
		state.w120 = state.w37 & state.w120;
		state.w120 = state.w111 ^ state.w120;
		state.w120 = state.w34 | state.w120;
		state.w120 = state.w70 ^ state.w120;
		state.w5 = state.w120 ^ state.w5;
		// w5 has just been updated. w120 = w84 & ~w5, and w70 = (w84 & w5) ^ w5 is w5 & ~w84
		// before w13 is OR-ed in.
		state.w120 = state.w84 & (~state.w5);
		state.w70 = state.w84 & state.w5;
		state.w70 = state.w5 ^ state.w70;
		state.w70 = state.w13 | state.w70;
		// w11 folds in w39 as the earlier step with w2 left it. Then (w11 & ~w25) ^ w11 reduces
		// w39 to w11 & w25.
		state.w11 = state.w39 ^ state.w11;
		state.w39 = state.w11 & (~state.w25);
		state.w39 = state.w11 ^ state.w39;
		state.w39 = state.w44 | state.w39;
		state.w39 = state.w108 ^ state.w39;
		state.w42 = state.w39 ^ state.w42;
		// After w42 is updated, w108 = w122 | w42 and w44 = w122 ^ w42, and w11 = (w8 | w44) ^ w44
		// becomes w8 & ~w44.
		state.w39 = state.w42 & (~state.w8);
		state.w108 = state.w122 | state.w42;
		state.w44 = state.w122 ^ state.w42;
		state.w11 = state.w8 | state.w44;
		state.w11 = state.w44 ^ state.w11;
		state.w11 = state.w11 & (~state.w60);
		state.w11 = state.w52 & (~state.w11);
		state.w111 = state.w8 | state.w44;
		state.w148 = state.w42 & (~state.w122);
		state.w146 = state.w148 & (~state.w8);
		state.w146 = state.w108 ^ state.w146;
		state.w146 = state.w60 & (~state.w146);
		state.w146 = state.w39 ^ state.w146;
		state.w146 = state.w52 & (~state.w146);
		// (w148 & ~w8) ^ w148 leaves w148 & w8; the same pattern applied to w73 below gives w73 &
		// w8.
		state.w39 = state.w148 & (~state.w8);
		state.w39 = state.w148 ^ state.w39;
		state.w39 = state.w39 & state.w60;
		state.w73 = state.w122 & (~state.w42);
		state.w117 = state.w73 ^ state.w8;
		// w8 | w73 is recomputed several times, into w83 twice, w39, w148 and finally w73 itself,
		// because the holders are overwritten between uses.
		state.w83 = state.w8 | state.w73;
		state.w83 = state.w122 ^ state.w83;
		state.w157 = state.w83 ^ state.w157;
		state.w157 = state.w52 & (~state.w157);
		state.w83 = state.w8 | state.w73;
		state.w83 = state.w148 ^ state.w83;
		state.w148 = state.w42 | state.w73;
		state.w107 = state.w148 & (~state.w8);
		state.w107 = state.w42 ^ state.w107;
		state.w107 = state.w60 & (~state.w107);
		state.w107 = state.w117 ^ state.w107;
		state.w146 = state.w107 ^ state.w146;
		state.w111 = state.w148 ^ state.w111;
		state.w148 = state.w60 | state.w111;
		state.w148 = state.w117 ^ state.w148;
		state.w11 = state.w148 ^ state.w11;
		state.w148 = state.w73 & (~state.w8);
		state.w148 = state.w73 ^ state.w148;
		state.w98 = state.w148 ^ state.w98;
		state.w98 = state.w52 & state.w98;
		state.w98 = state.w39 ^ state.w98;
		state.w98 = state.w14 | state.w98;
		state.w39 = state.w8 | state.w73;
		state.w39 = state.w60 | state.w39;
		state.w39 = state.w8 ^ state.w39;
		state.w39 = state.w52 & state.w39;
		state.w148 = state.w8 | state.w73;
		state.w148 = state.w108 ^ state.w148;
		state.w161 = state.w148 ^ state.w161;
		state.w157 = state.w161 ^ state.w157;
		state.w157 = state.w157 & (~state.w14);
		state.w157 = state.w11 ^ state.w157;
		state.w0 = state.w157 ^ state.w0;
		// w0 has just been updated. w157 = w0 ^ w5 opens a group that combines w0, w5, w51, w84,
		// w121 and w154, with w13, w9, w75 and w15 as masks.
		state.w157 = state.w0 ^ state.w5;
		state.w11 = state.w84 & (~state.w157);
		state.w11 = state.w13 | state.w11;
		state.w161 = state.w84 & state.w157;
		state.w108 = state.w84 & (~state.w157);
		state.w117 = state.w84 & (~state.w0);
		state.w107 = state.w0 ^ state.w121;
		state.w107 = state.w154 | state.w107;
		state.w38 = state.w51 ^ state.w0;
		state.w140 = state.w38 & (~state.w154);
		state.w30 = state.w38 ^ state.w121;
		state.w158 = state.w0 & (~state.w5);
		state.w158 = state.w84 & state.w158;
		// w143 = w51 & w0 is a pivot. w131 = (w121 & w143) ^ w143 is w143 & ~w121, and w64 = w0 &
		// ~w143 reduces to w0 & ~w51.
		state.w143 = state.w51 & state.w0;
		state.w131 = state.w121 & state.w143;
		state.w131 = state.w143 ^ state.w131;
		state.w131 = state.w154 | state.w131;
		state.w64 = state.w0 & (~state.w143);
		state.w118 = state.w121 & (~state.w64);
		state.w118 = state.w38 ^ state.w118;
		state.w127 = state.w64 ^ state.w121;
		// w104 must read w127 before the in-place XOR with w154 that follows.
		state.w104 = state.w154 & (~state.w127);
		state.w127 = state.w127 ^ state.w154;
		state.w151 = state.w143 ^ state.w121;
		state.w102 = state.w121 & state.w143;
		state.w102 = state.w102 & (~state.w154);
		state.w119 = state.w121 & (~state.w143);
		state.w132 = state.w121 & (~state.w0);
		state.w132 = state.w38 ^ state.w132;
		state.w132 = state.w132 & state.w154;
		// w38 = w0 & w5 feeds w113, w117, w108 and w161 before it is narrowed in place by ~w13.
		state.w38 = state.w0 & state.w5;
		state.w113 = state.w84 & (~state.w38);
		state.w113 = state.w38 ^ state.w113;
		state.w117 = state.w38 ^ state.w117;
		state.w117 = state.w117 & (~state.w13);
		state.w108 = state.w38 ^ state.w108;
		state.w108 = state.w13 | state.w108;
		state.w161 = state.w38 ^ state.w161;
		state.w126 = state.w13 & (~state.w161);
		state.w126 = state.w113 ^ state.w126;
		state.w126 = state.w126 & (~state.w9);
		state.w161 = state.w13 & state.w161;
		state.w38 = state.w38 & (~state.w13);
		state.w116 = state.w84 & state.w0;
		state.w116 = state.w157 ^ state.w116;
		state.w117 = state.w116 ^ state.w117;
		state.w126 = state.w117 ^ state.w126;
		state.w117 = state.w0 & (~state.w51);
		state.w116 = state.w117 & state.w154;
		state.w116 = state.w30 ^ state.w116;
		state.w30 = state.w121 & state.w117;
		state.w140 = state.w117 ^ state.w140;
		state.w140 = state.w140 & state.w75;
		state.w119 = state.w117 ^ state.w119;
		state.w119 = state.w119 & state.w154;
		state.w117 = state.w121 & state.w0;
		state.w117 = state.w64 ^ state.w117;
		state.w157 = state.w121 & state.w0;
		state.w157 = state.w143 ^ state.w157;
		state.w132 = state.w157 ^ state.w132;
		state.w132 = state.w75 & (~state.w132);
		state.w157 = state.w0 | state.w5;
		state.w158 = state.w157 ^ state.w158;
		state.w11 = state.w158 ^ state.w11;
		state.w158 = state.w157 & (~state.w5);
		state.w158 = state.w84 & (~state.w158);
		state.w58 = state.w13 | state.w157;
		state.w58 = state.w113 ^ state.w58;
		state.w58 = state.w58 & (~state.w9);
		state.w157 = state.w84 & state.w157;
		state.w161 = state.w157 ^ state.w161;
		state.w161 = state.w161 | state.w9;
		state.w38 = state.w157 ^ state.w38;
		state.w38 = state.w38 & (~state.w9);
		state.w38 = state.w11 ^ state.w38;
		// w11 reads w38 before w38 is reassigned to w121 & ~w38, so these two steps cannot swap.
		state.w11 = state.w38 & (~state.w121);
		state.w38 = state.w121 & (~state.w38);
		// w157 = w51 | w0 makes w113 = w51 & ~w0; a lane with w51=1, w0=0 gives w157=1 and w113=1.
		state.w157 = state.w51 | state.w0;
		state.w113 = state.w157 & (~state.w0);
		state.w99 = state.w113 ^ state.w99;
		state.w99 = state.w154 & (~state.w99);
		state.w99 = state.w117 ^ state.w99;
		state.w99 = state.w75 & (~state.w99);
		state.w117 = state.w121 & (~state.w113);
		state.w117 = state.w143 ^ state.w117;
		state.w117 = state.w154 & (~state.w117);
		state.w71 = state.w154 & (~state.w113);
		state.w155 = state.w75 & (~state.w113);
		state.w155 = state.w127 ^ state.w155;
		state.w30 = state.w157 ^ state.w30;
		state.w71 = state.w30 ^ state.w71;
		state.w30 = state.w121 & state.w157;
		state.w30 = state.w113 ^ state.w30;
		state.w117 = state.w30 ^ state.w117;
		state.w99 = state.w117 ^ state.w99;
		state.w117 = state.w121 & state.w157;
		state.w117 = state.w0 ^ state.w117;
		state.w119 = state.w117 ^ state.w119;
		state.w140 = state.w119 ^ state.w140;
		state.w140 = state.w15 & (~state.w140);
		state.w140 = state.w155 ^ state.w140;
		state.w43 = state.w140 ^ state.w43;
		// Using the just-updated w43, w140 = w43 & ~(w21 & w43) reduces to w43 & ~w21, the value
		// w113 also receives below. Likewise w119 = (w21 | w43) & ~w43 equals w127's w21 & ~w43.
		state.w140 = state.w21 & state.w43;
		state.w140 = state.w43 & (~state.w140);
		state.w155 = state.w21 | state.w43;
		state.w119 = state.w155 & (~state.w43);
		state.w30 = state.w21 ^ state.w43;
		state.w113 = state.w43 & (~state.w21);
		state.w127 = state.w21 & (~state.w43);
		state.w107 = state.w117 ^ state.w107;
		state.w132 = state.w107 ^ state.w132;
		state.w132 = state.w15 & (~state.w132);
		state.w132 = state.w99 ^ state.w132;
		// w132 is finished by XOR with w8 and immediately split by w56 into w99 and w107.
		state.w132 = state.w132 ^ state.w8;
		state.w99 = state.w132 & (~state.w56);
		state.w107 = state.w132 & state.w56;
		state.w157 = state.w121 & state.w157;
		state.w157 = state.w51 ^ state.w157;
		state.w102 = state.w157 ^ state.w102;
		state.w102 = state.w75 & (~state.w102);
		state.w102 = state.w116 ^ state.w102;
		state.w116 = state.w51 & (~state.w0);
		state.w116 = state.w121 & state.w116;
		state.w116 = state.w0 ^ state.w116;
		state.w116 = state.w154 & state.w116;
		state.w116 = state.w118 ^ state.w116;
		state.w116 = state.w75 & state.w116;
		state.w116 = state.w71 ^ state.w116;
		state.w71 = state.w5 & (~state.w0);
		state.w120 = state.w71 ^ state.w120;
		state.w108 = state.w120 ^ state.w108;
		state.w58 = state.w108 ^ state.w58;
		state.w108 = state.w58 | state.w121;
		state.w108 = state.w126 ^ state.w108;
		state.w108 = state.w108 ^ state.w52;
		state.w120 = state.w56 & (~state.w108);
		state.w58 = state.w121 & state.w58;
		state.w58 = state.w126 ^ state.w58;
		state.w62 = state.w58 ^ state.w62;
		state.w158 = state.w71 ^ state.w158;
		state.w70 = state.w158 ^ state.w70;
		state.w161 = state.w70 ^ state.w161;
		state.w38 = state.w161 ^ state.w38;
		state.w34 = state.w38 ^ state.w34;
		// After w34 is updated, w38, w158 and w71 all start as w29 & ~w34, and w38 is further
		// narrowed by w32.
		state.w38 = state.w29 & (~state.w34);
		state.w38 = state.w38 & state.w32;
		state.w70 = state.w29 & state.w34;
		state.w158 = state.w29 & (~state.w34);
		state.w71 = state.w29 & (~state.w34);
		state.w11 = state.w161 ^ state.w11;
		state.w149 = state.w11 ^ state.w149;
		state.w11 = state.w121 & (~state.w0);
		state.w11 = state.w143 ^ state.w11;
		state.w11 = state.w154 & (~state.w11);
		state.w11 = state.w151 ^ state.w11;
		state.w11 = state.w75 & (~state.w11);
		state.w11 = state.w131 ^ state.w11;
		state.w11 = state.w15 & state.w11;
		state.w11 = state.w102 ^ state.w11;
		state.w135 = state.w11 ^ state.w135;
		// w149 and then w135 receive their results by XOR, and w11 holds their OR.
		state.w11 = state.w149 | state.w135;
		state.w102 = state.w121 & (~state.w0);
		state.w102 = state.w64 ^ state.w102;
		state.w104 = state.w102 ^ state.w104;
		state.w104 = state.w75 & (~state.w104);
		state.w104 = state.w157 ^ state.w104;
		state.w104 = state.w15 & (~state.w104);
		state.w104 = state.w116 ^ state.w104;
		// w46 was already updated near the top of the method, so it changes twice per call.
		state.w46 = state.w104 ^ state.w46;
		state.w148 = state.w52 & state.w148;
		// w73 is overwritten with w8 | w73 only now, after every earlier read of its previous
		// value.
		state.w73 = state.w8 | state.w73;
		state.w73 = state.w44 ^ state.w73;
		state.w44 = state.w60 & state.w73;
		state.w44 = state.w111 ^ state.w44;
		state.w148 = state.w44 ^ state.w148;
		state.w148 = state.w148 | state.w14;
		state.w148 = state.w146 ^ state.w148;
		state.w115 = state.w148 ^ state.w115;
		// After w115 is updated, w148 = w115 & ~w96, so w44 = w115 & ~w148 reduces to w115 & w96.
		// A lane with w115=1, w96=1 gives w148=0 and w44=1.
		state.w148 = state.w115 & (~state.w96);
		state.w146 = state.w89 | state.w148;
		state.w44 = state.w115 & (~state.w148);
		state.w111 = state.w89 | state.w44;
		state.w104 = state.w89 | state.w44;
		state.w104 = state.w148 ^ state.w104;
		state.w116 = state.w134 & (~state.w104);
		// w101 still holds w89 | w96 from the w89 group. XOR with w148 and a mask by w134 then
		// build w148 anew.
		state.w101 = state.w148 ^ state.w101;
		state.w148 = state.w101 & state.w134;
		state.w157 = state.w115 & (~state.w89);
		state.w157 = state.w96 ^ state.w157;
		state.w102 = state.w96 ^ state.w115;
		state.w80 = state.w102 ^ state.w80;
		state.w64 = state.w80 & (~state.w134);
		state.w64 = state.w125 ^ state.w64;
		state.w64 = state.w64 & (~state.w22);
		state.w102 = state.w89 | state.w102;
		state.w116 = state.w102 ^ state.w116;
		// w125 becomes w115 | w96 and w131 becomes w96 & ~w115; the old w125 was last read for w64
		// above.
		state.w125 = state.w115 | state.w96;
		state.w131 = state.w96 & (~state.w115);
		state.w151 = state.w131 & state.w134;
		state.w151 = state.w96 ^ state.w151;
		state.w151 = state.w151 & (~state.w22);
		state.w143 = state.w131 & (~state.w89);
		state.w143 = state.w134 & (~state.w143);
		state.w143 = state.w80 ^ state.w143;
		state.w48 = state.w143 ^ state.w48;
		state.w106 = state.w131 ^ state.w106;
		state.w106 = state.w134 & (~state.w106);
		state.w106 = state.w67 ^ state.w106;
		state.w106 = state.w106 & (~state.w22);
		state.w111 = state.w131 ^ state.w111;
		state.w67 = state.w89 | state.w131;
		state.w67 = state.w125 ^ state.w67;
		state.w67 = state.w67 & state.w134;
		state.w67 = state.w104 ^ state.w67;
		state.w64 = state.w67 ^ state.w64;
		// w64 and w162 end the method masked by w63 in opposite senses: w64 keeps the lanes where
		// w63 is clear, and w162 the lanes where it is set.
		state.w64 = state.w64 & (~state.w63);
		state.w67 = state.w89 | state.w131;
		state.w67 = state.w134 & (~state.w67);
		state.w67 = state.w111 ^ state.w67;
		// w131 becomes w115 | w96 only after its uses in w151, w143, w106, w111 and w67.
		state.w131 = state.w115 | state.w131;
		state.w162 = state.w131 ^ state.w162;
		state.w162 = state.w162 & (~state.w134);
		state.w162 = state.w101 ^ state.w162;
		state.w162 = state.w162 & (~state.w22);
		state.w162 = state.w67 ^ state.w162;
		// apply produces no result besides these field writes; the last one leaves w162 set only
		// in lanes where w63 is set.
		state.w162 = state.w63 & state.w162;
	}

}
