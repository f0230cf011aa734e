/*
 * Turns an ad type and a JSON response into an AdLoadRequest, or throws WrappedException4.
 */
package app.ads4;

import org.json.JSONObject;

public interface JsonResponseParser{
	public AdLoadRequest parse(String adType, JSONObject jsonResponse) throws WrappedException4;
}
