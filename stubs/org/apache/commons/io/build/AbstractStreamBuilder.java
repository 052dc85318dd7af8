// Stand-in for commons-io's AbstractStreamBuilder, written from this project's calls; not the library's code.
package org.apache.commons.io.build;

import java.nio.file.OpenOption;

public class AbstractStreamBuilder {
    public static final OpenOption[] i = {};
}
