package ae

/** A parameter of a callable element. */
public interface i_2 : a_2 {
    /**
     * Uses the same m_2 representation as b_2.returnType.
     */
    public val type: m_2
}
