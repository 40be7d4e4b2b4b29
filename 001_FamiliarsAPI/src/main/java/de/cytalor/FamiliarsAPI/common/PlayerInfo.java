/*
 * Mutable per-player record kept in FamiliarWatcherServer.players. It holds the familiar entity
 * now spawned, the name last chosen, the unlocks string received from the client, and a flag that
 * packet type 4 sets. The getters and setters are plain field access.
 */
package de.cytalor.FamiliarsAPI.common;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

public class PlayerInfo
{
    public Familiar currentFamiliar;
    public String lastChoosenFamiliar;
    public String unlocks;
    public boolean abilitiesEnabled = true;
    
    public Familiar getCurrentFamiliars()
    {
        return currentFamiliar;
    }
    
    public void setCurrentFamiliars(Familiar currentFamiliars)
    {
        this.currentFamiliar = currentFamiliars;
    }
    
    public String getLastChoosenFamiliars()
    {
        return lastChoosenFamiliar;
    }
    
    public void setLastChoosenFamiliars(String lastChoosenFamiliars)
    {
        this.lastChoosenFamiliar = lastChoosenFamiliars;
    }
    
    public String getUnlocks()
    {
        return unlocks;
    }
    
    public void setUnlocks(String unlocks)
    {
        this.unlocks = unlocks;
    }
}
