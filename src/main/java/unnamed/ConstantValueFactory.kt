/*
 * Wraps plain Kotlin values in constant-value objects. Scalars map one to one, primitive arrays
 * become an ArrayValue whose type is resolved later from a module's built-ins, and null becomes
 * NullValue.
 */
package unnamed

object ConstantValueFactory {
    /**
     * Converts each element through toConstantValue and drops any that give null; for example,
     * intArrayOf(1, 2) yields two IntTypeConstant entries typed by PrimitiveType.INT.
     */
    private fun createArrayValueFromList(list: List<*>, componentType: PrimitiveType): ArrayValue {
        val values = ArrayList<ValueWrapper2<*>>()

        for (value in list) {
            toConstantValue(value)?.let { values += it }
        }

        return ArrayValue(values) { module ->
            module.builtIns.getPrimitiveArrayKotlinType(componentType)
        }
    }

    /**
     * Takes values that are already wrapped and returns a fixed type for every module.
     */
    fun createArrayValue(value: List<ValueWrapper2<*>>, type: ResolvedType): ArrayValue {
        return ArrayValue(value) { type }
    }

    fun toConstantValue(value: Any?): ValueWrapper2<*>? = when (value) {
        is Byte -> ByteValue(value)
        is Short -> ShortValue(value)
        is Int -> IntTypeConstant(value)
        is Long -> LongValue(value)
        is Char -> CharValue(value)
        is Float -> FloatConstantValue(value)
        is Double -> DoubleConstant(value)
        is Boolean -> BooleanValue(value)
        is String -> StringValue(value)

        is ByteArray -> createArrayValueFromList(value.toList(), PrimitiveType.BYTE)
        is ShortArray -> createArrayValueFromList(value.toList(), PrimitiveType.SHORT)
        is IntArray -> createArrayValueFromList(value.toList(), PrimitiveType.INT)
        is LongArray -> createArrayValueFromList(value.toList(), PrimitiveType.LONG)
        is CharArray -> createArrayValueFromList(value.toList(), PrimitiveType.CHAR)
        is FloatArray -> createArrayValueFromList(value.toList(), PrimitiveType.FLOAT)
        is DoubleArray -> createArrayValueFromList(value.toList(), PrimitiveType.DOUBLE)
        is BooleanArray -> createArrayValueFromList(value.toList(), PrimitiveType.BOOLEAN)

        // A real null becomes NullValue, while unsupported types such as lists fall to the last
        // branch and return null.
        null -> NullValue()

        else -> null
    }
}
