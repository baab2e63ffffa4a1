/*
 * Maps a Java class to its TypeDescriptor.
 */
package unnamed;

public interface ClassResolver {
    TypeDescriptor resolve(Class<?> clazz);
}
