/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR steps over the integer fields
 * of a CipherState. Each bit position is computed independently, so the same step list serves
 * every bit lane at once. Data enters and leaves only through those fields: the constructor
 * captures one CipherState, transform reads values that earlier code left there, and its writes stay
 * for whatever reads the object next. Many fields act as scratch values that are overwritten
 * several times, while others get a result folded in by XOR. The statement order therefore decides
 * which version of a field each later step sees.
 */
package unnamed;

/**
 * Holds nothing but the CipherState reference. Two instances built on the same CipherState
 * therefore update the same fields, and repeated calls on one instance keep advancing that one
 * object.
 */
final class BitsliceCipherRound implements BlockTransform{
	
	/**
	 * Assigned once in the constructor and never replaced; every read and write in transform goes
	 * through this reference.
	 */
	private final CipherState state;
	
	BitsliceCipherRound(CipherState state) {
		// Stores the caller's object itself rather than a copy, with no null check. A null state
		// fails only later, with a NullPointerException at the first field access inside transform.
		this.state = state;
	}

	// One bitsliced round: the shared state is updated in place; the byte arrays are not touched.
	@Override
	public final void transform(byte[] input, byte[] output) {
		// bDX and bDH are never assigned in this method, so these four values stay tied to the
		// incoming pair until they are overwritten further down. bEq reduces to bDH & bDX, the
		// same value as bFh. Four-lane example: bDX=1100 and bDH=1010 give bFh=1000,
		// bEN=1010&0011=0010, bEq=1010&~0010=1000 and bEE=1110.
		state.bFh = state.bDX & state.bDH;
		state.bEN = state.bDH & ~state.bDX;
		state.bEq = state.bDH & ~state.bEN;
		state.bEE = state.bDX | state.bDH;

		// XOR chain in which the incoming bDo enters bEX and then passes through bEP, bEJ, bFF and
		// bEw. It reaches every lane of bDD but only the lanes of bDZ where bDg is 0, because of
		// the mask two steps down. All right-hand fields here are read before this method assigns
		// them, so they must hold values from setup code or a previous call.
		state.bEX = state.bEX ^ state.bDo;
		state.bEP = state.bEX ^ state.bEP;
		state.bEx = state.bEP ^ state.bEx;
		// Masking with ~bDg before mixing in bEn makes bEx equal bEn ^ bEP ^ bEx in lanes where
		// bDg is 0 and plain bEn where bDg is 1. With bDg=0101, the two zero lanes keep the chain
		// and the two one lanes carry only bEn.
		state.bEx = state.bEx & ~state.bDg;
		state.bEx = state.bEn ^ state.bEx;
		state.bDZ = state.bEx ^ state.bDZ;
		state.bEJ = state.bEX ^ state.bEJ;
		state.bFF = state.bEJ ^ state.bFF;
		state.bEw = state.bFF ^ state.bEw;
		// bDD now holds its old value XOR bEw, bFF, bEJ and bEX. The next step overwrites bEw, so
		// the value bEw held before the call matters only up to this fold.
		state.bDD = state.bEw ^ state.bDD;

		state.bEw = state.bDD & ~state.bEb;
		// bDn is used as a selector through this stretch but is not assigned until much later, so
		// these selections see the incoming bDn. Each pair x = bDn & ~x; x = y ^ x gives y where
		// bDn is 0 and y ^ ~x where bDn is 1. Example lane: bDn=1, bEA=0, bEO=1 gives 1 ^ 1 = 0.
		state.bEA = state.bDn & ~state.bEA;
		state.bEA = state.bEO ^ state.bEA;
		// bEO must be read by the step above before being replaced here; swapping them would
		// change bEA.
		state.bEO = state.bFI & ~state.bDn;
		state.bEO = state.bED ^ state.bEO;
		state.bEO = state.bDL & state.bEO;

		state.bFy = state.bDn & ~state.bFy;
		state.bFy = state.bFD ^ state.bFy;
		state.bED = state.bDn & state.bED;
		state.bED = state.bEz ^ state.bED;
		state.bED = state.bDL & state.bED;

		state.bFz = state.bDn & state.bFz;
		state.bFz = state.bEF ^ state.bFz;
		// bED is folded first, and the OR and AND of bEh with bED are then split into two fields.
		// bFz is written before bED changes, since both steps read the old bED. Example: bEh=1100
		// and bED=1010 give bFz=1110 and bED=1000.
		state.bED = state.bFz ^ state.bED;
		state.bFz = state.bEh | state.bED;
		state.bED = state.bEh & state.bED;

		state.bFK = state.bDn & ~state.bFK;
		state.bFK = state.bFJ ^ state.bFK;
		state.bEO = state.bFK ^ state.bEO;
		state.bFK = state.bDn & ~state.bFG;
		state.bFK = state.bFx ^ state.bFK;
		// Gives bFK = bEA ^ (bDL & ~bFK), where bFK was just rebuilt from bFx and bDn & ~bFG.
		// Lanes where bDL is 0 copy bEA. Example lane: bDL=1, bFK=0, bEA=0 yields 1.
		state.bFK = state.bDL & ~state.bFK;
		state.bFK = state.bEA ^ state.bFK;
		state.bEA = state.bFK & ~state.bEh;
		state.bEA = state.bEO ^ state.bEA;

		// bEa is folded with bEA before anything derived from it. bEA is then reused as scratch
		// three times: XOR with bDg (folded into bEK), then OR with bDg, then later AND-NOT with
		// bDg.
		state.bEa = state.bEA ^ state.bEa;
		state.bEA = state.bEa ^ state.bDg;
		state.bEK = state.bEA ^ state.bEK;
		state.bEA = state.bEa | state.bDg;
		state.bFx = state.bDS & ~state.bEA;
		state.bFx = state.bDC & ~state.bFx;
		state.bFx = state.bEs ^ state.bFx;

		state.bFJ = state.bEa ^ state.bDS;

		state.bEF = state.bDg & ~state.bEa;
		state.bEz = state.bEF & ~state.bDC;
		state.bEz = state.bEi & state.bEz;

		state.bEu = state.bEF ^ state.bEu;
		// These two split bDS by bEF into disjoint parts whose XOR is bDS again. Example: bDS=1110
		// and bEF=0110 give bFD=0110 and bFF=1000, and 0110^1000=1110.
		state.bFD = state.bDS & state.bEF;
		state.bFF = state.bDS & ~state.bEF;
		state.bFp = state.bFF ^ state.bFp;
		state.bFp = state.bEi & ~state.bFp;
		state.bFp = state.bFx ^ state.bFp;

		// bFx copies bDS & bEF before bEF is replaced by the same expression, so both end up
		// equal. bFx is then merged with bFF (bEa & bDg) and cleared where bDC is 1, while bEF
		// keeps the value for a later step.
		state.bFx = state.bDS & state.bEF;
		state.bEF = state.bDS & state.bEF;
		state.bFF = state.bEa & state.bDg;
		state.bFx = state.bFF ^ state.bFx;
		state.bFx = state.bFx & ~state.bDC;

		// bEJ and bFF are built with the same shape: AND with bDS, XOR, OR with bDC, XOR again.
		// They differ only in the operands, so edits to one path do not carry over to the other.
		state.bEJ = state.bDS & state.bFF;
		state.bEJ = state.bEA ^ state.bEJ;
		state.bEJ = state.bDC | state.bEJ;
		state.bEJ = state.bEs ^ state.bEJ;
		state.bFF = state.bDS & state.bFF;
		state.bFF = state.bEa ^ state.bFF;
		state.bFF = state.bDC | state.bFF;
		state.bFF = state.bFE ^ state.bFF;
		state.bFF = state.bEi & ~state.bFF;

		state.bFe = state.bEa ^ state.bFe;
		state.bFE = state.bFe & ~state.bDC;
		state.bFE = state.bEi & state.bFE;
		state.bEs = state.bFe & ~state.bDC;
		// bDg | (bEa & ~bDg) reduces to bEa | bDg, the value bEA held before it was reused.
		// Example: bEa=0110 and bDg=0011 give bEA=0100 and bEX=0111.
		state.bEA = state.bEa & ~state.bDg;
		state.bEX = state.bDg | state.bEA;
		state.bFD = state.bEX ^ state.bFD;
		state.bEs = state.bFD ^ state.bEs;
		state.bEs = state.bEi & state.bEs;
		state.bEs = state.bEJ ^ state.bEs;

		state.bEJ = state.bEX & ~state.bDC;
		state.bEJ = state.bFJ ^ state.bEJ;

		state.bFF = state.bEJ ^ state.bFF;

		state.bEB = state.bEX ^ state.bEB;
		state.bEB = state.bEi & ~state.bEB;
		state.bEB = state.bEu ^ state.bEB;
		state.bEB = state.bDK & ~state.bEB;

		state.bEX = state.bDS & state.bEX;
		state.bEX = state.bDC & state.bEX;
		state.bEX = state.bFJ ^ state.bEX;

		state.bEz = state.bEX ^ state.bEz;
		state.bEz = state.bDK & state.bEz;
		state.bEz = state.bFp ^ state.bEz;
		// bDf is folded here, and the steps right after derive every two-input combination of the
		// new bDf with bDZ, and then with bDD, for use throughout the rest of the round.
		state.bDf = state.bEz ^ state.bDf;

		// bEX equals bEz, since (bDf | bDZ) & ~bDf is bDZ & ~bDf. Example: bDZ=1100 and bDf=1010
		// give bEz=0100, bFp=1110, bEX=0100, bFJ=0110 and bEu=1000.
		state.bEz = state.bDZ & ~state.bDf;
		state.bFp = state.bDf | state.bDZ;
		state.bEX = state.bFp & ~state.bDf;
		state.bFJ = state.bDZ ^ state.bDf;
		state.bEu = state.bDZ & state.bDf;

		// Reduces to bDf & ~bDZ because bEu is bDZ & bDf; with the numbers above this gives
		// 1010&~1000=0010.
		state.bEJ = state.bDf & ~state.bEu;
		state.bFD = state.bDD & ~state.bDf;
		state.bEx = state.bDf | state.bDD;
		state.bEn = state.bDD & ~state.bDf;

		state.bEP = state.bDS & ~state.bEA;
		state.bFx = state.bEP ^ state.bFx;
		state.bEQ = state.bFx ^ state.bEQ;
		state.bEQ = state.bDK & ~state.bEQ;
		state.bEQ = state.bFF ^ state.bEQ;
		state.bDr = state.bEQ ^ state.bDr;
		state.bEF = state.bEA ^ state.bEF;
		state.bEF = state.bDC & state.bEF;
		state.bEF = state.bFe ^ state.bEF;
		state.bFE = state.bEF ^ state.bFE;
		state.bFE = state.bDK & ~state.bFE;
		state.bFE = state.bEs ^ state.bFE;
		state.bDd = state.bFE ^ state.bDd;
		// bFE and bEs receive the same value, bDd & ~bDJ, and bEF receives bDd & bDJ. The copies
		// are separate so each can be transformed on its own later, and either copy XOR bEF gives
		// back bDd.
		state.bFE = state.bDd & ~state.bDJ;
		state.bEs = state.bDd & ~state.bDJ;
		state.bEF = state.bDd & state.bDJ;
		state.bFe = state.bDS & state.bEA;
		state.bFe = state.bEA ^ state.bFe;
		state.bFe = state.bDC & state.bFe;
		state.bFe = state.bEi & ~state.bFe;
		state.bFe = state.bEK ^ state.bFe;
		state.bEB = state.bFe ^ state.bEB;
		state.bDx = state.bEB ^ state.bDx;
		state.bFK = state.bEh & ~state.bFK;
		state.bFK = state.bEO ^ state.bFK;
		state.bEk = state.bFK ^ state.bEk;

		state.bFK = state.bDM & state.bEk;
		state.bEO = state.bEc & ~state.bEk;
		state.bEB = state.bDM & state.bEO;
		state.bEB = state.bEB & ~state.bDE;
		// bFH and bFs both read bEC before it is replaced with bEc ^ bEk. Where bEk is 1, bFH
		// becomes bEC; where bEk is 0, bFs becomes bEC. The old bFH and bFs survive only in the
		// other lanes.
		state.bFH = state.bFH & ~state.bEk;
		state.bFH = state.bEC ^ state.bFH;
		state.bFs = state.bFs & state.bEk;
		state.bFs = state.bEC ^ state.bFs;
		state.bEC = state.bEc ^ state.bEk;
		state.bFb = state.bEC ^ state.bFb;
		state.bFe = state.bDE & ~state.bFb;
		// bEK, bEA and bEQ get identical copies of bDM & bEC. Only bEQ is transformed at once; the
		// other two are read further down, after bEL or bFx is combined into them.
		state.bEK = state.bDM & state.bEC;
		state.bEA = state.bDM & state.bEC;
		state.bEQ = state.bDM & state.bEC;
		state.bEQ = state.bEO ^ state.bEQ;
		state.bEQ = state.bEQ & state.bDE;
		state.bEQ = state.bEU ^ state.bEQ;
		state.bEQ = state.bDa & ~state.bEQ;
		state.bEC = state.bDM & ~state.bEC;
		state.bEC = state.bEc ^ state.bEC;
		state.bFe = state.bEC ^ state.bFe;
		state.bEU = state.bDM & ~state.bEk;
		state.bEU = state.bEk ^ state.bEU;
		state.bEG = state.bEk & ~state.bEG;
		state.bEG = state.bEH ^ state.bEG;
		state.bER = state.bEk & ~state.bER;
		state.bER = state.bEL ^ state.bER;
		state.bER = state.bDa & state.bER;
		state.bER = state.bFs ^ state.bER;
		state.bDF = state.bER ^ state.bDF;
		state.bFg = state.bFg & ~state.bEk;
		state.bFg = state.bEL ^ state.bFg;
		state.bFg = state.bDa & state.bFg;
		state.bFg = state.bFH ^ state.bFg;
		state.bDB = state.bFg ^ state.bDB;
		state.bFg = state.bDB | state.bEJ;
		state.bFH = state.bDB | state.bDJ;
		state.bEL = state.bEk | state.bEc;
		state.bEZ = state.bEL ^ state.bEZ;
		state.bEI = state.bEZ ^ state.bEI;
		state.bEB = state.bEZ ^ state.bEB;
		state.bEB = state.bDa & state.bEB;
		state.bEZ = state.bDM & state.bEL;
		state.bEZ = state.bEO ^ state.bEZ;
		state.bER = state.bEZ & state.bDE;
		state.bEK = state.bEL ^ state.bEK;
		state.bEK = state.bDE & ~state.bEK;
		state.bEK = state.bEC ^ state.bEK;
		state.bEK = state.bDa & ~state.bEK;
		state.bEK = state.bFe ^ state.bEK;
		state.bEK = state.bEK & ~state.bDU;
		state.bFe = state.bEL & ~state.bEk;
		state.bFs = state.bDM & ~state.bFe;
		state.bFs = state.bDE & ~state.bFs;
		state.bEH = state.bDM & ~state.bFe;
		state.bEH = state.bEO ^ state.bEH;
		state.bEH = state.bEH & ~state.bDE;
		state.bEH = state.bEZ ^ state.bEH;
		state.bEH = state.bDa & ~state.bEH;

		state.bEt = state.bFe ^ state.bEt;
		state.bEt = state.bDE | state.bEt;
		state.bEt = state.bFb ^ state.bEt;

		state.bFb = state.bEk & ~state.bEc;

		state.bEZ = state.bDM & state.bFb;
		state.bFb = state.bDM & state.bFb;
		state.bFb = state.bFe ^ state.bFb;
		state.bFb = state.bDE & ~state.bFb;
		state.bFb = state.bEC ^ state.bFb;
		state.bFb = state.bDa & state.bFb;
		state.bFb = state.bEt ^ state.bFb;
		state.bEK = state.bFb ^ state.bEK;
		state.bEh = state.bEK ^ state.bEh;

		state.bFA = state.bEk & ~state.bFA;
		state.bFA = state.bFf ^ state.bFA;
		state.bFA = state.bDa & ~state.bFA;
		state.bFA = state.bEG ^ state.bFA;
		// bDn has not yet been reassigned in this method, so this XOR uses the incoming bDn.
		// Moving it below the point where bDn becomes scratch would change bFA.
		state.bFA = state.bFA ^ state.bDn;

		state.bEr = state.bEr & state.bEk;
		state.bEr = state.bEo ^ state.bEr;
		state.bEr = state.bDa & ~state.bEr;

		state.bEo = state.bDM & state.bEk;
		state.bFm = state.bEk & ~state.bFm;
		state.bFm = state.bFk ^ state.bFm;
		state.bEr = state.bFm ^ state.bEr;
		// After bDP is folded, the following steps pair the new bDP with bDX, bDH, bFC, bEy and
		// the values computed at the top. Several of those fields are read before they are
		// themselves overwritten in this same stretch.
		state.bDP = state.bEr ^ state.bDP;
		state.bEr = state.bDP | state.bEy;
		state.bEr = state.bDX ^ state.bEr;
		state.bEE = state.bDP | state.bEE;
		state.bEE = state.bFC ^ state.bEE;
		state.bFm = state.bDH & ~state.bDP;
		state.bFm = state.bFh ^ state.bFm;
		state.bFk = state.bDP | state.bEN;
		state.bFk = state.bFC ^ state.bFk;
		// bEG reads bEq while it still holds bDH & bDX from the top, because the next step
		// replaces bEq.
		state.bEG = state.bFC & ~state.bDP;
		state.bEG = state.bEq ^ state.bEG;
		// bDX ^ (bDP | bDX) reduces to bDP & ~bDX. Example: bDP=1100 and bDX=1010 give
		// 1110^1010=0100.
		state.bEq = state.bDP | state.bDX;
		state.bEq = state.bDX ^ state.bEq;
		state.bFf = state.bEy & ~state.bDP;
		state.bEK = state.bFC ^ state.bDP;
		state.bFb = state.bDX & ~state.bDP;
		state.bFb = state.bFh ^ state.bFb;
		state.bFh = state.bEN & ~state.bDP;
		state.bEt = state.bDH & ~state.bDP;
		state.bEC = state.bDP | state.bFC;
		// bDX ^ (bDX & ~bDP) reduces to bDX & bDP. Example: bDX=1010 and bDP=1100 give
		// 0010^1010=1000.
		state.bFe = state.bDX & ~state.bDP;
		state.bFe = state.bDX ^ state.bFe;
		state.bEy = state.bEy & ~state.bDP;
		state.bEy = state.bFC ^ state.bEy;
		state.bFC = state.bDH & ~state.bDP;
		state.bFC = state.bDX ^ state.bFC;
		state.bEO = state.bDX & ~state.bDP;
		state.bFF = state.bDP | state.bDH;
		state.bFx = state.bEc & state.bEk;
		state.bEP = state.bEk & ~state.bFx;
		state.bFw = state.bEP ^ state.bFw;
		state.bFw = state.bDE & ~state.bFw;
		state.bFw = state.bFK ^ state.bFw;
		state.bFw = state.bDa & state.bFw;
		state.bEZ = state.bEP ^ state.bEZ;
		state.bFs = state.bEZ ^ state.bFs;
		state.bFs = state.bDa & ~state.bFs;
		state.bEZ = state.bFx & state.bDE;
		state.bEZ = state.bEA ^ state.bEZ;
		state.bEZ = state.bDa & state.bEZ;
		state.bEZ = state.bEI ^ state.bEZ;
		state.bEZ = state.bDU | state.bEZ;
		state.bEo = state.bFx ^ state.bEo;
		state.bEo = state.bDE | state.bEo;
		state.bEI = state.bFx ^ state.bDM;
		state.bEo = state.bEI ^ state.bEo;
		state.bEQ = state.bEo ^ state.bEQ;
		state.bEQ = state.bDU | state.bEQ;
		state.bEI = state.bEI ^ state.bDE;
		state.bEB = state.bEI ^ state.bEB;
		state.bEZ = state.bEB ^ state.bEZ;
		state.bEj = state.bEZ ^ state.bEj;
		state.bEZ = state.bFx & ~state.bDE;
		state.bFx = state.bDM & state.bFx;
		state.bFx = state.bEL ^ state.bFx;
		state.bEZ = state.bFx ^ state.bEZ;
		state.bEH = state.bEZ ^ state.bEH;
		state.bEQ = state.bEH ^ state.bEQ;
		state.bDl = state.bEQ ^ state.bDl;
		state.bER = state.bFx ^ state.bER;
		state.bFs = state.bER ^ state.bFs;
		state.bER = state.bDE & ~state.bEk;
		state.bER = state.bEU ^ state.bER;
		state.bFw = state.bER ^ state.bFw;
		state.bFw = state.bFw & ~state.bDU;
		state.bFw = state.bFs ^ state.bFw;
		state.bDj = state.bFw ^ state.bDj;
		// bFw and bER receive the same value, bDr | bDj. bER later has bDz ORed in, while bFw is
		// combined with bFc.
		state.bFw = state.bDr | state.bDj;
		state.bFs = state.bDj & ~state.bDr;
		state.bER = state.bDr | state.bDj;
		state.bFI = state.bDn & state.bFI;
		state.bFI = state.bFG ^ state.bFI;
		state.bFI = state.bDL & ~state.bFI;
		state.bFI = state.bFy ^ state.bFI;
		state.bED = state.bFI ^ state.bED;
		state.bDI = state.bED ^ state.bDI;
		// bDk, bEe, bDc and bDA, like bDX, bDH, bDL, bEb, bDJ, bEl, bEd, bEi, bDE and bDO, are
		// never assigned by this method. The selections that use them depend only on the values
		// set before the call.
		state.bED = state.bDI ^ state.bDk;
		state.bFy = state.bEe & state.bED;
		state.bFG = state.bED | state.bDc;
		state.bDn = state.bEe & ~state.bED;
		state.bDn = state.bED ^ state.bDn;
		state.bDn = state.bDn & ~state.bDc;
		state.bEU = state.bEe & state.bED;
		state.bEU = state.bDk ^ state.bEU;
		state.bEU = state.bEU & state.bDA;
		// bED is now bDI ^ bDk ^ bEe. The lines between used the two-input version.
		state.bED = state.bED ^ state.bEe;
		state.bFx = state.bDk & ~state.bDI;
		state.bEQ = state.bEe & state.bFx;
		state.bEQ = state.bDk ^ state.bEQ;
		state.bEQ = state.bDc | state.bEQ;
		state.bEH = state.bEe & state.bFx;
		state.bEH = state.bEH & ~state.bDc;
		state.bFy = state.bFx ^ state.bFy;
		state.bFy = state.bFy & ~state.bDc;
		state.bFx = state.bDI & ~state.bDk;
		state.bEZ = state.bEe & state.bFx;
		state.bEL = state.bDc & state.bEZ;
		state.bEL = state.bEZ ^ state.bEL;
		state.bEL = state.bDA & ~state.bEL;
		state.bEH = state.bEZ ^ state.bEH;
		state.bEH = state.bEH & state.bDA;
		state.bEB = state.bEe & state.bFx;
		state.bFx = state.bEe & state.bFx;
		state.bEI = state.bEe & ~state.bDI;
		state.bEo = state.bDI | state.bDk;
		state.bEA = state.bEe & state.bEo;
		state.bEQ = state.bEA ^ state.bEQ;
		state.bEA = state.bEe & ~state.bEo;
		state.bEP = state.bDc | state.bEA;
		state.bEP = state.bED ^ state.bEP;
		state.bEH = state.bEP ^ state.bEH;
		state.bEP = state.bEo & ~state.bDk;
		state.bEB = state.bEP ^ state.bEB;
		state.bFy = state.bEB ^ state.bFy;
		state.bFy = state.bDA & ~state.bFy;
		state.bFy = state.bEQ ^ state.bFy;
		state.bEI = state.bEP ^ state.bEI;
		state.bEI = state.bDc & ~state.bEI;
		state.bFO = state.bDI & state.bFO;
		state.bFO = state.bFM ^ state.bFO;
		state.bDv = state.bFO ^ state.bDv;
		// bFM must read bFO as bDv & ~bDD before bFO has bDf XORed into it.
		state.bFO = state.bDv & ~state.bDD;
		state.bFM = state.bFO & ~state.bDf;
		state.bFO = state.bFO ^ state.bDf;
		state.bEQ = state.bDD & state.bDv;
		state.bEB = state.bDv & ~state.bEQ;
		state.bFD = state.bEB ^ state.bFD;
		state.bEB = state.bEQ ^ state.bDf;
		state.bFK = state.bEQ & ~state.bDf;
		// bEQ ^ (bEQ & ~bDf) reduces to bEQ & bDf, where bEQ is bDD & bDv. Example: bEQ=1100 and
		// bDf=1010 give 1100^0100=1000.
		state.bFK = state.bEQ ^ state.bFK;
		state.bEQ = state.bDf | state.bDv;
		state.bEQ = state.bDD ^ state.bEQ;
		state.bFo = state.bDD & ~state.bDv;
		state.bFM = state.bFo ^ state.bFM;
		state.bFo = state.bDv & ~state.bDf;
		state.bFo = state.bDv ^ state.bFo;
		state.bFd = state.bDD ^ state.bDv;
		state.bFl = state.bFd & ~state.bDf;
		state.bFj = state.bDv | state.bDD;
		state.bEx = state.bFj ^ state.bEx;
		state.bFn = state.bFj & ~state.bDf;
		state.bFn = state.bDv ^ state.bFn;
		state.bFl = state.bFj ^ state.bFl;
		// bFj and bFB both take bDf | bDv. bFB is then XORed with bFd while bFd still holds bDD ^
		// bDv, which is why this precedes the step that reuses bFd.
		state.bFj = state.bDf | state.bDv;
		state.bFB = state.bDf | state.bDv;
		state.bFB = state.bFd ^ state.bFB;
		state.bFd = state.bEe & ~state.bDI;
		state.bFd = state.bDI ^ state.bFd;
		state.bEI = state.bFd ^ state.bEI;
		state.bFi = state.bDc & state.bFd;
		state.bFi = state.bFd ^ state.bFi;
		state.bFd = state.bFd | state.bDc;
		state.bFd = state.bEA ^ state.bFd;
		state.bFd = state.bDA & ~state.bFd;
		state.bFd = state.bEI ^ state.bFd;
		state.bFd = state.bDs & state.bFd;
		state.bFd = state.bFy ^ state.bFd;
		state.bDz = state.bFd ^ state.bDz;
		state.bER = state.bDz | state.bER;
		state.bEp = state.bDI & ~state.bEp;
		state.bEp = state.bFv ^ state.bEp;
		state.bDh = state.bEp ^ state.bDh;
		state.bEp = state.bDD & state.bDh;
		state.bFv = state.bEp & ~state.bEb;
		state.bFv = state.bEp ^ state.bFv;
		state.bEp = state.bEj & state.bDh;
		state.bFd = state.bEb | state.bDh;
		state.bFy = state.bEb | state.bDh;
		state.bEI = state.bDD & ~state.bDh;
		state.bFd = state.bEI ^ state.bFd;
		state.bEI = state.bDD & state.bDh;
		state.bEA = state.bDh & ~state.bEb;
		state.bFL = state.bEe & ~state.bDI;
		state.bEW = state.bDc & ~state.bFL;
		state.bEW = state.bDI ^ state.bEW;
		state.bEW = state.bDA & state.bEW;
		state.bEW = state.bFi ^ state.bEW;
		state.bEW = state.bDs & ~state.bEW;
		state.bFL = state.bFL & ~state.bDc;
		state.bFL = state.bEZ ^ state.bFL;
		state.bFL = state.bDA & ~state.bFL;
		state.bFL = state.bDn ^ state.bFL;
		state.bFL = state.bDs & state.bFL;
		state.bFL = state.bEH ^ state.bFL;
		state.bDN = state.bFL ^ state.bDN;
		state.bFL = state.bEd ^ state.bDN;
		state.bEH = state.bFL & ~state.bEl;
		state.bDn = state.bEj & state.bDN;
		state.bEZ = state.bDh ^ state.bDN;
		state.bFi = state.bEZ ^ state.bEj;
		state.bEV = state.bEj & ~state.bEZ;
		state.bEV = state.bDh ^ state.bEV;
		state.bFq = state.bDN | state.bEd;
		state.bFP = state.bEl | state.bDN;
		state.bFN = state.bDN & ~state.bDh;
		state.bDn = state.bFN ^ state.bDn;
		state.bEY = state.bEj & state.bFN;
		state.bEY = state.bDN ^ state.bEY;
		state.bFc = state.bEj & ~state.bFN;
		state.bFc = state.bDh ^ state.bFc;
		state.bFc = state.bDx & state.bFc;
		// bDN & ~(bDN & ~bDh) reduces to bDN & bDh. Example: bDN=1100 and bDh=1010 give bFN=0100
		// and bFQ=1000.
		state.bFQ = state.bDN & ~state.bFN;
		state.bFR = state.bDh & state.bDN;
		state.bFR = state.bEj & state.bFR;
		state.bFS = state.bDh & ~state.bDN;
		state.bFT = state.bEj & ~state.bFS;
		state.bFT = state.bEZ ^ state.bFT;
		state.bFU = state.bEj & ~state.bFS;
		state.bFV = state.bDN | state.bFS;
		state.bFW = state.bEj & state.bFV;
		state.bFV = state.bEj & state.bFV;
		state.bFV = state.bFN ^ state.bFV;
		state.bFV = state.bDx & state.bFV;
		state.bFX = state.bEj & state.bFS;
		state.bFX = state.bDx & ~state.bFX;
		state.bFY = state.bEj & state.bFS;
		state.bFY = state.bFS ^ state.bFY;
		state.bFY = state.bDx & ~state.bFY;
		state.bFZ = state.bEj & ~state.bFS;
		state.bFZ = state.bFS ^ state.bFZ;
		state.bGa = state.bEj & state.bFS;
		state.bGa = state.bEZ ^ state.bGa;
		state.bEZ = state.bEj & state.bFS;
		state.bEZ = state.bFQ ^ state.bEZ;
		state.bFQ = state.bEj & state.bDN;
		state.bFQ = state.bDN ^ state.bFQ;
		state.bFQ = state.bDx & state.bFQ;
		state.bGb = state.bDh | state.bDN;
		state.bFU = state.bGb ^ state.bFU;
		state.bGb = state.bEj & ~state.bGb;
		state.bGb = state.bDN ^ state.bGb;
		state.bEv = state.bEv & state.bDI;
		state.bEv = state.bES ^ state.bEv;
		state.bEf = state.bEv ^ state.bEf;
		state.bEC = state.bEf | state.bEC;
		state.bEC = state.bEy ^ state.bEC;
		state.bEv = state.bEf & ~state.bDJ;
		state.bES = state.bEv & ~state.bDB;
		state.bES = state.bEv ^ state.bES;
		state.bGc = state.bES | state.bDd;
		state.bEv = state.bDB | state.bEv;
		state.bEv = state.bEf ^ state.bEv;
		state.bEv = state.bDd & ~state.bEv;
		state.bEO = state.bEf & ~state.bEO;
		state.bEO = state.bEr ^ state.bEO;
		state.bEO = state.bDd & state.bEO;
		state.bEq = state.bEf & ~state.bEq;
		state.bEq = state.bEy ^ state.bEq;
		state.bEO = state.bEq ^ state.bEO;
		state.bEr = state.bEf & ~state.bDX;
		state.bEr = state.bFk ^ state.bEr;
		state.bEr = state.bEr ^ state.bDd;
		state.bGd = state.bFF & ~state.bEf;
		state.bGd = state.bEK ^ state.bGd;
		state.bFF = state.bEf & state.bFF;
		state.bFF = state.bFf ^ state.bFF;
		state.bFm = state.bFm & state.bEf;
		state.bFm = state.bEN ^ state.bFm;
		state.bFm = state.bDd | state.bFm;
		state.bFm = state.bGd ^ state.bFm;
		state.bEK = state.bEf & state.bEK;
		state.bEK = state.bFh ^ state.bEK;
		state.bEK = state.bEK & ~state.bDd;
		state.bFh = state.bEf | state.bDd;
		state.bFh = state.bES ^ state.bFh;
		state.bFC = state.bFC & state.bEf;
		state.bFC = state.bDd | state.bFC;
		state.bFC = state.bFF ^ state.bFC;
		state.bFC = state.bDz | state.bFC;
		state.bFC = state.bEO ^ state.bFC;
		// bDK was used as a mask earlier with its incoming value. From this fold on, every step
		// that reads bDK sees the new value.
		state.bDK = state.bFC ^ state.bDK;
		state.bFC = state.bDJ & state.bEf;
		state.bEO = state.bFC & ~state.bDB;
		state.bFF = state.bFC & ~state.bDB;
		state.bGd = state.bFC & ~state.bDB;
		state.bGd = state.bGd & ~state.bDd;
		state.bGd = state.bES ^ state.bGd;
		state.bES = state.bFC & ~state.bDB;
		state.bEN = state.bEf ^ state.bDJ;
		state.bEO = state.bEN ^ state.bEO;
		state.bEO = state.bDd & state.bEO;
		state.bGe = state.bEN & ~state.bDB;
		state.bGf = state.bEN ^ state.bDB;
		state.bEv = state.bGf ^ state.bEv;
		state.bGf = state.bFe & state.bEf;
		state.bGf = state.bFf ^ state.bGf;
		state.bFe = state.bFe & state.bEf;
		state.bFe = state.bEE ^ state.bFe;
		state.bFe = state.bFe | state.bDd;
		state.bFe = state.bGf ^ state.bFe;
		state.bFe = state.bFe & ~state.bDz;
		state.bGf = state.bDJ & ~state.bEf;
		state.bEE = state.bDJ & ~state.bGf;
		state.bFH = state.bEE ^ state.bFH;
		state.bFF = state.bEE ^ state.bFF;
		state.bFf = state.bDd & ~state.bFF;
		state.bFE = state.bFF ^ state.bFE;
		state.bFF = state.bDB | state.bEE;
		state.bFF = state.bEN ^ state.bFF;
		state.bEO = state.bFF ^ state.bEO;
		state.bFF = state.bDB | state.bEE;
		state.bFF = state.bDJ ^ state.bFF;
		state.bFF = state.bDd & ~state.bFF;
		state.bFF = state.bFH ^ state.bFF;
		state.bEE = state.bDB | state.bEE;
		state.bEE = state.bFC ^ state.bEE;
		state.bEF = state.bEE ^ state.bEF;
		state.bFC = state.bGf & ~state.bDB;
		state.bFC = state.bDJ ^ state.bFC;
		state.bFH = state.bDd | state.bFC;
		state.bFH = state.bDJ ^ state.bFH;
		state.bFC = state.bDd & state.bFC;
		state.bGg = state.bGf ^ state.bDB;
		state.bEs = state.bGg ^ state.bEs;
		state.bGg = state.bDB | state.bGf;
		state.bGg = state.bEN ^ state.bGg;
		state.bEN = state.bDd & state.bGg;
		state.bEN = state.bDl | state.bEN;
		state.bFC = state.bGg ^ state.bFC;
		state.bEG = state.bEf | state.bEG;
		state.bEG = state.bFk ^ state.bEG;
		state.bEG = state.bEG & ~state.bDd;
		state.bEG = state.bEq ^ state.bEG;
		state.bFe = state.bEG ^ state.bFe;
		state.bDa = state.bFe ^ state.bDa;
		state.bFe = state.bDB | state.bEf;
		state.bFe = state.bGf ^ state.bFe;
		state.bGf = state.bEf | state.bDJ;
		state.bES = state.bGf ^ state.bES;
		state.bFf = state.bES ^ state.bFf;
		state.bGc = state.bGf ^ state.bGc;
		state.bGe = state.bGf ^ state.bGe;
		state.bGe = state.bDd & ~state.bGe;
		state.bGe = state.bEE ^ state.bGe;
		state.bGf = state.bDd & ~state.bGf;
		state.bGf = state.bFe ^ state.bGf;
		state.bEt = state.bEt & state.bEf;
		state.bEK = state.bEt ^ state.bEK;
		state.bEK = state.bDz | state.bEK;
		state.bEK = state.bEr ^ state.bEK;
		// bDo, which started the XOR chain at the top, gets its new value here. Steps below that
		// read bDo, and any later call on the same state, start from this value.
		state.bDo = state.bEK ^ state.bDo;
		state.bFb = state.bFb & ~state.bEf;
		state.bFb = state.bEy ^ state.bFb;
		state.bFb = state.bFb & ~state.bDd;
		state.bFb = state.bEC ^ state.bFb;
		state.bFb = state.bFb & ~state.bDz;
		state.bFb = state.bFm ^ state.bFb;
		// bDs is still the incoming value here and in the step that builds bEU just below. Right
		// after that, bDs is overwritten and serves as scratch.
		state.bFb = state.bFb ^ state.bDs;
		state.bFm = state.bDk & state.bDI;
		state.bEC = state.bDk & ~state.bFm;
		state.bEC = state.bEe & ~state.bEC;
		state.bEC = state.bEP ^ state.bEC;
		state.bEC = state.bDc & ~state.bEC;
		state.bEC = state.bDA & ~state.bEC;
		state.bFx = state.bFm ^ state.bFx;
		state.bFx = state.bDc | state.bFx;
		state.bFx = state.bDI ^ state.bFx;
		state.bEU = state.bFx ^ state.bEU;
		state.bEU = state.bDs & ~state.bEU;
		// From here bDs holds bDc & ~(bEe & ~bFm) XOR bED, no longer its incoming value.
		state.bDs = state.bEe & ~state.bFm;
		state.bDs = state.bDc & ~state.bDs;
		state.bDs = state.bED ^ state.bDs;
		state.bEC = state.bDs ^ state.bEC;
		state.bEW = state.bEC ^ state.bEW;
		state.bDT = state.bEW ^ state.bDT;
		state.bEW = state.bDh & ~state.bDT;
		state.bEC = state.bDD & state.bEW;
		state.bDs = state.bDD & ~state.bEW;
		state.bDs = state.bDs & ~state.bEb;
		state.bED = state.bDD & state.bEW;
		state.bEw = state.bED ^ state.bEw;
		state.bFx = state.bDh & ~state.bEW;
		state.bEP = state.bDD & ~state.bFx;
		state.bEA = state.bFx ^ state.bEA;
		state.bEy = state.bEb | state.bFx;
		state.bEy = state.bFx ^ state.bEy;
		state.bEK = state.bFx & ~state.bEb;
		state.bFx = state.bDD & ~state.bFx;
		state.bEr = state.bDD & ~state.bEW;
		state.bEI = state.bEW ^ state.bEI;
		state.bEt = state.bEI & ~state.bEb;
		state.bFe = state.bDT ^ state.bDh;
		state.bFx = state.bFe ^ state.bFx;
		state.bEK = state.bFx ^ state.bEK;
		state.bFx = state.bDD & ~state.bFe;
		state.bEE = state.bDD & state.bDT;
		state.bEE = state.bFe ^ state.bEE;
		state.bEE = state.bEE ^ state.bEb;
		state.bES = state.bDT & state.bDh;
		state.bEG = state.bDD & state.bES;
		state.bEP = state.bES ^ state.bEP;
		state.bEP = state.bEP & ~state.bEb;
		state.bEP = state.bED ^ state.bEP;
		state.bES = state.bDD & state.bES;
		state.bED = state.bDh | state.bDT;
		state.bEC = state.bED ^ state.bEC;
		state.bEG = state.bED ^ state.bEG;
		state.bEG = state.bEb & ~state.bEG;
		state.bEG = state.bEI ^ state.bEG;
		state.bEI = state.bDD & ~state.bED;
		state.bEq = state.bDT & ~state.bDh;
		state.bFk = state.bDD & state.bEq;
		state.bFk = state.bFe ^ state.bFk;
		state.bDs = state.bFk ^ state.bDs;
		state.bFk = state.bDD & state.bEq;
		state.bFk = state.bED ^ state.bFk;
		state.bFk = state.bEb & ~state.bFk;
		state.bED = state.bDh | state.bEq;
		state.bFx = state.bED ^ state.bFx;
		state.bEt = state.bFx ^ state.bEt;
		state.bEI = state.bED ^ state.bEI;
		state.bFx = state.bEI & ~state.bEb;
		state.bFx = state.bEC ^ state.bFx;
		state.bFk = state.bEI ^ state.bFk;
		state.bEr = state.bED ^ state.bEr;
		state.bEr = state.bEr & ~state.bEb;
		state.bEr = state.bES ^ state.bEr;
		state.bEq = state.bDD & ~state.bEq;
		state.bEq = state.bEW ^ state.bEq;
		state.bFy = state.bEq ^ state.bFy;
		state.bFm = state.bEe & ~state.bFm;
		state.bFm = state.bEo ^ state.bFm;
		state.bFG = state.bFm ^ state.bFG;
		state.bEL = state.bFG ^ state.bEL;
		state.bEU = state.bEL ^ state.bEU;
		state.bDR = state.bEU ^ state.bDR;
		state.bEU = state.bDR & state.bEz;
		state.bEU = state.bDB | state.bEU;
		state.bEL = state.bDR & state.bEz;
		state.bEL = state.bEJ ^ state.bEL;
		state.bFG = state.bDR & ~state.bFp;
		state.bFG = state.bFG & ~state.bDB;
		state.bFm = state.bDR & state.bDf;
		state.bFm = state.bDZ ^ state.bFm;
		state.bFm = state.bFm & ~state.bDB;
		state.bEo = state.bDR & ~state.bEu;
		state.bEo = state.bDf ^ state.bEo;
		state.bEW = state.bDR & state.bFJ;
		state.bEW = state.bEW & ~state.bDB;
		state.bEW = state.bEL ^ state.bEW;
		state.bEW = state.bEW | state.bDJ;
		state.bEL = state.bDR & state.bFJ;
		state.bEL = state.bEJ ^ state.bEL;
		state.bEL = state.bDB & ~state.bEL;
		state.bEu = state.bDR & ~state.bEu;
		state.bEu = state.bEz ^ state.bEu;
		state.bES = state.bDR & ~state.bFJ;
		state.bEX = state.bDR & ~state.bEX;
		state.bEX = state.bDf ^ state.bEX;
		state.bEX = state.bDB | state.bEX;
		state.bEX = state.bDZ ^ state.bEX;
		state.bEX = state.bEX & ~state.bDJ;
		state.bED = state.bDR & state.bDf;
		state.bED = state.bFp ^ state.bED;
		state.bEI = state.bDB & ~state.bED;
		state.bED = state.bDB & state.bED;
		state.bEJ = state.bEJ ^ state.bDR;
		state.bED = state.bEJ ^ state.bED;
		state.bEC = state.bEJ & ~state.bDB;
		state.bFe = state.bDB | state.bEJ;
		state.bFe = state.bEo ^ state.bFe;
		state.bEo = state.bDR & state.bFp;
		state.bGg = state.bEo & ~state.bDB;
		state.bGg = state.bES ^ state.bGg;
		state.bGg = state.bEh | state.bGg;
		state.bEo = state.bEo & ~state.bDB;
		state.bEo = state.bDZ ^ state.bEo;
		state.bEo = state.bEo & ~state.bDJ;
		state.bFp = state.bDR & state.bFp;
		state.bFp = state.bEz ^ state.bFp;
		state.bEz = state.bFp & ~state.bDB;
		state.bEz = state.bEJ ^ state.bEz;
		state.bEo = state.bEz ^ state.bEo;
		state.bEU = state.bFp ^ state.bEU;
		state.bEW = state.bEU ^ state.bEW;
		state.bGg = state.bEW ^ state.bGg;
		state.bDu = state.bGg ^ state.bDu;
		state.bGg = state.bDK & ~state.bDu;
		state.bEW = state.bDK & state.bDu;
		state.bEU = state.bDK & ~state.bDu;
		state.bEL = state.bFp ^ state.bEL;
		state.bEL = state.bDJ | state.bEL;
		state.bEL = state.bED ^ state.bEL;
		state.bED = state.bDR & state.bDZ;
		state.bED = state.bDf ^ state.bED;
		state.bFg = state.bED ^ state.bFg;
		state.bEX = state.bFg ^ state.bEX;
		state.bFg = state.bFJ ^ state.bDR;
		state.bEI = state.bFg ^ state.bEI;
		state.bEI = state.bEI & ~state.bDJ;
		state.bEI = state.bFG ^ state.bEI;
		state.bEI = state.bEI | state.bEh;
		state.bEI = state.bEo ^ state.bEI;
		state.bEI = state.bEI ^ state.bEe;
		state.bFm = state.bFg ^ state.bFm;
		state.bFm = state.bFm | state.bDJ;
		state.bFm = state.bFe ^ state.bFm;
		state.bFm = state.bFm & ~state.bEh;
		state.bFm = state.bEL ^ state.bFm;
		state.bDg = state.bFm ^ state.bDg;
		state.bFm = state.bDR & ~state.bDf;
		state.bFm = state.bFJ ^ state.bFm;
		state.bEC = state.bFm ^ state.bEC;
		state.bEC = state.bEC | state.bDJ;
		state.bEC = state.bEu ^ state.bEC;
		state.bEC = state.bEC | state.bEh;
		state.bEC = state.bEX ^ state.bEC;
		state.bDU = state.bEC ^ state.bDU;
		state.bFr = state.bDI & ~state.bFr;
		state.bFr = state.bFt ^ state.bFr;
		state.bDV = state.bFr ^ state.bDV;
		state.bFz = state.bFI ^ state.bFz;
		state.bDW = state.bFz ^ state.bDW;
		state.bFz = state.bDO ^ state.bDW;
		state.bFI = state.bDG & state.bFz;
		state.bFI = state.bDc & state.bFI;
		state.bFI = state.bEM ^ state.bFI;
		state.bFr = state.bDG & state.bFz;
		state.bFt = state.bFz ^ state.bDG;
		state.bEm = state.bFt ^ state.bEm;
		state.bFt = state.bDc & ~state.bFt;
		state.bFt = state.bET ^ state.bFt;
		state.bFt = state.bFt & ~state.bDy;
		state.bFt = state.bDW ^ state.bFt;
		state.bFt = state.bFt & ~state.bEe;
		state.bFu = state.bDW ^ state.bFu;
		state.bEC = state.bDc & ~state.bFu;
		state.bEC = state.bEM ^ state.bEC;
		state.bEC = state.bEC & ~state.bDy;
		state.bFu = state.bDc & state.bFu;
		state.bEM = state.bDG & ~state.bDW;
		state.bEX = state.bDO | state.bDW;
		state.bEu = state.bDG & ~state.bEX;
		state.bEu = state.bDW ^ state.bEu;
		state.bEM = state.bEX ^ state.bEM;
		state.bEM = state.bDc & ~state.bEM;
		state.bEX = state.bDG & ~state.bEX;
		state.bEX = state.bFz ^ state.bEX;
		state.bEX = state.bEX & ~state.bDc;
		state.bFm = state.bDW & ~state.bDO;
		state.bFJ = state.bDW & ~state.bFm;
		state.bEL = state.bDG & ~state.bFm;
		state.bEL = state.bDO ^ state.bEL;
		state.bEL = state.bDc & ~state.bEL;
		state.bEL = state.bEu ^ state.bEL;
		state.bEL = state.bEL & ~state.bDy;
		state.bEu = state.bDG & state.bFm;
		state.bEu = state.bFm ^ state.bEu;
		state.bFu = state.bEu ^ state.bFu;
		state.bFu = state.bDy | state.bFu;
		state.bFa = state.bFm ^ state.bFa;
		state.bEM = state.bFa ^ state.bEM;
		state.bEM = state.bEM & ~state.bDy;
		state.bEM = state.bFI ^ state.bEM;
		state.bEM = state.bEM & ~state.bEe;
		state.bFm = state.bDG & ~state.bFm;
		state.bFm = state.bFz ^ state.bFm;
		state.bFz = state.bDc & ~state.bFm;
		state.bFz = state.bET ^ state.bFz;
		state.bFz = state.bDy & ~state.bFz;
		state.bFm = state.bDc & state.bFm;
		state.bET = state.bDO & ~state.bDW;
		state.bFI = state.bDc & state.bET;
		state.bFI = state.bET ^ state.bFI;
		state.bFI = state.bFI & ~state.bDy;
		state.bFa = state.bDW | state.bET;
		state.bEu = state.bDG & state.bFa;
		state.bEu = state.bET ^ state.bEu;
		state.bEu = state.bEu & ~state.bDc;
		state.bEu = state.bDy | state.bEu;
		state.bEu = state.bEm ^ state.bEu;
		state.bEM = state.bEu ^ state.bEM;
		// bDt is folded here and then immediately gates bFF, bFH, bEO, bEF, bFE, bGf and bFh.
		// These feed the updates of bDS, bDy, bDQ and bDM.
		state.bDt = state.bEM ^ state.bDt;
		state.bFF = state.bFF & ~state.bDt;
		state.bFF = state.bEv ^ state.bFF;
		state.bEN = state.bFF ^ state.bEN;
		state.bDS = state.bEN ^ state.bDS;
		state.bFH = state.bDt | state.bFH;
		state.bFH = state.bFC ^ state.bFH;
		state.bEO = state.bEO & ~state.bDt;
		state.bEO = state.bFf ^ state.bEO;
		state.bEF = state.bDt | state.bEF;
		state.bEF = state.bEs ^ state.bEF;
		state.bFE = state.bFE & ~state.bDt;
		state.bFE = state.bGe ^ state.bFE;
		state.bFE = state.bDl | state.bFE;
		state.bFE = state.bFH ^ state.bFE;
		state.bDy = state.bFE ^ state.bDy;
		state.bGf = state.bDt | state.bGf;
		state.bGf = state.bGc ^ state.bGf;
		state.bGf = state.bGf & ~state.bDl;
		state.bGf = state.bEF ^ state.bGf;
		state.bDQ = state.bGf ^ state.bDQ;
		state.bFh = state.bDt | state.bFh;
		state.bFh = state.bGd ^ state.bFh;
		state.bFh = state.bFh & ~state.bDl;
		state.bFh = state.bEO ^ state.bFh;
		state.bDM = state.bFh ^ state.bDM;
		// bFh, bEO and bGd all start as bDg & bDM. bGd then becomes bDM & ~bDg. Example: bDM=1100
		// and bDg=1010 give 1000, then bGd=0100.
		state.bFh = state.bDg & state.bDM;
		state.bEO = state.bDg & state.bDM;
		state.bGd = state.bDg & state.bDM;
		state.bGd = state.bDM ^ state.bGd;
		state.bGf = state.bDo | state.bDM;
		// bEF becomes bDM ^ bDg ^ bDo, using the bDo refreshed earlier in this call.
		state.bEF = state.bDM ^ state.bDg;
		state.bEF = state.bEF ^ state.bDo;
		state.bGc = state.bDG & state.bFa;
		state.bGc = state.bDO ^ state.bGc;
		state.bEX = state.bGc ^ state.bEX;
		state.bFu = state.bEX ^ state.bFu;
		state.bFm = state.bGc ^ state.bFm;
		state.bEL = state.bFm ^ state.bEL;
		state.bFz = state.bFm ^ state.bFz;
		state.bFt = state.bFz ^ state.bFt;
		state.bDp = state.bFt ^ state.bDp;
		state.bDn = state.bDp & state.bDn;
		state.bDn = state.bFN ^ state.bDn;
		state.bDn = state.bDx & ~state.bDn;
		state.bEY = state.bEY | state.bDp;
		state.bEY = state.bFZ ^ state.bEY;
		state.bFN = state.bDN | state.bDp;
		state.bFN = state.bFZ ^ state.bFN;
		state.bFN = state.bDx & ~state.bFN;
		state.bFN = state.bEY ^ state.bFN;
		state.bFN = state.bDF & state.bFN;
		state.bEY = state.bDp & ~state.bEZ;
		state.bEY = state.bFW ^ state.bEY;
		state.bFQ = state.bEY ^ state.bFQ;
		state.bFQ = state.bDF & state.bFQ;
		state.bEY = state.bDp & ~state.bEp;
		state.bEY = state.bFi ^ state.bEY;
		state.bEp = state.bDp & state.bEp;
		state.bEp = state.bEj ^ state.bEp;
		state.bEp = state.bDx & state.bEp;
		state.bEp = state.bEY ^ state.bEp;
		state.bEZ = state.bDp & state.bEZ;
		state.bEZ = state.bFT ^ state.bEZ;
		state.bFX = state.bEZ ^ state.bFX;
		state.bFQ = state.bFX ^ state.bFQ;
		// bDC was read as a mask many times earlier with its incoming value. The steps right after
		// pair the new bDC with bDK, bDu and bDS.
		state.bDC = state.bFQ ^ state.bDC;
		state.bFQ = state.bDC | state.bDu;
		state.bFX = state.bDK & ~state.bFQ;
		state.bEZ = state.bDK & ~state.bFQ;
		state.bEZ = state.bDu ^ state.bEZ;
		state.bFT = state.bDK & ~state.bDC;
		state.bEY = state.bDK & ~state.bDC;
		state.bFi = state.bDC & ~state.bDS;
		state.bFW = state.bDK & state.bDC;
		state.bFt = state.bDC & state.bDu;
		state.bGg = state.bFt ^ state.bGg;
		state.bFt = state.bDK & ~state.bDC;
		state.bFt = state.bDC ^ state.bFt;
		state.bFz = state.bFt & ~state.bDS;
		state.bFm = state.bDu & ~state.bDC;
		state.bGc = state.bDK & ~state.bFm;
		state.bGc = state.bFQ ^ state.bGc;
		state.bFQ = state.bFm ^ state.bDK;
		state.bFm = state.bDu & ~state.bFm;
		state.bFm = state.bDK & ~state.bFm;
		state.bEX = state.bDC ^ state.bDu;
		state.bEW = state.bEX ^ state.bEW;
		state.bFm = state.bEX ^ state.bFm;
		state.bEX = state.bDK & ~state.bEX;
		state.bEX = state.bDu ^ state.bEX;
		state.bFE = state.bDC & ~state.bDu;
		state.bFH = state.bDK & state.bFE;
		state.bFH = state.bDC ^ state.bFH;
		state.bGe = state.bDu | state.bFE;
		state.bFX = state.bGe ^ state.bFX;
		state.bFE = state.bDK & state.bFE;
		state.bFE = state.bDu ^ state.bFE;
		state.bEU = state.bDC ^ state.bEU;
		state.bFZ = state.bDp & ~state.bFZ;
		state.bFY = state.bFZ ^ state.bFY;
		state.bFY = state.bDF & ~state.bFY;
		state.bFY = state.bEp ^ state.bFY;
		state.bDG = state.bFY ^ state.bDG;
		state.bFR = state.bDp & ~state.bFR;
		state.bFR = state.bGb ^ state.bFR;
		state.bFV = state.bFR ^ state.bFV;
		state.bFS = state.bDp & ~state.bFS;
		state.bFS = state.bGa ^ state.bFS;
		state.bDn = state.bFS ^ state.bDn;
		state.bFN = state.bDn ^ state.bFN;
		state.bEc = state.bFN ^ state.bEc;
		state.bFN = state.bEc & ~state.bDa;
		state.bEV = state.bDp & state.bEV;
		state.bEV = state.bFU ^ state.bEV;
		state.bFc = state.bEV ^ state.bFc;
		state.bFc = state.bDF & ~state.bFc;
		state.bFc = state.bFV ^ state.bFc;
		// bDY is folded here but not read anywhere else in this method, so only later readers of
		// the state see the result.
		state.bDY = state.bFc ^ state.bDY;
		state.bFr = state.bFa ^ state.bFr;
		state.bFr = state.bDc & state.bFr;
		state.bFr = state.bFJ ^ state.bFr;
		state.bFI = state.bFr ^ state.bFI;
		state.bFI = state.bEe | state.bFI;
		state.bFI = state.bEL ^ state.bFI;
		state.bDb = state.bFI ^ state.bDb;
		state.bFI = state.bEd & ~state.bDb;
		state.bEL = state.bFI ^ state.bDN;
		state.bFr = state.bFI & ~state.bDN;
		state.bFc = state.bDj ^ state.bDb;
		state.bFV = state.bDr | state.bFc;
		state.bFw = state.bFc ^ state.bFw;
		state.bFw = state.bDz & state.bFw;
		state.bEV = state.bFc & ~state.bDr;
		state.bEV = state.bFc ^ state.bEV;
		state.bER = state.bEV ^ state.bER;
		state.bER = state.bEl & ~state.bER;
		state.bEV = state.bEV & state.bDz;
		state.bFU = state.bFc ^ state.bDr;
		state.bFq = state.bDb ^ state.bFq;
		state.bEH = state.bFq ^ state.bEH;
		state.bFq = state.bDj & state.bDb;
		state.bEV = state.bFq ^ state.bEV;
		state.bEV = state.bEl & state.bEV;
		state.bDn = state.bFq ^ state.bDr;
		state.bDn = state.bDz | state.bDn;
		state.bFs = state.bFq ^ state.bFs;
		state.bFS = state.bFs & ~state.bDz;
		state.bFS = state.bFS & state.bEl;
		state.bFs = state.bDz & ~state.bFs;
		state.bGa = state.bDb & ~state.bFq;
		state.bFR = state.bFq & ~state.bDr;
		state.bFR = state.bDj ^ state.bFR;
		state.bGb = state.bDN | state.bDb;
		state.bGb = state.bFI ^ state.bGb;
		state.bGb = state.bEl & ~state.bGb;
		state.bFY = state.bDb | state.bEd;
		state.bEp = state.bDN | state.bFY;
		state.bEp = state.bEd ^ state.bEp;
		state.bFZ = state.bFY & ~state.bDN;
		state.bFZ = state.bFI ^ state.bFZ;
		state.bFr = state.bFY ^ state.bFr;
		state.bFI = state.bFY & ~state.bDN;
		state.bGe = state.bFY & ~state.bEd;
		state.bEs = state.bEl | state.bGe;
		state.bFf = state.bDN | state.bGe;
		state.bFf = state.bEl & ~state.bFf;
		state.bFC = state.bDb & ~state.bDN;
		state.bFf = state.bFC ^ state.bFf;
		state.bEN = state.bDb & ~state.bEd;
		state.bFF = state.bEN & ~state.bDN;
		state.bFF = state.bGe ^ state.bFF;
		state.bEv = state.bEl | state.bFF;
		state.bFP = state.bFF ^ state.bFP;
		state.bFP = state.bFP & ~state.bDV;
		state.bFF = state.bEN & ~state.bDN;
		state.bEM = state.bDr | state.bDb;
		state.bEu = state.bDN | state.bDb;
		state.bEm = state.bEu & ~state.bEl;
		state.bEm = state.bFC ^ state.bEm;
		state.bEm = state.bDV | state.bEm;
		state.bEu = state.bEl | state.bEu;
		state.bEu = state.bFr ^ state.bEu;
		state.bEu = state.bDV | state.bEu;
		state.bEu = state.bEH ^ state.bEu;
		state.bEH = state.bDb & ~state.bDj;
		state.bFV = state.bEH ^ state.bFV;
		state.bFV = state.bDz & ~state.bFV;
		state.bFr = state.bDb & ~state.bDr;
		state.bFr = state.bEH ^ state.bFr;
		state.bFr = state.bFr & state.bDz;
		state.bFr = state.bFq ^ state.bFr;
		state.bEV = state.bFr ^ state.bEV;
		state.bEV = state.bDH & ~state.bEV;
		state.bEH = state.bDb & ~state.bDN;
		state.bEH = state.bGe ^ state.bEH;
		state.bEH = state.bEl | state.bEH;
		state.bEH = state.bEp ^ state.bEH;
		state.bEH = state.bEH & ~state.bDV;
		state.bEp = state.bDr | state.bDb;
		state.bGe = state.bDr | state.bDb;
		state.bGe = state.bFc ^ state.bGe;
		state.bFV = state.bGe ^ state.bFV;
		state.bFV = state.bFV & ~state.bEl;
		state.bFV = state.bFr ^ state.bFV;
		state.bFV = state.bDH & ~state.bFV;
		// bDn ends as bGe ^ bDz | (bFq ^ bDr) ^ bEl, with bDz | (bFq ^ bDr) computed before bGe
		// was rebuilt.
		state.bDn = state.bGe ^ state.bDn;
		state.bDn = state.bDn ^ state.bEl;
		state.bGe = state.bDb & ~state.bDr;
		state.bFr = state.bDj | state.bDb;
		state.bEM = state.bFr ^ state.bEM;
		state.bEM = state.bEM & ~state.bDz;
		state.bEM = state.bFq ^ state.bEM;
		state.bEM = state.bEl & ~state.bEM;
		// Last write of the round. Nothing later in this method reads bFq, so the value simply
		// stays in the state for the next reader.
		state.bFq = state.bFr & ~state.bDb;
	}
}
