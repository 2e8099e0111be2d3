package ae

/** A callable element with a name, parameters, return type and visibility. */
public interface b_2<out R> : a_2 {
    public val name: String

    public val parameters: List<i_2>

    public val returnType: m_2

    public val typeParameters: List<Any>

    public val visibility: n_2?

    public val isAbstract: Boolean

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isSuspend: Boolean

    public fun call(vararg args: Any?): R

    /**
     * Like call, but arguments are matched by parameter rather than by position.
     */
    public fun callBy(args: Map<i_2, Any?>): R
}
