/*
 * Decodes a splice insert command from an SCTE-35 payload into an immutable value object. parse
 * reads the fields in wire order from a ParsableByteArray, using SplicePtsReader for splice times
 * and the TimestampAdjuster to map them onto playback time. Fields that the header bits mark as
 * absent keep their unset or zero defaults.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.metadata.scte35.SpliceCommand;

import androidx.media3.common.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {

  /**
   * One per component when the program splice flag is clear; ptsTime is the raw splice time and
   * adjustedPts its form after the adjuster.
   */
  public static final class ComponentSplice {
    public final int componentTag;
    public final long ptsTime;
    public final long adjustedPts;

    private ComponentSplice(int componentTag, long ptsTime, long adjustedPts) {
      this.componentTag = componentTag;
      this.ptsTime = ptsTime;
      this.adjustedPts = adjustedPts;
    }
  }

  public final long spliceEventId;
  public final boolean spliceEventCancelled;
  public final boolean outOfNetwork;
  public final boolean programSpliceFlag;
  public final boolean spliceImmediateFlag;
  public final long programSplicePts;
  public final long programSplicePlaybackPositionUs;
  public final List<ComponentSplice> components;
  public final boolean autoReturn;
  public final long breakDurationUs;
  public final int uniqueProgramId;
  public final int availNum;
  public final int availsExpected;

  private SpliceInsertCommand(
      long spliceEventId,
      boolean spliceEventCancelled,
      boolean outOfNetwork,
      boolean programSpliceFlag,
      boolean spliceImmediateFlag,
      long programSplicePts,
      long programSplicePlaybackPositionUs,
      List<ComponentSplice> components,
      boolean autoReturn,
      long breakDurationUs,
      int uniqueProgramId,
      int availNum,
      int availsExpected) {
    this.spliceEventId = spliceEventId;
    this.spliceEventCancelled = spliceEventCancelled;
    this.outOfNetwork = outOfNetwork;
    this.programSpliceFlag = programSpliceFlag;
    this.spliceImmediateFlag = spliceImmediateFlag;
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    // Wrapped read-only so the list built by parse cannot be changed through this object.
    this.components = Collections.unmodifiableList(components);
    this.autoReturn = autoReturn;
    this.breakDurationUs = breakDurationUs;
    this.uniqueProgramId = uniqueProgramId;
    this.availNum = availNum;
    this.availsExpected = availsExpected;
  }

  public static SpliceInsertCommand parse(ParsableByteArray reader, long timeUs, TimestampAdjuster adjuster) {
    long spliceEventId = reader.readUnsignedInt();
    // Only the top bit of the byte after the event id is read; when it is set, nothing else is
    // read and every later field keeps its default.
    boolean spliceEventCancelled = ((reader.readUnsignedByte() & 0x80) != 0);
    boolean outOfNetwork = false;
    boolean programSpliceFlag = false;
    boolean durationFlag = false;
    boolean spliceImmediateFlag = false;
    boolean autoReturn = false;
    // -9223372036854775807L marks an unset time
    long programSplicePts = -9223372036854775807L;
    long breakDurationUs = -9223372036854775807L;
    int uniqueProgramId = 0;
    int availNum = 0;
    int availsExpected = 0;
    List<ComponentSplice> components = Collections.emptyList();
    if (!spliceEventCancelled) {
      // The top four bits select the optional parts; for example, 0xC0 means out of network with a
      // program-wide splice time, no duration and no immediate splice.
      int headerByte = reader.readUnsignedByte();
      outOfNetwork = ((headerByte & 0x80) != 0);
      programSpliceFlag = ((headerByte & 0x40) != 0);
      durationFlag = ((headerByte & 0x20) != 0);
      spliceImmediateFlag = ((headerByte & 0x10) != 0);
      // An immediate splice carries no time, so the program splice time stays unset.
      if (programSpliceFlag && !spliceImmediateFlag) {
        programSplicePts = SplicePtsReader.readSpliceTime(reader, timeUs);
      }
      // Without a program-wide time, a count byte gives the number of per-component entries, each
      // a tag byte plus a splice time unless the splice is immediate.
      if (!programSpliceFlag) {
        int componentCount = reader.readUnsignedByte();
        components = new ArrayList<>(componentCount);
        for (int i = 0; i < componentCount; i++) {
          int componentTag = reader.readUnsignedByte();
          long componentPts = -9223372036854775807L;
          if (!spliceImmediateFlag) {
            componentPts = SplicePtsReader.readSpliceTime(reader, timeUs);
          }
          components.add(new ComponentSplice(componentTag, componentPts,
              adjuster.adjustTsTimestamp(componentPts)));
        }
      }
      if (durationFlag) {
        // The top bit is the auto-return flag and the lowest bit is the 33rd bit of the duration;
        // for example, byte 0x80 followed by 90000 gives autoReturn true and (90000 * 1000) / 90 =
        // 1000000 us.
        long breakDuration = reader.readUnsignedByte();
        autoReturn = ((breakDuration & 0x80) != 0);
        // 33-bit duration in 90 kHz ticks, converted to microseconds
        breakDurationUs = ((((breakDuration & 0x01) << 32) | reader.readUnsignedInt()) * 1000)
            / 90;
      }
      // These three trailing fields are read whenever the event is not cancelled, whatever the
      // header flags say.
      uniqueProgramId = reader.readUnsignedShort();
      availNum = reader.readUnsignedByte();
      availsExpected = reader.readUnsignedByte();
    }

    return new SpliceInsertCommand(spliceEventId, spliceEventCancelled, outOfNetwork,
        programSpliceFlag, spliceImmediateFlag, programSplicePts,
        adjuster.adjustTsTimestamp(programSplicePts), components, autoReturn,
        breakDurationUs, uniqueProgramId, availNum, availsExpected);
  }

  @Override
  public String toString() {
    return "SCTE-35 SpliceInsertCommand { programSplicePts=" + programSplicePts
        + ", programSplicePlaybackPositionUs= " + programSplicePlaybackPositionUs + " }";
  }

}
