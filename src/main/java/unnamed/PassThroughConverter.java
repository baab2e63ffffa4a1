/*
 * Handles simple types as judged by TypeUtil and returns the source unchanged in both directions.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements Serializer, Deserializer {
   public PassThroughConverter() {
   }

   @Override
   public boolean supports(Class<?> type) {
      return TypeUtil.isSimpleType(type);
   }

   @Override
   public Object deserialize(Object source, Type type) {
      return source;
   }

   @Override
   public Object serialize(Object source) {
      return source;
   }
}
