package com.meldebex.host;

import com.meldebex.live.pushurl.PushUrlServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start: loads the example app (-Dwidget, host/widget by default), starts the stand-in
 * push-url server where its config points, and runs a script of calls (-Dscript,
 * host/example.script by default), printing after each line the answer, any toast shown and the
 * views in the window.
 *
 * mvn -q test -Dtest=HostExample -Dscript=host/example.script
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        File widget = new File(System.getProperty("widget", "host/widget"));
        File script = new File(System.getProperty("script", "host/example.script"));
        Host host = new Host(widget);
        System.out.println("loaded " + widget);
        print(host);
        String pushUrlServer = host.webView.getFeatureValue("mMeldebexLive", "pushUrlServer");
        HttpServer server = PushUrlServer.start(URI.create(pushUrlServer).getPort());
        try {
            for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String answer = host.run(line);
                if (!answer.isEmpty()) System.out.println(answer);
                print(host);
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(Host host) {
        String toast = host.newToast();
        if (!toast.isEmpty()) System.out.println("toast: " + toast);
        System.out.print(host.views().replaceAll("(?m)^", "  | "));
    }
}
