/*
 * Draws the highlight marker for the line chart: a point icon at the highlighted position and,
 * next to it, a round-cornered box holding an inflated text layout. The constructor converts dp
 * sizes to pixels, finds the layout's text views and rasterises the icon once. For each highlight,
 * refreshContent sets the top text from the entry's y value and lays the view out. draw then
 * paints the icon, puts the box above the point or below it when there is too little room, shifts
 * it sideways near one chart edge, and renders the layout inside it.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanrania.score.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class MyMarkerView extends MarkerView {
    public Bitmap icon;
    public int iconHeight;
    public int iconWidth;
    
    public TextView dateText;
    public TextView valueText0;
    public TextView valueText1;
    
    public DecimalFormat decimalFormat;
    
    public ValueFormatter valueFormatter;
    
    public final int bgColor;
    public final int offsetTop;
    public final int padding;
    public final float spacing;
    
    public final float cornerRadius;
    public MyMarkerView(Context context,final ValueFormatter valueFormatter ) {
        super(context, R.layout.score_layout_markview);
        bgColor = 0xFFFF584F;
        offsetTop = dp2px(10);
        padding = dp2px(15);
        spacing = dp2px(2);
        cornerRadius = dp2px(2);
        decimalFormat = new DecimalFormat("0.00");
        this.valueFormatter = valueFormatter;
        this.dateText = findViewById(R.id.tv_date);
        this.valueText0 = findViewById(R.id.tv_value0);
        this.valueText1 = findViewById(R.id.tv_value1);
        icon = getBitmap(context, R.drawable.track_ic_brightness_curve_point);
        iconWidth = icon.getWidth();
        iconHeight = icon.getHeight();

    }

    /**
     * The int cast truncates: 15 dp at a density of 2.75 is 41.25 px and becomes 41.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }



    /**
     * Renders the drawable once into an ARGB_8888 bitmap of its intrinsic size, so draw can blit
     * the icon on every frame without redrawing the drawable.
     */
    private static Bitmap getBitmap(Context context, int i) {
        Drawable drawable = context.getDrawable(i);
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // posX and posY are the highlighted point in chart pixels.
        View chartView = getChartView();
        // Without a chart view the edge checks cannot run, so MarkerView's default drawing with
        // getOffset is used.
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(bgColor);

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        paint2.setColor(bgColor);

        float width = (float) getWidth();
        float height = (float) getHeight();
        // Every translate below is undone by restoreToCount, so the chart's later drawing is not
        // shifted.
        int save = canvas.save();
        canvas.translate(posX, posY);
        // The origin is now the highlighted point, and the icon is centred on it.
        canvas.drawBitmap(icon, -iconWidth / 2.0f, -iconHeight / 2.0f, (Paint) null);

        new Path();

        // not enough room above the point: draw the marker below it
        if (posY < ((float) offsetTop) + height + (((float) iconHeight) / 2.0f)) {
            // The origin moves to the box's bottom edge. With height 120, offsetTop 30 and
            // iconHeight 40, the box spans 50 to 170 px below the point.
            canvas.translate(0.0f, ((float) offsetTop) + height + (((float) iconHeight) / 2.0f));
            float maxCenterX = ((float) chartView.getWidth()) - (width / 2.0f);
            // Near the right edge, the box shifts left so its right side meets the chart edge.
            // With a chart width of 1000, a box width of 200 and posX = 950, the shift is 50 and the
            // box spans 800–1000.
            if (posX > maxCenterX) {
                canvas.translate(-(((width / 2.0f) - (((float) chartView.getWidth()) - posX)) + 0.0f), 0.0f);
            }
            RectF rectF = new RectF(-width / 2.0f, -height, width / 2.0f, 0.0f);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            // Moves to the box's top-left corner, where draw(canvas) renders the layout.
            canvas.translate(-(width / 2.0f), -height);
            // draw the marker above the point
        } else {
            // The origin moves to the box's top edge, so the box's bottom ends offsetTop plus half
            // the icon height above the point.
            canvas.translate(0.0f, (-height) - ((float) offsetTop) - (((float) iconHeight) / 2.0f));
            // Near the left edge, the box shifts right. With posX = 40 and a box width of 200, the
            // shift is 60 and the box spans 0–200.
            if (posX < width / 2.0f) {
                canvas.translate((width / 2.0f) - posX, 0.0f);
            }
            RectF rectF2 = new RectF(-width / 2.0f, 0.0f, width / 2.0f, height);
            canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, paint);
            canvas.translate(-(width / 2.0f), 0.0f);
        }

        // View.draw renders the inflated layout at the current origin, over the box painted just
        // before.
        draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point with its bottom on the point; integer
        // division drops half a pixel for odd widths.
        return new MPPointF((float) (-(getWidth() / 2)), (float) (-getHeight()));
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (getChartView() instanceof LineChart) {
            this.dateText.setText(this.valueFormatter.getFormattedValue(entry.getY()));
        }
        // The superclass call measures and lays out the view for the new text, which gives draw
        // its current width and height.
        super.refreshContent(entry, highlight);
    }
}
