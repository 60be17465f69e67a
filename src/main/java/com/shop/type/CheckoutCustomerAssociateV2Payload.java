/*
 * Supplies the Apollo ObjectType for "CheckoutCustomerAssociateV2Payload", which declares no
 * interfaces. It is built a single time during static initialization and exposed through
 * Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckoutCustomerAssociateV2Payload {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CheckoutCustomerAssociateV2Payload").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return type;
        }
    }
}
