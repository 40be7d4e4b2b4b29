/*
 * Server-side proxy. load registers an UpdateChecker, built from DefaultMobPack's name and
 * version, on the FML event bus. Every other hook does nothing or returns null or false.
 */
package mods.Familiars.DefaultMobs.common;

import cpw.mods.fml.common.FMLCommonHandler;

import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import de.cytalor.UpdateChecker.UpdateChecker;

import net.minecraft.world.World;

public class CommonProxy
{
  public void load()
  {
    FMLCommonHandler.instance().bus().register(new UpdateChecker(DefaultMobPack.getModName(), DefaultMobPack.getVersion()));
  }

  public void preInit() {
  }

  public World getClientWorld() {
    return null;
  }

  /**
   * Always false here, so any ability gated on a key check never fires under this proxy.
   */
  public boolean isKeyDown(int key) {
    return false;
  }

  public void registerFamiliar(String name, Class<? extends Familiar> clazz, FamiliarDataSheet data) {
  }

  public String getKeyName(int activateKey) {
    return null;
  }
}
