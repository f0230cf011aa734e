package app.ads4;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Callable;

/**
 * Opens the writable database on the executor and hands it to a callback.
 */
public final class DatabaseRunner {

    public final ExecutorWithFuture executor;
    public final SQLiteOpenHelper database;

    public DatabaseRunner(SQLiteOpenHelper database, final ExecutorWithFuture executor) {
        this.database = database;
        this.executor = executor;
    }

    /**
     * Runs the database action once the database is open.
     *
     * @param function code that receives the opened database
     */
    public final void runWithDatabase(final ThrowingFunction function) {
        // Open the database on the executor
        final ListenableFuture opener =
                executor.submitTask(new Callable() {

                    @Override
                    public Object call() {
                        // Opening runs on the executor, not the caller's thread.
                        return database.getWritableDatabase();
                    }
        });

        // runWithDatabase returns before the database is open, and function runs later on the
        // executor.
        DatabaseCallbackAdapter callback = new DatabaseCallbackAdapter(function);

        // Deliver the result to the callback on the executor
        Futures.addCallback(opener, callback, executor);
    }
}
