// Stand-in for tika's ExternalParser, written from this project's calls; not the library's code.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    // pattern -> metadata name; an empty name takes name and value from groups 1 and 2
    public final Map<Pattern, String> patterns;

    public ExternalParser(Map<Pattern, String> patterns) {
        this.patterns = patterns;
    }

    public interface LineConsumer {
        AtomicLong DROPPED = new AtomicLong();

        void consume(String line);

        // the null sink: a line is counted and dropped
        static void n(String line) {
            DROPPED.incrementAndGet();
        }
    }

    private static BufferedReader lines(InputStream in) {
        return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    // drains the stream to its end
    public static void a(InputStream in) throws IOException {
        try (BufferedReader r = lines(in)) {
            for (String l; (l = r.readLine()) != null; ) LineConsumer.n(l);
        }
    }

    // feeds in to the process's stdin, then closes it
    public static void b(Process process, InputStream in) throws IOException {
        try (OutputStream out = process.getOutputStream()) {
            in.transferTo(out);
        }
    }

    // reads the stream's lines into metadata by the parser's patterns
    public static void c(ExternalParser p, InputStream in, Metadata m) {
        try (BufferedReader r = lines(in)) {
            for (String l; (l = r.readLine()) != null; ) {
                for (Map.Entry<Pattern, String> e : p.patterns.entrySet()) {
                    Matcher x = e.getKey().matcher(l);
                    if (!x.find()) continue;
                    if (e.getValue().isEmpty()) m.set(x.group(1), x.group(2));
                    else m.set(e.getValue(), x.groupCount() > 0 ? x.group(1) : l);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
