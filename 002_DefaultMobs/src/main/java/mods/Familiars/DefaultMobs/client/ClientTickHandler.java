/*
 * Listens for client ticks and starts one update check through UpdateChecker, passing the mod's
 * name, its version and this handler as the Notifier. The check waits for the first START-phase
 * tick on which Minecraft.func_71410_x().field_71439_g is set. notifyOnUpdate later posts a chat
 * line through that same field.
 */
package mods.Familiars.DefaultMobs.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import de.cytalor.UpdateChecker.Notifier;
import de.cytalor.UpdateChecker.UpdateChecker;

import mods.Familiars.DefaultMobs.common.DefaultMobPack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ClientTickHandler implements Notifier {
  private World currentWorld;
  private boolean checkUpdate = true;

  @SubscribeEvent
  public void tickStart(TickEvent.ClientTickEvent event) {
    // Each client tick fires twice, once for START and once for END, so returning on END keeps
    // this logic to one phase per tick.
    if (event.phase != TickEvent.Phase.START)
      return;
    // Waits until Minecraft.func_71410_x().field_71439_g is non-null, then clears checkUpdate so
    // the check runs at most once per handler.
    if (checkUpdate && Minecraft.func_71410_x().field_71439_g != null) {
      UpdateChecker.checkVersion(DefaultMobPack.getModName(), DefaultMobPack.getVersion(), this);
      checkUpdate = false;
    }
  }

  @Override
  public void notifyOnUpdate() {
    Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("\u00a7b New update available for " + DefaultMobPack.getModName() + "!"));
  }
}
