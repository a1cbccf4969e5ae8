// Stand-in for Compose's ui-tooling-preview PreviewParameterProvider (not served here).
package androidx.compose.ui.tooling.preview

/**
 * This stub has no count property, unlike Compose, whose interface adds one defaulting to
 * values.count().
 */
interface PreviewParameterProvider<T> {
    val values: Sequence<T>
}
