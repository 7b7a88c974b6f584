// Stand-in for RxBus: keeps the registered objects (no events are posted in this app).
package com.hwangjr.rxbus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RxBus {
    private static final RxBus BUS = new RxBus();
    private final Set<Object> registered = new CopyOnWriteArraySet<>();

    public static RxBus get() {
        return BUS;
    }

    public void register(Object object) {
        registered.add(object);
    }

    public void unregister(Object object) {
        registered.remove(object);
    }
}
