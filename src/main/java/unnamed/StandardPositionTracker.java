package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.MediaClock;

import androidx.media3.common.PlaybackParameters;

import androidx.media3.common.util.Clock;

/**
 * Position is positionUs plus the clock time elapsed since start, scaled by the playback speed;
 * while stopped it is just positionUs.
 */
public final class StandardPositionTracker implements MediaClock {

  public final Clock clock;
  public boolean started;
  public long positionUs;
  public long startRealtimeMs;

  public PlaybackParameters playbackParameters;

  public StandardPositionTracker(Clock clock) {
    this.clock = clock;
    playbackParameters = PlaybackParameters.DEFAULT;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    // Folding the time elapsed so far into positionUs first means the old speed covers the time
    // before now and the new speed covers only what follows.
    if (started) {
      // Make sure we settle on the correct speed now.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public long getPositionUs() {
    long result = positionUs;
    if (started) {
      long timeSinceStartMs = clock.elapsedRealtime() - startRealtimeMs;
      // At speed 1 no scaling is needed, e.g. 1500 ms elapsed adds 1,500,000 us.
      if (playbackParameters.speed == 1f) {
        result += Util.msToUs(timeSinceStartMs);
      } else {
        // Scale the elapsed playout time by the playback speed.
        result += playbackParameters.getMediaTimeUsForPlayoutTimeMs(timeSinceStartMs);
      }
    }
    return result;
  }

  /** Resets the tracked position to the given value. */
  public void resetPosition(long positionUs) {
    this.positionUs = positionUs;
    if (started) {
      // Restarting the base time keeps already folded-in time from being counted twice.
      startRealtimeMs = clock.elapsedRealtime();
    }
  }

  /** Starts position tracking. Does nothing if position tracking is already started. */
  public void start() {
    if (!started) {
      startRealtimeMs = clock.elapsedRealtime();
      started = true;
    }
  }

  /** Stops position tracking. Does nothing if position tracking is already stopped. */
  public void stop() {
    if (started) {
      // Elapsed time must be folded in before clearing started, because getPositionUs ignores the
      // clock once stopped.
      resetPosition(getPositionUs());
      started = false;
    }
  }
}
