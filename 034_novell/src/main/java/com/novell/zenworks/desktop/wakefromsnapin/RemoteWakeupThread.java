/*
 * Serves workstation data from a fixed array of WUOLMachine records: one method lists the wsDN of
 * the first NoOfWS entries, and the other packs one machine's IP, subnet-mask and MAC arrays into
 * a three-row table.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.Vector;

public class RemoteWakeupThread extends
		RemoteWakeupConsoleThread {
	WUOLMachine[] wmachines;

	int NoOfWS;

	/**
	 * Constructor
	 */
	public RemoteWakeupThread(int W, WUOLMachine m[]) {
		wmachines = m;
		NoOfWS = W;
	}

	public int getWorkstationAddresses(Vector vWorkstations, int i,
			String workstationInfo[][]) {
		workstationInfo[0] = wmachines[i].ipAddresses;
		workstationInfo[1] = wmachines[i].subnetMasks;
		workstationInfo[2] = wmachines[i].macAddresses;
		// Inserting at index i needs i no greater than the Vector's size, and it shifts any later
		// elements up.
		vWorkstations.add(i, workstationInfo);
		return 107;
	}

	public void getWorkstations(Vector vWorkstations)
			throws RemoteWakeupException {

		// NoOfWS must not exceed the array length, or indexing throws; zero adds nothing.
		for (int i = 0; i < NoOfWS; i++) {
			vWorkstations.addElement(wmachines[i].wsDN);
		}
	} // getWorkstations

} // Class RemoteWakeupThread
