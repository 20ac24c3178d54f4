package com.novell.managewise.lsm.dashboard;

import java.util.Properties;

/**
 * What the dashboard's top-N stations ask of the dashboard that runs them: the properties that
 * reach the segment's RMON agent (its address also as TARGET_ADDRESS), and the handling of an
 * error status of theirs.
 */
public interface DashboardControllerListener
{
    public Properties getProtocolProperties();

    public void handleError(int errorStatus);
}
