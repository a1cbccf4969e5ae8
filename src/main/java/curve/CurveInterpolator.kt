/*
 * Samples a curve, given by ascending xs paired with ys, at new x positions and returns those
 * positions with their values as a new curve.
 */
package curve

import java.util.Arrays

class CurveInterpolator(
    val xs: FloatArray,
    val ys: IntArray,
) {

    fun interpolate(x: FloatArray): CurveInterpolator {

        val h = IntArray(x.size) { i ->
            val xi = x[i]
            val idx = Arrays.binarySearch(this.xs, xi)

            when {
                idx >= 0 -> {
                    ys[idx]
                }
                else -> {
                    // Insertion point from binarySearch. For xs [0, 10, 20] and x 15, j is 2, so
                    // l_2.u gets fraction 0.5 with ys[1] and ys[2]. A j of 0 or past the end
                    // clamps to the first or last y.
                    val j = -(idx + 1)
                    when (j) {
                        0 -> ys[0]
                        ys.size -> ys[ys.size - 1]
                        else -> {
                            val xj = this.xs[j]
                            val xjPrev = this.xs[j - 1]
                            val yjPrev = ys[j - 1]
                            val yj = ys[j]
                            kotlin.jvm.internal.l_2.u((xi - xjPrev) / (xj - xjPrev), yjPrev, yj)
                        }
                    }
                }
            }
        }
        return CurveInterpolator(x, h)
    }
}
