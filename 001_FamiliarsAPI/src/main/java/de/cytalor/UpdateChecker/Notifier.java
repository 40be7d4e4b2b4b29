/*
 * Callback that UpdateChecker.checkVersion calls when a newer version is found.
 */
package de.cytalor.UpdateChecker;

public interface Notifier
{
    void notifyOnUpdate();
}
