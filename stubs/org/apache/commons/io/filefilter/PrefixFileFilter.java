// Stand-in for commons-io's PrefixFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

public class PrefixFileFilter extends AbstractFileFilter {
}
