/*
 * Mutable request settings whose defaults are zero retries, no headers, an empty token and a
 * timeout of -1.
 */
package app.ads4;

import java.util.HashMap;

public final class RequestConfig5{
	
	public int retries;
	public HashMap headers;
	public String token;
	public long timeoutMillis;
	
	public RequestConfig5(){
		retries = 0;
		headers = new HashMap();
		token = "";
		timeoutMillis = -1;
	}
}
