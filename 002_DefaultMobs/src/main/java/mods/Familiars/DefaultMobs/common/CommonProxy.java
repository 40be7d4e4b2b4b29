package mods.Familiars.DefaultMobs.common;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import mods.Familiars.API.common.FamiliarDataSheet;
import mods.Familiars.API.common.entity.Familiar;
import mods.UpdateChecker.UpdateChecker;

import unnamed.abw;

public class CommonProxy
{
  public void load()
  {
    TickRegistry.registerTickHandler(new UpdateChecker(DefaultMobPack.getModName(), DefaultMobPack.getVersion()), Side.SERVER);
  }

  public void preInit() {
  }

  public abw getClientWorld() {
    return null;
  }

  public boolean isKeyDown(int key) {
    return false;
  }

  public void registerFamiliar(String name, Class<? extends Familiar> clazz, FamiliarDataSheet data) {
  }

  /**
   * Returns null here, so guide text built on this side reads "null" where the key name would go.
   */
  public String getKeyName(int activateKey) {
    return null;
  }
}
