/*
 * Contract for camera controls on API 21 and above, where each operation returns a
 * ListenableFuture instead of a direct result, with ControlException declared as the checked
 * exception type that goes with it.
 */
package unnamed;

@RequiresApi(21)
public interface DeviceControl {

    public static final class ControlException extends Exception {
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public ControlException(@NonNull String message) {
            super(message);
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public ControlException(@NonNull String message, @NonNull Throwable cause) {
            super(message, cause);
        }
    }

    @NonNull
    ListenableFuture<CaptureResult> applyConfig(@NonNull CaptureConfig request);

    @NonNull
    ListenableFuture<Integer> setMode(int meteringMode);

    @NonNull
    ListenableFuture<Void> setExposure(float exposure);

    @NonNull
    ListenableFuture<Void> setTorch(boolean enable);

    /**
     * The annotation limits ratio to the closed range 0 to 1.
     */
    @NonNull
    ListenableFuture<Void> setZoom(@FloatRange(from = 0, to = 1) float ratio);

    @NonNull
    ListenableFuture<Void> stop();

}
