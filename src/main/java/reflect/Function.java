package reflect;

import app.lazy2.ResultTag;

/**
 * 函数接口
 *
 * @param <R> 函数返回值
 */
public interface Function<R> extends Callable2<R>, ResultTag<R> {

    /**
     * 是否是挂起函数
     * <p>
     * 函数是否使用 <code>suspend</code> 关键字修饰
     *
     * @return 是否是挂起函数
     */
    @Override
    boolean isSuspend();

    /**
     * 是否是外部函数
     *
     * @return 是否是外部函数
     */
    boolean isExternal();

    /**
     * 是否是操作符函数
     *
     * @return 是否是操作符函数
     */
    boolean isOperator();

    /**
     * 是否是内联函数
     *
     * @return 是否是内联函数
     */
    boolean isInline();

    /**
     * 是否是中缀函数
     *
     * @return 是否是中缀函数
     */
    boolean isInfix();
}
