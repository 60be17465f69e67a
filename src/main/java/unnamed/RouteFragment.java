/*
 * Fragment whose view comes from FragmentRouteBinding. onCreateView inflates the binding, keeps it
 * in a field, runs the empty initView and returns the binding's root.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.priralin.lite.databinding.FragmentRouteBinding;

public final class RouteFragment extends Fragment {
   public FragmentRouteBinding binding;

   private final void initView() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentRouteBinding binding = FragmentRouteBinding.inflate(inflater, container, false);
      // The binding is stored before initView runs, so view setup can reach it.
      this.binding = binding;
      ConstraintLayout root = binding != null ? binding.getRoot() : null;
      this.initView();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding here keeps the fragment, which can outlive its view, from holding the
      // destroyed view hierarchy.
      this.binding = null;
   }
}
