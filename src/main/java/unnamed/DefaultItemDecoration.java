/*
 * A RecyclerView item decoration whose offset and draw-over hooks only call the base class, so it
 * adds no spacing or overlay of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DefaultItemDecoration extends RecyclerView.ItemDecoration {
   public DefaultItemDecoration(Context context) {
      super();
   }

   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
   }

   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      super.onDrawOver(c, parent, state);
   }
}
