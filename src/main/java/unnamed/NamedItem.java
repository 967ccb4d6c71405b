/*
 * Exposes a display name; the shared EMPTY instance returns a null name.
 */
package unnamed;

public interface NamedItem {
    String getName();
    NamedItem EMPTY = new NamedItem() {
        @Override
        public String getName() {
            return null;
        }
    };
}
