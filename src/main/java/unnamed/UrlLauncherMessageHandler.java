/*
 * Routes messages from a Flutter BasicMessageChannel to one of five static handlers on
 * Messages.UrlLauncherApi. The operation fixed at construction picks the handler: 0 through 3 go
 * to c, b, a and e, and any other value goes to d. The api, the raw message and the reply pass
 * through, so the chosen handler sends any reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.urllauncher.Messages;

public final class UrlLauncherMessageHandler implements BasicMessageChannel.MessageHandler {
	public final Messages.UrlLauncherApi api;
	public final int operation;

	public UrlLauncherMessageHandler(Messages.UrlLauncherApi urlLauncherApi, int operation) {
		this.operation = operation;
		this.api = urlLauncherApi;
	}

	@Override
	public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
		switch (operation) {
			case 0:
				Messages.UrlLauncherApi.c(api, message, reply);
				return;
			case 1:
				Messages.UrlLauncherApi.b(api, message, reply);
				return;
			case 2:
				Messages.UrlLauncherApi.a(api, message, reply);
				return;
			case 3:
				Messages.UrlLauncherApi.e(api, message, reply);
				return;
			default:
				Messages.UrlLauncherApi.d(api, message, reply);
		}
	}
}
