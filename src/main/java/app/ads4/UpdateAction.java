/*
 * Handles one indexed result within an UpdateSession, where several actions share the session's
 * entries, state and pending failure. Once every entry is removed, the session's final listener
 * receives the result saved from index 0.
 */
package app.ads4;

public final class UpdateAction implements ResultListener {
  public final UpdateSession owner;
  public final int index;

  public UpdateAction(UpdateSession owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void onResult(ContextHolder3 result) {
    UpdateSession owner = this.owner;
    int index = this.index;
    // A recorded failure skips all further work, so this result is neither counted nor passed on.
    if (owner.pending == null) {
      for (int level = 0; level <= 0; level++) {
        result.getWindow(level, owner.source);
      }

      // An unset state is marked finished; any other unfinished state records a failure.
      if (owner.state == -1) {
        owner.state = 1;
        owner.pending = null;
      } else if (owner.state != 1) {
        owner.pending = new IOFailure();
      }
    }
    // Checked again because the block above may have just set a failure.
    if (owner.pending == null) {
      owner.entries.remove(owner.ids[index]);
      // Only the index-0 result is kept for the final listener; other results just count toward
      // completion.
      if (index == 0) {
        owner.result = result;
      }
      // The action that removes the last entry fires the final listener with whatever owner.result
      // holds at that moment.
      if (owner.entries.isEmpty()) {
        owner.finalListener.onResult(owner.result);
      }
    }
  }
}
