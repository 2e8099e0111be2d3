package ae

/** A property read on a receiver of type [T]. */
public interface l_2<T, out V> : j_2<V>, Function1<T, V> {
    /**
     * When l_2 is invoked as a Function1, the receiver is its only argument.
     */
    public val getter: l_2.a_2<T, V>

    @SinceKotlin("1.1")
    public fun getDelegate(receiver: T): Any?

    public interface a_2<T, out V> : j_2.a_2<V>, Function1<T, V>
}
