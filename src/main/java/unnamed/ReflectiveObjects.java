/*
 * Reflection helpers: exact class comparison, the class as a lookup key, and copying a
 * ModifierNodeElement's declared fields into an InspectorInfo's properties.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

public abstract class ReflectiveObjects {
   public static final boolean areObjectsOfSameType(Object value, Object other) {
      // Exact class match, so a subclass and its parent compare unequal; a null argument throws
      // NullPointerException.
      return value.getClass() == other.getClass();
   }

   public static final Object classKeyForObject(Object value) {
      return value.getClass();
   }

   public static final void tryPopulateReflectively(InspectorInfo holder, ModifierNodeElement source) {
      // getDeclaredFields covers only the concrete class, and its order is unspecified; sorting by
      // name gives a stable property order.
      List fields = ArraysKt.sortedWith(source.getClass().getDeclaredFields(), new Comparator() {
         public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((Field)first).getName(), ((Field)second).getName());
         }
      });

      int count = fields.size();
      for(int index = 0; index < count; ++index) {
         Field field = (Field) fields.get(index);
         // skip fields declared by ModifierNodeElement itself or its supertypes
         if (!field.getDeclaringClass().isAssignableFrom(ModifierNodeElement.class)) {
            try {
               // setAccessible lets private fields be read; if it or get throws a caught
               // exception, only that field is dropped and the loop goes on.
               field.setAccessible(true);
               holder.getProperties().set(field.getName(), field.get(source));
            } catch (SecurityException | IllegalAccessException ignored) {
               // inaccessible fields are skipped
            }
         }
      }

   }
}
