package unnamed

/**
 * Shared interface for anything capable of supporting annotations.
 */
internal interface Annotated {
    /**
     * All annotations currently attached to this [Annotated] object.
     */
    val annotations: Annotations
}
