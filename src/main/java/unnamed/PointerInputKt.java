/*
 * Builds Compose pointer-input modifiers and nodes around a suspending handler. Each keyed
 * overload appends a SuspendPointerInputElement to the modifier chain, and its keys decide when
 * the running input handler is cancelled and restarted. The overload without keys is refused at
 * compile time and throws if reached.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Deprecated;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;

import kotlin.DeprecationLevel;

public abstract class PointerInputKt {
    /**
     * A shared pointer event that holds no changes, built from an empty list.
     */
    public static final PointerEventData EmptyPointerInputs = new PointerEventData(CollectionsKt.emptyList());

    private static void getPointerInputModifierNoParamError$annotations() {
    }

    public static final PointerInputNode SuspendingPointerInputModifierNode(Function2 intPairAction) {
        // Creates a node that carries only the handler, with no keys set.
        return new SuspendingPointerInputModifierNodeImpl(null, null, null, intPairAction);
    }

    public static final Modifier pointerInput(Modifier modifier, Object key, Function2 intPairAction) {
        return modifier.then(new SuspendPointerInputElement(key, null, null, intPairAction, 6, null));
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Modifier.pointerInput must provide one or more 'key' parameters that define the identity of the modifier and determine when its previous input processing coroutine should be cancelled and a new effect launched for the new key.")
    public static final Modifier pointerInput(Modifier modifier, Function2 intPairAction) {
        // Reached only by callers that get past the error-level deprecation; it always throws and
        // builds no modifier.
        throw new IllegalStateException("Modifier.pointerInput must provide one or more 'key' parameters that define the identity of the modifier and determine when its previous input processing coroutine should be cancelled and a new effect launched for the new key.");
    }

    public static final Modifier pointerInput(Modifier modifier, Object[] keys, Function2 intPairAction) {
        // An array key lets any number of values define identity, instead of the one-key or
        // two-key overloads.
        return modifier.then(new SuspendPointerInputElement(null, null, keys, intPairAction, 3, null));
    }

    public static final Modifier pointerInput(Modifier modifier, Object key1, Object key2, Function2 intPairAction) {
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, intPairAction, 4, null));
    }
}
