/*
 * Extracts text around a text field's selection: the selected span itself, or up to maxChars
 * characters after the selection's end or before its start, clipped to the text bounds.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public abstract class TextFieldSelectionKt {

    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        return textFieldValue.getAnnotatedString().subSequence_5zc_tL8(textFieldValue.getSelection_d9O1mEE());
    }

    /**
     * With text length 10, selection 3..5 and maxChars 4, this returns characters 5..9, since the
     * end is capped at the text length.
     */
    public static final AnnotatedString getTextAfterSelection(TextFieldValue textFieldValue, int maxChars) {
        return textFieldValue.getAnnotatedString().subSequence(TextRange.getMax_impl(textFieldValue.getSelection_d9O1mEE()), Math.min(TextRange.getMax_impl(textFieldValue.getSelection_d9O1mEE()) + maxChars, textFieldValue.getText().length()));
    }

    /**
     * The same inputs give 0..3, because 3 minus 4 is clamped to 0.
     */
    public static final AnnotatedString getTextBeforeSelection(TextFieldValue textFieldValue, int maxChars) {
        return textFieldValue.getAnnotatedString().subSequence(Math.max(0, TextRange.getMin_impl(textFieldValue.getSelection_d9O1mEE()) - maxChars), TextRange.getMin_impl(textFieldValue.getSelection_d9O1mEE()));
    }
}
