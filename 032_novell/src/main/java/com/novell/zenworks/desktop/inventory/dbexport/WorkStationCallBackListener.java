package com.novell.zenworks.desktop.inventory.dbexport;

/** This is the callback listener for showing the status of export status
 *  to the user.
 *
 */

public interface WorkStationCallBackListener
{
/** Reports the number of workstations exported */
public void workstationsExported(int cWorkstationsExported);
}
