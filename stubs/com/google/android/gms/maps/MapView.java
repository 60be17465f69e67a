// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.MapView.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding one GoogleMap. getMapAsync calls back on the main looper. It draws the map's
 * overlays on a plain background (no tiles): ground overlays as their bounds, polygons, polylines
 * (span colours per segment) and markers; a tap goes to the map's click listeners.
 */
public class MapView extends FrameLayout {
    final GoogleMapOptions options;
    private final GoogleMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, (GoogleMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        options = null;
        map = new GoogleMap(this, null);
        setWillNotDraw(false);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
        map = new GoogleMap(this, options);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // The callback always gets the map made in the constructor, posted to the main looper.
        main.post(() -> callback.onMapReady(map));
    }

    /**
     * These lifecycle calls do nothing in this stub; the SDK's MapView needs them forwarded to
     * create, run and release its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** As the real MapView, whose surface takes the whole room it is offered (View.getDefaultSize). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps reach the map: drags, pinches and flings move nothing here, whereas the SDK's
        // MapView pans, zooms, tilts and rotates on gestures.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 8 * getResources().getDisplayMetrics().density) {
            map.tap(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map.getMapType();
        // No tiles: each map type gets a flat colour, with satellite and hybrid sharing one, and
        // any map style set on the map is ignored when drawing.
        canvas.drawColor(type == GoogleMap.MAP_TYPE_NONE ? Color.TRANSPARENT
                : type == GoogleMap.MAP_TYPE_NORMAL || type == GoogleMap.MAP_TYPE_TERRAIN ? 0xffe8e4dc : 0xff2f3a2c);
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.FILL);
        for (GroundOverlay o : byZ(map.groundOverlays)) {
            LatLngBounds b = o.getBounds();
            if (!o.isVisible() || b == null) continue;
            Point sw = projection.toScreenLocation(b.southwest);
            Point ne = projection.toScreenLocation(b.northeast);
            RectF r = new RectF(sw.x, ne.y, ne.x, sw.y);
            Bitmap image = o.getImage() == null ? null : o.getImage().getBitmap();
            paint.setAlpha((int) (255 * (1.0f - o.getTransparency())));
            if (image != null) {
                canvas.drawBitmap(image, null, r, paint);
            }
            paint.setAlpha(255);
        }
        for (Polygon p : byZ(map.polygons)) {
            if (!p.isVisible() || p.getPoints().isEmpty()) continue;
            Path path = path(projection, p.getPoints(), true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(p.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(p.getStrokeWidth());
            paint.setColor(p.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline l : byZ(map.polylines)) {
            List<LatLng> points = l.getPoints();
            if (!l.isVisible() || points.size() < 2) continue;
            paint.setStrokeWidth(l.getWidth());
            List<StyleSpan> spans = l.getSpans();
            int span = 0;
            double left = spans.isEmpty() ? 0 : spans.get(0).getSegments();
            Point a = projection.toScreenLocation(points.get(0));
            for (int i = 1; i < points.size(); i++) {
                Point b = projection.toScreenLocation(points.get(i));
                int color = l.getColor();
                if (span < spans.size()) {
                    // Each segment takes its span's end colour as a solid line; the SDK draws a
                    // gradient span blending from its start colour to its end colour.
                    color = spans.get(span).getStyle().getToColor();
                    if (--left <= 0 && span + 1 < spans.size()) {
                        left = spans.get(++span).getSegments();
                    }
                }
                paint.setColor(color);
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                a = b;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        float density = getResources().getDisplayMetrics().density;
        for (Marker m : byZ(map.markers)) {
            if (!m.isVisible()) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon == null && m.getIcon() != null && m.getIcon().getResourceId() != 0) {
                icon = BitmapFactory.decodeResource(getResources(), m.getIcon().getResourceId());
            }
            paint.setAlpha((int) (255 * m.getAlpha()));
            if (icon != null) {
                float left = p.x - m.getAnchorU() * icon.getWidth();
                float top = p.y - m.getAnchorV() * icon.getHeight();
                canvas.drawBitmap(icon, null, new Rect((int) left, (int) top, (int) left + icon.getWidth(), (int) top + icon.getHeight()), paint);
            } else {
                paint.setColor(0xffea4335);
                // A marker without a usable icon is drawn as a plain red dot, not the SDK's pin,
                // and no info window is ever drawn.
                canvas.drawCircle(p.x, p.y - 8 * density, 8 * density, paint);
            }
            paint.setAlpha(255);
        }
    }

    private static Path path(Projection projection, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private static <T> List<T> byZ(List<T> items) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort((x, y) -> Float.compare(z(x), z(y)));
        return sorted;
    }

    private static float z(Object o) {
        if (o instanceof Marker) return ((Marker) o).getZIndex();
        if (o instanceof Polyline) return ((Polyline) o).getZIndex();
        if (o instanceof Polygon) return ((Polygon) o).getZIndex();
        return ((GroundOverlay) o).getZIndex();
    }
}
