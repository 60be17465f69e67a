/*
 * Helpers over a Filament TransformManager for walking the parent-child hierarchy and reading or
 * writing transforms. Parents are exposed as nullable Integers, with 0 meaning no parent in both
 * directions. Transforms travel as 16-float matrices converted by PoseUtils.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import com.google.android.filament.TransformManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TransformManagerUtilsKt {
    public static final List<Integer> getAllChildren(TransformManager transformManager, int instance) {
        // getClass() throws NullPointerException for a null receiver; each helper fails fast this
        // way.
        transformManager.getClass();
        List<Integer> children = getChildren(transformManager, instance);
        List list = new ArrayList();
        // Each returned child value is turned into an instance before recursing. Direct children
        // come first, then descendants in child order: root with children A and B, where A has
        // child C, gives [A, B, C].
        for (Integer num : children) {
            CollectionsKt.addAll(list, getAllChildren(transformManager, transformManager.getInstance(num.intValue())));
        }
        return CollectionsKt.plus(children, list);
    }

    public static final List<Integer> getChildren(TransformManager transformManager, int instance) {
        transformManager.getClass();
        int[] children = transformManager.getChildren(instance, null);
        children.getClass();
        return ArraysKt.toList(children);
    }

    public static final Integer getParentOrNull(TransformManager transformManager, int instance) {
        transformManager.getClass();
        int parent = transformManager.getParent(instance);
        // 0 means no parent and becomes null; setParent maps null back to 0.
        if (parent != 0) {
            return Integer.valueOf(parent);
        }
        return null;
    }

    public static final Transform getTransform(TransformManager transformManager, int instance) {
        transformManager.getClass();
        // Receives the 4x4 matrix as 16 floats before conversion.
        float[] matrix = new float[16];
        transformManager.getTransform(instance, matrix);
        return PoseUtils.toTransform(matrix);
    }

    public static final Transform getWorldTransform(TransformManager transformManager, int instance) {
        transformManager.getClass();
        float[] matrix = new float[16];
        transformManager.getWorldTransform(instance, matrix);
        return PoseUtils.toTransform(matrix);
    }

    public static final void setParent(TransformManager transformManager, int instance, Integer num) {
        transformManager.getClass();
        // A null parent is sent as 0, detaching the instance.
        transformManager.setParent(instance, num != null ? num.intValue() : 0);
    }

    public static final void setTransform(TransformManager transformManager, int instance, Transform transform) {
        transformManager.getClass();
        transform.getClass();
        // The transform is flattened to a column-ordered float array before being handed to
        // Filament.
        transformManager.setTransform(instance, PoseUtils.toColumnsFloatArray(transform));
    }
}
