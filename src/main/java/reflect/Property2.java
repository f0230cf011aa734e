package reflect;

/**
 * 属性接口
 *
 * @param <V> 属性值类型
 */
public interface Property2<V> extends Callable2<V> {
}
