/*
 * A Kotlin property delegate that keeps its value in a public field. Reads check that value for
 * null, and writes store any value.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

/**
 * Property delegate holding a non-null value that must be set before it is read.
 */
public final class NotNullVar implements ReadWriteProperty {
    public Object value;

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Null counts as uninitialized, so writing null sends later reads back down the
        // uninitialized path.
        if (value != null) {
            return value;
        }
        ThrowHelper4.throwIllegalState("Property ", property.getName(), " should be initialized before get.");
        return null;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("NotNullProperty(").append((value != null) ? "value=" + value : "value not initialized yet").append(')').toString();
    }
}
