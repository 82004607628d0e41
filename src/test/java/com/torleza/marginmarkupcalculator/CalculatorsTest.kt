/*
 * Robolectric tests that drive each of the five calculator screens through their bound views. They
 * type into the input layouts, click calculate and clear, then read toasts, result texts,
 * visibilities and enabled states. Each test starts its own HomeActivity, so the shared
 * calculation counter starts at zero and each test checks how many successful calculations it
 * added. Rejected input never counts. The margin-markup screen is the start screen; the others are
 * opened through their drawer items.
 */
package com.torleza.marginmarkupcalculator

import android.view.View
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.ProfitLossMarkupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity and a
     * counter starting at zero.
     */
    private val activity = startHome()

    @Test
    fun marginMarkupDerivesTheMissingValuesAndClears() {
        val screen = activity.screen as MarginMarkupFragment
        with(screen.binding) {
            // Worked numbers: cost 80 and sale 100 give a profit of 20, a margin of 20/100 = 20%
            // and a markup of 20/80 = 25%.
            costPriceTil.type("80"); salePriceTil.type("100")
            calculate.performClick()
            assertEquals("Cost Price : 80.0\nSale Price : 100.0\nMargin : 20%\nMarkup : 25%", results.text.toString())
            assertEquals(View.VISIBLE, result.visibility)
            assertEquals("20%", marginTil.text); assertEquals("25%", markupTil.text)
            // After a result every input is locked until the clear control is used.
            assertTrue(listOf(costPriceTil, salePriceTil, marginTil, markupTil).none { it.editText!!.isEnabled })
            assertEquals(View.VISIBLE, pieChart.visibility)
            // The chart values are compared as a set, so their order is not checked.
            assertEquals(setOf(20f, 25f, 80f, 100f), pieChart.data.dataSets[0].entries.map { it.value }.toSet())

            // fab is this screen's clear control. It empties and unlocks all four fields and
            // blanks the results text. It hides the result view while keeping its space, and
            // removes the chart from the layout.
            fab.performClick()
            assertTrue(listOf(costPriceTil, salePriceTil, marginTil, markupTil).all { it.text.isEmpty() && it.editText!!.isEnabled })
            assertEquals("", results.text.toString())
            assertEquals(View.INVISIBLE, result.visibility)
            assertEquals(View.GONE, pieChart.visibility)

            // Each pair of one price and one ratio gives the other price.
            for ((filled, expected) in listOf(
                listOf(costPriceTil to "80", marginTil to "20") to (salePriceTil to "100"),
                listOf(costPriceTil to "80", markupTil to "25") to (salePriceTil to "100"),
                listOf(salePriceTil to "100", marginTil to "20") to (costPriceTil to "80"),
                listOf(salePriceTil to "100", markupTil to "25") to (costPriceTil to "80"),
            )) {
                // Clearing first unlocks the fields locked by the previous result.
                fab.performClick()
                filled.forEach { (field, value) -> field.type(value) }
                // For example, sale 100 with margin 20% gives cost 100 × (1 − 0.20) = 80, and cost
                // 80 with markup 25% gives sale 80 × 1.25 = 100.
                calculate.performClick()
                assertEquals(expected.second, expected.first.text)
            }
        }
        // One calculation at the start plus the four pairs makes five.
        assertEquals(5, activity.singletonData.calculationCount)
    }

    @Test
    fun marginMarkupExplainsInputsItCannotUse() {
        with((activity.screen as MarginMarkupFragment).binding) {
            // Two ratios alone fix no price, so the screen asks for one more field.
            marginTil.type("20"); markupTil.type("25")
            calculate.performClick()
            assertEquals("The combination not good ... please enter one more field", lastToast())
            // A single price is fewer than the two values needed.
            fab.performClick(); costPriceTil.type("80")
            calculate.performClick()
            assertEquals("Please Enter at least two values", lastToast())
            // Non-numeric text leads to the error toast; only its opening is checked, since the
            // rest carries the failure detail.
            salePriceTil.type("abc")
            calculate.performClick()
            assertTrue(lastToast()!!.startsWith("Oops Something Is Wrong With Your Inputs ("))
            assertEquals(View.INVISIBLE, result.visibility)
        }
        // None of the three rejected attempts counts as a calculation.
        assertEquals(0, activity.singletonData.calculationCount)
    }

    @Test
    fun grossProfitMargin() {
        val screen = activity.open<GrossProfitMarginFragment>(R.id.grossProfitMarginFragment)
        // The fragment and the activity must hold the same shared data object, which is why the
        // activity's counter reflects every screen.
        assertSame(activity.singletonData, screen.singletonData)
        with(screen.binding) {
            // Net sales is checked first, so it is the error reported even when only COGS is
            // filled.
            calculateBtn.performClick()
            assertEquals("Net Sales (Revenue) Is Required", lastToast())
            cogsTil.type("150"); calculateBtn.performClick()
            assertEquals("Net Sales (Revenue) Is Required", lastToast())
            // Typing an empty string clears COGS, leaving only net sales filled.
            cogsTil.type(""); netSalesTil.type("200"); calculateBtn.performClick()
            assertEquals("Cost Of Goods Sold (COGS) Is Required", lastToast())
            assertEquals(View.GONE, grossMarginResultBox.visibility)

            // Sales 200 with COGS 150 give a profit of 50 and a margin of 50/200 = 25.0 %, shown
            // with one decimal and a spaced percent sign.
            cogsTil.type("150"); calculateBtn.performClick()
            assertEquals("25.0 %", grossMarginResult.text.toString())
            assertEquals("50.0", profitAmountResult.text.toString())
            assertEquals(View.VISIBLE, grossMarginResultBox.visibility)
            assertEquals(View.VISIBLE, profitAmountResultBox.visibility)
            // Calculate and both inputs stay disabled until clear is pressed.
            assertFalse(calculateBtn.isEnabled || netSalesTil.isEnabled || cogsTil.isEnabled)

            clearButton.performClick()
            // Joining the four texts checks that all of them are empty in one assertion.
            assertEquals("", netSalesTil.text + cogsTil.text + grossMarginResult.text + profitAmountResult.text)
            assertEquals(View.GONE, grossMarginResultBox.visibility)
            assertEquals(View.GONE, profitAmountResultBox.visibility)
            assertTrue(calculateBtn.isEnabled && netSalesTil.isEnabled && cogsTil.isEnabled)
        }
        assertEquals(1, activity.singletonData.calculationCount)
    }

    @Test
    fun netProfitMargin() {
        val screen = activity.open<NetProfitMarginFragment>(R.id.netProfitMarginFragment)
        with(screen.binding) {
            // Net profit is required before total revenue.
            calculateBtn.performClick()
            assertEquals("Net Profit Is Required", lastToast())
            netProfitTil.type("15"); calculateBtn.performClick()
            assertEquals("Total Revenue Is Required", lastToast())
            // 15 / 60 = 25.0 %.
            totalRevenueTil.type("60"); calculateBtn.performClick()
            assertEquals("25.0 %", netProfitMarginResult.text.toString())
            assertEquals(View.VISIBLE, netProfitMarginResultBox.visibility)
            assertFalse(calculateBtn.isEnabled || netProfitTil.isEnabled || totalRevenueTil.isEnabled)

            clearButton.performClick()
            assertEquals("", netProfitTil.text + totalRevenueTil.text + netProfitMarginResult.text)
            assertEquals(View.GONE, netProfitMarginResultBox.visibility)
            assertTrue(calculateBtn.isEnabled && netProfitTil.isEnabled && totalRevenueTil.isEnabled)
        }
        assertEquals(1, activity.singletonData.calculationCount)
    }

    @Test
    fun operatingMargin() {
        val screen = activity.open<OperatingMarginFragment>(R.id.operatingMarginFragment)
        with(screen.binding) {
            calculateBtn.performClick()
            assertEquals("Operating Income Is Required", lastToast())
            operatingProfitTil.type("30"); calculateBtn.performClick()
            assertEquals("Revenues Is Required", lastToast())
            // 30 / 120 = 25.0 %.
            revenuesTil.type("120"); calculateBtn.performClick()
            assertEquals("25.0 %", operatingMarginResult.text.toString())
            assertEquals(View.VISIBLE, operatingMarginResultBox.visibility)
            assertFalse(calculateBtn.isEnabled || operatingProfitTil.isEnabled || revenuesTil.isEnabled)

            clearButton.performClick()
            assertEquals("", operatingProfitTil.text + revenuesTil.text + operatingMarginResult.text)
            assertEquals(View.GONE, operatingMarginResultBox.visibility)
            assertTrue(calculateBtn.isEnabled && operatingProfitTil.isEnabled && revenuesTil.isEnabled)
        }
        assertEquals(1, activity.singletonData.calculationCount)
    }

    @Test
    fun profitLossMarkup() {
        val screen = activity.open<ProfitLossMarkupFragment>(R.id.profitLossMarkupFragment)
        with(screen.binding) {
            calculateBtn.performClick()
            assertEquals("Cost Price Is Required", lastToast())
            costPriceTil.type("100"); calculateBtn.performClick()
            assertEquals("Selling Price Is Required", lastToast())
            // Cost 100 and selling 120 give a profit of 20, shown unsigned, and a markup of 20/100
            // = 20.0 %.
            sellingPriceTil.type("120"); calculateBtn.performClick()
            assertEquals("Profit", profitLossLabel.text.toString())
            assertEquals("20.0", profitLossResult.text.toString())
            assertEquals("20.0 %", markupResult.text.toString())
            assertEquals(View.VISIBLE, profitLossResultBox.visibility)
            assertEquals(View.VISIBLE, markupResultBox.visibility)
            assertFalse(calculateBtn.isEnabled || costPriceTil.isEnabled || sellingPriceTil.isEnabled)

            clearButton.performClick()
            assertEquals("", costPriceTil.text + sellingPriceTil.text + profitLossResult.text + markupResult.text)
            assertEquals(View.GONE, profitLossResultBox.visibility)
            assertTrue(calculateBtn.isEnabled && costPriceTil.isEnabled && sellingPriceTil.isEnabled)

            // Cost 100 and selling 80 switch the label to Loss. The amount stays unsigned at 20.0,
            // while the markup keeps its sign as -20.0 %.
            costPriceTil.type("100"); sellingPriceTil.type("80"); calculateBtn.performClick()
            assertEquals("Loss", profitLossLabel.text.toString())
            assertEquals("20.0", profitLossResult.text.toString())
            assertEquals("-20.0 %", markupResult.text.toString())
        }
        // Both successful calculations count; the empty and half-filled clicks do not.
        assertEquals(2, activity.singletonData.calculationCount)
    }
}
