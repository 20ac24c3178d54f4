package com.novell.managewise.pingconsole;

/**
 * Loads targets saved by a TargetSaver; null when nothing was loaded.
 */
public interface TargetLoader
{
    public PingPersistentTargetInfo[] loadTargets();
}
