// Stand-in for commons-io's FileSystemProviders, written from this project's calls; not the library's code.
package org.apache.commons.io.file.spi;

public class FileSystemProviders {
    public static final FileSystemProviders b = new FileSystemProviders();
}
