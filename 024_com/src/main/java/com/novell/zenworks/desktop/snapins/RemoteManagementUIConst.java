/*
 * Holds the column width shared by spinner fields in this package.
 */
package com.novell.zenworks.desktop.snapins;

interface RemoteManagementUIConst
{
	int SPINNER_NUM_COLS = 6;
}
