/*
 * A Loader of type 31 whose load returns an already completed future holding a RequestIdInjector
 * made from the two strings.
 */
package app.ads4;

public final class StringPairSource implements Loader {

    public final String first;
    public final String second;

    public StringPairSource(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final int getType() {
        return 31;
    }

    @Override
    public final ListenableFuture load() {
        return Futures.immediateValueFuture(new RequestIdInjector(this.first, this.second));
    }
}
