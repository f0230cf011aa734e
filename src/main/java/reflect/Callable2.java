package reflect;

import java.util.List;
import java.util.Map;

/**
 * 可调用实体接口
 *
 * @param <R> 可调用实体返回值类型
 */
public interface Callable2<R> extends Annotated {

    /**
     * 调用可调用实体
     *
     * @param args 参数列表
     * @return 返回值
     */
    R call(Object... args);

    /**
     * 调用可调用实体
     *
     * @param args 参数列表
     * @return 返回值
     */
    R callBy(Map<Object, ? extends Object> args);

    /**
     * 返回值类型
     */
    Type getReturnType();

    /**
     * 类型参数列表
     */
    List<Object> getTypeParameters();

    /**
     * 参数列表
     */
    List<Object> getParameters();

    /**
     * 是否是挂起函数
     * @return 是否是挂起函数
     */
    boolean isSuspend();

    /**
     * 是否是抽象的
     * @return 是否是抽象的
     */
    boolean isAbstract();

    /**
     * 是否是开放的
     * @return 是否是开放的
     */
    boolean isOpen();

    /**
     * 是否是最终的
     * @return 是否是最终的
     */
    boolean isFinal();

    /**
     * 可见性
     *
     * @return 可见性
     */
    Visibility getVisibility();
}
