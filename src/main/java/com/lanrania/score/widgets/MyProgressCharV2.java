/*
 * Draws a line chart of Entry points inside a padded area and shades the area under the line up to
 * a selected entry, and a touch picks the entry nearest the finger. setData stores the list,
 * rebuilds two cached paths in calculatePath (the stroked line, smooth or straight, and a closed
 * fill shape under it) and reapplies the clamped progress index, while onSizeChanged rebuilds the
 * paths for each new size. onDraw strokes the line and, when progress is past the first entry,
 * draws the fill clipped at the x fraction from getVisualProgress. calculatePath,
 * getVisualProgress and onTouchEvent share one x mapping, so the drawn, filled and touched
 * positions agree.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import unnamed.ThrowHelper3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;
public final class MyProgressCharV2 extends View {
   /**
    * Points in list order; the code never sorts them, so path segments follow list order while the
    * x scale comes from the smallest and largest x.
    */
   public List entries = CollectionsKt.emptyList();
   /**
    * Index into entries of the selected point, kept in 0..size-1 by setProgress and 0 for an empty
    * list.
    */
   public int progress;
   public final Paint linePaint;
   public final Paint fillPaint;
   /**
    * Built by calculatePath and reused on every onDraw; fillPath is the line path closed down to
    * the bottom edge.
    */
   public final Path linePath;
   public final Path fillPath;
   public int lineColor;
   public float lineWidth;
   public boolean smooth;
   public int fillColor;
   /**
    * Inset in pixels on each side of the chart area.
    */
   public float padding;
   /**
    * Called from onTouchEvent with the newly selected Entry and its index, only when a touch
    * changes the selection.
    */
   public Function2 seekListener;

   /**
    * Rebuilds both paths from entries and the current view size. With fewer than two entries, or
    * before the view has a size, it leaves the paths as they were; onDraw draws nothing under two
    * entries anyway.
    */
   private final void calculatePath() {
      if (this.entries.size() >= 2 && this.getWidth() != 0 && this.getHeight() != 0) {
         this.linePath.reset();
         this.fillPath.reset();
         float width = (float)this.getWidth();
         float height = (float)this.getHeight();
         Iterator iterator = ((Iterable)this.entries).iterator();
         if (!iterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
         } else {
            float minX = ((Entry)iterator.next()).getX();

            while(iterator.hasNext()) {
               minX = Math.min(minX, ((Entry)iterator.next()).getX());
            }

            iterator = ((Iterable)this.entries).iterator();
            if (!iterator.hasNext()) {
               ThrowHelper3.throwNoSuchElement();
            } else {
               float maxX = ((Entry)iterator.next()).getX();

               while(iterator.hasNext()) {
                  maxX = Math.max(maxX, ((Entry)iterator.next()).getX());
               }

               float xRange = maxX - minX;
               // Equal x (or y) values would divide by zero below, so a zero range becomes 1,
               // which places every point at the left edge (or on the bottom line).
               if (xRange == 0.0F) {
                  xRange = 1.0F;
               }

               iterator = ((Iterable)this.entries).iterator();
               if (!iterator.hasNext()) {
                  ThrowHelper3.throwNoSuchElement();
               } else {
                  float minY = ((Entry)iterator.next()).getY();

                  while(iterator.hasNext()) {
                     minY = Math.min(minY, ((Entry)iterator.next()).getY());
                  }

                  iterator = ((Iterable)this.entries).iterator();
                  if (!iterator.hasNext()) {
                     ThrowHelper3.throwNoSuchElement();
                  } else {
                     float maxY = ((Entry)iterator.next()).getY();

                     while(iterator.hasNext()) {
                        maxY = Math.max(maxY, ((Entry)iterator.next()).getY());
                     }

                     float yRange = maxY - minY;
                     if (yRange == 0.0F) {
                        yRange = 1.0F;
                     }

                     float strokeWidth = this.lineWidth;
                     // The vertical space loses the padding and a full stroke width at top and
                     // bottom so the stroke stays inside the view; both sizes are floored at zero
                     // for views smaller than the insets.
                     float chartHeight = RangesKt.coerceAtLeast(height - this.padding * 2.0F - strokeWidth * 2.0F, 0.0F);
                     float chartWidth = RangesKt.coerceAtLeast(width - this.padding * 2.0F, 0.0F);
                     float xOffset = this.padding;
                     Iterable entryIterable = (Iterable)this.entries;
                     List<Pair<Float, Float>> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryIterable, 10));
                     Iterator entryIterator = entryIterable.iterator();

                     // map every entry into view coordinates
                     while(entryIterator.hasNext()) {
                        Entry entry = (Entry)entryIterator.next();
                        // Example: width 300 px, padding 15 and x spanning 0..10; an entry at x 5
                        // maps to 15 + 5/10 * 270 = 150.
                        float screenX = (entry.getX() - minX) / xRange * chartWidth + xOffset;
                        // Screen y grows downward, so minY lands on the bottom line at height -
                        // padding - strokeWidth and maxY sits chartHeight above it.
                        float screenY = height - this.padding - strokeWidth - (entry.getY() - minY) / yRange * chartHeight;
                        points.add(TuplesKt.to(screenX, screenY));
                     }

                     if (this.smooth) {
                        this.calculateSmoothPath(points);
                     } else {
                        this.calculateLinearPath(points);
                     }

                     // The fill bottom subtracts only the padding, not the stroke inset, so the
                     // shaded area reaches a little below the line's lowest position.
                     float fillBottom = height - this.padding;
                     float strokeHalf = this.lineWidth / 2.0F;
                     // The fill starts as a copy of the line, steps half a stroke past the last
                     // point, drops to fillBottom, runs back to half a stroke before the first
                     // point and rises again, so its sides line up with the round caps; a first
                     // point at x 15 with a 4 px stroke gives a left edge at 13.
                     this.fillPath.set(this.linePath);
                     this.fillPath.lineTo(((Number)((Pair)CollectionsKt.last(points)).getFirst()).floatValue() + strokeHalf, ((Number)((Pair)CollectionsKt.last(points)).getSecond()).floatValue());
                     this.fillPath.lineTo(((Number)((Pair)CollectionsKt.last(points)).getFirst()).floatValue() + strokeHalf, fillBottom);
                     this.fillPath.lineTo(((Number)((Pair)CollectionsKt.first(points)).getFirst()).floatValue() - strokeHalf, fillBottom);
                     this.fillPath.lineTo(((Number)((Pair)CollectionsKt.first(points)).getFirst()).floatValue() - strokeHalf, ((Number)((Pair)CollectionsKt.first(points)).getSecond()).floatValue());
                     this.fillPath.close();
                  }
               }
            }
         }
      }

   }

   /**
    * Joins neighbouring points with cubic curves whose two control points both sit at the
    * horizontal midpoint, the first at the start height and the second at the end height, so each
    * segment leaves and enters its points horizontally and never goes above or below their y
    * values. Example: (0,100) to (100,50) uses controls (50,100) and (50,50). It appends to
    * linePath, which the caller has reset.
    */
   private final void calculateSmoothPath(List<Pair<Float, Float>> points) {
      int next;
      if (!points.isEmpty()) {
         this.linePath.moveTo(((Number)((Pair)points.get(0)).getFirst()).floatValue(), ((Number)((Pair)points.get(0)).getSecond()).floatValue());
         next = 0;
         int last = points.size() - 1;
         if (next < last) {
            do {
               int i = next++;
               Pair point0 = (Pair)points.get(i);
               Pair point1 = (Pair)points.get(next);
               float x0 = ((Number)point0.getFirst()).floatValue();
               float y0 = ((Number)point0.getSecond()).floatValue();
               float x1 = ((Number)point1.getFirst()).floatValue();
               float y1 = ((Number)point1.getSecond()).floatValue();
               float controlX = (x0 + x1) / 2.0F;
               this.linePath.cubicTo(controlX, y0, controlX, y1, x1, y1);
            } while(next < last);
         }
      }

   }

   /**
    * Starts at the first point with moveTo and joins each later point with a straight segment.
    */
   private final void calculateLinearPath(List<Pair<Float, Float>> points) {
      int nextIndex = 0;
      Iterator iterator = points.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int index;
         nextIndex = (index = nextIndex) + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         Pair point = (Pair)item;
         float x = ((Number)point.component1()).floatValue();
         float y = ((Number)point.component2()).floatValue();
         if (index == 0) {
            this.linePath.moveTo(x, y);
         } else {
            this.linePath.lineTo(x, y);
         }
      }

   }

   /**
    * Returns where the selected entry sits as a fraction of the view width, using the same mapping
    * as calculatePath; onDraw multiplies it by the width to place the fill clip. Example: width
    * 300, padding 15, x spanning 0..10 and the selected entry at x 5 gives (15 + 0.5 * 270) / 300
    * = 0.5.
    */
   private final float getVisualProgress() {
      if (this.entries.size() < 2) {
         return 0.0F;
      } else {
         Iterator iterator = ((Iterable)this.entries).iterator();
         if (!iterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
            return 0.0F;
         } else {
            float minX = ((Entry)iterator.next()).getX();

            while(iterator.hasNext()) {
               minX = Math.min(minX, ((Entry)iterator.next()).getX());
            }

            iterator = ((Iterable)this.entries).iterator();
            if (!iterator.hasNext()) {
               ThrowHelper3.throwNoSuchElement();
               return 0.0F;
            } else {
               float maxX = ((Entry)iterator.next()).getX();

               while(iterator.hasNext()) {
                  maxX = Math.max(maxX, ((Entry)iterator.next()).getX());
               }

               float xRange = maxX - minX;
               if (xRange == 0.0F) {
                  // Every entry has the same x, so the whole width counts as filled.
                  return 1.0F;
               } else {
                  float progressX = (((Entry)this.entries.get(this.progress)).getX() - minX) / xRange;
                  float chartWidth = RangesKt.coerceAtLeast((float)this.getWidth() - 2.0F * this.padding, 0.0F);
                  return (this.padding + progressX * chartWidth) / (float)this.getWidth();
               }
            }
         }
      }
   }

   /**
    * Null or empty input clears the list and both paths. Otherwise the previous progress index is
    * reapplied through setProgress, which clamps it to the new list: progress 8 with a new list of
    * 5 entries becomes 4. The final invalidate redraws even when the index did not change.
    */
   public final void setData(List<? extends Entry> value) {
      Collection collection = (Collection)value;
      boolean empty = collection == null || collection.isEmpty();

      int currentProgress = this.progress;
      if (empty) {
         this.entries = CollectionsKt.emptyList();
         this.linePath.reset();
         this.fillPath.reset();
         this.invalidate();
      } else {
         this.entries = value;
         // Must run after entries is replaced because it reads the new list; on a view without a
         // size it does nothing, and onSizeChanged builds the paths later.
         this.calculatePath();
         this.setProgress(currentProgress);
         this.invalidate();
      }
   }

   /**
    * Clamps the width to 0..10 dp and converts it to pixels with the display density, e.g. 3 dp at
    * density 2 gives 6 px. The paths are not rebuilt here, so the stroke insets in calculatePath
    * follow the new width only after the next setData or size change.
    */
   public final void setLineWidth(float widthDp) {
      if (widthDp < 0.0F) {
         widthDp = 0.0F;
      }
      this.lineWidth = (widthDp > 10.0F ? 10.0F : widthDp) * this.getContext().getResources().getDisplayMetrics().density;
      this.linePaint.setStrokeWidth(this.lineWidth);
   }

   public final int getProgress() {
      return this.progress;
   }

   public final void setOnSeekListener(Function2 listener) {
      this.seekListener = listener;
   }

   /**
    * Clamps to a valid index (0 on an empty list) and schedules a redraw on the next animation
    * frame only when the stored value changes; it never calls the seek listener.
    */
   public final void setProgress(int value) {
      int size = this.entries.size();
      int newProgress;
      if (size != 0) {
         newProgress = RangesKt.coerceIn(value, 0, size - 1);
      } else {
         newProgress = 0;
      }

      if (this.progress != newProgress) {
         this.progress = newProgress;
         this.postInvalidateOnAnimation();
      }

   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The fill is drawn after the line, so inside the clip it covers the half of the stroke
      // below the line's centre.
      if (this.entries.size() >= 2) {
         canvas.drawPath(this.linePath, this.linePaint);
         // At progress 0 nothing is shaded; otherwise the clip keeps only the part left of the
         // selected entry, and save and restore limit that clip to the fill.
         if (this.progress > 0) {
            canvas.save();
            canvas.clipRect(0.0F, 0.0F, (float)this.getWidth() * this.getVisualProgress(), (float)this.getHeight());
            canvas.drawPath(this.fillPath, this.fillPaint);
            canvas.restore();
         }
      }

   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // The paths are in pixel coordinates, so each size change needs a rebuild.
      this.calculatePath();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (this.entries.isEmpty()) {
         return super.onTouchEvent(event);
      } else {
         int action = event.getAction();
         // only ACTION_DOWN and ACTION_MOVE seek
         if (action != 0 && action != 2) {
            return super.onTouchEvent(event);
         } else {
            // Touches outside the view are clamped to its edges, so dragging past either side
            // selects the entry with the smallest or largest x.
            float touchX = RangesKt.coerceIn(event.getX(), 0.0F, (float)this.getWidth());
            float viewWidth = (float)this.getWidth();
            Iterator iterator = ((Iterable)this.entries).iterator();
            if (!iterator.hasNext()) {
               ThrowHelper3.throwNoSuchElement();
               return false;
            } else {
               float minX = ((Entry)iterator.next()).getX();

               while(iterator.hasNext()) {
                  minX = Math.min(minX, ((Entry)iterator.next()).getX());
               }

               iterator = ((Iterable)this.entries).iterator();
               if (!iterator.hasNext()) {
                  ThrowHelper3.throwNoSuchElement();
                  return false;
               } else {
                  float maxX = ((Entry)iterator.next()).getX();

                  while(iterator.hasNext()) {
                     maxX = Math.max(maxX, ((Entry)iterator.next()).getX());
                  }

                  float xRange = maxX - minX;
                  if (xRange == 0.0F) {
                     xRange = 1.0F;
                  }

                  float chartWidth = RangesKt.coerceAtLeast(viewWidth - 2.0F * this.padding, 0.0F);
                  float xOffset = this.padding;
                  float minDist = Float.MAX_VALUE;
                  int loopIndex = 0;
                  int nearestIndex = 0;
                  Iterator entryIterator = ((Iterable)this.entries).iterator();

                  // find the entry closest to the touch position
                  while(entryIterator.hasNext()) {
                     Object item = entryIterator.next();
                     int index = loopIndex++;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     float entryX = (((Entry)item).getX() - minX) / xRange * chartWidth + xOffset;
                     float dist = Math.abs(entryX - touchX);
                     // The strict comparison keeps the earlier index when two entries are equally
                     // close.
                     if (dist < minDist) {
                        minDist = dist;
                        nearestIndex = index;
                     }
                  }

                  // setProgress runs before the listener, so the callback receives the updated
                  // index.
                  if (nearestIndex != this.progress) {
                     this.setProgress(nearestIndex);
                     Function2 listener = this.seekListener;
                     if (listener != null) {
                        listener.invoke(this.entries.get(this.progress), this.progress);
                     }
                  }

                  // Returning true for the press keeps the following move events coming to this
                  // view.
                  return true;
               }
            }
         }
      }
   }

   /**
    * Same as setProgress, so changes made from code do not reach seekListener.
    */
   public final void updateProgress(int index) {
      this.setProgress(index);
   }

   /**
    * The default line and fill colour -1 is opaque white, and the 2 dp line width and 15 dp
    * padding are converted to pixels. Paint flag 1 turns on anti-aliasing, and the fill path's
    * half-stroke extension lines up with the round caps set here.
    */
   public MyProgressCharV2(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.lineColor = -1;
      this.fillColor = -1;
      this.lineWidth = 2.0F * context.getResources().getDisplayMetrics().density;
      this.smooth = true;
      this.padding = 15.0F * context.getResources().getDisplayMetrics().density;
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setColor(this.lineColor);
      paint.setStrokeWidth(this.lineWidth);
      this.linePaint = paint;
      paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(this.fillColor);
      this.fillPaint = paint;
      this.linePath = new Path();
      this.fillPath = new Path();
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the two
    * shorter constructors pass 4 and 6 to get those defaults.
    */
   public MyProgressCharV2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public MyProgressCharV2(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public MyProgressCharV2(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }
}
