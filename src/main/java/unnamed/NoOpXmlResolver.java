package unnamed;

import java.io.ByteArrayInputStream;

import javax.xml.stream.XMLResolver;

public final class NoOpXmlResolver implements XMLResolver {
	// Resolves every external entity to empty content so nothing outside the document is read.
	@Override
	public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace) {
		// A fresh empty stream per call, since a shared stream stays exhausted once read.
		return new ByteArrayInputStream(new byte[0]);
	}
}
