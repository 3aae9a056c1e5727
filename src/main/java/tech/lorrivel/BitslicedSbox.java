/*
 * Evaluates a fixed, branch-free boolean circuit in place on the words of a BitsliceState, using
 * one AND, OR, AND-NOT or XOR per statement, so every bit position of the words is computed on its
 * own as an independent lane. The constructor keeps the state reference, and apply reads and
 * overwrites its fields in one fixed order. Named fields double as scratch registers, so a field's
 * meaning changes from statement to statement, and no statement can be moved without tracing every
 * later read of its target. Many steps have the form target = computed ^ target: each stage XORs
 * its result into an existing field, and later stages read that field. Results stay in the shared
 * state object, and the sequence of operations is the same for every input.
 */
package tech.lorrivel;

// Bitsliced boolean circuit over the shared state words; the byte array arguments are not used.
final class BitslicedSbox implements BlockTransform {

  /**
   * Word set that the circuit reads and rewrites. It is assigned only in the constructor, and only
   * the reference is held, so every change apply makes lands in the object the caller passed in.
   */
  private BitsliceState state;

  /**
   * Stores the given state without copying or checking it. A null argument is accepted here and
   * fails with a NullPointerException only at the first field access in apply.
   */
  BitslicedSbox(BitsliceState state) {
    this.state = state;
  }

  /**
   * Runs every statement of the circuit once, top to bottom, against the stored state. Each
   * statement reads its right-hand operands before writing its target, so t = t & ~u uses the old
   * t. Later statements depend on the values earlier ones leave behind, which is why the order is
   * fixed.
   */
  @Override
  public
  final void apply(byte[] input, byte[] output) {
    // Reads the field once into a local. All writes still go to the fields of the shared object,
    // not to the local.
    final
    BitsliceState state = this.state;
    // First stage: XOR and AND-NOT steps fold the incoming t133, t62, t98 and t96 into t166, t96,
    // t164 and t68. Their combination then flows into t84 and t150.
    state.t166 = state.t133 ^ state.t166;
    // Lane example: with t62 = 1100 and t166 = 1010 across four lanes, t62 & ~t166 gives 0100.
    // Only lanes where t62 is set and t166 is clear survive.
    state.t166 = state.t62 & ~state.t166;
    state.t96 = state.t98 ^ state.t96;
    state.t164 = state.t96 ^ state.t164;
    state.t68 = state.t164 ^ state.t68;
    state.t166 = state.t68 ^ state.t166;
    // t84 is an XOR accumulator: its incoming value is combined with the t166 just built. The
    // updated t84, together with t9, t5 and t13, drives the rest of this stage.
    state.t84 = state.t166 ^ state.t84;
    state.t150 = state.t84 ^ state.t150;
    // t166 is overwritten here, so its earlier value survives only inside t84 and t150, which were
    // derived from it above.
    state.t166 = state.t13 | state.t150;
    state.t68 = state.t9 ^ state.t84;
    state.t151 = state.t68 ^ state.t151;
    // t151 holds its incoming value XORed with t68, then masked by t13: a lane stays set only
    // where t13 is 0.
    state.t151 = state.t151 & ~state.t13;
    state.t164 = state.t5 | state.t68;
    // (t5 | t68) ^ t68 equals t5 & ~t68. For example, t5 = 1100 and t68 = 1010 give 1110 ^ 1010 =
    // 0100. The OR with t13 then sets every lane where t13 is 1.
    state.t164 = state.t68 ^ state.t164;
    state.t164 = state.t13 | state.t164;
    state.t96 = state.t9 & ~state.t84;
    state.t133 = state.t96 | state.t84;
    state.t133 = state.t133 & ~state.t5;
    state.t133 = state.t84 ^ state.t133;
    state.t125 = state.t96 ^ state.t125;
    state.t164 = state.t125 ^ state.t164;
    state.t125 = state.t5 | state.t96;
    state.t125 = state.t84 ^ state.t125;
    state.t125 = state.t13 & state.t125;
    state.t38 = state.t96 & ~state.t5;
    state.t38 = state.t68 ^ state.t38;
    // t68 can be reused at this point because its last read as t9 ^ t84 happens on the line above.
    state.t68 = state.t13 | state.t38;
    state.t125 = state.t38 ^ state.t125;
    state.t151 = state.t38 ^ state.t151;
    state.t151 = state.t0 & ~state.t151;
    state.t151 = state.t164 ^ state.t151;
    // The order of this pair matters. t164 takes t121 AND the old t151 before the next line
    // replaces t151 with t121 OR the same value. For example, with t121 = 1 and old t151 = 0 in a
    // lane, t164 becomes 0 and t151 becomes 1.
    state.t164 = state.t121 & state.t151;
    state.t151 = state.t121 | state.t151;
    state.t38 = state.t9 | state.t84;
    state.t25 = state.t13 | state.t38;
    state.t25 = state.t150 ^ state.t25;
    state.t25 = state.t0 & ~state.t25;
    state.t25 = state.t125 ^ state.t25;
    state.t125 = state.t38 ^ state.t5;
    state.t68 = state.t125 ^ state.t68;
    state.t90 = state.t38 ^ state.t90;
    state.t90 = state.t90 & ~state.t13;
    state.t38 = state.t84 & ~state.t9;
    state.t125 = state.t38 & ~state.t5;
    state.t125 = state.t96 ^ state.t125;
    state.t166 = state.t125 ^ state.t166;
    state.t166 = state.t0 & state.t166;
    state.t38 = state.t84 & ~state.t38;
    state.t38 = state.t5 | state.t38;
    state.t90 = state.t38 ^ state.t90;
    state.t90 = state.t0 & state.t90;
    state.t90 = state.t68 ^ state.t90;
    state.t164 = state.t90 ^ state.t164;
    // XORs in t62 while it still holds its incoming word. t62 is not rewritten until the t129
    // stage near the end, so every read of it before then sees the original value.
    state.t164 = state.t164 ^ state.t62;
    state.t151 = state.t90 ^ state.t151;
    // The combined value is deposited into t108 by XOR. This target = computed ^ target pattern
    // recurs throughout and is how each stage writes its outputs into the state.
    state.t108 = state.t151 ^ state.t108;
    state.t151 = state.t5 | state.t84;
    state.t151 = state.t84 ^ state.t151;
    state.t151 = state.t13 | state.t151;
    state.t151 = state.t133 ^ state.t151;
    state.t166 = state.t151 ^ state.t166;
    // t151 takes t121 & t166 before t166 is replaced by t121 | t166 further down, so both branches
    // see the same t166. Their results go to t149 and t34, which later stages read as mask and
    // input.
    state.t151 = state.t121 & state.t166;
    state.t151 = state.t25 ^ state.t151;
    state.t149 = state.t151 ^ state.t149;
    state.t166 = state.t121 | state.t166;
    state.t166 = state.t25 ^ state.t166;
    state.t34 = state.t166 ^ state.t34;
    // Second stage, starting from the incoming t98 and t41. t41 is not reassigned until the t154
    // stage, so every use of it in between reads the original word.
    state.t98 = state.t98 & ~state.t41;
    state.t98 = state.t128 ^ state.t98;
    // t128 is reused only after the line above has consumed its incoming value. From here on it
    // holds t31 & t27.
    state.t128 = state.t31 & state.t27;
    state.t165 = state.t128 ^ state.t165;
    state.t144 = state.t165 ^ state.t144;
    state.t144 = state.t4 & state.t144;
    state.t144 = state.t98 ^ state.t144;
    // Masking by t62 clears t144 in every lane where t62 is 0 before t144 is combined with t128
    // and folded into t16.
    state.t144 = state.t144 & state.t62;
    state.t98 = state.t41 & ~state.t128;
    state.t98 = state.t57 ^ state.t98;
    state.t57 = state.t41 & state.t128;
    state.t57 = state.t86 ^ state.t57;
    state.t57 = state.t4 & ~state.t57;
    state.t57 = state.t98 ^ state.t57;
    // The t57 result goes into t92, and the new t92 goes into t35. That t35 is then the shared
    // mask for the updates of t49, t79, t159 and t76. Each of these combines t35 with the old
    // value of its own target and then XORs in another incoming word.
    state.t92 = state.t57 ^ state.t92;
    state.t35 = state.t92 ^ state.t35;
    state.t49 = state.t35 & ~state.t49;
    state.t49 = state.t91 ^ state.t49;
    state.t14 = state.t49 ^ state.t14;
    state.t79 = state.t35 & state.t79;
    state.t79 = state.t163 ^ state.t79;
    state.t105 = state.t79 ^ state.t105;
    state.t159 = state.t35 & ~state.t159;
    state.t159 = state.t59 ^ state.t159;
    state.t40 = state.t159 ^ state.t40;
    state.t76 = state.t35 & ~state.t76;
    state.t76 = state.t142 ^ state.t76;
    // t76 is completed by XOR with t31, which still holds its incoming value here. t76 is kept
    // intact from here on and later serves as a mask next to t86 and t159.
    state.t76 = state.t76 ^ state.t31;
    state.t128 = state.t41 & ~state.t128;
    state.t128 = state.t147 ^ state.t128;
    state.t128 = state.t4 & ~state.t128;
    state.t128 = state.t152 ^ state.t128;
    state.t144 = state.t128 ^ state.t144;
    // The new t16 starts the next stage. There, t16, t26, t47 and t55 are combined, t63 and t89
    // act as gates, and most other fields serve as scratch.
    state.t16 = state.t144 ^ state.t16;
    // t144 = t26 ^ t16. t152, t147 and t142 are each derived from it and t47 before t144 is
    // replaced by t55 & ~t142.
    state.t144 = state.t26 ^ state.t16;
    state.t152 = state.t47 & ~state.t144;
    state.t147 = state.t47 & state.t144;
    state.t147 = state.t144 ^ state.t147;
    state.t142 = state.t47 & ~state.t144;
    state.t142 = state.t144 ^ state.t142;
    state.t144 = state.t55 & ~state.t142;
    state.t142 = state.t142 ^ state.t55;
    state.t159 = state.t16 & ~state.t26;
    state.t116 = state.t159 ^ state.t116;
    state.t59 = state.t55 & ~state.t116;
    state.t79 = state.t16 & ~state.t159;
    state.t163 = state.t47 & ~state.t79;
    state.t163 = state.t16 ^ state.t163;
    state.t79 = state.t47 & ~state.t79;
    // t49, t91 and t92 each start as t47 & ~t16. They are separate registers because each is then
    // rewritten along a different path.
    state.t49 = state.t47 & ~state.t16;
    state.t91 = state.t47 & ~state.t16;
    state.t91 = state.t26 ^ state.t91;
    state.t91 = state.t55 | state.t91;
    state.t92 = state.t47 & ~state.t16;
    state.t57 = state.t26 & state.t16;
    state.t98 = state.t57 & ~state.t55;
    state.t98 = state.t152 ^ state.t98;
    state.t98 = state.t63 | state.t98;
    state.t49 = state.t57 ^ state.t49;
    state.t86 = state.t49 & ~state.t55;
    state.t86 = state.t116 ^ state.t86;
    state.t86 = state.t86 & ~state.t63;
    state.t49 = state.t49 & state.t55;
    // t69 is still read at its incoming value here. It is first overwritten a few lines below.
    state.t49 = state.t69 ^ state.t49;
    state.t49 = state.t49 & ~state.t63;
    state.t49 = state.t59 ^ state.t49;
    state.t49 = state.t89 & state.t49;
    state.t59 = state.t47 & state.t57;
    state.t59 = state.t26 ^ state.t59;
    // t69 and t59 start equal, as t59 & t55, and diverge afterwards. t69 later gets an XOR with
    // t79, and t59 gets the t104 accumulation.
    state.t69 = state.t59 & state.t55;
    state.t59 = state.t59 & state.t55;
    state.t57 = state.t47 & state.t57;
    state.t116 = state.t26 & ~state.t16;
    state.t165 = state.t55 & ~state.t116;
    state.t165 = state.t147 ^ state.t165;
    state.t98 = state.t165 ^ state.t98;
    state.t165 = state.t47 & ~state.t116;
    state.t165 = state.t159 ^ state.t165;
    state.t144 = state.t165 ^ state.t144;
    // The gated t144 result goes into t110, and the updated t110 combines with t49 into t56. The
    // t122 fold and the t132 block later read t56 as a mask.
    state.t110 = state.t144 ^ state.t110;
    state.t49 = state.t110 ^ state.t49;
    state.t56 = state.t49 ^ state.t56;
    state.t116 = state.t47 & state.t116;
    state.t49 = state.t16 | state.t26;
    state.t79 = state.t49 ^ state.t79;
    state.t91 = state.t79 ^ state.t91;
    state.t91 = state.t63 | state.t91;
    state.t91 = state.t142 ^ state.t91;
    state.t69 = state.t79 ^ state.t69;
    state.t79 = state.t47 & ~state.t49;
    state.t79 = state.t79 & state.t55;
    state.t79 = state.t116 ^ state.t79;
    state.t86 = state.t79 ^ state.t86;
    state.t86 = state.t89 & ~state.t86;
    state.t86 = state.t98 ^ state.t86;
    // t86 is completed with the still-incoming t41. t86 and t76 then stay live through the closing
    // stages, where the t4 block combines them.
    state.t86 = state.t86 ^ state.t41;
    state.t98 = state.t86 & ~state.t76;
    state.t104 = state.t49 ^ state.t104;
    state.t59 = state.t104 ^ state.t59;
    state.t104 = state.t47 & ~state.t49;
    state.t104 = state.t159 ^ state.t104;
    state.t57 = state.t49 ^ state.t57;
    state.t57 = state.t55 & ~state.t57;
    state.t57 = state.t152 ^ state.t57;
    state.t92 = state.t49 ^ state.t92;
    state.t49 = state.t55 & ~state.t92;
    state.t49 = state.t163 ^ state.t49;
    state.t49 = state.t63 | state.t49;
    state.t49 = state.t57 ^ state.t49;
    state.t49 = state.t89 & state.t49;
    state.t92 = state.t55 & ~state.t92;
    state.t92 = state.t104 ^ state.t92;
    state.t92 = state.t92 & ~state.t63;
    state.t92 = state.t59 ^ state.t92;
    state.t92 = state.t89 & ~state.t92;
    state.t92 = state.t91 ^ state.t92;
    // t29 receives this result, and the t135 block later uses it as a gate.
    state.t29 = state.t92 ^ state.t29;
    state.t92 = state.t55 & state.t16;
    state.t92 = state.t147 ^ state.t92;
    state.t92 = state.t63 | state.t92;
    state.t92 = state.t69 ^ state.t92;
    state.t49 = state.t92 ^ state.t49;
    // t124 receives this result, and the t43 block later uses it to split t72 and t123.
    state.t124 = state.t49 ^ state.t124;
    // Third stage: t2 is rebuilt from the incoming t31, t52 and t118 and folded through t118 into
    // t61. From here to the t21 fold, t61 appears in most steps, usually as X & ~t61 or t61 | X,
    // while t36, t19, t53 and t16 act as gates.
    state.t2 = state.t31 | state.t2;
    state.t2 = state.t52 ^ state.t2;
    state.t118 = state.t2 ^ state.t118;
    state.t61 = state.t118 ^ state.t61;
    // (t61 | t36) ^ t36 keeps the lanes where t61 is 1 and t36 is 0. For example, t61 = 1100 and
    // t36 = 1010 give 1110 ^ 1010 = 0100.
    state.t118 = state.t61 | state.t36;
    state.t118 = state.t36 ^ state.t118;
    state.t118 = state.t19 & state.t118;
    state.t118 = state.t61 ^ state.t118;
    state.t2 = state.t64 & ~state.t61;
    state.t2 = state.t11 ^ state.t2;
    state.t52 = state.t13 & ~state.t61;
    state.t52 = state.t64 ^ state.t52;
    // Splits t52 by t53: t49 gets the lanes where both are set, and t92 gets the lanes where only
    // t53 is set.
    state.t49 = state.t53 & state.t52;
    state.t92 = state.t53 & ~state.t52;
    state.t69 = state.t64 & ~state.t61;
    state.t69 = state.t69 & ~state.t53;
    state.t69 = state.t36 & ~state.t69;
    state.t147 = state.t26 & ~state.t61;
    state.t147 = state.t147 & ~state.t16;
    state.t91 = state.t61 | state.t138;
    state.t91 = state.t126 ^ state.t91;
    state.t59 = state.t65 & ~state.t61;
    state.t59 = state.t137 ^ state.t59;
    state.t59 = state.t19 & ~state.t59;
    state.t104 = state.t11 & ~state.t61;
    state.t104 = state.t9 ^ state.t104;
    state.t104 = state.t53 & ~state.t104;
    state.t104 = state.t2 ^ state.t104;
    state.t104 = state.t36 & state.t104;
    state.t2 = state.t61 | state.t9;
    state.t2 = state.t12 ^ state.t2;
    state.t49 = state.t2 ^ state.t49;
    state.t2 = state.t64 & ~state.t61;
    state.t2 = state.t9 ^ state.t2;
    state.t2 = state.t53 & ~state.t2;
    state.t57 = state.t26 & ~state.t61;
    state.t57 = state.t65 ^ state.t57;
    state.t57 = state.t57 & state.t19;
    state.t57 = state.t141 ^ state.t57;
    state.t65 = state.t61 | state.t126;
    state.t65 = state.t36 ^ state.t65;
    state.t163 = state.t19 | state.t65;
    state.t163 = state.t141 ^ state.t163;
    state.t163 = state.t163 & ~state.t16;
    state.t65 = state.t65 & ~state.t19;
    state.t138 = state.t138 & ~state.t61;
    state.t138 = state.t26 ^ state.t138;
    state.t138 = state.t19 & ~state.t138;
    state.t138 = state.t91 ^ state.t138;
    state.t138 = state.t16 | state.t138;
    state.t91 = state.t61 | state.t143;
    state.t91 = state.t64 ^ state.t91;
    state.t152 = state.t9 ^ state.t61;
    // t48 is read at its incoming value and replaced in the same statement. Its new value is used
    // in the t141 chain and the t91 fold below.
    state.t48 = state.t61 | state.t48;
    state.t48 = state.t36 ^ state.t48;
    state.t143 = state.t61 | state.t143;
    state.t143 = state.t11 ^ state.t143;
    state.t92 = state.t143 ^ state.t92;
    state.t143 = state.t141 & ~state.t61;
    state.t143 = state.t141 ^ state.t143;
    state.t143 = state.t143 & ~state.t19;
    state.t143 = state.t16 | state.t143;
    state.t159 = state.t13 & ~state.t61;
    state.t159 = state.t39 ^ state.t159;
    state.t159 = state.t53 & ~state.t159;
    state.t39 = state.t13 ^ state.t61;
    state.t80 = state.t39 ^ state.t80;
    state.t104 = state.t80 ^ state.t104;
    state.t141 = state.t61 | state.t141;
    state.t141 = state.t73 ^ state.t141;
    state.t141 = state.t16 | state.t141;
    state.t141 = state.t48 ^ state.t141;
    state.t141 = state.t24 | state.t141;
    state.t106 = state.t106 & ~state.t61;
    state.t106 = state.t9 ^ state.t106;
    state.t106 = state.t53 & ~state.t106;
    state.t106 = state.t152 ^ state.t106;
    state.t137 = state.t137 ^ state.t61;
    state.t59 = state.t137 ^ state.t59;
    state.t138 = state.t59 ^ state.t138;
    state.t141 = state.t138 ^ state.t141;
    state.t50 = state.t141 ^ state.t50;
    // t141, t138 and t59 each start as t50 | t34. They later diverge: t59 by XOR with t21, and
    // t141 and t138 by XORs with words derived from t21 and t34.
    state.t141 = state.t50 | state.t34;
    state.t138 = state.t50 | state.t34;
    state.t59 = state.t50 | state.t34;
    state.t137 = state.t34 & ~state.t50;
    state.t78 = state.t78 ^ state.t61;
    state.t152 = state.t53 & state.t78;
    state.t152 = state.t91 ^ state.t152;
    state.t91 = state.t36 & ~state.t152;
    state.t91 = state.t152 ^ state.t91;
    state.t91 = state.t91 & ~state.t45;
    state.t152 = state.t53 & state.t78;
    state.t152 = state.t39 ^ state.t152;
    state.t152 = state.t36 & state.t152;
    state.t152 = state.t106 ^ state.t152;
    state.t91 = state.t152 ^ state.t91;
    // t32 receives this result. From here it is kept and later gates the t135 and t4 blocks.
    state.t32 = state.t91 ^ state.t32;
    state.t78 = state.t78 | state.t53;
    state.t78 = state.t36 & ~state.t78;
    state.t91 = state.t61 | state.t126;
    state.t91 = state.t91 & ~state.t16;
    state.t91 = state.t118 ^ state.t91;
    state.t91 = state.t91 & ~state.t24;
    state.t118 = state.t61 | state.t64;
    state.t118 = state.t13 ^ state.t118;
    state.t2 = state.t118 ^ state.t2;
    state.t69 = state.t2 ^ state.t69;
    state.t93 = state.t118 ^ state.t93;
    state.t93 = state.t36 & ~state.t93;
    state.t93 = state.t92 ^ state.t93;
    state.t92 = state.t61 | state.t126;
    state.t92 = state.t126 ^ state.t92;
    state.t147 = state.t92 ^ state.t147;
    state.t147 = state.t147 | state.t24;
    state.t92 = state.t61 | state.t13;
    state.t92 = state.t53 & ~state.t92;
    state.t92 = state.t11 ^ state.t92;
    state.t92 = state.t36 & ~state.t92;
    state.t92 = state.t9 ^ state.t92;
    state.t92 = state.t92 | state.t45;
    state.t92 = state.t104 ^ state.t92;
    // t17 receives this result and is immediately compared with t40, which has held its updated
    // value since the second stage.
    state.t17 = state.t92 ^ state.t17;
    state.t92 = state.t40 & ~state.t17;
    state.t104 = state.t17 ^ state.t40;
    state.t11 = state.t53 & ~state.t61;
    state.t11 = state.t52 ^ state.t11;
    state.t78 = state.t11 ^ state.t78;
    state.t78 = state.t45 | state.t78;
    state.t78 = state.t69 ^ state.t78;
    // t21 receives the third-stage result. The lines that follow form words that are each a
    // different boolean combination of only t21, t34 and t50.
    state.t21 = state.t78 ^ state.t21;
    state.t78 = state.t21 & ~state.t50;
    state.t69 = state.t21 & ~state.t34;
    // t11, t52 and t118 each start from t69 & ~t50, and each is later changed separately or left
    // as is.
    state.t11 = state.t69 & ~state.t50;
    state.t52 = state.t69 & ~state.t50;
    state.t118 = state.t69 & ~state.t50;
    // (t50 | t21) ^ t21 equals t50 & ~t21. For example, t50 = 1100 and t21 = 1010 give 1110 ^ 1010
    // = 0100.
    state.t2 = state.t50 | state.t21;
    state.t2 = state.t21 ^ state.t2;
    state.t152 = state.t34 ^ state.t21;
    state.t106 = state.t152 & ~state.t50;
    state.t78 = state.t152 ^ state.t78;
    state.t39 = state.t152 & ~state.t50;
    state.t152 = state.t50 | state.t152;
    state.t152 = state.t34 ^ state.t152;
    state.t59 = state.t21 ^ state.t59;
    state.t73 = state.t50 | state.t21;
    state.t73 = state.t69 ^ state.t73;
    state.t80 = state.t21 ^ state.t50;
    state.t79 = state.t21 & ~state.t50;
    state.t116 = state.t21 & ~state.t50;
    state.t142 = state.t34 | state.t21;
    state.t137 = state.t142 ^ state.t137;
    state.t110 = state.t50 | state.t142;
    state.t110 = state.t69 ^ state.t110;
    state.t118 = state.t142 ^ state.t118;
    state.t116 = state.t142 ^ state.t116;
    state.t69 = state.t142 & ~state.t21;
    state.t141 = state.t69 ^ state.t141;
    state.t69 = state.t50 | state.t142;
    state.t144 = state.t50 | state.t21;
    state.t165 = state.t34 & ~state.t21;
    state.t166 = state.t165 & ~state.t50;
    state.t166 = state.t34 ^ state.t166;
    state.t79 = state.t165 ^ state.t79;
    state.t25 = state.t165 & ~state.t50;
    state.t25 = state.t142 ^ state.t25;
    state.t39 = state.t165 ^ state.t39;
    state.t165 = state.t34 & state.t21;
    state.t106 = state.t165 ^ state.t106;
    state.t138 = state.t165 ^ state.t138;
    state.t52 = state.t165 ^ state.t52;
    state.t151 = state.t50 | state.t165;
    state.t151 = state.t34 ^ state.t151;
    // t165 held t34 & t21, so t21 & ~t165 reduces to t21 & ~t34. For example, t21 = 1010 and t34 =
    // 1100 give 0010.
    state.t165 = state.t21 & ~state.t165;
    // With t61 still available, t133, t65, t163 and t147 are combined and folded into t122. The
    // new t122 then masks t21 and t56.
    state.t133 = state.t126 & ~state.t61;
    state.t133 = state.t26 ^ state.t133;
    state.t111 = state.t133 ^ state.t111;
    state.t111 = state.t111 & ~state.t16;
    state.t111 = state.t57 ^ state.t111;
    state.t111 = state.t24 | state.t111;
    state.t65 = state.t133 ^ state.t65;
    state.t163 = state.t65 ^ state.t163;
    state.t147 = state.t163 ^ state.t147;
    state.t122 = state.t147 ^ state.t122;
    state.t147 = state.t21 & ~state.t122;
    state.t163 = state.t56 & ~state.t122;
    state.t12 = state.t12 & ~state.t61;
    state.t12 = state.t64 ^ state.t12;
    state.t159 = state.t12 ^ state.t159;
    state.t159 = state.t36 & state.t159;
    state.t159 = state.t49 ^ state.t159;
    state.t159 = state.t45 | state.t159;
    state.t159 = state.t93 ^ state.t159;
    // t159 is completed by XOR with the incoming t3. t3 is read once more at its incoming value in
    // the t154 stage before it becomes scratch.
    state.t159 = state.t159 ^ state.t3;
    // t93, t49 and t12 combine t159 with t76 and t86. None of the three is rewritten until the t4
    // block, where each is read again.
    state.t93 = state.t76 | state.t159;
    state.t49 = state.t159 & ~state.t76;
    state.t12 = state.t86 | state.t159;
    state.t126 = state.t126 & ~state.t61;
    state.t126 = state.t126 & ~state.t19;
    state.t126 = state.t61 ^ state.t126;
    state.t126 = state.t16 | state.t126;
    state.t126 = state.t103 ^ state.t126;
    state.t91 = state.t126 ^ state.t91;
    // t27 receives the t126 chain. It is later used as a gate, mostly as t27 | X or X & ~t27,
    // throughout the t4 block.
    state.t27 = state.t91 ^ state.t27;
    state.t91 = state.t26 & ~state.t61;
    state.t91 = state.t36 ^ state.t91;
    state.t91 = state.t91 & ~state.t19;
    state.t91 = state.t48 ^ state.t91;
    state.t143 = state.t91 ^ state.t143;
    state.t111 = state.t143 ^ state.t111;
    state.t54 = state.t111 ^ state.t54;
    state.t111 = state.t54 | state.t164;
    // Fourth stage: t155 is built from the incoming t155, t6, t66 and t31, masked by t62 and
    // folded into t22. t22 is then combined with t134, t115, t81, t157, t88 and t70 under the
    // gates t89, t112 and t63.
    state.t155 = state.t155 & ~state.t31;
    state.t155 = state.t6 ^ state.t155;
    state.t155 = state.t62 & state.t155;
    state.t155 = state.t66 ^ state.t155;
    state.t22 = state.t155 ^ state.t22;
    state.t155 = state.t148 ^ state.t22;
    state.t66 = state.t22 & ~state.t134;
    state.t6 = state.t89 & state.t66;
    state.t66 = state.t89 & ~state.t66;
    state.t66 = state.t157 ^ state.t66;
    state.t66 = state.t112 & state.t66;
    state.t143 = state.t22 & ~state.t115;
    state.t143 = state.t134 ^ state.t143;
    state.t143 = state.t89 & state.t143;
    state.t91 = state.t22 & ~state.t134;
    state.t91 = state.t115 ^ state.t91;
    state.t48 = state.t89 & state.t91;
    state.t48 = state.t155 ^ state.t48;
    state.t66 = state.t48 ^ state.t66;
    state.t48 = state.t89 | state.t91;
    state.t48 = state.t112 & state.t48;
    state.t155 = state.t22 & state.t134;
    state.t155 = state.t81 ^ state.t155;
    // t126 and t155 both take t89 & t155 from the same operand. t126 keeps that value for the t148
    // path, while t155 goes on to an XOR with t64.
    state.t126 = state.t89 & state.t155;
    state.t155 = state.t89 & state.t155;
    state.t103 = state.t22 & state.t134;
    state.t103 = state.t115 ^ state.t103;
    state.t103 = state.t89 & ~state.t103;
    state.t64 = state.t22 & ~state.t134;
    state.t64 = state.t81 ^ state.t64;
    state.t155 = state.t64 ^ state.t155;
    state.t155 = state.t112 & ~state.t155;
    state.t64 = state.t22 & ~state.t134;
    state.t64 = state.t157 ^ state.t64;
    state.t64 = state.t89 & state.t64;
    state.t64 = state.t112 & ~state.t64;
    state.t81 = state.t157 ^ state.t22;
    state.t143 = state.t81 ^ state.t143;
    state.t81 = state.t81 & ~state.t89;
    // t88 is read at its incoming value and overwritten in the same statement.
    state.t88 = state.t22 & ~state.t88;
    state.t88 = state.t157 ^ state.t88;
    state.t81 = state.t88 ^ state.t81;
    state.t81 = state.t112 & state.t81;
    state.t81 = state.t143 ^ state.t81;
    state.t81 = state.t63 | state.t81;
    state.t143 = state.t134 ^ state.t22;
    state.t143 = state.t89 & state.t143;
    state.t143 = state.t88 ^ state.t143;
    state.t88 = state.t22 & ~state.t70;
    state.t6 = state.t88 ^ state.t6;
    state.t155 = state.t6 ^ state.t155;
    state.t155 = state.t155 & state.t63;
    state.t148 = state.t22 & ~state.t148;
    state.t148 = state.t70 ^ state.t148;
    state.t139 = state.t148 ^ state.t139;
    state.t139 = state.t112 & ~state.t139;
    state.t139 = state.t63 & ~state.t139;
    state.t139 = state.t66 ^ state.t139;
    state.t33 = state.t139 ^ state.t33;
    state.t126 = state.t148 ^ state.t126;
    state.t126 = state.t112 & state.t126;
    state.t126 = state.t143 ^ state.t126;
    state.t126 = state.t126 & state.t63;
    state.t143 = state.t22 & state.t134;
    state.t143 = state.t134 ^ state.t143;
    state.t143 = state.t89 & ~state.t143;
    state.t143 = state.t91 ^ state.t143;
    state.t64 = state.t143 ^ state.t64;
    state.t126 = state.t64 ^ state.t126;
    // t28 receives the fourth-stage result. The block that follows forms combinations of t28 with
    // t17, t40 and t164.
    state.t28 = state.t126 ^ state.t28;
    state.t126 = state.t28 & ~state.t17;
    // t126 is t28 & ~t17, so t28 & ~t126 reduces to t28 & t17 before the XOR with t40. For
    // example, t28 = 1100 and t17 = 1010 give 1000.
    state.t143 = state.t28 & ~state.t126;
    state.t143 = state.t143 ^ state.t40;
    state.t91 = state.t164 | state.t28;
    state.t148 = state.t54 | state.t91;
    state.t139 = state.t28 & ~state.t164;
    // t139 is t28 & ~t164, so t66 becomes t28 & t164. For example, t28 = 1100 and t164 = 0110 give
    // 0100.
    state.t66 = state.t28 & ~state.t139;
    state.t70 = state.t40 & ~state.t28;
    state.t6 = state.t28 & state.t17;
    state.t70 = state.t6 ^ state.t70;
    state.t88 = state.t40 & state.t6;
    state.t157 = state.t164 ^ state.t28;
    state.t65 = state.t40 & state.t28;
    state.t65 = state.t126 ^ state.t65;
    state.t133 = state.t40 & state.t28;
    state.t133 = state.t6 ^ state.t133;
    state.t6 = state.t17 & ~state.t28;
    state.t57 = state.t6 | state.t28;
    state.t57 = state.t57 ^ state.t40;
    state.t88 = state.t6 ^ state.t88;
    state.t90 = state.t40 & state.t28;
    state.t90 = state.t6 ^ state.t90;
    state.t6 = state.t40 & ~state.t28;
    state.t6 = state.t126 ^ state.t6;
    state.t68 = state.t40 & ~state.t28;
    state.t38 = state.t164 & ~state.t28;
    state.t125 = state.t28 | state.t38;
    state.t96 = state.t17 ^ state.t28;
    state.t150 = state.t40 & ~state.t96;
    state.t150 = state.t96 ^ state.t150;
    state.t87 = state.t40 & state.t96;
    state.t87 = state.t96 ^ state.t87;
    state.t68 = state.t96 ^ state.t68;
    state.t146 = state.t40 & state.t96;
    state.t146 = state.t28 ^ state.t146;
    state.t113 = state.t40 & state.t28;
    state.t113 = state.t17 ^ state.t113;
    state.t127 = state.t164 & state.t28;
    state.t81 = state.t64 ^ state.t81;
    // t81 is finished with t64 and folded into t7, which the t135 block later reads.
    state.t7 = state.t81 ^ state.t7;
    state.t85 = state.t22 & state.t85;
    state.t85 = state.t134 ^ state.t85;
    state.t103 = state.t85 ^ state.t103;
    state.t48 = state.t103 ^ state.t48;
    state.t155 = state.t48 ^ state.t155;
    state.t23 = state.t155 ^ state.t23;
    // t147 still holds t21 & ~t122 from the t122 fold, because nothing rewrote it in between. Here
    // it is turned into t23 & ~t147 for the t43 block.
    state.t147 = state.t23 & ~state.t147;
    // Fifth stage: the incoming t3, t31, t67, t41 and t102 produce t154. t154 is then combined
    // with t161, t18, t75 and t121 and with many incoming words into t46 and t43.
    state.t3 = state.t3 & state.t31;
    state.t3 = state.t67 ^ state.t3;
    state.t3 = state.t41 | state.t3;
    state.t102 = state.t3 ^ state.t102;
    state.t102 = state.t102 & ~state.t62;
    state.t102 = state.t128 ^ state.t102;
    state.t154 = state.t102 ^ state.t154;
    // t128 and t102 start from the same value, t18 | (t154 & ~t161). Each is later rewritten
    // separately in the t129 block.
    state.t102 = state.t154 & ~state.t161;
    state.t128 = state.t18 | state.t102;
    state.t102 = state.t18 | state.t102;
    state.t94 = state.t154 & state.t94;
    state.t94 = state.t167 ^ state.t94;
    state.t94 = state.t75 & ~state.t94;
    state.t160 = state.t154 & ~state.t160;
    state.t160 = state.t169 ^ state.t160;
    state.t169 = state.t154 & ~state.t161;
    state.t169 = state.t161 ^ state.t169;
    state.t169 = state.t18 & state.t169;
    state.t100 = state.t154 & ~state.t100;
    state.t100 = state.t114 ^ state.t100;
    state.t100 = state.t75 & ~state.t100;
    state.t153 = state.t153 & ~state.t154;
    state.t114 = state.t154 & ~state.t18;
    state.t167 = state.t154 & state.t161;
    state.t3 = state.t154 & ~state.t77;
    state.t3 = state.t101 ^ state.t3;
    state.t41 = state.t154 & state.t156;
    state.t41 = state.t145 ^ state.t41;
    state.t41 = state.t75 & ~state.t41;
    state.t1 = state.t154 & ~state.t1;
    state.t1 = state.t72 ^ state.t1;
    state.t1 = state.t75 & ~state.t1;
    state.t1 = state.t160 ^ state.t1;
    state.t160 = state.t154 & state.t161;
    state.t160 = state.t161 ^ state.t160;
    state.t160 = state.t160 & ~state.t18;
    state.t72 = state.t58 | state.t154;
    state.t72 = state.t101 ^ state.t72;
    state.t41 = state.t72 ^ state.t41;
    state.t72 = state.t154 & state.t101;
    state.t72 = state.t162 ^ state.t72;
    state.t72 = state.t75 & state.t72;
    state.t72 = state.t123 ^ state.t72;
    state.t72 = state.t121 & ~state.t72;
    state.t72 = state.t1 ^ state.t72;
    state.t46 = state.t72 ^ state.t46;
    state.t99 = state.t154 & ~state.t99;
    state.t99 = state.t58 ^ state.t99;
    state.t99 = state.t75 & state.t99;
    state.t99 = state.t3 ^ state.t99;
    state.t130 = state.t154 & ~state.t130;
    state.t130 = state.t162 ^ state.t130;
    state.t94 = state.t130 ^ state.t94;
    state.t156 = state.t154 & state.t156;
    state.t156 = state.t158 ^ state.t156;
    state.t156 = state.t121 & ~state.t156;
    state.t156 = state.t94 ^ state.t156;
    state.t43 = state.t156 ^ state.t43;
    // The new t43 is combined with t21, t122, t23 and t14. The results go into t44, t53 and t63.
    state.t156 = state.t43 | state.t21;
    state.t94 = state.t43 & ~state.t122;
    state.t158 = state.t43 ^ state.t21;
    state.t130 = state.t158 & ~state.t122;
    state.t130 = state.t43 ^ state.t130;
    state.t130 = state.t23 & ~state.t130;
    state.t162 = state.t158 & ~state.t122;
    state.t162 = state.t156 ^ state.t162;
    state.t162 = state.t23 & ~state.t162;
    state.t156 = state.t158 & ~state.t122;
    state.t156 = state.t21 ^ state.t156;
    state.t147 = state.t156 ^ state.t147;
    state.t94 = state.t158 ^ state.t94;
    state.t94 = state.t23 & state.t94;
    state.t156 = state.t122 | state.t158;
    state.t156 = state.t43 ^ state.t156;
    state.t162 = state.t156 ^ state.t162;
    state.t156 = state.t122 | state.t158;
    state.t156 = state.t158 ^ state.t156;
    state.t158 = state.t156 & state.t23;
    state.t156 = state.t156 & ~state.t23;
    state.t3 = state.t21 & ~state.t43;
    state.t58 = state.t122 | state.t3;
    state.t72 = state.t23 & ~state.t3;
    state.t158 = state.t3 ^ state.t158;
    state.t158 = state.t14 | state.t158;
    state.t1 = state.t3 & ~state.t122;
    state.t123 = state.t122 | state.t43;
    state.t145 = state.t21 & state.t43;
    state.t123 = state.t145 ^ state.t123;
    state.t94 = state.t123 ^ state.t94;
    state.t158 = state.t94 ^ state.t158;
    state.t94 = state.t43 & ~state.t21;
    state.t123 = state.t94 & ~state.t122;
    state.t123 = state.t3 ^ state.t123;
    state.t72 = state.t123 ^ state.t72;
    state.t72 = state.t14 | state.t72;
    state.t72 = state.t162 ^ state.t72;
    // The order matters: t162 reads t72 before the next line masks t72 with ~t124. t162 therefore
    // gets the lanes of t124 outside t72, and t72 keeps its lanes outside t124.
    state.t162 = state.t124 & ~state.t72;
    state.t72 = state.t72 & ~state.t124;
    state.t123 = state.t23 & ~state.t94;
    state.t123 = state.t1 ^ state.t123;
    state.t123 = state.t123 & ~state.t14;
    state.t58 = state.t94 ^ state.t58;
    state.t130 = state.t58 ^ state.t130;
    state.t123 = state.t130 ^ state.t123;
    state.t130 = state.t124 | state.t123;
    state.t130 = state.t158 ^ state.t130;
    state.t44 = state.t130 ^ state.t44;
    state.t123 = state.t123 & state.t124;
    state.t123 = state.t158 ^ state.t123;
    // t123 is XORed with the incoming t75 and from here on holds a settled value. The t67 block
    // later tests it lane by lane.
    state.t123 = state.t123 ^ state.t75;
    state.t156 = state.t94 ^ state.t156;
    state.t156 = state.t14 | state.t156;
    state.t156 = state.t147 ^ state.t156;
    state.t72 = state.t156 ^ state.t72;
    state.t53 = state.t72 ^ state.t53;
    state.t162 = state.t156 ^ state.t162;
    state.t63 = state.t162 ^ state.t63;
    state.t101 = state.t154 & ~state.t101;
    state.t101 = state.t82 ^ state.t101;
    state.t100 = state.t101 ^ state.t100;
    state.t100 = state.t121 & ~state.t100;
    state.t100 = state.t99 ^ state.t100;
    // t132 receives the fifth-stage result. It is combined with t122, t56 and t14 into several
    // masked words.
    state.t132 = state.t100 ^ state.t132;
    state.t100 = state.t132 | state.t92;
    state.t99 = state.t132 & ~state.t122;
    state.t101 = state.t132 & ~state.t122;
    state.t82 = state.t101 & state.t56;
    state.t101 = state.t101 & state.t56;
    state.t162 = state.t56 | state.t132;
    state.t162 = state.t162 & ~state.t14;
    state.t156 = state.t122 | state.t132;
    state.t72 = state.t56 & ~state.t156;
    state.t156 = state.t56 & state.t156;
    state.t77 = state.t154 & state.t77;
    state.t77 = state.t107 ^ state.t77;
    state.t77 = state.t75 & ~state.t77;
    state.t77 = state.t153 ^ state.t77;
    state.t77 = state.t121 & ~state.t77;
    state.t77 = state.t41 ^ state.t77;
    // t135 receives the t77 chain. The next block combines it with t32, t7, t34, t105 and t29 into
    // t45, t26, t15 and t134.
    state.t135 = state.t77 ^ state.t135;
    state.t77 = state.t135 & ~state.t32;
    state.t77 = state.t77 & ~state.t149;
    state.t41 = state.t135 | state.t7;
    state.t153 = state.t32 | state.t41;
    state.t153 = state.t41 ^ state.t153;
    state.t153 = state.t34 & state.t153;
    state.t107 = state.t41 & ~state.t32;
    state.t107 = state.t135 ^ state.t107;
    state.t147 = state.t34 & state.t107;
    state.t107 = state.t107 & ~state.t34;
    state.t94 = state.t41 & ~state.t32;
    state.t158 = state.t41 & ~state.t32;
    state.t130 = state.t41 & ~state.t7;
    state.t58 = state.t32 | state.t130;
    state.t58 = state.t135 ^ state.t58;
    state.t130 = state.t32 | state.t130;
    state.t130 = state.t130 | state.t34;
    state.t1 = state.t135 & ~state.t7;
    state.t3 = state.t1 & ~state.t32;
    state.t3 = state.t7 ^ state.t3;
    state.t1 = state.t1 & ~state.t32;
    state.t145 = state.t135 & ~state.t32;
    state.t67 = state.t135 ^ state.t7;
    state.t155 = state.t67 & ~state.t32;
    state.t48 = state.t34 | state.t155;
    state.t48 = state.t58 ^ state.t48;
    state.t155 = state.t155 & ~state.t34;
    state.t155 = state.t3 ^ state.t155;
    state.t158 = state.t67 ^ state.t158;
    state.t158 = state.t158 & ~state.t34;
    state.t158 = state.t58 ^ state.t158;
    state.t158 = state.t158 | state.t105;
    state.t107 = state.t67 ^ state.t107;
    state.t1 = state.t67 ^ state.t1;
    state.t3 = state.t34 & state.t1;
    state.t3 = state.t105 | state.t3;
    state.t3 = state.t48 ^ state.t3;
    state.t1 = state.t34 & ~state.t1;
    state.t1 = state.t58 ^ state.t1;
    state.t158 = state.t1 ^ state.t158;
    state.t1 = state.t135 & ~state.t32;
    state.t1 = state.t135 ^ state.t1;
    state.t58 = state.t1 & ~state.t34;
    state.t153 = state.t1 ^ state.t153;
    state.t48 = state.t32 | state.t135;
    state.t48 = state.t41 ^ state.t48;
    state.t48 = state.t48 | state.t34;
    state.t48 = state.t32 ^ state.t48;
    state.t48 = state.t105 | state.t48;
    state.t48 = state.t107 ^ state.t48;
    state.t107 = state.t135 & state.t7;
    state.t41 = state.t7 & ~state.t107;
    state.t41 = state.t32 | state.t41;
    state.t103 = state.t107 ^ state.t32;
    state.t147 = state.t103 ^ state.t147;
    state.t147 = state.t147 & ~state.t105;
    state.t58 = state.t107 ^ state.t58;
    state.t58 = state.t58 & ~state.t105;
    state.t107 = state.t7 & ~state.t135;
    state.t85 = state.t107 & ~state.t34;
    state.t85 = state.t1 ^ state.t85;
    state.t85 = state.t85 & ~state.t105;
    state.t85 = state.t153 ^ state.t85;
    state.t85 = state.t29 & ~state.t85;
    state.t153 = state.t107 & ~state.t32;
    state.t130 = state.t153 ^ state.t130;
    state.t130 = state.t29 & state.t130;
    state.t130 = state.t158 ^ state.t130;
    state.t45 = state.t130 ^ state.t45;
    state.t41 = state.t107 ^ state.t41;
    state.t41 = state.t34 & ~state.t41;
    state.t41 = state.t67 ^ state.t41;
    state.t147 = state.t41 ^ state.t147;
    state.t85 = state.t147 ^ state.t85;
    state.t26 = state.t85 ^ state.t26;
    // t26 is now updated, and t63 has held its updated value since the t43 block. (t26 & ~t63) ^
    // t63 equals t26 | t63 because the two parts never share a set lane. For example, 1100 and
    // 1010 give 0100 ^ 1010 = 1110.
    state.t85 = state.t26 & state.t63;
    state.t147 = state.t26 & ~state.t63;
    state.t41 = state.t26 & ~state.t63;
    state.t41 = state.t63 ^ state.t41;
    state.t94 = state.t107 ^ state.t94;
    state.t94 = state.t94 & ~state.t34;
    state.t94 = state.t103 ^ state.t94;
    state.t58 = state.t94 ^ state.t58;
    state.t58 = state.t29 & ~state.t58;
    state.t58 = state.t48 ^ state.t58;
    state.t15 = state.t58 ^ state.t15;
    state.t107 = state.t107 ^ state.t32;
    state.t107 = state.t34 & ~state.t107;
    state.t107 = state.t32 ^ state.t107;
    state.t107 = state.t107 | state.t105;
    state.t107 = state.t155 ^ state.t107;
    state.t107 = state.t29 & state.t107;
    state.t107 = state.t3 ^ state.t107;
    state.t134 = state.t107 ^ state.t134;
    // t31 is overwritten here after its last read as an incoming word and is scratch from this
    // point on.
    state.t31 = state.t109 & ~state.t31;
    state.t31 = state.t131 ^ state.t31;
    state.t31 = state.t62 & ~state.t31;
    state.t31 = state.t71 ^ state.t31;
    // Sixth stage: t129 is combined with t154, t161, t18, t117 and t75. The result goes into t4.
    state.t129 = state.t31 ^ state.t129;
    state.t167 = state.t129 ^ state.t167;
    state.t167 = state.t167 | state.t18;
    state.t31 = state.t154 & state.t129;
    state.t71 = state.t161 & state.t129;
    // t62 is replaced only after its last read as an incoming word in the t31 chain just above.
    state.t62 = state.t129 & ~state.t71;
    state.t131 = state.t154 & ~state.t62;
    state.t131 = state.t62 ^ state.t131;
    state.t131 = state.t131 | state.t18;
    state.t62 = state.t154 & ~state.t71;
    state.t62 = state.t71 ^ state.t62;
    state.t62 = state.t62 & ~state.t18;
    state.t109 = state.t18 & ~state.t71;
    state.t107 = state.t154 & ~state.t71;
    state.t3 = state.t18 & state.t71;
    state.t155 = state.t154 & ~state.t71;
    state.t58 = state.t154 & state.t71;
    state.t58 = state.t129 ^ state.t58;
    state.t102 = state.t58 ^ state.t102;
    state.t102 = state.t117 & state.t102;
    state.t62 = state.t58 ^ state.t62;
    state.t48 = state.t129 & ~state.t161;
    state.t94 = state.t154 & state.t48;
    state.t94 = state.t48 ^ state.t94;
    state.t109 = state.t94 ^ state.t109;
    state.t109 = state.t117 & ~state.t109;
    state.t94 = state.t94 & ~state.t18;
    state.t103 = state.t154 & state.t48;
    state.t103 = state.t161 ^ state.t103;
    state.t128 = state.t103 ^ state.t128;
    state.t128 = state.t117 & ~state.t128;
    state.t128 = state.t94 ^ state.t128;
    state.t128 = state.t75 & ~state.t128;
    state.t31 = state.t48 ^ state.t31;
    state.t167 = state.t31 ^ state.t167;
    state.t167 = state.t117 & ~state.t167;
    state.t31 = state.t154 & state.t48;
    state.t31 = state.t71 ^ state.t31;
    state.t3 = state.t31 ^ state.t3;
    state.t3 = state.t117 & ~state.t3;
    state.t3 = state.t62 ^ state.t3;
    state.t62 = state.t18 & ~state.t31;
    state.t62 = state.t58 ^ state.t62;
    state.t167 = state.t62 ^ state.t167;
    state.t167 = state.t75 & state.t167;
    state.t62 = state.t129 & ~state.t18;
    state.t58 = state.t161 ^ state.t129;
    state.t71 = state.t154 & ~state.t58;
    state.t94 = state.t58 ^ state.t154;
    state.t131 = state.t94 ^ state.t131;
    state.t94 = state.t154 & ~state.t58;
    state.t94 = state.t48 ^ state.t94;
    state.t94 = state.t94 ^ state.t18;
    state.t107 = state.t58 ^ state.t107;
    state.t160 = state.t107 ^ state.t160;
    state.t102 = state.t160 ^ state.t102;
    state.t102 = state.t75 & ~state.t102;
    state.t160 = state.t18 & ~state.t129;
    state.t160 = state.t31 ^ state.t160;
    state.t160 = state.t117 & state.t160;
    state.t31 = state.t129 | state.t161;
    state.t155 = state.t31 ^ state.t155;
    state.t62 = state.t155 ^ state.t62;
    state.t160 = state.t62 ^ state.t160;
    state.t167 = state.t160 ^ state.t167;
    state.t4 = state.t167 ^ state.t4;
    // t4 now feeds the last stages together with t86, t76, t32, t135, t149, t33, t27 and t159.
    state.t167 = state.t4 & ~state.t86;
    state.t167 = state.t4 ^ state.t167;
    state.t167 = state.t76 | state.t167;
    state.t160 = state.t4 ^ state.t32;
    state.t62 = state.t135 & state.t160;
    state.t62 = state.t32 ^ state.t62;
    state.t155 = state.t160 ^ state.t135;
    state.t107 = state.t149 | state.t160;
    state.t58 = state.t135 & state.t160;
    state.t48 = state.t135 & state.t4;
    state.t103 = state.t32 | state.t4;
    state.t103 = state.t135 & ~state.t103;
    state.t103 = state.t103 & ~state.t149;
    state.t67 = state.t4 & state.t32;
    state.t130 = state.t135 & state.t67;
    state.t130 = state.t67 ^ state.t130;
    state.t107 = state.t130 ^ state.t107;
    state.t107 = state.t33 & ~state.t107;
    state.t107 = state.t27 | state.t107;
    state.t130 = state.t130 & ~state.t149;
    state.t158 = state.t149 | state.t67;
    state.t158 = state.t155 ^ state.t158;
    state.t67 = state.t67 & ~state.t149;
    state.t67 = state.t62 ^ state.t67;
    state.t67 = state.t33 & ~state.t67;
    state.t155 = state.t4 & ~state.t159;
    state.t153 = state.t155 ^ state.t86;
    state.t153 = state.t153 & ~state.t76;
    state.t1 = state.t86 | state.t155;
    state.t1 = state.t155 ^ state.t1;
    state.t153 = state.t1 ^ state.t153;
    state.t1 = state.t155 & ~state.t86;
    state.t81 = state.t159 | state.t155;
    state.t64 = state.t81 & ~state.t86;
    state.t30 = state.t81 ^ state.t86;
    state.t119 = state.t76 | state.t30;
    state.t119 = state.t64 ^ state.t119;
    state.t119 = state.t119 & ~state.t27;
    state.t81 = state.t81 & ~state.t86;
    state.t140 = state.t4 & ~state.t86;
    state.t95 = state.t86 | state.t4;
    state.t97 = state.t4 & ~state.t86;
    state.t74 = state.t32 & ~state.t4;
    state.t103 = state.t74 ^ state.t103;
    state.t67 = state.t103 ^ state.t67;
    state.t67 = state.t67 & ~state.t27;
    state.t103 = state.t135 & state.t74;
    state.t103 = state.t103 & ~state.t149;
    state.t120 = state.t149 & state.t74;
    state.t74 = state.t32 & ~state.t74;
    state.t58 = state.t74 ^ state.t58;
    state.t20 = state.t135 & ~state.t74;
    state.t20 = state.t160 ^ state.t20;
    state.t20 = state.t149 | state.t20;
    state.t48 = state.t74 ^ state.t48;
    state.t74 = state.t135 & ~state.t4;
    state.t130 = state.t74 ^ state.t130;
    state.t130 = state.t33 & ~state.t130;
    state.t130 = state.t158 ^ state.t130;
    state.t67 = state.t130 ^ state.t67;
    // t67 is finished with the incoming t18. The next lines split it against t123 into words
    // covering the lanes where each is set or clear.
    state.t67 = state.t67 ^ state.t18;
    state.t130 = state.t67 & ~state.t123;
    state.t158 = state.t67 & state.t123;
    state.t158 = state.t123 ^ state.t158;
    state.t74 = state.t67 & state.t123;
    state.t136 = state.t67 & ~state.t123;
    state.t136 = state.t123 ^ state.t136;
    state.t171 = state.t67 & state.t123;
    state.t83 = state.t4 ^ state.t159;
    state.t97 = state.t83 ^ state.t97;
    state.t170 = state.t97 & ~state.t76;
    state.t170 = state.t27 | state.t170;
    state.t83 = state.t83 ^ state.t86;
    state.t49 = state.t83 ^ state.t49;
    state.t83 = state.t159 & ~state.t4;
    state.t168 = state.t86 | state.t83;
    state.t93 = state.t168 ^ state.t93;
    state.t168 = state.t93 & ~state.t27;
    state.t168 = state.t93 ^ state.t168;
    state.t168 = state.t164 & ~state.t168;
    state.t140 = state.t83 ^ state.t140;
    state.t167 = state.t140 ^ state.t167;
    state.t167 = state.t27 | state.t167;
    state.t167 = state.t49 ^ state.t167;
    state.t168 = state.t167 ^ state.t168;
    state.t35 = state.t168 ^ state.t35;
    state.t140 = state.t76 & ~state.t140;
    state.t140 = state.t27 | state.t140;
    state.t81 = state.t83 ^ state.t81;
    state.t168 = state.t83 ^ state.t86;
    state.t168 = state.t76 & ~state.t168;
    state.t168 = state.t97 ^ state.t168;
    state.t140 = state.t168 ^ state.t140;
    state.t1 = state.t83 ^ state.t1;
    state.t98 = state.t1 ^ state.t98;
    state.t170 = state.t98 ^ state.t170;
    state.t83 = state.t159 & ~state.t83;
    state.t12 = state.t83 ^ state.t12;
    state.t12 = state.t76 & state.t12;
    state.t12 = state.t64 ^ state.t12;
    state.t119 = state.t12 ^ state.t119;
    state.t119 = state.t119 & ~state.t164;
    state.t119 = state.t140 ^ state.t119;
    // t154 takes an XOR with the t119 result here, replacing the value it has held since the fifth
    // stage. The following statements read this new value.
    state.t154 = state.t119 ^ state.t154;
    state.t119 = state.t123 & ~state.t154;
    state.t74 = state.t119 ^ state.t74;
    state.t119 = state.t154 ^ state.t123;
    state.t12 = state.t67 & state.t119;
    state.t12 = state.t154 ^ state.t12;
    state.t64 = state.t67 & state.t119;
    state.t64 = state.t123 ^ state.t64;
    state.t98 = state.t67 & state.t119;
    state.t1 = state.t15 & ~state.t154;
    state.t168 = state.t154 & state.t123;
    state.t97 = state.t67 & ~state.t168;
    state.t167 = state.t123 & ~state.t168;
    state.t167 = state.t67 & ~state.t167;
    state.t49 = state.t15 & state.t154;
    state.t93 = state.t154 | state.t123;
    state.t60 = state.t67 & state.t93;
    state.t60 = state.t119 ^ state.t60;
    state.t171 = state.t93 ^ state.t171;
    state.t8 = state.t67 & ~state.t93;
    state.t172 = state.t67 & state.t93;
    state.t172 = state.t123 ^ state.t172;
    state.t173 = state.t93 ^ state.t67;
    state.t97 = state.t93 ^ state.t97;
    state.t174 = state.t93 & ~state.t123;
    state.t174 = state.t67 & ~state.t174;
    state.t175 = state.t67 & ~state.t93;
    state.t175 = state.t154 ^ state.t175;
    state.t176 = state.t154 & ~state.t123;
    state.t98 = state.t176 ^ state.t98;
    state.t177 = state.t67 & state.t176;
    state.t167 = state.t176 ^ state.t167;
    state.t176 = state.t67 & state.t176;
    state.t176 = state.t93 ^ state.t176;
    state.t95 = state.t83 ^ state.t95;
    state.t83 = state.t95 & ~state.t76;
    state.t83 = state.t81 ^ state.t83;
    state.t83 = state.t27 | state.t83;
    state.t95 = state.t95 & ~state.t76;
    state.t95 = state.t86 ^ state.t95;
    state.t95 = state.t27 | state.t95;
    state.t95 = state.t153 ^ state.t95;
    state.t95 = state.t164 & state.t95;
    state.t95 = state.t170 ^ state.t95;
    // t84 receives the t95 chain. Its previous value has been unchanged since the first stage.
    state.t84 = state.t95 ^ state.t84;
    state.t95 = state.t4 & ~state.t32;
    state.t170 = state.t135 & state.t95;
    state.t170 = state.t95 ^ state.t170;
    state.t153 = state.t33 & ~state.t170;
    state.t81 = state.t149 | state.t95;
    state.t81 = state.t48 ^ state.t81;
    state.t81 = state.t33 & state.t81;
    state.t81 = state.t170 ^ state.t81;
    state.t81 = state.t27 | state.t81;
    state.t170 = state.t135 & ~state.t95;
    state.t48 = state.t32 | state.t95;
    state.t178 = state.t48 ^ state.t135;
    state.t103 = state.t178 ^ state.t103;
    state.t103 = state.t33 & state.t103;
    state.t170 = state.t48 ^ state.t170;
    state.t170 = state.t170 & ~state.t149;
    state.t170 = state.t58 ^ state.t170;
    state.t77 = state.t48 ^ state.t77;
    state.t48 = state.t135 & ~state.t95;
    state.t48 = state.t95 ^ state.t48;
    state.t48 = state.t48 & state.t149;
    state.t48 = state.t160 ^ state.t48;
    state.t153 = state.t48 ^ state.t153;
    state.t81 = state.t153 ^ state.t81;
    // t19 receives the t81 chain.
    state.t19 = state.t81 ^ state.t19;
    // t81 is rebuilt from t4, t86, t155, t76 and t30. t155 still holds t4 & ~t159, and t30 still
    // holds the earlier t81 ^ t86. This final t81 is the last value written before apply returns.
    state.t81 = state.t4 & ~state.t86;
    state.t81 = state.t155 ^ state.t81;
    state.t81 = state.t76 | state.t81;
    state.t81 = state.t30 ^ state.t81;
  }
  
}
