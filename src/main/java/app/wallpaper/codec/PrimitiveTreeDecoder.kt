/*
 * Presents one JSON primitive as a tree whose only element, tagged "primitive" at construction,
 * always resolves to valueNode, and whose element index is always 0.
 */
package app.wallpaper.codec

import descriptors.ElementDescriptor
import json.JsonFormat
import json.JsonNode
import json.JsonPrimitiveNode

class PrimitiveTreeDecoder(format: JsonFormat, @JvmField val valueNode: JsonPrimitiveNode): AbstractTreeDecoder(format) {
    init { tagStack.add("primitive") }

    override fun currentElement(tag: String): JsonNode {
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return valueNode
    }

    override fun decodeElementIndex(descriptor: ElementDescriptor) = 0

    override fun currentObject(): JsonNode = valueNode
}
