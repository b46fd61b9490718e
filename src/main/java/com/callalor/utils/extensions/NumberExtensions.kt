package com.callalor.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounded half up to [decimals] places: 12.345.round() is 12.35. */
fun Double.round(decimals: Int = 2): Double =
    BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()
