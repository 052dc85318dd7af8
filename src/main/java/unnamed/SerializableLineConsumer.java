/*
 * Serializable line consumer that hands each line to the static LineConsumer.n.
 */
package unnamed;

import java.io.Serializable;

import org.apache.tika.parser.external.ExternalParser;

public final class SerializableLineConsumer
implements ExternalParser.LineConsumer,
Serializable {
    @Override
    public final void consume(String line) {
        ExternalParser.LineConsumer.n(line);
    }
}
