// Stand-in for the console host's com.novell.application.console.snapin.InvalidateCacheListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears that cached object data is no longer valid. */
public interface InvalidateCacheListener extends EventListener
{
    void invalidateCache(InvalidateCacheEvent event);
}
