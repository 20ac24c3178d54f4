package com.novell.admin.ndssnapins.ncs.cma;

import java.util.EventListener;

/**
 * Told of each event a cluster connection receives.
 */
public interface CMAListener extends EventListener
{
    void cmaEvent(CMAEvent event);
}
