/*
 * Returns the Fragment that owns a given view, using FragmentManager.findFragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentFinder {
   public static final <F extends Fragment> F findFragment(View view) {
      return FragmentManager.findFragment(view);
   }
}
