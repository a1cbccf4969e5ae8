package app.model

/**
 * isSelect is mutable yet counted in equals and hashCode.
 */
data class WelcomeUI(
    val nameCate:String,
    val pathImage :Int,
    var isSelect:Boolean=false
)
