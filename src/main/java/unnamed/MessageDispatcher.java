package unnamed;

public interface MessageDispatcher {
    /**
     * Unlike send, schedule reports its outcome through the callback.
     */
    void schedule(OutgoingMessage message, ScheduleCallback callback);

    void send(OutgoingMessage message);
}
