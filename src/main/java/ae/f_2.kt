package ae

/** A mutable property; [a_2] is its setter. */
public interface f_2<V> : j_2<V> {
    /**
     * The setter always returns Unit, whatever V is.
     */
    public interface a_2<V> : e_2<Unit>
}
