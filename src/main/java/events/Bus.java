/*
 * Reflective event bus: objects register, and post calls each of their public one-parameter
 * methods marked @OnEvent whose parameter type accepts the event. MAIN-mode handlers posted from
 * another thread are queued on the main looper; all others run at once on the posting thread.
 */
package events;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.ThreadMode;

public final class Bus {

    private static final Bus INSTANCE = new Bus();
    /**
     * Copy-on-write set: an object registers only once, and register or unregister during post
     * neither throws nor changes the loop already running.
     */
    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public static Bus get() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                OnEvent on = method.getAnnotation(OnEvent.class);
                if (on == null || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> {
                    // Rechecked when the call runs, so unregistering before a queued call runs
                    // drops it.
                    if (!subscribers.contains(subscriber)) return;
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                };
                if (on.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) new Handler(Looper.getMainLooper()).post(call);
                else call.run();
            }
        }
    }
}
