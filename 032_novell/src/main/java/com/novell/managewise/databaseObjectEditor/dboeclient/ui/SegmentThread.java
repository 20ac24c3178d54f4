/*
 * Runs one segment operation on its own thread, chosen by the operation string. "add" opens an
 * empty SegUI frame and "delete" removes the segment with the given object ID. "edit" copies the
 * console entry's segment attributes into a SegmentInfo and opens SegUI with it. Any other string
 * does nothing.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.dboeclient.Segment;
import com.novell.managewise.databaseObjectEditor.dboeclient.SegmentInfo;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;

public class SegmentThread extends Thread {

	private String operation;
	private long objectID;
	private ObjectEntry entry;
	private Shell shell;

	public SegmentThread(String operation, long objectID, ObjectEntry entry,
			Shell shell) {
		this.operation = operation;
		this.objectID = objectID;
		this.entry = entry;
		this.shell = shell;
	}

	public void run() {
		if (operation.compareTo("add") == 0) {
			new SegUI(shell).buildFrame();

		} else if (operation.compareTo("delete") == 0) {
			new Segment().delete(objectID, shell);
		} else if (operation.compareTo("edit") == 0) {

			// Only the name, the IP and IPX network addresses and the media type come from the
			// entry's attributes.
			SegmentInfo tempInfo = new SegmentInfo();

			SegmentAttribs attribs = ManagewiseView.getSegmentAttribs(entry);

			tempInfo.segmentName = attribs.getObjectName();
			tempInfo.networkNumber = attribs.getIPNetworkAddresses();
			tempInfo.ipxnetworkNumber = attribs.getIPXNetworkAddresses();
			// The description and network class are left null; they are not taken from the
			// attributes.
			tempInfo.segDesc = null;
			tempInfo.segmentClass = attribs.getMediaType();
			tempInfo.networkClass = null;

			new SegUI("edit", tempInfo, objectID, shell).buildFrame();
		}
	}

}
