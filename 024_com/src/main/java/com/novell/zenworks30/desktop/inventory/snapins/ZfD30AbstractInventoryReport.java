/*
 * Shared base for the reports in this package, adding the catalog name and a database-version
 * check.
 */
package com.novell.zenworks30.desktop.inventory.snapins;

import com.novell.zenworks3x.desktop.inventory.snapins.AbstractInventoryReportSnapin;

public abstract class ZfD30AbstractInventoryReport extends AbstractInventoryReportSnapin  {

	public String getCatalogName()
	{
		return(ZfD30WorkstationReportConstants.CATALOG_NAME);
	}

	protected boolean isReportValid(int version)
	{
		// Bitwise test against mask 0x0003: version 2 gives 2 & 3 = 2, so it is valid; version 4
		// gives 0, so it is not.
		return((version & ZfD30WorkstationReportConstants.VALID_DB_VERSIONS) > 0);
	}
}
