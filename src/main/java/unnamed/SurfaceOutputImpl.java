package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Provides a single {@link Surface} that is available immediately.
 */
@RequiresApi(21)
public final class SurfaceOutputImpl extends SurfaceOutputBase {
    private final Surface surface;

    /**
     * Constructs an instance.
     *
     * @param surface    the single surface that will be provided to users.
     * @param outputSize the size of the output.
     * @param format     the format passed on to the base class.
     */
    public SurfaceOutputImpl(@NonNull Surface surface, @NonNull Size outputSize, int format) {
        // Size and format go to the base class.
        super(outputSize, format);
        this.surface = surface;
    }

    @NonNull
    @Override
    public ListenableFuture<Surface> getSurface() {
        // Returns an already-completed future holding the same surface on every call.
        return Futures.immediateFuture(surface);
    }

    /**
     * Leaves size and format to the base class's no-argument constructor.
     */
    public SurfaceOutputImpl(@NonNull Surface surface) {
        this.surface = surface;
    }
}
