/*
 * The container calls create with itself, so a factory can fetch its own dependencies from it.
 */
package components;

/** Makes a component's instance from the container (null when it cannot yet). */
public interface ComponentFactory {
    Object create(ServiceContainer container);
}
