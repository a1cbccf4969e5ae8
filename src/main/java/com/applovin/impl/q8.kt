package com.applovin.impl

/**
 * The clock the interstitial interval is measured with.
 */
object q8 {
    /** Now, in milliseconds since the epoch. */
    @JvmStatic
    fun d(): Long = System.currentTimeMillis()
}
