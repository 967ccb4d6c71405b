/*
 * resolve ignores all three arguments and always returns null.
 */
package unnamed;

public final class StringResolver {
    @k2
    public static String resolve(nz registrar, String key, String value) {
        return null;
    }
}
