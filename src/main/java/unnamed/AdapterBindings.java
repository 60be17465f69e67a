package unnamed;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AdapterBindings {

  /**
   * Orchestrates changes to an {@link AdapterView} using an {@link ItemBinding}, {@link List},
   * and adapter. It ensures that the adapter is only updated when needed.
   */
  public static <T> void setAdapter(
      AdapterView view,
      ItemBinding<T> itemBinding,
      Integer dropDownItemLayout,
      List<T> items,
      BindingListViewAdapter adapter,
      int attrDropDownItem,
      BindingListViewAdapter.ItemIds<T> itemIdProvider,
      BindingListViewAdapter.ItemIsEnabled<T> itemEnabledPredicate) {
    // A null binding detaches any adapter, whatever the other arguments are.
    if (itemBinding == null) {
      //noinspection unchecked
      view.setAdapter(null);
    } else {
      // The view may wrap the adapter it was given, so unwrap it before comparing with the new
      // one. Once unwrapped, it must be a BindingListViewAdapter or null, or the cast throws.
      BindingListViewAdapter oldAdapter = (BindingListViewAdapter) unwrapAdapter(view.getAdapter());
      // With no adapter passed in, the existing one is reused so only its contents change.
      if (adapter == null) {
        if (oldAdapter == null) {
          //noinspection unchecked
          adapter = new BindingListViewAdapter(dropDownItemLayout != null ? dropDownItemLayout : 1);
        } else {
          adapter = oldAdapter;
        }
      }
      //noinspection unchecked
      adapter.setItemBinding(itemBinding);
      adapter.setDropDownItemLayout(attrDropDownItem);
      adapter.setItems(items);
      adapter.setItemIds(itemIdProvider);
      adapter.setItemIsEnabled(itemEnabledPredicate);
      // Only a different instance is attached. Reusing the current adapter never calls setAdapter
      // again.
      if (oldAdapter != adapter) {
        //noinspection unchecked
        view.setAdapter(adapter);
      }
    }
  }

  public static  <T> ItemBinding<T>  toItemBinding(OnItemBind<T> bindingSource) {
    return ItemBinding.of(bindingSource);
  }

  /**
   * Some {@link AdapterView} classes wrap the adapter set using {@link AdapterView#setAdapter(Adapter)}.
   * In that case, retrieving the adapter using {@link AdapterView#getAdapter()} may yield a different
   * result than the object that was originally passed in.
   */
  private static Adapter unwrapAdapter(Adapter adapter) {
    // Recurses so that wrappers nested inside wrappers are also peeled off.
    if (adapter instanceof WrapperListAdapter) {
      return unwrapAdapter(((WrapperListAdapter) adapter).getWrappedAdapter());
    } else {
      return adapter;
    }
  }

  /**
   * Orchestrates changes to a {@link ViewPager} using an {@link ItemBinding}, {@link List}, and
   * adapter. It ensures that the adapter is only updated when needed.
   */
  public static <T>void setAdapter(
      ViewPager viewPager,
      ItemBinding<T> itemBinding,
      List<T> items,
      BindingViewPagerAdapter adapter,
      BindingViewPagerAdapter.PageTitles pageTitleProvider) {
    if (itemBinding == null) {
      //noinspection unchecked
      viewPager.setAdapter(null);
    } else {
      // The current adapter must be an BindingViewPagerAdapter or null, or this cast throws.
      BindingViewPagerAdapter oldAdapter = (BindingViewPagerAdapter) viewPager.getAdapter();
      if (adapter == null) {
        if (oldAdapter == null) {
          adapter = new BindingViewPagerAdapter();
        } else {
          adapter = oldAdapter;
        }
      }
      //noinspection unchecked
      adapter.setItemBinding(itemBinding);
      adapter.setItems(items);
      adapter.setPageTitles(pageTitleProvider);
      if (oldAdapter != adapter) {
        viewPager.setAdapter(adapter);
      }
    }
  }

}
