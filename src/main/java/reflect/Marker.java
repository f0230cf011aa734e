package reflect;

/**
 * 成员标记
 */
public interface Marker {
}
