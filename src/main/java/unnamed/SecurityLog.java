/*
 * Static logging methods that each take a message and a name. Every one except logVerbose passes
 * the message to formatMessage, which prepends TAG; the name and Throwable arguments are not read.
 */
package unnamed;

public class SecurityLog {

    private static final String TAG = "SecurityComp10105309: ";

    // The formatted message is built but not written anywhere.
    private static String formatMessage(String message){
        return TAG + message;
    }

    public static void logException(String message, String name, Throwable th) {
        formatMessage(message);
    }

    public static void logDebug(String message, String name) {
        formatMessage(message);
    }

    public static void logInfo(String message, String name) {
        formatMessage(message);
    }

    public static void logWarning(String message, String name) {
        formatMessage(message);
    }

    public static void logError(String message, String name) {
        formatMessage(message);
    }

    public static void logVerbose(String message, String name) {
    }
}
