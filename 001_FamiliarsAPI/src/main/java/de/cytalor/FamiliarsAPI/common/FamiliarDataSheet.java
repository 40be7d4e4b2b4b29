/*
 * Holds one familiar's guide text, GUI placement numbers, enabled flag and level cost. Setters
 * return the sheet, so calls can be chained at registration. enabled and levelToUnlock are also
 * overwritten from the unlockables config file and sent to clients.
 */
package de.cytalor.FamiliarsAPI.common;

public class FamiliarDataSheet
{
    public String guideName = "";
    public String packName;
    public String description = "";
    public String author;
    /**
     * enabled and levelToUnlock are public and are assigned directly by
     * FamiliarsAPI.readUnlockables, bypassing the setters.
     */
    public boolean enabled = true;
    public boolean unlocked = false;
    public boolean availableFromBeginning = false;
    public int levelToUnlock = 0;
    
    public float guiScale = 160;
    public float guiOffsetY = 100;
    public float guiOffsetX = 65;
    
    public String getGuideName()
    {
        return guideName;
    }
    
    public FamiliarDataSheet setGuideName(String guideName)
    {
        this.guideName = guideName;
        return this;
    }
    
    public String getPackName()
    {
        return packName;
    }
    
    public FamiliarDataSheet setAuthor(String authorName)
    {
        this.author = authorName;
        return this;
    }
    
    public String getAuthor()
    {
        return author;
    }
    
    public FamiliarDataSheet setPackName(String name)
    {
        this.packName = name;
        return this;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public FamiliarDataSheet setDescription(String text)
    {
        this.description = text;
        return this;
    }
    
    public boolean isUnlocked()
    {
        return unlocked;
    }
    
    public void unlock()
    {
        this.unlocked = true;
    }
    
    public void lock()
    {
        this.unlocked = false;
    }
    
    /**
     * Marks the sheet as unlocked as well. A later lock() clears unlocked but leaves
     * availableFromBeginning set.
     */
    public FamiliarDataSheet availableFromBeginning()
    {
        this.unlocked = true;
        this.availableFromBeginning = true;
        return this;
    }
    
    /**
     * The checks run in a fixed order, so a disabled familiar reports not available even when it
     * is flagged as available from the beginning. Otherwise the cost text is formatted with
     * levelToUnlock, for example 30.
     */
    public String getHowToUnlock()
    {
        if (!this.enabled)
            return FamiliarsAPI.proxy.format("gui.famguide.notavailable");
        if (this.availableFromBeginning)
            return FamiliarsAPI.proxy.format("gui.famguide.availablebegin");
        return FamiliarsAPI.proxy.format("gui.famguide.cost", this.levelToUnlock);
    }
    
    public int getLevelToUnlock()
    {
        return this.levelToUnlock;
    }
    
    /**
     * Only sets levelToUnlock, the same field that getLevelToUnlock reads.
     */
    public FamiliarDataSheet setXPToUnlock(int levelToUnlock)
    {
        this.levelToUnlock = levelToUnlock;
        return this;
    }
    
    public float getGuiScale()
    {
        return guiScale;
    }
    
    public FamiliarDataSheet setGuiScale(float guiScale)
    {
        this.guiScale = guiScale;
        return this;
    }
    
    public float getGuiOffsetY()
    {
        return guiOffsetY;
    }
    
    public FamiliarDataSheet setGuiOffsetY(float yOffset)
    {
        this.guiOffsetY = yOffset;
        return this;
    }
    
    public float getGuiOffsetX()
    {
        return guiOffsetX;
    }
    
    public FamiliarDataSheet setGuiOffsetX(float xOffset)
    {
        this.guiOffsetX = xOffset;
        return this;
    }
    
    /**
     * Unlike the other setters, this returns nothing and cannot be chained.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
