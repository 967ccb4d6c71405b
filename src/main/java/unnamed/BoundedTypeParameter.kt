/*
 * Extends ze8 with a getter returning a collection of af8 values.
 */
package unnamed

interface BoundedTypeParameter : ze8 {
    fun getUpperBounds(): Collection<af8>
}
