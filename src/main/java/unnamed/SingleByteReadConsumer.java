/*
 * Holds one int and passes it to an ObservableInputStream.Observer's method b when applied to it.
 * The value is final, so one instance can be applied to several observers.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class SingleByteReadConsumer implements IOConsumer {
	public final int value;

	public SingleByteReadConsumer(int value) {
		this.value = value;
	}

	@Override
	public final void accept(Object target) {
		ObservableInputStream.Observer observer = (ObservableInputStream.Observer) target;
		int ignored = ObservableInputStream.e;
		observer.b(this.value);
	}
}
