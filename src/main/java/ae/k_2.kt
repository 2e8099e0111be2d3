package ae

/** A property read without a receiver. */
public interface k_2<out V> : j_2<V>, Function0<V> {
    /**
     * k_2 is itself a Function0, so invoking it reads the value.
     */
    public val getter: k_2.a_2<V>

    @SinceKotlin("1.1")
    public val delegate: Any?

    public interface a_2<out V> : j_2.a_2<V>, Function0<V>
}
