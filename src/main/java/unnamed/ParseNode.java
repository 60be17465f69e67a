/*
 * Immutable cost-tracking state for a bit-level encoder: each node holds the chain of emitted
 * segments, the current mode, the number of input bytes waiting to go out as one literal run, and
 * the bits spent so far. advance, appendCopy and appendDistance return a new node one step on,
 * charging bits from CostTables; isCheaperThan compares two nodes, and encode flushes the pending
 * run and replays the chain into a BitBuffer.
 */
package unnamed;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public final class ParseNode {
   public static final ParseNode EMPTY;
   public final BitSegment commands;
   public final int bits;
   /**
    * Bytes counted by advance but not yet written as a literal segment; a flush, copy or distance
    * step resets it to 0.
    */
   public final int bytes;
   public final int mode;

   private ParseNode(BitSegment commands, int mode, int bytes, int bits) {
      this.commands = commands;
      this.mode = mode;
      this.bytes = bytes;
      this.bits = bits;
   }

   public ParseNode advance(int index) {
      BitSegment segment = this.commands;
      int mode = this.mode;
      int bits = this.bits;
      // Modes 4 and 2 switch back to mode 0 before a byte is counted, paying that switch's bit
      // length.
      if (mode == 4 || mode == 2) {
         // low 16 bits hold the code, high 16 bits its bit length
         int transition = CostTables.transitionCosts[mode][0];
         int shiftBits = transition >> 16;
         segment = segment.append(transition & '\uffff', shiftBits);
         bits += shiftBits;
         mode = 0;
      }

      int cost;
      // The first and 32nd byte of a run cost 18 bits, the 63rd costs 9, any other 8; three
      // advances from EMPTY charge 18+8+8=34 bits.
      switch(this.bytes) {
      case 0:
      case 31:
         cost = 18;
         break;
      case 62:
         cost = 9;
         break;
      default:
         cost = 8;
      }

      // index is the input position of the byte just counted, so a flushed run ends at index + 1.
      ParseNode next = new ParseNode(segment, mode, this.bytes + 1, bits + cost);
      // flush once the literal run reaches its maximum length
      return next.bytes == 2078 ? next.flushLiterals(index + 1) : next;
   }

   public ParseNode flushLiterals(int end) {
      int count = this.bytes;
      if (count == 0) {
         return this;
      } else {
         // The run covers the count bytes just before end, e.g. end 10 with 3 pending covers bytes
         // 7 to 9; bits stays unchanged because advance already charged them.
         return new ParseNode(this.commands.literals(end - count, count), this.mode, 0, this.bits);
      }
   }

   public int getBytes() {
      return this.bytes;
   }

   public int getBits() {
      return this.bits;
   }

   public int getMode() {
      return this.mode;
   }

   public boolean isCheaperThan(ParseNode other) {
      // Cost is own bits plus the switch into the other's mode, plus 10 when the other has a
      // pending run and this has none or a longer one; ties count as cheaper. Example: bits 20,
      // switch 5, other holding 2 bytes, this holding 0 gives 35.
      int cost = this.bits + (CostTables.transitionCosts[this.mode][other.mode] >> 16);
      int adjusted = cost;
      if (other.bytes > 0) {
         adjusted = cost;
         if (this.bytes == 0 || this.bytes > other.bytes) {
            adjusted = cost + 10;
         }
      }

      if (adjusted <= other.bits) {
         return true;
      } else {
         return false;
      }
   }

   public ParseNode appendCopy(int newMode, int value) {
      int bits = this.bits;
      BitSegment segment = this.commands;
      int mode = this.mode;
      if (newMode != mode) {
         int transition = CostTables.transitionCosts[mode][newMode];
         int shiftBits = transition >> 16;
         segment = segment.append(transition & '\uffff', shiftBits);
         bits += shiftBits;
      }

      int codeBits;
      // Mode 2 writes 4-bit codes; every other mode writes 5.
      if (newMode == 2) {
         codeBits = 4;
      } else {
         codeBits = 5;
      }

      return new ParseNode(segment.append(value, codeBits), newMode, 0, bits + codeBits);
   }

   public ParseNode appendDistance(int index, int value) {
      int codeBits;
      if (this.mode == 2) {
         codeBits = 4;
      } else {
         codeBits = 5;
      }

      // Writes the table code for this mode and index, then value in 5 more bits, without changing
      // mode.
      return new ParseNode(this.commands.append(CostTables.distanceCodes[this.mode][index], codeBits).append(value, 5), this.mode, 0, this.bits + codeBits + 5);
   }

   public BitBuffer encode(byte[] data) {
      Deque segments = new LinkedList();

      // Pending bytes are flushed first with the run ending at data.length; getNext walks newest
      // to oldest, so addFirst puts the segments in write order.
      for(BitSegment segment = this.flushLiterals(data.length).commands; segment != null; segment = segment.getNext()) {
         segments.addFirst(segment);
      }

      BitBuffer buffer = new BitBuffer();
      Iterator iterator = segments.iterator();

      while(iterator.hasNext()) {
         ((BitSegment)iterator.next()).appendTo(buffer, data);
      }

      return buffer;
   }

   public String toString() {
      return String.format("%s bits=%d bytes=%d", CostTables.modeNames[this.mode], this.bits, this.bytes);
   }

   static {
      // Start state: root segment, mode 0, no pending bytes, no bits.
      EMPTY = new ParseNode(BitSegment.ROOT, 0, 0, 0);
   }
}
