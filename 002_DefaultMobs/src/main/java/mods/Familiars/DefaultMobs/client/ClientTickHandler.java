package mods.Familiars.DefaultMobs.client;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.UpdateChecker.Notifier;
import mods.UpdateChecker.UpdateChecker;

import unnamed.abw;
import unnamed.atv;

/**
 * Starts the update check once, and implements Notifier so the checker can report a newer version.
 */
public class ClientTickHandler implements ITickHandler, Notifier {
  private final EnumSet<TickType> ticksToGet;
  private abw currentWorld;
  private boolean checkUpdate = true;

  public ClientTickHandler(EnumSet<TickType> ticksToGet) {
    this.ticksToGet = ticksToGet;
  }

  @Override
  public void tickStart(EnumSet<TickType> type, Object... tickData) {
    // Waits until atv.w().h is non-null, then clears checkUpdate so the check runs at most once
    // per handler.
    if (checkUpdate && atv.w().h != null) {
      UpdateChecker.checkVersion(DefaultMobPack.getModName(), DefaultMobPack.getVersion(), this);
      checkUpdate = false;
    }
  }

  @Override
  public void notifyOnUpdate() {
    // The message starts with a § formatting code.
    atv.w().h.a("§b New update available for " + DefaultMobPack.getModName() + "!");
  }

  public void tickEnd(EnumSet<TickType> type, Object... tickData) {
  }

  public EnumSet<TickType> ticks() {
    return ticksToGet;
  }

  public String getLabel() {
    return "DefaultMobPackClientTick";
  }
}
