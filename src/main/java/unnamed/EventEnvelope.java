package unnamed;

/** An event together with its id and transport context. */
public abstract class EventEnvelope
{
    /** The id of the event. */
    public abstract long getId();

    /** The transport context of the event. */
    public abstract EventTransportContext getTransportContext();

    /** The event represented via this envelope. */
    public abstract EventPayload getEvent();

    /** Creates a new instance of {@link EventEnvelope} from the given parameters. */
    public static EventEnvelope create(
            long id, EventTransportContext transportContext, EventPayload event)
    {
        // The only factory here. Callers get the abstract type, so the implementing class stays
        // behind this method.
        return new EventEnvelopeImpl(id, transportContext, event);
    }
}
