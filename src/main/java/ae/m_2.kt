package ae

/** A type. */
public interface m_2 : a_2
