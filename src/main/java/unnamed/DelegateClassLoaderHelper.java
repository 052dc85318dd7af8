/*
 * Builds a delegate-last class loader, which searches classPath before its parent; it also holds
 * an empty hook.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaderHelper {
    /**
     * Parameters come in the reverse order of the constructor's: parent first here, class path
     * first there.
     */
    public static DelegateLastClassLoader newDelegateLastClassLoader(ClassLoader classLoader, String classPath) {
        return new DelegateLastClassLoader(classPath, classLoader);
    }

    public static void noOp() {
    }
}
