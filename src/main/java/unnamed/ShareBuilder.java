package unnamed;

/**
 * A builder of Facebook share content (a copy of the SDK's ShareBuilder); ShareModelBuilder adds
 * reading from an existing model.
 */
public interface ShareBuilder {
    Object build();
}
