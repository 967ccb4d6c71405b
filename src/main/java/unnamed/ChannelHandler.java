/*
 * Adds unbinding and bound checks for channel items, from API 21.
 */
package unnamed;

@RequiresApi(21)
public interface ChannelHandler extends BaseChannelHandler {
    void unbind(@NonNull ChannelItem... items);

    void unbindAll();

    boolean isBound(@NonNull ChannelItem item);
}
