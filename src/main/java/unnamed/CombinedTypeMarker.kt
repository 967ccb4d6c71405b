/*
 * Declares one marker type that is both an ElementMarker and a TypeMarker.
 */
package unnamed

interface CombinedTypeMarker : ElementMarker, TypeMarker
