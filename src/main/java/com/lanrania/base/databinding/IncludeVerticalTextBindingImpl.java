/*
 * Binds the content and title strings into the include_vertical_text views through a bit mask of
 * pending changes. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes the mask under the object lock, clears it, and rewrites only the
 * TextViews whose bits are set. No observable fields are registered, so change callbacks never
 * mark anything dirty; only the setters, setVariable and invalidateAll do.
 */
package com.lanrania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.BR;

public class IncludeVerticalTextBindingImpl extends IncludeVerticalTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // property dirty flags
  private long mDirtyFlags = -1;

  public IncludeVerticalTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views by their binding tags into slots 0 to 2, which the private
    // constructor then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeVerticalTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 0 because nothing observable is registered; slot 0 is the root
    // LinearLayout, slot 1 the top title view and slot 2 the title view.
    super(bindingComponent, root, 0
        , (com.lanrania.base.widgets.FontTextView) bindings[2]
        , (com.lanrania.base.widgets.FontTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.verticalTitleTextView.setTag(null);
    this.verticalTitleTopTextView.setTag(null);
    this.verticalViewParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x4 bit alone is enough, because both masks tested in
        // executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the mask; the constructor leaves it at 0x4, so a
        // fresh binding always reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.content == variableId) {
        // A non-null variable that is not a String throws ClassCastException here; null is passed
        // through as a value.
        setContent((String) variable);
      }
      else if (BR.title == variableId) {
        setTitle((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables there is nothing to mark dirty, so every callback returns
    // false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a setter that runs during binding
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Content = mContent;
    java.lang.String Title = mTitle;
    // 0x5 means content or invalidate-all. The content string goes to verticalTitleTextView, while
    // the title goes to verticalTitleTopTextView. Example: setTitle("A") leaves the mask at 0x2,
    // so only the second branch runs.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalTitleTextView, Content);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalTitleTopTextView, Title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): title
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
