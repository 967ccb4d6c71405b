/*
 * Immutable holder of a non-null Throwable. Its equality is a value equality against any
 * ObservableState.ErrorWrapper that carries an equal error.
 */
package unnamed;

import java.util.Objects;

public final class ErrorResult extends ObservableState.ErrorWrapper {
  private final Throwable error;

  public ErrorResult(Throwable error) {
    // A null error fails here with a NullPointerException whose message is "Null error", so
    // getError, equals and hashCode never see null.
    this.error = Objects.requireNonNull(error, "Null error");
  }

  @Override
  @NonNullable
  public Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ErrorWrapper subtype is accepted, not only ErrorResult, so equality rests on getError()
    // alone.
    if (o instanceof ObservableState.ErrorWrapper) {
      ObservableState.ErrorWrapper that = (ObservableState.ErrorWrapper) o;
      return error.equals(that.getError());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR error.hashCode(); it uses only the error, as equals does.
    int h = 1;
    h *= 1000003;
    h ^= error.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ErrorWrapper{" +
        "error=" + error +
        "}";
  }
}
