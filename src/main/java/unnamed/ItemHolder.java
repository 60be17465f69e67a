/*
 * A mutable holder for a list of event partner entities that starts empty rather than null.
 */
package unnamed;

import com.lanrania.base.data.entity.EventPartnerEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
    public List<EventPartnerEntity> items = new ArrayList<>();

}
