/*
 * Holds an Int constant whose type is always the module's built-in Int.
 */
package unnamed

class IntTypeConstant(value: Int) : TypeConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.intType
}
