/*
 * Callback that receives a frame's index together with its raw bytes.
 */
package unnamed;

public interface FrameCallback {
    void onFrameFound(int currentFrame, byte[] frame);
}
