/*
 * Keeps a ViewPager2 page list as two parallel lists, fragments and titles, that every add method
 * appends to together, so index i of each describes the same page. The add methods differ only in
 * which arguments, if any, they set on the fragment before it is stored. The pager then asks
 * createFragment and getItemCount for pages, and getPageTitle reads the matching title by
 * position.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter2 extends FragmentStateAdapter {
    /**
     * Holds the exact instances to show; createFragment hands these back rather than building new
     * ones.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter2(@NonNull Fragment fragment) {
        super(fragment);
    }
    /**
     * The type argument is stored under the "otherUserId" key, the same key addFragment uses for
     * an id.
     */
    public void addForumFragment(Fragment fra, boolean isSponsored, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", type);
        bundle.putString("title", title);
        bundle.putBoolean("isSponsored", isSponsored);
        fra.setArguments(bundle);
        fragments.add(fra);
        titles.add(title);
    }
    public void addFragment(Fragment fra, String title, String otherId) {
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId",otherId);
        bundle.putString("title",title);
        fra.setArguments(bundle);
        fragments.add(fra);
        titles.add(title);
    }
    /**
     * Leaves any arguments already on the fragment untouched.
     */
    public void addFragment(Fragment fra, String title) {
        fragments.add(fra);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
