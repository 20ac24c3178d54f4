package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;

/**
 * Accepts the desktop management 3.x scan files a directory holds when the server is upgraded: plain files
 * ending in ".STR", any case.
 */
class ZfD3XStrFilenameFilter extends SRFilenameFilter
{
	ZfD3XStrFilenameFilter()
	{
		super(".STR");
	}
}
