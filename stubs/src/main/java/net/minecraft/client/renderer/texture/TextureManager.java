// Stand-in for Minecraft 1.7.10's TextureManager: records binds and keeps the last, warns once about a mod texture missing from the class path.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Set<ResourceLocation> checked = new HashSet<ResourceLocation>();
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation r) {
        Minecraft.func_71410_x().drawn.add("texture " + r);
        bound = r;
        String domain = r.func_110624_b();
        if (!domain.equals("minecraft") && checked.add(r) && TextureManager.class.getClassLoader()
                .getResource("assets/" + domain + "/" + r.func_110623_a()) == null) {
            System.out.println("[TextureManager] missing texture " + r);
        }
    }
}
