// Stand-in for androidx.activity's ComponentDialog (host part): plain state, written from this project's calls.
package androidx.activity;

public class ComponentDialog {
    public int backPresses;

    public static void a(ComponentDialog dialog) { dialog.backPresses++; }
}
