// Stand-in for tika's Translator, written from this project's calls; not the library's code.
package org.apache.tika.language.translate;

public interface Translator {
}
