package app.json

import z6.f_2

// Sets the flags of the JSON builder used by the response converter.
object JsonConfigurer : (f_2) -> Unit {
    /**
     * Each flag is set independently, so the assignment order does not matter.
     */
    override fun invoke(builder: f_2) {
        builder.c = true
        builder.a = true
        builder.b = false
        builder.e = true
    }
}
