// Stand-in for androidx.fragment's DefaultSpecialEffectsController (host part): plain state, written from this project's calls.
package androidx.fragment.app;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    // applies a finished operation's final state to its view
    public void a(SpecialEffectsController.Operation operation) {
        pending.remove(operation);
        operation.view.setVisibility(operation.visibility);
    }
}
