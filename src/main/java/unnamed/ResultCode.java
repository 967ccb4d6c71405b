/*
 * Names the numeric codes a server response can carry. Each constant holds one int fixed at
 * construction, and all five accessors return that same int unchanged.
 */
package unnamed;

/**
 * Response codes the server sends back; the same numbers as net.config.HttpCode.
 */
public enum ResultCode {
    SUCCESS(0),
    UNAUTHORIZED(44444),
    SCAN_FAIL(1),
    CHARGING_GUN_CHARGING(900101),
    UNABLE_CONTINUOUSLY_CHARGE(900072),
    USER_NOT_REGISTERED(32005),
    UNABLE_TO_USE_WALLET(900050);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() { return code; }

    public int code() { return code; }

    public int getValue() { return code; }

    public int value() { return code; }

    public int handleCode() { return code; }
}
