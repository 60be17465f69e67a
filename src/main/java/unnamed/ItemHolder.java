package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
    /**
     * Public and mutable; starts empty and may be replaced or modified by callers.
     */
    public List items = new ArrayList();

}
