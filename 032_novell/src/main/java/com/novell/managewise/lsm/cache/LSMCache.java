package com.novell.managewise.lsm.cache;

import com.novell.application.console.snapin.Shell;

/**
 * The LAN monitoring cache's shared state: the console shell whose objects (segments and their
 * stations) the caches browse, and whether the console has begun to shut down, after which no
 * cache worker starts.
 */
public class LSMCache
{
    public static Shell shell;

    public static boolean shutDownCalled = false;
}
