/*
 * Stand-in for the system update framework (com.novell.zenworks.systemupdate), which no file of
 * the project holds and no registry serves: an action the framework runs against the service store.
 */
package com.novell.zenworks.systemupdate;

import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;

public interface SystemUpdateCustomAction
{
    void execute(ServiceStore store) throws SystemUpdateException;
}
