/*
 * Filters cameras by the mutable mode field: mode 0 returns the input list unchanged, and any
 * other mode returns an empty list, rejecting every camera.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.Collections;
import java.util.List;

public final class ModeCameraFilter implements CameraFilter {
	/**
	 * Not final and set by no constructor, so it starts at 0, which passes every camera through,
	 * until it is assigned.
	 */
	public int mode;

	@Override
	public List filter(List list) {
		switch (this.mode) {
			case 0: {
				int ignored = CameraFilters.a;
				return list;
			}
			default: {
				int ignored = CameraFilters.a;
				return Collections.EMPTY_LIST;
			}
		}
	}
}
