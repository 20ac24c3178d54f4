/*
 * Compares the database clock, read through a shared service store, with this JVM's clock and
 * grades the gap. The gap is bucketed as OK, WARNING or CRITICAL. The store is fetched lazily on
 * the first status request and then reused.
 */
package com.novell.zenworks.datamodel.mbeans;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;

public class DatamodelDiag
	implements DatamodelDiagMBean
{
	private final String STATUS_OK = "OK";        /* difference within range */
	private final String STATUS_WARNING = "WARNING";  /* difference within range, but requires attention */
	private final String STATUS_CRITICAL = "CRITICAL";     /* difference is out of range */
                           
	private final int TIME_DIFF_TOLERENCE = 120; 	/* unit is seconds */
	private final int MAX_TIME_DIFF_TOLERENCE = 86400;      
	
    /**
     * Static, so every instance shares one store once any instance has set it.
     */
    private static ServiceStore store = null;

	private void initServiceStore() throws StandardDataModelException, DataModelConfigurationException 
	{
		if (store == null)
		{
			store = ServiceStoreFactory.getSharedServiceStore();
		}
	}
	
	private String getTimeDiffAcceptance (int timeDiff)
	{
		timeDiff = Math.abs(timeDiff);
		String status = "";
		// Both bounds are inclusive: 120 seconds gives OK, 86400 gives WARNING and 86401 gives
		// CRITICAL.
		if (timeDiff <= TIME_DIFF_TOLERENCE) 
		{
			status = this.STATUS_OK;
		}
		else if (timeDiff <= MAX_TIME_DIFF_TOLERENCE)
		{
			status = this.STATUS_WARNING;
		}
		else 
		{
			status = this.STATUS_CRITICAL;
		}
		return status;
	}
	
    public String getTimeSyncStatusWithDB() 
    throws StandardDataModelException, DataModelConfigurationException
    {
        long timeDiff = 0;
        // The shared service store provides the database time
        initServiceStore();
        timeDiff = store.getSystemTimeUTC().getTimeInMillis()  - System.currentTimeMillis();
        // The long division truncates toward zero before rounding, so a gap of -130500 ms becomes
        // -130 seconds, which is WARNING.
        return getTimeDiffAcceptance(Math.round(timeDiff/1000L));
    }
}
