package errors;

import app.dialog.Feature;

/** A call needs a feature that the connected service does not offer (or offers only in an older version). */
public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
