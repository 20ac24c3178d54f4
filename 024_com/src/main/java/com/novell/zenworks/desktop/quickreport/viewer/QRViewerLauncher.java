/*
 * Starts a report run from the wizard's property map. The constructor starts a column-manager
 * thread, builds an ExportData object with a QRDataHandler and the trimmed attribute list, gives a
 * ViewInvokerThread to the export controller and starts that thread. The thread creates the
 * viewer, shows it from yet another thread, links the data handler and a backend tracker to it,
 * runs fetchAndWrite and then waits on itself until notified. Afterwards it cleans up the export,
 * picks a message from the controller state and closes the inventory query connection. The map
 * values must have the types the casts expect.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportException;
import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.dbexport.ExportData;
import com.novell.zenworks.desktop.quickreport.common.QRPerformanceMeasurer;
import com.novell.zenworks.desktop.quickreport.snapins.QuickReportWizard;

import java.awt.Cursor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * QRViewerLauncher is responsible for setting up the connections with the
 * viewer lauching agent, using the export api and setting up the connection
 * between the agent and the viewer once the viewer comes up.
 *    
 */
public class QRViewerLauncher implements QRViewerConstants 
{
	private QRDataHandler qrDataHandler;
	private ExportData deExport;
	private ExportController deController;
	private HashMap propertiesMap;
	private QuickReportWizard qrWizard;
	private QRViewerBackendTracker backendTracker;
	/**
	 * Set by removeExtraMachineName while the ExportData arguments are built, which is before the
	 * thread that passes it to beginViewerUpdate is started.
	 */
	private boolean isOnlyMachineSelected = false;
	
	/*=================================================================
	 * Constructor for QRViewerLauncher.
	 ================================================================*/
	public QRViewerLauncher(HashMap propertiesMap, QuickReportWizard qrWizard)
	{
		QRViewerProperties.getLogger().info("################## Quick Report Viewer Launched #############\n");
		
		//Set cursor to wait 
		Cursor previousCursor = qrWizard.getCursor();
		// The finally block restores the saved cursor when the constructor ends, even on
		// IOException; the export itself keeps running on the started thread after that.
		qrWizard.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		
				
		this.propertiesMap = propertiesMap;
		this.qrWizard = qrWizard;
		
		//Mask the password before logging the map
		HashMap loggedMap = new HashMap(this.propertiesMap);
		if(loggedMap.containsKey("password"))
		{
			loggedMap.put("password", "****");
		}
		QRViewerProperties.getLogger().fine("Proeprties map passed to viewer:\n" + loggedMap );
		
		//Start the attribute->column manager thread
		QRViewerColumnManagerThread attribColumnManagerThread = new QRViewerColumnManagerThread((Vector)propertiesMap.get("selected_attributes"));
		// This thread gets the full vector, including the first entry that is dropped for
		// ExportData.
		attribColumnManagerThread.start();
			
		try
		{
			long machinesToRetrieve = 500L;
			
			try
			{
				// A value that isn't a number, such as "abc", keeps the default of 500.
				machinesToRetrieve = Long.parseLong(QRViewerProperties.getProperty("MACHINES_TO_RETRIEVE", "500"));
				
			} catch(java.lang.NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
			

			// Any IOException in this block skips the remaining steps, so no viewer thread is
			// started and only the error dialog is shown.
			qrDataHandler = new QRDataHandler(attribColumnManagerThread);
			
			QRViewerProperties.getLogger().fine("instantiationg ExportData...");
			
			//Instantiate the ExportData object.
			deExport = new ExportData((String)propertiesMap.get("dbVendor"),	(String)propertiesMap.get("ipaddress"),
									  (String)propertiesMap.get("port"), (String)propertiesMap.get("user"), 
									  (String)propertiesMap.get("password"), (String)propertiesMap.get("sid"),
									   "",
									  removeExtraMachineName((Vector)propertiesMap.get("selected_attributes")), 
									  (String)propertiesMap.get("ui_filter"), 
									  Short.parseShort((String)propertiesMap.get("exportScope")), 
									  (String)propertiesMap.get("dbDriver"), (String)propertiesMap.get("dbURL"), (String)propertiesMap.get("encode"), 
									  ((Boolean)propertiesMap.get("swFilter")).booleanValue(), 
									  ((Boolean)propertiesMap.get("bDBExport")).booleanValue(), 
									  ((Boolean)propertiesMap.get("bCustomView")).booleanValue(), 
									  "", 
									  false,
									  "CSV", 
									  qrDataHandler,
									  machinesToRetrieve );
			
			deController = deExport.getExportController();
			
			//Invoke the viewer UI in separate thread.
			ViewInvokerThread wthread = new ViewInvokerThread(this); 
			// The same thread object is the monitor it later waits on, so the controller is given
			// it before it starts.
			deController.setWaitThread(wthread);
			wthread.start();
			
		}catch(IOException ioe)
		{
			QRViewerProperties.getLogger().log(Level.SEVERE, "IOException trying to connect piped reader to writer in QRDataHandler", ioe);

			JOptionPane.showMessageDialog(qrWizard, QRViewerProperties.getResourceBundle().getString("DBPIPE_CONNECT_FAILED"), 
										  QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"), 
										  JOptionPane.ERROR_MESSAGE);
		}finally
		{
			//Reset the cursor
			qrWizard.setCursor(previousCursor);
		}
	}
	
	
	
	/*=================================================================
	 * Drops the first entry (the extra Machine Name column) from the
	 * selected attributes vector. If that is the only entry, the vector
	 * is returned as it is and isOnlyMachineSelected is set.
	 ================================================================*/
	private Vector removeExtraMachineName(Vector vector)
	{
		Vector attribVectorCopy = new Vector();
		
		// For [label, a, b] the result is [a, b]; a vector of size 1 or 0 takes the else branch.
		if( vector.size() > 1 )
		{
			for(int i=0; i<vector.size(); i++)
			{
				Vector v = (Vector)vector.get(i);
				if(i != 0) //Skip the extra added "Machine Label"
				{
					attribVectorCopy.add(v);
				}	
			}
		}
		else //This is a special case - when there is no class selected.
		{
		 	isOnlyMachineSelected = true;
			// The original vector is returned here, not a copy.
			attribVectorCopy = vector;
		}
		
		QRViewerProperties.getLogger().finest("attribVectorCopy ="+attribVectorCopy);
		return attribVectorCopy;
	}
	

	
	/*=================================================================
	 * ViewInvokerThread
	 * Thread which brings up the QuickReport viewer, starts the data
	 * export and waits for it to finish.
	 ================================================================*/
	static class ViewInvokerThread extends Thread
	{
		private final QRViewerLauncher launcher;
		
		ViewInvokerThread(QRViewerLauncher launcher)
		{
			this.launcher = launcher;
		}
		
		public void run()
		{
			QRViewerProperties.getLogger().fine("ViewInvokerThread running now...");
						
			final QuickReportViewer viewer = new QuickReportViewer(launcher.deController, 
																	   Thread.currentThread(), 
																	   launcher.qrWizard);
			
			// If the controller isn't running, the viewer is never shown or fed, and the code goes
			// straight to cleanup and the state checks.
			if ( launcher.deController.isRunning() == true) 
			{
				QRViewerProperties.getLogger().fine("ExportController is running..");
					
				// The viewer is shown from its own thread, so this thread goes on to start the
				// fetch without waiting for the viewer to appear.
				Thread viewerThread = new Thread()
				{
					public void run()
					{
						if(QRViewerProperties.getProperty("MEASURE_PERFORMANCE", "false").equalsIgnoreCase("true"))
						{
							QRPerformanceMeasurer.writeToLog("Time taken to bring up viewer: " + 
															 QRPerformanceMeasurer.stopTime() + " msec");
							// Restarting the timer makes the next stopTime, logged after the wait,
							// measure only the fetch.
							QRPerformanceMeasurer.startTime();
						}
						QRViewerProperties.getLogger().fine("Bringing up the viewer UI !!");
						viewer.setVisible(true);
					}
				};			
				viewerThread.start();
				
				// The data handler is linked to the viewer before fetchAndWrite starts producing
				// data.
				launcher.qrDataHandler.beginViewerUpdate(viewer, launcher.isOnlyMachineSelected);
				
				launcher.backendTracker = new QRViewerBackendTracker();
				launcher.backendTracker.registerViewer(viewer);
				
				launcher.deController.setCallBackReference(launcher.backendTracker);
				
				launcher.deExport.fetchAndWrite();
				
				QRViewerProperties.getLogger().finest("Returned from fetchAndWrite() on ExportData object.");
			
				// wait() requires holding this thread object's monitor. The thread blocks until
				// something calls notify on this object; an interrupt is logged and handled like a
				// notification.
				synchronized(Thread.currentThread() )
				{
					try
					{
						Thread.currentThread().wait();
					}catch(InterruptedException e)
					{
						QRViewerProperties.getLogger().log(Level.SEVERE, "Interrupted while waiting for DBExport to return",e);
					}
					
					if(QRViewerProperties.getProperty("MEASURE_PERFORMANCE", "false").equalsIgnoreCase("true"))
					{
						QRPerformanceMeasurer.writeToLog("Time taken to fetch data: " + 
						  								 QRPerformanceMeasurer.stopTime()+ " msec");
						QRPerformanceMeasurer.writeToLog("");
						QRPerformanceMeasurer.closeLogFile();
					}
					
					QRViewerProperties.getLogger().info("Received notification--> starting dB cleanup");
					QRViewerProperties.getLogger().info("Removing the viewer reference from backendTracker");
					// The tracker drops the viewer before the viewer is told the retrieval
					// finished.
					launcher.backendTracker.deregisterViewer();

					// dataRetreivalFinished is queued onto the Swing event thread rather than
					// called from this worker thread.
					SwingUtilities.invokeLater( new Runnable()
												{ 
													public void run()
													{
														viewer.dataRetreivalFinished();
													}
												});
				}	
			}	
			
			//Do cleanup. 
			try
			{
				// Cleanup runs whether or not the controller was running.
				if(launcher.deExport!=null)
				{
					launcher.deExport.cleanUp();
				}
			} catch(DBExportException dbee)
			{
				QRViewerProperties.getLogger().log(Level.SEVERE, "DBExportException trying to do cleanup on ExportData", dbee);
			}	
				
			// The state is read after cleanUp. Values 6, 0 or 1, and 2 each choose a message; any
			// other value shows nothing.
			int state = launcher.deController.getState();
			
			QRViewerProperties.getLogger().fine("Export Controller state ="+state);
			
			if(state == 6)
			{
				JOptionPane.showMessageDialog(launcher.qrWizard, QRViewerProperties.getResourceBundle().getString("DBACCESS_ERROR"), 
						  					  QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"), 
						  					  JOptionPane.ERROR_MESSAGE);
			}
			else
			if( (state== 1) || (state == 0) )
			{
				// States 0 and 1 show an error only while the viewer still flags the retrieval as
				// in progress.
				if(viewer.isDataRetrievalInProgress)
				{
					JOptionPane.showMessageDialog(launcher.qrWizard, QRViewerProperties.getResourceBundle().getString("DATAEXPORT_ERROR"), 
						  						  QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"), 
							  					  JOptionPane.ERROR_MESSAGE);
				}
			}
			else
			if(state == 2)
			{
				//Look for the number of machines which were retreived.
				if( launcher.deController.getWorkstationsExported() == 0 )
				{
					// With no workstations exported, the message is parented to the viewer, and
					// the viewer is disposed once it is dismissed.
					JOptionPane.showMessageDialog(viewer, 
												  QRViewerProperties.getResourceBundle().getString("NO_DATA_FOUND"),
												  QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
												  JOptionPane.INFORMATION_MESSAGE);
					if(viewer!=null)
					{
						viewer.dispose();
					}	
				}	
			}
			
			//Close the Connection with the database (a failed close is ignored).
			try
			{
				((KyotoInventoryQuery)launcher.propertiesMap.get("invQuery")).closeConnection();
			}
			catch (java.sql.SQLException sqle)
			{
			}
		}
	}
}
