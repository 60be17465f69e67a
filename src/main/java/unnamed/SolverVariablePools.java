/*
 * Holds three separate SolverVariableCache pools, each built with 256, and a 32-slot
 * SolverVariable array whose slots start null.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

public class SolverVariablePools {
   public ObjectPool primaryPool = new SolverVariableCache(256);
   public ObjectPool secondaryPool = new SolverVariableCache(256);
   public ObjectPool tertiaryPool = new SolverVariableCache(256);
   public SolverVariable[] variables = new SolverVariable[32];
}
