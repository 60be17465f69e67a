/*
 * Reads ahead in a BufferedSource without consuming it. Each read asks upstream to buffer at least
 * one byte past the private position pos, then copies from the shared upstream buffer starting at
 * pos and advances only pos, leaving upstream's own read position untouched. The head segment and
 * its offset are remembered, so a consuming read on upstream, which moves them, makes every later
 * read throw.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekSource implements Source {
   public final Buffer buffer;
   public boolean closed;
   public Segment expectedSegment;
   public int expectedPos;
   public long pos;
   public final BufferedSource upstream;

   public PeekSource(BufferedSource upstream) {
      this.upstream = upstream;
      this.buffer = upstream.getBuffer();
      this.expectedSegment = this.buffer.head;
      // -1 marks an empty buffer at construction; the real head is captured on the first read that
      // finds data.
      this.expectedPos = this.expectedSegment != null? this.expectedSegment.pos : -1;
   }

   @Override
   public void close() {
      this.closed = true;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws java.io.IOException {
      if (byteCount >= 0L) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         // The peek stays valid only while the upstream head segment and its position are unchanged.
         } else if(this.expectedSegment != null && (this.expectedSegment != this.buffer.head || this.expectedPos != this.buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
         } else if(byteCount == 0L) {
            return 0L;
         } else if(!this.upstream.request(this.pos + 1L)) {
            return -1L;
         } else {
            // Starting from an empty buffer, this records the head once data arrives so the
            // validity check above has something to compare on later calls.
            if(this.expectedSegment == null && this.buffer.head != null) {
               this.expectedSegment = this.buffer.head;
               this.expectedPos = this.buffer.head.pos;
            }

            // With 10 bytes buffered, pos 4 and byteCount 100, count is 6 and pos ends at 10.
            long count = Math.min(byteCount, this.buffer.size() - this.pos);
            this.buffer.copyTo(sink, this.pos, count);
            this.pos += count;
            return count;
         }
      } else {
         ArgumentChecks2.throwIllegalArgument("byteCount < 0: ", byteCount);
      }
      // Reached only if the argument-check call above returns normally.
      return 0L;
   }

   @Override
   public Timeout timeout() {
      return this.upstream.timeout();
   }
}
