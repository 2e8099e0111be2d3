package ae

/** A mutable property without a receiver. */
public interface g_2<V> : k_2<V>, f_2<V> {
    /**
     * The setter is a Function1 taking the new value and returning Unit.
     */
    public val setter: g_2.a_2<V>

    public interface a_2<V> : f_2.a_2<V>, Function1<V, Unit>
}
