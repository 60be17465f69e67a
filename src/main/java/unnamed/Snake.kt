/*
 * Views an IntArray as start x, start y, end x, end y and a reverse flag, and pushes the diagonal
 * run it covers onto a DiagonalStack.
 */
package unnamed

import kotlin.math.min

@JvmInline
public value class Snake(val data: IntArray) {
    val startX: Int inline get() = data[0]
    val startY: Int inline get() = data[1]
    val endX: Int inline get() = data[2]
    val endY: Int inline get() = data[3]

    val reverse: Boolean inline get() = data[4] != 0

    private val hasAdditionOrRemoval: Boolean
        inline get() = (endY - startY) != (endX - startX)

    private val isAddition: Boolean
        inline get() = (endY - startY) > (endX - startX)

    val diagonalSize: Int inline get() = min(endX - startX, endY - startY)

    fun addDiagonalToStack(stack: DiagonalStack) {
        // With unequal spans, a forward snake moves its start one step along the longer axis
        // first, e.g. start (2,3), end (5,7): y span 4 beats x span 3, so (2,4) with size 3 is
        // pushed.
        if (this.hasAdditionOrRemoval) {
            if (this.reverse) {
                stack.pushDiagonal(this.startX, this.startY, this.diagonalSize)
            } else {
                if (this.isAddition) {
                    stack.pushDiagonal(this.startX, this.startY + 1, this.diagonalSize)
                } else {
                    stack.pushDiagonal(this.startX + 1, this.startY, this.diagonalSize)
                }
            }
        } else {
            stack.pushDiagonal(this.startX, this.startY, this.endX - this.startX)
        }
    }

    override fun toString(): String = "Snake($startX,$startY,$endX,$endY,$reverse)"
}
