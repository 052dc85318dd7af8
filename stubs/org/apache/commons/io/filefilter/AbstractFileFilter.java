// Stand-in for commons-io's AbstractFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

public abstract class AbstractFileFilter {
}
