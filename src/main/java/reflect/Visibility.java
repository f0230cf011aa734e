package reflect;

/**
 * 可见性
 */
public enum Visibility {
    /**
     * 公开
     */
    PUBLIC,
    /**
     * 受保护
     */
    PROTECTED,
    /**
     * 内部
     */
    INTERNAL,
    /**
     * 私有
     */
    PRIVATE
}
