/*
 * Holds a rectangle's four edges, and each center is the midpoint of two edges: for example, left
 * 10 and right 30 give a centerX of 20.
 */
package unnamed;

public class Bounds {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public final float centerX() {
        return (this.right + this.left) * 0.5f;
    }

    public final float centerY() {
        return (this.bottom + this.top) * 0.5f;
    }
}
