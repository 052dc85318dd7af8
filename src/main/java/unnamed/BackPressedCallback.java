/*
 * Adapts an OnBackPressedDispatcher call to a Kotlin Function0, so it can go where a no-argument
 * function is expected. Kind 1 calls b, every other kind calls c, and invoke always returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedCallback implements Function0 {
	public final OnBackPressedDispatcher dispatcher;
	public final int kind;

	public BackPressedCallback(OnBackPressedDispatcher dispatcher, int kind) {
		this.kind = kind;
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.dispatcher.c();
				break;
			case 1:
				this.dispatcher.b();
				break;
			default:
				dispatcher.c();
				break;
		}
		return Unit.INSTANCE;
	}
}
