package unnamed;

public interface JobScheduler {

  /**
   * Returns nothing; the outcome can only reach the caller through callback.
   */
  abstract void schedule(TransportContext context, EventPayload event, ScheduleCallback callback);
}
