/*
 * Singleton that forwards discardDisplayList to the given RenderNode, releasing its recorded
 * display list.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper {

  public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

  private RenderNodeHelper() {}

  public final void discardDisplayList(RenderNode renderNode) {
    renderNode.discardDisplayList();
  }
}
