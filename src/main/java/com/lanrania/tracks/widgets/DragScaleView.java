package com.lanrania.tracks.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DensityUtils;
import unnamed.Logger2;
import unnamed.ScreenUtils2;

/**
 * Rotates itself around a fixed screen point as the finger drags, and draws a tick at its top
 * middle. It is its own touch listener, so every constructor registers it.
 */
public class DragScaleView extends ConstraintLayout implements View.OnTouchListener {

    public int lastX,lastY;
    public int oriLeft, oriRight, oriBottom, oriTop;  //原始四边位置
    public float rotation = 0;
    public  float startAngle = 0;
    /**
     * Raw screen coordinates: half the app width, and half of the app height minus 140dp. For a
     * 1080x2200 app where 140dp is 420px, that gives (540, 890).
     */
    public Point center;
    public static String logTag = "sxlwof";


    public Paint paint; // paint used to draw the tick line
    public RotationListener rotationListener;

    /**
     * Regular constructor.
     *
     * @param context the context that is creating this view
     */
    public DragScaleView(Context context) {
        super(context);
        this.setOnTouchListener(this);
        initUi();

    }
    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        initUi();
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this);
        initUi();
    }

    /**
     * Whole degrees of the point around center, in 0..359, measured from +x. Points above center
     * are negated and then wrapped, so -1 becomes 359. A point exactly at center gives 0/0 there,
     * and the NaN casts to 0.
     */
    private int computeCurrentAngle(float rawPointx,float rawPointy) {
        float s1 = (float) Math.sqrt((rawPointx-center.x)*(rawPointx-center.x)+(rawPointy-center.y)*(rawPointy-center.y));
        int angle = (int) (Math.acos((rawPointx-center.x)/s1)*180.0/ Math.PI);
        if(rawPointy <center.y) {
            angle =-angle;
        }
        if (angle<0){
            angle = angle+360;
        }
        return angle;
    }

    private void drawTickLine(Canvas canvas,float w,float h){
        Logger2.i("w:"+w+",h:"+h);
        // Draws from the top middle down to h/14. For h=700 that is 50px.
        canvas.drawLine(w/2,0,w/2,h/14,paint);
    }

    private void initUi() {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtils.dp2px(2.0F));
        // Without this the ViewGroup skips onDraw, and the tick line never appears.
        this.setWillNotDraw(false);

        center = new Point(ScreenUtils2.getAppWidth(this.getContext())/2,(ScreenUtils2.getAppHeight(this.getContext()) - DensityUtils.dp2px(140.0F))/2);

    }

    /**
     * Handle the rotating drag of the view around the center point.
     *
     * @param view the view to be rotated
     * @param event motion event for the drag
     * @param action masked action code; only a move rotates the view
     */
    public void handleMove(View view, MotionEvent event, int action) {
        if (action == MotionEvent.ACTION_MOVE) {
            Point preDrag = new Point(lastX,lastY);

            Point curDrag = new Point((int)event.getRawX(),(int)event.getRawY());
            // Adds the signed step since the last move. The step is at most 180 in size and
            // rotation was in [0,360), so one +360 is enough before the modulo.
            rotation += angle(center,preDrag,curDrag);
            if(rotation < 0)rotation += 360;
            rotation %= 360;
            view.setRotation(rotation);

            // The reference point advances on every move, so each step is incremental rather than
            // measured from the down point.
            lastX = (int)event.getRawX();
            lastY = (int)event.getRawY();

            if(rotationListener != null) {
                rotationListener.getRotation(getOriRotation());
            }
        }
    }

    /**
     * Signed angle from preV to curV around C, using the law of cosines on the three side lengths.
     * A positive cross product a*d-b*c (clockwise on screen) gives a positive result, and a zero
     * cross product counts as negative. Example: C(0,0), pre(10,0), cur(0,10) gives cos 0, which
     * is +90. Neither point may equal C, because the divisor would then be 0.
     */
    public float angle(Point C,Point preV ,Point curV)
    {
        int a = preV.x - C.x;
        int b = preV.y - C.y;
        int c = curV.x - C.x;
        int d = curV.y - C.y;

        float atanA = (float) a*a+(float) b*b;
        float atanB = (float) c*c+(float) d*d;
        int direction = a*d-b*c;
        direction = (direction)>0?1:-1;

        double cosfi = atanA+atanB-((preV.x - curV.x)*(preV.x - curV.x)+(preV.y - curV.y)*(preV.y - curV.y));

        cosfi /= (2* Math.sqrt(atanA)*Math.sqrt(atanB));

        // Float rounding can push the ratio just past +/-1, where acos returns NaN.
        if(cosfi > 1) cosfi = 1;
        if (cosfi < -1) cosfi = -1;

        double fi = Math.acos(cosfi);

        return (float) (direction > 0? Math.toDegrees(fi) : (-Math.toDegrees(fi)));
    }
    /**
     * Maps the view rotation into [0,360) for inputs from -360 upward. For example, -90 becomes
     * 270 and 450 becomes 90.
     */
    public float  getOriRotation() {      //获取顺时钟角度
        float tem = getRotation();
        if(tem < 0) tem += 360;
        tem %= 360;
        return tem;
    }
    /**
     * Function used to draw the view.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTickLine(canvas,this.getMeasuredWidth(),this.getMeasuredHeight());
    }

    /**
     * Called during the measure pass of layout to specify the dimensions of the view.
     *
     * @param widthMeasureSpec measurement spec
     * @param heightMeasureSpec measurement spec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Called when a touch event is dispatched to a view. This allows listeners to get a chance to respond before the target view.
     *
     * @param v view the touch has been dispatched to
     * @param event the touch screen event being processed
     * @return if the event was consumed
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();

        // Masking strips the pointer index bits, so multi-touch variants still compare against the
        // plain action codes.
        int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                oriLeft = v.getLeft();
                oriRight = v.getRight();
                oriTop = v.getTop();
                oriBottom = v.getBottom();
                Logger2.i( "oriLeft:"+oriLeft+","+oriTop+","+oriRight);
                lastY = (int) event.getRawY();
                lastX = (int) event.getRawX();
                // Resyncs from the view, so a new drag continues from the current angle instead of
                // resetting it.
                rotation = v.getRotation();
                startAngle = (float) computeCurrentAngle(event.getRawX(),event.getRawY());
            Log.d(logTag, "ACTION_DOWN: "+rotation);
                break;
            default:
                break;
        }

        // Runs for every action, but only ACTION_MOVE rotates. Returning true keeps the rest of
        // the gesture coming to this listener.
        handleMove(v, event,actionCode);
        return true;
    }

//==================================================================================================
// rotation Listener zone start
//==================================================================================================
    public interface RotationListener {
        /**
         * Called after each move step with the rotation normalized to [0,360).
         */
        void getRotation(float rotation);
    }

    public void setOnRotationListener(RotationListener listener) {
        this.rotationListener = listener;
    }
//==================================================================================================
// rotation Listener zone end.
//==================================================================================================
}
