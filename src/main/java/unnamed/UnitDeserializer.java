package unnamed;

import com.github.kittinunf.fuel.core.Deserializable;

import kotlin.Unit;

import com.github.kittinunf.fuel.core.Response;

/**
 * Ignores the response and returns the unit value instead of a deserialized result.
 */
public final class UnitDeserializer implements Deserializable {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final UnitDeserializer INSTANCE = new UnitDeserializer();

    private UnitDeserializer() {}

    @Override
    public Object deserialize(Response response) {
        // consume reads nothing, so the response body is left as it is and the result is always
        // the unit value.
        consume(response);
        return Unit.INSTANCE;
    }

    public void consume(Response response) {
        // Nothing is read from the response.
    }
}
