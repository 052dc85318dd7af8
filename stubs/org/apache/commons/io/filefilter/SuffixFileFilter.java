// Stand-in for commons-io's SuffixFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

public class SuffixFileFilter extends AbstractFileFilter {
}
