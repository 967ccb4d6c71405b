package unnamed;

public interface NamedItem {
    @tg9
    String getName();
    /**
     * A shared instance whose getName() always returns null.
     */
    NamedItem EMPTY = new NamedItem() {
        @tg9
        @Override
        public String getName() {
            return null;
        }
    };
}
