package reflect;

/**
 * 类型
 */
public interface Type extends Annotated {

}
