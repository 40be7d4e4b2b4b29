// Stand-in for Minecraft 1.7.10's RenderManager: entity class -> renderer, records each entity rendered.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();
    public Map<Class, Render> entityRenderMap = new HashMap<Class, Render>();

    public Render func_78713_a(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            // Minecraft's caches the renderer found for a subclass, but this stub walks the
            // superclass chain on every call.
            Render r = entityRenderMap.get(c);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render r = func_78713_a(entity);
        if (r == null) {
            return false;
        }
        Minecraft.func_71410_x().drawn.add("render " + entity.getClass().getSimpleName() + " by "
                + r.getClass().getSimpleName());
        r.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
