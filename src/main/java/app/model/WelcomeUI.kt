/*
 * Holds a category name and Int image; @JvmOverloads lets Java callers omit isSelect, which stays
 * mutable.
 */
package app.model

data class WelcomeUI @JvmOverloads constructor(
    val nameCate:String,
    val pathImage :Int,
    var isSelect:Boolean=false
)
