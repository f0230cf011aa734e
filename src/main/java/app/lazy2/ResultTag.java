/*
 * Empty generic marker interface with no members, parameterized by R.
 */
package app.lazy2;

public interface ResultTag<R> {}
