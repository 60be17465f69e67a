/*
 * Callbacks for adding, removing and expanding ObdPidInfo entries, plus two state queries.
 */
package unnamed;

import com.lanrania.base.model.ObdPidInfo;

public interface ObdPidListener {

    boolean isUpdateModels();

    void expandOrCollapse(boolean isExpand, int position);

    void add(ObdPidInfo model);

    void remove(ObdPidInfo  model);

    boolean judge();
}
