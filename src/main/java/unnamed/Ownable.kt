/*
 * An annotated item that additionally exposes its associated source element.
 */
package unnamed

interface Ownable : Annotated {
    val source: SourceElement
}
