/*
 * Function object that looks up the a_2 service through a2_2.getInstance for the stored context on
 * every call.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.executor.a_2

class a1_2(private val context: Context) : () -> a_2 {

    override operator fun invoke() =
        a2_2.getInstance(context).getService(a_2::class.java)
}
