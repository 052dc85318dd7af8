/*
 * Passes SAX entity resolution straight to XMLReaderUtils.a with the public and system identifiers
 * and returns its input source.
 */
package unnamed;

import org.apache.tika.utils.XMLReaderUtils;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlEntityResolver implements EntityResolver {
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return XMLReaderUtils.a(publicId, systemId);
	}
}
