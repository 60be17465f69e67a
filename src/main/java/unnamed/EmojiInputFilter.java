/*
 * Input filter that runs typed text through EmojiCompat once its data has loaded. While loading is
 * still under way, it returns the text unchanged and registers a callback. That callback later
 * reprocesses the view's whole text and puts the selection back. The callback holds the view and
 * the filter only weakly, and it acts only if this exact filter is still on the view and the view
 * is attached to a window.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

//EmojiCompat로 이모티콘을 처리하는 입력 필터
public final class EmojiInputFilter implements InputFilter {

    //视图
    public final TextView textView;
    //초기화 콜백 (처음 필요할 때 생성)
    public EmojiCompat.InitCallback initCallback;

    /**
     * 필터를 붙일 뷰를 보관
     */
    public EmojiInputFilter(TextView textView) {
        // The view is used for the edit-mode check, for spotting its own text passed in as source,
        // and by the callback that reprocesses that text.
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int destStart, int destEnd) {

        if (textView.isInEditMode()) {
            //편집 모드(레이아웃 미리보기)에서는 그대로 반환
            return source;
        }

        // Only a successful load falls through to processing; every other state returns the input
        // untouched.
        final int emojiReplaceStrategy = EmojiCompat.get().getLoadState();

        switch (emojiReplaceStrategy) {
            //로딩이 안붙은 상태
            case EmojiCompat.LOAD_STATE_DEFAULT:
            //로딩 중
            case EmojiCompat.LOAD_STATE_LOADING: {
                //로딩이 끝나면 다시 처리하도록 콜백 등록
                EmojiCompat.get().registerInitCallback(getInitCallback());
                // Passing the text through unchanged keeps typing working; getInitCallback hands
                // over the same callback object every time, and its onInitialized reprocesses the
                // text later.
                return source;
            }
            //로딩 성공
            case EmojiCompat.LOAD_STATE_SUCCEEDED: {
                break;
            }
            //실패한 상태다
            default: {
                // Any state other than default, loading or succeeded, such as a failed load,
                // leaves the text as typed.
                return source;
            }
        }

        // 뷰 자신의 빈 텍스트가 그대로 들어온 경우는 처리하지 않는다
        if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText()) {
            return source;
        }
        //(null확인)
        if (source == null) {
            return source;
        }

        // EmojiCompat.process below runs over the whole sequence, so source is cut to the inserted
        // range first: start 2 and end 5 over "abcdef" give "cde".
        if (start != 0 || end != source.length()) {
            source = source.subSequence(start, end);
        }

        // The returned sequence replaces the range destStart..destEnd in dest, as InputFilter
        // defines.
        return EmojiCompat.get().process(source, 0, source.length());
    }

    //콜백 이니셜라이저
    private EmojiCompat.InitCallback getInitCallback() {

        // The callback is created lazily and then kept, so one filter owns at most one callback.
        if (null == initCallback) {
            initCallback = new EmojiInitCallback(textView, this);
        }

        return initCallback;
    }

    /**
     * 음수가 아닌 위치만 골라 선택 영역을 설정
     */
    public static void setSelectionSafely(Spannable spannable, int selectionStart, int selectionEnd) {

        // Selection.getSelectionStart and getSelectionEnd return -1 when there is no selection, so
        // negative bounds are skipped. Start 3 with end -1 places a cursor at 3, and both negative
        // leaves the selection as it is.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
        }
    }

    /**
     * 초기화 완료 알림 콜백
     */
    public static class EmojiInitCallback extends EmojiCompat.InitCallback {

        /**
         * Weak references keep a callback still registered with EmojiCompat from holding the view
         * or the filter in memory.
         */
        public final Reference<TextView> viewRef;
        public final Reference<EmojiInputFilter> filterRef;

        public EmojiInitCallback(TextView textView, EmojiInputFilter inputFilter) {
            viewRef = new WeakReference<>(textView);
            filterRef = new WeakReference<>(inputFilter);
        }

        @Override
        public void onInitialized() {

            super.onInitialized();

            final TextView textView = viewRef.get();
            final EmojiInputFilter inputFilter = filterRef.get();

            // If the view was collected, the filter was removed from it, or the view is detached,
            // the callback does nothing.
            if (isInputFilterCurrentlyRegisteredOnTextView(textView, inputFilter)
                    && textView.isAttachedToWindow()) {

                // 重新设置文本
                final CharSequence text = textView.getText();
                final CharSequence result = EmojiCompat.get().process(text);

                // This is an identity check, so setText runs only when process returned a
                // different object.
                if (text != result) {
                    // The selection is read from result before setText and applied to result again
                    // after it.
                    final int selectionStart = Selection.getSelectionStart(result);
                    final int selectionEnd = Selection.getSelectionEnd(result);

                    textView.setText(result);

                    if (result instanceof Spannable) {
                        setSelectionSafely((Spannable) result, selectionStart, selectionEnd);
                    }
                }
            }
        }

        private boolean isInputFilterCurrentlyRegisteredOnTextView(
                TextView textView, InputFilter inputFilter) {

            if (null == inputFilter || null == textView) {
                return false;
            }

            final InputFilter[] inputFilters = textView.getFilters();

            if (null == inputFilters) {
                return false;
            }

            for (int i = 0; i < inputFilters.length; i++) {

                // Filters are matched by identity, not equals, so an equal but separate filter
                // does not count.
                if (inputFilters[i] == inputFilter) {
                    return true;
                }
            }

            return false;
        }
    }
}
