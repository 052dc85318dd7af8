// Stand-in for shared_preferences' pigeon Messages (host part), written from this project's calls.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;
import java.util.Map;

/**
 * Answers go back bare and any exception from the api reaches the caller here; pigeon's generated
 * handlers instead reply with a one-element list holding the result, or with an error list when
 * the api throws.
 */
public class Messages {
    // Each static entry decodes the channel message (a list of arguments), asks the api and replies with its answer.
    public interface SharedPreferencesApi {
        Boolean remove(String key);

        Boolean setBool(String key, Boolean value);

        Boolean setString(String key, String value);

        Boolean setInt(String key, Long value);

        Boolean setDouble(String key, Double value);

        Boolean setEncodedStringList(String key, String value);

        Boolean setDeprecatedStringList(String key, List<String> value);

        Boolean clear(String prefix, List<String> allowList);

        Map<String, Object> getAll(String prefix, List<String> allowList);

        static void g(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            reply.reply(api.remove((String) ((List<?>) message).get(0)));
        }

        static void e(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setBool((String) a.get(0), (Boolean) a.get(1)));
        }

        static void h(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setString((String) a.get(0), (String) a.get(1)));
        }

        static void d(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setInt((String) a.get(0), ((Number) a.get(1)).longValue()));
        }

        static void b(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setDouble((String) a.get(0), (Double) a.get(1)));
        }

        static void i(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setEncodedStringList((String) a.get(0), (String) a.get(1)));
        }

        static void c(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.setDeprecatedStringList((String) a.get(0), (List<String>) a.get(1)));
        }

        static void a(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.clear((String) a.get(0), (List<String>) a.get(1)));
        }

        static void f(SharedPreferencesApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.getAll((String) a.get(0), (List<String>) a.get(1)));
        }
    }
}
