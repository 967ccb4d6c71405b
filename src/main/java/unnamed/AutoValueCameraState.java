/*
 * Immutable value pairing a required camera state type with an optional error, compared by value
 * against any CameraState. The constructor rejects a null type, so equals and hashCode dereference
 * it freely while treating the error as nullable; both use the same two fields, which keeps equal
 * objects hashing alike.
 */
package unnamed;

import java.util.Objects;

public final class AutoValueCameraState extends CameraState {

    private final CameraState.Type type;

    private final CameraState.StateError error;

    public AutoValueCameraState(CameraState.Type type, @Nullable2 CameraState.StateError error) {
        // Throws NullPointerException with the message "Null type" when type is null; error is
        // stored as given, null included.
        this.type =  Objects.requireNonNull(type, "Null type");
        this.error = error;
    }

    @Override
    @Nullable2
    public CameraState.StateError getError() {
        return this.error;
    }

    @Override
    @NonNull
    public CameraState.Type getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CameraState is compared through its getters, so an instance of another subclass with
        // the same type and error counts as equal.
        if (obj instanceof CameraState) {
            CameraState other = (CameraState) obj;
            if (!this.type.equals(other.getType())) {
                return false;
            }
            CameraState.StateError error = this.error;
            if (error == null) {
                if (other.getError() != null) {
                    return false;
                }
            } else if (!error.equals(other.getError())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        CameraState.StateError error = this.error;
        return hashCode ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
