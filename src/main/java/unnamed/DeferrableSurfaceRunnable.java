/*
 * Defers one call on a DeferrableSurface to whatever executor runs this object: kind 0 calls
 * surface.a() and any other kind calls surface.b().
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceRunnable implements Runnable {

    public final int kind;
    public final DeferrableSurface surface;
    public DeferrableSurfaceRunnable(final DeferrableSurface surface, final int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                 surface.a();
            }
            default -> {
                 surface.b();
            }
        }
    }
}
