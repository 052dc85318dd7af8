// Stand-in for commons-io's XmlStreamReader, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

public class XmlStreamReader {
    public static int g;
}
