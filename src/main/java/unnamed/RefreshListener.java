/*
 * Extends SmartRefreshLayout's OnRefreshListener and redeclares onRefresh, which is given a
 * RefreshLayout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshListener extends OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);

}
