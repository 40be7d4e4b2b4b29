package mods.Familiars.DefaultMobs.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import mods.Familiars.API.client.FamiliarWatcherClient;
import mods.Familiars.API.client.renderer.RenderFamiliar;
import mods.Familiars.API.common.FamiliarDataSheet;
import mods.Familiars.API.common.entity.Familiar;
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

import org.lwjgl.input.Keyboard;

import unnamed.abw;
import unnamed.atv;
import unnamed.bbe;
import unnamed.bbh;
import unnamed.bcc;
import unnamed.bce;
import unnamed.bjo;

/**
 * Client-side proxy: registers the client tick handler and one renderer for each familiar entity
 * class.
 */
public class ClientProxy extends CommonProxy {
  @Override
public void preInit() {}
  @Override
public void load() {
    // The handler is registered for CLIENT ticks only, so only client ticks reach it.
    TickRegistry.registerTickHandler(new ClientTickHandler(EnumSet.of(TickType.CLIENT)), Side.CLIENT);
    // The last float passed to each renderer is its scale argument: 0.2F for most, 0.3F for the
    // ocelot and 0.15F for the iron golem.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarChicken.class, (new RenderFamiliarChicken(new bbe(), new bjo("textures/entity/chicken.png"), 0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSkeleton.class, (new RenderFamiliarSkeleton(new FamModelSkeleton(), new bjo("textures/entity/skeleton/skeleton.png"), 0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSpider.class, (new RenderFamiliarSpider(0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSquid.class, (new RenderFamiliarSquid(new bce(), new bjo("textures/entity/squid.png"), 0.2F)));
    // Takes no model or texture, because it draws its own spider and skeleton entities.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSpiderJockey.class, (new RenderFamiliarSpiderJockey()));
    // Ocelot, snow golem and iron golem use the plain RenderFamiliar with no subclass.
    RenderingRegistry.registerEntityRenderingHandler(FamiliarOcelot.class, (new RenderFamiliar(new FamModelOcelot(), new bjo("textures/entity/cat/ocelot.png"), 0.3F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarSnowGolem.class, (new RenderFamiliar(new bcc(), new bjo("textures/entity/snowman.png"), 0.2F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarIronGolem.class, (new RenderFamiliar(new FamModelIronGolem(), new bjo("textures/entity/iron_golem.png"), 0.15F)));
    RenderingRegistry.registerEntityRenderingHandler(FamiliarEnderman.class, (new RenderFamiliarEnderman(new bbh(), new bjo("textures/entity/enderman/enderman.png"), 0.2F)));
  }

  @Override
public void registerFamiliar(String name, Class<? extends Familiar> clazz, FamiliarDataSheet data) {
    // Client registration goes to FamiliarWatcherClient.
    FamiliarWatcherClient.registerFamiliar(name, clazz, data);
  }

  @Override
public abw getClientWorld() {
    // Returns field f of the client instance from FMLClientHandler.
    return FMLClientHandler.instance().getClient().f;
  }

  @Override
public boolean isKeyDown(int key) {
    // A key counts as down only while atv.w().n is null; otherwise this returns false even if the
    // key is held.
    return atv.w().n == null && Keyboard.isKeyDown(key);
  }

  @Override
public String getKeyName(int key) {
    // Uses the key-code names from LWJGL's Keyboard.
    return Keyboard.getKeyName(key);
  }
}
