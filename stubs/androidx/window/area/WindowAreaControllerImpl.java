// Stand-in for androidx.window's WindowAreaControllerImpl (host part): plain state, written from this project's calls.
package androidx.window.area;

public class WindowAreaControllerImpl {
    public int status; // last window area status reported

    public static void a(WindowAreaControllerImpl controller, int status) { controller.status = status; }
}
