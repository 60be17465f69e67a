package unnamed;

public final class EightSlotGroup extends SlotGroup {
  public EightSlotGroup(SlotOwner owner) {
    super(owner, createSlots());
  }

  private static RenderSlot[] createSlots() {
    // Each of the eight slots gets its own DefaultSlot instance.
    RenderSlot[] slots = new RenderSlot[8];
    for (int i = 0; i < 8; i++) {
      slots[i] = new DefaultSlot();
    }
    return slots;
  }
}
