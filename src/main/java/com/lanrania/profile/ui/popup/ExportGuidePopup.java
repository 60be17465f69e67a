/*
 * Shows a two-step full-screen guide. onCreate sets the mask view's top from the caller's baseTop
 * plus a fixed 85 offset and wires the two buttons. The first button hides the step-one views and
 * shows the step-two views; the second saves a true flag under the key "ExportGuidePopup" in
 * shared preferences and dismisses. Views are found lazily by id, first from onCreate, after the
 * layout is inflated.
 */
package com.lanrania.profile.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.profile.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.LazyKt;

import kotlin.Lazy;
import unnamed.ScreenUtils2;

public final class ExportGuidePopup extends FullScreenPopupView {
   /**
    * Vertical position given by the caller, read only in onCreate; it is used as given, while the
    * 85 offset added to it goes through ScreenUtils2.dp2px.
    */
   public final float baseTop;
   /**
    * Each lookup runs findViewById once on first access and caches the result, so none may be read
    * before the layout exists.
    */
   public final Lazy tvGot1 = LazyKt.lazy(() -> findTvGot1(this));
   public final Lazy tvGot2 = LazyKt.lazy(() -> findTvGot2(this));
   public final Lazy maskView = LazyKt.lazy(() -> findMaskView(this));
   public final Lazy topBody1 = LazyKt.lazy(() -> findTopBody1(this));
   public final Lazy ivGuideDot = LazyKt.lazy(() -> findIvGuideDot(this));
   public final Lazy ivGuideMask = LazyKt.lazy(() -> findIvGuideMask(this));
   public final Lazy topTriangleView = LazyKt.lazy(() -> findTopTriangleView(this));
   public final Lazy topBody2 = LazyKt.lazy(() -> findTopBody2(this));
   public final Lazy bottomBody = LazyKt.lazy(() -> findBottomBody(this));
   public final Lazy ivGuideMask2 = LazyKt.lazy(() -> findIvGuideMask2(this));

   public ExportGuidePopup(Context context, float baseTop) {
      super(context);
      this.baseTop = baseTop;
   }

   // Switches from the first guide step to the second one
   public static void onGot1Click(ExportGuidePopup popup, View v) {
      // The mask view leaves mask mode before the panels change; a second click repeats the same
      // changes and leaves step two showing.
      popup.getVMask().setMaskMode(false);
      popup.getTopBody1().setVisibility(View.GONE);
      popup.getIvGuideDot().setVisibility(View.GONE);
      popup.getIvGuideMask().setVisibility(View.GONE);
      popup.getTopTriangleView().setVisibility(View.GONE);
      popup.getTopBody2().setVisibility(View.VISIBLE);
      popup.getBottomBody().setVisibility(View.VISIBLE);
      popup.getIvGuideMask2().setVisibility(View.VISIBLE);
   }

   // Remembers that the guide was seen and closes it
   public static void onGot2Click(ExportGuidePopup popup, View v) {
      // Only this handler writes the flag, so leaving the guide without tapping step two's button
      // records nothing.
      SharedPreferenceUtils.setBooleanSP(popup.getContext(), "ExportGuidePopup", true);
      popup.dismiss();
   }

   public final float getBaseTop() {
      return this.baseTop;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.popup_export_guide;
   }

   private final TextView getMGot1() {
      return (TextView)this.tvGot1.getValue();
   }

   private final TextView getMGot2() {
      return (TextView)this.tvGot2.getValue();
   }

   private final XfermodeMaskView getVMask() {
      return (XfermodeMaskView)this.maskView.getValue();
   }

   private final ConstraintLayout getTopBody1() {
      return (ConstraintLayout)this.topBody1.getValue();
   }

   private final ImageView getIvGuideDot() {
      return (ImageView)this.ivGuideDot.getValue();
   }

   private final ImageView getIvGuideMask() {
      return (ImageView)this.ivGuideMask.getValue();
   }

   private final TriangleView getTopTriangleView() {
      return (TriangleView)this.topTriangleView.getValue();
   }

   private final LinearLayout getTopBody2() {
      return (LinearLayout)this.topBody2.getValue();
   }

   private final LinearLayout getBottomBody() {
      return (LinearLayout)this.bottomBody.getValue();
   }

   private final ImageView getIvGuideMask2() {
      return (ImageView)this.ivGuideMask2.getValue();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // The mask top is baseTop plus what dp2px returns for 85 with this context; for example,
      // with baseTop 200 and dp2px returning 255, the top is set to 455.
      this.getVMask().updateXmvTop(this.baseTop + ScreenUtils2.dp2px(this.getContext(), 85.0F));
      // Only the two buttons get listeners; the other views are only shown or hidden by
      // onGot1Click.
      this.getMGot1().setOnClickListener((v) -> {
         onGot1Click(this, v);
      });
      this.getMGot2().setOnClickListener((v) -> {
         onGot2Click(this, v);
      });
   }

   public static TextView findTvGot1(ExportGuidePopup popup) {
      return popup.findViewById(R.id.tvGot1);
   }

   public static TextView findTvGot2(ExportGuidePopup popup) {
      return popup.findViewById(R.id.tvGot2);
   }

   public static XfermodeMaskView findMaskView(ExportGuidePopup popup) {
      return popup.findViewById(R.id.vMask);
   }

   public static ConstraintLayout findTopBody1(ExportGuidePopup popup) {
      return popup.findViewById(R.id.topBody1);
   }

   public static ImageView findIvGuideDot(ExportGuidePopup popup) {
      return popup.findViewById(R.id.ivGuideDot);
   }

   public static ImageView findIvGuideMask(ExportGuidePopup popup) {
      return popup.findViewById(R.id.ivGuideMask);
   }

   public static TriangleView findTopTriangleView(ExportGuidePopup popup) {
      return popup.findViewById(R.id.topTriangleView);
   }

   public static LinearLayout findTopBody2(ExportGuidePopup popup) {
      return popup.findViewById(R.id.topBody2);
   }

   public static LinearLayout findBottomBody(ExportGuidePopup popup) {
      return popup.findViewById(R.id.bottomBody);
   }

   public static ImageView findIvGuideMask2(ExportGuidePopup popup) {
      return popup.findViewById(R.id.ivGuideMask2);
   }
}
