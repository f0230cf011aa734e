/*
 * Collects a media source and a holder through chained setters. build checks the request and
 * config fields, then passes all of them, with helper objects, to a new AppComponents2.
 */
package app.ads4;

import app.ads4.ls0;

public final class RequestBuilder3 implements AdRequestBuilder5 {

  public StringHolder executor;
  public MediaSource clock;

  public Holder request;
  public AdBuilderConfig config;
  public final SignalGenerationComponent component;

  public RequestBuilder3(SignalGenerationComponent component) {
    this.component = component;
  }

  @Override
  public final Object build() {
    Preconditions2.checkInstanceOf(request, Holder.class);
    Preconditions2.checkInstanceOf(config, AdBuilderConfig.class);
    // Each build call creates new helper objects, so no two built components share them.
    return new AppComponents2(
        component,
        new EmptyPlaceholder(),
        new ls0(),
        new SignalUtil(),
        new ImmutableSets(),
        request,
        config,
        clock,
        executor);
  }

  @Override
  public final AdRequestBuilder5 withMediaSource(MediaSource clock) {
    this.clock = clock;
    return this;
  }

  @Override
  public final AdRequestBuilder5 withAdConfig(StringHolder executor) {
    this.executor = executor;
    return this;
  }
}
