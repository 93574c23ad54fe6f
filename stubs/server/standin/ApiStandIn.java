/*
 * Stand-in for the app's remote API (the api.*.example servers, which can't be had here): an HTTP
 * server on this machine, built on okhttp3 mockwebserver. It answers each path from the data file
 * stubs/api/<path>.json (or <path>@<field>=<value>.json where the request's field has that value),
 * answers 404 where there is none, and records and prints every request
 * (method, path, form fields, names of file parts) so that a run shows what the app sent.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiStandIn {

    /** One request as the app sent it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> files = new ArrayList<>();

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " files" + files);
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private boolean print;

    public ApiStandIn(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** The data folder of the project: stubs/api beside the working directory's pom.xml. */
    public static ApiStandIn fromProject() {
        return new ApiStandIn(new File(System.getProperty("api.data", "stubs/api")));
    }

    /** Starts on this machine and points the app at it through the system property api.url. */
    public ApiStandIn start(boolean printRequests) throws IOException {
        print = printRequests;
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        String url = server.url("/").toString();
        System.setProperty("api.url", url.substring(0, url.length() - 1));
        return this;
    }

    public void shutdown() throws IOException {
        System.clearProperty("api.url");
        server.shutdown();
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request sent to a path, or null. */
    public Call last(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.equals(path)) return calls.get(i);
            }
        }
        return null;
    }

    private MockResponse answer(RecordedRequest request) {
        String target = request.getPath();
        int q = target.indexOf('?');
        Call call = new Call(request.getMethod(), q < 0 ? target : target.substring(0, q));
        if (q >= 0) readForm(target.substring(q + 1), call);
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8), call);
        } else if (type != null && type.startsWith("multipart/")) {
            readMultipart(type, new String(body, StandardCharsets.ISO_8859_1), call);
        }
        calls.add(call);
        if (print) System.out.println("API> " + call);
        File file = new File(dataDir, call.path + ".json");
        for (Map.Entry<String, String> field : call.fields.entrySet()) {   // <path>@<field>=<value>.json: that value's own answer
            File own = new File(dataDir, call.path + "@" + field.getKey() + "=" + field.getValue() + ".json");
            if (field.getValue().matches("\\w+") && own.isFile()) file = own;
        }
        if (call.path.contains("..") || !file.isFile()) {
            return new MockResponse().setResponseCode(404).setBody("no data file for " + call.path);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    private static void readForm(String form, Call call) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                call.fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void readMultipart(String type, String body, Call call) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + "boundary=".length()).replace("\"", "");
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            Matcher m = PART_NAME.matcher(part.substring(0, end));
            if (!m.find()) continue;
            if (m.group(3) != null) {
                call.files.add(m.group(1) + "=" + m.group(3));
            } else {
                String value = part.substring(end + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                call.fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
