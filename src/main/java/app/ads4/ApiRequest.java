/*
 * Holds one of two unrelated payloads in the same three fields, chosen by constructor. Built from
 * a logger, API client, scheduler and app-set-id client, it builds a socket or HTTP transport
 * according to the connection factory's current mode. Built from a URI, verb, headers and body, it
 * serialises that request as JSON. The fields are read through casts, so each method works only on
 * the variant whose constructor filled them.
 */
package app.ads4;

import android.util.Base64;
import android.util.JsonWriter;

import app.measurement.ServiceLocator;

import java.io.IOException;
import java.util.Map;

public final class ApiRequest implements JsonSerializable {

    // The fields are shared by both constructors: the handler variant keeps its factory, logger and API client
    // here, the request variant its URI, headers and body.
    public final Object uriOrFactory;
    public String verb;
    public final Object headersOrLogger;
    public final Object bodyOrApiClient;

    /**
     * Builds a new transport on every call; both kinds get the same logger, factory and a config
     * wrapping the API client, and only the factory's socket-mode flag picks the class.
     */
    public final transport.Transport createHandler() {
        Object handler;
        if (((transport.ConnectionFactory) this.uriOrFactory).isSocketMode()) {
            transport.SocketTransport socketHandler = new transport.SocketTransport((core.LogTarget) this.headersOrLogger, (transport.ConnectionFactory) this.uriOrFactory, new transport.SocketConfig((core.ApiService) this.bodyOrApiClient));
            handler = socketHandler;
        } else {
            transport.HttpTransport httpHandler = new transport.HttpTransport((core.LogTarget) this.headersOrLogger, (transport.ConnectionFactory) this.uriOrFactory, new transport.HttpConfig((core.ApiService) this.bodyOrApiClient));
            handler = httpHandler;
        }
        return (transport.Transport) handler;
    }

    /**
     * Logger and API client are checked with a field name in the message, while scheduler and
     * app-set-id client are checked without one and reach only the connection factory. The verb
     * field stays null here, so the first getHandler call always builds a fresh transport.
     */
    public ApiRequest(core.Logger2 logger, com.onesignal.qf apiClient, core.Scheduler scheduler, ServiceLocator.AppSetIdClient2 appSetIdClient) {
        util.Preconditions.checkNotNull(logger, "logger");
        this.headersOrLogger = logger;
        util.Preconditions.checkNotNull(apiClient, "apiClient");
        this.bodyOrApiClient = apiClient;
        util.Preconditions.checkNotNull(scheduler);
        util.Preconditions.checkNotNull(appSetIdClient);
        this.uriOrFactory = new transport.ConnectionFactory(logger, scheduler, appSetIdClient);
    }

    // Reuses the handler held in the verb field when it matches the factory's current mode.
    public final request.RequestHandler getHandler() {
        request.RequestHandler handler;
        if ((request.RequestHandler) (Object) this.verb != null) {
            // The mode is re-read on each call, so if the factory has switched modes, a held
            // handler of the other class is not returned.
            if (!((transport.ConnectionFactory) this.uriOrFactory).isSocketMode()) {
                handler = (request.RequestHandler) (Object) this.verb;
                if (handler instanceof transport.HttpTransport) {
                    util.Preconditions.checkNotNull(handler);
                    return handler;
                }
            }
            if (((transport.ConnectionFactory) this.uriOrFactory).isSocketMode()) {
                handler = (request.RequestHandler) (Object) this.verb;
                if (handler instanceof transport.SocketTransport) {
                    util.Preconditions.checkNotNull(handler);
                    return handler;
                }
            }
            // Reached when a handler is held but its class does not match the current mode.
            handler = createHandler();
        } else {
            handler = createHandler();
        }
        return handler;
    }

    /**
     * Writes a "params" name, so the caller must already have an object open. The output is
     * "params": {"firstline": {"uri", "verb"}, the header entries written by JsonMapWriter, then
     * "body" only when a body exists}.
     */
    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        String uri = (String) this.uriOrFactory;
        String verb = this.verb;
        Map<String, String> headers = (Map<String, String>) this.headersOrLogger;
        byte[] body = (byte[]) this.bodyOrApiClient;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(verb);
        writer.endObject();
        JsonMapWriter.write(writer, headers);
        if (body != null) {
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String b64Body = Base64.encodeToString(body, 0);
            writer.name("body").value(b64Body);
        }
        writer.endObject();
    }

    /**
     * Stores the arguments as given, with no null checks; a null body only drops the "body" key
     * from the JSON.
     */
    public ApiRequest(String uri, String verb, Map<String, String> headers, byte[] body) {
        this.uriOrFactory = uri;
        this.verb = verb;
        this.headersOrLogger = headers;
        this.bodyOrApiClient = body;
    }
}
