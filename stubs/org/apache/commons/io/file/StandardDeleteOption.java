// Stand-in for commons-io's StandardDeleteOption, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

public enum StandardDeleteOption implements DeleteOption {
    OVERRIDE_READ_ONLY
}
