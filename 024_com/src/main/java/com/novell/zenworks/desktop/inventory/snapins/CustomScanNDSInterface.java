package com.novell.zenworks.desktop.inventory.snapins;

/**
 * What the custom scan editor needs from the policy page that opens it: the policy's custom scan
 * data as text, read from and written back to the directory. writeCSEDataToNDS reports whether
 * the data was taken.
 */
public interface CustomScanNDSInterface
{
	String readCSEDataFromNDS();

	boolean writeCSEDataToNDS(String data);
}
