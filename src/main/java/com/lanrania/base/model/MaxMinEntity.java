/*
 * Holds an optional Float minimum and maximum, both null by default.
 */
package com.lanrania.base.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MaxMinEntity {
    private Float min = null;
    private Float max = null;

    public MaxMinEntity(Float min, Float max, int mask, DefaultConstructorMarker $constructor_marker) {
        // Bit 1 of mask forces min to null and bit 2 forces max to null. With mask 2, min is kept
        // and max becomes null. The marker argument is not used.
        this((mask & 1) != 0 ? null : min, (mask & 2) != 0 ? null : max);
    }

   
    public final Float getMax() {
        return max;
    }

  
    public final Float getMin() {
        return min;
    }

    
    public final void setMax(Float max) {
        this.max = max;
    }

    
    public final void setMin(Float min) {
        this.min = min;
    }

    public MaxMinEntity(Float min, Float max) {
        this.min = min;
        this.max = max;
    }

    public MaxMinEntity() {
        // Mask 3 sets both bits, so both values start as null.
        this(null, null, 3, null);
    }
}
