// Stand-in for FML's NetworkRegistry: the open event-driven channels by name.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, FMLEventChannel> channels = new LinkedHashMap<>();

    public FMLEventChannel newEventDrivenChannel(String name) {
        FMLEventChannel c = new FMLEventChannel();
        channels.put(name, c);
        return c;
    }
}
