package ae

/** A property; [a_2] is one of its accessors. */
public interface j_2<out V> : b_2<V> {
    public val isConst: Boolean

    public val isLateinit: Boolean

    /**
     * The accessor yields V, the same type as the property itself.
     */
    public interface a_2<out V> : e_2<V>
}
