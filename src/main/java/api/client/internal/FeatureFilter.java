package api.client.internal;

import androidx.annotation.Nullable;

import app.dialog.Feature;

/** Filters requests by their required features. */
public abstract class FeatureFilter extends ApiExceptionMapper {

  /**
   * numTasks goes unchanged to ApiExceptionMapper. Subclasses decide per request through
   * getFeatures and accepts.
   */
  public FeatureFilter(int numTasks) {
    super(numTasks);
  }

  /**
   * Returns the features required for a request.
   *
   * @return The Features for a request, or null
   */
  @Nullable
  public abstract Feature[] getFeatures(ApiRequest<?> t);

  /**
   * Returns whether the request is accepted.
   *
   * @param t The request to check
   */
  public abstract boolean accepts(ApiRequest<?> t);
}
