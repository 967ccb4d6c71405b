package unnamed;

import java.io.Serializable;

/**
 * Holds either one non-null reference or none; subclasses Present and Absent supply the behaviour.
 */
@RequiresApi(21)
public abstract class Optional<T> implements Serializable {
    /**
     * Fixed serial version for this abstract base type.
     */
    private static final long serialVersionUID = 0;

    /**
     * Returns an {@link Optional} instance with no contained reference.
     *
     * @param <T> the value type
     * @return an empty {@link Optional}
     */
    @NonNull
    public static <T> Optional<T> absent() {
        // Delegates to Absent.withType, typed to the caller's T.
        return Absent.withType();
    }

    /**
     * Returns an {@link Optional} instance containing the given reference after checking it
     * for {@code null}. To have {@code null} treated as {@linkplain #absent() absent}, use
     * {@link #fromNullable} instead.
     */
    @NonNull
    public static <T> Optional<T> of(@NonNull T reference) {
        // Null is rejected here; fromNullable maps null to absent instead.
        return new Present<>(Preconditions.checkNotNull(reference));
    }

    /**
     * If {@code nullableReference} is non-null, returns an {@link Optional} instance containing
     * that reference; otherwise returns {@link Optional#absent}.
     */
    @NonNull
    public static <T> Optional<T> fromNullable(@Nullable2 T reference) {
        // Only null gives absent; any other reference, even an empty one, is wrapped.
        return (reference == null) ? Optional.<T>absent() : new Present<>(reference);
    }

    /**
     * Returns {@code true} if this holder contains a (non-null) instance.
     */
    public abstract boolean isPresent();

    /**
     * Returns the contained instance if it is present; {@code defaultValue} otherwise.
     *
     * @param defaultValue the default value to be returned if this is {@linkplain #isPresent() not
     *                     present}
     * @return the contained instance if it is present; {@code defaultValue} otherwise
     */
    @NonNull
    public abstract T getOrDefault(@NonNull T defaultValue);

    /**
     * Returns the contained instance if it is present; otherwise returns the result produced by the
     * supplying instance.
     *
     * @param supplier the supplying instance to produce and return the resulting value if this
     *                 instance is {@linkplain #isPresent() not present}
     * @return the contained instance if it is present; the result of the supplier otherwise
     */
    @NonNull
    public abstract T getOrSupplier(@NonNull Supplier2<? extends T> supplier);

    /**
     * Returns the contained instance if it is present; {@code null} otherwise.
     */
    @Nullable2
    public abstract T orNull();

    /**
     * Returns this {@code Optional} if it has a value present; {@code secondChoice} otherwise.
     */
    @NonNull
    public abstract Optional<T> or(@NonNull Optional<? extends T> secondChoice);

    /**
     * Returns the contained instance.
     */
    @NonNull
    public abstract T get();

    /**
     * Concrete subclasses must define equality and a hash code that agrees with it.
     */
    @Override
    public abstract boolean equals(@Nullable2 Object object);

    @Override
    public abstract int hashCode();

    /**
     * Concrete subclasses must supply a non-null text form.
     */
    @Override
    @NonNull
    public abstract String toString();
}
