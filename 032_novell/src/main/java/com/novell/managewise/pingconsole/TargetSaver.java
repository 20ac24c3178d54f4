package com.novell.managewise.pingconsole;

/**
 * Saves the connectivity test's targets somewhere the user picks.
 */
public interface TargetSaver
{
    public void saveTargets(PingPersistentTargetInfo[] targets);
}
