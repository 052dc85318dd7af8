// Stand-in for tika's LanguageDetector, written from this project's calls; not the library's code.
package org.apache.tika.language.detect;

public abstract class LanguageDetector {
}
