/*
 * A Float-valued ll8 whose toString appends .toFloat() to the text of b().
 */
package unnamed

class ql8(value: Float) : ll8<Float>(value) {
    override fun a(module: a88): kq8 = module.s().I()

    override fun toString(): String = "${b()}.toFloat()"
}
