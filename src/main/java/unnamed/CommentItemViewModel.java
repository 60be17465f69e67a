/*
 * Turns one comment entity and its child replies into bound fields plus a list of reply rows,
 * drawn through the reply item binding. A tap on the comment hands the entity to the screen's
 * finishEvent.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A comment on the rank screen with its replies below it. A tap makes the next comment sent an
 * answer to this one (the screen's finishEvent sets replyId, the "@name:" hint and the keyboard).
 */
public class CommentItemViewModel extends BaseViewModel2<ScoreDetailViewModel> {
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<String> urlField = new ObservableField<>();
    public ObservableField<String> timeField = new ObservableField<>();
    public ObservableField<String> contentField = new ObservableField<>();
    public ObservableList<CommentReplyItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CommentReplyItemViewModel> replyItemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_comment_replay);
    public BindingCommand clickCommand;

    public CommentItemViewModel(ScoreDetailViewModel viewModel, CommentEntity entity) {
        super(viewModel);
        nameField.set(entity.getUserName());
        urlField.set(entity.getUserIcon());
        timeField.set(FormatUtil.formatTime(entity.getCommentTime()));
        contentField.set(entity.getComment());
        // A comment without children shows no replies.
        if (entity.getChildren() != null) {
            for (CommentEntity child : entity.getChildren()) {
                // Each reply scans all the replies for the one whose id is its parent id, and if
                // none matches it answers the comment itself. For example, if reply B has reply
                // A's id as its parent id, B shows "@" and A's name.
                String replyTo = entity.getUserName();
                for (CommentEntity answered : entity.getChildren()) {
                    replyTo = Long.valueOf(answered.getId()).equals(child.getParentId()) ? answered.getUserName() : replyTo;
                }
                observableList.add(new CommentReplyItemViewModel(viewModel, child, replyTo));
            }
        }
        // A tap on the comment passes this comment, while a reply's own tap passes that reply.
        clickCommand = new BindingCommand(() -> viewModel.finishEvent.setValue(entity));
    }
}
