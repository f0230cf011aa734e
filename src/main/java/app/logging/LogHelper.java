/*
 * Groups small stateless string and logging helpers with a Mapper.MapperFactory whose invoke casts
 * its argument to TaskRunner and resets it. The helpers don't depend on each other and work only
 * on the arguments passed in.
 */
package app.logging;

import ApiNotifier.Mapper;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.logger.IronLog;

import tasks.TaskRunner;

public final class LogHelper implements Mapper.MapperFactory {
    /**
     * The constructor ignores all three arguments and stores nothing, so every instance behaves
     * the same.
     */
    public LogHelper(TaskRunner.Owner owner, int type, int state) {}

    /**
     * Throws ClassCastException if the argument is not a TaskRunner.
     */
    @Override
    public void invoke(Object o) {
        ((TaskRunner)o).reset();
    }

    /**
     * The long is appended in decimal form, so formatLong("id=", 42) gives "id=42".
     */
    public static String formatLong(String text, long value) {
        return text + value;
    }

    /**
     * Mutates the caller's builder and returns its whole content, including anything it held
     * before the label was added.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // The label RecyclerView puts in its own exception messages.
        builder.append(" ").append(String.valueOf(view))
                .append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager())
                .append(", context:").append(view.getContext());
        return builder.toString();
    }

    /**
     * The builder keeps the appended text afterwards, and the logged message contains both its
     * earlier content and the new text.
     */
    public static void logAppended(StringBuilder builder, String text, IronLog ironLog) {
        builder.append(text);
        ironLog.verbose(builder.toString());
    }

    /**
     * States 4 and 5 give true and states 1 to 3 give false; any other value throws instead of
     * returning.
     */
    public static boolean isTerminalState(int state) {
        if (state == 1) {
            return false;
        } else if (state == 2) {
            return false;
        } else if (state == 3) {
            return false;
        } else if (state == 4) {
            return true;
        } else if (state == 5) {
            return true;
        } else {
            throw null;
        }
    }
}
