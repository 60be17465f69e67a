/*
 * Maps the eleven id-tagged views of a layout, plus its RelativeLayout root, into an array and
 * passes them to TracksPopupJoinActivityBinding. The root is exposed through the public field
 * popupBody, so the class keeps no private root field. The dirty flag is the only state: the
 * constructor sets it and executeBindings clears it.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.R;

public class TracksPopupJoinActivityBindingImpl extends TracksPopupJoinActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 1 to 11. The root is not listed here and fills slot 0.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cardViewBody, 2);
        sViewsWithIds.put(R.id.invitationTv, 3);
        sViewsWithIds.put(R.id.codeBody, 4);
        sViewsWithIds.put(R.id.editText1, 5);
        sViewsWithIds.put(R.id.editText2, 6);
        sViewsWithIds.put(R.id.editText3, 7);
        sViewsWithIds.put(R.id.editText4, 8);
        sViewsWithIds.put(R.id.editText5, 9);
        sViewsWithIds.put(R.id.codeEditText, 10);
        sViewsWithIds.put(R.id.joinBtn, 11);
    }

    public TracksPopupJoinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: 11 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TracksPopupJoinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // popupBody receives slot 0, the root, which is why it does not appear in the id table.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        // The tag is cleared through popupBody because that field holds the root.
        this.popupBody.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value left by the field initializer with 1, then requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here, because no expression is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
