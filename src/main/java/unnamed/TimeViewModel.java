/*
 * Builds the session picker page in its constructor. Each session becomes an ItemNode, and the
 * sessions are grouped under one expanded TitleNode per day. All nodes go into one
 * MultiTypeNodeAdapter wired to the parent view model's groupSelectEvent. Days and sessions keep
 * the order of the groups list, with no sorting here.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.utils.FormatUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The page of the user's sessions on the track, newest first, under a heading per day. Picking one
 * sends it on the picker's groupSelectEvent.
 */
public class TimeViewModel extends OtherLapItemViewModel {
    public final MultiTypeNodeAdapter multiTypeNodeAdapter;

    public TimeViewModel(OtherLapViewModel viewModel, String title, List<GroupDetailsDb> groups) {
        super(viewModel, title);
        multiTypeNodeAdapter = new MultiTypeNodeAdapter(viewModel.groupSelectEvent);
        // A LinkedHashMap keeps the days in the order their first session appears, so the headings
        // follow the order of groups.
        Map<String, List<BaseNode>> days = new LinkedHashMap<>();
        for (GroupDetailsDb group : groups) {
            String day = FormatUtil.formatTime(group.createTime);
            // The day key is the first ten characters of the formatted time. A shorter string is
            // used whole instead of making substring throw.
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            List<BaseNode> list = days.get(day);
            if (list == null) {
                list = new ArrayList<>();
                days.put(day, list);
            }
            list.add(new ItemNode(group));
        }
        List<BaseNode> nodes = new ArrayList<>();
        for (Map.Entry<String, List<BaseNode>> day : days.entrySet()) {
            nodes.add(new TitleNode(day.getKey(), day.getValue()));
        }
        multiTypeNodeAdapter.setList(nodes);
    }
}
