package unnamed;

import com.lanrania.base.utils.FontManager;

/** Another name of FontManager. */
public class FontUtils extends FontManager {
}
