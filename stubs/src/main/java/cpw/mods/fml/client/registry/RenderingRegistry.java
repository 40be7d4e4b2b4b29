// Stand-in for FML 1.7.10's RenderingRegistry: registers entity renderers straight into RenderManager.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render render) {
        RenderManager.field_78727_a.entityRenderMap.put(entityClass, render);
        render.func_76976_a(RenderManager.field_78727_a);
    }
}
