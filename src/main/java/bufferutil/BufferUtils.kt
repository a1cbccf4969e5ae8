package bufferutil

import buffer.Buffer
import buffer.ByteStringOptions
import buffer.Segment

/**
 * ASCII bytes of the lowercase hex digits, indexed by nibble value 0..15.
 */
internal val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        .concatToString()
        .toByteArray(Charsets.UTF_8)

/**
 * Compares bytes[1 until bytesLimit] starting at segmentPos; bytes[0] is never checked here. The
 * caller must ensure enough bytes follow, or segment.next!! throws.
 */
internal fun Segment.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int,
): Boolean {
    var segment: Segment = this
    var pos = segmentPos
    var segmentLimit = segment.limit
    var data = segment.data
    var i = 1
    while (i < bytesLimit) {
        if (pos == segmentLimit) {
            segment = segment.next!!
            pos = segment.pos
            data = segment.data
            segmentLimit = segment.limit
        }
        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
        i++
    }

    return true
}

internal fun Buffer.readLine(byteCount: Long): String {
    // The byteCount > 0 check keeps the index from going negative. For "ab\r\n" with byteCount 3,
    // this reads "ab" and skips 2.
    return if (byteCount > 0 && this[byteCount - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(byteCount - 1)
        skip(2)
        result
    } else {
        // Read everything until '\n', which might be the last character.
        val result = readUtf8(byteCount)
        skip(1)
        result
    }
}

/**
 * Returns the matched option's index, -1 for no match, or -2 when selectTruncated is set and input
 * ends mid-match.
 */
internal fun Buffer.selectFrom(
    options: ByteStringOptions,
    selectTruncated: Boolean,
): Int {
    // An empty buffer cannot match, so the result depends only on selectTruncated.
    val head = head ?: return if (selectTruncated) -2 else -1

    var seg: Segment? = head
    var data = head.data
    var segmentPos = head.pos
    var segmentLimit = head.limit

    var selection = -1
    var node = 0

    findFirstNonEmptyBuffer@ while (true) {
        // We are recursively selecting. Each iteration visits one trie node, then picks an edge and
        // goes to the next node. Keep iterating until we hit a leaf node.
        val rangesCount = options.trie[node++].toInt()
        val prefixCount = options.trie[node++]
        // Recorded so a later mismatch still returns the longest complete option.
        if (prefixCount != -1) {
            selection = prefixCount
        }

        // The input is exhausted.
        if (seg == null) {
            break
        }

        if (rangesCount < 0) {
            // Scan: every byte of this node's run must match the input.
            val prefixLimit = node + -1 * rangesCount
            while (true) {
                // Masked to 0..255 to compare with the unsigned trie values.
                val segmentByte: Int = data[segmentPos++].toInt() and 0xff
                val trieByte = options.trie[node++]
                val nextStep = node == prefixLimit

                // A mismatch ends the search with the longest prefix matched so far.
                if (segmentByte != trieByte) {
                    return selection
                }

                if (segmentPos == segmentLimit) {
                    // Segments form a ring; returning to head means the input is consumed.
                    seg = seg!!.next!!
                    segmentPos = seg.pos
                    segmentLimit = seg.limit
                    data = seg.data

                    if (seg === head) {
                        // Input ended inside a run, which gives the truncated result.
                        if (!nextStep) break@findFirstNonEmptyBuffer
                        seg = null // No more segments! The next trie node will be our last scan.
                    }
                }

                // The whole run matched; continue with the value that follows it.
                if (nextStep) {
                    node = options.trie[node]
                    break
                }
            }
        } else {
            // Select: pick the edge whose byte matches the next input byte.
            val selectByte = data[segmentPos++].toInt() and 0xff
            var valueMin = node
            // A select node lists rangesCount bytes, then rangesCount targets at the same offsets.
            val valueLimit = valueMin + rangesCount
            while (true) {
                if (valueMin == valueLimit) {
                    return selection
                } else if (selectByte == options.trie[valueMin]) {
                    node = options.trie[valueMin + rangesCount]
                    break
                }
                valueMin++
            }

            if (segmentPos == segmentLimit) {
                seg = seg.next!!
                segmentPos = seg.pos
                segmentLimit = seg.limit
                data = seg.data
                if (seg === head) {
                    seg = null // No more segments! The next trie node will be our last scan.
                }
            }
        }

        // A non-negative value is the selected index; a negative one points at the next node.
        if (node >= 0) {
            return node
        }
        // Negated to get the next node's offset.
        node = -node
    }

    // The input ran out before a complete match.
    return if (selectTruncated) {
        -2
    } else {
        selection
    }
}
