/*
 * Holds the hexadecimal string codes used for protocol frames as public static, non-final fields:
 * two lettered frame-code families, a status-code family and, last, named aliases that other code
 * compares with. Static initialisers run in textual order, so every alias is declared after the
 * field it copies and receives that field's value once; reassigning a source field later leaves
 * its aliases unchanged. Most codes in the first status group are chosen while the class
 * initialises from PileBleManager.getInstance().isInCountry(), so that manager must be usable when
 * this class is first touched, and a later change of its mode does not reach these fields.
 */
package unnamed;

public class ProtocolCodes {
    /**
     * Each uppercase code has a 0-suffixed partner. The uppercase codes run one apart, from 0017
     * (A) to 0030 (Z). The partners B0 to Y0 run from 0038 to 004f, A0 is 005b, and Z0 (0050, declared
     * further down) continues the run.
     */
    public static String frameCodeA = "0017";
    public static String frameCodeA0 = "005b";
    public static String frameCodeB = "0018";
    public static String frameCodeB0 = "0038";
    public static String frameCodeC = "0019";
    public static String frameCodeC0 = "0039";
    public static String frameCodeD = "001a";
    public static String frameCodeD0 = "003a";
    public static String frameCodeE = "001b";
    public static String frameCodeE0 = "003b";
    public static String frameCodeF = "001c";
    public static String frameCodeF0 = "003c";
    public static String frameCodeG = "001d";
    public static String frameCodeG0 = "003d";
    public static String frameCodeH = "001e";
    public static String frameCodeH0 = "003e";
    public static String frameCodeI = "001f";
    public static String frameCodeI0 = "003f";
    public static String frameCodeJ = "0020";
    public static String frameCodeJ0 = "0040";
    public static String frameCodeK = "0021";
    public static String frameCodeK0 = "0041";
    public static String frameCodeL = "0022";
    public static String frameCodeL0 = "0042";
    public static String frameCodeM = "0023";
    public static String frameCodeM0 = "0043";
    public static String frameCodeN = "0024";
    public static String frameCodeN0 = "0044";
    public static String frameCodeO = "0025";
    public static String frameCodeO0 = "0045";
    public static String frameCodeP = "0026";
    public static String frameCodeP0 = "0046";
    public static String frameCodeQ = "0027";
    public static String frameCodeQ0 = "0047";
    public static String frameCodeR = "0028";
    public static String frameCodeR0 = "0048";
    public static String frameCodeS = "0029";
    public static String frameCodeS0 = "0049";
    public static String frameCodeT = "002a";
    public static String frameCodeT0 = "004a";
    public static String frameCodeU = "002b";
    public static String frameCodeU0 = "004b";
    public static String frameCodeV = "002c";
    public static String frameCodeV0 = "004c";
    public static String frameCodeW = "002d";
    public static String frameCodeW0 = "004d";
    public static String frameCodeX = "002e";
    public static String frameCodeX0 = "004e";
    public static String frameCodeY = "002f";
    public static String frameCodeY0 = "004f";
    public static String frameCodeZ = "0030";

    /**
     * The lowercase family's first five codes are irregular: LowerA and LowerC are both "11",
     * LowerB is "55aa", LowerD "00" and LowerE "00ff". From LowerF the codes count up from 0000,
     * skipping 0002 and 0003, and end at 0016, just below frameCodeA's 0017.
     */
    public static String frameCodeLowerA = "11";
    /**
     * The 0-suffixed partners run in four stretches: A0 to K0 from 0031 to 003b, L0 to O0 from
     * 005c to 005f, P0 to S0 from 003c to 003f, and T0 to Z0 from 0054 to 005a.
     */
    public static String frameCodeLowerA0 = "0031";
    public static String frameCodeLowerB = "55aa";
    public static String frameCodeLowerB0 = "0032";
    public static String frameCodeLowerC = "11";
    public static String frameCodeLowerC0 = "0033";
    public static String frameCodeLowerD = "00";
    public static String frameCodeLowerD0 = "0034";
    public static String frameCodeLowerE = "00ff";
    public static String frameCodeLowerE0 = "0035";
    public static String frameCodeLowerF = "0000";
    public static String frameCodeLowerF0 = "0036";
    public static String frameCodeLowerG = "0001";
    public static String frameCodeLowerG0 = "0037";
    public static String frameCodeLowerH = "0004";
    /**
     * H0 to K0 and P0 to S0 repeat the values of frameCodeB0 to E0 and F0 to I0, so a code string
     * alone does not identify one field.
     */
    public static String frameCodeLowerH0 = "0038";
    public static String frameCodeLowerI = "0005";
    public static String frameCodeLowerI0 = "0039";
    public static String frameCodeLowerJ = "0006";
    public static String frameCodeLowerJ0 = "003a";
    public static String frameCodeLowerK = "0007";
    public static String frameCodeLowerK0 = "003b";
    public static String frameCodeLowerL = "0008";
    public static String frameCodeLowerL0 = "005c";
    public static String frameCodeLowerM = "0009";
    public static String frameCodeLowerM0 = "005d";
    public static String frameCodeLowerN = "000a";
    public static String frameCodeLowerN0 = "005e";
    public static String frameCodeLowerO = "000b";
    public static String frameCodeLowerO0 = "005f";
    public static String frameCodeLowerP = "000c";
    public static String frameCodeLowerP0 = "003c";
    public static String frameCodeLowerQ = "000d";
    public static String frameCodeLowerQ0 = "003d";
    public static String frameCodeLowerR = "000e";
    public static String frameCodeLowerR0 = "003e";
    public static String frameCodeLowerS = "000f";
    public static String frameCodeLowerS0 = "003f";
    public static String frameCodeLowerT = "0010";
    public static String frameCodeLowerT0 = "0054";
    public static String frameCodeLowerU = "0011";
    public static String frameCodeLowerU0 = "0055";
    public static String frameCodeLowerV = "0012";
    public static String frameCodeLowerV0 = "0056";
    public static String frameCodeLowerW = "0013";
    public static String frameCodeLowerW0 = "0057";
    public static String frameCodeLowerX = "0014";
    public static String frameCodeLowerX0 = "0058";
    public static String frameCodeLowerY = "0015";
    public static String frameCodeLowerY0 = "0059";
    public static String frameCodeLowerZ = "0016";
    public static String frameCodeLowerZ0 = "005a";

    // These codes depend on the pile manager's mode at class load time
    public static String statusCodeZ0 = PileBleManager.getInstance().isInCountry() ? "0040" : "0050";

    /**
     * In country mode Z0 and a1 to i1 run 0040 to 0049, the same values as frameCodeJ0 to S0;
     * otherwise each is 0x10 higher, 0050 to 0059, with Z0 then matching frameCodeZ0.
     */
    public static String statusCodea1 = PileBleManager.getInstance().isInCountry() ? "0041" : "0051";
    public static String statusCodeb1 = PileBleManager.getInstance().isInCountry() ? "0042" : "0052";
    public static String statusCodec1 = PileBleManager.getInstance().isInCountry() ? "0043" : "0053";
    /**
     * Outside country mode d1 to i1 equal frameCodeLowerT0 to Y0, l1 equals LowerZ0, m1 equals
     * frameCodeA0 and n1 to q1 equal LowerL0 to O0; r1 then equals statusCodeA1.
     */
    public static String statusCoded1 = PileBleManager.getInstance().isInCountry() ? "0044" : "0054";
    public static String statusCodee1 = PileBleManager.getInstance().isInCountry() ? "0045" : "0055";
    public static String statusCodef1 = PileBleManager.getInstance().isInCountry() ? "0046" : "0056";
    public static String statusCodeg1 = PileBleManager.getInstance().isInCountry() ? "0047" : "0057";
    public static String statusCodeh1 = PileBleManager.getInstance().isInCountry() ? "0048" : "0058";
    public static String statusCodei1 = PileBleManager.getInstance().isInCountry() ? "0049" : "0059";
    /**
     * j1 and k1 are fixed and sit between i1 and l1 without breaking the mode-dependent run, which
     * resumes at l1 with 004a or 005a.
     */
    public static String statusCodej1 = "00a0";
    public static String statusCodek1 = "00a1";
    /**
     * l1 to u1 carry on from i1: 004a to 0053 in country mode, where l1 to q1 equal frameCodeT0 to
     * Y0 and r1 equals frameCodeZ0, and 005a to 0063 otherwise.
     */
    public static String statusCodel1 = PileBleManager.getInstance().isInCountry() ? "004a" : "005a";
    public static String statusCodem1 = PileBleManager.getInstance().isInCountry() ? "004b" : "005b";
    public static String statusCoden1 = PileBleManager.getInstance().isInCountry() ? "004c" : "005c";
    public static String statusCodeo1 = PileBleManager.getInstance().isInCountry() ? "004d" : "005d";
    public static String statusCodep1 = PileBleManager.getInstance().isInCountry() ? "004e" : "005e";
    public static String statusCodeq1 = PileBleManager.getInstance().isInCountry() ? "004f" : "005f";
    public static String statusCoder1 = PileBleManager.getInstance().isInCountry() ? "0050" : "0060";
    public static String statusCodes1 = PileBleManager.getInstance().isInCountry() ? "0051" : "0061";
    public static String statusCodet1 = PileBleManager.getInstance().isInCountry() ? "0052" : "0062";
    public static String statusCodeu1 = PileBleManager.getInstance().isInCountry() ? "0053" : "0063";

    /**
     * v1 to B1 are fixed in both modes; y1 (0002) and A1 (0060) sit outside the 1000-series around
     * them.
     */
    public static String statusCodev1 = "1000";
    public static String statusCodew1 = "1001";
    public static String statusCodex1 = "1002";
    public static String statusCodey1 = "0002";
    public static String statusCodez1 = "1003";
    public static String statusCodeA1 = "0060";
    public static String statusCodeB1 = "1004";

    /**
     * C1 to H1 come in swapped pairs: C1 is 1008 and D1 1007, E1 100a and F1 1009, G1 100c and H1
     * 100b.
     */
    public static String statusCodeC1 = "1008";
    public static String statusCodeD1 = "1007";
    public static String statusCodeE1 = "100a";
    public static String statusCodeF1 = "1009";
    public static String statusCodeG1 = "100c";
    public static String statusCodeH1 = "100b";
    public static String statusCodeI1 = "100d";
    public static String statusCodeJ1 = "1012";
    public static String statusCodeK1 = "1013";
    public static String statusCodeL1 = "1014";
    public static String statusCodeM1 = "1015";
    /**
     * N1 and O1 are swapped the same way, 10a1 before 10a0.
     */
    public static String statusCodeN1 = "10a1";
    public static String statusCodeO1 = "10a0";
    public static String statusCodeP1 = "10a2";
    public static String statusCodeQ1 = "10a3";

    /**
     * The 11xx group opens with R1 and S1 swapped (1119, 1118), as are X1 and Y1 (1121, 1120).
     */
    public static String statusCodeR1 = "1119";
    public static String statusCodeS1 = "1118";
    public static String statusCodeT1 = "111a";
    public static String statusCodeU1 = "111B";
    public static String statusCodeV1 = "111c";
    public static String statusCodeW1 = "111d";
    public static String statusCodeX1 = "1121";
    public static String statusCodeY1 = "1120";
    /**
     * Z1 restarts at 1100; a2 is 1101, b2 to g2 run 1104 to 1109, and h2 and i2 are 1110 and 1111.
     */
    public static String statusCodeZ1 = "1100";
    public static String statusCodea2 = "1101";
    public static String statusCodeb2 = "1104";
    public static String statusCodec2 = "1105";
    public static String statusCoded2 = "1106";
    public static String statusCodee2 = "1107";
    public static String statusCodef2 = "1108";
    public static String statusCodeg2 = "1109";
    public static String statusCodeh2 = "1110";
    public static String statusCodei2 = "1111";

    /**
     * j2 to m2 (0064 to 0067) pick up one past u1's out-of-country 0063 and are fixed in both
     * modes.
     */
    public static String statusCodej2 = "0064";
    public static String statusCodek2 = "0065";
    public static String statusCodel2 = "0066";
    public static String statusCodem2 = "0067";

    /** Z's partner continues the B0-Y0 run (004f + 1). */
    public static String frameCodeZ0 = "0050";

    // Named codes the screens compare with, each equal to the code it answers.

    // Frame head and results
    public static String FRAME_HEAD = frameCodeLowerB;
    /**
     * Every frame-head alias is frameCodeLowerB's 55aa, and every success alias is
     * frameCodeLowerD's 00.
     */
    public static String frameHead = frameCodeLowerB;
    public static String frameHeader = frameCodeLowerB;
    public static String ACK_SUCCESS = frameCodeLowerD;
    public static String RESULT_OK = frameCodeLowerD;
    public static String RESULT_SUCCESS = frameCodeLowerD;
    public static String resultSuccess = frameCodeLowerD;

    // Home pile: handshake, live data, start / stop, bill, reservation
    public static String pileInfoCommand = statusCodew1;
    /**
     * A command and its reply can share one code: pileInfoCommand, pileInfoReply and
     * DATA_CODE_CONNECT_REPLY all hold w1's 1001.
     */
    public static String pileInfoReply = statusCodew1;
    public static String DATA_CODE_CONNECT_REPLY = statusCodew1;
    /**
     * The gun-state aliases hold b2's 1104, the real-time ones d2's 1106.
     */
    public static String GUN_STATE = statusCodeb2;
    public static String acGunState = statusCodeb2;
    public static String typeGunStatus = statusCodeb2;
    public static String statusCommand = statusCodeb2;
    public static String REAL_TIME_DATA = statusCoded2;
    public static String typeRealTimeData = statusCoded2;
    public static String statusFrameCode = statusCoded2;
    /**
     * Start, stop and completion take K1 (1013), M1 (1015) and e2 (1107); typeStopReply shares
     * END_CHARGE's code.
     */
    public static String START_CHARGE_ACK = statusCodeK1;
    public static String typeChargeStart = statusCodeK1;
    public static String END_CHARGE = statusCodeM1;
    public static String typeChargeStop = statusCodeM1;
    public static String typeStopReply = statusCodeM1;
    public static String CHARGE_COMPLETE = statusCodee2;
    public static String typeChargeEnd = statusCodee2;
    /**
     * Bill aliases hold g2's 1109; the reservation replies use S1 (1118), T1 (111a) and V1 (111c),
     * and APPOINTMENT_INFO holds Y1's 1120.
     */
    public static String BILL_UPLOAD = statusCodeg2;
    public static String typeOrderRecord = statusCodeg2;
    public static String appointReply = statusCodeS1;
    public static String cancelAppointReply = statusCodeT1;
    public static String appointEndReport = statusCodeV1;
    public static String APPOINTMENT_END = statusCodeV1;
    public static String APPOINTMENT_INFO = statusCodeY1;

    // Installer tools: the reply to the tools heartbeat (0002 + 1) serves as the common reply
    public static String pileInfoNotify = "0003";
    /**
     * Each common-reply alias copies pileInfoNotify's 0003, so changing pileInfoNotify at run time
     * leaves them at 0003.
     */
    public static String DATA_CODE_COMMON_REPLY = pileInfoNotify;
    public static String CMD_GENERAL_RESPONSE = pileInfoNotify;
    public static String CMD_ACK = pileInfoNotify;
    public static String genericReply = pileInfoNotify;
    public static String REPAIR_PASSWORD_FRAME = frameCodeLowerG;
    /**
     * Every QUERY code in this group sits two below its SET partner, skipping one code: C and E
     * give 0019 and 001b, and G/I, K/M, the price pair O/Q and the rate-period pairs follow the
     * same step.
     */
    public static String QUERY_PILE_SETTINGS_1 = frameCodeC;
    public static String SET_PILE_SETTINGS_1 = frameCodeE;
    public static String QUERY_PILE_SETTINGS_2 = frameCodeG;
    /**
     * CMD_DEVICE_INFO_REPLY shares QUERY_PILE_SETTINGS_2's 001d.
     */
    public static String CMD_DEVICE_INFO_REPLY = frameCodeG;
    public static String SET_PILE_SETTINGS_2 = frameCodeI;
    public static String QUERY_PILE_SETTINGS_3 = frameCodeK;
    public static String SET_PILE_SETTINGS_3 = frameCodeM;
    /**
     * Settings group 4 is mode-dependent: query and set are 0047 and 0049 in country mode, 0057
     * and 0059 otherwise, where they match CMD_SET_MESH_WIFI_REPLY and frameCodeLowerY0.
     */
    public static String QUERY_PILE_SETTINGS_4 = statusCodeg1;
    public static String SET_PILE_SETTINGS_4 = statusCodei1;
    public static String QUERY_PEAK_VALLEY_PRICES = frameCodeO;
    public static String SET_PEAK_VALLEY_PRICES = frameCodeQ;
    public static String QUERY_RATE_PERIODS_1_4 = frameCodeS;
    public static String SET_RATE_PERIODS_1_4 = frameCodeU;
    public static String QUERY_RATE_PERIODS_5_8 = frameCodeW;
    public static String SET_RATE_PERIODS_5_8 = frameCodeY;
    /**
     * The third rate-period pair moves to the lowercase partners LowerA0 and LowerC0, 0031 and
     * 0033, after Y's 002f ends the uppercase run.
     */
    public static String QUERY_RATE_PERIODS_9_12 = frameCodeLowerA0;
    public static String SET_RATE_PERIODS_9_12 = frameCodeLowerC0;
    public static String QUERY_CARD_SETTINGS = frameCodeLowerE0;
    public static String cardParametersReply = frameCodeLowerE0;
    public static String SET_CARD_SETTINGS = frameCodeLowerG0;
    public static String cardParametersSetReply = frameCodeLowerG0;
    /**
     * Network group 1 (0039, 003b) holds the same values as frameCodeC0 and E0.
     */
    public static String QUERY_NETWORK_SETTINGS_1 = frameCodeLowerI0;
    public static String CMD_SERVER_ADDRESS_REPLY = frameCodeLowerI0;
    public static String SET_NETWORK_SETTINGS_1 = frameCodeLowerK0;
    public static String CMD_SET_SERVER_ADDRESS_REPLY = frameCodeLowerK0;
    public static String QUERY_NETWORK_SETTINGS_2 = frameCodeLowerQ0;
    public static String CMD_NETWORK_ADDRESS_REPLY = frameCodeLowerQ0;
    public static String SET_NETWORK_SETTINGS_2 = frameCodeLowerS0;
    public static String CMD_SET_NETWORK_ADDRESS_REPLY = frameCodeLowerS0;
    /**
     * Network group 3 jumps to LowerU0 (0055) and LowerW0 (0057).
     */
    public static String QUERY_NETWORK_SETTINGS_3 = frameCodeLowerU0;
    public static String CMD_MESH_WIFI_REPLY = frameCodeLowerU0;
    public static String CMD_SET_MESH_WIFI_REPLY = frameCodeLowerW0;
    /**
     * The charge-parameter and record codes below copy mode-dependent status codes, so each holds
     * the in-country or out-of-country value chosen at class initialisation;
     * chargeParametersReply, for one, is 0041 or 0051.
     */
    public static String chargeParametersReply = statusCodea1;
    public static String chargeParametersSetReply = statusCodec1;
    public static String CMD_QUERY_CHARGE_RECORD = statusCodem1;
    public static String CMD_CLEAR_CHARGE_RECORD = statusCodeo1;
    public static String DATA_CODE_CHARGING_RECORD = statusCodeq1;
    /**
     * Fault record query and clear are s1 and u1: 0051 and 0053 in country mode, 0061 and 0063
     * otherwise.
     */
    public static String CMD_QUERY_FAULT_RECORD = statusCodes1;
    public static String CMD_CLEAR_FAULT_RECORD = statusCodeu1;
}
