package app.ads4;

import java.util.List;

/** Told how an update of an ad's click or impression URLs ended: the updated URLs, or the error message. */
public abstract class AbstractUrlsCallback {
    public abstract void onSuccess(List urls);

    public abstract void onFailure(String error);
}
