/*
 * Runnable that asks the owner's current view, if there is one, to ensure a bitmap for the stored
 * row and column.
 */
package app.ads4;

public final class ListenerNotifier implements Runnable {
  public final MediaOwner owner;
  public final int row;
  public final int column;

  public ListenerNotifier(MediaOwner owner, int row, int column) {
    this.owner = owner;
    this.row = row;
    this.column = column;
  }

  @Override
  public final void run() {
    // The view is read when the task runs, so a view cleared in the meantime makes the task a
    // no-op.
    NonNullParamsMarker view = this.owner.view;
    if (view != null) {
      int fRow = this.row;
      int fColumn = this.column;
      ((AdVideoView) view).ensureBitmap(fRow, fColumn);
    }
  }
}
