/*
 * Hands out zero-filled audio as a ByteBuffer for a requested silence duration, refilling one
 * reused direct buffer in chunks. addSilence adds to a pending byte count, getBuffer moves up to
 * one buffer's worth of that count into the readable window, and flush drops both. Despite its
 * name, remainingSilenceFrames holds bytes, not frames.
 */
package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

public final class  SilenceAudioBuffer {

  public final AudioProcessor.AudioFormat outputAudioFormat;
  public final ByteBuffer buffer;
  public final AtomicLong remainingSilenceFrames;

  public SilenceAudioBuffer(AudioProcessor.AudioFormat outputAudioFormat) {
    this.outputAudioFormat = outputAudioFormat;
    // Sized for 1024 frames; a newly allocated direct buffer is zero-filled, so its contents are
    // already silence and are never written.
    buffer =
        ByteBuffer.allocateDirect(outputAudioFormat.bytesPerFrame * 1024)
            .order(ByteOrder.nativeOrder());
    ((Buffer) buffer).flip();
    remainingSilenceFrames = new AtomicLong();
  }

  public void addSilence(long durationUs) {
    long silenceTargetFrames =
        Util.durationUsToSampleCount(durationUs, outputAudioFormat.sampleRate);
    remainingSilenceFrames.addAndGet(outputAudioFormat.bytesPerFrame * silenceTargetFrames);
  }

  public void flush() {
    remainingSilenceFrames.set(0L);
    ((Buffer) buffer).position(0);
    ((Buffer) buffer).limit(0);
  }

  public ByteBuffer getBuffer() {
    long remainingSilenceFramesAtStart = remainingSilenceFrames.get();
    // A refill happens only once the caller has consumed the previous chunk. With a 4096-byte
    // capacity and 10000 pending bytes, calls yield limits 4096, 4096, then 1808, leaving 0
    // pending.
    if (!buffer.hasRemaining()) {
      ((Buffer) buffer).clear();
      if (remainingSilenceFramesAtStart < buffer.capacity()) {
        ((Buffer) buffer).limit((int) remainingSilenceFramesAtStart);
      }
      remainingSilenceFrames.addAndGet(-buffer.remaining());
    }

    return buffer;
  }

  public boolean hasRemaining() {
    return buffer.hasRemaining() || (remainingSilenceFrames.get() > 0);
  }
}
