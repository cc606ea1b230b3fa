package cn.com.ralralia.dsi.manager.cardoperation;

/**
 * COS (card APDU) commands sent as one comma-separated batch, and reply codes compared against.
 * The reply to a batch has one comma-separated item per command, each ending in its status word.
 */
public class COSConstant {

    /**
     * Select MF 3F00; read binary SFI 0x16 (file 0016, 0x37 = 55 bytes); get challenge (4 bytes).
     * Item 1 of the reply holds file 0016 and item 2 the random.
     */
    public static final String selectAndRead0016WithRandom = "00A40000023F00,00B0960037,0084000004";

    /**
     * Select MF 3F00; select ADF 1001; read binary SFI 0x0E (file 000E, 0x46 = 70 bytes); get
     * challenge (4 bytes). Item 2 of the reply holds file 000E and item 3 the random.
     */
    public static final String selectAndRead000EWithRandom = "00A40000023F00,00A40000021001,00B08E0046,0084000004";

    /**
     * Status word of a wrong PIN with one try left (63Cx, x = tries left), i.e. the second wrong
     * PIN on a card that allows three tries.
     */
    public static final String pinVertify_second = "63C1";
}
