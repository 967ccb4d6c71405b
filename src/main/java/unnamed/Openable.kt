/*
 * Marks an element that exposes whether it is currently open.
 */
package unnamed

interface Openable : Element {
    val isOpen: Boolean
}
