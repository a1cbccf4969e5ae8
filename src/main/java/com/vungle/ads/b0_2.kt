/*
 * Function object that returns adProvider.constructAdInternal called with the provider's own
 * context.
 */
package com.vungle.ads

import com.vungle.ads.internal.v_2

class b0_2(private val adProvider: e0_2) : () -> v_2 {

    override fun invoke(): v_2 =
        adProvider.constructAdInternal(adProvider.context)
}
