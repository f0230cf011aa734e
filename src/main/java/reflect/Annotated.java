/*
 * Declares one accessor returning an element's annotations as a list.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {

    List<Annotation> getAnnotations();
}
