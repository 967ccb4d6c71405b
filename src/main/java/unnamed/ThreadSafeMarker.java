/*
 * Declares an annotation with no members. Without @Retention it defaults to class retention, so
 * reflection cannot see it at runtime.
 */
package unnamed;

public @interface ThreadSafeMarker {}
