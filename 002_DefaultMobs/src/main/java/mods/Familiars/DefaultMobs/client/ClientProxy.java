/*
 * Client side of the proxy: preInit does nothing, and load subscribes a ClientTickHandler to the
 * FML event bus and binds a renderer to each of the nine familiar entity classes. The other
 * overrides pass their work on: familiar registration to FamiliarWatcherClient, the world lookup
 * to FMLClientHandler, and key state and key names to LWJGL's Keyboard. isKeyDown also checks the
 * Minecraft instance before it trusts the keyboard.
 */
package mods.Familiars.DefaultMobs.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;
import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import mods.Familiars.DefaultMobs.client.model.FamModelIronGolem;
import mods.Familiars.DefaultMobs.client.model.FamModelOcelot;
import mods.Familiars.DefaultMobs.client.model.FamModelSkeleton;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarChicken;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarEnderman;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarSkeleton;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarSpider;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarSpiderJockey;
import mods.Familiars.DefaultMobs.client.renderer.RenderFamiliarSquid;
import mods.Familiars.DefaultMobs.common.CommonProxy;
import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;
import mods.Familiars.DefaultMobs.common.entity.FamiliarEnderman;
import mods.Familiars.DefaultMobs.common.entity.FamiliarIronGolem;
import mods.Familiars.DefaultMobs.common.entity.FamiliarOcelot;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSkeleton;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSnowGolem;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpiderJockey;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSquid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelChicken;
import net.minecraft.client.model.ModelEnderman;
import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.model.ModelSquid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {
  @Override
public void preInit() {}
  /**
   * Each registration maps one entity class to one renderer instance, and every entity of that
   * class is then drawn by that shared object.
   */
  @Override
public void load() {
    // The handler subscribes to client tick events only, so only client ticks reach it.
    FMLCommonHandler.instance().bus().register(new ClientTickHandler());
    // Most renderers take a model, a texture path and a float that the constructors pass up as
    // scale: 0.2 for most, 0.3 for the ocelot and 0.15 for the iron golem. The texture paths have
    // no domain prefix, so ResourceLocation resolves them in the minecraft namespace and reuses
    // the vanilla textures.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarChicken.class, (new RenderFamiliarChicken(new ModelChicken(), new ResourceLocation("textures/entity/chicken.png"), 0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSkeleton.class, (new RenderFamiliarSkeleton(new FamModelSkeleton(), new ResourceLocation("textures/entity/skeleton/skeleton.png"), 0.2F)));
    // Only the float is passed here, so the spider's model and texture are not chosen by this
    // call.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSpider.class, (new RenderFamiliarSpider(0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSquid.class, (new RenderFamiliarSquid(new ModelSquid(), new ResourceLocation("textures/entity/squid.png"), 0.2F)));
    // This renderer takes no arguments because it draws a spider and a skeleton that it creates
    // itself, not a single model.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSpiderJockey.class, (new RenderFamiliarSpiderJockey()));
    // Ocelot and iron golem use FamModel subclasses whose func_78086_a overrides replace the
    // vanilla one, while the snow golem keeps the unmodified ModelSnowMan.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarOcelot.class, (new RenderFamiliar(new FamModelOcelot(), new ResourceLocation("textures/entity/cat/ocelot.png"), 0.3F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSnowGolem.class, (new RenderFamiliar(new ModelSnowMan(), new ResourceLocation("textures/entity/snowman.png"), 0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarIronGolem.class, (new RenderFamiliar(new FamModelIronGolem(), new ResourceLocation("textures/entity/iron_golem.png"), 0.15F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarEnderman.class, (new RenderFamiliarEnderman(new ModelEnderman(), new ResourceLocation("textures/entity/enderman/enderman.png"), 0.2F)));
  }

  @Override
public void registerFamiliar(String name, Class<? extends Familiar> clazz, FamiliarDataSheet data) {
    // The name, class and data sheet are handed unchanged to the static
    // FamiliarWatcherClient.registerFamiliar.
    FamiliarWatcherClient.registerFamiliar(name, clazz, data);
  }

  @Override
public World getClientWorld() {
    // Returns field_71441_e of the client instance from FMLClientHandler.
    return FMLClientHandler.instance().getClient().field_71441_e;
  }

  @Override
public boolean isKeyDown(int key) {
    // A key counts as down only while Minecraft.func_71410_x().field_71462_r is null; otherwise this returns false even if the
    // key is held.
    return Minecraft.func_71410_x().field_71462_r == null && Keyboard.isKeyDown(key);
  }

  @Override
public String getKeyName(int key) {
    // Key codes here are in the same LWJGL code space that isKeyDown checks, so the two methods
    // can share one int.
    return Keyboard.getKeyName(key);
  }
}
