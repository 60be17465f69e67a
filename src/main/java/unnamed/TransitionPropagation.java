/*
 * Abstract contract for staggering a transition's start across views. Subclasses record values,
 * name the properties they use and compute a start delay for each view.
 */
package unnamed;

import androidx.transition.TransitionValues;

import androidx.transition.Transition;

import android.view.ViewGroup;

public abstract class TransitionPropagation {
    public abstract void captureValues(TransitionValues transitionValues);

    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
