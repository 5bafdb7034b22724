package app.trie

import java.util.NoSuchElementException

internal class ImmutableListTrieIterator<T: Any>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int
) : TrieIterator<T>(index, size) {

    // The path to the currently iterated element from the root
    private var path: Array<Any?> = arrayOfNulls(height)

    // Whether the iterator is at the end
    private var atEnd: Boolean = index == size

    init {
        path[0] = root
        // At the end, index equals size, so the path is built for the last element, index - 1.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    // Returns the element the iterator is currently pointing to
    private fun currentElement(): T {
        @Suppress("unchecked_cast")
        return (path[height - 1] as Array<T>)[index and 0x1f]
    }

    // Fills the path starting from the specified height
    private fun fillPath(index: Int, startHeight: Int) {
        var i = (height - startHeight) * 5
        for (h in startHeight until height) {
            @Suppress("unchecked_cast") val array = (path[h - 1] as Array<Array<out Any?>>)
            path[h] = array[com.bumptech.glide.e_2.a0(index, i)]
            i -= 5
        }
    }

    // Refills the path levels whose index segment wrapped around to the specified value
    private fun alignPath(index: Int) {
        var i = 0
        while (com.bumptech.glide.e_2.a0(this.index, i) == index) {
            i += 5
        }
        if (i > 0) {
            // i = 10 refills from level height - 2 down to the leaf.
            fillPath(this.index, height - 1 - i / 5 + 1)
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val result = currentElement()

        index += 1
        // The path stays on the last leaf, which previous() then reads without refilling.
        if (index == size) {
            atEnd = true
            return result
        }

        alignPath(0)

        return result
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()

        index -= 1
        if (atEnd) {
            atEnd = false
            return currentElement()
        }

        alignPath(31)

        return currentElement()
    }
}
