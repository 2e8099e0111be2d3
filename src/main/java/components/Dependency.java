/*
 * An immutable pairing of an interface class with REQUIRED or OPTIONAL. The private constructor
 * leaves of() and optional() as the only ways to make one.
 */
package components;

/** An interface a component needs: REQUIRED ones must be provided, OPTIONAL ones may be absent. */
public final class Dependency {
    public enum Type { REQUIRED, OPTIONAL }

    private final Class<?> anInterface;
    private final Type type;

    private Dependency(Class<?> anInterface, Type type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    /**
     * of() gives REQUIRED; use optional() when the interface may never be registered at all.
     */
    public static Dependency of(Class<?> anInterface) {
        return new Dependency(anInterface, Type.REQUIRED);
    }

    public static Dependency optional(Class<?> anInterface) {
        return new Dependency(anInterface, Type.OPTIONAL);
    }

    public Class<?> getInterface() {
        return anInterface;
    }

    public Type getType() {
        return type;
    }
}
