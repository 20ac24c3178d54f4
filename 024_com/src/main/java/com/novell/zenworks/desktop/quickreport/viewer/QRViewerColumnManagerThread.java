/*
 * Builds the attribute map and the CSV handler on its own thread, then parses rows through them.
 * run sets a volatile flag when done, and parseCsvString waits for that flag only on row 1, so
 * later rows rely on row 1 being parsed first.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.Vector;
import java.util.logging.Level;

public class QRViewerColumnManagerThread extends Thread implements QRViewerConstants
{
	private Vector userSelectedAttribVector;    // each vector therein contains the internal name and the attribute name
	private QRLinkedHashMap attributeInfoMap;
	private QRCsvDataHandlerImpl qrCsvDataHandler;
	/**
	 * Being volatile, this flag makes the map and handler assigned before it visible to the
	 * parsing thread.
	 */
	private volatile boolean isReady=false;	
	
	public QRViewerColumnManagerThread(Vector userSelectedAttribVector)
	{
		this.userSelectedAttribVector = userSelectedAttribVector;
	}

	public void run()
	{
		QRViewerProperties.getLogger().fine("Running now....");
		QRViewerDataStore dataStore = new QRViewerDataStore(userSelectedAttribVector);
		attributeInfoMap = (QRLinkedHashMap)dataStore.getAttributeInfoMap();
		QRViewerProperties.getLogger().fine("attributeInfoMap recieved from QRViewerDataStore =\n"+attributeInfoMap);
		qrCsvDataHandler = new QRCsvDataHandlerImpl(attributeInfoMap);

		isReady = true;
		QRViewerProperties.getLogger().fine("Now ready to parse csv strings");
	}
	
	public Object[] parseCsvString(String csvLine,int rowNumber)
	{
		// for the first row, wait until the column information has been prepared by run()
		
		if(rowNumber == 1)
		{
			while(isReady == false)
			{
				try
				{
					QRViewerProperties.getLogger().fine("Not ready yet..so sleeping for 200ms");
					Thread.sleep(200);
				}catch(InterruptedException ie)
				{
					// An interrupt is logged and polling resumes, so the wait ends only when run
					// has finished.
					QRViewerProperties.getLogger().log(Level.INFO,"Interrupted: \n"+ie);
				}
			}	
		}
		return qrCsvDataHandler.parseCsvString(csvLine,rowNumber);
	}
}
