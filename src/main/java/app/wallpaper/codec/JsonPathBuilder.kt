/*
 * Tracks a position in nested JSON as parallel arrays of tags and indices, filled up to lastIndex,
 * and renders it as a path string that starts with "$".
 */
package app.wallpaper.codec

import descriptors.ElementDescriptor
import descriptors.StructureKinds

class JsonPathBuilder {
    @JvmField var elements = arrayOfNulls<Any>(8)
    @JvmField var indices = IntArray(8) { -1 }
    @JvmField var lastIndex = -1

    fun expand() {
        val newSize = lastIndex * 2
        elements = elements.copyOf(newSize)
        indices = indices.copyOf(newSize)
    }

    fun buildPath(): String = buildString {
        append("$")
        for (i in 0..lastIndex) {
            // A list descriptor adds [index] and any other descriptor adds .name, each only when
            // its index is set; the recycler sentinel adds nothing and any other tag becomes
            // ['tag']. So a list at index 2 followed by a field named id gives $[2].id.
            when (val currentTag = elements[i]) {
                is ElementDescriptor -> when(currentTag.kind) {
                    StructureKinds.LIST -> {
                        if (indices[i] != -1) {
                            append("[")
                            append(indices[i])
                            append("]")
                        }
                    }
                    else -> {
                        val currentIndex = indices[i]
                        if (currentIndex >= 0) {
                            append(".")
                            append(currentTag.getElementName(currentIndex))
                        }
                    }
                }
                ImageCodecHelper.recycler -> { } // sentinel entry, not part of the path
                else -> {
                    append("['")
                    append(currentTag)
                    append("']")
                }
            }
        }
    }

    override fun toString() = buildPath()
}
