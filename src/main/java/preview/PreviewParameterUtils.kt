/*
 * Counts a preview provider's values by walking its whole sequence.
 */
package preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

fun PreviewParameterProvider<*>.count(): Int = this.values.count()

fun getCount(provider: PreviewParameterProvider<*>): Int = provider.count()
