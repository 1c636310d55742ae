/* Stand-in for the translate service behind R.string.BASE_URL1, which can't be reached from here. It
   answers both calls of webservice.WebService (GET with sl, tl and q; the form POST) in the nested-array
   shape the translator reads, [[["translation","original",null,null]],null,"sl"], translating word by
   word from a small glossary of its own; words it doesn't know stay as they are.
   Start: java -cp target/classes translateservice.TranslateServer [port] (8089 by default). */
package translateservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TranslateServer {
    /** English, Bangla, Hindi. */
    private static final String[][] GLOSSARY = {
            {"hello", "হ্যালো", "नमस्ते"}, {"good", "ভালো", "अच्छा"}, {"morning", "সকাল", "सुबह"},
            {"night", "রাত", "रात"}, {"day", "দিন", "दिन"}, {"water", "জল", "पानी"},
            {"book", "বই", "किताब"}, {"friend", "বন্ধু", "दोस्त"}, {"love", "ভালোবাসা", "प्यार"},
            {"house", "বাড়ি", "घर"}, {"food", "খাবার", "खाना"}, {"thanks", "ধন্যবাদ", "धन्यवाद"},
            {"you", "তুমি", "तुम"}, {"i", "আমি", "मैं"}, {"my", "আমার", "मेरा"},
            {"name", "নাম", "नाम"}, {"mother", "মা", "माँ"}, {"father", "বাবা", "पिता"},
            {"school", "বিদ্যালয়", "विद्यालय"}, {"sun", "সূর্য", "सूरज"}, {"moon", "চাঁদ", "चाँद"},
            {"world", "বিশ্ব", "दुनिया"},
    };
    private static final String[] LANGUAGES = {"en", "bn", "hi"};

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    public static HttpServer start(int port) throws IOException {
        // Listens on loopback only, so unlike the public service it is reachable just from this
        // machine.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate_a/single", TranslateServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String form = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String q = params.get("q"), sl = params.getOrDefault("sl", "en"), tl = params.get("tl");
        int status = 200;
        String body;
        if (q == null || tl == null) {
            status = 400;
            body = "{\"error\":\"sl, tl and q are needed\"}";
        } else {
            // Index 2 echoes the sl sent (en when absent) rather than a detected language, so
            // sl=auto gives auto back and, since column("auto") is -1, no word is translated.
            body = "[[[" + quote(translate(q, sl, tl)) + "," + quote(q) + ",null,null]],null," + quote(sl) + "]";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String translate(String text, String from, String to) {
        int source = column(from), target = column(to);
        StringBuilder out = new StringBuilder();
        // Splitting on whitespace keeps punctuation on words, so "hello," is not in the glossary
        // and stays as it is; the words are rejoined with single spaces.
        for (String word : text.trim().split("\\s+")) {
            String found = word;
            for (String[] entry : GLOSSARY) {
                if (source >= 0 && target >= 0 && entry[source].equalsIgnoreCase(word)) found = entry[target];
            }
            out.append(out.length() > 0 ? " " : "").append(found);
        }
        return out.toString();
    }

    private static int column(String language) {
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language.toLowerCase(Locale.ROOT))) return i;
        }
        return -1;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}
