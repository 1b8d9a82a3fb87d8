/*
 * Runs one fixed bit-sliced boolean circuit over the wire fields of a CipherState. The constructor
 * keeps the state object, and transform applies about a thousand straight-line XOR, AND, AND-NOT
 * and OR assignments to it, with no branches or loops. Each bit position of a wire is therefore an
 * independent lane. The work falls into six consecutive stages. Each stage soon folds a fresh
 * value into one pivot wire (wire84, wire31, wire61, wire9, wire154, wire129), then combines it
 * with selector wires and XOR-folds the results into output wires. Later stages read outputs that
 * earlier stages have just updated, so the statements must run in exactly this order.
 */
package unnamed;

/**
 * One step of a bit-sliced boolean circuit: every line combines wires of the
 * shared state with XOR, AND, AND-NOT or OR and writes the result back into it.
 * The byte arrays are not touched here.
 */
final class CipherRound
    implements BlockTransform
{
    /**
     * This is the only field. Every wire read and written by transform lives on this object, so
     * the circuit keeps no values of its own between calls. Any other code holding the same
     * CipherState reference sees the updates.
     */
    private final CipherState s;

    /**
     * Stores the reference without checking it. A null only shows up as a NullPointerException on
     * the first wire access in transform. No wire is reset here, so the circuit starts from
     * whatever values the state already holds.
     */
    CipherRound(CipherState s)
    {
        this.s = s;
    }

    /**
     * Runs the whole circuit once, in place. A wire read before this method first assigns it
     * (wire133, wire62 and wire98 at the top, for example) supplies its value from the state on
     * entry. Every later read sees the newest assignment. Repeated calls therefore keep evolving
     * the state rather than recomputing one result, and moving any statement can silently change
     * which version of a wire it reads.
     */
    @Override
    public final void transform(byte[] input, byte[] output)
    {
        // First stage. wire166 is used twice as scratch; afterwards it holds wire62 AND NOT
        // (wire133 XOR old wire166). With four-bit lanes, wire62 = 1100 and an XOR of 1010 give
        // 1100 AND 0101 = 0100.
        s.wire166 = s.wire133 ^ s.wire166;
        s.wire166 = s.wire62 & ~s.wire166;
        // wire96, wire164 and wire68 are folded in a chain, so each fold sees the value just
        // produced by the one before it. Swapping these lines changes every later result.
        s.wire96 = s.wire98 ^ s.wire96;
        s.wire164 = s.wire96 ^ s.wire164;
        s.wire68 = s.wire164 ^ s.wire68;
        s.wire166 = s.wire68 ^ s.wire166;
        // wire84 is the pivot of this stage: it is XOR-updated in place here, and the rest of the
        // stage reads the new value. It receives a second fold in the last stage, so its entry
        // value and both updates all matter.
        s.wire84 = s.wire166 ^ s.wire84;
        s.wire150 = s.wire84 ^ s.wire150;
        // From here wire29, wire37 and wire21 are the main inputs combined with wire84. wire166 is
        // reset and reused as scratch, so its earlier value is gone.
        s.wire166 = s.wire29 | s.wire150;
        s.wire68 = s.wire37 ^ s.wire84;
        s.wire151 = s.wire68 ^ s.wire151;
        s.wire151 = s.wire151 & ~s.wire29;
        // An OR followed by XOR with the same operand reduces to wire21 AND NOT wire68. For a lane
        // with wire21 = 1 and wire68 = 0, the OR gives 1 and the XOR keeps 1; with both set, the
        // OR gives 1 and the XOR clears it. The next OR then sets every lane where wire29 is set.
        s.wire164 = s.wire21 | s.wire68;
        s.wire164 = s.wire68 ^ s.wire164;
        s.wire164 = s.wire29 | s.wire164;
        // wire96 now holds wire37 AND NOT wire84, and wire133 is overwritten next. Their entry
        // values were consumed at the top of the stage, which is why those reads had to come
        // first.
        s.wire96 = s.wire37 & ~s.wire84;
        s.wire133 = s.wire96 | s.wire84;
        s.wire133 = s.wire133 & ~s.wire21;
        s.wire133 = s.wire84 ^ s.wire133;
        s.wire125 = s.wire96 ^ s.wire125;
        s.wire164 = s.wire125 ^ s.wire164;
        s.wire125 = s.wire21 | s.wire96;
        s.wire125 = s.wire84 ^ s.wire125;
        s.wire125 = s.wire29 & s.wire125;
        s.wire43 = s.wire96 & ~s.wire21;
        s.wire43 = s.wire68 ^ s.wire43;
        s.wire68 = s.wire29 | s.wire43;
        s.wire125 = s.wire43 ^ s.wire125;
        s.wire151 = s.wire43 ^ s.wire151;
        // wire5 gates the correction: only lanes with wire5 set and wire151 clear pass. XOR with
        // wire164 then gives the value that wire121 splits just below.
        s.wire151 = s.wire5 & ~s.wire151;
        s.wire151 = s.wire164 ^ s.wire151;
        // The AND must come before the OR. The AND lands in wire164 while wire151 still holds the
        // unmasked value; then wire151 itself is replaced by its OR with wire121.
        s.wire164 = s.wire121 & s.wire151;
        s.wire151 = s.wire121 | s.wire151;
        s.wire43 = s.wire37 | s.wire84;
        s.wire3 = s.wire29 | s.wire43;
        s.wire3 = s.wire150 ^ s.wire3;
        s.wire3 = s.wire5 & ~s.wire3;
        s.wire3 = s.wire125 ^ s.wire3;
        s.wire125 = s.wire43 ^ s.wire21;
        s.wire68 = s.wire125 ^ s.wire68;
        // wire90 starts from its entry value XOR wire43, with the wire29 lanes cleared. After the
        // wire5 gating below, it is mixed into both wire164 and wire151.
        s.wire90 = s.wire43 ^ s.wire90;
        s.wire90 = s.wire90 & ~s.wire29;
        s.wire43 = s.wire84 & ~s.wire37;
        s.wire125 = s.wire43 & ~s.wire21;
        s.wire125 = s.wire96 ^ s.wire125;
        s.wire166 = s.wire125 ^ s.wire166;
        s.wire166 = s.wire5 & s.wire166;
        s.wire43 = s.wire84 & ~s.wire43;
        s.wire43 = s.wire21 | s.wire43;
        s.wire90 = s.wire43 ^ s.wire90;
        s.wire90 = s.wire5 & s.wire90;
        s.wire90 = s.wire68 ^ s.wire90;
        // wire164 gets wire90 folded in and then a final XOR with wire62. wire62 still holds its
        // entry value here, because it is not reassigned until the last stage.
        s.wire164 = s.wire90 ^ s.wire164;
        s.wire164 = s.wire164 ^ s.wire62;
        s.wire151 = s.wire90 ^ s.wire151;
        // This fold is the only write to wire108 in the method. Its result is the entry value XOR
        // this stage's wire151.
        s.wire108 = s.wire151 ^ s.wire108;
        s.wire151 = s.wire21 | s.wire84;
        s.wire151 = s.wire84 ^ s.wire151;
        s.wire151 = s.wire29 | s.wire151;
        s.wire151 = s.wire133 ^ s.wire151;
        s.wire166 = s.wire151 ^ s.wire166;
        // wire166 is split by wire121 as before. The AND form, mixed with wire3, goes into
        // wire149, and the OR form goes into wire34. The OR must come second because it overwrites
        // wire166.
        s.wire151 = s.wire121 & s.wire166;
        s.wire151 = s.wire3 ^ s.wire151;
        s.wire149 = s.wire151 ^ s.wire149;
        s.wire166 = s.wire121 | s.wire166;
        s.wire166 = s.wire3 ^ s.wire166;
        s.wire34 = s.wire166 ^ s.wire34;
        // Second stage. wire98, wire128 and wire165 are overwritten after being read. wire0 and
        // wire32 enter with their entry values: wire32 is refolded later in the third stage, and
        // wire0 is reused as scratch in the last one.
        s.wire98 = s.wire98 & ~s.wire8;
        s.wire98 = s.wire128 ^ s.wire98;
        s.wire128 = s.wire0 & s.wire32;
        s.wire165 = s.wire128 ^ s.wire165;
        s.wire144 = s.wire165 ^ s.wire144;
        s.wire144 = s.wire24 & s.wire144;
        s.wire144 = s.wire98 ^ s.wire144;
        // The AND with wire62 keeps only lanes where wire62 is set, so wire62 decides which lanes
        // of this term reach the fold into wire31.
        s.wire144 = s.wire144 & s.wire62;
        s.wire98 = s.wire8 & ~s.wire128;
        s.wire98 = s.wire57 ^ s.wire98;
        s.wire57 = s.wire8 & s.wire128;
        s.wire57 = s.wire86 ^ s.wire57;
        s.wire57 = s.wire24 & ~s.wire57;
        s.wire57 = s.wire98 ^ s.wire57;
        // wire92 and then wire41 are updated in place. The new wire41 at once drives four short
        // blocks. Each block ANDs wire41 with a stored wire or its complement and XORs in a
        // partner wire. Three results are folded into wire36, wire105 and wire14, and the last is
        // XORed with wire0 into wire76.
        s.wire92 = s.wire57 ^ s.wire92;
        s.wire41 = s.wire92 ^ s.wire41;
        s.wire49 = s.wire41 & ~s.wire49;
        s.wire49 = s.wire91 ^ s.wire49;
        s.wire36 = s.wire49 ^ s.wire36;
        s.wire79 = s.wire41 & s.wire79;
        s.wire79 = s.wire163 ^ s.wire79;
        s.wire105 = s.wire79 ^ s.wire105;
        s.wire159 = s.wire41 & ~s.wire159;
        s.wire159 = s.wire59 ^ s.wire159;
        s.wire14 = s.wire159 ^ s.wire14;
        s.wire76 = s.wire41 & ~s.wire76;
        s.wire76 = s.wire142 ^ s.wire76;
        s.wire76 = s.wire76 ^ s.wire0;
        s.wire128 = s.wire8 & ~s.wire128;
        s.wire128 = s.wire147 ^ s.wire128;
        s.wire128 = s.wire24 & ~s.wire128;
        s.wire128 = s.wire152 ^ s.wire128;
        s.wire144 = s.wire128 ^ s.wire144;
        // wire31 is this stage's pivot. The lines that follow build many small functions of
        // wire31, wire39 and wire47, with wire55, wire63 and wire89 as further selectors.
        s.wire31 = s.wire144 ^ s.wire31;
        // wire144 is reused as scratch for wire39 XOR wire31; its previous value was already
        // folded into wire31 just above.
        s.wire144 = s.wire39 ^ s.wire31;
        s.wire152 = s.wire47 & ~s.wire144;
        // AND followed by XOR with the same wire gives wire144 AND NOT wire47. With wire144 = 1
        // and wire47 = 1, the AND is 1 and the XOR clears it; with wire47 = 0, the AND is 0 and
        // the XOR keeps 1.
        s.wire147 = s.wire47 & s.wire144;
        s.wire147 = s.wire144 ^ s.wire147;
        // This repeats wire152's first step, but the XOR back with wire144 turns it into wire47 OR
        // wire144. Lanes with wire144 set always come out set; the others copy wire47.
        s.wire142 = s.wire47 & ~s.wire144;
        s.wire142 = s.wire144 ^ s.wire142;
        // wire144 must take wire55 AND NOT wire142 before wire142 is overwritten with its XOR by
        // wire55.
        s.wire144 = s.wire55 & ~s.wire142;
        s.wire142 = s.wire142 ^ s.wire55;
        s.wire159 = s.wire31 & ~s.wire39;
        s.wire116 = s.wire159 ^ s.wire116;
        s.wire59 = s.wire55 & ~s.wire116;
        s.wire79 = s.wire31 & ~s.wire159;
        s.wire163 = s.wire47 & ~s.wire79;
        s.wire163 = s.wire31 ^ s.wire163;
        s.wire79 = s.wire47 & ~s.wire79;
        // wire49, wire91 and wire92 all start as wire47 AND NOT wire31. They are kept as separate
        // wires because each receives different further terms below.
        s.wire49 = s.wire47 & ~s.wire31;
        s.wire91 = s.wire47 & ~s.wire31;
        s.wire91 = s.wire39 ^ s.wire91;
        s.wire91 = s.wire55 | s.wire91;
        s.wire92 = s.wire47 & ~s.wire31;
        s.wire57 = s.wire39 & s.wire31;
        s.wire98 = s.wire57 & ~s.wire55;
        s.wire98 = s.wire152 ^ s.wire98;
        s.wire98 = s.wire63 | s.wire98;
        s.wire49 = s.wire57 ^ s.wire49;
        s.wire86 = s.wire49 & ~s.wire55;
        s.wire86 = s.wire116 ^ s.wire86;
        s.wire86 = s.wire86 & ~s.wire63;
        s.wire49 = s.wire49 & s.wire55;
        s.wire49 = s.wire69 ^ s.wire49;
        s.wire49 = s.wire49 & ~s.wire63;
        s.wire49 = s.wire59 ^ s.wire49;
        s.wire49 = s.wire89 & s.wire49;
        s.wire59 = s.wire47 & s.wire57;
        s.wire59 = s.wire39 ^ s.wire59;
        // wire69 takes wire59 AND wire55 before wire59 is narrowed to the same value. The two then
        // pick up different XOR terms, from wire79 and wire104.
        s.wire69 = s.wire59 & s.wire55;
        s.wire59 = s.wire59 & s.wire55;
        s.wire57 = s.wire47 & s.wire57;
        s.wire116 = s.wire39 & ~s.wire31;
        s.wire165 = s.wire55 & ~s.wire116;
        s.wire165 = s.wire147 ^ s.wire165;
        s.wire98 = s.wire165 ^ s.wire98;
        s.wire165 = s.wire47 & ~s.wire116;
        s.wire165 = s.wire159 ^ s.wire165;
        s.wire144 = s.wire165 ^ s.wire144;
        // wire110 and wire56 are folded in a chain. wire56 receives wire110's new value XOR the
        // wire89-gated wire49.
        s.wire110 = s.wire144 ^ s.wire110;
        s.wire49 = s.wire110 ^ s.wire49;
        s.wire56 = s.wire49 ^ s.wire56;
        s.wire116 = s.wire47 & s.wire116;
        // wire49 is reset to wire31 OR wire39; its gated value was consumed by the wire56 fold
        // just above.
        s.wire49 = s.wire31 | s.wire39;
        s.wire79 = s.wire49 ^ s.wire79;
        s.wire91 = s.wire79 ^ s.wire91;
        s.wire91 = s.wire63 | s.wire91;
        s.wire91 = s.wire142 ^ s.wire91;
        s.wire69 = s.wire79 ^ s.wire69;
        s.wire79 = s.wire47 & ~s.wire49;
        s.wire79 = s.wire79 & s.wire55;
        s.wire79 = s.wire116 ^ s.wire79;
        s.wire86 = s.wire79 ^ s.wire86;
        s.wire86 = s.wire89 & ~s.wire86;
        s.wire86 = s.wire98 ^ s.wire86;
        // wire86 ends as this term XOR wire8's entry value. wire98 keeps only the lanes of that
        // result where wire76, produced from wire41 above, is clear. Both wire86 and wire76 are
        // read heavily in the last stage.
        s.wire86 = s.wire86 ^ s.wire8;
        s.wire98 = s.wire86 & ~s.wire76;
        s.wire104 = s.wire49 ^ s.wire104;
        s.wire59 = s.wire104 ^ s.wire59;
        s.wire104 = s.wire47 & ~s.wire49;
        s.wire104 = s.wire159 ^ s.wire104;
        s.wire57 = s.wire49 ^ s.wire57;
        s.wire57 = s.wire55 & ~s.wire57;
        s.wire57 = s.wire152 ^ s.wire57;
        s.wire92 = s.wire49 ^ s.wire92;
        s.wire49 = s.wire55 & ~s.wire92;
        s.wire49 = s.wire163 ^ s.wire49;
        s.wire49 = s.wire63 | s.wire49;
        s.wire49 = s.wire57 ^ s.wire49;
        // wire89 gates each candidate output, keeping wire49 where it is set and wire92's term
        // where it is clear. The wire92 chain ends in wire10, and the wire49 chain ends in
        // wire124.
        s.wire49 = s.wire89 & s.wire49;
        s.wire92 = s.wire55 & ~s.wire92;
        s.wire92 = s.wire104 ^ s.wire92;
        s.wire92 = s.wire92 & ~s.wire63;
        s.wire92 = s.wire59 ^ s.wire92;
        s.wire92 = s.wire89 & ~s.wire92;
        s.wire92 = s.wire91 ^ s.wire92;
        s.wire10 = s.wire92 ^ s.wire10;
        s.wire92 = s.wire55 & s.wire31;
        s.wire92 = s.wire147 ^ s.wire92;
        s.wire92 = s.wire63 | s.wire92;
        s.wire92 = s.wire69 ^ s.wire92;
        s.wire49 = s.wire92 ^ s.wire49;
        s.wire124 = s.wire49 ^ s.wire124;
        // Third stage. wire35, wire118 and wire61 are folded in a chain, and wire61 becomes the
        // pivot. Nearly every line down to the wire54 fold combines with it, mostly as AND NOT
        // wire61 or OR wire61.
        s.wire35 = s.wire0 | s.wire35;
        s.wire35 = s.wire52 ^ s.wire35;
        s.wire118 = s.wire35 ^ s.wire118;
        s.wire61 = s.wire118 ^ s.wire61;
        // OR then XOR with wire7 reduces to wire61 AND NOT wire7. Masking by wire15 and XORing
        // back with wire61 gives wire61 AND (wire7 OR NOT wire15). Trace wire61 = 1, wire7 = 0,
        // wire15 = 1: the steps give 1, then 1, then 0.
        s.wire118 = s.wire61 | s.wire7;
        s.wire118 = s.wire7 ^ s.wire118;
        s.wire118 = s.wire15 & s.wire118;
        s.wire118 = s.wire61 ^ s.wire118;
        s.wire35 = s.wire64 & ~s.wire61;
        s.wire35 = s.wire13 ^ s.wire35;
        // wire52 is read for wire49, wire92 and wire13 below, so it must be computed before them.
        // It is only replaced once wire4 is known.
        s.wire52 = s.wire29 & ~s.wire61;
        s.wire52 = s.wire64 ^ s.wire52;
        s.wire49 = s.wire53 & s.wire52;
        s.wire92 = s.wire53 & ~s.wire52;
        s.wire69 = s.wire64 & ~s.wire61;
        s.wire69 = s.wire69 & ~s.wire53;
        s.wire69 = s.wire7 & ~s.wire69;
        s.wire147 = s.wire39 & ~s.wire61;
        s.wire147 = s.wire147 & ~s.wire31;
        // wire138, wire126 and wire143 supply their entry values here and are rewritten later in
        // this stage. Each read of an entry value must stay above the line that reassigns that
        // wire.
        s.wire91 = s.wire61 | s.wire138;
        s.wire91 = s.wire126 ^ s.wire91;
        s.wire59 = s.wire65 & ~s.wire61;
        s.wire59 = s.wire137 ^ s.wire59;
        s.wire59 = s.wire15 & ~s.wire59;
        s.wire104 = s.wire13 & ~s.wire61;
        s.wire104 = s.wire37 ^ s.wire104;
        s.wire104 = s.wire53 & ~s.wire104;
        s.wire104 = s.wire35 ^ s.wire104;
        s.wire104 = s.wire7 & s.wire104;
        s.wire35 = s.wire61 | s.wire37;
        s.wire35 = s.wire1 ^ s.wire35;
        s.wire49 = s.wire35 ^ s.wire49;
        s.wire35 = s.wire64 & ~s.wire61;
        s.wire35 = s.wire37 ^ s.wire35;
        s.wire35 = s.wire53 & ~s.wire35;
        s.wire57 = s.wire39 & ~s.wire61;
        s.wire57 = s.wire65 ^ s.wire57;
        s.wire57 = s.wire57 & s.wire15;
        s.wire57 = s.wire141 ^ s.wire57;
        s.wire65 = s.wire61 | s.wire126;
        s.wire65 = s.wire7 ^ s.wire65;
        s.wire163 = s.wire15 | s.wire65;
        s.wire163 = s.wire141 ^ s.wire163;
        s.wire163 = s.wire163 & ~s.wire31;
        s.wire65 = s.wire65 & ~s.wire15;
        s.wire138 = s.wire138 & ~s.wire61;
        s.wire138 = s.wire39 ^ s.wire138;
        s.wire138 = s.wire15 & ~s.wire138;
        s.wire138 = s.wire91 ^ s.wire138;
        s.wire138 = s.wire31 | s.wire138;
        s.wire91 = s.wire61 | s.wire143;
        s.wire91 = s.wire64 ^ s.wire91;
        s.wire152 = s.wire37 ^ s.wire61;
        s.wire48 = s.wire61 | s.wire48;
        s.wire48 = s.wire7 ^ s.wire48;
        s.wire143 = s.wire61 | s.wire143;
        s.wire143 = s.wire13 ^ s.wire143;
        s.wire92 = s.wire143 ^ s.wire92;
        s.wire143 = s.wire141 & ~s.wire61;
        s.wire143 = s.wire141 ^ s.wire143;
        s.wire143 = s.wire143 & ~s.wire15;
        s.wire143 = s.wire31 | s.wire143;
        s.wire159 = s.wire29 & ~s.wire61;
        s.wire159 = s.wire27 ^ s.wire159;
        s.wire159 = s.wire53 & ~s.wire159;
        s.wire27 = s.wire29 ^ s.wire61;
        s.wire80 = s.wire27 ^ s.wire80;
        s.wire104 = s.wire80 ^ s.wire104;
        s.wire141 = s.wire61 | s.wire141;
        s.wire141 = s.wire73 ^ s.wire141;
        s.wire141 = s.wire31 | s.wire141;
        s.wire141 = s.wire48 ^ s.wire141;
        s.wire141 = s.wire23 | s.wire141;
        s.wire106 = s.wire106 & ~s.wire61;
        s.wire106 = s.wire37 ^ s.wire106;
        s.wire106 = s.wire53 & ~s.wire106;
        s.wire106 = s.wire152 ^ s.wire106;
        s.wire137 = s.wire137 ^ s.wire61;
        s.wire59 = s.wire137 ^ s.wire59;
        s.wire138 = s.wire59 ^ s.wire138;
        s.wire141 = s.wire138 ^ s.wire141;
        // wire50 is the first output of this stage. Three wires then start from the same wire50 OR
        // wire34 value. They separate only once wire4 is ready, when each is XORed with a
        // different term (wire69, wire165 or wire4).
        s.wire50 = s.wire141 ^ s.wire50;
        s.wire141 = s.wire50 | s.wire34;
        s.wire138 = s.wire50 | s.wire34;
        s.wire59 = s.wire50 | s.wire34;
        s.wire137 = s.wire34 & ~s.wire50;
        s.wire78 = s.wire78 ^ s.wire61;
        s.wire152 = s.wire53 & s.wire78;
        s.wire152 = s.wire91 ^ s.wire152;
        s.wire91 = s.wire7 & ~s.wire152;
        s.wire91 = s.wire152 ^ s.wire91;
        s.wire91 = s.wire91 & ~s.wire45;
        s.wire152 = s.wire53 & s.wire78;
        s.wire152 = s.wire27 ^ s.wire152;
        s.wire152 = s.wire7 & s.wire152;
        s.wire152 = s.wire106 ^ s.wire152;
        s.wire91 = s.wire152 ^ s.wire91;
        // wire2 receives a term with wire45's lanes removed. wire45 is read here at its entry
        // value and is refolded in the fifth stage.
        s.wire2 = s.wire91 ^ s.wire2;
        s.wire78 = s.wire78 | s.wire53;
        s.wire78 = s.wire7 & ~s.wire78;
        s.wire91 = s.wire61 | s.wire126;
        s.wire91 = s.wire91 & ~s.wire31;
        s.wire91 = s.wire118 ^ s.wire91;
        s.wire91 = s.wire91 & ~s.wire23;
        s.wire118 = s.wire61 | s.wire64;
        s.wire118 = s.wire29 ^ s.wire118;
        s.wire35 = s.wire118 ^ s.wire35;
        s.wire69 = s.wire35 ^ s.wire69;
        s.wire93 = s.wire118 ^ s.wire93;
        s.wire93 = s.wire7 & ~s.wire93;
        s.wire93 = s.wire92 ^ s.wire93;
        s.wire92 = s.wire61 | s.wire126;
        s.wire92 = s.wire126 ^ s.wire92;
        s.wire147 = s.wire92 ^ s.wire147;
        s.wire147 = s.wire147 | s.wire23;
        s.wire92 = s.wire61 | s.wire29;
        s.wire92 = s.wire53 & ~s.wire92;
        s.wire92 = s.wire13 ^ s.wire92;
        s.wire92 = s.wire7 & ~s.wire92;
        s.wire92 = s.wire37 ^ s.wire92;
        s.wire92 = s.wire92 | s.wire45;
        s.wire92 = s.wire104 ^ s.wire92;
        // wire22 is updated and at once paired with wire14 from the second stage. wire92 keeps
        // wire14 AND NOT wire22, which feeds the OR with wire132 in the fifth stage, and wire104
        // holds their XOR.
        s.wire22 = s.wire92 ^ s.wire22;
        s.wire92 = s.wire14 & ~s.wire22;
        s.wire104 = s.wire22 ^ s.wire14;
        s.wire13 = s.wire53 & ~s.wire61;
        s.wire13 = s.wire52 ^ s.wire13;
        s.wire78 = s.wire13 ^ s.wire78;
        s.wire78 = s.wire45 | s.wire78;
        s.wire78 = s.wire69 ^ s.wire78;
        // wire4 completes here. The run that follows precomputes many functions of wire4, wire34
        // and wire50. wire13, wire52 and wire118 all get wire69 AND NOT wire50; wire52 and wire118
        // later receive different XOR terms, while wire13 keeps the plain value.
        s.wire4 = s.wire78 ^ s.wire4;
        s.wire78 = s.wire4 & ~s.wire50;
        s.wire69 = s.wire4 & ~s.wire34;
        s.wire13 = s.wire69 & ~s.wire50;
        s.wire52 = s.wire69 & ~s.wire50;
        s.wire118 = s.wire69 & ~s.wire50;
        // OR then XOR with wire4 leaves wire50 AND NOT wire4. A lane with wire50 = 1 and wire4 = 0
        // stays 1; one with both set becomes 0.
        s.wire35 = s.wire50 | s.wire4;
        s.wire35 = s.wire4 ^ s.wire35;
        s.wire152 = s.wire34 ^ s.wire4;
        s.wire106 = s.wire152 & ~s.wire50;
        s.wire78 = s.wire152 ^ s.wire78;
        s.wire27 = s.wire152 & ~s.wire50;
        s.wire152 = s.wire50 | s.wire152;
        s.wire152 = s.wire34 ^ s.wire152;
        s.wire59 = s.wire4 ^ s.wire59;
        s.wire73 = s.wire50 | s.wire4;
        s.wire73 = s.wire69 ^ s.wire73;
        s.wire80 = s.wire4 ^ s.wire50;
        s.wire79 = s.wire4 & ~s.wire50;
        s.wire116 = s.wire4 & ~s.wire50;
        s.wire142 = s.wire34 | s.wire4;
        s.wire137 = s.wire142 ^ s.wire137;
        s.wire110 = s.wire50 | s.wire142;
        s.wire110 = s.wire69 ^ s.wire110;
        s.wire118 = s.wire142 ^ s.wire118;
        s.wire116 = s.wire142 ^ s.wire116;
        // wire69 takes several meanings in this run: wire4 AND NOT wire34, then wire34 AND NOT
        // wire4 (through wire142), then wire50 OR wire142. Each reader takes the version current
        // at its position.
        s.wire69 = s.wire142 & ~s.wire4;
        s.wire141 = s.wire69 ^ s.wire141;
        s.wire69 = s.wire50 | s.wire142;
        s.wire144 = s.wire50 | s.wire4;
        s.wire165 = s.wire34 & ~s.wire4;
        s.wire166 = s.wire165 & ~s.wire50;
        s.wire166 = s.wire34 ^ s.wire166;
        s.wire79 = s.wire165 ^ s.wire79;
        s.wire3 = s.wire165 & ~s.wire50;
        s.wire3 = s.wire142 ^ s.wire3;
        s.wire27 = s.wire165 ^ s.wire27;
        s.wire165 = s.wire34 & s.wire4;
        s.wire106 = s.wire165 ^ s.wire106;
        s.wire138 = s.wire165 ^ s.wire138;
        s.wire52 = s.wire165 ^ s.wire52;
        s.wire151 = s.wire50 | s.wire165;
        s.wire151 = s.wire34 ^ s.wire151;
        // wire165 is narrowed last because the lines just above still need wire34 AND wire4.
        // Afterwards it holds wire4 AND NOT wire34.
        s.wire165 = s.wire4 & ~s.wire165;
        s.wire133 = s.wire126 & ~s.wire61;
        s.wire133 = s.wire39 ^ s.wire133;
        s.wire111 = s.wire133 ^ s.wire111;
        s.wire111 = s.wire111 & ~s.wire31;
        s.wire111 = s.wire57 ^ s.wire111;
        s.wire111 = s.wire23 | s.wire111;
        s.wire65 = s.wire133 ^ s.wire65;
        s.wire163 = s.wire65 ^ s.wire163;
        s.wire147 = s.wire163 ^ s.wire147;
        // wire122 is updated. wire147 and wire163 immediately take wire4 and wire56 with wire122's
        // lanes removed. wire147 is narrowed again by wire12 once the fourth stage produces it.
        s.wire122 = s.wire147 ^ s.wire122;
        s.wire147 = s.wire4 & ~s.wire122;
        s.wire163 = s.wire56 & ~s.wire122;
        s.wire1 = s.wire1 & ~s.wire61;
        s.wire1 = s.wire64 ^ s.wire1;
        s.wire159 = s.wire1 ^ s.wire159;
        s.wire159 = s.wire7 & s.wire159;
        s.wire159 = s.wire49 ^ s.wire159;
        s.wire159 = s.wire45 | s.wire159;
        s.wire159 = s.wire93 ^ s.wire159;
        // wire159 ends as this term XOR wire16's entry value; wire16 is reused as scratch in the
        // fifth stage, after this read. The next three lines mix wire159 with wire76 and wire86
        // for use in the last stage.
        s.wire159 = s.wire159 ^ s.wire16;
        s.wire93 = s.wire76 | s.wire159;
        s.wire49 = s.wire159 & ~s.wire76;
        s.wire1 = s.wire86 | s.wire159;
        s.wire126 = s.wire126 & ~s.wire61;
        s.wire126 = s.wire126 & ~s.wire15;
        s.wire126 = s.wire61 ^ s.wire126;
        s.wire126 = s.wire31 | s.wire126;
        s.wire126 = s.wire103 ^ s.wire126;
        s.wire91 = s.wire126 ^ s.wire91;
        // wire32 is refolded here. The second stage read its entry value, so the two stages see
        // different versions.
        s.wire32 = s.wire91 ^ s.wire32;
        s.wire91 = s.wire39 & ~s.wire61;
        s.wire91 = s.wire7 ^ s.wire91;
        s.wire91 = s.wire91 & ~s.wire15;
        s.wire91 = s.wire48 ^ s.wire91;
        s.wire143 = s.wire91 ^ s.wire143;
        s.wire111 = s.wire143 ^ s.wire111;
        // wire54 is the last output of this stage. wire111 is reused to hold wire54 OR wire164,
        // where wire164 is the first stage's result.
        s.wire54 = s.wire111 ^ s.wire54;
        s.wire111 = s.wire54 | s.wire164;
        // Fourth stage. wire155 combines its entry value with wire0, wire17 and wire62 and is
        // folded into wire9, the pivot. wire148 XOR wire9 is saved before wire148 is rewritten
        // from wire9 further down.
        s.wire155 = s.wire155 & ~s.wire0;
        s.wire155 = s.wire17 ^ s.wire155;
        s.wire155 = s.wire62 & s.wire155;
        s.wire155 = s.wire66 ^ s.wire155;
        s.wire9 = s.wire155 ^ s.wire9;
        s.wire155 = s.wire148 ^ s.wire9;
        // wire134 is the main selector against wire9, with wire89 and wire112 as outer gates.
        // wire66, wire91 and wire64 each start from the same wire9 AND NOT wire134 product,
        // because each is then overwritten with a different continuation.
        s.wire66 = s.wire9 & ~s.wire134;
        s.wire17 = s.wire89 & s.wire66;
        s.wire66 = s.wire89 & ~s.wire66;
        s.wire66 = s.wire157 ^ s.wire66;
        s.wire66 = s.wire112 & s.wire66;
        s.wire143 = s.wire9 & ~s.wire115;
        s.wire143 = s.wire134 ^ s.wire143;
        s.wire143 = s.wire89 & s.wire143;
        s.wire91 = s.wire9 & ~s.wire134;
        s.wire91 = s.wire115 ^ s.wire91;
        s.wire48 = s.wire89 & s.wire91;
        s.wire48 = s.wire155 ^ s.wire48;
        s.wire66 = s.wire48 ^ s.wire66;
        s.wire48 = s.wire89 | s.wire91;
        s.wire48 = s.wire112 & s.wire48;
        s.wire155 = s.wire9 & s.wire134;
        s.wire155 = s.wire81 ^ s.wire155;
        // wire126 copies wire89 AND wire155 before wire155 is set to the same value. They diverge
        // when wire155 takes wire64 and wire126 takes wire148.
        s.wire126 = s.wire89 & s.wire155;
        s.wire155 = s.wire89 & s.wire155;
        s.wire103 = s.wire9 & s.wire134;
        s.wire103 = s.wire115 ^ s.wire103;
        s.wire103 = s.wire89 & ~s.wire103;
        s.wire64 = s.wire9 & ~s.wire134;
        s.wire64 = s.wire81 ^ s.wire64;
        s.wire155 = s.wire64 ^ s.wire155;
        s.wire155 = s.wire112 & ~s.wire155;
        s.wire64 = s.wire9 & ~s.wire134;
        s.wire64 = s.wire157 ^ s.wire64;
        s.wire64 = s.wire89 & s.wire64;
        s.wire64 = s.wire112 & ~s.wire64;
        s.wire81 = s.wire157 ^ s.wire9;
        s.wire143 = s.wire81 ^ s.wire143;
        s.wire81 = s.wire81 & ~s.wire89;
        // wire88 is read at its entry value here and rewritten from wire9. That new value feeds
        // wire81 and wire143 before wire88 is reused for wire9 AND NOT wire70.
        s.wire88 = s.wire9 & ~s.wire88;
        s.wire88 = s.wire157 ^ s.wire88;
        s.wire81 = s.wire88 ^ s.wire81;
        s.wire81 = s.wire112 & s.wire81;
        s.wire81 = s.wire143 ^ s.wire81;
        s.wire81 = s.wire63 | s.wire81;
        s.wire143 = s.wire134 ^ s.wire9;
        s.wire143 = s.wire89 & s.wire143;
        s.wire143 = s.wire88 ^ s.wire143;
        s.wire88 = s.wire9 & ~s.wire70;
        s.wire17 = s.wire88 ^ s.wire17;
        s.wire155 = s.wire17 ^ s.wire155;
        s.wire155 = s.wire155 & s.wire63;
        s.wire148 = s.wire9 & ~s.wire148;
        s.wire148 = s.wire70 ^ s.wire148;
        s.wire139 = s.wire148 ^ s.wire139;
        s.wire139 = s.wire112 & ~s.wire139;
        // wire63 still holds its entry value. The fifth stage refolds it, so the gating here and
        // in the second stage both use the value from before that update.
        s.wire139 = s.wire63 & ~s.wire139;
        s.wire139 = s.wire66 ^ s.wire139;
        s.wire40 = s.wire139 ^ s.wire40;
        s.wire126 = s.wire148 ^ s.wire126;
        s.wire126 = s.wire112 & s.wire126;
        s.wire126 = s.wire143 ^ s.wire126;
        s.wire126 = s.wire126 & s.wire63;
        s.wire143 = s.wire9 & s.wire134;
        s.wire143 = s.wire134 ^ s.wire143;
        s.wire143 = s.wire89 & ~s.wire143;
        s.wire143 = s.wire91 ^ s.wire143;
        s.wire64 = s.wire143 ^ s.wire64;
        s.wire126 = s.wire64 ^ s.wire126;
        // wire30 completes here. A run of small functions of wire30 with wire22, wire14 and
        // wire164 follows. wire17 and wire68 are reused for several different products, so each
        // reader depends on the exact position of the preceding assignment.
        s.wire30 = s.wire126 ^ s.wire30;
        s.wire126 = s.wire30 & ~s.wire22;
        // wire126 is wire30 AND NOT wire22, so wire143 reduces to wire30 AND wire22 before the XOR
        // with wire14. With wire30 = 1 and wire22 = 1, wire126 is 0 and wire143 becomes 1.
        s.wire143 = s.wire30 & ~s.wire126;
        s.wire143 = s.wire143 ^ s.wire14;
        s.wire91 = s.wire164 | s.wire30;
        s.wire148 = s.wire54 | s.wire91;
        s.wire139 = s.wire30 & ~s.wire164;
        s.wire66 = s.wire30 & ~s.wire139;
        s.wire70 = s.wire14 & ~s.wire30;
        s.wire17 = s.wire30 & s.wire22;
        s.wire70 = s.wire17 ^ s.wire70;
        s.wire88 = s.wire14 & s.wire17;
        s.wire157 = s.wire164 ^ s.wire30;
        s.wire65 = s.wire14 & s.wire30;
        s.wire65 = s.wire126 ^ s.wire65;
        s.wire133 = s.wire14 & s.wire30;
        s.wire133 = s.wire17 ^ s.wire133;
        s.wire17 = s.wire22 & ~s.wire30;
        s.wire57 = s.wire17 | s.wire30;
        s.wire57 = s.wire57 ^ s.wire14;
        s.wire88 = s.wire17 ^ s.wire88;
        s.wire90 = s.wire14 & s.wire30;
        s.wire90 = s.wire17 ^ s.wire90;
        s.wire17 = s.wire14 & ~s.wire30;
        s.wire17 = s.wire126 ^ s.wire17;
        s.wire68 = s.wire14 & ~s.wire30;
        s.wire43 = s.wire164 & ~s.wire30;
        // Because wire43 is wire164 AND NOT wire30, this OR equals wire30 OR wire164.
        s.wire125 = s.wire30 | s.wire43;
        s.wire96 = s.wire22 ^ s.wire30;
        s.wire150 = s.wire14 & ~s.wire96;
        s.wire150 = s.wire96 ^ s.wire150;
        s.wire87 = s.wire14 & s.wire96;
        s.wire87 = s.wire96 ^ s.wire87;
        s.wire68 = s.wire96 ^ s.wire68;
        s.wire146 = s.wire14 & s.wire96;
        s.wire146 = s.wire30 ^ s.wire146;
        s.wire113 = s.wire14 & s.wire30;
        s.wire113 = s.wire22 ^ s.wire113;
        s.wire127 = s.wire164 & s.wire30;
        // wire81 XORs wire64 into its value built earlier in this stage (with wire63 OR-ed in) and
        // is folded into wire26. wire26 is next read in the fifth stage through wire135.
        s.wire81 = s.wire64 ^ s.wire81;
        s.wire26 = s.wire81 ^ s.wire26;
        s.wire85 = s.wire9 & s.wire85;
        s.wire85 = s.wire134 ^ s.wire85;
        s.wire103 = s.wire85 ^ s.wire103;
        s.wire48 = s.wire103 ^ s.wire48;
        s.wire155 = s.wire48 ^ s.wire155;
        // wire12 completes the stage. wire147 from the third stage then becomes wire12 AND NOT
        // (wire4 AND NOT wire122).
        s.wire12 = s.wire155 ^ s.wire12;
        s.wire147 = s.wire12 & ~s.wire147;
        // Fifth stage. wire16, wire102 and wire154 are folded in a chain, reading wire0 and wire62
        // at their entry values. wire154 is the pivot, and it is folded once more near the end of
        // the method.
        s.wire16 = s.wire16 & s.wire0;
        s.wire16 = s.wire67 ^ s.wire16;
        s.wire16 = s.wire8 | s.wire16;
        s.wire102 = s.wire16 ^ s.wire102;
        s.wire102 = s.wire102 & ~s.wire62;
        s.wire102 = s.wire128 ^ s.wire102;
        s.wire154 = s.wire102 ^ s.wire154;
        // wire128 and wire102 are both set to wire19 OR (wire154 AND NOT wire161). They stay
        // separate because the last stage XORs different terms into each.
        s.wire102 = s.wire154 & ~s.wire161;
        s.wire128 = s.wire19 | s.wire102;
        s.wire102 = s.wire19 | s.wire102;
        s.wire94 = s.wire154 & s.wire94;
        s.wire94 = s.wire167 ^ s.wire94;
        s.wire94 = s.wire75 & ~s.wire94;
        s.wire160 = s.wire154 & ~s.wire160;
        s.wire160 = s.wire169 ^ s.wire160;
        s.wire169 = s.wire154 & ~s.wire161;
        s.wire169 = s.wire161 ^ s.wire169;
        s.wire169 = s.wire19 & s.wire169;
        s.wire100 = s.wire154 & ~s.wire100;
        s.wire100 = s.wire114 ^ s.wire100;
        s.wire100 = s.wire75 & ~s.wire100;
        s.wire153 = s.wire153 & ~s.wire154;
        s.wire114 = s.wire154 & ~s.wire19;
        s.wire167 = s.wire154 & s.wire161;
        s.wire16 = s.wire154 & ~s.wire77;
        s.wire16 = s.wire101 ^ s.wire16;
        s.wire8 = s.wire154 & s.wire156;
        s.wire8 = s.wire145 ^ s.wire8;
        s.wire8 = s.wire75 & ~s.wire8;
        s.wire28 = s.wire154 & ~s.wire28;
        s.wire28 = s.wire72 ^ s.wire28;
        s.wire28 = s.wire75 & ~s.wire28;
        s.wire28 = s.wire160 ^ s.wire28;
        s.wire160 = s.wire154 & s.wire161;
        s.wire160 = s.wire161 ^ s.wire160;
        s.wire160 = s.wire160 & ~s.wire19;
        s.wire72 = s.wire58 | s.wire154;
        s.wire72 = s.wire101 ^ s.wire72;
        s.wire8 = s.wire72 ^ s.wire8;
        s.wire72 = s.wire154 & s.wire101;
        s.wire72 = s.wire162 ^ s.wire72;
        s.wire72 = s.wire75 & s.wire72;
        s.wire72 = s.wire123 ^ s.wire72;
        // wire121 is again the outer gate: the term is cleared where wire121 is set, then XORed
        // with wire28 and folded into wire46.
        s.wire72 = s.wire121 & ~s.wire72;
        s.wire72 = s.wire28 ^ s.wire72;
        s.wire46 = s.wire72 ^ s.wire46;
        s.wire99 = s.wire154 & ~s.wire99;
        s.wire99 = s.wire58 ^ s.wire99;
        s.wire99 = s.wire75 & s.wire99;
        s.wire99 = s.wire16 ^ s.wire99;
        s.wire130 = s.wire154 & ~s.wire130;
        s.wire130 = s.wire162 ^ s.wire130;
        s.wire94 = s.wire130 ^ s.wire94;
        s.wire156 = s.wire154 & s.wire156;
        s.wire156 = s.wire158 ^ s.wire156;
        s.wire156 = s.wire121 & ~s.wire156;
        s.wire156 = s.wire94 ^ s.wire156;
        // wire20 completes. The run that follows builds functions of wire20, wire4 and wire122,
        // gated by wire12 and wire36 and combined with wire124, producing wire11, wire123, wire53
        // and wire63.
        s.wire20 = s.wire156 ^ s.wire20;
        s.wire156 = s.wire20 | s.wire4;
        s.wire94 = s.wire20 & ~s.wire122;
        s.wire158 = s.wire20 ^ s.wire4;
        s.wire130 = s.wire158 & ~s.wire122;
        s.wire130 = s.wire20 ^ s.wire130;
        s.wire130 = s.wire12 & ~s.wire130;
        s.wire162 = s.wire158 & ~s.wire122;
        s.wire162 = s.wire156 ^ s.wire162;
        s.wire162 = s.wire12 & ~s.wire162;
        s.wire156 = s.wire158 & ~s.wire122;
        s.wire156 = s.wire4 ^ s.wire156;
        s.wire147 = s.wire156 ^ s.wire147;
        s.wire94 = s.wire158 ^ s.wire94;
        s.wire94 = s.wire12 & s.wire94;
        s.wire156 = s.wire122 | s.wire158;
        s.wire156 = s.wire20 ^ s.wire156;
        s.wire162 = s.wire156 ^ s.wire162;
        // OR then XOR with wire158 gives wire122 AND NOT wire158. wire12 then splits that value:
        // the AND half goes into wire158 and the AND NOT half into wire156. The split must read
        // wire156 before overwriting it.
        s.wire156 = s.wire122 | s.wire158;
        s.wire156 = s.wire158 ^ s.wire156;
        s.wire158 = s.wire156 & s.wire12;
        s.wire156 = s.wire156 & ~s.wire12;
        s.wire16 = s.wire4 & ~s.wire20;
        s.wire58 = s.wire122 | s.wire16;
        s.wire72 = s.wire12 & ~s.wire16;
        s.wire158 = s.wire16 ^ s.wire158;
        s.wire158 = s.wire36 | s.wire158;
        s.wire28 = s.wire16 & ~s.wire122;
        s.wire123 = s.wire122 | s.wire20;
        s.wire145 = s.wire4 & s.wire20;
        s.wire123 = s.wire145 ^ s.wire123;
        s.wire94 = s.wire123 ^ s.wire94;
        s.wire158 = s.wire94 ^ s.wire158;
        s.wire94 = s.wire20 & ~s.wire4;
        s.wire123 = s.wire94 & ~s.wire122;
        s.wire123 = s.wire16 ^ s.wire123;
        s.wire72 = s.wire123 ^ s.wire72;
        s.wire72 = s.wire36 | s.wire72;
        s.wire72 = s.wire162 ^ s.wire72;
        // Both halves come from the old wire72. Taking wire72 AND NOT wire124 first would make
        // wire162 equal to wire124 AND (NOT wire72 OR wire124), which is just wire124.
        s.wire162 = s.wire124 & ~s.wire72;
        s.wire72 = s.wire72 & ~s.wire124;
        s.wire123 = s.wire12 & ~s.wire94;
        s.wire123 = s.wire28 ^ s.wire123;
        s.wire123 = s.wire123 & ~s.wire36;
        s.wire58 = s.wire94 ^ s.wire58;
        s.wire130 = s.wire58 ^ s.wire130;
        s.wire123 = s.wire130 ^ s.wire123;
        s.wire130 = s.wire124 | s.wire123;
        s.wire130 = s.wire158 ^ s.wire130;
        s.wire11 = s.wire130 ^ s.wire11;
        s.wire123 = s.wire123 & s.wire124;
        s.wire123 = s.wire158 ^ s.wire123;
        // wire123 ends as this result XOR wire75 without changing wire75. It serves as a selector
        // for the rest of the method.
        s.wire123 = s.wire123 ^ s.wire75;
        s.wire156 = s.wire94 ^ s.wire156;
        s.wire156 = s.wire36 | s.wire156;
        s.wire156 = s.wire147 ^ s.wire156;
        s.wire72 = s.wire156 ^ s.wire72;
        // wire53 and wire63 are updated here. The third and fourth stages read them at their entry
        // values, which is why those stages must run first.
        s.wire53 = s.wire72 ^ s.wire53;
        s.wire162 = s.wire156 ^ s.wire162;
        s.wire63 = s.wire162 ^ s.wire63;
        s.wire101 = s.wire154 & ~s.wire101;
        s.wire101 = s.wire82 ^ s.wire101;
        s.wire100 = s.wire101 ^ s.wire100;
        s.wire100 = s.wire121 & ~s.wire100;
        s.wire100 = s.wire99 ^ s.wire100;
        // wire132 is folded and immediately combined with wire92, wire122, wire56 and wire36, all
        // outputs of earlier stages.
        s.wire132 = s.wire100 ^ s.wire132;
        s.wire100 = s.wire132 | s.wire92;
        s.wire99 = s.wire132 & ~s.wire122;
        s.wire101 = s.wire132 & ~s.wire122;
        s.wire82 = s.wire101 & s.wire56;
        s.wire101 = s.wire101 & s.wire56;
        s.wire162 = s.wire56 | s.wire132;
        s.wire162 = s.wire162 & ~s.wire36;
        s.wire156 = s.wire122 | s.wire132;
        s.wire72 = s.wire56 & ~s.wire156;
        s.wire156 = s.wire56 & s.wire156;
        s.wire77 = s.wire154 & s.wire77;
        s.wire77 = s.wire107 ^ s.wire77;
        s.wire77 = s.wire75 & ~s.wire77;
        s.wire77 = s.wire153 ^ s.wire77;
        s.wire77 = s.wire121 & ~s.wire77;
        s.wire77 = s.wire8 ^ s.wire77;
        // wire135 completes. It is combined with earlier outputs wire2, wire26, wire34, wire149,
        // wire105 and wire10 to produce wire45, wire39, wire33 and wire134. wire8 is reused again
        // as scratch.
        s.wire135 = s.wire77 ^ s.wire135;
        s.wire77 = s.wire135 & ~s.wire2;
        s.wire77 = s.wire77 & ~s.wire149;
        s.wire8 = s.wire135 | s.wire26;
        s.wire153 = s.wire2 | s.wire8;
        s.wire153 = s.wire8 ^ s.wire153;
        s.wire153 = s.wire34 & s.wire153;
        s.wire107 = s.wire8 & ~s.wire2;
        s.wire107 = s.wire135 ^ s.wire107;
        s.wire147 = s.wire34 & s.wire107;
        s.wire107 = s.wire107 & ~s.wire34;
        s.wire94 = s.wire8 & ~s.wire2;
        s.wire158 = s.wire8 & ~s.wire2;
        s.wire130 = s.wire8 & ~s.wire26;
        s.wire58 = s.wire2 | s.wire130;
        s.wire58 = s.wire135 ^ s.wire58;
        s.wire130 = s.wire2 | s.wire130;
        s.wire130 = s.wire130 | s.wire34;
        s.wire28 = s.wire135 & ~s.wire26;
        s.wire16 = s.wire28 & ~s.wire2;
        s.wire16 = s.wire26 ^ s.wire16;
        s.wire28 = s.wire28 & ~s.wire2;
        s.wire145 = s.wire135 & ~s.wire2;
        s.wire67 = s.wire135 ^ s.wire26;
        s.wire155 = s.wire67 & ~s.wire2;
        s.wire48 = s.wire34 | s.wire155;
        s.wire48 = s.wire58 ^ s.wire48;
        s.wire155 = s.wire155 & ~s.wire34;
        s.wire155 = s.wire16 ^ s.wire155;
        s.wire158 = s.wire67 ^ s.wire158;
        s.wire158 = s.wire158 & ~s.wire34;
        s.wire158 = s.wire58 ^ s.wire158;
        s.wire158 = s.wire158 | s.wire105;
        s.wire107 = s.wire67 ^ s.wire107;
        s.wire28 = s.wire67 ^ s.wire28;
        s.wire16 = s.wire34 & s.wire28;
        s.wire16 = s.wire105 | s.wire16;
        s.wire16 = s.wire48 ^ s.wire16;
        s.wire28 = s.wire34 & ~s.wire28;
        s.wire28 = s.wire58 ^ s.wire28;
        s.wire158 = s.wire28 ^ s.wire158;
        // wire135 AND NOT wire2, XORed back with wire135, reduces to wire135 AND wire2. With both
        // set the steps give 0 then 1; with wire2 clear they give 1 then 0.
        s.wire28 = s.wire135 & ~s.wire2;
        s.wire28 = s.wire135 ^ s.wire28;
        s.wire58 = s.wire28 & ~s.wire34;
        s.wire153 = s.wire28 ^ s.wire153;
        s.wire48 = s.wire2 | s.wire135;
        s.wire48 = s.wire8 ^ s.wire48;
        s.wire48 = s.wire48 | s.wire34;
        s.wire48 = s.wire2 ^ s.wire48;
        s.wire48 = s.wire105 | s.wire48;
        s.wire48 = s.wire107 ^ s.wire48;
        s.wire107 = s.wire135 & s.wire26;
        s.wire8 = s.wire26 & ~s.wire107;
        s.wire8 = s.wire2 | s.wire8;
        s.wire103 = s.wire107 ^ s.wire2;
        s.wire147 = s.wire103 ^ s.wire147;
        s.wire147 = s.wire147 & ~s.wire105;
        s.wire58 = s.wire107 ^ s.wire58;
        s.wire58 = s.wire58 & ~s.wire105;
        s.wire107 = s.wire26 & ~s.wire135;
        s.wire85 = s.wire107 & ~s.wire34;
        s.wire85 = s.wire28 ^ s.wire85;
        s.wire85 = s.wire85 & ~s.wire105;
        s.wire85 = s.wire153 ^ s.wire85;
        // wire10 from the second stage gates each final term, sometimes directly and sometimes
        // complemented, before the fold into wire45, wire39, wire33 or wire134.
        s.wire85 = s.wire10 & ~s.wire85;
        s.wire153 = s.wire107 & ~s.wire2;
        s.wire130 = s.wire153 ^ s.wire130;
        s.wire130 = s.wire10 & s.wire130;
        s.wire130 = s.wire158 ^ s.wire130;
        s.wire45 = s.wire130 ^ s.wire45;
        s.wire8 = s.wire107 ^ s.wire8;
        s.wire8 = s.wire34 & ~s.wire8;
        s.wire8 = s.wire67 ^ s.wire8;
        s.wire147 = s.wire8 ^ s.wire147;
        s.wire85 = s.wire147 ^ s.wire85;
        // wire39 is refolded and immediately paired with the new wire63. wire85 takes the AND,
        // wire147 the AND NOT, and wire8 ends as wire39 OR wire63.
        s.wire39 = s.wire85 ^ s.wire39;
        s.wire85 = s.wire39 & s.wire63;
        s.wire147 = s.wire39 & ~s.wire63;
        s.wire8 = s.wire39 & ~s.wire63;
        s.wire8 = s.wire63 ^ s.wire8;
        s.wire94 = s.wire107 ^ s.wire94;
        s.wire94 = s.wire94 & ~s.wire34;
        s.wire94 = s.wire103 ^ s.wire94;
        s.wire58 = s.wire94 ^ s.wire58;
        s.wire58 = s.wire10 & ~s.wire58;
        s.wire58 = s.wire48 ^ s.wire58;
        s.wire33 = s.wire58 ^ s.wire33;
        s.wire107 = s.wire107 ^ s.wire2;
        s.wire107 = s.wire34 & ~s.wire107;
        s.wire107 = s.wire2 ^ s.wire107;
        s.wire107 = s.wire107 | s.wire105;
        s.wire107 = s.wire155 ^ s.wire107;
        s.wire107 = s.wire10 & s.wire107;
        s.wire107 = s.wire16 ^ s.wire107;
        // wire134 was the main selector of the fourth stage; this fold comes after all of its
        // reads there.
        s.wire134 = s.wire107 ^ s.wire134;
        // Last stage. wire0's entry value is read one final time and the wire is then reused as
        // scratch. wire62 likewise gets its last entry-value read before it is reassigned. The
        // result is folded into wire129, the pivot.
        s.wire0 = s.wire109 & ~s.wire0;
        s.wire0 = s.wire131 ^ s.wire0;
        s.wire0 = s.wire62 & ~s.wire0;
        s.wire0 = s.wire71 ^ s.wire0;
        s.wire129 = s.wire0 ^ s.wire129;
        s.wire167 = s.wire129 ^ s.wire167;
        s.wire167 = s.wire167 | s.wire19;
        s.wire0 = s.wire154 & s.wire129;
        // wire71 holds wire161 AND wire129. wire62, wire107, wire155 and wire58 are built from it,
        // and each is then overwritten with a later continuation.
        s.wire71 = s.wire161 & s.wire129;
        s.wire62 = s.wire129 & ~s.wire71;
        s.wire131 = s.wire154 & ~s.wire62;
        s.wire131 = s.wire62 ^ s.wire131;
        s.wire131 = s.wire131 | s.wire19;
        s.wire62 = s.wire154 & ~s.wire71;
        s.wire62 = s.wire71 ^ s.wire62;
        s.wire62 = s.wire62 & ~s.wire19;
        s.wire109 = s.wire19 & ~s.wire71;
        s.wire107 = s.wire154 & ~s.wire71;
        s.wire16 = s.wire19 & s.wire71;
        s.wire155 = s.wire154 & ~s.wire71;
        s.wire58 = s.wire154 & s.wire71;
        s.wire58 = s.wire129 ^ s.wire58;
        s.wire102 = s.wire58 ^ s.wire102;
        // wire117 gates terms first, and wire75 gates several of the combined results. Only the
        // wire167 chain reaches wire24; wire128 and wire102 keep their gated values in the state.
        s.wire102 = s.wire117 & s.wire102;
        s.wire62 = s.wire58 ^ s.wire62;
        s.wire48 = s.wire129 & ~s.wire161;
        s.wire94 = s.wire154 & s.wire48;
        s.wire94 = s.wire48 ^ s.wire94;
        s.wire109 = s.wire94 ^ s.wire109;
        s.wire109 = s.wire117 & ~s.wire109;
        s.wire94 = s.wire94 & ~s.wire19;
        s.wire103 = s.wire154 & s.wire48;
        s.wire103 = s.wire161 ^ s.wire103;
        s.wire128 = s.wire103 ^ s.wire128;
        s.wire128 = s.wire117 & ~s.wire128;
        s.wire128 = s.wire94 ^ s.wire128;
        s.wire128 = s.wire75 & ~s.wire128;
        s.wire0 = s.wire48 ^ s.wire0;
        s.wire167 = s.wire0 ^ s.wire167;
        s.wire167 = s.wire117 & ~s.wire167;
        s.wire0 = s.wire154 & s.wire48;
        s.wire0 = s.wire71 ^ s.wire0;
        s.wire16 = s.wire0 ^ s.wire16;
        s.wire16 = s.wire117 & ~s.wire16;
        s.wire16 = s.wire62 ^ s.wire16;
        s.wire62 = s.wire19 & ~s.wire0;
        s.wire62 = s.wire58 ^ s.wire62;
        s.wire167 = s.wire62 ^ s.wire167;
        s.wire167 = s.wire75 & s.wire167;
        s.wire62 = s.wire129 & ~s.wire19;
        s.wire58 = s.wire161 ^ s.wire129;
        s.wire71 = s.wire154 & ~s.wire58;
        s.wire94 = s.wire58 ^ s.wire154;
        s.wire131 = s.wire94 ^ s.wire131;
        s.wire94 = s.wire154 & ~s.wire58;
        s.wire94 = s.wire48 ^ s.wire94;
        s.wire94 = s.wire94 ^ s.wire19;
        s.wire107 = s.wire58 ^ s.wire107;
        s.wire160 = s.wire107 ^ s.wire160;
        s.wire102 = s.wire160 ^ s.wire102;
        s.wire102 = s.wire75 & ~s.wire102;
        s.wire160 = s.wire19 & ~s.wire129;
        s.wire160 = s.wire0 ^ s.wire160;
        s.wire160 = s.wire117 & s.wire160;
        s.wire0 = s.wire129 | s.wire161;
        s.wire155 = s.wire0 ^ s.wire155;
        s.wire62 = s.wire155 ^ s.wire62;
        s.wire160 = s.wire62 ^ s.wire160;
        s.wire167 = s.wire160 ^ s.wire167;
        // wire24 completes; the second stage read it at its entry value. It is now combined with
        // wire2, wire135 and wire149 (gated by wire40 and wire32) and with wire86, wire159 and
        // wire76.
        s.wire24 = s.wire167 ^ s.wire24;
        s.wire167 = s.wire24 & ~s.wire86;
        s.wire167 = s.wire24 ^ s.wire167;
        s.wire167 = s.wire76 | s.wire167;
        s.wire160 = s.wire24 ^ s.wire2;
        s.wire62 = s.wire135 & s.wire160;
        s.wire62 = s.wire2 ^ s.wire62;
        s.wire155 = s.wire160 ^ s.wire135;
        s.wire107 = s.wire149 | s.wire160;
        s.wire58 = s.wire135 & s.wire160;
        s.wire48 = s.wire135 & s.wire24;
        s.wire103 = s.wire2 | s.wire24;
        s.wire103 = s.wire135 & ~s.wire103;
        s.wire103 = s.wire103 & ~s.wire149;
        s.wire67 = s.wire24 & s.wire2;
        s.wire130 = s.wire135 & s.wire67;
        s.wire130 = s.wire67 ^ s.wire130;
        s.wire107 = s.wire130 ^ s.wire107;
        s.wire107 = s.wire40 & ~s.wire107;
        s.wire107 = s.wire32 | s.wire107;
        s.wire130 = s.wire130 & ~s.wire149;
        s.wire158 = s.wire149 | s.wire67;
        s.wire158 = s.wire155 ^ s.wire158;
        s.wire67 = s.wire67 & ~s.wire149;
        s.wire67 = s.wire62 ^ s.wire67;
        s.wire67 = s.wire40 & ~s.wire67;
        s.wire155 = s.wire24 & ~s.wire159;
        s.wire153 = s.wire155 ^ s.wire86;
        s.wire153 = s.wire153 & ~s.wire76;
        s.wire28 = s.wire86 | s.wire155;
        s.wire28 = s.wire155 ^ s.wire28;
        s.wire153 = s.wire28 ^ s.wire153;
        s.wire28 = s.wire155 & ~s.wire86;
        s.wire81 = s.wire159 | s.wire155;
        s.wire64 = s.wire81 & ~s.wire86;
        s.wire18 = s.wire81 ^ s.wire86;
        s.wire119 = s.wire76 | s.wire18;
        s.wire119 = s.wire64 ^ s.wire119;
        s.wire119 = s.wire119 & ~s.wire32;
        s.wire81 = s.wire81 & ~s.wire86;
        s.wire140 = s.wire24 & ~s.wire86;
        s.wire95 = s.wire86 | s.wire24;
        s.wire97 = s.wire24 & ~s.wire86;
        s.wire74 = s.wire2 & ~s.wire24;
        s.wire103 = s.wire74 ^ s.wire103;
        s.wire67 = s.wire103 ^ s.wire67;
        s.wire67 = s.wire67 & ~s.wire32;
        s.wire103 = s.wire135 & s.wire74;
        s.wire103 = s.wire103 & ~s.wire149;
        s.wire120 = s.wire149 & s.wire74;
        s.wire74 = s.wire2 & ~s.wire74;
        s.wire58 = s.wire74 ^ s.wire58;
        s.wire25 = s.wire135 & ~s.wire74;
        s.wire25 = s.wire160 ^ s.wire25;
        s.wire25 = s.wire149 | s.wire25;
        s.wire48 = s.wire74 ^ s.wire48;
        s.wire74 = s.wire135 & ~s.wire24;
        s.wire130 = s.wire74 ^ s.wire130;
        s.wire130 = s.wire40 & ~s.wire130;
        s.wire130 = s.wire158 ^ s.wire130;
        s.wire67 = s.wire130 ^ s.wire67;
        // The result is XORed with wire19 into wire67; wire19 itself is left as it was. wire67
        // then acts as a selector together with wire123.
        s.wire67 = s.wire67 ^ s.wire19;
        s.wire130 = s.wire67 & ~s.wire123;
        // By the reduced forms used earlier, wire158 becomes wire123 AND NOT wire67, and wire136
        // becomes wire67 OR wire123.
        s.wire158 = s.wire67 & s.wire123;
        s.wire158 = s.wire123 ^ s.wire158;
        s.wire74 = s.wire67 & s.wire123;
        s.wire136 = s.wire67 & ~s.wire123;
        s.wire136 = s.wire123 ^ s.wire136;
        s.wire171 = s.wire67 & s.wire123;
        s.wire83 = s.wire24 ^ s.wire159;
        s.wire97 = s.wire83 ^ s.wire97;
        s.wire170 = s.wire97 & ~s.wire76;
        s.wire170 = s.wire32 | s.wire170;
        s.wire83 = s.wire83 ^ s.wire86;
        s.wire49 = s.wire83 ^ s.wire49;
        s.wire83 = s.wire159 & ~s.wire24;
        s.wire168 = s.wire86 | s.wire83;
        s.wire93 = s.wire168 ^ s.wire93;
        s.wire168 = s.wire93 & ~s.wire32;
        s.wire168 = s.wire93 ^ s.wire168;
        s.wire168 = s.wire164 & ~s.wire168;
        s.wire140 = s.wire83 ^ s.wire140;
        s.wire167 = s.wire140 ^ s.wire167;
        s.wire167 = s.wire32 | s.wire167;
        s.wire167 = s.wire49 ^ s.wire167;
        s.wire168 = s.wire167 ^ s.wire168;
        // wire41 is refolded here. Its earlier value selected the output blocks of the second
        // stage, which must therefore run before this line.
        s.wire41 = s.wire168 ^ s.wire41;
        s.wire140 = s.wire76 & ~s.wire140;
        s.wire140 = s.wire32 | s.wire140;
        s.wire81 = s.wire83 ^ s.wire81;
        s.wire168 = s.wire83 ^ s.wire86;
        s.wire168 = s.wire76 & ~s.wire168;
        s.wire168 = s.wire97 ^ s.wire168;
        s.wire140 = s.wire168 ^ s.wire140;
        s.wire28 = s.wire83 ^ s.wire28;
        s.wire98 = s.wire28 ^ s.wire98;
        s.wire170 = s.wire98 ^ s.wire170;
        s.wire83 = s.wire159 & ~s.wire83;
        s.wire1 = s.wire83 ^ s.wire1;
        s.wire1 = s.wire76 & s.wire1;
        s.wire1 = s.wire64 ^ s.wire1;
        s.wire119 = s.wire1 ^ s.wire119;
        s.wire119 = s.wire119 & ~s.wire164;
        s.wire119 = s.wire140 ^ s.wire119;
        // wire154 is folded a second time, after the fifth stage has finished with it. The new
        // value is combined with wire123 and wire67 in the run that follows, which includes
        // wire172 to wire177, assigned only in this run.
        s.wire154 = s.wire119 ^ s.wire154;
        s.wire119 = s.wire123 & ~s.wire154;
        s.wire74 = s.wire119 ^ s.wire74;
        s.wire119 = s.wire154 ^ s.wire123;
        s.wire1 = s.wire67 & s.wire119;
        s.wire1 = s.wire154 ^ s.wire1;
        s.wire64 = s.wire67 & s.wire119;
        s.wire64 = s.wire123 ^ s.wire64;
        s.wire98 = s.wire67 & s.wire119;
        // wire28 and wire49 split wire33 by the new wire154: wire28 takes the AND NOT half and
        // wire49 the AND half.
        s.wire28 = s.wire33 & ~s.wire154;
        s.wire168 = s.wire154 & s.wire123;
        s.wire97 = s.wire67 & ~s.wire168;
        s.wire167 = s.wire123 & ~s.wire168;
        s.wire167 = s.wire67 & ~s.wire167;
        s.wire49 = s.wire33 & s.wire154;
        s.wire93 = s.wire154 | s.wire123;
        s.wire60 = s.wire67 & s.wire93;
        s.wire60 = s.wire119 ^ s.wire60;
        s.wire171 = s.wire93 ^ s.wire171;
        s.wire6 = s.wire67 & ~s.wire93;
        s.wire172 = s.wire67 & s.wire93;
        s.wire172 = s.wire123 ^ s.wire172;
        s.wire173 = s.wire93 ^ s.wire67;
        s.wire97 = s.wire93 ^ s.wire97;
        s.wire174 = s.wire93 & ~s.wire123;
        s.wire174 = s.wire67 & ~s.wire174;
        s.wire175 = s.wire67 & ~s.wire93;
        s.wire175 = s.wire154 ^ s.wire175;
        s.wire176 = s.wire154 & ~s.wire123;
        s.wire98 = s.wire176 ^ s.wire98;
        s.wire177 = s.wire67 & s.wire176;
        s.wire167 = s.wire176 ^ s.wire167;
        // wire176 must be read for wire98, wire177 and wire167 before it is overwritten with
        // wire67 AND wire176, XOR wire93.
        s.wire176 = s.wire67 & s.wire176;
        s.wire176 = s.wire93 ^ s.wire176;
        s.wire95 = s.wire83 ^ s.wire95;
        s.wire83 = s.wire95 & ~s.wire76;
        s.wire83 = s.wire81 ^ s.wire83;
        s.wire83 = s.wire32 | s.wire83;
        s.wire95 = s.wire95 & ~s.wire76;
        s.wire95 = s.wire86 ^ s.wire95;
        s.wire95 = s.wire32 | s.wire95;
        s.wire95 = s.wire153 ^ s.wire95;
        s.wire95 = s.wire164 & s.wire95;
        s.wire95 = s.wire170 ^ s.wire95;
        // wire84, the first stage's pivot, receives its second fold here. The folded term is built
        // from wire86, wire76 and wire32 and gated by wire164.
        s.wire84 = s.wire95 ^ s.wire84;
        // wire95 is reused for wire24 AND NOT wire2. The block that follows builds wire48 and
        // wire81 from it with wire135, wire149, wire40 and wire32, then folds the result into
        // wire15.
        s.wire95 = s.wire24 & ~s.wire2;
        s.wire170 = s.wire135 & s.wire95;
        s.wire170 = s.wire95 ^ s.wire170;
        s.wire153 = s.wire40 & ~s.wire170;
        s.wire81 = s.wire149 | s.wire95;
        s.wire81 = s.wire48 ^ s.wire81;
        s.wire81 = s.wire40 & s.wire81;
        s.wire81 = s.wire170 ^ s.wire81;
        s.wire81 = s.wire32 | s.wire81;
        s.wire170 = s.wire135 & ~s.wire95;
        s.wire48 = s.wire2 | s.wire95;
        s.wire178 = s.wire48 ^ s.wire135;
        s.wire103 = s.wire178 ^ s.wire103;
        s.wire103 = s.wire40 & s.wire103;
        s.wire170 = s.wire48 ^ s.wire170;
        s.wire170 = s.wire170 & ~s.wire149;
        s.wire170 = s.wire58 ^ s.wire170;
        s.wire77 = s.wire48 ^ s.wire77;
        s.wire48 = s.wire135 & ~s.wire95;
        s.wire48 = s.wire95 ^ s.wire48;
        s.wire48 = s.wire48 & s.wire149;
        s.wire48 = s.wire160 ^ s.wire48;
        s.wire153 = s.wire48 ^ s.wire153;
        s.wire81 = s.wire153 ^ s.wire81;
        // wire15 was a gate in the third stage; it is updated only now, after all of those reads.
        s.wire15 = s.wire81 ^ s.wire15;
        // The method ends with wire81 set to wire18 XOR a term masked by wire76. This value is not
        // folded into any other wire here and stays in the shared state.
        s.wire81 = s.wire24 & ~s.wire86;
        s.wire81 = s.wire155 ^ s.wire81;
        s.wire81 = s.wire76 | s.wire81;
        s.wire81 = s.wire18 ^ s.wire81;
    }
}
