/*
 * Computes where a popup's top-left corner goes relative to an anchor rectangle, using one
 * alignment for both the anchor and the content plus a fixed pixel offset. The anchor's top-left,
 * the alignment point inside the anchor and the negated alignment point inside the content are
 * summed so that the two alignment points coincide, then the offset is added.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentOffsetPositionProvider implements AlignmentPositionProvider {

   public final Alignment alignment;
   public final long offset;

   public long calculatePosition_llwVHH4(LayoutSize anchorSize,  long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      Alignment currentAlignment = this.alignment;
      IntSize.Companion intSizeCompanion = IntSize.companion;
      long alignmentAnchor = currentAlignment.align_KFBX0sM(intSizeCompanion.getZero_YbymL2g(), anchorSize.getSize_YbymL2g(), layoutDirection);
      long alignmentContent = OffsetMath.unaryMinus_nOcc_ac(this.alignment.align_KFBX0sM(intSizeCompanion.getZero_YbymL2g(), popupContentSize, layoutDirection));
      long offset = this.offset;
      int directionFactor = layoutDirection == LayoutDirection.Ltr ? 1 : -1;
      // The x offset is mirrored for right-to-left layouts; e.g. top-left (10,20), anchor point
      // (50,20), content point (15,5), offset (4,0) in Rtl give (10+50-15-4, 20+20-5+0) = (41,35).
      offset = IntOffsetFactory.IntOffset(OffsetMath.getX_impl(offset) * directionFactor, OffsetMath.getY_impl(offset));
      return OffsetMath.plus_qkQi6aY(OffsetMath.plus_qkQi6aY(OffsetMath.plus_qkQi6aY(anchorSize.getTopLeft_nOcc_ac(), alignmentAnchor), alignmentContent), offset);
   }

   public final Alignment getAlignment() {
      return this.alignment;
   }

   public final long getOffset_nOcc_ac() {
      return this.offset;
   }

   private AlignmentOffsetPositionProvider(Alignment alignment, long offset) {
      super();
      this.alignment = alignment;
      this.offset = offset;
   }

   public AlignmentOffsetPositionProvider(Alignment alignment, long offset, DefaultConstructorMarker marker) {
      this(alignment, offset);
   }
}
