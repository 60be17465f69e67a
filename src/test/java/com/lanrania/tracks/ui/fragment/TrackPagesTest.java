package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Router;
import unnamed.TrackListViewModel;

/** Job 44: each page of the Tracks tab starts at its first 30 tracks, whatever another page has loaded. */
@RunWith(RobolectricTestRunner.class)
public class TrackPagesTest {

    @Test
    public void regionsStartAtTheirFirstTracksAfterMoreDistanceTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        for (int i = 0; i < 31; i++) {
            backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, "ES");
        }
        unnamed.PreferenceStore.getInstance().put("K_COUNTRY_CODE", "ES");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TrackListViewModel viewModel = tab.viewModel;
        ViewPager pages = host.findViewById(R.id.profileVP);

        // Distance: the first 30, then pulled up for the 31st
        pages.setCurrentItem(2);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 30);
        SmartRefreshLayout pull = viewModel.subscriptions.getBinding(2).refreshLayout;
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 31);

        // Regions lists the country's first 30 tracks; Distance, pulled up again, has no more
        pages.setCurrentItem(3);
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 30);
        pages.setCurrentItem(2);
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        assertEquals(Integer.valueOf(3), viewModel.trackRequest.getPage());
        TracksBackend.await(() -> viewModel.trackListDisposable == null);
        assertEquals(31, viewModel.tabs.get(2).items.size());
    }
}
