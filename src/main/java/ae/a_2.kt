/*
 * Lets code read, as a list, the annotations attached to an element.
 */
package ae

/** An element that can carry annotations. */
public interface a_2 {
    public val annotations: List<Annotation>
}
