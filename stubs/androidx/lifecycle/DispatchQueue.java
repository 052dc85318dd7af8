// Stand-in for androidx.lifecycle's DispatchQueue (host part): plain state, written from this project's calls.
package androidx.lifecycle;

public class DispatchQueue {
}
