package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;

/**
 * Accepts the desktop management 3.x roll-up property files (ZEN5_Cascading.prp and the like): plain files ending
 * in ".prp", any case.
 */
class ZfD3XPRPFilenameFilter extends SRFilenameFilter
{
	ZfD3XPRPFilenameFilter()
	{
		super(".prp");
	}
}
