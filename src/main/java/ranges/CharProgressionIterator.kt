package ranges

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, last: Char, private val step: Int) :
    Iterator<Char> {
    private val finalElement: Char = last
    /**
     * Emptiness depends on the step's direction: 'a' to 'c' with step -1 is empty.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When empty, starting at last routes the first next() into the final-element branch, where it
     * throws.
     */
    private var next: Int = if (hasNext) first.toInt() else finalElement.toInt()

    override fun hasNext(): Boolean = hasNext

    /**
     * Returns next element.
     * @throws java.util.NoSuchElementException if there are no more elements.
     */
    override fun next(): Char {
        val value = next
        if (value == finalElement.toInt()) {
            // Reached on a call after last was returned, or at once when empty.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
