/*
 * Lets a caller test whether a class is supported before asking for its RendererAdapter.
 */
package app.ads4;

public interface ClassResolver {

  boolean supports(Class<?> clazz);

  RendererAdapter getAdapter(Class<?> clazz);
}
