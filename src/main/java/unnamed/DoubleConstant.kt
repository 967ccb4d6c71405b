package unnamed

class DoubleConstant(value: Double): ll8<Double>(value){
    override fun a(module: a88): kq8 {
        return module.s().H()
    }

    override fun toString(): String {
        return "${b()}.toDouble()"
    }
}
