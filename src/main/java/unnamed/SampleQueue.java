/*
 * Reorders timestamped samples before they reach the consumer. Copies are held in a priority queue
 * of nodes, one per timestamp, and the earliest node is consumed whenever more than maxSize nodes
 * are held. A maxSize of -1, the initial value, means no limit until flush or setMaxSize. Consumed
 * buffers and emptied nodes go into the two pools and are reused by later adds, so little is
 * allocated once the pools are warm.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.common.util.Assertions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class SampleQueue {
    public final Consumer2 consumer;
    public Node2 currentNode;
    public int maxSize;
    public final ArrayDeque<ParsableByteArray> bufferPool = new ArrayDeque<>();
    public final ArrayDeque<Node2> nodePool = new ArrayDeque<>();
    public final PriorityQueue<Node2> queue = new PriorityQueue<>();

    public interface Consumer2 {
        void consume(long timeUs, ParsableByteArray buffer);
    }

    public SampleQueue(Consumer2 consumer) {
        this.consumer = consumer;
        this.maxSize = -1;
    }

    private ParsableByteArray copy(ParsableByteArray buffer) {
        ParsableByteArray newBuffer;
        if (this.bufferPool.isEmpty()) {
            newBuffer = new ParsableByteArray();
        } else {
            newBuffer = this.bufferPool.pop();
        }
        // The copy takes only the unread bytes, starting at the source's current position, and
        // does not move that position. For example, a source at position 4 with 10 bytes left
        // gives a 10-byte copy at position 0.
        newBuffer.reset(buffer.bytesLeft());
        System.arraycopy(buffer.getData(), buffer.getPosition(), newBuffer.getData(), 0, newBuffer.bytesLeft());
        return newBuffer;
    }

    private void flushQueueDownToSize(int maxSize) {
        // Polls the smallest timestamp each time, hands every buffer of that node to the consumer
        // in insertion order, then returns the buffers and the node to their pools.
        while (this.queue.size() > maxSize) {
            Node2 minNode = Util.castNonNull(this.queue.poll());
            for (int i = 0; i < minNode.buffers.size(); i++) {
                this.consumer.consume(minNode.timeUs, minNode.buffers.get(i));
                this.bufferPool.push(minNode.buffers.get(i));
            }
            minNode.buffers.clear();
            Node2 node2 = this.currentNode;
            // Dropping currentNode here makes a later sample with the same timestamp start a new
            // node instead of adding to a recycled one.
            if (node2 != null && node2.timeUs == minNode.timeUs) {
                this.currentNode = null;
            }
            this.nodePool.push(minNode);
        }
    }

    public void add(long timestampUs, ParsableByteArray buffer) {
        // Samples without a timestamp, or that would be flushed right away, go straight to the consumer.
        if (timestampUs == C.TIME_UNSET || this.maxSize == 0 || (this.maxSize != -1 && this.queue.size() >= this.maxSize && timestampUs < Util.castNonNull(this.queue.peek()).timeUs)) {
            this.consumer.consume(timestampUs, buffer);
            return;
        }
        ParsableByteArray copiedBuffer = copy(buffer);
        Node2 node2 = this.currentNode;
        // Grouping only matches the most recently added node. If the same timestamp comes back
        // after a different one, it gets a second node with equal priority.
        if (node2 != null && timestampUs == node2.timeUs) {
            this.currentNode.buffers.add(copiedBuffer);
            return;
        }
        Node2 newNode = this.nodePool.isEmpty() ? new Node2() : this.nodePool.pop();
        newNode.init(timestampUs, copiedBuffer);
        this.queue.add(newNode);
        this.currentNode = newNode;
        // For example, with maxSize 2 and nodes at 10 and 20 queued, adding 30 makes three nodes,
        // so node 10 is consumed at once.
        if (this.maxSize != -1) {
            flushQueueDownToSize(this.maxSize);
        }
    }

    /**
     * Queued samples are dropped without reaching the consumer, and their buffers and nodes are
     * not returned to the pools.
     */
    public void clear() {
        this.queue.clear();
        this.currentNode = null;
    }

    public void flush() {
        flushQueueDownToSize(0);
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public void setMaxSize(int maxSize) {
        // Negative values are rejected, so once this is called the queue cannot go back to the
        // unbounded -1 setting.
        Assertions.checkState(maxSize >= 0);
        this.maxSize = maxSize;
        flushQueueDownToSize(maxSize);
    }

    public static final class Node2 implements Comparable<Node2> {
        public final List<ParsableByteArray> buffers;
        public long timeUs;

        public Node2() {
            this.timeUs = C.TIME_UNSET;
            this.buffers = new ArrayList();
        }

        @Override
        public int compareTo(Node2 o) {
            return Long.compare(this.timeUs, o.timeUs);
        }

        public void init(long timeUs, ParsableByteArray firstBuffer) {
            // Pooled nodes pass the empty check because flushQueueDownToSize clears their buffers
            // before pooling them.
            Assertions.checkArgument(timeUs != C.TIME_UNSET);
            Assertions.checkState(this.buffers.isEmpty());
            this.timeUs = timeUs;
            this.buffers.add(firstBuffer);
        }
    }
}
