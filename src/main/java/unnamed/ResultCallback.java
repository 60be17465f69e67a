/*
 * Receives exactly one of three outcomes: cancel, a Facebook error, or success with an untyped
 * result.
 */
package unnamed;

import com.facebook.FacebookException;

public interface ResultCallback {
  void onCancel();

  void onError(FacebookException e);

  void onSuccess(Object o);
}
