/*
 * Adapts a StateValue2 to the StateValue interface, reading its current value directly.
 */
package unnamed

data class DynamicValueHolder(
    val state: StateValue2
) : StateValue {
    /**
     * The map is ignored; the result comes only from the wrapped state.
     */
    override fun readValue(map: PersistentMap) = state.value
    override fun toProvided(scope: androidx.compose.runtime.e)  =
        ProvidedValue(
            scope,
            null,
            false,
            null,
            state, 
            null, 
            true
        )
}
