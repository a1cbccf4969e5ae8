package com.bumptech.glide

import android.view.View

/** The app's merged view helpers and checks. */
object c {
    @JvmStatic
    fun l0(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun K0(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun n0(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun D0(view: View, onClick: (View) -> Any?) = view.setOnClickListener { onClick(it) }

    @JvmStatic
    fun <T> U(value: T): T = checkNotNull(value)

    @JvmStatic
    fun O(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)

    @JvmStatic
    fun J(digit: Char): Int = Character.digit(digit, 16).also { require(it >= 0) { "Unexpected hex digit: $digit" } }
}
