/*
 * Pager adapter backed by two parallel lists: each add method appends a fragment and its title
 * together, so page i shows fragments.get(i) with the title titles.get(i). The id-taking variants
 * also attach an arguments bundle to the fragment before adding it.
 */
package unnamed;

import androidx.fragment.app.FragmentPagerAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * Public, but must stay the same length as titles: getCount uses only this list, so a fragment
     * added without a title makes getPageTitle fail for that position.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Replaces any arguments already set on the fragment with a new bundle holding the id under
     * "otherUserId" and the title under "title".
     */
    public void addFragment(Fragment fragment, String title,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId",id);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Same bundle as the three-argument addFragment, plus the isSponsored flag under
     * "isSponsored".
     */
    public void addForumFragment(Fragment fragment,boolean isSponsored,String title,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId",id);
        bundle.putString("title",title);
        bundle.putBoolean("isSponsored",isSponsored);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
