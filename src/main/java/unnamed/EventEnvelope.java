package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

import com.google.android.datatransport.runtime.TransportContext;

/** An event together with its id and transport context. */
public abstract class EventEnvelope
{
    /** The id of the event. */
    public abstract long getId();

    /** The transport context of the event. */
    public abstract TransportContext getTransportContext();

    /** The event represented via this envelope. */
    public abstract EventInternal getEvent();

    /** Creates a new instance of {@link EventEnvelope} from the given parameters. */
    public static EventEnvelope create(
            long id, TransportContext transportContext, EventInternal event)
    {
        // The only factory here. Callers get the abstract type, so the implementing class stays
        // behind this method.
        return new EventEnvelopeImpl(id, transportContext, event);
    }
}
