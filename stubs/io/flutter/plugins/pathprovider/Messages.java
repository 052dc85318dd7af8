// Stand-in for path_provider's pigeon Messages (host part), written from this project's calls.
package io.flutter.plugins.pathprovider;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

public class Messages {
    // Each static entry decodes the channel message (a list of arguments), asks the api and replies with its answer.
    public interface PathProviderApi {
        String getTemporaryPath();

        String getApplicationSupportPath();

        String getApplicationDocumentsPath();

        String getApplicationCachePath();

        String getExternalStoragePath();

        List<String> getExternalCachePaths();

        List<String> getExternalStoragePaths(int directory);

        /**
         * Replies with the bare answer and lets exceptions escape, unlike pigeon's generated
         * handlers, which reply with a one-element list, or with an error list when the api
         * throws.
         */
        static void e(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getTemporaryPath());
        }

        static void b(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getApplicationSupportPath());
        }

        static void g(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getApplicationDocumentsPath());
        }

        static void a(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getApplicationCachePath());
        }

        static void d(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getExternalStoragePath());
        }

        static void f(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getExternalCachePaths());
        }

        static void c(PathProviderApi api, Object message, Reply<Object> reply) {
            reply.reply(api.getExternalStoragePaths((Integer) ((List<?>) message).get(0)));
        }
    }
}
