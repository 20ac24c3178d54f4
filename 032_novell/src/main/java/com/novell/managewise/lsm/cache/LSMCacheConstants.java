package com.novell.managewise.lsm.cache;

/**
 * Constants of the LAN monitoring cache shared by its users.
 */
public interface LSMCacheConstants
{
}
