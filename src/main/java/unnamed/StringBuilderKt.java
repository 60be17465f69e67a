/*
 * Static StringBuilder helpers. They build a string by running an action on a fresh builder,
 * append several values in order, or append a value followed by '\n'. Every append helper returns
 * the builder it was given, so calls can chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.NotImplementedError;
import kotlin.ReplaceWith;

public class StringBuilderKt {

   /**
    * The action receives the new builder and fills it. Its return value is ignored, and the
    * builder's contents are returned.
    */
   private static final String buildString(Function1 builderAction) {
      StringBuilder builder = new StringBuilder();
      builderAction.invoke(builder);
      return builder.toString();
   }

   /**
    * Works like the overload above but presizes the builder. A negative capacity throws before the
    * action runs.
    */
   private static final String buildString(int capacity, Function1 builderAction) {
      StringBuilder builder = new StringBuilder(capacity);
      builderAction.invoke(builder);
      return builder.toString();
   }

   @Deprecated(
      level = DeprecationLevel.WARNING,
      message = "Use append(value: Any?) instead",
      replaceWith = @ReplaceWith(
   expression = "append(value = obj)",
   imports = {}
)
   )
   private static final StringBuilder append(StringBuilder builder, Object obj) {
      builder.append(obj);
      return builder;
   }

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Use appendRange instead.",
      replaceWith = @ReplaceWith(
   expression = "this.appendRange(str, offset, offset + len)",
   imports = {}
)
   )
   private static final StringBuilder append(StringBuilder builder, char[] str, int offset, int len) {
      // Always throws NotImplementedError; the ERROR-level deprecation points callers to
      // appendRange.
      throw new NotImplementedError();
   }

   /**
    * Appends each argument in order with no separator, e.g. (1, "a", null) appends "1anull". An
    * empty array leaves the builder unchanged.
    */
   public static final StringBuilder append(StringBuilder builder, Object... value) {
      for (Object item : value) {
         builder.append(item);
      }

      return builder;
   }

   public static final StringBuilder append(StringBuilder builder, String... value) {
      for (String item : value) {
         builder.append(item);
      }

      return builder;
   }

   /**
    * Each appendLine overload ends with a single '\n', not the platform line separator.
    */
   private static final StringBuilder appendLine(StringBuilder builder) {
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, Object value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, String value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, boolean value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, char value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, char[] value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }

   private static final StringBuilder appendLine(StringBuilder builder, CharSequence value) {
      builder.append(value);
      builder.append('\n');
      return builder;
   }
}
