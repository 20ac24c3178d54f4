/*
 * Common base for this package's reports, supplying the catalog name and a database-version check.
 */
package com.novell.zenworks32.desktop.inventory.snapins;

import com.novell.zenworks3x.desktop.inventory.snapins.AbstractInventoryReportSnapin;

public abstract class ZfD32AbstractInventoryReport extends AbstractInventoryReportSnapin  {

	public String getCatalogName()
	{
		return(ZfD32WorkstationReportConstants.CATALOG_NAME);
	}

	protected boolean isReportValid(int version)
	{
		// Mask 0x0004: version 4 or 6 passes (4 & 4 = 4, 6 & 4 = 4); version 3 fails because 3 & 4
		// = 0.
		return((version & ZfD32WorkstationReportConstants.VALID_DB_VERSIONS) > 0);
	}
}
