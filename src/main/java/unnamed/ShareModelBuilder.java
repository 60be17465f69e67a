/*
 * Builder that can copy values from an existing ShareModel before building.
 */
package unnamed;

import com.facebook.share.model.ShareModel;

/**
 * Share model builder interface.
 */
public interface ShareModelBuilder extends ShareBuilder {

    @Override
    Object build();

    ShareModelBuilder readFrom(ShareModel model);
}
