// Stand-in for shared_preferences' pigeon SharedPreferencesAsyncApi (host part), written from this project's calls.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.MessageCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Handlers here reply with the bare value, or with null after setters and clear, and any exception
 * from the api reaches the caller; pigeon's generated handlers reply with a list holding the
 * result (null included), or with an error list when the api throws.
 */
public interface SharedPreferencesAsyncApi {
    void setBool(String key, Boolean value, Object options);

    void setString(String key, String value, Object options);

    void setInt(String key, Long value, Object options);

    void setDouble(String key, Double value, Object options);

    void setEncodedStringList(String key, String value, Object options);

    void setDeprecatedStringList(String key, List<String> value, Object options);

    String getString(String key, Object options);

    Boolean getBool(String key, Object options);

    Double getDouble(String key, Object options);

    Long getInt(String key, Object options);

    List<String> getPlatformEncodedStringList(String key, Object options);

    List<String> getStringList(String key, Object options);

    void clear(List<String> allowList, Object options);

    Map<String, Object> getAll(List<String> allowList, Object options);

    List<String> getKeys(List<String> allowList, Object options);

    // Each entry decodes the channel message (a list of arguments, options last), asks the api and replies
    // with its answer (null for setters and clear).
    final class Companion {
        static String key(Object m) {
            return (String) ((List<?>) m).get(0);
        }

        static Object val(Object m) {
            return ((List<?>) m).get(1);
        }

        static Object opt(Object m) {
            List<?> a = (List<?>) m;
            return a.get(a.size() - 1);
        }

        public static void e(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setBool(key(m), (Boolean) val(m), opt(m));
            r.reply(null);
        }

        public static void b(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setString(key(m), (String) val(m), opt(m));
            r.reply(null);
        }

        public static void f(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setInt(key(m), ((Number) val(m)).longValue(), opt(m));
            r.reply(null);
        }

        public static void m(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setDouble(key(m), (Double) val(m), opt(m));
            r.reply(null);
        }

        public static void j(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setEncodedStringList(key(m), (String) val(m), opt(m));
            r.reply(null);
        }

        public static void d(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.setDeprecatedStringList(key(m), (List<String>) val(m), opt(m));
            r.reply(null);
        }

        public static void i(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getString(key(m), opt(m)));
        }

        public static void a(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getBool(key(m), opt(m)));
        }

        public static void n(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getDouble(key(m), opt(m)));
        }

        public static void l(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getInt(key(m), opt(m)));
        }

        public static void o(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getPlatformEncodedStringList(key(m), opt(m)));
        }

        public static void p(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getStringList(key(m), opt(m)));
        }

        public static void c(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            api.clear((List<String>) ((List<?>) m).get(0), opt(m));
            r.reply(null);
        }

        public static void g(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getAll((List<String>) ((List<?>) m).get(0), opt(m)));
        }

        public static void h(SharedPreferencesAsyncApi api, Object m, Reply<Object> r) {
            r.reply(api.getKeys((List<String>) ((List<?>) m).get(0), opt(m)));
        }

        // The api's message codec, made fresh on each call: values travel as Java-serialized bytes.
        public static MessageCodec<Object> k() {
            // Pigeon's codec extends StandardMessageCodec and writes Flutter's standard binary
            // format, so bytes made here cannot be read by the library's codec, nor the other way
            // round.
            return new MessageCodec<>() {
                public ByteBuffer encodeMessage(Object message) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (ObjectOutputStream o = new ObjectOutputStream(out)) {
                        o.writeObject(message);
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                    return ByteBuffer.wrap(out.toByteArray());
                }

                public Object decodeMessage(ByteBuffer message) {
                    byte[] b = new byte[message.remaining()];
                    message.get(b);
                    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b))) {
                        return in.readObject();
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            };
        }
    }
}
