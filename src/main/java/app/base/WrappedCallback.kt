/*
 * wrapped drops null values and prints exceptions instead of throwing them. wrappedThrowable
 * returns null when the transform throws or fails its message test.
 */
package app.base

import android.view.View

internal fun ((Any?) -> Unit).wrapped(): (Any?) -> Unit = { value ->
    if (value != null) {
        kotlin.runCatching { this.invoke(value) }.onFailure { it.printStackTrace() }
    }
}

internal fun ((View) -> Unit).wrappedView(): (View) -> Unit = { this.invoke(it) }

// 변환된 예외의 메시지가 원래 예외와 같을 때만 변환 결과를 돌려주고, 아니면 null
internal fun ((Throwable) -> Throwable).wrappedThrowable(): (Throwable) -> Throwable? = { throwable ->
    kotlin.runCatching {
        val transformed = this.invoke(throwable)
        // For example, IOException("x") passes when the transformed message is "x" or
        // "java.io.IOException: x".
        if (throwable.message == transformed.message || transformed.message == throwable.toString()) transformed else null
    }.getOrNull()
}
