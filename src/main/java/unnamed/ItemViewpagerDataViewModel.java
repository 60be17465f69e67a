/*
 * Groups the sessions into month head rows (GroupNode), each over its session rows (LapNode), and
 * feeds them to a LapGroupAdapter. The list's layout manager factory installs that adapter. A
 * swipe removes the row inside the adapter and posts the session on the parent's trackCommand.
 * setData can be called again to replace all rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.model.DateInfo;
import com.lanrania.base.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the records screen that lists sessions by month (the Date and Route pages): a month
 * row opens its sessions; a swiped-away session is deleted (RecordListViewModel.trackCommand).
 */
public class ItemViewpagerDataViewModel extends ItemViewModel<RecordListViewModel> {
    public final LapGroupAdapter adapter;
    /** Gives the page's list its layout manager and this page's rows. */
    public final RecyclerViewLayoutManager layoutManager;
    public String unit;

    public ItemViewpagerDataViewModel(@NonNull RecordListViewModel viewModel, List<GroupDetailsDb> groups, String unit) {
        super(viewModel);
        // The adapter has already removed the node before this listener is called.
        adapter = new LapGroupAdapter(new DeleteListener() {
            @Override
            public void onDelete(BaseNode node, String groupId) {
                base.trackCommand.setValue(((LapNode) node).getData());
            }
        });
        layoutManager = recyclerView -> {
            recyclerView.setAdapter(adapter);
            return new LinearLayoutManager(recyclerView.getContext());
        };
        setData(groups, unit);
    }

    public void setData(List<GroupDetailsDb> groups, String unit) {
        this.unit = unit;
        List<BaseNode> months = new ArrayList<>();
        if (groups != null) {
            DateInfo now = FormatUtil.formatSecToDate(System.currentTimeMillis());
            List<BaseNode> sessions = null;
            DateInfo month = null;
            for (GroupDetailsDb group : groups) {
                DateInfo date = FormatUtil.formatSecToDate(group.createTime);
                // A new month starts only where consecutive sessions differ in year or month, so
                // groups must arrive sorted by time. If sessions of one month are split by another
                // month, that month gets two head rows.
                if (month == null || date.year != month.year || date.month != month.month) {
                    if (sessions != null) {
                        months.add(new GroupNode(sessions, month, sessions.size()));
                    }
                    sessions = new ArrayList<>();
                    month = date;
                }
                // today is checked against the current clock. The best flag is always false for
                // rows built here.
                boolean today = date.year == now.year && date.month == now.month && date.day == now.day;
                sessions.add(new LapNode(group, today, false));
            }
            if (sessions != null) {
                months.add(new GroupNode(sessions, month, sessions.size()));
            }
        }
        // Only the first month starts expanded.
        if (!months.isEmpty()) {
            ((GroupNode) months.get(0)).setExpanded(true);
        }
        adapter.setList(months);
    }
}
