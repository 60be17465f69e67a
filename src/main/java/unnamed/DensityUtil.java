package unnamed;

/** Another name of DensityUtils. */
public class DensityUtil extends DensityUtils {
}
