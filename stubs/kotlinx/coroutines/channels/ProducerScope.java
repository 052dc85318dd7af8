// Stand-in for kotlinx.coroutines' ProducerScope (a class here, so it keeps what is sent), written from this project's calls; not the library's code.
package kotlinx.coroutines.channels;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProducerScope {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    // sends an element
    public void o(Object element) {
        sent.add(element);
    }
}
