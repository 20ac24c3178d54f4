/*
 * JMX-style management interface that exposes the database time-sync status as a single operation.
 */
package com.novell.zenworks.datamodel.mbeans;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

public interface DatamodelDiagMBean
{
    public String getTimeSyncStatusWithDB () 
	throws StandardDataModelException, DataModelConfigurationException;
}
