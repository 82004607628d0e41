package app.home

import kotlin.jvm.internal.FunctionAdapter
import n1.b_2

class ConstantFalseFunction : b_2.a_2, FunctionAdapter {
    override fun getFunctionDelegate(): () -> Boolean {
        return FalseSupplier
    }

    override fun b(): Boolean {
        return FalseSupplier()
    }

    /**
     * This is equal to any b_2.a_2 adapter whose delegate is FalseSupplier, which matches hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        return other is b_2.a_2 &&
                other is FunctionAdapter &&
                FalseSupplier == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return FalseSupplier.hashCode()
    }
}
