/*
 * Joins a Kotlin property reference with no receiver to a no-argument function, and redeclares the
 * reflective members on this one type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty0;

import kotlin.reflect.KType;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface PropertyRef extends KProperty0, Function0 {

    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    Object get();

    @Override
    List getAnnotations();

    Object getDelegate();

    KProperty0.Getter getBaseGetter();

    /**
     * Narrows the getter to the nested Getter type, which can also be invoked as a Function0.
     */
    PropertyRef.Getter getGetter();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    KType getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    Object invoke();

    @Override
    boolean isAbstract();

    @Override
    boolean isConst();

    @Override
    boolean isFinal();

    @Override
    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();

    interface Getter extends KProperty0.Getter, Function0 {
    }
}
