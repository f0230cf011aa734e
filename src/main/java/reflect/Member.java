package reflect;

/**
 * 成员
 */
public interface Member<T> extends Marker, Annotated {

}
