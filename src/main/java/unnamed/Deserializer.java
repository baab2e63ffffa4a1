/*
 * Converters report which classes they handle and turn a source object into a target type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer {
   boolean supports(Class<?> type);

   Object deserialize(Object source, Type type);
}
