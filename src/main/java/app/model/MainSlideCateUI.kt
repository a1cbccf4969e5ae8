/*
 * Wraps one optional Int image value, null by default.
 */
package app.model

data class MainSlideCateUI(
    val image:Int?= null
)
