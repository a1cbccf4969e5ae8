/*
 * Gives LayoutAwareModifierNode extension callbacks for lookahead placement, placement and
 * remeasure whose bodies are empty, so calling any of them has no effect.
 */
package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadLayoutCoordinates

// Default no-op implementations of the LayoutAwareModifierNode callbacks.
fun LayoutAwareModifierNode.onLookaheadPlaced(coordinates: LookaheadLayoutCoordinates) {}

fun LayoutAwareModifierNode.onPlaced(coordinates: LayoutCoordinates) {}

/**
 * The new size arrives as a single Long and is ignored here.
 */
fun LayoutAwareModifierNode.onRemeasured(size: Long) {}
