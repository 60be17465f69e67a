package unnamed;

/** Another name of DensityUtils. */
public class DisplayUtils extends DensityUtils {
}
