/*
 * Routes messages from a Flutter BasicMessageChannel to one of seven static handlers on
 * Messages.PathProviderApi. The operation fixed at construction picks the handler: 0 through 5 go
 * to e, b, g, a, d and f, and any other value goes to c. The api, the raw message and the reply
 * pass through unchanged, so any reply is sent by that handler.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.pathprovider.Messages;

public final class PathProviderMessageHandler implements BasicMessageChannel.MessageHandler {
	public final Messages.PathProviderApi api;
	/**
	 * Final, so every message this instance receives reaches the same static method.
	 */
	public final int operation;

	public PathProviderMessageHandler(Messages.PathProviderApi pathProviderApi, int operation) {
		this.operation = operation;
		this.api = pathProviderApi;
	}

	@Override
	public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
		switch (operation) {
			case 0:
				Messages.PathProviderApi.e(api, message, reply);
				return;
			case 1:
				Messages.PathProviderApi.b(api, message, reply);
				return;
			case 2:
				Messages.PathProviderApi.g(api, message, reply);
				return;
			case 3:
				Messages.PathProviderApi.a(api, message, reply);
				return;
			case 4:
				Messages.PathProviderApi.d(api, message, reply);
				return;
			case 5:
				Messages.PathProviderApi.f(api, message, reply);
				return;
			default:
				Messages.PathProviderApi.c(api, message, reply);
		}
	}
}
