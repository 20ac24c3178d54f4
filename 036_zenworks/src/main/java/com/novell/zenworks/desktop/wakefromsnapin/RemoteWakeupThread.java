/*
 * Lists the workstations and network addresses of a fixed array of WUOLMachine entries set in the
 * constructor. getWorkstations walks the first NoOfWS entries, and getWorkstationAddresses fills
 * the caller's three-row array for one entry.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.Vector;

public class RemoteWakeupThread extends RemoteWakeupConsoleThread
{
	WUOLMachine wmachines[];	
	int NoOfWS;
	public RemoteWakeupThread(int noOfWorkstations, WUOLMachine machines[])
	{
		wmachines = machines;
		NoOfWS = noOfWorkstations;
	}
	
	public void getWorkstations(Vector workstationDN) throws RemoteWakeupException 
	{
		// Indexes wmachines up to NoOfWS, so the constructor's count must not exceed the array
		// length.
		for(int i=0; i<NoOfWS; i++)
		{
			workstationDN.addElement(wmachines[i].wsDN);
		}
	}

	public int getWorkstationAddresses(Vector addresses, int index, String networks[][] )
	{
		// Row 0 holds the IP addresses, row 1 the subnet masks and row 2 the MAC addresses, each
		// taken from the same machine entry.
		networks[0] = wmachines[index].ipAddresses;
		networks[1] = wmachines[index].subnetMasks;
		networks[2] = wmachines[index].macAddresses;
		// The networks array object itself is stored, not a copy, and inserting at index shifts
		// any later elements of the vector up by one.
		addresses.add(index, networks);
		return 107;
	}
	
}
