package ae

/** A mutable property on a receiver of type [T]. */
public interface h_2<T, V> : l_2<T, V>, f_2<V> {
    /**
     * The setter takes the receiver first, then the new value.
     */
    public val setter: h_2.a_2<T, V>

    public interface a_2<T, V> : f_2.a_2<V>, Function2<T, V, Unit>
}
