/*
 * Stand-in for the internet service that hands out a test push url, which can't be reached
 * here. Each GET makes a new stream and answers JSON with its rtmp push url (url_push) and the
 * urls to play it (url_play_rtmp, url_play_flv, url_play_hls, url_play_acc), named after the host
 * the request came to. It streams nothing itself.
 */
package com.meldebex.live.pushurl;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class PushUrlServer {

    /** Starts the server on 127.0.0.1 at port (0: any free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        final AtomicInteger streams = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String host = exchange.getLocalAddress().getHostString();
            String stream = "stream" + streams.incrementAndGet();
            String rtmp = "rtmp://" + host + "/live/" + stream;
            String http = "http://" + host + "/live/" + stream;
            byte[] body = ("{\"url_push\":\"" + rtmp + "\",\"url_play_rtmp\":\"" + rtmp
                    + "\",\"url_play_flv\":\"" + http + ".flv\",\"url_play_hls\":\"" + http
                    + ".m3u8\",\"url_play_acc\":\"" + rtmp + "?low_latency=1\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
