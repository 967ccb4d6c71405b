/*
 * Names three charge-stop modes as constants: IMMEDIATE, BOUNDARY and END.
 */
package unnamed;

public enum ChargeStopMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
