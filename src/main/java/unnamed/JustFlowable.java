/*
 * Keeps one value; each subscriber gets a new cg7 holding it, and get returns that same value.
 */
package unnamed;

public final class JustFlowable<T> extends mn6<T> implements cr6<T> {
    public JustFlowable(final T value) {
        this.value = value;
    }

    @Override
    public void I6(zg9<? super T> s) {
        s.h(new cg7<T>(s, value));
    }

    private final T value;

    @Override
    public T get() {
        return value;
    }
}
