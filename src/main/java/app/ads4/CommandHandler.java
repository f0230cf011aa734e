package app.ads4;

import java.util.HashMap;

/** Handles one gmsg command: the payload's top-level keys and values (CallbackAdapter2 hands them on). */
public interface CommandHandler {
    void handle(HashMap map);
}
