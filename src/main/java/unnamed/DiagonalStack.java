package unnamed;

/**
 * Where Snake.addDiagonalToStack puts the diagonal it covers: start x, start y and length.
 */
public interface DiagonalStack {
    void pushDiagonal(int x, int y, int size);
}
