/*
 * Declares a marker interface that extends KMappedMarker and adds no members.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

interface KMutableIterator : KMappedMarker
