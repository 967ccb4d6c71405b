/*
 * Holds a Short constant. a() returns module.s().b0(), and toString adds ".toShort()" after b().
 */
package unnamed

class ShortValue(value: Short) : sl8<Short>(value) {
    override fun a(module: a88): kq8 {
        return module.s().b0()
    }

    override fun toString() = "${b()}.toShort()"
}
