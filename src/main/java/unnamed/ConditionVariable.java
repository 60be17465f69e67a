package unnamed;

import androidx.media3.common.util.Clock;

/**
 * An interruptible condition variable.
 *
 * <p>Multiple threads can wait on or open a {@link ConditionVariable} at any time. This condition
 * variable is interruptible in that it allow a waiting thread to continue if it is interrupted by
 * another thread.
 */
public class ConditionVariable {

  public final Clock clock;

  /**
   * Guarded by this object's monitor; every read and write happens inside a synchronized block.
   */
  public boolean opened;

  /** Creates a new closed condition variable. */
  public ConditionVariable() {
    this(Clock.DEFAULT);
  }

  /**
   * Creates a new closed condition variable.
   *
   * @param clock The clock to use when blocking.
   */
  public ConditionVariable(Clock clock) {
    this.clock = clock;
  }

  /**
   * Opens the condition, releasing all blocked threads (current and future) until the next call to
   * close. If the condition was already opened, has no effect.
   *
   * @return Whether the condition was opened by this call. True unless it was already opened.
   */
  public boolean open() {
    synchronized (this) {
      if (opened) {
        return false;
      } else {
        opened = true;
        notifyAll();
        return true;
      }
    }
  }

  /** Returns whether the condition has been opened. */
  public synchronized boolean isOpen() {
    return opened;
  }

  /**
   * Closes the condition. Future calls to {@link #open} will open the condition again.
   *
   * @return Whether the condition was opened prior to closing.
   */
  public synchronized boolean close() {
    boolean wasOpen = opened;
    opened = false;
    return wasOpen;
  }

  /**
   * Blocks the calling thread until the condition is opened.
   *
   * @throws InterruptedException If the thread is interrupted.
   */
  public synchronized void block() throws InterruptedException {
    // The loop re-checks after every wakeup, which covers spurious wakeups and a close() that
    // lands before this thread resumes.
    while (!opened) {
      // onThreadBlocked is called before every wait, including repeat waits after a wakeup.
      clock.onThreadBlocked();
      wait();
    }
  }

  /**
   * Blocks the calling thread until the condition is opened.
   *
   * <p>If the current thread is interrupted then the method continues to block, but will set its
   * interrupted flag once the condition is opened.
   */
  public synchronized void blockUninterruptible() {
    boolean wasInterrupted = false;
    while (!opened) {
      try {
        clock.onThreadBlocked();
        wait();
      } catch (InterruptedException e) {
        wasInterrupted = true;
      }
    }
    if (wasInterrupted) {
      // Restore the interrupted status.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Blocks the calling thread until the condition is opened, or until {@code timeoutMs} have
   * elapsed.
   *
   * @param timeoutMs The maximum time to wait in milliseconds.
   * @return True if the condition was opened. False if the call returned because of the timeout.
   * @throws InterruptedException If the thread is interrupted.
   */
  public synchronized boolean block(long timeoutMs) throws InterruptedException {
    // A zero or negative timeout returns the current state without waiting.
    if (timeoutMs <= 0) {
      return opened;
    }
    long nowMs = clock.elapsedRealtime();
    // With nowMs 1000 and timeoutMs Long.MAX_VALUE the sum wraps to a negative number, so endMs <
    // nowMs detects the overflow.
    long endMs = nowMs + timeoutMs;
    if (endMs < nowMs) {
      // timeoutMs is large enough for (nowMs + timeoutMs) to overflow. Block indefinitely.
      block();
    } else {
      while (!opened && nowMs < endMs) {
        clock.onThreadBlocked();
        // Only the remaining time is waited, and nowMs is re-read afterwards, so early wakeups
        // never stretch the total wait. The loop condition keeps the argument positive, so
        // wait(0), which would wait without limit, is never called.
        wait(endMs - nowMs);
        nowMs = clock.elapsedRealtime();
      }
    }
    // Returns true if the condition was opened by the deadline, even when the last wait timed out.
    return opened;
  }

  /**
   * Blocks the calling thread until the condition is opened, or until {@code timeoutMs} have
   * elapsed.
   *
   * <p>If the current thread is interrupted then the method continues to block, but will set its
   * interrupted flag once the call returns.
   *
   * @param timeoutMs The maximum time to wait in milliseconds.
   * @return True if the condition was opened. False if the call returned because of the timeout.
   */
  public synchronized boolean blockUninterruptible(long timeoutMs) {
    if (timeoutMs <= 0) {
      return opened;
    }
    long nowMs = clock.elapsedRealtime();
    long endMs = nowMs + timeoutMs;
    if (endMs < nowMs) {
      // timeoutMs is large enough for (nowMs + timeoutMs) to overflow. Block indefinitely.
      blockUninterruptible();
    } else {
      boolean wasInterrupted = false;
      while (!opened && nowMs < endMs) {
        try {
          clock.onThreadBlocked();
          wait(endMs - nowMs);
        } catch (InterruptedException e) {
          // The interrupt is remembered and waiting resumes until the deadline; the flag is
          // restored after the loop.
          wasInterrupted = true;
        }
        nowMs = clock.elapsedRealtime();
      }
      if (wasInterrupted) {
        // Restore the interrupted status.
        Thread.currentThread().interrupt();
      }
    }
    return opened;
  }
}
