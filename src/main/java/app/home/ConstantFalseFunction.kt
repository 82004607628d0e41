package app.home

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class ConstantFalseFunction : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): () -> Boolean {
        return FalseSupplier
    }

    override fun onNavigateUp(): Boolean {
        return FalseSupplier()
    }

    /**
     * This is equal to any OnNavigateUpListener adapter whose delegate is FalseSupplier, which matches hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener &&
                other is FunctionAdapter &&
                FalseSupplier == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return FalseSupplier.hashCode()
    }
}
