/*
 * Runs a three-step account deletion flow inside one full-screen popup. onCreate wires every
 * button: the intro's continue button reveals the confirmation panel, and the delete button sends
 * the request through the view model only when the typed text matches exactly. While the request
 * runs, a shared loading popup is shown; a response hides it, swaps the confirmation panel for the
 * success panel and hides the keyboard, while an error only hides the loading popup. A global
 * layout listener added in onCreate is removed in onDismiss, and keyboard insets set the popup's
 * bottom padding.
 */
package com.lanrania.profile.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.profile.R;
import com.lanrania.res.http.BasePHPResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.LazyKt;

import unnamed.AccountViewModel;
import unnamed.ErrorHandlingObserver;
import kotlin.Lazy;
import unnamed.PopupDialogs;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
/**
 * Full-screen popup that walks through three panels in turn: the intro (llDelete), the
 * confirmation (llDeleteConfirm) and the success panel (llDeleteSuccess). Each step moves on by
 * toggling visibility.
 */
public final class DeleteAccountPopup extends FullScreenPopupView {
   /**
    * Each lookup runs findViewById once on first access and caches whatever it returns, so these
    * must not be read before the layout is inflated; the first reads happen in onCreate.
    */
   public final Lazy llDelete = LazyKt.lazy(() -> findLlDelete(this));
   public final Lazy ivClose = LazyKt.lazy(() -> findIvClose(this));
   public final Lazy tvContinue = LazyKt.lazy(() -> findTvContinue(this));
   public final Lazy llDeleteConfirm = LazyKt.lazy(() -> findLlDeleteConfirm(this));
   public final Lazy ivCloseConfirm = LazyKt.lazy(() -> findIvCloseConfirm(this));
   public final Lazy ivAvatar = LazyKt.lazy(() -> findIvAvatar(this));
   public final Lazy tvName = LazyKt.lazy(() -> findTvName(this));
   public final Lazy etInput = LazyKt.lazy(() -> findEtInput(this));
   public final Lazy tvInputTip = LazyKt.lazy(() -> findTvInputTip(this));
   public final Lazy tvDelete = LazyKt.lazy(() -> findTvDelete(this));
   public final Lazy tvCancel = LazyKt.lazy(() -> findTvCancel(this));
   public final Lazy llDeleteSuccess = LazyKt.lazy(() -> findLlDeleteSuccess(this));
   public final Lazy ivCloseSuccess = LazyKt.lazy(() -> findIvCloseSuccess(this));
   public final Lazy tvBack = LazyKt.lazy(() -> findTvBack(this));
   /**
    * Resolved from the constructor's context on first use and used only to hide the keyboard for
    * the input field.
    */
   public final Lazy inputMethodManager;
   /**
    * Cached so that onCreate's add and onDismiss's remove get the same listener object; a fresh
    * method reference on each call would not match, and the removal would leave the first one
    * registered.
    */
   public final Lazy globalLayoutListener;
   public final AccountViewModel viewModel;
   /**
    * Stays null until the first delete request starts, then holds the one loading popup that
    * showLoading reuses; every observer callback checks it for null before dismissing.
    */
   public BasePopupView loadingPopup;

   public DeleteAccountPopup(Context context, AccountViewModel viewModel) {
      super(context);
      this.inputMethodManager = LazyKt.lazy(() -> findInputMethodManager(context));
      this.globalLayoutListener = LazyKt.lazy(DeleteAccountPopup::createGlobalLayoutListener);
      this.viewModel = viewModel;
   }

   public static void onCloseClick(DeleteAccountPopup popup, View v) {
      popup.dismiss();
   }

   /**
    * Only swaps panels from intro to confirmation; nothing is sent yet.
    */
   public static void onContinueClick(DeleteAccountPopup popup, View v) {
      popup.getLlDeleteConfirm().setVisibility(View.VISIBLE);
      popup.getLlDelete().setVisibility(View.GONE);
   }

   public static void onCloseConfirmClick(DeleteAccountPopup popup, View v) {
      popup.dismiss();
   }

   // The account is only deleted once the user has typed "DELETE"
   public static void onDeleteClick(DeleteAccountPopup popup, View v) {
      // The match is exact and case sensitive with no trimming, so "delete" or "DELETE " shows the
      // tip and sends no request.
      if (Intrinsics.areEqual("DELETE", popup.getEtInput().getText().toString())) {
         popup.requestData();
      } else {
         popup.getTvInputTip().setVisibility(View.VISIBLE);
      }
   }

   public static void onCancelClick(DeleteAccountPopup popup, View v) {
      // Hides the keyboard through the input field's window token before closing, so it does not
      // stay open over the host screen.
      popup.getImm().hideSoftInputFromWindow(popup.getEtInput().getWindowToken(), 0);
      popup.dismiss();
   }

   public static void onCloseSuccessClick(DeleteAccountPopup popup, View v) {
      popup.dismiss();
   }

   public static void onBackClick(DeleteAccountPopup popup, View v) {
      popup.dismiss();
      // Finishes the host activity as well, so the back button on the success panel also leaves
      // the screen that opened the popup.
      popup.getActivity().finish();
   }

   private final InputMethodManager getImm() {
      return (InputMethodManager)this.inputMethodManager.getValue();
   }

   public static InputMethodManager findInputMethodManager(Context context) {
      return (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
   }

   public static ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener() {
      // Returns a method reference to an empty handler; through the lazy field it is built once
      // per popup.
      return DeleteAccountPopup::onGlobalLayoutChanged;
   }

   // Layout changes of the confirm view need no handling
   public static void onGlobalLayoutChanged() {
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.popup_delete_account;
   }

   public final AccountViewModel getViewModel() {
      return this.viewModel;
   }

   private final LinearLayout getLlDelete() {
      return (LinearLayout)this.llDelete.getValue();
   }

   private final ImageView getIvClose() {
      return (ImageView)this.ivClose.getValue();
   }

   private final TextView getTvContinue() {
      return (TextView)this.tvContinue.getValue();
   }

   private final ConstraintLayout getLlDeleteConfirm() {
      return (ConstraintLayout)this.llDeleteConfirm.getValue();
   }

   private final ImageView getIvCloseConfirm() {
      return (ImageView)this.ivCloseConfirm.getValue();
   }

   private final ImageView getIvAvatar() {
      return (ImageView)this.ivAvatar.getValue();
   }

   private final TextView getTvName() {
      return (TextView)this.tvName.getValue();
   }

   private final EditText getEtInput() {
      return (EditText)this.etInput.getValue();
   }

   private final TextView getTvInputTip() {
      return (TextView)this.tvInputTip.getValue();
   }

   private final TextView getTvDelete() {
      return (TextView)this.tvDelete.getValue();
   }

   private final TextView getTvCancel() {
      return (TextView)this.tvCancel.getValue();
   }

   private final LinearLayout getLlDeleteSuccess() {
      return (LinearLayout)this.llDeleteSuccess.getValue();
   }

   private final ImageView getIvCloseSuccess() {
      return (ImageView)this.ivCloseSuccess.getValue();
   }

   private final TextView getTvBack() {
      return (TextView)this.tvBack.getValue();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // It is set on the host activity's window, so it stays in effect after this popup is
      // dismissed.
      this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      // Registers the cached listener on the confirmation panel; onDismiss removes this same
      // instance.
      this.getLlDeleteConfirm().getViewTreeObserver().addOnGlobalLayoutListener(this.getOnGlobalLayoutListener());
      // From here on, the popup's bottom padding follows the keyboard height through
      // applyImeInsets.
      ViewCompat.setOnApplyWindowInsetsListener(this, DeleteAccountPopup::applyImeInsets);
      this.getIvClose().setOnClickListener((v) -> {
         onCloseClick(this, v);
      });
      this.getTvContinue().setOnClickListener((v) -> {
         onContinueClick(this, v);
      });
      this.getIvCloseConfirm().setOnClickListener((v) -> {
         onCloseConfirmClick(this, v);
      });
      this.getTvDelete().setOnClickListener((v) -> {
         onDeleteClick(this, v);
      });
      this.getTvCancel().setOnClickListener((v) -> {
         onCancelClick(this, v);
      });
      this.getIvCloseSuccess().setOnClickListener((v) -> {
         onCloseSuccessClick(this, v);
      });
      this.getTvBack().setOnClickListener((v) -> {
         onBackClick(this, v);
      });
      // Fills the name and avatar on the confirmation panel when the view model hands back the
      // user.
      this.initUserInfo();
   }

   private final void initUserInfo() {
      this.viewModel.getUserInfo((user) -> {
         showUserInfo(this, user);
      });
   }

   public static void showUserInfo(DeleteAccountPopup popup, UserDetailsDb user) {
      Long id = user.id;
      // Only a non-null, positive id counts as a loaded user; for example, id null or 0 sets an
      // empty name and leaves the avatar view untouched, with no image load.
      if (id != null && id > 0L) {
         popup.getTvName().setText(user.name);
         // The load is tied to the avatar view's context, and the headicon drawable shows until
         // the image arrives.
         Glide.with(popup.getIvAvatar().getContext()).load(user.icon)
                 .apply(new RequestOptions().placeholder(R.drawable.headicon)).into(popup.getIvAvatar());
      } else {
         popup.getTvName().setText("");
      }
   }

   private final ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
      return (ViewTreeObserver.OnGlobalLayoutListener)this.globalLayoutListener.getValue();
   }

   // Pads the bottom by the keyboard height so the content stays above the IME
   public static WindowInsetsCompat applyImeInsets(View view, WindowInsetsCompat insets) {
      int imeCompatBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
      // The bottom padding is replaced, not added to, so when the keyboard closes and the inset is
      // 0 the bottom padding becomes 0, overriding any bottom padding from the layout; left, top
      // and right padding are kept.
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), imeCompatBottomInset);
      return insets;
   }

   @Override
   public void onDismiss() {
      // Removes the listener before the base dismiss runs; this works only because the lazy field
      // returns the object that onCreate added.
      this.getLlDeleteConfirm().getViewTreeObserver().removeOnGlobalLayoutListener(this.getOnGlobalLayoutListener());
      super.onDismiss();
   }

   /**
    * Each callback reaches the popup through DeleteAccountPopup.this, and the loading popup is
    * shown in onStart and dismissed in onError, onNext and onComplete.
    */
   public final void requestData() {
      this.viewModel.deleteAccount(new ErrorHandlingObserver<BasePHPResponse<String>>() {
         @Override
         public void onError(Throwable e) {
            // On error only the loading popup closes; the confirmation panel stays up with its
            // input, so delete can be tapped again.
            BasePopupView loading = DeleteAccountPopup.this.loadingPopup;
            if (loading != null) {
               loading.dismiss();
            }

         }

         @Override
         public void onNext(BasePHPResponse<String> response) {
            BasePopupView loading = DeleteAccountPopup.this.loadingPopup;
            if (loading != null) {
               loading.dismiss();
            }

            // The response body is not read here; any onNext call counts as success, replacing the
            // confirmation panel with the success panel.
            DeleteAccountPopup.this.getLlDeleteSuccess().setVisibility(View.VISIBLE);
            DeleteAccountPopup.this.getLlDeleteConfirm().setVisibility(View.GONE);
            DeleteAccountPopup.this.getImm().hideSoftInputFromWindow(DeleteAccountPopup.this.getEtInput().getWindowToken(), 0);
         }

         @Override
         public void onStart() {
            DeleteAccountPopup.this.showLoading();
         }

         @Override
         public void onComplete() {
            BasePopupView loading = DeleteAccountPopup.this.loadingPopup;
            if (loading != null) {
               loading.dismiss();
            }

         }
      });
   }

   /**
    * Reuses a single loading popup: if it is already showing, nothing happens; if it was created
    * but is hidden, it is shown again; only when none exists yet is a new one built from the host
    * activity and kept in loadingPopup.
    */
   public final void showLoading() {
      if (this.loadingPopup != null) {
         BasePopupView popup = this.loadingPopup;
         if (popup != null) {
            if (popup.isShow()) {
               return;
            }

            popup = this.loadingPopup;
            if (popup != null) {
               popup.show();
            }

            return;
         }
      }

      this.loadingPopup = PopupDialogs.showLoading(this.getActivity()).show();
   }

   public static LinearLayout findLlDelete(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.llDelete);
   }

   public static ImageView findIvClose(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.ivClose);
   }

   public static TextView findTvContinue(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvContinue);
   }

   public static ConstraintLayout findLlDeleteConfirm(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.llDeleteConfirm);
   }

   public static ImageView findIvCloseConfirm(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.ivCloseConfirm);
   }

   public static ImageView findIvAvatar(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.ivAvatar);
   }

   public static TextView findTvName(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvName);
   }

   public static EditText findEtInput(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.etInput);
   }

   public static TextView findTvInputTip(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvInputTip);
   }

   public static TextView findTvDelete(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvDelete);
   }

   public static TextView findTvCancel(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvCancel);
   }

   public static LinearLayout findLlDeleteSuccess(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.llDeleteSuccess);
   }

   public static ImageView findIvCloseSuccess(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.ivCloseSuccess);
   }

   public static TextView findTvBack(DeleteAccountPopup popup) {
      return popup.findViewById(R.id.tvBack);
   }
}
