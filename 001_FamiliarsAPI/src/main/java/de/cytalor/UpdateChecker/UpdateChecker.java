/*
 * Reads a plain-text version list from a URL and logs when it names a higher version for the mod,
 * optionally notifying as well. An instance registered for server ticks checks on its first tick
 * only; checkVersion can also be called directly with a Notifier.
 */
package de.cytalor.UpdateChecker;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Compares a mod's version with the line "modName=latestVersion" of the update source, whose URL is
 * the system property updatechecker.source.
 */
public class UpdateChecker
{
    /**
     * Static, so the missing-source message is logged once per JVM for all checkers.
     */
    private static boolean noSourceLogged;
    private final String modName;
    private final String version;
    private boolean checked;
    
    public UpdateChecker(String modName, String version)
    {
        this.modName = modName;
        this.version = version;
    }
    
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event)
    {
        if (!checked)
        {
            // Set before the check, so a failed check is not repeated on later ticks.
            checked = true;
            checkVersion(modName, version, null);
        }
    }
    
    public static void checkVersion(String modName, String version, Notifier notifier)
    {
        String source = System.getProperty("updatechecker.source");
        if (source == null)
        {
            if (!noSourceLogged)
                FMLLog.info("No update source set (system property updatechecker.source), update check skipped");
            noSourceLogged = true;
            return;
        }
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(new URL(source).openStream(), "UTF-8"));
            String line, latest = null;
            while ((line = in.readLine()) != null)
            {
                line = line.trim();
                // For modName "A", "A=1.2" yields "1.2" while "AB=2" does not match; comment lines
                // are skipped, and a later match overrides an earlier one.
                if (!line.startsWith("#") && line.startsWith(modName + "="))
                    latest = line.substring(modName.length() + 1).trim();
            }
            in.close();
            if (latest != null && isNewer(latest, version))
            {
                FMLLog.info("New update available for %s: %s", modName, latest);
                if (notifier != null)
                    notifier.notifyOnUpdate();
            }
        }
        catch (Exception e)
        {
            // This includes unreadable sources and the number errors isNewer throws for
            // non-numeric version parts.
            FMLLog.warning("Update check for %s failed: %s", modName, e);
        }
    }
    
    private static boolean isNewer(String latest, String current)
    {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++)
        {
            // Missing parts count as 0, so "1.2" equals "1.2.0", and "1.10" beats "1.9" because
            // parts compare as numbers.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y)
                return x > y;
        }
        return false;
    }
}
