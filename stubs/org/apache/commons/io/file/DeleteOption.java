// Stand-in for commons-io's DeleteOption, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

public interface DeleteOption {
}
