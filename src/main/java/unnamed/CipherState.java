/*
 * Holds the wires that the bit-sliced cipher stages share, with no behaviour of its own. A stage
 * built with an instance reads and writes these fields directly through BlockTransform.transform,
 * so a value one stage leaves in a field is what the next stage reading that field sees. The class
 * is final and package-private, so only code in this package can read or change the wires. It has
 * no synchronization, so stages that share one instance have to run one after another. Every field
 * is an int, so a fresh instance starts with all wires at 0.
 */
package unnamed;

/**
 * The shared state of the bit-sliced cipher stages: one int word (a wire) per field, each bit a
 * lane of its own. The stages read and write these fields in place; this class holds no logic.
 */
final class CipherState {
    /**
     * Each int has 32 bits, so each field carries 32 lanes side by side, and one bitwise operation
     * on two fields works on all 32 lanes at once.
     */
    int bDA, bDB, bDC, bDD, bDE, bDF, bDG, bDH, bDI, bDJ, bDK, bDL;
    int bDM, bDN, bDO, bDP, bDQ, bDR, bDS, bDT, bDU, bDV, bDW, bDX;
    int bDY, bDZ, bDa, bDb, bDc, bDd, bDe, bDf, bDg, bDh, bDi, bDj;
    int bDk, bDl, bDm, bDn, bDo, bDp, bDq, bDr, bDs, bDt, bDu, bDv;
    int bDw, bDx, bDy, bDz, bEA, bEB, bEC, bED, bEE, bEF, bEG, bEH;
    int bEI, bEJ, bEK, bEL, bEM, bEN, bEO, bEP, bEQ, bER, bES, bET;
    int bEU, bEV, bEW, bEX, bEY, bEZ, bEa, bEb, bEc, bEd, bEe, bEf;
    int bEg, bEh, bEi, bEj, bEk, bEl, bEm, bEn, bEo, bEp, bEq, bEr;
    int bEs, bEt, bEu, bEv, bEw, bEx, bEy, bEz, bFA, bFB, bFC, bFD;
    int bFE, bFF, bFG, bFH, bFI, bFJ, bFK, bFL, bFM, bFN, bFO, bFP;
    int bFQ, bFR, bFS, bFT, bFU, bFV, bFW, bFX, bFY, bFZ, bFa, bFb;
    int bFc, bFd, bFe, bFf, bFg, bFh, bFi, bFj, bFk, bFl, bFm, bFn;
    int bFo, bFp, bFq, bFr, bFs, bFt, bFu, bFv, bFw, bFx, bFy, bFz;
    int bGA, bGB, bGC, bGD, bGE, bGF, bGG, bGa, bGb, bGc, bGd, bGe;
    int bGf, bGg, bGh, bGi, bGj, bGk, bGl, bGm, bGn, bGo, bGp, bGq;
    /**
     * The w series starts here and runs in one unbroken sequence up to w170. Its fields sit beside
     * the b-prefixed ones with no grouping in the code, so a stage has to name every wire it uses.
     */
    int bGr, bGs, bGt, bGu, bGv, bGw, bGx, bGy, bGz, w0, w1, w2;
    int w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    int w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26;
    int w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    int w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50;
    int w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62;
    int w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74;
    int w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86;
    int w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98;
    int w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110;
    int w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122;
    int w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134;
    int w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    int w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158;
    int w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170;
    /**
     * The wire numbers are not one dense sequence: they jump in places, for example from wire37 to
     * wire39 and from wire178 to wire200. Each field therefore has to be named directly, and none
     * can be found by counting on from a neighbour.
     */
    int wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11;
    int wire12, wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire21, wire22, wire23;
    int wire24, wire25, wire26, wire27, wire28, wire29, wire30, wire31, wire32, wire33, wire34, wire35;
    int wire36, wire37, wire39, wire40, wire41, wire43, wire45, wire46, wire47, wire48, wire49, wire50;
    int wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63;
    int wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire75;
    int wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire83, wire84, wire85, wire86, wire87;
    int wire88, wire89, wire90, wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99;
    int wire100, wire101, wire102, wire103, wire104, wire105, wire106, wire107, wire108, wire109, wire110, wire111;
    int wire112, wire113, wire114, wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire123;
    int wire124, wire125, wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire135;
    int wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146, wire147;
    int wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire156, wire157, wire158, wire159;
    int wire160, wire161, wire162, wire163, wire164, wire165, wire166, wire167, wire168, wire169, wire170, wire171;
    int wire172, wire173, wire174, wire175, wire176, wire177, wire178, wire200, wire201, wire202, wire203, wire204;
    int wire206, wire207, wire208, wire209, wire210, wire211, wire212, wire213, wire214, wire215, wire216, wire217;
    int wire218, wire219, wire220, wire221, wire222, wire223, wire224, wire225, wire250, wire251, wire252, wire253;
    int wire254, wire255, wire256, wire257, wire258, wire259, wire260, wire261, wire262, wire263, wire264, wire265;
    int wire266, wire267, wire268, wire269, wire270, wire271, wire272, wire273, wire274, wire275, wire300, wire301;
    int wire302, wire303, wire304, wire305, wire306, wire307, wire308, wire309, wire310, wire311, wire312, wire313;
    int wire314, wire315, wire316, wire317, wire318, wire319, wire320, wire321, wire322, wire323, wire324, wire325;
    int wire350, wire351, wire352, wire353, wire354, wire355, wire356, wire357, wire358, wire359, wire360, wire361;
    int wire362, wire363, wire364, wire365, wire366, wire367, wire368, wire369, wire370, wire371, wire372, wire373;
    /**
     * Renaming or dropping a field here breaks every stage that names it. There is no lookup table
     * to update alongside it.
     */
    int wire374, wire375, wire400, wire401, wire402, wire403, wire404, wire405, wire406, wire407, wire408;
}
