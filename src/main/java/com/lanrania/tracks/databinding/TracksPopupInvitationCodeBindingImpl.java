/*
 * Finds the sixteen id-tagged views of a layout plus its ConstraintLayout root, passes the views
 * to TracksPopupInvitationCodeBinding, and keeps the root in a private field. With no variables
 * and no observed fields, the overrides come down to one dirty flag. The constructor sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.R;

public class TracksPopupInvitationCodeBindingImpl extends TracksPopupInvitationCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 1 to 16, and slot 0 stays for the root. Changing a number here must
        // be matched by the casts in the private constructor.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.codeBody, 2);
        sViewsWithIds.put(R.id.activityPost, 3);
        sViewsWithIds.put(R.id.activityNameTv, 4);
        sViewsWithIds.put(R.id.userImageBody, 5);
        sViewsWithIds.put(R.id.userImage, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.activityDesTv, 8);
        sViewsWithIds.put(R.id.invitationTv, 9);
        sViewsWithIds.put(R.id.editText1, 10);
        sViewsWithIds.put(R.id.editText2, 11);
        sViewsWithIds.put(R.id.editText3, 12);
        sViewsWithIds.put(R.id.editText4, 13);
        sViewsWithIds.put(R.id.editText5, 14);
        sViewsWithIds.put(R.id.activityCopyBtn, 15);
        sViewsWithIds.put(R.id.activityDownloadBtn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TracksPopupInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the slot count: 16 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TracksPopupInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table, for example activityCopyBtn from 15 and
        // activityDesTv from 8. A wrong index between two views of one type, such as slots 10 to
        // 14, casts without error and wires the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.lanrania.base.widgets.CircleImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit any method here sets, and executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable, so the id is not checked and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole rebind, and
        // hasPendingBindings turns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
