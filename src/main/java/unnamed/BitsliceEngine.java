/*
 * Applies one fixed, straight-line boolean circuit to the numbered word fields of a CipherState
 * that is handed in at construction and kept for the engine's lifetime. Every step is a bitwise
 * XOR, AND, OR or AND-NOT between fields, with no shifts, arithmetic, loops or branches, so each
 * bit position of the words is computed independently of its neighbours. Many fields are reused as
 * temporaries and overwritten once their last reader has run, which makes the statement order part
 * of the result. Because the state persists between calls, each transform starts from whatever
 * words the previous call, or any other holder of the state, left behind.
 */
package unnamed;

/**
 * All work happens in transform, which allocates nothing; its whole effect is the rewriting of the
 * shared state's fields, so two engines built on one CipherState act on the same words.
 */
final class BitsliceEngine implements BlockTransform
{
    /**
     * The final reference means the engine can never be pointed at another state object, but that
     * object's fields are rewritten on every transform call.
     */
    private final CipherState s;

    /**
     * There is no null check. A null state is accepted here and fails with a NullPointerException
     * only at the first field read in transform.
     */
    BitsliceEngine(CipherState s) {
        // The reference is kept as given rather than copied, so writes made by transform are seen
        // by every other holder of this CipherState, and their writes are seen here.
        this.s = s;
    }

    // Runs a fixed boolean circuit over the shared state words; the block arguments are not read here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These two XORs chain: w0 becomes w0^w1, then w2 absorbs it and ends as the XOR of all
        // three entry values. With w0=0110, w1=0011, w2=0101 the result is w0=0101 and w2=0000.
        this.s.w0 = this.s.w1 ^ this.s.w0;
        this.s.w2 = this.s.w0 ^ this.s.w2;
        // w0 is reused at once as a temporary, so the w0^w1 just formed survives only inside w2.
        // w2 is not reassigned again in this method and serves as a mask in many later groups.
        this.s.w0 = this.s.w2 & this.s.w3;
        // w0 and w4 receive the same value w2&w3, and w5 and w6 the same w2&~w3; each copy is
        // later combined with a different word (w0 with w98, w4 with w138, w5 with w135, w6 with
        // w170), so they are not interchangeable. With w2=1100 and w3=1010 the AND gives 1000 and
        // the AND-NOT 0100, which together split w2 by w3.
        this.s.w4 = this.s.w2 & this.s.w3;
        this.s.w5 = this.s.w2 & ~this.s.w3;
        this.s.w6 = this.s.w2 & ~this.s.w3;
        // w8 and w9 are read here with their entry values; both are overwritten near the end of
        // the method, so this product has to be taken before those writes.
        this.s.w7 = this.s.w8 & this.s.w9;
        this.s.w10 = this.s.w7 & this.s.w11;
        this.s.w10 = this.s.w12 ^ this.s.w10;
        // The AND-NOT clears in w10 every bit set in w13; after the XOR with w14, the OR with w15
        // forces bits to 1 before w1 is mixed in.
        this.s.w10 &= ~this.s.w13;
        this.s.w10 = this.s.w14 ^ this.s.w10;
        this.s.w10 = this.s.w15 | this.s.w10;
        this.s.w10 = this.s.w1 ^ this.s.w10;
        // w16 absorbs the result of this chain and, with w17 and w18, drives the mask lines that
        // follow and a later group selected by w80.
        this.s.w16 = this.s.w10 ^ this.s.w16;
        this.s.w10 = this.s.w16 & this.s.w17;
        // w1's entry value has already been read by the two XORs above, so w1 can be reused to
        // hold w16^w17.
        this.s.w1 = this.s.w16 ^ this.s.w17;
        this.s.w14 = this.s.w18 | this.s.w1;
        this.s.w12 = this.s.w17 | this.s.w16;
        // w19, w20, w21 and w23 are derived masks. Traced with w16=1100 and w17=1010:
        // w19=w16&~w17=0100, w20=w17|w19=1110 (equal to w12), w21=w17&~w16=0010, and
        // w23=w17&~w21=1000, which equals w16&w17.
        this.s.w19 = this.s.w16 & ~this.s.w17;
        this.s.w20 = this.s.w17 | this.s.w19;
        this.s.w21 = this.s.w17 & ~this.s.w16;
        this.s.w22 = this.s.w18 | this.s.w21;
        this.s.w23 = this.s.w17 & ~this.s.w21;
        this.s.w24 = this.s.w18 | this.s.w23;
        // XOR chain in which each line feeds the next, so w27 ends as the XOR of the current w7
        // and the entry values of w25, w26 and w27; reordering these lines would change every
        // link.
        this.s.w25 = this.s.w7 ^ this.s.w25;
        this.s.w26 = this.s.w25 ^ this.s.w26;
        this.s.w27 = this.s.w26 ^ this.s.w27;
        // w7 is cleared by w28 only after it has fed the chain above; w28 keeps its entry value
        // until it later absorbs w21.
        this.s.w7 &= ~this.s.w28;
        this.s.w7 = this.s.w29 ^ this.s.w7;
        // w29's entry value was consumed on the previous line, so the field can now hold w11&~w7.
        this.s.w29 = this.s.w11 & ~this.s.w7;
        this.s.w29 = this.s.w30 ^ this.s.w29;
        // Same chaining pattern: w33 ends as the XOR of the new w29 with the entry values of w31,
        // w32 and w33.
        this.s.w31 = this.s.w29 ^ this.s.w31;
        this.s.w32 = this.s.w31 ^ this.s.w32;
        this.s.w33 = this.s.w32 ^ this.s.w33;
        this.s.w34 = this.s.w7 ^ this.s.w34;
        this.s.w34 = this.s.w15 | this.s.w34;
        this.s.w34 = this.s.w27 ^ this.s.w34;
        this.s.w35 = this.s.w34 ^ this.s.w35;
        // w34 and w27 both take w36&w35, and w7 and w32 both take w36&~w35; each pair starts equal
        // but is folded with different words afterwards.
        this.s.w34 = this.s.w36 & this.s.w35;
        this.s.w27 = this.s.w36 & this.s.w35;
        this.s.w7 = this.s.w36 & ~this.s.w35;
        this.s.w32 = this.s.w36 & ~this.s.w35;
        this.s.w37 = this.s.w38 ^ this.s.w37;
        this.s.w39 = this.s.w37 ^ this.s.w39;
        // An OR followed by an XOR with the same word leaves w40&~w41 of the entry values: with
        // w40=1100 and w41=1010 the OR gives 1110 and the XOR 0100.
        this.s.w40 |= this.s.w41;
        this.s.w40 = this.s.w41 ^ this.s.w40;
        this.s.w42 = this.s.w40 ^ this.s.w42;
        this.s.w43 = this.s.w42 ^ this.s.w43;
        // w44 is read here with its entry value; it is rewritten much later from w111 and then
        // masks a long run of lines.
        this.s.w43 &= ~this.s.w44;
        this.s.w43 = this.s.w39 ^ this.s.w43;
        this.s.w45 = this.s.w43 ^ this.s.w45;
        this.s.w43 = this.s.w45 & this.s.w46;
        this.s.w43 = this.s.w47 ^ this.s.w43;
        // Setting w39=w45&w48 and then w48^w39 leaves w48&~w45; with w45=1100 and w48=1010 this
        // gives 1000 and then 0010. The same two-step pattern recurs for w37 with w53 just below.
        this.s.w39 = this.s.w45 & this.s.w48;
        this.s.w39 = this.s.w48 ^ this.s.w39;
        this.s.w39 &= ~this.s.w49;
        this.s.w39 = this.s.w50 ^ this.s.w39;
        // The OR with w51 forces those bits to 1; w51 keeps its entry value until it absorbs w7
        // further down.
        this.s.w39 |= this.s.w51;
        this.s.w42 = this.s.w45 & this.s.w50;
        this.s.w42 = this.s.w52 ^ this.s.w42;
        this.s.w37 = this.s.w45 & this.s.w53;
        this.s.w37 = this.s.w53 ^ this.s.w37;
        this.s.w37 ^= this.s.w49;
        this.s.w39 = this.s.w37 ^ this.s.w39;
        // w37 serves as scratch here: each group writes it fresh from w45 before reading it, so
        // one group's value never leaks into the next.
        this.s.w37 = this.s.w45 & ~this.s.w50;
        this.s.w37 = this.s.w54 ^ this.s.w37;
        this.s.w37 ^= this.s.w49;
        this.s.w55 = this.s.w37 ^ this.s.w55;
        this.s.w37 = this.s.w45 & ~this.s.w47;
        this.s.w37 = this.s.w50 ^ this.s.w37;
        this.s.w38 = this.s.w45 & ~this.s.w48;
        this.s.w38 = this.s.w52 ^ this.s.w38;
        this.s.w31 = this.s.w45 & ~this.s.w54;
        this.s.w31 = this.s.w56 ^ this.s.w31;
        // Unlike the AND-NOTs with w49 around it, this &= keeps only the bits that are also set in
        // w49.
        this.s.w31 &= this.s.w49;
        this.s.w31 = this.s.w46 ^ this.s.w31;
        this.s.w57 = this.s.w31 ^ this.s.w57;
        this.s.w57 |= this.s.w58;
        this.s.w31 = this.s.w45 & this.s.w48;
        this.s.w31 = this.s.w54 ^ this.s.w31;
        this.s.w31 &= ~this.s.w49;
        this.s.w31 = this.s.w42 ^ this.s.w31;
        this.s.w59 = this.s.w31 ^ this.s.w59;
        this.s.w59 &= ~this.s.w58;
        this.s.w59 = this.s.w55 ^ this.s.w59;
        // w60 is finished here and, together with w61, w62 and w63, masks the block that follows.
        this.s.w60 = this.s.w59 ^ this.s.w60;
        // Several lines in this block compute identical values into different fields (w31 and w42
        // both get w61&w55), and each copy is later folded with different words.
        this.s.w59 = this.s.w61 & ~this.s.w60;
        this.s.w55 = this.s.w62 & ~this.s.w60;
        this.s.w31 = this.s.w61 & this.s.w55;
        this.s.w42 = this.s.w61 & this.s.w55;
        this.s.w54 = this.s.w63 & ~this.s.w60;
        // w46 is first w60&~w62, is folded into w64, and is then rebuilt as w62 ^ (w61 & that
        // value).
        this.s.w46 = this.s.w60 & ~this.s.w62;
        this.s.w64 = this.s.w46 ^ this.s.w64;
        this.s.w46 = this.s.w61 & this.s.w46;
        this.s.w46 = this.s.w62 ^ this.s.w46;
        this.s.w56 = this.s.w60 & this.s.w65;
        // w29 is free for reuse as w60^w62 because its earlier content already went into w31.
        this.s.w29 = this.s.w60 ^ this.s.w62;
        this.s.w30 = this.s.w29 ^ this.s.w61;
        this.s.w26 = this.s.w61 & this.s.w29;
        this.s.w26 = this.s.w60 ^ this.s.w26;
        this.s.w42 = this.s.w29 ^ this.s.w42;
        // w25 = w29 ^ (w61&w29) leaves w29&~w61: with w29=1100 and w61=1010 the AND gives 1000 and
        // the XOR 0100.
        this.s.w25 = this.s.w61 & this.s.w29;
        this.s.w25 = this.s.w29 ^ this.s.w25;
        this.s.w66 = this.s.w61 & ~this.s.w29;
        this.s.w67 = this.s.w61 & this.s.w60;
        this.s.w67 = this.s.w55 ^ this.s.w67;
        this.s.w55 = this.s.w61 & this.s.w60;
        this.s.w55 = this.s.w29 ^ this.s.w55;
        this.s.w68 = this.s.w62 | this.s.w60;
        this.s.w66 = this.s.w68 ^ this.s.w66;
        this.s.w31 = this.s.w68 ^ this.s.w31;
        // w68 is w62|w60, so w68&~w62 equals w60&~w62; the next line then keeps the bits of w61
        // where that value is clear.
        this.s.w69 = this.s.w68 & ~this.s.w62;
        this.s.w69 = this.s.w61 & ~this.s.w69;
        this.s.w69 = this.s.w29 ^ this.s.w69;
        this.s.w29 = this.s.w60 & this.s.w63;
        this.s.w70 = this.s.w61 & this.s.w60;
        this.s.w71 = this.s.w60 & this.s.w62;
        this.s.w72 = this.s.w61 & ~this.s.w71;
        this.s.w72 = this.s.w71 ^ this.s.w72;
        this.s.w73 = this.s.w62 & ~this.s.w71;
        this.s.w59 = this.s.w73 ^ this.s.w59;
        this.s.w74 = this.s.w61 & this.s.w71;
        this.s.w75 = this.s.w61 & this.s.w71;
        this.s.w75 = this.s.w60 ^ this.s.w75;
        this.s.w76 = this.s.w45 & ~this.s.w53;
        this.s.w76 = this.s.w50 ^ this.s.w76;
        // w52 ^= w45 precedes two lines that both form w52|w49, one into w77 and one into w43; w77
        // has to be built first because it also reads w43 before w43 is overwritten.
        this.s.w52 ^= this.s.w45;
        this.s.w77 = this.s.w52 | this.s.w49;
        this.s.w77 = this.s.w43 ^ this.s.w77;
        this.s.w43 = this.s.w52 | this.s.w49;
        this.s.w43 = this.s.w76 ^ this.s.w43;
        this.s.w43 |= this.s.w51;
        // w52 is narrowed in place; its value after the XOR with w45 has already been consumed by
        // the two ORs above.
        this.s.w52 &= ~this.s.w49;
        this.s.w52 = this.s.w38 ^ this.s.w52;
        this.s.w52 |= this.s.w51;
        this.s.w52 = this.s.w77 ^ this.s.w52;
        this.s.w77 = this.s.w45 & ~this.s.w50;
        this.s.w77 = this.s.w53 ^ this.s.w77;
        this.s.w77 &= ~this.s.w49;
        this.s.w77 = this.s.w37 ^ this.s.w77;
        this.s.w43 = this.s.w77 ^ this.s.w43;
        this.s.w43 &= ~this.s.w58;
        this.s.w43 = this.s.w52 ^ this.s.w43;
        this.s.w78 = this.s.w43 ^ this.s.w78;
        // w78 is finished on the line above; w43 and w52 now take w78|w2 and w78&~w3, using w2
        // from the opening XORs.
        this.s.w43 = this.s.w78 | this.s.w2;
        this.s.w52 = this.s.w78 & ~this.s.w3;
        this.s.w77 = this.s.w45 & ~this.s.w50;
        this.s.w77 &= ~this.s.w49;
        this.s.w77 = this.s.w38 ^ this.s.w77;
        this.s.w79 = this.s.w77 ^ this.s.w79;
        this.s.w57 = this.s.w79 ^ this.s.w57;
        this.s.w80 = this.s.w57 ^ this.s.w80;
        // From here w80 selects among masks built from w16, w17 and w18: most lines are w80|x or
        // x&~w80 followed by an XOR, and many results are then gated by w18.
        this.s.w57 = this.s.w80 | this.s.w16;
        this.s.w57 = this.s.w20 ^ this.s.w57;
        this.s.w79 = this.s.w18 & ~this.s.w57;
        this.s.w57 &= ~this.s.w18;
        this.s.w77 = this.s.w19 & ~this.s.w80;
        this.s.w77 = this.s.w10 ^ this.s.w77;
        this.s.w77 &= ~this.s.w18;
        this.s.w77 = this.s.w80 ^ this.s.w77;
        // w12 still holds w17|w16 here; it is reassigned only further down, after its last read in
        // this group.
        this.s.w38 = this.s.w80 | this.s.w12;
        this.s.w38 = this.s.w23 ^ this.s.w38;
        this.s.w38 = this.s.w18 & this.s.w38;
        this.s.w37 = this.s.w17 & ~this.s.w80;
        this.s.w37 = this.s.w17 ^ this.s.w37;
        this.s.w14 = this.s.w37 ^ this.s.w14;
        this.s.w37 = this.s.w17 & ~this.s.w80;
        this.s.w37 = this.s.w1 ^ this.s.w37;
        this.s.w24 = this.s.w37 ^ this.s.w24;
        this.s.w38 = this.s.w37 ^ this.s.w38;
        this.s.w37 = this.s.w80 | this.s.w1;
        this.s.w37 = this.s.w12 ^ this.s.w37;
        this.s.w37 &= ~this.s.w18;
        this.s.w53 = this.s.w80 | this.s.w23;
        this.s.w53 = this.s.w1 ^ this.s.w53;
        this.s.w76 = this.s.w80 | this.s.w19;
        this.s.w76 = this.s.w1 ^ this.s.w76;
        this.s.w81 = this.s.w19 & ~this.s.w80;
        this.s.w81 = this.s.w16 ^ this.s.w81;
        this.s.w81 &= this.s.w18;
        this.s.w82 = this.s.w20 & ~this.s.w80;
        this.s.w82 = this.s.w10 ^ this.s.w82;
        this.s.w82 &= ~this.s.w18;
        // w23 is rewritten in place only after its last reads, which built w38 and w53 from it;
        // moving this line up would change both results.
        this.s.w23 = this.s.w80 | this.s.w23;
        this.s.w23 = this.s.w16 ^ this.s.w23;
        this.s.w79 = this.s.w23 ^ this.s.w79;
        this.s.w23 &= ~this.s.w18;
        this.s.w23 = this.s.w80 ^ this.s.w23;
        // w10, w12, w19, w1 and w21 are each rewritten in place below, each only after every line
        // in this group that needed its earlier value.
        this.s.w10 = this.s.w80 | this.s.w19;
        this.s.w10 = this.s.w16 ^ this.s.w10;
        this.s.w83 = this.s.w18 & this.s.w10;
        this.s.w10 = this.s.w18 | this.s.w10;
        this.s.w10 = this.s.w53 ^ this.s.w10;
        this.s.w12 = this.s.w80 | this.s.w12;
        this.s.w12 = this.s.w19 ^ this.s.w12;
        this.s.w37 = this.s.w12 ^ this.s.w37;
        this.s.w83 = this.s.w12 ^ this.s.w83;
        // w19 still holds w16&~w17 from the top, so this leaves w16&~w17&~w80.
        this.s.w19 &= ~this.s.w80;
        this.s.w82 = this.s.w19 ^ this.s.w82;
        this.s.w22 = this.s.w19 ^ this.s.w22;
        this.s.w1 &= ~this.s.w80;
        this.s.w1 = this.s.w20 ^ this.s.w1;
        this.s.w1 &= ~this.s.w18;
        this.s.w1 = this.s.w21 ^ this.s.w1;
        this.s.w21 &= ~this.s.w80;
        this.s.w57 = this.s.w21 ^ this.s.w57;
        // w50 is narrowed to w45&w50&~w49 and then folded into w84, which is ORed with w58 and
        // XORed with w39.
        this.s.w50 = this.s.w45 & this.s.w50;
        this.s.w50 &= ~this.s.w49;
        this.s.w84 = this.s.w50 ^ this.s.w84;
        this.s.w84 |= this.s.w58;
        this.s.w84 = this.s.w39 ^ this.s.w84;
        this.s.w85 = this.s.w84 ^ this.s.w85;
        // w85, w35, w36, w87, w86 and w88 drive this group; w34 still holds w36&w35 and is
        // extended with w39 before being masked by w87.
        this.s.w84 = this.s.w86 & this.s.w85;
        this.s.w39 = this.s.w85 & ~this.s.w35;
        this.s.w50 = this.s.w36 & this.s.w39;
        this.s.w34 = this.s.w39 ^ this.s.w34;
        // w21 and w20 both take w87&w34, while w19 becomes w34^(w87&~w34), which equals w34|w87.
        this.s.w21 = this.s.w87 & this.s.w34;
        this.s.w20 = this.s.w87 & this.s.w34;
        this.s.w19 = this.s.w87 & ~this.s.w34;
        this.s.w19 = this.s.w34 ^ this.s.w19;
        this.s.w39 = this.s.w36 & this.s.w39;
        this.s.w12 = this.s.w86 & ~this.s.w85;
        this.s.w12 &= this.s.w88;
        // w53 is reused as the temporary w85|w35, unrelated to its earlier content.
        this.s.w53 = this.s.w85 | this.s.w35;
        this.s.w7 = this.s.w53 ^ this.s.w7;
        this.s.w89 = this.s.w87 & this.s.w7;
        this.s.w90 = this.s.w87 & ~this.s.w7;
        this.s.w90 = this.s.w34 ^ this.s.w90;
        this.s.w7 &= ~this.s.w87;
        this.s.w34 = this.s.w87 & ~this.s.w53;
        this.s.w91 = this.s.w36 & this.s.w53;
        this.s.w34 = this.s.w91 ^ this.s.w34;
        this.s.w91 = this.s.w53 ^ this.s.w36;
        this.s.w91 &= ~this.s.w87;
        this.s.w92 = this.s.w36 & ~this.s.w53;
        this.s.w92 = this.s.w35 ^ this.s.w92;
        this.s.w20 = this.s.w92 ^ this.s.w20;
        this.s.w92 = this.s.w53 & ~this.s.w35;
        this.s.w93 = this.s.w92 ^ this.s.w36;
        this.s.w94 = this.s.w87 & ~this.s.w93;
        this.s.w93 = this.s.w87 & this.s.w93;
        this.s.w50 = this.s.w92 ^ this.s.w50;
        this.s.w7 = this.s.w50 ^ this.s.w7;
        this.s.w95 = this.s.w50 ^ this.s.w95;
        this.s.w92 = this.s.w86 & ~this.s.w85;
        this.s.w92 = this.s.w85 ^ this.s.w92;
        this.s.w92 = this.s.w88 & ~this.s.w92;
        this.s.w96 = this.s.w86 & this.s.w85;
        this.s.w97 = this.s.w35 & this.s.w85;
        this.s.w97 = this.s.w36 & this.s.w97;
        // w98 = w85^w35 is the base for the next lines; w32 and w27 fold it in before w27 is
        // rebuilt from scratch.
        this.s.w98 = this.s.w85 ^ this.s.w35;
        this.s.w99 = this.s.w36 & ~this.s.w98;
        this.s.w32 = this.s.w98 ^ this.s.w32;
        this.s.w32 ^= this.s.w87;
        this.s.w27 = this.s.w98 ^ this.s.w27;
        this.s.w21 = this.s.w27 ^ this.s.w21;
        this.s.w27 = this.s.w36 & ~this.s.w98;
        this.s.w27 = this.s.w53 ^ this.s.w27;
        this.s.w27 = this.s.w87 & this.s.w27;
        this.s.w53 = this.s.w36 & ~this.s.w98;
        this.s.w53 = this.s.w98 ^ this.s.w53;
        this.s.w94 = this.s.w53 ^ this.s.w94;
        this.s.w53 = this.s.w35 & ~this.s.w85;
        this.s.w99 = this.s.w53 ^ this.s.w99;
        this.s.w27 = this.s.w99 ^ this.s.w27;
        this.s.w39 = this.s.w53 ^ this.s.w39;
        this.s.w91 = this.s.w39 ^ this.s.w91;
        this.s.w93 = this.s.w39 ^ this.s.w93;
        this.s.w89 = this.s.w39 ^ this.s.w89;
        this.s.w39 = this.s.w36 & ~this.s.w85;
        // The two lines leave w87&~(w36&~w85): bits of w87 survive except where w36 is set and w85
        // is clear.
        this.s.w39 = this.s.w87 & ~this.s.w39;
        this.s.w39 = this.s.w97 ^ this.s.w39;
        this.s.w97 = this.s.w88 & ~this.s.w85;
        // w40 still holds w40&~w41 from near the top, and w100, w101 and w102 are read with their
        // entry values before each is reused below.
        this.s.w53 = this.s.w100 & ~this.s.w40;
        this.s.w53 = this.s.w101 & ~this.s.w53;
        this.s.w100 = this.s.w40 & this.s.w100;
        this.s.w100 = this.s.w102 ^ this.s.w100;
        this.s.w53 = this.s.w100 ^ this.s.w53;
        this.s.w103 = this.s.w53 ^ this.s.w103;
        this.s.w104 = this.s.w103 ^ this.s.w104;
        // w105 keeps only its bits where w104 is clear, is XORed with w106, and the result then
        // clears bits of w107.
        this.s.w105 = this.s.w105 & ~this.s.w104;
        this.s.w105 = this.s.w106 ^ this.s.w105;
        this.s.w105 = this.s.w107 & ~this.s.w105;
        this.s.w106 = this.s.w108 & ~this.s.w104;
        this.s.w106 = this.s.w109 ^ this.s.w106;
        this.s.w106 = this.s.w106 & this.s.w107;
        this.s.w103 = this.s.w110 & this.s.w104;
        this.s.w103 = this.s.w103 & ~this.s.w8;
        // w53 becomes w11&w104, w100 takes w110 AND that value minus w8's bits, and only then is
        // w53 narrowed to w110&w11&w104, so w100 must be formed first.
        this.s.w53 = this.s.w11 & this.s.w104;
        this.s.w100 = this.s.w110 & this.s.w53;
        this.s.w100 &= ~this.s.w8;
        this.s.w53 = this.s.w110 & this.s.w53;
        this.s.w111 = this.s.w104 | this.s.w111;
        this.s.w111 = this.s.w112 ^ this.s.w111;
        this.s.w113 = this.s.w104 | this.s.w113;
        this.s.w113 = this.s.w114 ^ this.s.w113;
        this.s.w115 = this.s.w115 & ~this.s.w104;
        this.s.w115 = this.s.w116 ^ this.s.w115;
        this.s.w115 = this.s.w107 & ~this.s.w115;
        this.s.w115 = this.s.w111 ^ this.s.w115;
        // w116 and w114 both take w110&w111, and w53 reads w111, before w111 is widened to
        // w104|w11 for the following lines.
        this.s.w111 = this.s.w11 & ~this.s.w104;
        this.s.w116 = this.s.w110 & this.s.w111;
        this.s.w114 = this.s.w110 & this.s.w111;
        this.s.w53 = this.s.w111 ^ this.s.w53;
        this.s.w53 &= ~this.s.w8;
        this.s.w111 = this.s.w104 | this.s.w111;
        this.s.w112 = this.s.w110 & this.s.w111;
        this.s.w111 = this.s.w110 & this.s.w111;
        this.s.w111 = this.s.w104 ^ this.s.w111;
        this.s.w103 = this.s.w111 ^ this.s.w103;
        this.s.w111 = this.s.w104 & ~this.s.w11;
        this.s.w116 = this.s.w111 ^ this.s.w116;
        this.s.w116 = this.s.w8 & this.s.w116;
        this.s.w116 = this.s.w104 ^ this.s.w116;
        this.s.w116 = this.s.w117 & this.s.w116;
        this.s.w102 = this.s.w110 & ~this.s.w111;
        this.s.w40 = this.s.w111 & ~this.s.w8;
        this.s.w101 = this.s.w104 & ~this.s.w111;
        this.s.w99 = this.s.w110 & ~this.s.w101;
        this.s.w98 = this.s.w110 & ~this.s.w111;
        this.s.w98 = this.s.w111 ^ this.s.w98;
        this.s.w118 = this.s.w8 & ~this.s.w98;
        this.s.w118 = this.s.w98 ^ this.s.w118;
        this.s.w118 = this.s.w117 & this.s.w118;
        this.s.w40 = this.s.w98 ^ this.s.w40;
        this.s.w119 = this.s.w111 ^ this.s.w119;
        this.s.w119 = this.s.w117 & ~this.s.w119;
        this.s.w119 = this.s.w40 ^ this.s.w119;
        this.s.w119 = this.s.w120 & ~this.s.w119;
        this.s.w40 = this.s.w11 | this.s.w104;
        this.s.w111 = this.s.w40 | this.s.w8;
        this.s.w40 = this.s.w110 & ~this.s.w40;
        this.s.w40 = this.s.w11 ^ this.s.w40;
        this.s.w98 = this.s.w40 & ~this.s.w8;
        this.s.w98 = this.s.w11 ^ this.s.w98;
        this.s.w98 = this.s.w117 & ~this.s.w98;
        this.s.w121 = this.s.w110 & this.s.w104;
        this.s.w121 = this.s.w101 ^ this.s.w121;
        // w101 takes w121^w8 before the next line ORs w8 into w121, so the two fields differ only
        // in how w8 is merged.
        this.s.w101 = this.s.w121 ^ this.s.w8;
        this.s.w121 |= this.s.w8;
        this.s.w122 = this.s.w110 & this.s.w104;
        this.s.w122 = this.s.w11 ^ this.s.w122;
        this.s.w111 = this.s.w122 ^ this.s.w111;
        this.s.w111 = this.s.w117 & ~this.s.w111;
        // The entry values of w123 and w124 are consumed here; w124 is then reused for w11^w104,
        // which several later lines read.
        this.s.w123 = this.s.w123 & ~this.s.w104;
        this.s.w123 = this.s.w124 ^ this.s.w123;
        this.s.w124 = this.s.w11 ^ this.s.w104;
        this.s.w122 = this.s.w110 & ~this.s.w124;
        this.s.w122 = this.s.w8 & this.s.w122;
        this.s.w122 = this.s.w104 ^ this.s.w122;
        this.s.w122 = this.s.w117 & ~this.s.w122;
        this.s.w122 = this.s.w101 ^ this.s.w122;
        this.s.w101 = this.s.w124 & ~this.s.w8;
        this.s.w101 = this.s.w40 ^ this.s.w101;
        this.s.w101 = this.s.w117 & this.s.w101;
        this.s.w101 = this.s.w100 ^ this.s.w101;
        this.s.w101 = this.s.w120 & ~this.s.w101;
        this.s.w99 = this.s.w124 ^ this.s.w99;
        this.s.w121 = this.s.w99 ^ this.s.w121;
        this.s.w116 = this.s.w121 ^ this.s.w116;
        this.s.w102 = this.s.w124 ^ this.s.w102;
        this.s.w111 = this.s.w102 ^ this.s.w111;
        this.s.w111 = this.s.w111 & this.s.w120;
        this.s.w111 = this.s.w122 ^ this.s.w111;
        // w44 now absorbs w111 and, up to the w134 chain, masks pairs of words through w44|x or
        // x&~w44; its entry value was read only once, near the top.
        this.s.w44 = this.s.w111 ^ this.s.w44;
        this.s.w46 = this.s.w44 | this.s.w46;
        this.s.w46 = this.s.w64 ^ this.s.w46;
        this.s.w46 = this.s.w125 & this.s.w46;
        this.s.w74 = this.s.w44 | this.s.w74;
        this.s.w74 = this.s.w42 ^ this.s.w74;
        this.s.w42 = this.s.w44 | this.s.w30;
        this.s.w42 = this.s.w75 ^ this.s.w42;
        this.s.w42 = this.s.w125 & ~this.s.w42;
        this.s.w73 = this.s.w44 | this.s.w73;
        this.s.w73 = this.s.w59 ^ this.s.w73;
        this.s.w68 = this.s.w44 | this.s.w68;
        this.s.w68 = this.s.w64 ^ this.s.w68;
        this.s.w68 = this.s.w125 & ~this.s.w68;
        this.s.w68 = this.s.w73 ^ this.s.w68;
        this.s.w73 = this.s.w55 & ~this.s.w44;
        this.s.w73 = this.s.w69 ^ this.s.w73;
        this.s.w42 = this.s.w73 ^ this.s.w42;
        // w126 and w127 are masked by ~w44 with their entry values, and w128 and w129 are read
        // unchanged, before each is reused.
        this.s.w126 = this.s.w126 & ~this.s.w44;
        this.s.w126 = this.s.w63 ^ this.s.w126;
        this.s.w126 = this.s.w60 | this.s.w126;
        this.s.w73 = this.s.w44 | this.s.w63;
        this.s.w73 = this.s.w65 ^ this.s.w73;
        this.s.w73 = this.s.w60 & this.s.w73;
        this.s.w59 = this.s.w44 | this.s.w59;
        this.s.w59 = this.s.w72 ^ this.s.w59;
        this.s.w59 = this.s.w125 & this.s.w59;
        this.s.w72 = this.s.w127 & ~this.s.w44;
        this.s.w72 = this.s.w63 ^ this.s.w72;
        this.s.w25 = this.s.w44 | this.s.w25;
        this.s.w25 = this.s.w30 ^ this.s.w25;
        this.s.w128 = this.s.w44 | this.s.w128;
        this.s.w128 = this.s.w65 ^ this.s.w128;
        this.s.w29 = this.s.w128 ^ this.s.w29;
        this.s.w29 = this.s.w33 & ~this.s.w29;
        this.s.w30 = this.s.w44 | this.s.w129;
        this.s.w30 = this.s.w130 ^ this.s.w30;
        this.s.w54 = this.s.w30 ^ this.s.w54;
        this.s.w54 = this.s.w33 & ~this.s.w54;
        this.s.w56 = this.s.w30 ^ this.s.w56;
        this.s.w30 = this.s.w31 ^ this.s.w44;
        this.s.w30 = this.s.w125 & ~this.s.w30;
        this.s.w30 = this.s.w31 ^ this.s.w30;
        this.s.w31 = this.s.w44 | this.s.w63;
        this.s.w31 = this.s.w17 ^ this.s.w31;
        this.s.w130 = this.s.w31 & ~this.s.w60;
        this.s.w130 = this.s.w17 ^ this.s.w130;
        this.s.w130 = this.s.w33 & this.s.w130;
        this.s.w126 = this.s.w31 ^ this.s.w126;
        this.s.w54 = this.s.w126 ^ this.s.w54;
        // The AND is taken before the OR overwrites w54, so w126 gets w54&w131 and w54 gets
        // w54|w131 from the same input; w29 is split by w131 the same way below.
        this.s.w126 = this.s.w54 & this.s.w131;
        this.s.w54 = this.s.w131 | this.s.w54;
        this.s.w70 = this.s.w70 & this.s.w44;
        this.s.w70 = this.s.w125 & ~this.s.w70;
        this.s.w70 = this.s.w74 ^ this.s.w70;
        this.s.w127 = this.s.w127 & ~this.s.w44;
        this.s.w127 = this.s.w129 ^ this.s.w127;
        this.s.w127 = this.s.w60 | this.s.w127;
        this.s.w127 = this.s.w72 ^ this.s.w127;
        this.s.w29 = this.s.w127 ^ this.s.w29;
        this.s.w127 = this.s.w131 | this.s.w29;
        this.s.w29 = this.s.w29 & this.s.w131;
        this.s.w72 = this.s.w44 | this.s.w63;
        this.s.w72 = this.s.w63 ^ this.s.w72;
        this.s.w63 = this.s.w72 | this.s.w60;
        this.s.w63 = this.s.w128 ^ this.s.w63;
        this.s.w130 = this.s.w63 ^ this.s.w130;
        this.s.w126 = this.s.w130 ^ this.s.w126;
        // w132 and w15 absorb results here; w15 was read with its entry value in the opening
        // lines.
        this.s.w132 = this.s.w126 ^ this.s.w132;
        this.s.w54 = this.s.w130 ^ this.s.w54;
        this.s.w15 = this.s.w54 ^ this.s.w15;
        this.s.w73 = this.s.w72 ^ this.s.w73;
        this.s.w73 = this.s.w33 & ~this.s.w73;
        this.s.w73 = this.s.w56 ^ this.s.w73;
        this.s.w127 = this.s.w73 ^ this.s.w127;
        this.s.w133 = this.s.w127 ^ this.s.w133;
        this.s.w29 = this.s.w73 ^ this.s.w29;
        // w110 still holds its entry value here; it is first reassigned further down, when it is
        // folded with w124 and w8.
        this.s.w29 = this.s.w29 ^ this.s.w110;
        this.s.w71 = this.s.w44 & ~this.s.w71;
        this.s.w71 = this.s.w55 ^ this.s.w71;
        this.s.w46 = this.s.w71 ^ this.s.w46;
        this.s.w67 = this.s.w67 & ~this.s.w44;
        this.s.w67 = this.s.w66 ^ this.s.w67;
        this.s.w67 = this.s.w125 & ~this.s.w67;
        this.s.w55 = this.s.w44 | this.s.w55;
        this.s.w55 = this.s.w61 ^ this.s.w55;
        this.s.w59 = this.s.w55 ^ this.s.w59;
        this.s.w26 = this.s.w26 & ~this.s.w44;
        this.s.w26 = this.s.w125 & ~this.s.w26;
        this.s.w26 = this.s.w25 ^ this.s.w26;
        // XOR chain ending in w134, which then masks words together with w137, w18, w136 and w16.
        this.s.w112 = this.s.w124 ^ this.s.w112;
        this.s.w53 = this.s.w112 ^ this.s.w53;
        this.s.w98 = this.s.w53 ^ this.s.w98;
        this.s.w101 = this.s.w98 ^ this.s.w101;
        this.s.w134 = this.s.w101 ^ this.s.w134;
        this.s.w135 = this.s.w134 ^ this.s.w135;
        this.s.w135 &= ~this.s.w136;
        this.s.w101 = this.s.w137 & ~this.s.w134;
        this.s.w101 = this.s.w134 ^ this.s.w101;
        this.s.w101 = this.s.w16 & this.s.w101;
        this.s.w98 = this.s.w137 & ~this.s.w134;
        this.s.w53 = this.s.w18 ^ this.s.w134;
        this.s.w112 = this.s.w137 & ~this.s.w53;
        this.s.w25 = this.s.w137 & this.s.w134;
        this.s.w55 = this.s.w16 & ~this.s.w134;
        this.s.w66 = this.s.w18 | this.s.w134;
        this.s.w135 = this.s.w66 ^ this.s.w135;
        this.s.w135 = this.s.w16 & this.s.w135;
        this.s.w71 = this.s.w66 & ~this.s.w136;
        this.s.w73 = this.s.w66 ^ this.s.w137;
        this.s.w127 = this.s.w137 & this.s.w66;
        this.s.w112 = this.s.w66 ^ this.s.w112;
        this.s.w112 = this.s.w136 & ~this.s.w112;
        this.s.w56 = this.s.w137 & this.s.w66;
        this.s.w56 = this.s.w134 ^ this.s.w56;
        this.s.w56 = this.s.w136 | this.s.w56;
        this.s.w56 = this.s.w73 ^ this.s.w56;
        this.s.w73 = this.s.w137 & ~this.s.w66;
        this.s.w73 = this.s.w73 & ~this.s.w136;
        // w66 is narrowed in place to w66&~w134 only after every line above that needed the plain
        // w18|w134; w98 then builds on the narrowed value.
        this.s.w66 = this.s.w66 & ~this.s.w134;
        this.s.w98 = this.s.w66 ^ this.s.w98;
        this.s.w72 = this.s.w136 | this.s.w98;
        this.s.w138 = this.s.w98 ^ this.s.w138;
        this.s.w138 = this.s.w16 & this.s.w138;
        // w98 is reused for w134&w18, the base of the next group, after its earlier value went
        // into w72 and w138.
        this.s.w98 = this.s.w134 & this.s.w18;
        this.s.w139 = this.s.w98 ^ this.s.w139;
        this.s.w139 &= ~this.s.w136;
        this.s.w139 = this.s.w66 ^ this.s.w139;
        this.s.w127 = this.s.w98 ^ this.s.w127;
        this.s.w66 = this.s.w136 | this.s.w127;
        this.s.w140 = this.s.w98 ^ this.s.w140;
        this.s.w54 = this.s.w140 & ~this.s.w136;
        this.s.w130 = this.s.w136 | this.s.w140;
        this.s.w130 = this.s.w16 & ~this.s.w130;
        this.s.w130 = this.s.w139 ^ this.s.w130;
        this.s.w130 = this.s.w36 & ~this.s.w130;
        this.s.w139 = this.s.w140 & ~this.s.w136;
        this.s.w139 = this.s.w98 ^ this.s.w139;
        this.s.w140 = this.s.w140 & ~this.s.w136;
        this.s.w140 = this.s.w127 ^ this.s.w140;
        this.s.w140 = this.s.w16 & this.s.w140;
        this.s.w140 = this.s.w112 ^ this.s.w140;
        this.s.w140 = this.s.w36 & ~this.s.w140;
        this.s.w112 = this.s.w137 & this.s.w98;
        this.s.w112 = this.s.w98 ^ this.s.w112;
        this.s.w25 = this.s.w98 ^ this.s.w25;
        this.s.w72 = this.s.w25 ^ this.s.w72;
        this.s.w55 = this.s.w72 ^ this.s.w55;
        this.s.w140 = this.s.w55 ^ this.s.w140;
        this.s.w58 = this.s.w140 ^ this.s.w58;
        // w98 ^= w137 runs only after w140, w139, w127, w112 and w25 have read the plain w134&w18
        // value.
        this.s.w98 = this.s.w98 ^ this.s.w137;
        this.s.w54 = this.s.w98 ^ this.s.w54;
        this.s.w54 = this.s.w16 & ~this.s.w54;
        this.s.w54 = this.s.w56 ^ this.s.w54;
        this.s.w56 = this.s.w98 & ~this.s.w136;
        this.s.w56 = this.s.w112 ^ this.s.w56;
        this.s.w56 = this.s.w16 & this.s.w56;
        this.s.w56 = this.s.w139 ^ this.s.w56;
        this.s.w56 = this.s.w36 & ~this.s.w56;
        this.s.w56 = this.s.w54 ^ this.s.w56;
        // w11 absorbs this result; until now its entry value was read throughout the w104 group
        // above.
        this.s.w11 = this.s.w56 ^ this.s.w11;
        this.s.w71 = this.s.w98 ^ this.s.w71;
        this.s.w135 = this.s.w71 ^ this.s.w135;
        this.s.w130 = this.s.w135 ^ this.s.w130;
        this.s.w141 = this.s.w130 ^ this.s.w141;
        // w130 is rebuilt as w134&~w18 after its previous value went into w141.
        this.s.w130 = this.s.w134 & ~this.s.w18;
        this.s.w135 = this.s.w137 & this.s.w130;
        this.s.w135 = this.s.w18 ^ this.s.w135;
        this.s.w73 = this.s.w135 ^ this.s.w73;
        this.s.w138 = this.s.w73 ^ this.s.w138;
        this.s.w138 = this.s.w36 & this.s.w138;
        this.s.w130 = this.s.w137 & this.s.w130;
        this.s.w130 = this.s.w53 ^ this.s.w130;
        this.s.w66 = this.s.w130 ^ this.s.w66;
        this.s.w101 = this.s.w66 ^ this.s.w101;
        this.s.w138 = this.s.w101 ^ this.s.w138;
        this.s.w142 = this.s.w138 ^ this.s.w142;
        // w110 is folded with w124 (w11^w104 from above) and w8, then flows through w118 and w119
        // into w143, which masks words in later groups.
        this.s.w110 = this.s.w124 ^ this.s.w110;
        this.s.w110 ^= this.s.w8;
        this.s.w118 = this.s.w110 ^ this.s.w118;
        this.s.w119 = this.s.w118 ^ this.s.w119;
        this.s.w143 = this.s.w119 ^ this.s.w143;
        // w144 loses the bits set in w143 and then takes w61; its value is read again only when
        // w83 is built.
        this.s.w144 &= ~this.s.w143;
        this.s.w144 = this.s.w61 ^ this.s.w144;
        this.s.w119 = this.s.w104 | this.s.w145;
        this.s.w119 = this.s.w146 ^ this.s.w119;
        this.s.w119 = this.s.w107 & ~this.s.w119;
        this.s.w119 = this.s.w113 ^ this.s.w119;
        // w147 clears bits of the w119 result here and is later ORed into w105, w123 and w163.
        this.s.w119 &= ~this.s.w147;
        this.s.w145 = this.s.w104 & ~this.s.w145;
        this.s.w148 &= ~this.s.w104;
        this.s.w148 = this.s.w107 & ~this.s.w148;
        this.s.w148 = this.s.w123 ^ this.s.w148;
        this.s.w123 = this.s.w104 & ~this.s.w149;
        this.s.w123 = this.s.w108 ^ this.s.w123;
        this.s.w123 = this.s.w107 & ~this.s.w123;
        this.s.w150 &= ~this.s.w104;
        this.s.w105 = this.s.w150 ^ this.s.w105;
        this.s.w105 = this.s.w147 | this.s.w105;
        this.s.w151 = this.s.w104 | this.s.w151;
        this.s.w151 = this.s.w152 ^ this.s.w151;
        this.s.w153 = this.s.w151 ^ this.s.w153;
        this.s.w119 = this.s.w153 ^ this.s.w119;
        this.s.w154 = this.s.w119 ^ this.s.w154;
        // w154 gates several masks built earlier from w16, w17 and w18: w24, w37, w1, w14, w81,
        // w22 and w77 each combine with it before being mixed.
        this.s.w24 &= ~this.s.w154;
        this.s.w24 = this.s.w57 ^ this.s.w24;
        this.s.w24 = this.s.w131 | this.s.w24;
        this.s.w37 &= ~this.s.w154;
        this.s.w37 = this.s.w79 ^ this.s.w37;
        this.s.w1 = this.s.w154 | this.s.w1;
        this.s.w1 = this.s.w38 ^ this.s.w1;
        this.s.w24 = this.s.w1 ^ this.s.w24;
        this.s.w49 = this.s.w24 ^ this.s.w49;
        // Masks over w49 and w58. With w49=1100 and w58=1010: w24=1110, w1=w38=0100, w79=1000,
        // w57=w119=0010 and w153=0110. w24 can be reused because its previous value was consumed
        // on the line that updated w49.
        this.s.w24 = this.s.w49 | this.s.w58;
        this.s.w1 = this.s.w24 & ~this.s.w58;
        this.s.w38 = this.s.w49 & ~this.s.w58;
        this.s.w79 = this.s.w49 & this.s.w58;
        this.s.w57 = this.s.w58 & ~this.s.w79;
        this.s.w119 = this.s.w58 & ~this.s.w49;
        this.s.w153 = this.s.w49 ^ this.s.w58;
        this.s.w151 = this.s.w154 | this.s.w76;
        this.s.w151 = this.s.w76 ^ this.s.w151;
        this.s.w151 = this.s.w131 | this.s.w151;
        this.s.w151 = this.s.w37 ^ this.s.w151;
        this.s.w155 = this.s.w151 ^ this.s.w155;
        this.s.w14 &= ~this.s.w154;
        this.s.w14 = this.s.w23 ^ this.s.w14;
        this.s.w14 = this.s.w131 | this.s.w14;
        this.s.w81 = this.s.w154 | this.s.w81;
        this.s.w81 = this.s.w83 ^ this.s.w81;
        this.s.w22 = this.s.w154 | this.s.w22;
        this.s.w22 = this.s.w82 ^ this.s.w22;
        this.s.w22 &= ~this.s.w131;
        this.s.w22 = this.s.w81 ^ this.s.w22;
        // w22 absorbs w120; w81 and w82 then take its AND and XOR with w29 before w22 is used in
        // the w67 group.
        this.s.w22 ^= this.s.w120;
        this.s.w81 = this.s.w22 & this.s.w29;
        this.s.w82 = this.s.w29 ^ this.s.w22;
        this.s.w82 = this.s.w11 & ~this.s.w82;
        this.s.w77 &= ~this.s.w154;
        this.s.w77 = this.s.w10 ^ this.s.w77;
        this.s.w14 = this.s.w77 ^ this.s.w14;
        this.s.w156 = this.s.w14 ^ this.s.w156;
        // w14 and w77 both start as w156&~w58, and XORing w58 into the second gives w156|w58. With
        // w156=1100 and w58=1010: w14=0100, w77=1110 and w10=w156&w58=1000.
        this.s.w14 = this.s.w156 & ~this.s.w58;
        this.s.w77 = this.s.w156 & ~this.s.w58;
        this.s.w77 = this.s.w58 ^ this.s.w77;
        this.s.w10 = this.s.w156 & this.s.w58;
        this.s.w157 = this.s.w104 | this.s.w157;
        this.s.w157 = this.s.w149 ^ this.s.w157;
        this.s.w106 = this.s.w157 ^ this.s.w106;
        this.s.w105 = this.s.w106 ^ this.s.w105;
        // w170 becomes the main selector for the next large group, combined with w2, w3, w78, w61,
        // w125 and w143.
        this.s.w170 = this.s.w105 ^ this.s.w170;
        this.s.w105 = this.s.w2 & ~this.s.w170;
        this.s.w105 = this.s.w78 | this.s.w105;
        this.s.w106 = this.s.w2 & this.s.w170;
        this.s.w6 = this.s.w170 ^ this.s.w6;
        this.s.w6 = this.s.w78 & this.s.w6;
        this.s.w157 = this.s.w170 ^ this.s.w125;
        this.s.w157 = this.s.w157 ^ this.s.w143;
        this.s.w149 = this.s.w61 ^ this.s.w170;
        this.s.w83 = this.s.w125 & ~this.s.w149;
        this.s.w149 ^= this.s.w125;
        this.s.w23 = this.s.w125 & ~this.s.w170;
        this.s.w23 = this.s.w170 ^ this.s.w23;
        this.s.w151 = this.s.w143 & this.s.w170;
        // w76 and w150 both take w2&~(w3|w170), and each is then folded with different words.
        this.s.w37 = this.s.w3 | this.s.w170;
        this.s.w76 = this.s.w2 & ~this.s.w37;
        this.s.w150 = this.s.w2 & ~this.s.w37;
        this.s.w108 = this.s.w125 & ~this.s.w170;
        this.s.w113 = this.s.w61 & ~this.s.w170;
        this.s.w146 = this.s.w125 & this.s.w113;
        this.s.w146 = this.s.w143 | this.s.w146;
        this.s.w118 = this.s.w125 & ~this.s.w113;
        this.s.w110 = this.s.w125 & this.s.w113;
        this.s.w110 = this.s.w113 ^ this.s.w110;
        this.s.w110 = this.s.w143 & this.s.w110;
        this.s.w110 = this.s.w2 | this.s.w110;
        this.s.w113 = this.s.w170 | this.s.w113;
        this.s.w124 = this.s.w113 ^ this.s.w125;
        this.s.w124 = this.s.w143 & this.s.w124;
        this.s.w83 = this.s.w113 ^ this.s.w83;
        this.s.w113 = this.s.w2 & this.s.w170;
        this.s.w113 = this.s.w37 ^ this.s.w113;
        this.s.w138 = this.s.w3 & this.s.w170;
        this.s.w138 = this.s.w2 & this.s.w138;
        this.s.w138 = this.s.w170 ^ this.s.w138;
        this.s.w101 = this.s.w3 ^ this.s.w170;
        this.s.w66 = this.s.w2 & this.s.w101;
        this.s.w66 = this.s.w170 ^ this.s.w66;
        this.s.w130 = this.s.w78 & ~this.s.w66;
        this.s.w66 = this.s.w78 | this.s.w66;
        this.s.w53 = this.s.w2 & ~this.s.w101;
        // w73 is taken from w53&~w78 before w53 is updated in place to the same value and then
        // XORed with w138.
        this.s.w73 = this.s.w53 & ~this.s.w78;
        this.s.w53 = this.s.w53 & ~this.s.w78;
        this.s.w53 = this.s.w138 ^ this.s.w53;
        this.s.w138 = this.s.w3 & ~this.s.w170;
        this.s.w135 = this.s.w170 | this.s.w138;
        this.s.w71 = this.s.w2 & this.s.w135;
        this.s.w5 = this.s.w135 ^ this.s.w5;
        this.s.w135 = this.s.w2 & ~this.s.w138;
        this.s.w135 = this.s.w101 ^ this.s.w135;
        // w101 reads w4 before the next XOR folds w78 into it, so the two lines see different
        // values of w4.
        this.s.w4 = this.s.w138 ^ this.s.w4;
        this.s.w101 = this.s.w4 & ~this.s.w78;
        this.s.w101 = this.s.w135 ^ this.s.w101;
        this.s.w4 ^= this.s.w78;
        this.s.w150 = this.s.w138 ^ this.s.w150;
        this.s.w135 = this.s.w150 & ~this.s.w78;
        this.s.w135 = this.s.w113 ^ this.s.w135;
        this.s.w150 &= ~this.s.w78;
        // w113 and w138 both take w2&~w138; w113 has to be computed first because the second line
        // overwrites w138.
        this.s.w113 = this.s.w2 & ~this.s.w138;
        this.s.w138 = this.s.w2 & ~this.s.w138;
        this.s.w138 = this.s.w37 ^ this.s.w138;
        this.s.w138 = this.s.w78 | this.s.w138;
        this.s.w138 = this.s.w5 ^ this.s.w138;
        // w37 = w170&~w3 followed by w98 = w170&~w37 leaves w170&w3: with w170=1100 and w3=1010,
        // w37=0100 and w98=1000.
        this.s.w37 = this.s.w170 & ~this.s.w3;
        this.s.w98 = this.s.w170 & ~this.s.w37;
        // w0 still carries w2&w3 from the top and now merges with w170&w3; w43 and w105 each
        // absorb the new w0.
        this.s.w0 = this.s.w98 ^ this.s.w0;
        this.s.w43 = this.s.w0 ^ this.s.w43;
        this.s.w105 = this.s.w0 ^ this.s.w105;
        this.s.w66 = this.s.w98 ^ this.s.w66;
        this.s.w106 = this.s.w98 ^ this.s.w106;
        this.s.w130 = this.s.w106 ^ this.s.w130;
        this.s.w106 = this.s.w78 | this.s.w106;
        this.s.w71 = this.s.w37 ^ this.s.w71;
        this.s.w73 = this.s.w71 ^ this.s.w73;
        this.s.w71 = this.s.w2 & this.s.w37;
        this.s.w71 = this.s.w71 & ~this.s.w78;
        this.s.w71 = this.s.w76 ^ this.s.w71;
        this.s.w113 = this.s.w37 ^ this.s.w113;
        this.s.w150 = this.s.w113 ^ this.s.w150;
        this.s.w6 = this.s.w113 ^ this.s.w6;
        this.s.w113 = this.s.w2 & ~this.s.w170;
        this.s.w113 = this.s.w170 ^ this.s.w113;
        this.s.w113 = this.s.w78 & ~this.s.w113;
        this.s.w113 = this.s.w5 ^ this.s.w113;
        // w5 is reused for w61&w170 after its last read above; it is rewritten again as w170|w61 a
        // few lines down.
        this.s.w5 = this.s.w61 & this.s.w170;
        this.s.w37 = this.s.w125 & this.s.w5;
        this.s.w164 = this.s.w5 ^ this.s.w164;
        this.s.w164 = this.s.w164 & ~this.s.w143;
        this.s.w164 = this.s.w83 ^ this.s.w164;
        this.s.w164 = this.s.w164 & ~this.s.w2;
        this.s.w118 = this.s.w5 ^ this.s.w118;
        this.s.w118 = this.s.w118 & ~this.s.w2;
        this.s.w5 = this.s.w170 | this.s.w61;
        this.s.w108 = this.s.w5 ^ this.s.w108;
        this.s.w108 = this.s.w108 | this.s.w143;
        this.s.w108 = this.s.w23 ^ this.s.w108;
        this.s.w83 = this.s.w5 | this.s.w2;
        this.s.w83 = this.s.w37 ^ this.s.w83;
        this.s.w83 = this.s.w83 & ~this.s.w158;
        // w37 = w170&~w61 serves the next lines; after w76, w124 and w83 have read it, it becomes
        // w61 ^ (w125 & itself), which w144 and w151 then read.
        this.s.w37 = this.s.w170 & ~this.s.w61;
        this.s.w76 = this.s.w125 & ~this.s.w37;
        this.s.w76 = this.s.w5 ^ this.s.w76;
        this.s.w118 = this.s.w76 ^ this.s.w118;
        this.s.w118 = this.s.w118 | this.s.w158;
        this.s.w124 = this.s.w76 ^ this.s.w124;
        this.s.w110 = this.s.w124 ^ this.s.w110;
        this.s.w124 = this.s.w125 & ~this.s.w37;
        this.s.w76 = this.s.w143 & ~this.s.w124;
        this.s.w76 = this.s.w23 ^ this.s.w76;
        this.s.w76 = this.s.w76 & ~this.s.w2;
        this.s.w124 = this.s.w124 & ~this.s.w143;
        this.s.w124 = this.s.w149 ^ this.s.w124;
        this.s.w76 = this.s.w124 ^ this.s.w76;
        this.s.w83 = this.s.w76 ^ this.s.w83;
        this.s.w159 = this.s.w83 ^ this.s.w159;
        this.s.w83 = this.s.w125 & this.s.w37;
        this.s.w83 = this.s.w2 | this.s.w83;
        this.s.w83 = this.s.w144 ^ this.s.w83;
        this.s.w83 = this.s.w158 | this.s.w83;
        this.s.w37 = this.s.w125 & this.s.w37;
        this.s.w37 = this.s.w61 ^ this.s.w37;
        this.s.w144 = this.s.w143 & ~this.s.w37;
        this.s.w144 = this.s.w61 ^ this.s.w144;
        this.s.w144 = this.s.w2 | this.s.w144;
        this.s.w144 = this.s.w157 ^ this.s.w144;
        this.s.w83 = this.s.w144 ^ this.s.w83;
        // w8 still holds its entry value here; it is reassigned only further down, so every read
        // of w8 up to that point sees the same word.
        this.s.w83 ^= this.s.w8;
        this.s.w151 = this.s.w37 ^ this.s.w151;
        this.s.w151 = this.s.w151 & ~this.s.w2;
        this.s.w151 = this.s.w108 ^ this.s.w151;
        this.s.w151 = this.s.w158 | this.s.w151;
        this.s.w151 = this.s.w110 ^ this.s.w151;
        this.s.w160 = this.s.w151 ^ this.s.w160;
        // w151 becomes w15 | (w156&~w160), where w15 is the value updated from w54.
        this.s.w151 = this.s.w156 & ~this.s.w160;
        this.s.w151 = this.s.w15 | this.s.w151;
        this.s.w110 = this.s.w125 & ~this.s.w170;
        this.s.w110 = this.s.w61 ^ this.s.w110;
        this.s.w146 = this.s.w110 ^ this.s.w146;
        this.s.w164 = this.s.w146 ^ this.s.w164;
        this.s.w118 = this.s.w164 ^ this.s.w118;
        this.s.w161 = this.s.w118 ^ this.s.w161;
        // w142|w161 is taken here; w142, w161 and w166 then form a group of masks further down.
        this.s.w118 = this.s.w142 | this.s.w161;
        this.s.w152 = this.s.w104 & ~this.s.w152;
        this.s.w123 = this.s.w152 ^ this.s.w123;
        this.s.w123 = this.s.w147 | this.s.w123;
        this.s.w123 = this.s.w148 ^ this.s.w123;
        this.s.w162 = this.s.w123 ^ this.s.w162;
        // w162 masks the w85/w35 results built above: each line ANDs or AND-NOTs w162 with one of
        // them and XORs in a partner word.
        this.s.w50 = this.s.w162 & ~this.s.w50;
        this.s.w50 = this.s.w93 ^ this.s.w50;
        this.s.w19 = this.s.w162 & this.s.w19;
        this.s.w19 = this.s.w32 ^ this.s.w19;
        this.s.w21 = this.s.w162 & ~this.s.w21;
        this.s.w21 = this.s.w39 ^ this.s.w21;
        this.s.w21 |= this.s.w136;
        this.s.w21 = this.s.w19 ^ this.s.w21;
        this.s.w28 = this.s.w21 ^ this.s.w28;
        this.s.w95 = this.s.w162 & this.s.w95;
        this.s.w95 = this.s.w20 ^ this.s.w95;
        this.s.w95 &= ~this.s.w136;
        this.s.w27 = this.s.w162 & this.s.w27;
        this.s.w27 = this.s.w7 ^ this.s.w27;
        this.s.w27 |= this.s.w136;
        this.s.w7 = this.s.w162 & ~this.s.w94;
        this.s.w7 = this.s.w94 ^ this.s.w7;
        this.s.w7 &= ~this.s.w136;
        this.s.w7 = this.s.w50 ^ this.s.w7;
        this.s.w51 = this.s.w7 ^ this.s.w51;
        this.s.w7 = this.s.w51 & ~this.s.w58;
        // w50 becomes w153 (w49^w58) XOR w51, using w51 right after it absorbed w7.
        this.s.w50 = this.s.w153 ^ this.s.w51;
        this.s.w92 = this.s.w162 & this.s.w92;
        this.s.w89 = this.s.w162 & ~this.s.w89;
        this.s.w89 = this.s.w90 ^ this.s.w89;
        this.s.w27 = this.s.w89 ^ this.s.w27;
        this.s.w109 = this.s.w27 ^ this.s.w109;
        this.s.w34 = this.s.w162 & ~this.s.w34;
        this.s.w34 = this.s.w91 ^ this.s.w34;
        this.s.w95 = this.s.w34 ^ this.s.w95;
        this.s.w165 = this.s.w95 ^ this.s.w165;
        this.s.w95 = this.s.w159 ^ this.s.w165;
        // Masks over w155, w159 and w165: w34, w90 and w19 all equal w155|w165, and w20 =
        // w165&~(w165&~w159) equals w27 = w159&w165. With w165=1100 and w159=1010: w94=0100 and
        // w20=1000.
        this.s.w34 = this.s.w155 | this.s.w165;
        this.s.w91 = this.s.w165 & ~this.s.w155;
        this.s.w27 = this.s.w159 & this.s.w165;
        this.s.w89 = this.s.w132 & this.s.w27;
        this.s.w90 = this.s.w155 | this.s.w165;
        this.s.w94 = this.s.w165 & ~this.s.w159;
        this.s.w20 = this.s.w165 & ~this.s.w94;
        this.s.w21 = this.s.w132 & this.s.w165;
        this.s.w19 = this.s.w155 | this.s.w165;
        this.s.w39 = this.s.w159 | this.s.w165;
        this.s.w32 = this.s.w159 & ~this.s.w165;
        this.s.w93 = this.s.w165 | this.s.w32;
        this.s.w163 = this.s.w104 & ~this.s.w163;
        this.s.w163 = this.s.w163 & this.s.w107;
        this.s.w163 = this.s.w145 ^ this.s.w163;
        this.s.w163 |= this.s.w147;
        this.s.w163 = this.s.w115 ^ this.s.w163;
        // w41 absorbs w163; its entry value was read only near the top, and from here it gates
        // w67, w68, w30 and w59.
        this.s.w41 = this.s.w163 ^ this.s.w41;
        this.s.w67 = this.s.w41 & ~this.s.w67;
        this.s.w67 = this.s.w70 ^ this.s.w67;
        this.s.w67 ^= this.s.w104;
        // w67 and w29, with w22, w11 and w83, drive this group; w70, w37, w148, w157 and w164 are
        // reused as scratch, each rewritten only after its last reader.
        this.s.w70 = this.s.w67 | this.s.w29;
        this.s.w163 = this.s.w22 & ~this.s.w70;
        this.s.w115 = this.s.w70 & ~this.s.w11;
        this.s.w145 = this.s.w70 ^ this.s.w22;
        this.s.w145 = this.s.w145 & this.s.w11;
        this.s.w123 = this.s.w22 & this.s.w70;
        this.s.w123 = this.s.w11 & ~this.s.w123;
        this.s.w123 = this.s.w22 ^ this.s.w123;
        this.s.w148 = this.s.w70 & ~this.s.w29;
        this.s.w152 = this.s.w22 & ~this.s.w148;
        this.s.w152 = this.s.w67 ^ this.s.w152;
        this.s.w152 = this.s.w152 & this.s.w11;
        this.s.w164 = this.s.w22 & ~this.s.w148;
        this.s.w163 = this.s.w148 ^ this.s.w163;
        this.s.w163 = this.s.w11 & ~this.s.w163;
        this.s.w148 = this.s.w22 & ~this.s.w70;
        this.s.w146 = this.s.w22 & this.s.w67;
        this.s.w146 = this.s.w70 ^ this.s.w146;
        this.s.w70 = this.s.w29 & ~this.s.w67;
        this.s.w110 = this.s.w22 & ~this.s.w67;
        this.s.w110 = this.s.w29 ^ this.s.w110;
        this.s.w110 = this.s.w11 & ~this.s.w110;
        this.s.w108 = this.s.w67 & this.s.w11;
        this.s.w37 = this.s.w67 & this.s.w29;
        this.s.w144 = this.s.w22 & this.s.w37;
        this.s.w144 = this.s.w11 & ~this.s.w144;
        this.s.w157 = this.s.w29 & ~this.s.w37;
        this.s.w76 = this.s.w11 & ~this.s.w157;
        this.s.w76 = this.s.w146 ^ this.s.w76;
        this.s.w76 = this.s.w83 & ~this.s.w76;
        this.s.w148 = this.s.w157 ^ this.s.w148;
        this.s.w148 = this.s.w11 | this.s.w148;
        this.s.w148 = this.s.w22 ^ this.s.w148;
        this.s.w76 = this.s.w148 ^ this.s.w76;
        this.s.w148 = this.s.w37 ^ this.s.w22;
        this.s.w157 = this.s.w148 & this.s.w11;
        this.s.w157 = this.s.w29 ^ this.s.w157;
        this.s.w157 = this.s.w83 & this.s.w157;
        this.s.w115 = this.s.w148 ^ this.s.w115;
        this.s.w164 = this.s.w37 ^ this.s.w164;
        this.s.w82 = this.s.w164 ^ this.s.w82;
        this.s.w164 = this.s.w22 & ~this.s.w67;
        this.s.w145 = this.s.w164 ^ this.s.w145;
        this.s.w145 = this.s.w83 & ~this.s.w145;
        this.s.w145 = this.s.w123 ^ this.s.w145;
        this.s.w123 = this.s.w22 & this.s.w67;
        this.s.w123 = this.s.w123 & this.s.w11;
        this.s.w157 = this.s.w123 ^ this.s.w157;
        this.s.w123 = this.s.w83 & ~this.s.w123;
        this.s.w164 = this.s.w67 & ~this.s.w29;
        this.s.w110 = this.s.w164 ^ this.s.w110;
        this.s.w110 = this.s.w83 & this.s.w110;
        this.s.w110 = this.s.w82 ^ this.s.w110;
        this.s.w164 = this.s.w22 & this.s.w164;
        this.s.w164 = this.s.w37 ^ this.s.w164;
        this.s.w82 = this.s.w11 | this.s.w164;
        this.s.w82 = this.s.w83 & ~this.s.w82;
        this.s.w82 = this.s.w115 ^ this.s.w82;
        this.s.w108 = this.s.w164 ^ this.s.w108;
        this.s.w108 = this.s.w83 & ~this.s.w108;
        this.s.w164 = this.s.w67 ^ this.s.w29;
        this.s.w81 = this.s.w164 ^ this.s.w81;
        this.s.w144 = this.s.w81 ^ this.s.w144;
        this.s.w123 = this.s.w144 ^ this.s.w123;
        this.s.w144 = this.s.w22 & this.s.w164;
        this.s.w144 = this.s.w37 ^ this.s.w144;
        this.s.w152 = this.s.w144 ^ this.s.w152;
        this.s.w152 ^= this.s.w83;
        this.s.w164 = this.s.w22 & ~this.s.w164;
        this.s.w164 = this.s.w70 ^ this.s.w164;
        this.s.w163 = this.s.w164 ^ this.s.w163;
        this.s.w108 = this.s.w163 ^ this.s.w108;
        this.s.w68 &= this.s.w41;
        this.s.w68 = this.s.w46 ^ this.s.w68;
        this.s.w166 = this.s.w68 ^ this.s.w166;
        // Masks over w142, w161 and w166; w164 and w70 both start as w142|w163, and XORing w163
        // into w70 leaves w142&~w163.
        this.s.w68 = this.s.w166 & ~this.s.w142;
        this.s.w46 = this.s.w142 | this.s.w166;
        this.s.w163 = this.s.w166 ^ this.s.w161;
        this.s.w164 = this.s.w142 | this.s.w163;
        this.s.w70 = this.s.w142 | this.s.w163;
        this.s.w70 = this.s.w163 ^ this.s.w70;
        this.s.w144 = this.s.w163 ^ this.s.w142;
        this.s.w68 = this.s.w163 ^ this.s.w68;
        this.s.w163 = this.s.w161 & ~this.s.w166;
        this.s.w37 = this.s.w163 & ~this.s.w142;
        this.s.w37 = this.s.w163 ^ this.s.w37;
        this.s.w81 = this.s.w166 & ~this.s.w161;
        this.s.w115 = this.s.w81 & ~this.s.w142;
        this.s.w148 = this.s.w166 & this.s.w161;
        this.s.w146 = this.s.w161 & ~this.s.w148;
        this.s.w124 = this.s.w142 | this.s.w146;
        this.s.w124 = this.s.w148 ^ this.s.w124;
        this.s.w149 = this.s.w142 | this.s.w146;
        this.s.w149 = this.s.w146 ^ this.s.w149;
        this.s.w23 = this.s.w142 | this.s.w146;
        this.s.w23 = this.s.w166 ^ this.s.w23;
        this.s.w5 = this.s.w148 ^ this.s.w142;
        this.s.w98 = this.s.w148 & ~this.s.w142;
        // w0 is reused as w161|w166; its previous value already went into w43 and w105.
        this.s.w0 = this.s.w161 | this.s.w166;
        this.s.w56 = this.s.w0 & ~this.s.w142;
        this.s.w56 = this.s.w146 ^ this.s.w56;
        this.s.w146 = this.s.w142 | this.s.w0;
        this.s.w146 = this.s.w0 ^ this.s.w146;
        this.s.w54 = this.s.w0 & ~this.s.w142;
        this.s.w54 = this.s.w148 ^ this.s.w54;
        this.s.w118 = this.s.w0 ^ this.s.w118;
        this.s.w139 = this.s.w0 & ~this.s.w161;
        this.s.w112 = this.s.w142 | this.s.w139;
        this.s.w112 = this.s.w161 ^ this.s.w112;
        this.s.w139 = this.s.w142 | this.s.w139;
        this.s.w139 = this.s.w81 ^ this.s.w139;
        this.s.w164 = this.s.w0 ^ this.s.w164;
        this.s.w81 = this.s.w166 & ~this.s.w142;
        this.s.w81 = this.s.w0 ^ this.s.w81;
        this.s.w0 = this.s.w166 & ~this.s.w142;
        this.s.w0 = this.s.w163 ^ this.s.w0;
        this.s.w30 = this.s.w41 & this.s.w30;
        this.s.w30 = this.s.w26 ^ this.s.w30;
        this.s.w45 = this.s.w30 ^ this.s.w45;
        this.s.w59 = this.s.w41 & ~this.s.w59;
        this.s.w59 = this.s.w42 ^ this.s.w59;
        // w9 is overwritten here; its entry value was read once, in the AND with w8 near the top.
        this.s.w9 = this.s.w59 ^ this.s.w9;
        this.s.w59 = this.s.w9 & ~this.s.w11;
        this.s.w42 = this.s.w9 & ~this.s.w59;
        this.s.w30 = this.s.w9 & this.s.w11;
        this.s.w26 = this.s.w11 & ~this.s.w9;
        this.s.w163 = this.s.w26 | this.s.w9;
        this.s.w140 = this.s.w11 | this.s.w9;
        this.s.w55 = this.s.w28 & this.s.w9;
        // w8 is rewritten only now, after every earlier read; its entry value is consumed as
        // w104&~w8 and then gated by w117 and w120.
        this.s.w8 = this.s.w104 & ~this.s.w8;
        this.s.w8 = this.s.w114 ^ this.s.w8;
        this.s.w8 = this.s.w117 & ~this.s.w8;
        this.s.w8 = this.s.w103 ^ this.s.w8;
        this.s.w8 = this.s.w120 & this.s.w8;
        this.s.w8 = this.s.w116 ^ this.s.w8;
        // w167 masks words in the closing group together with w85, w86, w88, w162 and w168.
        this.s.w167 = this.s.w8 ^ this.s.w167;
        this.s.w135 = this.s.w167 | this.s.w135;
        this.s.w135 = this.s.w4 ^ this.s.w135;
        this.s.w71 = this.s.w167 | this.s.w71;
        this.s.w71 = this.s.w105 ^ this.s.w71;
        this.s.w73 = this.s.w73 & ~this.s.w167;
        this.s.w73 = this.s.w43 ^ this.s.w73;
        this.s.w73 = this.s.w73 & this.s.w168;
        this.s.w138 = this.s.w167 | this.s.w138;
        this.s.w138 = this.s.w150 ^ this.s.w138;
        this.s.w73 = this.s.w138 ^ this.s.w73;
        this.s.w169 = this.s.w73 ^ this.s.w169;
        // w73 = w167&~w85 adds only bits outside w85, so w138 = w85|w73 equals w85|w167 before it
        // is gated by w86 and XORed with w167.
        this.s.w73 = this.s.w167 & ~this.s.w85;
        this.s.w138 = this.s.w85 | this.s.w73;
        this.s.w138 = this.s.w86 & this.s.w138;
        this.s.w138 = this.s.w167 ^ this.s.w138;
        this.s.w12 = this.s.w138 ^ this.s.w12;
        this.s.w12 = this.s.w162 & this.s.w12;
        this.s.w150 = this.s.w86 & this.s.w73;
        this.s.w43 = this.s.w88 & ~this.s.w73;
        this.s.w105 = this.s.w86 & this.s.w73;
        this.s.w105 = this.s.w73 ^ this.s.w105;
        this.s.w66 = this.s.w66 & ~this.s.w167;
        this.s.w66 = this.s.w52 ^ this.s.w66;
        this.s.w66 = this.s.w168 & ~this.s.w66;
        this.s.w52 = this.s.w167 | this.s.w85;
        this.s.w73 = this.s.w86 & ~this.s.w52;
        this.s.w97 = this.s.w73 ^ this.s.w97;
        this.s.w92 = this.s.w97 ^ this.s.w92;
        this.s.w92 = this.s.w168 & ~this.s.w92;
        this.s.w84 = this.s.w52 ^ this.s.w84;
        this.s.w84 = this.s.w88 & ~this.s.w84;
        this.s.w52 ^= this.s.w86;
        this.s.w52 = this.s.w88 & ~this.s.w52;
        // w97 = w85&~w167, so w4 = w85&~w97 equals w85&w167. With w85=1100 and w167=1010: w97=0100
        // and w4=1000.
        this.s.w97 = this.s.w85 & ~this.s.w167;
        this.s.w4 = this.s.w85 & ~this.s.w97;
        this.s.w96 = this.s.w4 ^ this.s.w96;
        // w8 reads w97 before the XOR with w86 changes it; w116, w43 and the next AND-NOT then use
        // the changed w97.
        this.s.w8 = this.s.w86 & this.s.w97;
        this.s.w97 ^= this.s.w86;
        this.s.w116 = this.s.w97 & ~this.s.w88;
        this.s.w116 = this.s.w162 & ~this.s.w116;
        this.s.w43 = this.s.w97 ^ this.s.w43;
        this.s.w97 &= ~this.s.w88;
        this.s.w97 = this.s.w73 ^ this.s.w97;
        this.s.w97 = this.s.w162 & this.s.w97;
        // w120 = w167^(w86&w167) leaves w167&~w86.
        this.s.w120 = this.s.w86 & this.s.w167;
        this.s.w120 = this.s.w167 ^ this.s.w120;
        // Last step: w114 is rebuilt from w167^w85^w86, gated by w88 and XORed with w138; the
        // method then returns with every result left in the state fields.
        this.s.w103 = this.s.w167 ^ this.s.w85;
        this.s.w114 = this.s.w103 ^ this.s.w86;
        this.s.w114 = this.s.w114 & this.s.w88;
        this.s.w114 = this.s.w138 ^ this.s.w114;
    }
}
