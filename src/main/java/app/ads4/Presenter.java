package app.ads4;

/** Shows a message to the user; DenyClickListener tells it a denied operation. */
public interface Presenter {
    void showMessage(String message);
}
