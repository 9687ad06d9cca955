/*
 * One shared instance of this EventBusRegistry subtype, created when the class loads.
 */
package event;

/**
 * 碟鼓页面的登记
 */
public class DiscDrumEventBus extends EventBusRegistry {
    private static final DiscDrumEventBus instance = new DiscDrumEventBus();

    public static DiscDrumEventBus getInstance() {
        return instance;
    }
}
