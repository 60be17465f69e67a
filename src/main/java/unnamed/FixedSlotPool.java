package unnamed;

public final class FixedSlotPool extends RenderPipeline {
   /**
    * Always builds eight separate SimpleRenderSlot instances and hands them to the parent
    * constructor.
    */
   private static RenderSlot[] createSlots() {
      RenderSlot[] slots = new RenderSlot[8];

      for(int i = 0; i < 8; ++i) {
         slots[i] = new SimpleRenderSlot();
      }

      return slots;
   }

   public FixedSlotPool(PersistentHashMapBuilder builder) {
      super(builder, createSlots());
   }
}
