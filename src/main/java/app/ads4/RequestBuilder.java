/*
 * Holds two untyped values and a flag in two roles: createRequest reads them as a source holder
 * and options, while fetch reads them as a request config and a URL. Calling the method that does
 * not match the stored types throws ClassCastException.
 */
package app.ads4;

public final class RequestBuilder implements ResultSource, Configurable {
    public final Object source;
    public final Object options;
    public final boolean enabled;

    public RequestBuilder(Object source, Object options, boolean enabled) {
        this.source = source;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public final ResultHandle createRequest(int id, RequestParams info, int[] values) {
        SourceHolder sourceHolder = (SourceHolder)this.source;
        OptionsHolder optionsHolder = (OptionsHolder)this.options;
        boolean enabled = this.enabled;
        RequestWrapper owner = new RequestWrapper(sourceHolder);
        CollectionBuilder builder = ImmutableSequence.builder();
        // Only the first entry of values is used.
        for(int index = 0; index <= 0; ++index) {
            // Throws NullPointerException early if info is null.
            info.getClass();
            // An empty values array throws ArrayIndexOutOfBoundsException here.
            builder.add(new MemberDescriptor(id, info, index, optionsHolder, values[index], enabled, owner));
        }
        return builder.build();
    }

    @Override
    public final ListenableFuture fetch() {
        RequestConfig config = (RequestConfig)this.source;
        String requestUrl = (String)this.options;
        boolean enabled = this.enabled;
        config.getClass();
        // When disabled, the data source gets null instead of the config, but its network settings
        // still come from config.
        RequestConfig targetConfig = enabled ? config : null;
        NetworkConfig networkConfig = config.config;
        return new HttpRangeDataSource(requestUrl, targetConfig, networkConfig.connectTimeout, networkConfig.readTimeout, networkConfig.bufferSize, networkConfig.flags);
    }
}
