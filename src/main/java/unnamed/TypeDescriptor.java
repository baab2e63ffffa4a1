/*
 * Describes a type through its Class, its parent descriptor and its field descriptors.
 */
package unnamed;

public interface TypeDescriptor
{
    Class<?> getType();

    TypeDescriptor getParent();

    FieldDescriptor[] getFields();
}
