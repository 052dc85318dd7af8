/*
 * Consumer that, depending on kind, either forcibly destroys a process or hands a URL to
 * MimeTypesFactory.a.
 */
package unnamed;

import java.net.URL;
import java.util.function.Consumer;

import org.apache.tika.mime.MimeTypesFactory;

public final class ConsumerAdapter
implements Consumer {
    public final int kind;

    public ConsumerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // Every kind except 1 ends in the same destroy call, either here or through case 0, so
            // for those kinds the value must be a Process.
            default: {
                SystemHelper.destroyProcess((Process)value);
                return;
            }
            case 1: {
                MimeTypesFactory.a((URL)value);
                return;
            }
            case 0: 
        }
        SystemHelper.destroyProcess((Process)value);
    }
}
