/*
 * Wraps Unit so getValue always throws; the create factory returns an ErrorMessageValue, whose
 * resolve passes its message to ErrorUtils.create and whose toString returns it.
 */
package unnamed

public abstract class ConstantErrorValue : ValueWrapper2<Unit>(Unit) {
    override fun getValue() {
        throw UnsupportedOperationException()
    }

    public companion object {
        public fun create(message: String): ConstantErrorValue = ErrorMessageValue(message)
    }

    public class ErrorMessageValue(private val message: String) : ConstantErrorValue() {
        override fun resolve(module: ModuleDescriptor): Type = ErrorUtils.create(message)
        override fun toString(): String = message
    }
}
