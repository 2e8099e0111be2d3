/*
 * One call returns all of a module's Component registrations as a list.
 */
package components;

import java.util.List;

/** Supplies the components of one module. */
public interface ComponentRegistrar {
    List<Component> getComponents();
}
