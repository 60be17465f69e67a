/*
 * Full-screen popup that shows an event's invitation code one character per box, with the event's
 * poster and title and, when signed in, the user's avatar and name. It lets the user copy the code
 * or save it as an image. The popup is built from either an ActivityInfo or a list ItemEntity, and
 * every read checks info before item. onCreate fills the views and stores the code card in
 * codeBody. The download button later captures that card into a bitmap, which shareImage combines
 * with a QR layout before the result is saved.
 */
package com.lanrania.tracks.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.FullScreenPopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

import unnamed.ConfirmListener2;
import unnamed.ImageUtils;
import unnamed.LocalDataRepository;
import unnamed.RxSchedulers;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ToastUtils;
import unnamed.BitmapUtils2;

public class InvitationCodePopup extends FullScreenPopupView implements View.OnClickListener {

    public ConfirmListener2 listener;
    public ActivityInfo info;
    /**
     * The download button captures this card; it is set in onCreate, so it stays null until the
     * popup has been created.
     */
    public ConstraintLayout codeBody;
    public ActivityListEntity.ItemEntity item;

    public InvitationCodePopup(Context context, ActivityInfo info, ConfirmListener2 listener) {
        super(context);
        this.listener = listener;
        this.info = info;
    }

    public InvitationCodePopup(Context context,
                               ActivityListEntity.ItemEntity item, ConfirmListener2 cancelListener) {
        super(context);
        this.listener = cancelListener;
        this.item = item;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.tracks_popup_invitation_code;
    }

    @Override
    public void onClick(View v) {
        // Both buttons get the code the same way: info wins over item, and nothing happens unless
        // a non-empty code is found.
        String invitationCode = null;
        if (v.getId() == R.id.activityCopyBtn) {
            if (info != null) {
                invitationCode = info.getInvitationCode();
            } else if (item != null) {
                invitationCode = item.getInvitationCode();
            }
            if (!TextUtils.isEmpty(invitationCode)) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The code goes onto the system clipboard as plain text with a fixed label, and a
                // toast then confirms the copy.
                cm.setPrimaryClip(ClipData.newPlainText("label", invitationCode));
                ToastUtils.showShort(R.string.tracks_text_copy);
            }
        } else if (v.getId() == R.id.activityDownloadBtn) {
            if (info != null) {
                invitationCode = info.getInvitationCode();
            } else if (item != null) {
                invitationCode = item.getInvitationCode();
            }
            if (!TextUtils.isEmpty(invitationCode)) {
                // The file name comes from the code, so code AB12C becomes AB12C.png inside the
                // user's img cache directory.
                String path = FileUtils.getUserCachePath(getContext(), "img") + "/" + invitationCode + ".png";
                // shareImage recycles the captured card bitmap itself and returns a new composite,
                // which is recycled here after it has been saved.
                Bitmap bitmap = shareImage(getContext(),
                        ImageUtils.getViewBitmap(codeBody));
                File file = ImageUtils.savePic(bitmap, path);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                ImageUtils.updateImage(getContext(), new File(file.getPath()));
                ToastUtils.showShort(R.string.tracks_image_save_album);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        // The title bar is pushed down by the status bar height so that, in this full-screen
        // popup, it is not drawn under the status bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        titleBar.setLayoutParams(layoutParams);

        codeBody = findViewById(R.id.codeBody);


        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                dismiss();
            }
        });

        FontManager.changeFonts(titleBar, getActivity());

        TextView[] editTextViews = {
                findViewById(R.id.editText1),
                findViewById(R.id.editText2),
                findViewById(R.id.editText3),
                findViewById(R.id.editText4),
                findViewById(R.id.editText5)
        };
        // The first box starts out selected as the next input position; filling in the code below
        // clears the selection on each box it writes.
        editTextViews[0].setSelected(true);
        LinearLayout copyBtn = findViewById(R.id.activityCopyBtn);
        LinearLayout downloadBtn = findViewById(R.id.activityDownloadBtn);
        copyBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);
        String eventText = ResourcesUtil.getString(getContext(),
                R.string.tracks_inviting_event);
        if (info != null) {
            String invitationCode = info.getInvitationCode();
            if (!TextUtils.isEmpty(invitationCode)) {
                // Each character of the code goes into its own box, in order, starting from the
                // first.
                for (int i = 0; i < invitationCode.length(); i++) {
                    editTextViews[i].setText(String.valueOf(invitationCode.charAt(i)));
                    editTextViews[i].setSelected(false);
                }
            }

            TextView nameTV = findViewById(R.id.activityNameTv);
            nameTV.setText(info.getTitle());

            TextView desTV = findViewById(R.id.activityDesTv);
            desTV.setText(String.format(eventText, info.getTitle()));

            ImageView post = findViewById(R.id.activityPost);
            String url;
            // A locally stored image is used when present; otherwise the remote image is requested
            // through ImageScale with size 600.
            if (TextUtils.isEmpty(info.getImageLocal())) {
                url = ImageScale.scaleImage(info.getImage(), 600);
            } else {
                url = info.getImageLocal();
            }
            Glide.with(getContext()).load(url).into(post);
        }
        // This branch mirrors the info branch, except that the poster is always the scaled remote
        // image.
        if (item != null) {
            String invitationCode = item.getInvitationCode();
            if (!TextUtils.isEmpty(invitationCode)) {
                for (int i = 0; i < invitationCode.length(); i++) {
                    editTextViews[i].setText(String.valueOf(invitationCode.charAt(i)));
                    editTextViews[i].setSelected(false);
                }
            }

            TextView nameTV = findViewById(R.id.activityNameTv);
            nameTV.setText(item.getTitle());

            TextView desTV = findViewById(R.id.activityDesTv);
            desTV.setText(String.format(eventText, item.getTitle()));

            ImageView post = findViewById(R.id.activityPost);
            String url = ImageScale.scaleImage(item.getImage(), 600);
            Glide.with(getContext()).load(url).into(post);
        }

        // User details are loaded only when signed in; if the local repository has no record,
        // nothing is emitted and the avatar and name keep their layout defaults.
        if (Utils.isLogin()){
            Observable.create((ObservableEmitter<UserDetailsDb> subscriber) -> {
                UserDetailsDb userDetails = LocalDataRepository.getInstance(getContext()).getUserInfo(Utils.getUserId());
                if (userDetails != null) {
                    subscriber.onNext(userDetails);
                }
            }).compose(RxSchedulers.schedulersTransformer()).
                    subscribe(entity -> {
                        UserDetailsDb userDetails = (UserDetailsDb) entity;
                        ImageView imageView = findViewById(R.id.userImage);
                        Glide.with(getContext())
                                .load(userDetails.icon)
                                .into(imageView);
                        TextView userName = findViewById(R.id.userName);
                        userName.setText(userDetails.name);
                    });

        }
    }

    /**
     * Combines the given bitmap with a QR layout rendered to the same width, sizing everything
     * from the bitmap's width. It recycles both the input and the intermediate QR bitmap, so the
     * caller must not use the input afterwards and owns only the returned bitmap.
     */
    public static Bitmap shareImage(Context context, Bitmap bitmap) {
        // The scale is the bitmap width divided by 303. For example, a 909px-wide bitmap gives
        // scale 3, a QR strip 240px high, and spacing arguments of 108 and 36 in the montage call.
        float scale = bitmap.getWidth() * 1f / 303;
        int width = bitmap.getWidth();
        int backgroundColor = ResourcesUtil.getColor(context,
                R.color.tracks_activity_bg);

        View view = LayoutInflater.from(context).
                inflate(R.layout.tracks_layout_qrcode, null, false);
        int h = (int) (scale * 80);
        // The inflated layout has no parent, so it is measured and laid out by hand at exactly the
        // bitmap width and the scaled height before it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0,
                view.getMeasuredWidth(),
                view.getMeasuredHeight());

        Bitmap qrBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(qrBitmap);
        // Clearing to fully transparent leaves any area the layout does not paint transparent in
        // the QR bitmap.
        c.drawARGB(0, 0, 0, 0);
        view.draw(c);

        Bitmap b = BitmapUtils2.montageImages(bitmap,qrBitmap,36*scale,backgroundColor, 12*scale);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (!qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }

        return b;
    }

}
