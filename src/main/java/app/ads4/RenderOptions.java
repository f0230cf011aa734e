/*
 * Immutable holder of view rendering settings, all set in one constructor call and with no logic
 * of its own.
 */
package app.ads4;

public final class RenderOptions {
	
	public final boolean visible;
	
	public final boolean clickable;
	
	public final String label;
	
	public final boolean animated;
	
	public final boolean focusable;
	
	public final boolean selected;
	
	public final String hint;
	
	public final String tag;
	
	public final int minWidth;
	public final int maxWidth;
	
	public final float scale;
	
	public final int paddingLeft;
	public final int paddingTop;
	
	public final String title;
	
	/**
	 * The parameter order differs from the field order: title comes ninth, right after tag, but is
	 * assigned last. Callers must follow the parameter list, since swapping the neighboring String
	 * or int arguments still compiles.
	 */
	public RenderOptions(boolean visible, boolean clickable, String label, boolean animated, boolean focusable, boolean selected, String hint, String tag, String title, int minWidth, int maxWidth, float scale, int paddingLeft, int paddingTop) {
		this.visible = visible;
		this.clickable = clickable;
		this.label = label;
		this.animated = animated;
		this.focusable = focusable;
		this.selected = selected;
		this.hint = hint;
		this.tag = tag;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.scale = scale;
		this.paddingLeft = paddingLeft;
		this.paddingTop = paddingTop;
		this.title = title;
	}
}
