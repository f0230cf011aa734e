/*
 * Sends one compressed HTTP POST from a worker thread and reports the outcome through a
 * ResponseDispatcher queued on the owner's executor, not by calling the callback directly. run()
 * opens the connection and sets timeouts, no redirects and the optional headers. It compresses and
 * streams any body, then reads the status code, header fields and full response body. After the
 * initial executor check, each outcome queues one dispatcher: with the body on success, with the
 * IOException on I/O failure, or with neither before any other throwable is rethrown.
 */
package app.measurement;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import app.connection2.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@WorkerThread
public final class CompressedPostTask implements Runnable {
	public final ResponseCallback callback;
	public final String appId;
	public final URL url;
	public final byte[] body;
	public final Map headers;
	public final NetworkChecker owner;

	/**
	 * appId must be non-empty. The other arguments are stored as given, and headers and body may
	 * be null.
	 */
	public CompressedPostTask(NetworkChecker networkChecker, String appId, URL url, byte[] body, ArrayMap headers, ResponseCallback callback) {
		this.owner = networkChecker;
		Preconditions.checkNotEmpty(appId);
		this.url = url;
		this.body = body;
		this.callback = callback;
		this.appId = appId;
		this.headers = headers;
	}

	@Override
	public final void run() {
		// Runs before the try block, so a failure here queues no dispatcher at all.
		this.owner.measurementContext.getExecutor().requireInitialized();
		OutputStream outputStream = null;
		Map<String, List<String>> headerFields = null;
		HttpURLConnection connection = null;
		int responseCode = 0;
		byte[] responseBody;

		try {
			NetworkChecker store = this.owner;
			URL url2 = this.url;

			//create HttpURLConnection:
			URLConnection openConnection = url2.openConnection();
			// A non-HTTP URL fails as an IOException, so the callback gets that exception with
			// response code 0 and no headers.
			if (!(openConnection instanceof HttpURLConnection)) {
				throw new IOException("Failed to obtain HTTP connection");
			}
			HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;

			httpURLConnection.setDefaultUseCaches(false);
			store.controller.getClass();
			// Times are in milliseconds: 60 seconds to connect and 61 seconds for each read.
			httpURLConnection.setConnectTimeout(60000);
			store.controller.getClass();
			httpURLConnection.setReadTimeout(61000);
			// A 3xx response is not followed, so its status code reaches the callback as it is.
			httpURLConnection.setInstanceFollowRedirects(false);
			httpURLConnection.setDoInput(true);

			//connection configured!
			connection = httpURLConnection;

			//set req headers:
			Map map = this.headers;
			// A null header map just adds no extra request properties.
			if (map != null) {
				for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
					connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
				}
			}

			//compress and set body:
			if (this.body != null) {
				Compressor compressor = this.owner.measurementContext.compressor;
				AppServices.checkComponent(compressor);
				byte[] uncompressed = this.body;
				byte[] compress = compressor.compress(uncompressed);
				LevelLogger verboseLogger = this.owner.measurementContext.getLogger().verboseLogger;
				verboseLogger.logWithArg(compress.length, "Uploading data. size");
				connection.setDoOutput(true);
				// Content-Encoding is set because the uploaded bytes are the compressor's output,
				// not the raw body.
				connection.addRequestProperty("Content-Encoding", "gzip");
				// The declared length is the compressed size, so exactly compress.length bytes
				// must be written below.
				connection.setFixedLengthStreamingMode(compress.length);
				connection.connect();
				outputStream = connection.getOutputStream();
				//write body:
				outputStream.write(compress);
				outputStream.close();
				// already closed, so it is not closed again on a later failure
				outputStream = null;
			} //body is written!

			// Status and headers are read before the body stream so they are still passed on if
			// getInputStream() throws, as HttpURLConnection does for error statuses.
			responseCode = connection.getResponseCode();
			headerFields = connection.getHeaderFields();

			InputStream inputStream2 = null;

			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				inputStream2 = connection.getInputStream();
				byte[] buffer = new byte[1024];
				while (true) {
					int read = inputStream2.read(buffer);
					// read() returns -1 at end of stream, which ends the loop.
					if (read <= 0) {
						break;
					}
					byteArrayOutputStream.write(buffer, 0, read);
				}

				responseBody = byteArrayOutputStream.toByteArray();
			} finally {
				if (inputStream2 != null) {
					inputStream2.close();
				}
			}
		} catch (IOException e) {
			// Non-null only if the failure happened between opening the output stream and closing
			// it.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException closeError) {
					this.owner.measurementContext.getLogger().errorLogger
							.logWithTwoArgs(TaggedLogger.wrapString(this.appId),
							"Error closing HTTP compressed POST connection output stream. appId", closeError);
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
			TaskExecutor executor = this.owner.measurementContext.getExecutor();
			// An I/O failure passes its exception with no body, keeping any status code and
			// headers already read.
			executor.execute(new ResponseDispatcher(this.appId, this.callback, responseCode, e, null, headerFields));
			return;
		} catch (Throwable e) {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException closeError) {
					this.owner.measurementContext.getLogger().errorLogger
							.logWithTwoArgs(TaggedLogger.wrapString(this.appId),
							"Error closing HTTP compressed POST connection output stream. appId", closeError);
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
			this.owner.measurementContext.getExecutor().execute(new ResponseDispatcher(this.appId, this.callback, responseCode, null, null, headerFields));
			throw e;
		}

		connection.disconnect();

		TaskExecutor executor = this.owner.measurementContext.getExecutor();
		executor.execute(new ResponseDispatcher(this.appId, this.callback, responseCode, null, responseBody, headerFields));
	}
}
