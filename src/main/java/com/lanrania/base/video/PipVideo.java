/*
 * Compound view that inflates a layout holding two MultiSampleVideo players and shared controls,
 * with a big start button that starts both players. Each player is set up through initVideo with
 * its own play position, which gives it its own CustomManager key. It then receives a lazy source,
 * a cover and a fixed set of behaviour flags.
 */
package com.lanrania.base.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.base.R;
import com.lanrania.base.widgets.SquareImageview;

public class PipVideo extends ConstraintLayout implements View.OnClickListener {

    public boolean showControls = true;
    public TextView current, total;
    public ImageView coverImage;
    public SeekBar progress;
    public View start;
    public SquareImageview startBig;
    public ViewGroup layoutBottom;
    public ConstraintLayout rootLayout;
    public MultiSampleVideo playerA;
    public MultiSampleVideo playerB;

    public PipVideo(Context context) {
        this(context, null);
    }

    public PipVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaches the inflated layout to this view, so every findViewById below searches inside
        // it.
        LayoutInflater.from(context).inflate(
                R.layout.video_layout_pip, this, true);
        rootLayout = findViewById(R.id.root_CL);
        playerA = findViewById(R.id.player_a);
        playerB = findViewById(R.id.player_b);
        startBig = findViewById(R.id.startBig);
        layoutBottom = findViewById(R.id.layout_bottom);
        start = findViewById(R.id.start);
        current = findViewById(R.id.current);
        total = findViewById(R.id.total);
        progress = findViewById(R.id.progress);
        if (start != null) {
            start.setOnClickListener(this);
        }
        // Starts player A, then player B; each follows its own start-icon logic.
        startBig.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playerA.play();
                playerB.play();
            }
        });
        // In the layout editor the setup stops here.
        if (isInEditMode())
            return;
        if (start != null) {
            start.setOnClickListener(this);
        }
        if (coverImage != null) {
            coverImage.setOnClickListener(this);
        }
        if (layoutBottom != null) {
            layoutBottom.setOnClickListener(this);
        }
    }

    public void setmPlayerA(String path) {
        initVideo(playerA, 1, path);
    }
    public void setmPlayerB(String path) {
        initVideo(playerB, 2, path);
    }

    public void initVideo(MultiSampleVideo player, int position, String path) {
        // The tag and position together form the player's manager key; for example, position 2
        // gives the key MultiSampleVideo2position:2.
        player.setPlayTag("position:" + position);
        player.setPlayPosition(position);
        // A player already in playing state keeps its current source; only the cover and the flags
        // are reapplied.
        if (!player.getCurrentPlayer().isInPlayingState()) {
            player.setUpLazy(path, false, null, null, "");
        }
        // Passes the video path itself to Glide as the cover for the thumbnail.
        player.loadCoverImage(path);
        player.setIsTouchWiget(false);
        player.setRotateViewAuto(true);
        player.setLockLand(false);
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(false);
        player.setNeedLockFull(true);
        player.setNeedShowWifiTip(false);
    }

    @Override
    public void onClick(View v) {

    }
}
