package com.novell.zenworks.desktop.communication;

/**
 * Values shared by the communication classes.
 */
class Constants
{
    /**
     * The remote management agent's port by protocol: index 0 IP (the agent port the launcher's
     * CheckVersion and ZENCommTCPIP use), index 1 IPX (the same number).
     */
    static final int[] DEFAULT_PORTS = { 1761, 1761 };
}
