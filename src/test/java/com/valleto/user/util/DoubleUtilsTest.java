package com.valleto.user.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices on the lawyer and translator screens: hourly price, and the price of 5 minutes. */
@RunWith(RobolectricTestRunner.class)
public class DoubleUtilsTest {

	@Test
	public void pricesRoundHalfUpToTwoDecimals() {
		assertEquals("150.00", DoubleUtils.forMat("150", 2));
		assertEquals("2.35", DoubleUtils.forMat("2.345", 2));
		assertEquals("12.50", DoubleUtils.forMat("" + Double.parseDouble("150") / 12.0, 2));
	}
}
