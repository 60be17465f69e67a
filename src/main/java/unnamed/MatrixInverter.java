/*
 * Inverts a 4x4 float matrix held as 16 elements by cofactor expansion. 2x2 minors from the first
 * eight and last eight elements combine into the determinant, then into each adjugate entry scaled
 * by one over the determinant.
 */
package unnamed;

public abstract class MatrixInverter {
    public static final boolean invertTo_JiSxe2E(float[] m, float[] dest) {
        // work on a copy so that dest may be the same array as m
        m = m.clone();
        // fA0..fA5 are the six 2x2 minors from elements 0–7, one per column pair, so fA0 uses
        // columns 0 and 1. fB0..fB5 do the same for elements 8–15.
        float fA0 = ((m)[0] * (m)[5] - (m)[1] * (m)[4]);
        float fA1 = ((m)[0] * (m)[6] - (m)[2] * (m)[4]);
        float fA2 = ((m)[0] * (m)[7] - (m)[3] * (m)[4]);
        float fA3 = ((m)[1] * (m)[6] - (m)[2] * (m)[5]);
        float fA4 = ((m)[1] * (m)[7] - (m)[3] * (m)[5]);
        float fA5 = ((m)[2] * (m)[7] - (m)[3] * (m)[6]);
        float fB0 = ((m)[8] * (m)[13] - (m)[9] * (m)[12]);
        float fB1 = ((m)[8] * (m)[14] - (m)[10] * (m)[12]);
        float fB2 = ((m)[8] * (m)[15] - (m)[11] * (m)[12]);
        float fB3 = ((m)[9] * (m)[14] - (m)[10] * (m)[13]);
        float fB4 = ((m)[9] * (m)[15] - (m)[11] * (m)[13]);
        float fB5 = ((m)[10] * (m)[15] - (m)[11] * (m)[14]);
        // For the identity, fA0 = 1, fB5 = 1 and the other minors are 0, so fDet = 1 and dest[0] =
        // m[5]·fB5 = 1.
        float fDet = fA0 * fB5 - fA1 * fB4 + fA2 * fB3 + fA3 * fB2 - fA4 * fB1 + fA5 * fB0;
        // Only an exact zero is rejected, and dest is then left unwritten. Nearly singular input
        // passes and can give very large entries.
        if (fDet == 0.0f) {
            return false;
        }
        // One division, then sixteen multiplications below.
        float fInvDet = 1.0f / fDet;
        (dest)[0] = ((m)[5] * fB5 - (m)[6] * fB4 + (m)[7] * fB3) * fInvDet;
        (dest)[1] = (-(m)[1] * fB5 + (m)[2] * fB4 - (m)[3] * fB3) * fInvDet;
        (dest)[2] = ((m)[13] * fA5 - (m)[14] * fA4 + (m)[15] * fA3) * fInvDet;
        (dest)[3] = (-(m)[9] * fA5 + (m)[10] * fA4 - (m)[11] * fA3) * fInvDet;
        (dest)[4] = (-(m)[4] * fB5 + (m)[6] * fB2 - (m)[7] * fB1) * fInvDet;
        (dest)[5] = ((m)[0] * fB5 - (m)[2] * fB2 + (m)[3] * fB1) * fInvDet;
        (dest)[6] = (-(m)[12] * fA5 + (m)[14] * fA2 - (m)[15] * fA1) * fInvDet;
        (dest)[7] = ((m)[8] * fA5 - (m)[10] * fA2 + (m)[11] * fA1) * fInvDet;
        (dest)[8] = ((m)[4] * fB4 - (m)[5] * fB2 + (m)[7] * fB0) * fInvDet;
        (dest)[9] = (-(m)[0] * fB4 + (m)[1] * fB2 - (m)[3] * fB0) * fInvDet;
        (dest)[10] = ((m)[12] * fA4 - (m)[13] * fA2 + (m)[15] * fA0) * fInvDet;
        (dest)[11] = (-(m)[8] * fA4 + (m)[9] * fA2 - (m)[11] * fA0) * fInvDet;
        (dest)[12] = (-(m)[4] * fB3 + (m)[5] * fB1 - (m)[6] * fB0) * fInvDet;
        (dest)[13] = ((m)[0] * fB3 - (m)[1] * fB1 + (m)[2] * fB0) * fInvDet;
        (dest)[14] = (-(m)[12] * fA3 + (m)[13] * fA1 - (m)[14] * fA0) * fInvDet;
        (dest)[15] = ((m)[8] * fA3 - (m)[9] * fA1 + (m)[10] * fA0) * fInvDet;

        // True means all 16 entries of dest were written.
        return true;
    }
}
