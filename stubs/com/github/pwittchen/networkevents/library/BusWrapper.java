// Stand-in for the NetworkEvents library, which no registry here serves: the bus that NetworkEvents
// posts its events on.
package com.github.pwittchen.networkevents.library;

public interface BusWrapper {
    void register(Object object);

    void unregister(Object object);

    void post(Object event);
}
