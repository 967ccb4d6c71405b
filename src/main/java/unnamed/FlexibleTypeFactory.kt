package unnamed

interface FlexibleTypeFactory {
    /**
     * Creates a flexible type with the given id from its lower and upper bounds.
     */
    fun createFlexibleType(
        proto: ProtoType,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType
    ): ResolvedType

    /**
     * Placeholder for contexts with no flexible types; any call throws IllegalArgumentException
     * rather than building a type.
     */
    object UnsupportedFactory : FlexibleTypeFactory {
        override fun createFlexibleType(
            proto: ProtoType,
            flexibleId: String,
            lowerBound: SimpleType,
            upperBound: SimpleType
        ): ResolvedType {
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
