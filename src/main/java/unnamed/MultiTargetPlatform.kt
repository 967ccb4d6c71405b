/*
 * Sealed, comparable platform type with a shared a88 key named MULTI_TARGET_PLATFORM.
 */
package unnamed

sealed class MultiTargetPlatform : Comparable<MultiTargetPlatform> {
    companion object {
        @JvmField
        val platformKey = a88.a<MultiTargetPlatform>("MULTI_TARGET_PLATFORM")
    }
}
