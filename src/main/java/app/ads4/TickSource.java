/*
 * Supplies tick values through next, and decides through accept whether a given tick passes.
 */
package app.ads4;

public interface TickSource{
	
	public long next();
	
	public boolean accept(long tick);
}
