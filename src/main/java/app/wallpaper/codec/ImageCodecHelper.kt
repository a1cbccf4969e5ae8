/*
 * Implements several image-pipeline interfaces with minimal behaviour: bitmap requests allocate
 * new bitmaps, returned bitmaps are recycled, transcoding passes its input through, logging prints
 * to standard output, and the digest and memory hooks do nothing. The companion holds shared
 * instances and byte-string helpers. buildOptions sorts and prunes the option strings, then
 * buildTrie writes them recursively into a buffer of ints. preferences is set only by the
 * secondary constructor, which must run before that property is read.
 */
package app.wallpaper.codec

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import app.prefs.AppHolder
import bitmap.BitmapProvider
import bytes.Buffer
import bytes.ByteString
import bytes.ByteStringOptions
import digest.DigestUpdater
import tasks.Bitmap2
import load.LoadOptions
import load.ResourceConverter
import logging.LogSink
import memory.MemoryTrimmer
import parser.ValueParser
import reader.JsonReadException
import reader.JsonReader
import strategy.SizeStrategy
import java.security.MessageDigest
import java.util.logging.Level
import kotlin.math.min

/**
 * Most overrides here are no-ops or pass-throughs; the companion object holds shared instances
 * plus the byte-string helpers (the catalogue parsers live in ImageRepositoryImpl).
 */
open class ImageCodecHelper : ResourceConverter, BitmapProvider, LogSink, DigestUpdater, MemoryTrimmer, ValueParser {
    constructor()

    /**
     * The value is stored in the companion, so all instances share it and the most recent
     * construction wins.
     */
    constructor(sharedPreferences: SharedPreferences) {
        // Keep the preferences for static access
        preferences = sharedPreferences
    }

    companion object{
        lateinit var preferences: SharedPreferences

        /**
         * Each field is a separate instance, and JsonPathBuilder matches recycler by identity as a
         * path sentinel.
         */
        @JvmField val recycler = ImageCodecHelper()
        @JvmField val bitmapCreator = ImageCodecHelper()

        @JvmField val zeroSizeStrategy = SizeStrategy(0)
        @JvmField val oneSizeStrategy = SizeStrategy(1)
        @JvmField val digestUpdater = ImageCodecHelper()

        @JvmField val trimCallback = ImageCodecHelper()
        @JvmField val clearCallback = ImageCodecHelper()
        @JvmField val logger = ImageCodecHelper()

        @JvmField val nullTransform = AppHolder(0)


        /**
         * Writes a node for the sorted strings in [indexFrom, toIndex), which share their first
         * fromIndex bytes, followed by its children; rootIndex is where this buffer starts in the
         * final trie. A select node is selectCount, prefixIndex, the distinct next bytes, then one
         * entry for each byte. A scan node is -prefixLength, prefixIndex, the shared bytes, then
         * one entry. An entry is either an option index or a negated child position.
         */
        fun buildTrie(
            rootIndex: Long,
            trie: Buffer,
            fromIndex: Int,
            byteStrings: ArrayList<ByteString>,
            indexFrom: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // An empty range, or a string shorter than fromIndex, throws IllegalArgumentException.
            require(indexFrom < toIndex)

            //若出现任何的越界问题，就抛出异常
            for (i in indexFrom until toIndex) {
                require(byteStrings[i].size() >= fromIndex)
            }

            var from = byteStrings[indexFrom]
            val lastStr = byteStrings[toIndex - 1]
            val prefixIndex: Int
            var nextI = indexFrom
            // A first string that ends exactly at fromIndex is itself an option: its index becomes
            // prefixIndex and it is skipped.
            if (fromIndex == from.size()) {
                prefixIndex = indexes[nextI]
                from = byteStrings[++nextI]
            } else {
                prefixIndex = -1
            }
            // For "ab" and "ac" with indexes 0 and 1, the root is the scan node -1, -1, 97, -4,
            // and position 4 holds the select node 2, -1, 98, 99, 0, 1.
            if (from[fromIndex] != lastStr[fromIndex]) {
                var selectCount = 1
                for (i in nextI + 1 until toIndex) {
                    if (byteStrings[i - 1][fromIndex] != byteStrings[i][fromIndex]) {
                        selectCount++
                    }
                }
                // Children begin after two header ints, selectCount bytes and selectCount entries,
                // counted from the buffer size before this node is written.
                val footerCount = rootIndex + trie.size / 4 + 2 + selectCount * 2 //offset
                trie.writeInt(selectCount)
                trie.writeInt(prefixIndex)
                for (i in nextI until toIndex) {
                    val byteA = byteStrings[i][fromIndex]
                    if (!(i == nextI || byteA != byteStrings[i - 1][fromIndex])) continue
                    trie.writeInt(byteA.toInt() and 0xff)
                }
                val childrenBuffer = Buffer()
                var indexLimit = nextI
                while (indexLimit < toIndex) {
                    val byteV = byteStrings[indexLimit][fromIndex]
                    var childLimit = toIndex
                    for (i in indexLimit + 1 until toIndex) {
                        if (byteV != byteStrings[i][fromIndex]) {
                            childLimit = i
                            break
                        }
                    }
                    // 最后一个字节和最终结果。
                    if (indexLimit + 1 == childLimit && fromIndex + 1 == byteStrings[indexLimit].size()) {
                        trie.writeInt(indexes[indexLimit])
                    } else {
                        // The space already used by earlier children is added, so each child gets
                        // its own absolute position.
                        val positionLimit = footerCount + childrenBuffer.size / 4
                        trie.writeInt(-1 * positionLimit.toInt())
                        buildTrie(
                            footerCount, childrenBuffer, fromIndex + 1, byteStrings, indexLimit, childLimit, indexes
                        )
                    }
                    indexLimit = childLimit
                }
                trie.writeAll(childrenBuffer)
            } else {
                var prefixLength = 0
                val limit = min(from.size(), lastStr.size())
                for (i in fromIndex until limit) {
                    if (from[i] != lastStr[i]) break
                    prefixLength++
                }

                // 准备前缀的头部索引
                val footerCount = rootIndex + trie.size / 4 + 2 + prefixLength + 1
                trie.writeInt(-1 * prefixLength)
                trie.writeInt(prefixIndex)
                for (i in fromIndex until fromIndex + prefixLength) {
                    val byteV = from[i]
                    trie.writeInt(byteV.toInt() and 0xff)
                }
                // The one remaining string must end right after the shared bytes, or check throws
                // IllegalStateException.
                if (nextI + 1 == toIndex) {
                    check(fromIndex + prefixLength == byteStrings[nextI].size())
                    trie.writeInt(indexes[nextI])
                } else {
                    val childrenBuffer = Buffer()
                    val positionLimit = footerCount + childrenBuffer.size / 4
                    trie.writeInt(-1 * positionLimit.toInt())
                    buildTrie(
                        footerCount,
                        childrenBuffer,
                        fromIndex + prefixLength,
                        byteStrings,
                        nextI,
                        toIndex,
                        indexes
                    )
                    trie.writeAll(childrenBuffer)
                }
            }
        }
    
    /**
     * Accepts both the standard and URL-safe alphabets and skips whitespace; returns null on any
     * other character, or when one character is left over after the last group of four.
     */
    fun decodeBase64(s: String): ByteString? {
        var limit = s.length

        while (limit > 0) {
            val c = s[limit - 1]

            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break
            } else {
                limit--
            }
        }

        // Trailing padding and whitespace were dropped before sizing. 11 characters give 66 bits,
        // so 8 bytes: 6 from two full groups and 2 from the 3-character tail.
        val out = ByteArray((limit * 6L / 8L).toInt())
        var outCount = 0
        var inCount = 0

        var word = 0
        for (pos in 0 until limit) {
            val c = s[pos]

            val bits = when (c) {
                in 'A'..'Z' -> c - 'A'
                in 'a'..'z' -> c - 'a' + 26
                in '0'..'9' -> c - '0' + 52
                '+', '-' -> 62
                '/', '_' -> 63
                '\n', '\r', ' ', '\t' -> continue
                else -> return null
            }

            // Append this char's 6 bits to the word.
            word = word shl 6 or bits

            inCount++

            // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
            if (inCount % 4 == 0) {
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
                out[outCount++] = word.toByte()
            }
        }

        when (inCount % 4) {
            1 -> return null // 6 bits for a single input character.
            2 -> { // 12 bits. One more than a multiple of 8.
                // Shifting left 12 and then right 16 keeps the top 8 of the 12 accumulated bits.
                out[outCount++] = (word shl 12 shr 16).toByte()
            }
            3 -> { // 18 bits = 16 bits + 2 more bits.
                word = word shl 6
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
            }
        }

        // If we sized our out array perfectly, we're done.
        if (outCount == out.size) return ByteString(out)

        // Copy the decoded bytes to a new, right-sized array.
        val prefix = out.copyOf(outCount)
        // Whitespace inside the text was counted in limit, which makes out larger than the decoded
        // length, so only outCount bytes are kept.
        return ByteString(prefix)
    }
    /**
     * An odd length throws IllegalArgumentException. Within each pair, the first character's
     * result is shifted into the high four bits and added to the second's.
     */
    fun decodeHex(s: String): ByteString {
        require(s.length % 2 == 0) { "Unexpected hex string: $s" }

        val result = ByteArray(s.length / 2)
        for (i in result.indices) {
            val d1 = com.bumptech.glide.c.J(s[i * 2]) shl 4
            val d2 = com.bumptech.glide.c.J(s[i * 2 + 1])
            result[i] = (d1 + d2).toByte()
        }
        return ByteString(result)
    }
    fun encodeUtf8(s: String): ByteString {
        val ce = ByteString(s.toByteArray(Charsets.UTF_8))
        ce.utf8 = s
        return ce
    }

            /**
             * Returns the strings in caller order together with an int trie; no input yields 0,
             * -1, a select node with no choices and no prefix match.
             */
            fun buildOptions(vararg byteStrings: ByteString): ByteStringOptions {
        if (byteStrings.isEmpty()) {
            return ByteStringOptions(emptyArray(), intArrayOf(0, -1))
        }

        val list = mutableListOf(*byteStrings)
        list.sort()
        // indexes maps sorted positions to caller positions: for "b", "a" the list sorts to "a",
        // "b" and indexes becomes 1, 0.
        val indexesList = ArrayList<Int>()
        for (byteString in byteStrings) {
            indexesList.add(-1)
        }
        val indexes = indexesList.toMutableList()

        var expectedIndex = 0
        for (i in byteStrings.indices) {
            indexes[list.indexOf(byteStrings[i])] = expectedIndex++
        }

        require(list[0].size() > 0) { "the empty byte string is not a supported option" }

        var a = 0
        while (a < list.size) {
            var prefix = list[a]

            var b = a + 1
            val aLimit = b
            while (b < list.size) {
                val byteString = list[b]

                // Later strings that begin with list[a] are removed when the caller listed them
                // after it and kept otherwise; an equal-length match throws as a duplicate.
                if (!byteString.startsWith(prefix, prefix.size())) break // Not a prefix.
                require(byteString.size() != prefix.size()) { "duplicate option: $byteString" }

                if (indexes[b] > indexes[a]) {
                    list.removeAt(b) // Remove this redundant suffix from the byte strings.
                    indexes.removeAt(b)
                } else {
                    b++
                }
            }

            // a advances by exactly one, since aLimit was fixed before any removal.
            a = aLimit
        }

        val trieBytes = Buffer()
        buildTrie(
            rootIndex = 0L,
            trie = trieBytes,
            fromIndex = 0,
            byteStrings = ArrayList(list),
            indexFrom = 0,
            toIndex = list.size,
            indexes = ArrayList(indexes)
        )

        // Entries were written as 4-byte ints, so size / 4 is their count.
        val trie = IntArray((trieBytes.size / 4).toInt())
        var i = 0
        while (!trieBytes.exhausted()) {
            trie[i++] = trieBytes.readInt()
        }

        // The trie's option indexes refer to this caller-ordered copy.
        return ByteStringOptions(byteStrings.clone(), trie)
    }
    /**
     * Copies the array, so later writes to bytes do not reach the result.
     */
    fun toByteString(bytes: ByteArray): ByteString = ByteString(bytes.copyOfRange(0, bytes.size))
    }

        override fun update(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {

        }
        /**
         * Returned bitmaps are recycled at once rather than kept for reuse.
         */
        override fun put(item: Bitmap) = item.recycle()

        /**
         * Reads three or four numbers, inside an array when peek returns 1. If red, green and blue
         * are all at most 1 they are scaled to 0..255, and alpha is scaled too if it is at most 1;
         * the values are then truncated, so [1, 0.5, 0, 1] becomes alpha 255, red 255, green 127,
         * blue 0.
         */
        @Throws(JsonReadException::class)
        override fun parse(reader: JsonReader, scale: Float): Any {
            var r = 1.0
            var g = 1.0
            var b = 1.0
            var a = 1.0

            val isArr = reader.peek() == 1
            if (isArr) reader.beginArray()

            r = reader.nextDouble()
            g = reader.nextDouble()
            b = reader.nextDouble()
            if (reader.peek() == 7) // optional alpha component
                a = reader.nextDouble()

            if (isArr) reader.endArray()

            if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
                r *= 255.0
                g *= 255.0
                b *= 255.0
                if (a <= 1.0) a *= 255.0
            }
            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }

    override fun log(level: Level, msg: String) {
        println("[$level] $msg")
    }

    override fun log(level: Level, msg: String, tr: Throwable) {
        println("[$level] $msg")
        tr.printStackTrace(System.out)
    }

    override fun trimMemory(level: Int) {

    }

    /**
     * Both getters always allocate a fresh bitmap, and a null config throws NullPointerException.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width,height, config!!)
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width,height, config!!)
    override fun clearMemory() {

    }
    /**
     * Returns the given value unchanged; frame is ignored.
     */
    override fun transcode(cache: Bitmap2, frame: LoadOptions): Bitmap2 {
        return cache
    }
}
