package unnamed;

/**
 * The lap timer's callbacks as the run screen names them; the same set as ObdTestListener.
 */
public interface RunCircleDataListener extends ObdTestListener {
}
