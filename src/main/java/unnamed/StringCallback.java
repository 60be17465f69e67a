/*
 * A callback that receives a URL string when a request completes.
 */
package unnamed;

public interface StringCallback {
  void onRequestComplete(String url);
}
