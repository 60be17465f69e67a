/*
 * Starts an Android audio focus request builder for the given focus gain type.
 */
package unnamed;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequests {

    public static AudioFocusRequest.Builder createFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
