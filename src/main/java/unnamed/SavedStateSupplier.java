/*
 * Supplies a Bundle to a SavedStateRegistry from an owner chosen by kind. Kind 0 passes a
 * FragmentActivity to ComponentActivity.a, kind 1 calls X on a FragmentManager, and any other kind
 * passes a SavedStateHandle to SavedStateHandle.a. The owner must match the kind, or saveState
 * fails on the cast.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSupplier implements SavedStateRegistry.SavedStateProvider {
	public final int kind;
	public final Object owner;

	public SavedStateSupplier(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Bundle saveState() {
		switch (this.kind) {
			case 0:
				return ComponentActivity.a((FragmentActivity) this.owner);
			case 1:
				return ((FragmentManager) this.owner).X();
			default:
				return SavedStateHandle.a((SavedStateHandle) this.owner);
		}
	}
}
