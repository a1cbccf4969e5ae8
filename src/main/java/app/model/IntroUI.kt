/*
 * Holds a nullable title and an optional Int icon, null by default.
 */
package app.model

data class IntroUI(
    val title: String?,
    val icon :Int? = null
)
