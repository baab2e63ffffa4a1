/*
 * Creates a RequestKey from a load's model, signature, size, transformations, resource and
 * transcode classes and options, passing each through unchanged.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
   public RequestKey create (
           Object model, KeySignature signature, int width, int height,
           Map<Class<?>, Transform<?>> transformations, Class<?> resourceClass,
           Class<?> transcodeClass, LoadOptions options ) {
       return new RequestKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
   }
}
