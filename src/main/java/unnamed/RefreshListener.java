package unnamed;

public interface RefreshListener {

    /**
     * Invoked with the RefreshLayout being refreshed.
     */
    void onRefresh(RefreshLayout refreshLayout);

}
