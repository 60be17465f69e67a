/*
 * Sets up a screen with a ViewPager2 of one or two fragment tabs and a back button that finishes
 * the activity. Tab titles come from the current device model and a lap flag. Each tab's fragment
 * is built lazily once, one by reflection and one through a router. onCreate must be called once
 * after construction: it sets the content view, installs the adapter and only then attaches the
 * tab mediator, which is null before that.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.priralin.commonlib.ble.DragyBleOrigin;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecordingTrackTabs {
    public final AppCompatActivity activity;
    public final LatLng location;
    public final int connectStatus;
    public final Class<? extends Fragment> liteFragmentClass;
    public final Class<? extends Fragment> routeFragmentClass;
    public final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public TabLayoutMediator tabMediator;
    /**
     * Each Lazy computes its value on first access and reuses it, so the titles are fixed for this
     * instance and the pager always gets the same fragment objects.
     */
    public final Lazy itemTitles = LazyKt.lazy(RecordingTrackTabs::buildTabTitles);
    public final Lazy liteFragment = LazyKt.lazy(() -> createLiteFragment(this));
    public final Lazy routeFragment = LazyKt.lazy(() -> createRecordingTrackFragment(this));

    public RecordingTrackTabs(
            final AppCompatActivity activity,
            final LatLng location,
            final int connectStatus,
            final Class<? extends Fragment> liteFragmentClass,
            final Class<? extends Fragment> routeFragmentClass,
            final ConstraintLayout rootLayout,
            final ImageView backButton,
            final ViewPager2 pager,
            final TabLayout tabLayout
    ) {
        // All view and class arguments are required; location may be null.
        if (activity == null) throw new NullPointerException();
        if (liteFragmentClass == null) throw new NullPointerException();
        if (routeFragmentClass == null) throw new NullPointerException();
        if (rootLayout == null) throw new NullPointerException();
        if (backButton == null) throw new NullPointerException();
        if (pager == null) throw new NullPointerException();
        if (tabLayout == null) throw new NullPointerException();
        this.activity = activity;
        this.location = location;
        this.connectStatus = connectStatus;
        this.liteFragmentClass = liteFragmentClass;
        this.routeFragmentClass = routeFragmentClass;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * Needs a public no-argument constructor; any failure is rethrown as is, not wrapped.
     */
    public static Fragment createLiteFragment(final RecordingTrackTabs self) {
        try {
            return (Fragment) self.liteFragmentClass.newInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Fragment createRecordingTrackFragment(final RecordingTrackTabs self) {
        // Builds the fragment through a route path, passing location and connectStatus as
        // arguments; the cast assumes the route resolves to a Fragment.
        final Object navigation = Router.getInstance().build("/star/fragment/RecordingTrack")
                .withParcelable("location", self.location)
                .withInt("connectStatus", self.connectStatus)
                .navigation();
        return (Fragment) navigation;
    }

    /**
     * Device model 4 or 5 gives a first tab named Pro for 5 and Lite for 4, followed by Route only
     * when the lap flag is set. Any other model gives Route alone. For example, model 5 with the
     * flag gives Pro then Route, and model 4 without it gives Lite.
     */
    public static List<String> buildTabTitles() {
        if (MyBluetoothManger.Companion.getInstance().deviceModel == 4 || MyBluetoothManger.Companion.getInstance().deviceModel == 5) {
            final int dt = MyBluetoothManger.Companion.getInstance().deviceModel == 5 ? 1 : 0;
            return DragyBleOrigin.INSTANCE.isLap()
                    ? CollectionsKt.listOf(new String[]{dt == 1 ? "Pro" : "Lite", "Route"})
                    : CollectionsKt.listOf(dt == 1 ? "Pro" : "Lite");
        }
        return CollectionsKt.listOf("Route");
    }

    private List<String> getItems() {
        return (List<String>) itemTitles.getValue();
    }

    private Fragment getLiteFragment() {
        return (Fragment) liteFragment.getValue();
    }

    private Fragment getRouteFragment() {
        return (Fragment) routeFragment.getValue();
    }

    public final void onCreate() {
        activity.setContentView(rootLayout);
        backButton.setOnClickListener(
                view -> finishActivity(this,
                        view));
        // A single tab needs no tab bar.
        if (getItems().size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        pager.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            public int getItemCount() {
                return getItems().size();
            }

            @Override
            public Fragment createFragment(final int position) {
                // With a single tab, the route fragment is shown
                if (getItems().size() == 1) {
                    return getRouteFragment();
                }
                // Title lists hold at most two entries, so getItemCount never leads to the default
                // branch.
                return switch (position) {
                    case 0 -> getLiteFragment();
                    case 1 -> getRouteFragment();
                    default -> new Fragment();
                };
            }
        });
        // attach must come after setAdapter, because the mediator reads the pager's adapter when
        // it attaches. Each tab takes its title from the same position in the list.
        tabMediator = new TabLayoutMediator(tabLayout, pager, (tab, position) -> bindTabTitle(this, tab, position));
        tabMediator.attach();
    }

    public static void bindTabTitle(final RecordingTrackTabs self, final TabLayout.Tab tab, final int position) {
        tab.setText(self.getItems().get(position));
    }

    public static void finishActivity(final RecordingTrackTabs self, final View view) {
        self.activity.finish();
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
