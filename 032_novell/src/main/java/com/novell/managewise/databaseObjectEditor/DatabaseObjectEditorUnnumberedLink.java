/*
 * Serves the unnumbered-link edit requests by converting between the UnnumberedLink structs and
 * UnnumberedLinkInfo records and handing each call to a fresh UnnumberedLinkOperation. After an
 * add or delete that returns 1, it asks the DOP instance, if one exists, for immediate processing.
 * Each method catches every exception, prints and traces it, and returns a fallback value: an
 * empty array for reads and -1 for changes.
 */
package com.novell.managewise.databaseObjectEditor;

import com.novell.managewise.discovery.consolidator.UnnumberedLinkInfo;
import com.novell.managewise.discovery.consolidator.UnnumberedLinkOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

public class DatabaseObjectEditorUnnumberedLink extends _EditUnnumberedLinkImplBase {

	/**
	 * One tracer is shared by all instances and is used only in the catch blocks to record
	 * failures.
	 */
	private static Tracer tracer = Tracer.getTracer("DBOE Unnumbered Link Record ","DBOE Unnumbered Link Record ");

	public DatabaseObjectEditorUnnumberedLink() {
	}

	/**
	 * This method retrieves the unnumbered links for the 
	 * selected node.
	 * 
	 * @param nodeId LogicalElementID
	 * @return UnnumberedLink[]
	 */
	public UnnumberedLink[] getUnnumberedLinks(long nodeId) {
		UnnumberedLinkOperation op = new UnnumberedLinkOperation();
		try {
			// If this returns null, reading its length throws NullPointerException, which the
			// catch below turns into an empty array.
			UnnumberedLinkInfo tempInfo[] = op.getUnnumberedLinks(nodeId);
			UnnumberedLink dboel[] = new UnnumberedLink[tempInfo.length];
			// The result has one entry per record, in the same order, with only the connected node
			// id and the interface type copied.
			for (int i = 0; i < tempInfo.length; i++) {
				dboel[i] = new UnnumberedLink();
				dboel[i].connectedNodeId = tempInfo[i].getConnectdNodeId();
				dboel[i].interfaceType = tempInfo[i].getInterfaceType();
			}
			return dboel;
		} catch (Exception e) {
			e.printStackTrace();
			tracer.out(Tracer.BRIEF, "Unnumbered Link edit Record Operation", e);
		}
		// Reached only after an exception, so callers get the same empty array for a failure as
		// for a node with no links.
		return new UnnumberedLink[0];
	}

	/**
	 * This method adds the unnumbered links for the 
	 * selected node.
	 * 
	 * @param nodeId - Logical element Id
	 * @param info - UnnumberedLink[]
	 * @return int
	 */
	public int addUnnumberedLinks(long nodeId,UnnumberedLink[] info) {
		try {
			UnnumberedLinkOperation op = new UnnumberedLinkOperation();
			// A null info array fails here, and the catch turns that into -1; an empty array
			// passes an empty record list on to the operation.
			UnnumberedLinkInfo dboeInfo[] = new UnnumberedLinkInfo[info.length];
			for (int i = 0; i < dboeInfo.length; i++) {
				dboeInfo[i] = new UnnumberedLinkInfo();
				dboeInfo[i].setConnectedNodeId(info[i].connectedNodeId);
				dboeInfo[i].setInterfaceType(info[i].interfaceType);
			}
			int result = op.addUnnumberedLinks(nodeId,dboeInfo);
			// Only a result of 1 triggers DOP processing; every other value is returned to the
			// caller unchanged.
			if(result == 1){
				DOP dop = DOP.getInstance();
				// When getInstance returns null, no processing is requested, but the result is
				// still returned.
				if(dop != null){
					dop.needImmediateProcessing();
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			tracer.out(Tracer.BRIEF, "Unnumbered Link add Record Operation", e);
		}
		// Any exception, including one thrown by the DOP call after the change was made, ends here
		// as -1.
		return -1;
	}

	/**
	 * This method deletes the unnumbered links for the 
	 * selected node.
	 * 
	 * @param nodeId - Logical Element Id
	 * @param info - UnnumberedLink[]
	 * @return int
	 */
	public int deleteUnnumberedLinks(long nodeId,UnnumberedLink[] info) {
		try {
			UnnumberedLinkOperation op = new UnnumberedLinkOperation();
			UnnumberedLinkInfo dboeInfo[] = new UnnumberedLinkInfo[info.length];
			for (int i = 0; i < dboeInfo.length; i++) {
				dboeInfo[i] = new UnnumberedLinkInfo();
				dboeInfo[i].setConnectedNodeId(info[i].connectedNodeId);
				dboeInfo[i].setInterfaceType(info[i].interfaceType);
			}

			// Deletion follows the same steps as addUnnumberedLinks, including the DOP request
			// when the result is 1.
			int result = op.deleteUnnumberedLinks(nodeId,dboeInfo);
			if(result == 1){
				DOP dop = DOP.getInstance();
				if(dop != null){
					dop.needImmediateProcessing();
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			tracer.out(Tracer.BRIEF, "Unnumbered Link delete Record Operation", e);
		}
		return -1;
	}

}
