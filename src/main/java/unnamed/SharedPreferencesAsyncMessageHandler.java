/*
 * Binds one Flutter BasicMessageChannel handler to one SharedPreferencesAsyncApi operation. The
 * kind chosen at construction picks which SharedPreferencesAsyncApi.Companion static method
 * receives the api, the incoming message and the reply. Kinds 0 to 13 each map to a distinct
 * method, and every other value falls through to h, so an out-of-range kind routes there instead
 * of failing. The handler keeps no state beyond the api and kind.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

public final class SharedPreferencesAsyncMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int kind;
    public final SharedPreferencesAsyncApi api;

    public SharedPreferencesAsyncMessageHandler(final SharedPreferencesAsyncApi api, final int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // The mapping follows case numbers, not method-name order: kind 0 goes to e, kind 3 to m
        // and kind 12 to c. Renumbering a case changes which operation a channel reaches.
        switch (kind) {
            case 0 -> {
                SharedPreferencesAsyncApi.Companion.e(this.api, message, reply);
            }
            case 1 -> {
                SharedPreferencesAsyncApi.Companion.b(this.api, message, reply);
            }
            case 2 -> {
                SharedPreferencesAsyncApi.Companion.f(this.api, message, reply);
            }
            case 3 -> {
                SharedPreferencesAsyncApi.Companion.m(this.api, message, reply);
            }
            case 4 -> {
                SharedPreferencesAsyncApi.Companion.j(this.api, message, reply);
            }
            case 5 -> {
                SharedPreferencesAsyncApi.Companion.d(this.api, message, reply);
            }
            case 6 -> {
                SharedPreferencesAsyncApi.Companion.i(this.api, message, reply);
            }
            case 7 -> {
                SharedPreferencesAsyncApi.Companion.a(this.api, message, reply);
            }
            case 8 -> {
                SharedPreferencesAsyncApi.Companion.n(this.api, message, reply);
            }
            case 9 -> {
                SharedPreferencesAsyncApi.Companion.l(this.api, message, reply);
            }
            case 10 -> {
                SharedPreferencesAsyncApi.Companion.o(this.api, message, reply);
            }
            case 11 -> {
                SharedPreferencesAsyncApi.Companion.p(this.api, message, reply);
            }
            case 12 -> {
                SharedPreferencesAsyncApi.Companion.c(this.api, message, reply);
            }
            case 13 -> {
                SharedPreferencesAsyncApi.Companion.g(this.api, message, reply);
            }
            // Reached for kind 14 and for any negative or larger value.
            default -> {
                SharedPreferencesAsyncApi.Companion.h(this.api, message, reply);
            }
        }
    }
}
