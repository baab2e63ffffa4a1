package unnamed;

import java.util.Map;

public class RequestFactory {
   public RequestKey create (
           Object obj, KeySignature signature, int n1, int n2,
           Map<Class<?>, Transform<?>> transformations, Class<?> resourceClass,
           Class<?> transcodeClass, LoadOptions options ) {
       // Passes every argument through unchanged and in order; each call creates a new RequestKey.
       return new RequestKey(obj, signature, n1, n2, transformations, resourceClass, transcodeClass, options);
   }
}
