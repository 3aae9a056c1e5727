/*
 * Runs one fixed, branch-free network of bitwise AND, AND-NOT, OR and XOR assignments over the
 * numbered words of a BitsliceState, which the constructor receives and apply changes in place.
 * These operators act on every bit position independently, so each bit lane of the words goes
 * through the same boolean formula at the same time. Many words serve both as lasting results and
 * as scratch registers that are overwritten and read again later. The order of the steps therefore
 * carries the meaning: moving, dropping or merging any assignment changes what later steps read.
 * The state object is held by reference, so any other holder of it sees the results.
 */
package tech.lorrivel;

// Bitsliced boolean mixing step over the shared state words; the byte arrays are not read or written here.
final class BitsliceRound2 implements BlockTransform
{
	/**
	 * Holds the caller's BitsliceState by reference and is not final. Every step of apply reads
	 * and writes this object's fields directly, with no local copy, so the effects land in the
	 * shared object as they happen.
	 */
	private BitsliceState state;

	/**
	 * Stores the reference with no null check. A null argument is accepted here, but the first
	 * field access in apply would then throw NullPointerException.
	 */
	BitsliceRound2(BitsliceState stateIn) {
		this.state = stateIn;
	}

	/**
	 * The whole result is the changed state words, and apply returns nothing. A second call works
	 * on the words the first call left behind, not on the words that were there before the first
	 * call.
	 */
	@Override
	public final void apply(final byte[] roundInput, final byte[] output) {
		this.state.w67 = this.state.w67 & ~this.state.w34;
		this.state.w67 = this.state.w139 ^ this.state.w67;
		this.state.w67 = this.state.w105 | this.state.w67;
		this.state.w67 = this.state.w69 ^ this.state.w67;
		this.state.w64 = this.state.w67 ^ this.state.w64;
		this.state.w45 = this.state.w64 ^ this.state.w45;
		this.state.w114 = this.state.w32 | this.state.w114;
		this.state.w114 = this.state.w94 ^ this.state.w114;
		this.state.w114 = this.state.w114 | this.state.w34;
		this.state.w114 = this.state.w152 ^ this.state.w114;
		this.state.w96 = this.state.w114 ^ this.state.w96;
		this.state.w96 = this.state.w29 & this.state.w96;
		this.state.w96 = this.state.w141 ^ this.state.w96;
		this.state.w38 = this.state.w96 ^ this.state.w38;
		this.state.w78 = this.state.w116 ^ this.state.w78;
		this.state.w28 = this.state.w78 ^ this.state.w28;
		this.state.w78 = this.state.w28 & this.state.w31;
		this.state.w116 = this.state.w62 & ~this.state.w78;
		this.state.w96 = this.state.w62 & this.state.w78;
		this.state.w141 = this.state.w62 & this.state.w78;
		this.state.w141 = this.state.w54 & ~this.state.w141;
		this.state.w114 = this.state.w54 & this.state.w78;
		this.state.w152 = this.state.w31 & ~this.state.w78;
		this.state.w94 = this.state.w62 & ~this.state.w152;
		this.state.w64 = this.state.w62 & ~this.state.w152;
		this.state.w64 = this.state.w28 ^ this.state.w64;
		this.state.w67 = this.state.w62 & ~this.state.w152;
		this.state.w67 = this.state.w78 ^ this.state.w67;
		this.state.w67 = this.state.w67 | this.state.w54;
		this.state.w152 = this.state.w62 & ~this.state.w152;
		this.state.w69 = this.state.w28 | this.state.w160;
		this.state.w69 = this.state.w163 ^ this.state.w69;
		this.state.w69 = this.state.w69 ^ this.state.w10;
		this.state.w139 = this.state.w108 & ~this.state.w28;
		this.state.w139 = this.state.w139 & this.state.w10;
		this.state.w139 = this.state.w163 ^ this.state.w139;
		this.state.w139 = this.state.w139 & ~this.state.w8;
		this.state.w139 = this.state.w69 ^ this.state.w139;
		this.state.w69 = this.state.w160 & ~this.state.w28;
		this.state.w69 = this.state.w59 ^ this.state.w69;
		this.state.w69 = this.state.w69 & this.state.w10;
		this.state.w97 = this.state.w28 | this.state.w31;
		this.state.w87 = this.state.w62 & ~this.state.w97;
		this.state.w87 = this.state.w97 ^ this.state.w87;
		this.state.w87 = this.state.w54 & ~this.state.w87;
		this.state.w111 = this.state.w62 & this.state.w97;
		this.state.w111 = this.state.w28 ^ this.state.w111;
		this.state.w114 = this.state.w111 ^ this.state.w114;
		this.state.w114 = this.state.w10 | this.state.w114;
		this.state.w111 = this.state.w54 & this.state.w111;
		this.state.w162 = this.state.w97 | this.state.w54;
		this.state.w116 = this.state.w97 ^ this.state.w116;
		this.state.w97 = this.state.w116 ^ this.state.w54;
		this.state.w30 = this.state.w28 & ~this.state.w31;
		this.state.w152 = this.state.w30 ^ this.state.w152;
		this.state.w152 = this.state.w152 & ~this.state.w54;
		this.state.w152 = this.state.w153 ^ this.state.w152;
		this.state.w130 = this.state.w30 ^ this.state.w62;
		this.state.w111 = this.state.w130 ^ this.state.w111;
		this.state.w130 = this.state.w30 & ~this.state.w54;
		this.state.w130 = this.state.w116 ^ this.state.w130;
		this.state.w130 = this.state.w10 | this.state.w130;
		this.state.w96 = this.state.w30 ^ this.state.w96;
		this.state.w116 = this.state.w62 & this.state.w30;
		this.state.w116 = this.state.w78 ^ this.state.w116;
		this.state.w116 = this.state.w54 & ~this.state.w116;
		this.state.w116 = this.state.w96 ^ this.state.w116;
		this.state.w116 = this.state.w116 & ~this.state.w10;
		this.state.w116 = this.state.w97 ^ this.state.w116;
		this.state.w30 = this.state.w62 & this.state.w30;
		this.state.w97 = this.state.w28 ^ this.state.w31;
		this.state.w30 = this.state.w97 ^ this.state.w30;
		this.state.w67 = this.state.w30 ^ this.state.w67;
		this.state.w67 = this.state.w67 & ~this.state.w10;
		this.state.w96 = this.state.w62 & this.state.w97;
		this.state.w96 = this.state.w78 ^ this.state.w96;
		this.state.w99 = this.state.w62 & ~this.state.w97;
		this.state.w99 = this.state.w78 ^ this.state.w99;
		this.state.w78 = this.state.w60 & ~this.state.w28;
		this.state.w78 = this.state.w60 ^ this.state.w78;
		this.state.w78 = this.state.w78 & this.state.w10;
		this.state.w78 = this.state.w28 ^ this.state.w78;
		this.state.w78 = this.state.w78 & ~this.state.w8;
		this.state.w78 = this.state.w28 ^ this.state.w78;
		this.state.w78 = this.state.w40 & ~this.state.w78;
		this.state.w147 = this.state.w31 & ~this.state.w28;
		this.state.w144 = this.state.w62 & this.state.w147;
		this.state.w66 = this.state.w54 & ~this.state.w144;
		this.state.w66 = this.state.w64 ^ this.state.w66;
		this.state.w66 = this.state.w10 | this.state.w66;
		this.state.w66 = this.state.w111 ^ this.state.w66;
		this.state.w144 = this.state.w54 & this.state.w144;
		this.state.w144 = this.state.w99 ^ this.state.w144;
		this.state.w99 = this.state.w62 & this.state.w147;
		this.state.w99 = this.state.w97 ^ this.state.w99;
		this.state.w141 = this.state.w99 ^ this.state.w141;
		this.state.w141 = this.state.w10 | this.state.w141;
		this.state.w99 = this.state.w62 & this.state.w147;
		this.state.w99 = this.state.w147 ^ this.state.w99;
		this.state.w99 = this.state.w54 & this.state.w99;
		this.state.w99 = this.state.w30 ^ this.state.w99;
		this.state.w130 = this.state.w99 ^ this.state.w130;
		this.state.w130 = this.state.w46 & this.state.w130;
		this.state.w130 = this.state.w66 ^ this.state.w130;
		this.state.w121 = this.state.w130 ^ this.state.w121;
		this.state.w161 = this.state.w121 | this.state.w161;
		this.state.w76 = this.state.w76 & ~this.state.w121;
		this.state.w130 = this.state.w121 | this.state.w157;
		this.state.w66 = this.state.w54 & this.state.w147;
		this.state.w66 = this.state.w153 ^ this.state.w66;
		this.state.w66 = this.state.w66 & ~this.state.w10;
		this.state.w66 = this.state.w144 ^ this.state.w66;
		this.state.w66 = this.state.w46 & ~this.state.w66;
		this.state.w66 = this.state.w116 ^ this.state.w66;
		this.state.w22 = this.state.w66 ^ this.state.w22;
		this.state.w66 = this.state.w22 & this.state.w134;
		this.state.w116 = this.state.w66 & ~this.state.w115;
		this.state.w144 = this.state.w66 & ~this.state.w115;
		this.state.w137 = this.state.w66 ^ this.state.w137;
		this.state.w66 = this.state.w22 & ~this.state.w134;
		this.state.w153 = this.state.w66 & ~this.state.w115;
		this.state.w153 = this.state.w66 ^ this.state.w153;
		this.state.w99 = this.state.w66 ^ this.state.w115;
		this.state.w30 = this.state.w89 & ~this.state.w99;
		this.state.w97 = this.state.w89 & this.state.w99;
		this.state.w97 = this.state.w137 ^ this.state.w97;
		this.state.w66 = this.state.w66 & this.state.w89;
		this.state.w66 = this.state.w153 ^ this.state.w66;
		this.state.w153 = this.state.w134 ^ this.state.w22;
		this.state.w137 = this.state.w153 & ~this.state.w89;
		this.state.w151 = this.state.w153 ^ this.state.w151;
		this.state.w111 = this.state.w89 & this.state.w151;
		this.state.w64 = this.state.w89 & ~this.state.w151;
		this.state.w64 = this.state.w22 ^ this.state.w64;
		this.state.w74 = this.state.w134 | this.state.w22;
		this.state.w124 = this.state.w74 & ~this.state.w22;
		this.state.w143 = this.state.w89 | this.state.w124;
		this.state.w143 = this.state.w99 ^ this.state.w143;
		this.state.w164 = this.state.w124 ^ this.state.w164;
		this.state.w124 = this.state.w164 & this.state.w89;
		this.state.w124 = this.state.w22 ^ this.state.w124;
		this.state.w164 = this.state.w164 & this.state.w89;
		this.state.w116 = this.state.w74 ^ this.state.w116;
		this.state.w164 = this.state.w116 ^ this.state.w164;
		this.state.w86 = this.state.w74 ^ this.state.w86;
		this.state.w86 = this.state.w86 & ~this.state.w89;
		this.state.w116 = this.state.w22 & ~this.state.w115;
		this.state.w116 = this.state.w134 ^ this.state.w116;
		this.state.w116 = this.state.w116 & ~this.state.w89;
		this.state.w116 = this.state.w151 ^ this.state.w116;
		this.state.w151 = this.state.w134 & ~this.state.w22;
		this.state.w144 = this.state.w151 ^ this.state.w144;
		this.state.w30 = this.state.w144 ^ this.state.w30;
		this.state.w144 = this.state.w151 & ~this.state.w115;
		this.state.w144 = this.state.w74 ^ this.state.w144;
		this.state.w111 = this.state.w144 ^ this.state.w111;
		this.state.w137 = this.state.w144 ^ this.state.w137;
		this.state.w151 = this.state.w151 & ~this.state.w115;
		this.state.w151 = this.state.w22 ^ this.state.w151;
		this.state.w158 = this.state.w151 ^ this.state.w158;
		this.state.w151 = this.state.w22 ^ this.state.w115;
		this.state.w151 = this.state.w89 | this.state.w151;
		this.state.w151 = this.state.w153 ^ this.state.w151;
		this.state.w94 = this.state.w147 ^ this.state.w94;
		this.state.w94 = this.state.w54 & this.state.w94;
		this.state.w94 = this.state.w96 ^ this.state.w94;
		this.state.w67 = this.state.w94 ^ this.state.w67;
		this.state.w94 = this.state.w126 ^ this.state.w28;
		this.state.w94 = this.state.w94 & ~this.state.w10;
		this.state.w94 = this.state.w126 ^ this.state.w94;
		this.state.w94 = this.state.w8 | this.state.w94;
		this.state.w126 = this.state.w60 & ~this.state.w28;
		this.state.w65 = this.state.w126 ^ this.state.w65;
		this.state.w65 = this.state.w8 | this.state.w65;
		this.state.w96 = this.state.w126 & this.state.w10;
		this.state.w96 = this.state.w163 ^ this.state.w96;
		this.state.w96 = this.state.w8 | this.state.w96;
		this.state.w96 = this.state.w126 ^ this.state.w96;
		this.state.w96 = this.state.w40 & this.state.w96;
		this.state.w96 = this.state.w139 ^ this.state.w96;
		this.state.w96 = this.state.w96 ^ this.state.w15;
		this.state.w164 = this.state.w164 & ~this.state.w96;
		this.state.w164 = this.state.w137 ^ this.state.w164;
		this.state.w137 = this.state.w96 & ~this.state.w35;
		this.state.w139 = this.state.w57 & this.state.w137;
		this.state.w137 = this.state.w137 ^ this.state.w57;
		this.state.w11 = this.state.w137 ^ this.state.w11;
		this.state.w158 = this.state.w158 | this.state.w96;
		this.state.w137 = this.state.w35 | this.state.w96;
		this.state.w126 = this.state.w57 & ~this.state.w137;
		this.state.w126 = this.state.w96 ^ this.state.w126;
		this.state.w126 = this.state.w126 & this.state.w25;
		this.state.w163 = this.state.w57 & this.state.w137;
		this.state.w147 = this.state.w57 & ~this.state.w137;
		this.state.w153 = this.state.w25 & ~this.state.w147;
		this.state.w153 = this.state.w128 ^ this.state.w153;
		this.state.w128 = this.state.w137 & ~this.state.w96;
		this.state.w144 = this.state.w137 ^ this.state.w57;
		this.state.w74 = this.state.w25 | this.state.w144;
		this.state.w131 = this.state.w137 ^ this.state.w131;
		this.state.w126 = this.state.w131 ^ this.state.w126;
		this.state.w131 = this.state.w96 & this.state.w35;
		this.state.w99 = this.state.w25 | this.state.w131;
		this.state.w100 = this.state.w131 ^ this.state.w57;
		this.state.w100 = this.state.w100 ^ this.state.w25;
		this.state.w138 = this.state.w96 & ~this.state.w131;
		this.state.w139 = this.state.w138 ^ this.state.w139;
		this.state.w72 = this.state.w138 ^ this.state.w72;
		this.state.w72 = this.state.w25 | this.state.w72;
		this.state.w72 = this.state.w57 ^ this.state.w72;
		this.state.w150 = this.state.w138 ^ this.state.w150;
		this.state.w138 = this.state.w25 & ~this.state.w150;
		this.state.w106 = this.state.w35 ^ this.state.w96;
		this.state.w163 = this.state.w106 ^ this.state.w163;
		this.state.w163 = this.state.w25 | this.state.w163;
		this.state.w155 = this.state.w57 & this.state.w106;
		this.state.w155 = this.state.w131 ^ this.state.w155;
		this.state.w155 = this.state.w155 & ~this.state.w25;
		this.state.w155 = this.state.w150 ^ this.state.w155;
		this.state.w150 = this.state.w57 & this.state.w106;
		this.state.w150 = this.state.w128 ^ this.state.w150;
		this.state.w150 = this.state.w25 & ~this.state.w150;
		this.state.w106 = this.state.w57 & ~this.state.w106;
		this.state.w106 = this.state.w137 ^ this.state.w106;
		this.state.w106 = this.state.w25 | this.state.w106;
		this.state.w106 = this.state.w147 ^ this.state.w106;
		this.state.w79 = this.state.w96 ^ this.state.w79;
		this.state.w163 = this.state.w79 ^ this.state.w163;
		this.state.w127 = this.state.w79 ^ this.state.w127;
		this.state.w124 = this.state.w96 | this.state.w124;
		this.state.w124 = this.state.w66 ^ this.state.w124;
		this.state.w66 = this.state.w25 & ~this.state.w96;
		this.state.w66 = this.state.w139 ^ this.state.w66;
		this.state.w30 = this.state.w30 & ~this.state.w96;
		this.state.w30 = this.state.w97 ^ this.state.w30;
		this.state.w64 = this.state.w64 & ~this.state.w96;
		this.state.w64 = this.state.w151 ^ this.state.w64;
		this.state.w151 = this.state.w57 & ~this.state.w96;
		this.state.w151 = this.state.w96 ^ this.state.w151;
		this.state.w150 = this.state.w151 ^ this.state.w150;
		this.state.w151 = this.state.w25 | this.state.w151;
		this.state.w111 = this.state.w111 & ~this.state.w96;
		this.state.w111 = this.state.w116 ^ this.state.w111;
		this.state.w86 = this.state.w96 | this.state.w86;
		this.state.w86 = this.state.w143 ^ this.state.w86;
		this.state.w143 = this.state.w75 & ~this.state.w28;
		this.state.w143 = this.state.w59 ^ this.state.w143;
		this.state.w59 = this.state.w143 & this.state.w10;
		this.state.w71 = this.state.w143 ^ this.state.w71;
		this.state.w143 = this.state.w108 & ~this.state.w28;
		this.state.w143 = this.state.w160 ^ this.state.w143;
		this.state.w59 = this.state.w143 ^ this.state.w59;
		this.state.w59 = this.state.w8 | this.state.w59;
		this.state.w75 = this.state.w75 & ~this.state.w28;
		this.state.w75 = this.state.w108 ^ this.state.w75;
		this.state.w75 = this.state.w75 & this.state.w10;
		this.state.w160 = this.state.w28 ^ this.state.w62;
		this.state.w162 = this.state.w160 ^ this.state.w162;
		this.state.w141 = this.state.w162 ^ this.state.w141;
		this.state.w87 = this.state.w160 ^ this.state.w87;
		this.state.w114 = this.state.w87 ^ this.state.w114;
		this.state.w114 = this.state.w46 & ~this.state.w114;
		this.state.w114 = this.state.w67 ^ this.state.w114;
		this.state.w44 = this.state.w114 ^ this.state.w44;
		this.state.w114 = this.state.w28 | this.state.w60;
		this.state.w114 = this.state.w92 ^ this.state.w114;
		this.state.w69 = this.state.w114 ^ this.state.w69;
		this.state.w75 = this.state.w114 ^ this.state.w75;
		this.state.w59 = this.state.w75 ^ this.state.w59;
		this.state.w75 = this.state.w28 | this.state.w60;
		this.state.w75 = this.state.w17 ^ this.state.w75;
		this.state.w75 = this.state.w75 & ~this.state.w10;
		this.state.w75 = this.state.w8 | this.state.w75;
		this.state.w75 = this.state.w69 ^ this.state.w75;
		this.state.w75 = this.state.w40 & ~this.state.w75;
		this.state.w69 = this.state.w28 | this.state.w108;
		this.state.w69 = this.state.w10 & this.state.w69;
		this.state.w69 = this.state.w143 ^ this.state.w69;
		this.state.w94 = this.state.w69 ^ this.state.w94;
		this.state.w78 = this.state.w94 ^ this.state.w78;
		this.state.w13 = this.state.w78 ^ this.state.w13;
		this.state.w78 = this.state.w45 ^ this.state.w13;
		this.state.w95 = this.state.w13 | this.state.w95;
		this.state.w95 = this.state.w73 ^ this.state.w95;
		this.state.w73 = this.state.w95 & ~this.state.w121;
		this.state.w95 = this.state.w121 & ~this.state.w95;
		this.state.w113 = this.state.w113 & ~this.state.w13;
		this.state.w113 = this.state.w110 ^ this.state.w113;
		this.state.w73 = this.state.w113 ^ this.state.w73;
		this.state.w34 = this.state.w73 ^ this.state.w34;
		this.state.w95 = this.state.w113 ^ this.state.w95;
		this.state.w149 = this.state.w95 ^ this.state.w149;
		this.state.w145 = this.state.w145 & ~this.state.w13;
		this.state.w145 = this.state.w85 ^ this.state.w145;
		this.state.w85 = this.state.w145 & ~this.state.w121;
		this.state.w145 = this.state.w121 & ~this.state.w145;
		this.state.w95 = this.state.w45 & ~this.state.w13;
		this.state.w113 = this.state.w95 & ~this.state.w9;
		this.state.w73 = this.state.w95 & ~this.state.w9;
		this.state.w110 = this.state.w45 & this.state.w13;
		this.state.w94 = this.state.w13 & ~this.state.w110;
		this.state.w69 = this.state.w9 | this.state.w94;
		this.state.w143 = this.state.w13 | this.state.w45;
		this.state.w143 = this.state.w143 & ~this.state.w13;
		this.state.w107 = this.state.w13 | this.state.w107;
		this.state.w107 = this.state.w120 ^ this.state.w107;
		this.state.w85 = this.state.w107 ^ this.state.w85;
		this.state.w62 = this.state.w85 ^ this.state.w62;
		this.state.w145 = this.state.w107 ^ this.state.w145;
		this.state.w52 = this.state.w145 ^ this.state.w52;
		this.state.w145 = this.state.w13 & ~this.state.w45;
		this.state.w122 = this.state.w28 ^ this.state.w122;
		this.state.w68 = this.state.w122 ^ this.state.w68;
		this.state.w68 = this.state.w68 & ~this.state.w10;
		this.state.w68 = this.state.w152 ^ this.state.w68;
		this.state.w68 = this.state.w46 & this.state.w68;
		this.state.w68 = this.state.w141 ^ this.state.w68;
		this.state.w61 = this.state.w68 ^ this.state.w61;
		this.state.w68 = this.state.w16 | this.state.w61;
		this.state.w141 = this.state.w19 & ~this.state.w61;
		this.state.w152 = this.state.w19 & ~this.state.w61;
		this.state.w122 = this.state.w19 & this.state.w61;
		this.state.w122 = this.state.w16 & ~this.state.w122;
		this.state.w133 = this.state.w61 ^ this.state.w133;
		this.state.w107 = this.state.w61 & ~this.state.w24;
		this.state.w85 = this.state.w19 & this.state.w107;
		this.state.w120 = this.state.w61 & ~this.state.w107;
		this.state.w114 = this.state.w16 & ~this.state.w120;
		this.state.w92 = this.state.w19 & ~this.state.w107;
		this.state.w92 = this.state.w107 ^ this.state.w92;
		this.state.w67 = this.state.w61 & this.state.w24;
		this.state.w87 = this.state.w67 ^ this.state.w19;
		this.state.w68 = this.state.w87 ^ this.state.w68;
		this.state.w87 = this.state.w87 & this.state.w16;
		this.state.w160 = this.state.w19 & this.state.w61;
		this.state.w162 = this.state.w19 & ~this.state.w61;
		this.state.w162 = this.state.w162 & this.state.w16;
		this.state.w162 = this.state.w140 ^ this.state.w162;
		this.state.w162 = this.state.w36 & ~this.state.w162;
		this.state.w140 = this.state.w19 & ~this.state.w61;
		this.state.w140 = this.state.w107 ^ this.state.w140;
		this.state.w107 = this.state.w19 & this.state.w61;
		this.state.w107 = this.state.w67 ^ this.state.w107;
		this.state.w116 = this.state.w107 & this.state.w16;
		this.state.w97 = this.state.w107 & ~this.state.w16;
		this.state.w97 = this.state.w107 ^ this.state.w97;
		this.state.w97 = this.state.w36 & this.state.w97;
		this.state.w97 = this.state.w26 | this.state.w97;
		this.state.w107 = this.state.w19 & this.state.w61;
		this.state.w139 = this.state.w19 & ~this.state.w61;
		this.state.w139 = this.state.w67 ^ this.state.w139;
		this.state.w139 = this.state.w139 & this.state.w16;
		this.state.w139 = this.state.w133 ^ this.state.w139;
		this.state.w139 = this.state.w36 & this.state.w139;
		this.state.w133 = this.state.w24 ^ this.state.w61;
		this.state.w107 = this.state.w133 ^ this.state.w107;
		this.state.w107 = this.state.w107 & ~this.state.w16;
		this.state.w107 = this.state.w140 ^ this.state.w107;
		this.state.w67 = this.state.w19 & ~this.state.w133;
		this.state.w67 = this.state.w67 & this.state.w16;
		this.state.w141 = this.state.w133 ^ this.state.w141;
		this.state.w116 = this.state.w141 ^ this.state.w116;
		this.state.w116 = this.state.w36 & this.state.w116;
		this.state.w116 = this.state.w68 ^ this.state.w116;
		this.state.w87 = this.state.w133 ^ this.state.w87;
		this.state.w136 = this.state.w87 ^ this.state.w136;
		this.state.w87 = this.state.w61 & ~this.state.w110;
		this.state.w133 = this.state.w24 & ~this.state.w61;
		this.state.w68 = this.state.w16 & ~this.state.w133;
		this.state.w68 = this.state.w140 ^ this.state.w68;
		this.state.w68 = this.state.w36 & this.state.w68;
		this.state.w152 = this.state.w133 ^ this.state.w152;
		this.state.w140 = this.state.w16 & ~this.state.w152;
		this.state.w140 = this.state.w120 ^ this.state.w140;
		this.state.w68 = this.state.w140 ^ this.state.w68;
		this.state.w68 = this.state.w68 & ~this.state.w26;
		this.state.w68 = this.state.w116 ^ this.state.w68;
		this.state.w50 = this.state.w68 ^ this.state.w50;
		this.state.w152 = this.state.w16 & ~this.state.w152;
		this.state.w152 = this.state.w92 ^ this.state.w152;
		this.state.w162 = this.state.w152 ^ this.state.w162;
		this.state.w152 = this.state.w133 | this.state.w61;
		this.state.w160 = this.state.w152 ^ this.state.w160;
		this.state.w122 = this.state.w160 ^ this.state.w122;
		this.state.w122 = this.state.w36 & this.state.w122;
		this.state.w122 = this.state.w114 ^ this.state.w122;
		this.state.w122 = this.state.w122 | this.state.w26;
		this.state.w122 = this.state.w136 ^ this.state.w122;
		this.state.w122 = this.state.w122 ^ this.state.w1;
		this.state.w85 = this.state.w152 ^ this.state.w85;
		this.state.w67 = this.state.w85 ^ this.state.w67;
		this.state.w139 = this.state.w67 ^ this.state.w139;
		this.state.w139 = this.state.w139 & ~this.state.w26;
		this.state.w139 = this.state.w162 ^ this.state.w139;
		this.state.w54 = this.state.w139 ^ this.state.w54;
		this.state.w139 = this.state.w19 & this.state.w133;
		this.state.w139 = this.state.w133 ^ this.state.w139;
		this.state.w139 = this.state.w36 & ~this.state.w139;
		this.state.w139 = this.state.w107 ^ this.state.w139;
		this.state.w97 = this.state.w139 ^ this.state.w97;
		this.state.w27 = this.state.w97 ^ this.state.w27;
		this.state.w108 = this.state.w108 & ~this.state.w28;
		this.state.w108 = this.state.w60 ^ this.state.w108;
		this.state.w108 = this.state.w108 & this.state.w10;
		this.state.w108 = this.state.w8 | this.state.w108;
		this.state.w108 = this.state.w71 ^ this.state.w108;
		this.state.w75 = this.state.w108 ^ this.state.w75;
		this.state.w55 = this.state.w75 ^ this.state.w55;
		this.state.w48 = this.state.w48 & ~this.state.w55;
		this.state.w91 = this.state.w55 & ~this.state.w91;
		this.state.w75 = this.state.w28 | this.state.w60;
		this.state.w75 = this.state.w10 & ~this.state.w75;
		this.state.w65 = this.state.w75 ^ this.state.w65;
		this.state.w65 = this.state.w40 & this.state.w65;
		this.state.w65 = this.state.w59 ^ this.state.w65;
		this.state.w51 = this.state.w65 ^ this.state.w51;
		this.state.w142 = this.state.w51 ^ this.state.w142;
		this.state.w65 = this.state.w0 | this.state.w51;
		this.state.w59 = this.state.w39 | this.state.w65;
		this.state.w59 = this.state.w121 | this.state.w59;
		this.state.w65 = this.state.w39 | this.state.w65;
		this.state.w75 = this.state.w51 & ~this.state.w0;
		this.state.w108 = this.state.w75 & ~this.state.w39;
		this.state.w71 = this.state.w75 & ~this.state.w121;
		this.state.w97 = this.state.w75 ^ this.state.w39;
		this.state.w97 = this.state.w97 ^ this.state.w121;
		this.state.w139 = this.state.w51 & ~this.state.w75;
		this.state.w107 = this.state.w121 | this.state.w139;
		this.state.w107 = this.state.w51 ^ this.state.w107;
		this.state.w133 = this.state.w139 ^ this.state.w39;
		this.state.w133 = this.state.w133 & ~this.state.w121;
		this.state.w133 = this.state.w157 ^ this.state.w133;
		this.state.w65 = this.state.w139 ^ this.state.w65;
		this.state.w65 = this.state.w65 & ~this.state.w121;
		this.state.w65 = this.state.w51 ^ this.state.w65;
		this.state.w139 = this.state.w75 & ~this.state.w39;
		this.state.w157 = this.state.w39 | this.state.w75;
		this.state.w76 = this.state.w157 ^ this.state.w76;
		this.state.w157 = this.state.w51 & ~this.state.w39;
		this.state.w162 = this.state.w51 & this.state.w0;
		this.state.w67 = this.state.w0 ^ this.state.w51;
		this.state.w85 = this.state.w67 & ~this.state.w39;
		this.state.w85 = this.state.w162 ^ this.state.w85;
		this.state.w161 = this.state.w85 ^ this.state.w161;
		this.state.w85 = this.state.w67 & ~this.state.w39;
		this.state.w85 = this.state.w75 ^ this.state.w85;
		this.state.w157 = this.state.w67 ^ this.state.w157;
		this.state.w157 = this.state.w121 | this.state.w157;
		this.state.w75 = this.state.w0 & ~this.state.w51;
		this.state.w162 = this.state.w39 | this.state.w75;
		this.state.w162 = this.state.w67 ^ this.state.w162;
		this.state.w157 = this.state.w162 ^ this.state.w157;
		this.state.w162 = this.state.w39 | this.state.w75;
		this.state.w162 = this.state.w0 ^ this.state.w162;
		this.state.w152 = this.state.w121 | this.state.w162;
		this.state.w71 = this.state.w162 ^ this.state.w71;
		this.state.w162 = this.state.w75 | this.state.w51;
		this.state.w136 = this.state.w162 & ~this.state.w39;
		this.state.w130 = this.state.w136 ^ this.state.w130;
		this.state.w59 = this.state.w136 ^ this.state.w59;
		this.state.w136 = this.state.w162 & ~this.state.w39;
		this.state.w136 = this.state.w51 ^ this.state.w136;
		this.state.w152 = this.state.w136 ^ this.state.w152;
		this.state.w136 = this.state.w162 & ~this.state.w39;
		this.state.w136 = this.state.w67 ^ this.state.w136;
		this.state.w136 = this.state.w121 | this.state.w136;
		this.state.w139 = this.state.w162 ^ this.state.w139;
		this.state.w136 = this.state.w139 ^ this.state.w136;
		this.state.w139 = this.state.w75 & ~this.state.w39;
		this.state.w139 = this.state.w67 ^ this.state.w139;
		this.state.w139 = this.state.w121 | this.state.w139;
		this.state.w139 = this.state.w142 ^ this.state.w139;
		this.state.w108 = this.state.w75 ^ this.state.w108;
		this.state.w108 = this.state.w108 ^ this.state.w121;
		this.state.w12 = this.state.w6 & ~this.state.w12;
		this.state.w20 = this.state.w12 & ~this.state.w20;
		this.state.w20 = this.state.w15 & ~this.state.w20;
		this.state.w80 = this.state.w20 ^ this.state.w80;
		this.state.w80 = this.state.w80 | this.state.w63;
		this.state.w80 = this.state.w103 ^ this.state.w80;
		this.state.w23 = this.state.w80 ^ this.state.w23;
		this.state.w80 = this.state.w23 & ~this.state.w101;
		this.state.w80 = this.state.w80 & ~this.state.w14;
		this.state.w103 = this.state.w23 & this.state.w21;
		this.state.w103 = this.state.w43 ^ this.state.w103;
		this.state.w20 = this.state.w21 ^ this.state.w23;
		this.state.w15 = this.state.w23 & ~this.state.w112;
		this.state.w15 = this.state.w112 ^ this.state.w15;
		this.state.w15 = this.state.w15 | this.state.w14;
		this.state.w12 = this.state.w23 & this.state.w21;
		this.state.w12 = this.state.w70 ^ this.state.w12;
		this.state.w70 = this.state.w23 & ~this.state.w146;
		this.state.w70 = this.state.w112 ^ this.state.w70;
		this.state.w6 = this.state.w70 | this.state.w14;
		this.state.w6 = this.state.w20 ^ this.state.w6;
		this.state.w70 = this.state.w70 | this.state.w14;
		this.state.w70 = this.state.w12 ^ this.state.w70;
		this.state.w70 = this.state.w1 | this.state.w70;
		this.state.w12 = this.state.w23 & ~this.state.w43;
		this.state.w12 = this.state.w98 ^ this.state.w12;
		this.state.w15 = this.state.w12 ^ this.state.w15;
		this.state.w104 = this.state.w23 & this.state.w104;
		this.state.w104 = this.state.w14 | this.state.w104;
		this.state.w12 = this.state.w23 & ~this.state.w21;
		this.state.w12 = this.state.w146 ^ this.state.w12;
		this.state.w104 = this.state.w12 ^ this.state.w104;
		this.state.w70 = this.state.w104 ^ this.state.w70;
		this.state.w129 = this.state.w23 & ~this.state.w129;
		this.state.w129 = this.state.w101 ^ this.state.w129;
		this.state.w80 = this.state.w129 ^ this.state.w80;
		this.state.w129 = this.state.w23 & ~this.state.w146;
		this.state.w129 = this.state.w129 & ~this.state.w14;
		this.state.w129 = this.state.w103 ^ this.state.w129;
		this.state.w129 = this.state.w129 & ~this.state.w1;
		this.state.w129 = this.state.w6 ^ this.state.w129;
		this.state.w146 = this.state.w23 & this.state.w146;
		this.state.w146 = this.state.w112 ^ this.state.w146;
		this.state.w77 = this.state.w146 ^ this.state.w77;
		this.state.w77 = this.state.w1 | this.state.w77;
		this.state.w77 = this.state.w15 ^ this.state.w77;
		this.state.w15 = this.state.w58 & ~this.state.w77;
		this.state.w15 = this.state.w70 ^ this.state.w15;
		this.state.w63 = this.state.w15 ^ this.state.w63;
		this.state.w15 = this.state.w16 & ~this.state.w63;
		this.state.w112 = this.state.w26 & ~this.state.w15;
		this.state.w6 = this.state.w15 ^ this.state.w26;
		this.state.w6 = this.state.w6 & ~this.state.w55;
		this.state.w103 = this.state.w26 & this.state.w15;
		this.state.w103 = this.state.w103 & ~this.state.w55;
		this.state.w103 = this.state.w15 ^ this.state.w103;
		this.state.w101 = this.state.w16 & ~this.state.w15;
		this.state.w104 = this.state.w26 & ~this.state.w101;
		this.state.w104 = this.state.w101 ^ this.state.w104;
		this.state.w101 = this.state.w26 & ~this.state.w101;
		this.state.w101 = this.state.w55 | this.state.w101;
		this.state.w12 = this.state.w26 & ~this.state.w15;
		this.state.w98 = this.state.w63 ^ this.state.w16;
		this.state.w20 = this.state.w26 & this.state.w98;
		this.state.w20 = this.state.w15 ^ this.state.w20;
		this.state.w142 = this.state.w26 & this.state.w98;
		this.state.w67 = this.state.w98 ^ this.state.w26;
		this.state.w67 = this.state.w67 & ~this.state.w55;
		this.state.w112 = this.state.w98 ^ this.state.w112;
		this.state.w101 = this.state.w112 ^ this.state.w101;
		this.state.w98 = this.state.w26 & ~this.state.w98;
		this.state.w98 = this.state.w15 ^ this.state.w98;
		this.state.w48 = this.state.w98 ^ this.state.w48;
		this.state.w48 = this.state.w47 & ~this.state.w48;
		this.state.w98 = this.state.w63 & this.state.w16;
		this.state.w98 = this.state.w26 & this.state.w98;
		this.state.w98 = this.state.w16 ^ this.state.w98;
		this.state.w98 = this.state.w55 | this.state.w98;
		this.state.w15 = this.state.w26 & ~this.state.w63;
		this.state.w98 = this.state.w15 ^ this.state.w98;
		this.state.w124 = this.state.w63 & ~this.state.w124;
		this.state.w124 = this.state.w64 ^ this.state.w124;
		this.state.w23 = this.state.w124 ^ this.state.w23;
		this.state.w164 = this.state.w164 & ~this.state.w63;
		this.state.w164 = this.state.w86 ^ this.state.w164;
		this.state.w28 = this.state.w164 ^ this.state.w28;
		this.state.w164 = this.state.w63 | this.state.w16;
		this.state.w118 = this.state.w164 ^ this.state.w118;
		this.state.w124 = this.state.w55 & ~this.state.w118;
		this.state.w124 = this.state.w104 ^ this.state.w124;
		this.state.w124 = this.state.w47 & ~this.state.w124;
		this.state.w118 = this.state.w55 | this.state.w118;
		this.state.w64 = this.state.w55 & ~this.state.w164;
		this.state.w64 = this.state.w112 ^ this.state.w64;
		this.state.w64 = this.state.w47 & this.state.w64;
		this.state.w112 = this.state.w26 & this.state.w63;
		this.state.w111 = this.state.w63 & ~this.state.w111;
		this.state.w111 = this.state.w86 ^ this.state.w111;
		this.state.w7 = this.state.w111 ^ this.state.w7;
		this.state.w111 = this.state.w50 & this.state.w7;
		this.state.w86 = this.state.w34 ^ this.state.w7;
		this.state.w15 = this.state.w34 & this.state.w7;
		this.state.w162 = this.state.w34 & ~this.state.w7;
		this.state.w114 = this.state.w7 | this.state.w162;
		this.state.w160 = this.state.w7 & ~this.state.w34;
		this.state.w92 = this.state.w7 | this.state.w34;
		this.state.w68 = this.state.w26 & ~this.state.w63;
		this.state.w68 = this.state.w63 ^ this.state.w68;
		this.state.w116 = this.state.w68 & ~this.state.w55;
		this.state.w158 = this.state.w63 & this.state.w158;
		this.state.w158 = this.state.w30 ^ this.state.w158;
		this.state.w33 = this.state.w158 ^ this.state.w33;
		this.state.w123 = this.state.w63 ^ this.state.w123;
		this.state.w91 = this.state.w123 ^ this.state.w91;
		this.state.w67 = this.state.w123 ^ this.state.w67;
		this.state.w67 = this.state.w47 & this.state.w67;
		this.state.w67 = this.state.w91 ^ this.state.w67;
		this.state.w91 = this.state.w63 & ~this.state.w16;
		this.state.w142 = this.state.w91 ^ this.state.w142;
		this.state.w6 = this.state.w142 ^ this.state.w6;
		this.state.w48 = this.state.w6 ^ this.state.w48;
		this.state.w125 = this.state.w91 ^ this.state.w125;
		this.state.w125 = this.state.w125 & ~this.state.w55;
		this.state.w125 = this.state.w20 ^ this.state.w125;
		this.state.w125 = this.state.w47 & this.state.w125;
		this.state.w125 = this.state.w103 ^ this.state.w125;
		this.state.w125 = this.state.w89 | this.state.w125;
		this.state.w112 = this.state.w91 ^ this.state.w112;
		this.state.w112 = this.state.w47 & ~this.state.w112;
		this.state.w112 = this.state.w101 ^ this.state.w112;
		this.state.w125 = this.state.w112 ^ this.state.w125;
		this.state.w41 = this.state.w125 ^ this.state.w41;
		this.state.w125 = this.state.w26 & this.state.w91;
		this.state.w125 = this.state.w91 ^ this.state.w125;
		this.state.w125 = this.state.w125 & ~this.state.w55;
		this.state.w125 = this.state.w164 ^ this.state.w125;
		this.state.w124 = this.state.w125 ^ this.state.w124;
		this.state.w124 = this.state.w124 & ~this.state.w89;
		this.state.w124 = this.state.w48 ^ this.state.w124;
		this.state.w124 = this.state.w124 ^ this.state.w58;
		this.state.w12 = this.state.w91 ^ this.state.w12;
		this.state.w116 = this.state.w12 ^ this.state.w116;
		this.state.w64 = this.state.w116 ^ this.state.w64;
		this.state.w91 = this.state.w16 | this.state.w91;
		this.state.w116 = this.state.w91 ^ this.state.w26;
		this.state.w116 = this.state.w116 & ~this.state.w55;
		this.state.w116 = this.state.w68 ^ this.state.w116;
		this.state.w116 = this.state.w47 & ~this.state.w116;
		this.state.w116 = this.state.w98 ^ this.state.w116;
		this.state.w116 = this.state.w89 | this.state.w116;
		this.state.w116 = this.state.w67 ^ this.state.w116;
		this.state.w60 = this.state.w116 ^ this.state.w60;
		this.state.w116 = this.state.w28 | this.state.w60;
		this.state.w116 = this.state.w60 ^ this.state.w116;
		this.state.w67 = this.state.w60 & ~this.state.w28;
		this.state.w98 = this.state.w60 & ~this.state.w122;
		this.state.w68 = this.state.w60 & ~this.state.w28;
		this.state.w12 = this.state.w28 | this.state.w60;
		this.state.w48 = this.state.w60 & ~this.state.w28;
		this.state.w91 = this.state.w26 & this.state.w91;
		this.state.w91 = this.state.w164 ^ this.state.w91;
		this.state.w118 = this.state.w91 ^ this.state.w118;
		this.state.w118 = this.state.w47 & this.state.w118;
		this.state.w91 = this.state.w55 | this.state.w91;
		this.state.w91 = this.state.w104 ^ this.state.w91;
		this.state.w118 = this.state.w91 ^ this.state.w118;
		this.state.w118 = this.state.w118 & ~this.state.w89;
		this.state.w118 = this.state.w64 ^ this.state.w118;
		this.state.w29 = this.state.w118 ^ this.state.w29;
		this.state.w77 = this.state.w77 & ~this.state.w58;
		this.state.w77 = this.state.w70 ^ this.state.w77;
		this.state.w53 = this.state.w77 ^ this.state.w53;
		this.state.w77 = this.state.w13 ^ this.state.w53;
		this.state.w77 = this.state.w77 & ~this.state.w9;
		this.state.w70 = this.state.w53 & this.state.w110;
		this.state.w70 = this.state.w70 & ~this.state.w9;
		this.state.w118 = this.state.w53 & this.state.w145;
		this.state.w118 = this.state.w78 ^ this.state.w118;
		this.state.w118 = this.state.w118 & ~this.state.w9;
		this.state.w64 = this.state.w53 & this.state.w78;
		// Gives w78 & ~w53: XORing w78 with its overlap with w53 leaves the bits of w78 outside
		// w53.
		this.state.w64 = this.state.w78 ^ this.state.w64;
		this.state.w91 = this.state.w53 & ~this.state.w13;
		this.state.w91 = this.state.w91 & this.state.w9;
		this.state.w104 = this.state.w53 & ~this.state.w45;
		this.state.w113 = this.state.w104 ^ this.state.w113;
		this.state.w113 = this.state.w61 & this.state.w113;
		this.state.w104 = this.state.w53 & ~this.state.w45;
		this.state.w104 = this.state.w94 ^ this.state.w104;
		this.state.w118 = this.state.w104 ^ this.state.w118;
		this.state.w113 = this.state.w118 ^ this.state.w113;
		this.state.w113 = this.state.w113 | this.state.w36;
		this.state.w118 = this.state.w95 ^ this.state.w53;
		this.state.w118 = this.state.w118 ^ this.state.w9;
		this.state.w104 = this.state.w53 & ~this.state.w13;
		// Gives w13 | w53, because w53 & ~w13 and w13 share no bits. The value is then split by
		// w9.
		this.state.w104 = this.state.w13 ^ this.state.w104;
		this.state.w164 = this.state.w104 & ~this.state.w9;
		this.state.w164 = this.state.w78 ^ this.state.w164;
		this.state.w104 = this.state.w9 | this.state.w104;
		this.state.w104 = this.state.w53 ^ this.state.w104;
		this.state.w104 = this.state.w61 & this.state.w104;
		this.state.w104 = this.state.w164 ^ this.state.w104;
		this.state.w113 = this.state.w104 ^ this.state.w113;
		this.state.w32 = this.state.w113 ^ this.state.w32;
		this.state.w113 = this.state.w32 & ~this.state.w149;
		this.state.w104 = this.state.w32 & ~this.state.w149;
		this.state.w164 = this.state.w162 & this.state.w32;
		this.state.w164 = this.state.w29 | this.state.w164;
		this.state.w125 = this.state.w32 & ~this.state.w149;
		this.state.w125 = this.state.w32 ^ this.state.w125;
		this.state.w112 = this.state.w86 & ~this.state.w32;
		this.state.w101 = this.state.w32 & ~this.state.w160;
		this.state.w101 = this.state.w101 & ~this.state.w29;
		this.state.w103 = this.state.w53 & ~this.state.w13;
		this.state.w103 = this.state.w110 ^ this.state.w103;
		this.state.w73 = this.state.w103 ^ this.state.w73;
		this.state.w73 = this.state.w61 & this.state.w73;
		this.state.w103 = this.state.w53 & this.state.w110;
		this.state.w103 = this.state.w78 ^ this.state.w103;
		this.state.w20 = this.state.w53 & this.state.w45;
		this.state.w91 = this.state.w20 ^ this.state.w91;
		this.state.w91 = this.state.w61 & this.state.w91;
		this.state.w91 = this.state.w70 ^ this.state.w91;
		this.state.w91 = this.state.w36 | this.state.w91;
		this.state.w20 = this.state.w9 | this.state.w20;
		this.state.w20 = this.state.w64 ^ this.state.w20;
		this.state.w73 = this.state.w20 ^ this.state.w73;
		this.state.w95 = this.state.w53 & this.state.w95;
		this.state.w95 = this.state.w13 ^ this.state.w95;
		this.state.w69 = this.state.w95 ^ this.state.w69;
		this.state.w69 = this.state.w61 & ~this.state.w69;
		this.state.w145 = this.state.w145 ^ this.state.w53;
		this.state.w95 = this.state.w53 & ~this.state.w110;
		this.state.w95 = this.state.w143 ^ this.state.w95;
		this.state.w95 = this.state.w9 & ~this.state.w95;
		this.state.w95 = this.state.w103 ^ this.state.w95;
		this.state.w87 = this.state.w95 ^ this.state.w87;
		this.state.w91 = this.state.w87 ^ this.state.w91;
		this.state.w21 = this.state.w91 ^ this.state.w21;
		this.state.w91 = this.state.w23 & this.state.w21;
		this.state.w87 = this.state.w21 & this.state.w7;
		this.state.w95 = this.state.w50 & this.state.w87;
		this.state.w111 = this.state.w87 ^ this.state.w111;
		this.state.w143 = this.state.w21 & ~this.state.w7;
		this.state.w20 = this.state.w21 & ~this.state.w143;
		this.state.w64 = this.state.w50 & ~this.state.w20;
		this.state.w70 = this.state.w50 & ~this.state.w143;
		this.state.w6 = this.state.w50 & this.state.w143;
		this.state.w142 = this.state.w50 & this.state.w143;
		this.state.w123 = this.state.w50 & this.state.w143;
		this.state.w123 = this.state.w7 ^ this.state.w123;
		this.state.w95 = this.state.w143 ^ this.state.w95;
		this.state.w158 = this.state.w50 & this.state.w143;
		this.state.w143 = this.state.w50 & ~this.state.w143;
		this.state.w143 = this.state.w7 ^ this.state.w143;
		this.state.w30 = this.state.w50 & ~this.state.w21;
		this.state.w30 = this.state.w21 ^ this.state.w30;
		this.state.w140 = this.state.w7 ^ this.state.w21;
		this.state.w70 = this.state.w140 ^ this.state.w70;
		this.state.w120 = this.state.w50 & ~this.state.w140;
		this.state.w120 = this.state.w87 ^ this.state.w120;
		this.state.w87 = this.state.w50 & this.state.w140;
		this.state.w87 = this.state.w20 ^ this.state.w87;
		this.state.w20 = this.state.w7 | this.state.w21;
		this.state.w158 = this.state.w20 ^ this.state.w158;
		this.state.w64 = this.state.w20 ^ this.state.w64;
		this.state.w141 = this.state.w50 & ~this.state.w21;
		this.state.w141 = this.state.w140 ^ this.state.w141;
		this.state.w79 = this.state.w50 & ~this.state.w21;
		this.state.w79 = this.state.w20 ^ this.state.w79;
		this.state.w20 = this.state.w7 & ~this.state.w21;
		this.state.w147 = this.state.w50 & this.state.w20;
		this.state.w142 = this.state.w20 ^ this.state.w142;
		this.state.w137 = this.state.w20 | this.state.w21;
		this.state.w128 = this.state.w50 & this.state.w137;
		this.state.w128 = this.state.w140 ^ this.state.w128;
		this.state.w131 = this.state.w50 & this.state.w137;
		this.state.w131 = this.state.w7 ^ this.state.w131;
		this.state.w154 = this.state.w53 & ~this.state.w94;
		this.state.w154 = this.state.w78 ^ this.state.w154;
		this.state.w154 = this.state.w9 | this.state.w154;
		this.state.w154 = this.state.w103 ^ this.state.w154;
		this.state.w69 = this.state.w154 ^ this.state.w69;
		this.state.w69 = this.state.w69 & ~this.state.w36;
		this.state.w69 = this.state.w73 ^ this.state.w69;
		this.state.w3 = this.state.w69 ^ this.state.w3;
		this.state.w69 = this.state.w3 & ~this.state.w27;
		this.state.w69 = this.state.w27 ^ this.state.w69;
		this.state.w73 = this.state.w3 & ~this.state.w27;
		this.state.w154 = this.state.w27 ^ this.state.w3;
		this.state.w103 = this.state.w3 & this.state.w27;
		this.state.w94 = this.state.w53 & ~this.state.w94;
		this.state.w94 = this.state.w110 ^ this.state.w94;
		this.state.w77 = this.state.w94 ^ this.state.w77;
		this.state.w94 = this.state.w61 & ~this.state.w77;
		this.state.w94 = this.state.w118 ^ this.state.w94;
		this.state.w77 = this.state.w61 & this.state.w77;
		this.state.w118 = this.state.w45 ^ this.state.w53;
		this.state.w118 = this.state.w118 & ~this.state.w9;
		this.state.w118 = this.state.w145 ^ this.state.w118;
		this.state.w77 = this.state.w118 ^ this.state.w77;
		this.state.w77 = this.state.w77 & ~this.state.w36;
		this.state.w77 = this.state.w94 ^ this.state.w77;
		this.state.w17 = this.state.w77 ^ this.state.w17;
		this.state.w77 = this.state.w60 | this.state.w17;
		this.state.w48 = this.state.w77 ^ this.state.w48;
		this.state.w94 = this.state.w77 & ~this.state.w60;
		this.state.w94 = this.state.w28 | this.state.w94;
		this.state.w118 = this.state.w17 & this.state.w60;
		this.state.w145 = this.state.w28 | this.state.w118;
		this.state.w145 = this.state.w77 ^ this.state.w145;
		this.state.w110 = this.state.w28 | this.state.w118;
		this.state.w78 = this.state.w60 & ~this.state.w118;
		this.state.w132 = this.state.w78 ^ this.state.w28;
		this.state.w68 = this.state.w17 ^ this.state.w68;
		this.state.w82 = this.state.w17 ^ this.state.w60;
		this.state.w81 = this.state.w28 | this.state.w82;
		this.state.w81 = this.state.w118 ^ this.state.w81;
		this.state.w102 = this.state.w82 & ~this.state.w28;
		this.state.w102 = this.state.w77 ^ this.state.w102;
		this.state.w77 = this.state.w17 & ~this.state.w60;
		this.state.w110 = this.state.w77 ^ this.state.w110;
		this.state.w56 = this.state.w77 & ~this.state.w28;
		this.state.w56 = this.state.w60 ^ this.state.w56;
		this.state.w119 = this.state.w77 & ~this.state.w28;
		this.state.w77 = this.state.w77 & ~this.state.w28;
		this.state.w77 = this.state.w82 ^ this.state.w77;
		this.state.w88 = this.state.w146 ^ this.state.w88;
		this.state.w88 = this.state.w1 | this.state.w88;
		this.state.w88 = this.state.w80 ^ this.state.w88;
		this.state.w80 = this.state.w58 & ~this.state.w88;
		this.state.w80 = this.state.w129 ^ this.state.w80;
		this.state.w49 = this.state.w80 ^ this.state.w49;
		this.state.w138 = this.state.w49 | this.state.w138;
		this.state.w138 = this.state.w99 ^ this.state.w138;
		this.state.w138 = this.state.w134 | this.state.w138;
		this.state.w72 = this.state.w49 | this.state.w72;
		this.state.w72 = this.state.w127 ^ this.state.w72;
		this.state.w150 = this.state.w49 | this.state.w150;
		this.state.w150 = this.state.w66 ^ this.state.w150;
		this.state.w150 = this.state.w150 & ~this.state.w134;
		this.state.w144 = this.state.w144 & ~this.state.w49;
		this.state.w144 = this.state.w100 ^ this.state.w144;
		this.state.w74 = this.state.w49 | this.state.w74;
		this.state.w74 = this.state.w106 ^ this.state.w74;
		this.state.w74 = this.state.w134 | this.state.w74;
		this.state.w74 = this.state.w144 ^ this.state.w74;
		this.state.w40 = this.state.w74 ^ this.state.w40;
		this.state.w74 = this.state.w40 | this.state.w28;
		this.state.w144 = this.state.w12 & ~this.state.w40;
		this.state.w155 = this.state.w49 | this.state.w155;
		this.state.w155 = this.state.w163 ^ this.state.w155;
		this.state.w138 = this.state.w155 ^ this.state.w138;
		this.state.w31 = this.state.w138 ^ this.state.w31;
		this.state.w138 = this.state.w27 & ~this.state.w31;
		this.state.w138 = this.state.w41 & ~this.state.w138;
		this.state.w155 = this.state.w54 & ~this.state.w31;
		this.state.w163 = this.state.w54 & ~this.state.w31;
		this.state.w106 = this.state.w54 & this.state.w31;
		this.state.w100 = this.state.w54 & this.state.w31;
		this.state.w100 = this.state.w28 & ~this.state.w100;
		this.state.w66 = this.state.w54 & ~this.state.w31;
		this.state.w73 = this.state.w31 & this.state.w73;
		this.state.w154 = this.state.w154 & ~this.state.w31;
		this.state.w127 = this.state.w54 & ~this.state.w31;
		this.state.w127 = this.state.w127 & this.state.w28;
		this.state.w99 = this.state.w54 & ~this.state.w31;
		this.state.w11 = this.state.w11 & ~this.state.w49;
		this.state.w11 = this.state.w153 ^ this.state.w11;
		this.state.w11 = this.state.w134 | this.state.w11;
		this.state.w11 = this.state.w72 ^ this.state.w11;
		this.state.w14 = this.state.w11 ^ this.state.w14;
		this.state.w151 = this.state.w151 & ~this.state.w49;
		this.state.w151 = this.state.w126 ^ this.state.w151;
		this.state.w150 = this.state.w151 ^ this.state.w150;
		this.state.w105 = this.state.w150 ^ this.state.w105;
		this.state.w150 = this.state.w105 & this.state.w160;
		this.state.w150 = this.state.w150 & ~this.state.w32;
		this.state.w151 = this.state.w160 ^ this.state.w105;
		this.state.w151 = this.state.w32 | this.state.w151;
		this.state.w126 = this.state.w105 & this.state.w34;
		this.state.w126 = this.state.w15 ^ this.state.w126;
		this.state.w15 = this.state.w126 & ~this.state.w32;
		this.state.w11 = this.state.w105 & this.state.w114;
		this.state.w11 = this.state.w32 | this.state.w11;
		this.state.w72 = this.state.w105 & ~this.state.w92;
		this.state.w72 = this.state.w86 ^ this.state.w72;
		this.state.w112 = this.state.w72 ^ this.state.w112;
		this.state.w112 = this.state.w112 & ~this.state.w29;
		this.state.w112 = this.state.w150 ^ this.state.w112;
		this.state.w150 = this.state.w105 & ~this.state.w34;
		this.state.w150 = this.state.w86 ^ this.state.w150;
		this.state.w11 = this.state.w150 ^ this.state.w11;
		this.state.w150 = this.state.w105 & this.state.w34;
		// Gives w34 & ~w105, because XORing w34 with its overlap with w105 leaves the bits of w34
		// outside it. The result is then ORed with w32.
		this.state.w150 = this.state.w34 ^ this.state.w150;
		this.state.w150 = this.state.w32 | this.state.w150;
		this.state.w162 = this.state.w105 & this.state.w162;
		this.state.w151 = this.state.w162 ^ this.state.w151;
		this.state.w151 = this.state.w151 | this.state.w29;
		this.state.w162 = this.state.w105 & this.state.w34;
		this.state.w162 = this.state.w160 ^ this.state.w162;
		this.state.w162 = this.state.w162 & ~this.state.w32;
		this.state.w162 = this.state.w126 ^ this.state.w162;
		this.state.w162 = this.state.w162 & ~this.state.w29;
		this.state.w162 = this.state.w11 ^ this.state.w162;
		this.state.w11 = this.state.w32 | this.state.w105;
		this.state.w11 = this.state.w29 & this.state.w11;
		this.state.w126 = this.state.w105 & ~this.state.w86;
		this.state.w126 = this.state.w34 ^ this.state.w126;
		this.state.w153 = this.state.w32 | this.state.w126;
		this.state.w80 = this.state.w105 & ~this.state.w34;
		this.state.w80 = this.state.w32 | this.state.w80;
		this.state.w80 = this.state.w126 ^ this.state.w80;
		this.state.w92 = this.state.w105 & ~this.state.w92;
		this.state.w92 = this.state.w160 ^ this.state.w92;
		this.state.w126 = this.state.w105 & this.state.w160;
		this.state.w126 = this.state.w7 ^ this.state.w126;
		this.state.w126 = this.state.w32 | this.state.w126;
		this.state.w126 = this.state.w72 ^ this.state.w126;
		this.state.w101 = this.state.w126 ^ this.state.w101;
		this.state.w126 = this.state.w105 & ~this.state.w7;
		this.state.w126 = this.state.w86 ^ this.state.w126;
		this.state.w150 = this.state.w126 ^ this.state.w150;
		this.state.w11 = this.state.w150 ^ this.state.w11;
		this.state.w150 = this.state.w29 | this.state.w150;
		this.state.w150 = this.state.w80 ^ this.state.w150;
		this.state.w15 = this.state.w126 ^ this.state.w15;
		this.state.w15 = this.state.w15 | this.state.w29;
		this.state.w15 = this.state.w92 ^ this.state.w15;
		this.state.w92 = this.state.w105 & ~this.state.w160;
		this.state.w92 = this.state.w34 ^ this.state.w92;
		this.state.w92 = this.state.w92 & ~this.state.w32;
		this.state.w151 = this.state.w92 ^ this.state.w151;
		this.state.w114 = this.state.w105 & this.state.w114;
		this.state.w114 = this.state.w160 ^ this.state.w114;
		this.state.w153 = this.state.w114 ^ this.state.w153;
		this.state.w164 = this.state.w153 ^ this.state.w164;
		this.state.w58 = this.state.w88 & ~this.state.w58;
		this.state.w58 = this.state.w129 ^ this.state.w58;
		this.state.w2 = this.state.w58 ^ this.state.w2;
		this.state.w161 = this.state.w2 | this.state.w161;
		this.state.w161 = this.state.w133 ^ this.state.w161;
		this.state.w161 = this.state.w161 & this.state.w38;
		this.state.w65 = this.state.w65 & ~this.state.w2;
		this.state.w65 = this.state.w108 ^ this.state.w65;
		this.state.w75 = this.state.w2 | this.state.w75;
		this.state.w75 = this.state.w97 ^ this.state.w75;
		this.state.w97 = this.state.w18 & ~this.state.w2;
		this.state.w108 = this.state.w18 & ~this.state.w97;
		this.state.w133 = this.state.w25 | this.state.w108;
		this.state.w58 = this.state.w39 | this.state.w108;
		this.state.w108 = this.state.w39 | this.state.w108;
		this.state.w108 = this.state.w57 & this.state.w108;
		this.state.w129 = this.state.w97 & ~this.state.w39;
		this.state.w129 = this.state.w97 ^ this.state.w129;
		this.state.w129 = this.state.w57 & this.state.w129;
		this.state.w157 = this.state.w157 & ~this.state.w2;
		this.state.w157 = this.state.w152 ^ this.state.w157;
		this.state.w161 = this.state.w157 ^ this.state.w161;
		this.state.w8 = this.state.w161 ^ this.state.w8;
		this.state.w161 = this.state.w8 | this.state.w122;
		this.state.w161 = this.state.w122 ^ this.state.w161;
		this.state.w157 = this.state.w161 & this.state.w60;
		this.state.w161 = this.state.w161 & this.state.w60;
		this.state.w152 = this.state.w60 & ~this.state.w8;
		this.state.w152 = this.state.w52 & ~this.state.w152;
		this.state.w88 = this.state.w8 | this.state.w122;
		this.state.w153 = this.state.w88 & ~this.state.w60;
		this.state.w88 = this.state.w60 | this.state.w88;
		this.state.w114 = this.state.w2 ^ this.state.w39;
		this.state.w114 = this.state.w57 & this.state.w114;
		this.state.w160 = this.state.w2 & ~this.state.w39;
		this.state.w160 = this.state.w18 ^ this.state.w160;
		this.state.w160 = this.state.w57 & ~this.state.w160;
		this.state.w160 = this.state.w18 ^ this.state.w160;
		this.state.w160 = this.state.w25 | this.state.w160;
		this.state.w160 = this.state.w129 ^ this.state.w160;
		this.state.w160 = this.state.w160 & ~this.state.w44;
		this.state.w130 = this.state.w2 | this.state.w130;
		this.state.w130 = this.state.w59 ^ this.state.w130;
		this.state.w130 = this.state.w38 & ~this.state.w130;
		this.state.w130 = this.state.w65 ^ this.state.w130;
		this.state.w135 = this.state.w130 ^ this.state.w135;
		this.state.w151 = this.state.w151 & ~this.state.w135;
		this.state.w151 = this.state.w11 ^ this.state.w151;
		this.state.w26 = this.state.w151 ^ this.state.w26;
		this.state.w101 = this.state.w101 & ~this.state.w135;
		this.state.w101 = this.state.w164 ^ this.state.w101;
		this.state.w45 = this.state.w101 ^ this.state.w45;
		this.state.w101 = this.state.w32 & ~this.state.w135;
		this.state.w112 = this.state.w135 | this.state.w112;
		this.state.w112 = this.state.w162 ^ this.state.w112;
		this.state.w134 = this.state.w112 ^ this.state.w134;
		this.state.w15 = this.state.w135 | this.state.w15;
		this.state.w15 = this.state.w150 ^ this.state.w15;
		this.state.w15 = this.state.w15 ^ this.state.w38;
		this.state.w125 = this.state.w125 & ~this.state.w135;
		this.state.w76 = this.state.w2 | this.state.w76;
		this.state.w76 = this.state.w107 ^ this.state.w76;
		this.state.w76 = this.state.w76 & this.state.w38;
		this.state.w107 = this.state.w2 ^ this.state.w18;
		this.state.w159 = this.state.w107 ^ this.state.w159;
		this.state.w150 = this.state.w159 ^ this.state.w57;
		this.state.w159 = this.state.w57 | this.state.w159;
		this.state.w112 = this.state.w2 & ~this.state.w18;
		this.state.w162 = this.state.w112 ^ this.state.w39;
		this.state.w162 = this.state.w162 ^ this.state.w57;
		this.state.w93 = this.state.w112 ^ this.state.w93;
		this.state.w108 = this.state.w93 ^ this.state.w108;
		this.state.w108 = this.state.w108 & ~this.state.w25;
		this.state.w164 = this.state.w112 & ~this.state.w39;
		this.state.w151 = this.state.w112 & ~this.state.w39;
		this.state.w151 = this.state.w97 ^ this.state.w151;
		this.state.w58 = this.state.w112 ^ this.state.w58;
		this.state.w11 = this.state.w57 & ~this.state.w58;
		this.state.w11 = this.state.w151 ^ this.state.w11;
		this.state.w108 = this.state.w11 ^ this.state.w108;
		this.state.w58 = this.state.w57 & this.state.w58;
		this.state.w11 = this.state.w2 & ~this.state.w39;
		this.state.w11 = this.state.w97 ^ this.state.w11;
		this.state.w114 = this.state.w11 ^ this.state.w114;
		this.state.w114 = this.state.w114 & ~this.state.w25;
		this.state.w11 = this.state.w2 & ~this.state.w39;
		this.state.w11 = this.state.w57 & ~this.state.w11;
		// The last three lines rebuild w151 from w39 | w2 with w97 and set w130 to that value ORed
		// with w57. These are among the words apply leaves in the shared state.
		this.state.w151 = this.state.w39 | this.state.w2;
		this.state.w151 = this.state.w97 ^ this.state.w151;
		this.state.w130 = this.state.w151 | this.state.w57;
	}
}
