package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Surface 输出
 */
@RequiresApi(21)
@AutoValue
public abstract class SurfaceOutput {

    /**
     * @param format 数据格式
     */
    @NonNull
    public static SurfaceOutput of(@NonNull Surface surface, @NonNull Size size, int format) {
        // Values go into the generated value class, whose equals and hashCode cover surface, size
        // and format.
        return new AutoValue_SurfaceOutput(surface, size, format);
    }

    /**
     * 获取输出数据对应的 {@link Surface}
     */
    @NonNull
    public abstract Surface getSurface();

    /**
     * 获取 surface 产出数据的尺寸
     */
    @NonNull
    public abstract Size getSize();

    /**
     * 获取 surface 产出数据的格式
     */
    public abstract int getFormat();
}
