package unnamed

/**
 * 标记接口，无成员。
 */
interface BaseAdapterMarker
