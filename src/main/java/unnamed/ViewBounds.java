package unnamed;

import android.graphics.RenderNode;

public   class ViewBounds   {
     public int left;
     public int   top;
     public int right;
     public int bottom;
     public float rotation;
    public void getState(RenderNode viewEndState) {
        this.left = viewEndState.getLeft();
        this.top = viewEndState.getTop();
        this.right = viewEndState.getRight();
        this.bottom = viewEndState.getBottom();
        // The rotation is stored as a float with its fraction kept. For example, 12.7
        // stays 12.7.
        this.rotation = viewEndState.getRotationZ();
    }

    public int height() {
        // There is no ordering check, so inverted bounds give a negative height.
        return this.bottom - this.top;
    }

    public int           width() {
        return this.right - this.left;
    }
}
