package app.ads4;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Function that wraps each ParcelableRequest in a new AdResponseHolder, with a ResponseParser over
 * the request's content URL. It stores that holder as the owner loader's callback, replacing any
 * earlier one, and returns it.
 */
public final class ValueMapper implements Function {
    public final AdLoader2 owner;

    public ValueMapper(AdLoader2 adLoader) {
        this.owner = adLoader;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        ParcelableRequest request = (ParcelableRequest) obj;
        AdLoader2 adLoader = this.owner;
        AdResponseHolder holder = new AdResponseHolder(request, new ResponseParser(request.contentUrl));
        adLoader.callback = holder;
        return holder;
    }
}
