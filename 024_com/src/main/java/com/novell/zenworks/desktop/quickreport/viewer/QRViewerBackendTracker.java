/*
 * Forwards workstation export progress to whichever viewer is registered; counts that arrive while
 * none is registered are dropped.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import com.novell.zenworks.desktop.inventory.dbexport.WorkStationCallBackListener;

public class QRViewerBackendTracker implements WorkStationCallBackListener
{
	private QuickReportViewer qrViewer;
	
	public void registerViewer(QuickReportViewer qrViewer)
	{
		this.qrViewer = qrViewer;
	}
	
	/**
	 * After this, later callbacks do nothing.
	 */
	public void deregisterViewer()
	{
		qrViewer = null;
	}
	
	public void workstationsExported(int machinesRetrieved)
	{
		if(qrViewer != null)
			qrViewer.updateRetrievalStatus(machinesRetrieved);
	}
}
