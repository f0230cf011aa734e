/*
 * IOException for parse failures, optionally caused by an ArrayIndexOutOfBoundsException.
 */
package app.ads4;

import java.io.IOException;

public class ParsingIOException extends IOException {

    public ParsingIOException(String msg, ArrayIndexOutOfBoundsException cause) {
        super(msg, cause);
    }

    public ParsingIOException(String msg) {
        super(msg);
    }


}
