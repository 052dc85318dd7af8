/*
 * Runs a static task chosen by kind: kind 0 calls AbstractExternalProcessParser.a, kind 2 calls
 * ProcessUtils.a, and kind 1, kind 3 and every other value do nothing. The second constructor sets
 * kind 3 and does not keep its callback.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import org.apache.tika.parser.AbstractExternalProcessParser;
import org.apache.tika.utils.ProcessUtils;

public final class TaskRunner implements Runnable {
	public final int kind;

	public TaskRunner(int kind) {
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AbstractExternalProcessParser.a();
				return;
			case 2:
				ProcessUtils.a();
			case 1:
			default:
		}
	}

	public TaskRunner(ResourcesCompat.FontCallback callback) {
		this.kind = 3;
	}
}
