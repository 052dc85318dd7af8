/*
 * Captures a byte-array slice and passes bytes, offset and length to an
 * ObservableInputStream.Observer's method c when applied to it. Because the fields are final, one
 * instance can be applied to any number of observers.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class ByteArrayWriteConsumer implements IOConsumer {
	public final byte[] bytes;
	public final int length;
	public final int offset;

	public ByteArrayWriteConsumer(byte[] bytes, int offset, int length) {
		this.bytes = bytes;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final void accept(Object target) {
		// The argument must be an Observer, or the cast throws ClassCastException.
		ObservableInputStream.Observer observer = (ObservableInputStream.Observer) target;
		int ignored = ObservableInputStream.e;
		observer.c(this.bytes, this.offset, this.length);
	}
}
