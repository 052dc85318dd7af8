// Stand-in for url_launcher's pigeon Messages (host part), written from this project's calls.
package io.flutter.plugins.urllauncher;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;
import java.util.Map;

public class Messages {
    // Each static entry decodes the channel message (a list of arguments), asks the api and replies with its answer.
    public interface UrlLauncherApi {
        Boolean canLaunchUrl(String url);

        Boolean launchUrl(String url, Map<String, String> headers, Boolean requireNonBrowser);

        Boolean openUrlInApp(String url, Boolean allowCustomTab, Object webViewOptions, Object browserOptions);

        Boolean supportsCustomTabs();

        void closeWebView();

        static void c(UrlLauncherApi api, Object message, Reply<Object> reply) {
            reply.reply(api.canLaunchUrl((String) ((List<?>) message).get(0)));
        }

        static void b(UrlLauncherApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.launchUrl((String) a.get(0), (Map<String, String>) a.get(1), (Boolean) a.get(2)));
        }

        static void a(UrlLauncherApi api, Object message, Reply<Object> reply) {
            List<?> a = (List<?>) message;
            reply.reply(api.openUrlInApp((String) a.get(0), (Boolean) a.get(1), a.get(2), a.get(3)));
        }

        static void e(UrlLauncherApi api, Object message, Reply<Object> reply) {
            reply.reply(api.supportsCustomTabs());
        }

        static void d(UrlLauncherApi api, Object message, Reply<Object> reply) {
            api.closeWebView();
            reply.reply(null);
        }
    }
}
