/*
 * Gives LayoutModifierNode extension functions that hand their work to other code. A forced
 * remeasure goes to the layout node that requireLayoutNode() returns, and each of the four
 * intrinsic size queries goes to NodeMeasuringIntrinsics, passing this node along with the scope,
 * the measurable and the fixed size on the other axis.
 */
package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope

// Default implementations of the LayoutModifierNode members.
fun LayoutModifierNode.forceRemeasure() = requireLayoutNode().forceRemeasure()

/**
 * Width and height queries mirror each other: the width variants take a fixed height, and the
 * height variants take a fixed width.
 */
fun LayoutModifierNode.minIntrinsicWidth(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int,
): Int = NodeMeasuringIntrinsics.minWidth(this, scope, measurable, height)

fun LayoutModifierNode.minIntrinsicHeight(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int,
): Int = NodeMeasuringIntrinsics.minHeight(this, scope, measurable, width)

fun LayoutModifierNode.maxIntrinsicWidth(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int,
): Int = NodeMeasuringIntrinsics.maxWidth(this, scope, measurable, height)

fun LayoutModifierNode.maxIntrinsicHeight(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int,
): Int = NodeMeasuringIntrinsics.maxHeight(this, scope, measurable, width)
