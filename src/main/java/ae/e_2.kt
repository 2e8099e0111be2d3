package ae

/** A function, with its modifier flags. */
public interface e_2<out R> : b_2<R>, Function<R> {
    public val isInline: Boolean

    public val isExternal: Boolean

    public val isOperator: Boolean

    public val isInfix: Boolean

    /**
     * Redeclares b_2.isSuspend with the same type.
     */
    override val isSuspend: Boolean
}
