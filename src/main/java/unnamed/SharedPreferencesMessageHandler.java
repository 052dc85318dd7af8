/*
 * Routes messages from a Flutter BasicMessageChannel to one of nine static handlers on
 * Messages.SharedPreferencesApi. The operation fixed at construction picks the handler: 0 through
 * 7 go to g, e, h, d, b, i, c and a, and every other value, negatives included, goes to f. The
 * api, the raw message and the reply pass through unchanged, so any reply is sent by the chosen
 * handler.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.Messages;

public final class SharedPreferencesMessageHandler implements BasicMessageChannel.MessageHandler {
	public final Messages.SharedPreferencesApi api;
	public final int operation;

	public SharedPreferencesMessageHandler(Messages.SharedPreferencesApi sharedPreferencesApi, int operation) {
		this.operation = operation;
		this.api = sharedPreferencesApi;
	}

	@Override
	public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
		switch (operation) {
			case 0:
				Messages.SharedPreferencesApi.g(api, message, reply);
				return;
			case 1:
				Messages.SharedPreferencesApi.e(api, message, reply);
				return;
			case 2:
				Messages.SharedPreferencesApi.h(api, message, reply);
				return;
			case 3:
				Messages.SharedPreferencesApi.d(api, message, reply);
				return;
			case 4:
				Messages.SharedPreferencesApi.b(api, message, reply);
				return;
			case 5:
				Messages.SharedPreferencesApi.i(api, message, reply);
				return;
			case 6:
				Messages.SharedPreferencesApi.c(api, message, reply);
				return;
			case 7:
				Messages.SharedPreferencesApi.a(api, message, reply);
				return;
			default:
				Messages.SharedPreferencesApi.f(api, message, reply);
		}
	}
}
