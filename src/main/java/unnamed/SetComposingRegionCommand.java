package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

import androidx.compose.ui.text.input.EditCommand;

import kotlin.ranges.RangesKt;

/**
 * Sets the current composition to the given range.
 *
 * This will mark the intermediate composing text. If neither start and end index points the same
 * value and start > end, [setComposition] will be called with [end, start].
 * If [start] and [end] are equivalent, then it will be ignored.
 *
 * @param start the start (inclusive) of the range to be composed, 0-indexed.
 * @param end the end (exclusive) of the range to be composed, 0-indexed.
 */
public final class SetComposingRegionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Any existing composition is committed first. A range that clamps to empty therefore ends
     * composing without starting a new region.
     */
    @Override
    public void applyTo(EditingBuffer buffer) {
        if (buffer.hasComposition$ui_text_release()) {
            buffer.commitComposition$ui_text_release();
        }

        // Both ends are clamped to [0, length]. With length 5, (-2, 9) becomes (0, 5), and (7, 3)
        // becomes (5, 3), which is composed as (3, 5).
        int tmpStart = RangesKt.coerceIn(this.start, 0, buffer.getLength$ui_text_release());
        int tmpEnd = RangesKt.coerceIn(this.end, 0, buffer.getLength$ui_text_release());

        if (tmpStart != tmpEnd) {
            if (tmpStart < tmpEnd)
                buffer.setComposition$ui_text_release(tmpStart, tmpEnd);
            else
                buffer.setComposition$ui_text_release(tmpEnd, tmpStart);
        }
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }

    /**
     * Uses the same two fields as equals. For example, (2, 5) hashes to 67.
     */
    public int hashCode() {
        return start * 31 + end;
    }

    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand command = (SetComposingRegionCommand) other;
        if (this.start != command.start) return false;
        if (this.end != command.end) return false;
        return true;
    }
}
