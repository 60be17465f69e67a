package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.utils.FormatUtil;

/**
 * A reply under a comment on the rank screen: the replier, the text (with "@name" of the comment
 * answered in colour), the time, and a tap that answers this reply.
 */
public class CommentReplyItemViewModel extends BaseViewModel2<ScoreDetailViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<SpannableString> content = new ObservableField<>();
    public BindingCommand clickCommand;

    public CommentReplyItemViewModel(ScoreDetailViewModel viewModel, CommentEntity entity, String replyTo) {
        super(viewModel);
        name.set(entity.getUserName());
        url.set(entity.getUserIcon());
        time.set(FormatUtil.formatTime(entity.getCommentTime()));
        String prefix = replyTo == null ? "" : "@" + replyTo + " ";
        SpannableString text = new SpannableString(prefix + entity.getComment());
        if (!prefix.isEmpty()) {
            text.setSpan(new ForegroundColorSpan(viewModel.fastTextColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        content.set(text);
        clickCommand = new BindingCommand(() -> viewModel.finishEvent.setValue(entity));
    }
}
