// Stand-in for commons-io's UnsynchronizedByteArrayOutputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.output;

import java.io.ByteArrayOutputStream;

public class UnsynchronizedByteArrayOutputStream extends ByteArrayOutputStream {
}
