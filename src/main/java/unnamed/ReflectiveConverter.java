/*
 * Converts any object to a field-name map, and builds objects back from one source class, using
 * reflection. serialize walks the class and each superclass up to Object and recurses through
 * ObjectSerializer for every non-null field. deserialize creates an instance with the no-arg
 * constructor and fills each field the source reports, converting values through ValueParser.
 * Reflection failures are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectiveConverter implements Serializer, Deserializer {
   public ReflectiveConverter() {
   }

   @Override
   public boolean supports(Class<?> type) {
      return true;
   }

   @Override
   public Object serialize(Object source) {
      try {
         // A TreeMap keeps the keys sorted by field name. A superclass field with the same name is
         // visited later and replaces the subclass entry.
         Map<String, Object> map = new TreeMap<>();
         Class<?> current = source.getClass();

         while(true) {
            Field[] fields = current.getDeclaredFields();
            if (current.equals(Object.class)) {
               return map;
            }

            if (fields != null && fields.length > 0) {
               for (Field field : fields) {
                  Object value = null;
                  // this$0 is the synthetic reference an inner class holds to its outer instance;
                  // skipping it keeps the enclosing object out of the map.
                  if (field != null && !"this$0".equals(field.getName())) {
                     boolean accessible = field.isAccessible();
                     field.setAccessible(true);
                     Object fieldValue = field.get(source);
                     if (fieldValue != null) {
                        field.setAccessible(accessible);
                        value = ObjectSerializer.serialize(fieldValue);
                     }
                  }

                  // Null fields, and fields whose serialized form is null, are left out.
                  if (value != null) {
                     map.put(field.getName(), value);
                  }
               }
            }

            current = current.getSuperclass();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object deserialize(Object source, Type type) {
      try {
         // Any other source class, subclasses included, yields null rather than an exception.
         if (!source.getClass().equals(org.json.alipay.b.class)) {
            return null;
         } else {
            org.json.alipay.b json = (org.json.alipay.b) source;
            // type must be a Class with an accessible no-arg constructor. A parameterized Type
            // fails this cast, and the exception is rethrown.
            Class<?> current = (Class<?>) type;
            Object instance = current.newInstance();

            while(!current.equals(Object.class)) {
               Field[] fields = current.getDeclaredFields();
               if (fields != null && fields.length > 0) {
                  for (Field field : fields) {
                     String name = field.getName();
                     Type fieldType = field.getGenericType();
                     // Fields for which json.b(name) is false keep their constructor-set values.
                     if (json.b(name)) {
                        field.setAccessible(true);
                        field.set(instance, ValueParser.parse(json.a(name), fieldType));
                     }
                  }
               }

               current = current.getSuperclass();
            }

            return instance;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
