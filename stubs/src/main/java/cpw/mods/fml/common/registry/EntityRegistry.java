// Stand-in for FML's EntityRegistry: records each mod entity's name, id and owning mod.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityRegistry {
    public static final Map<Class<?>, Registration> registrations = new LinkedHashMap<>();

    public static class Registration {
        public final String name, modid;
        public final int id;

        Registration(String name, int id, String modid) {
            this.name = name;
            this.id = id;
            this.modid = modid;
        }
    }

    /**
     * This only records the name, id and owning modid; the tracking range, update frequency and
     * velocity flag are ignored, unlike FML.
     */
    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        registrations.put(entityClass, new Registration(name, id, mod.getClass().getAnnotation(Mod.class).modid()));
    }
}
