package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.Messages;

/**
 * One instance per channel operation; the code fixed at construction picks which static API entry
 * receives the message and reply, so two handlers never share a code.
 */
public final class SharedPreferencesMessageHandler implements BasicMessageChannel.MessageHandler {
	public final Messages.SharedPreferencesApi api;
	public final int operation;

	public SharedPreferencesMessageHandler(Messages.SharedPreferencesApi sharedPreferencesApi, int operation) {
		this.operation = operation;
		this.api = sharedPreferencesApi;
	}

	@Override
	public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
		int operation = this.operation;
		final Messages.SharedPreferencesApi sharedPreferencesApi = this.api;
		switch (operation) {
			case 0:
				Messages.SharedPreferencesApi.g(sharedPreferencesApi, message, reply);
				return;
			case 1:
				Messages.SharedPreferencesApi.e(sharedPreferencesApi, message, reply);
				return;
			case 2:
				Messages.SharedPreferencesApi.h(sharedPreferencesApi, message, reply);
				return;
			case 3:
				Messages.SharedPreferencesApi.d(sharedPreferencesApi, message, reply);
				return;
			case 4:
				Messages.SharedPreferencesApi.b(sharedPreferencesApi, message, reply);
				return;
			case 5:
				Messages.SharedPreferencesApi.i(sharedPreferencesApi, message, reply);
				return;
			case 6:
				Messages.SharedPreferencesApi.c(sharedPreferencesApi, message, reply);
				return;
			case 7:
				Messages.SharedPreferencesApi.a(sharedPreferencesApi, message, reply);
				return;
			// Every code outside 0 to 7, negatives included, lands here.
			default:
				Messages.SharedPreferencesApi.f(sharedPreferencesApi, message, reply);
		}
	}
}
