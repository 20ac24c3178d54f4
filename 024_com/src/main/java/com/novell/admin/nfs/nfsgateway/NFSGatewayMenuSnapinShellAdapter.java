/*
 * Rebuilds the Imports list whenever the console reports a selection event with ID 5 whose first
 * selected object has the Imports type. It deletes the old children, adds one ImportedDir entry
 * per name from NFSGatewayConfigParams.getImportsList and refreshes the current view. The shell
 * and resource bundle are read through NFSGatewayMenuSnapin's static fields, so its initSnapin
 * must have set the shell before any event arrives.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ShellAdapter;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.io.IOException;
import java.util.Enumeration;

final class NFSGatewayMenuSnapinShellAdapter extends ShellAdapter
{
	private final NFSGatewayMenuSnapin menuSnapin;
	/**
	 * A wait cursor is shown for every event and reset at the end; catching IOException and
	 * NamingException lets that reset still run after a failed load.
	 */
	public void selectionChanged(ShellEvent event)
	{
		//Setting the cursor to WAIT_CURSOR
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));	

		/* Pre-populate the Imports container */
		if (event.getID() == 5)
		{
		   ObjectEntryCollection eventOEC = event.getObjectCollection();		   
		   if(eventOEC != null)
		   {
		     try
		     {
			   ObjectEntry selectedEntry = eventOEC.getFirstElement();

			   if (selectedEntry != null) {
				    if(selectedEntry.getObjectType().equals(NFS.imports)) 
				    {
		    			  ObjectEntry importsObj = NFS.findObjectEntry(NFS.findNFSModel(NFS.nfsmodel, AdministeredServer.ServerName), "Imports");
		    			  if (importsObj != null) {
			    			  NFS.deleteAll(importsObj.getName());
			    			  Enumeration enumer = NFSGatewayConfigParams.getImportsList();
			    			  ObjectEntry newObject = null;
			    			  
			    			  // A null enumeration counts as no imports, leaving Imports empty
			    			  // after deleteAll.
			    			  if (enumer != null) {
				    			  while (enumer.hasMoreElements()){
				    				  newObject = new ObjectEntry(enumer.nextElement().toString(), NFS.importeddir, importsObj);
				    			      NFS.addChild("Imports", newObject);
									  newObject = null;
				    			  }
			    			  }
		    			  }
		    			  // Called whenever the selected node has the Imports type, even when no
		    			  // Imports entry was found in the model.
		    			  NFSGatewayMenuSnapin.shell.refreshCurrentView();						
		    			}
				    }
				}
		     catch(IOException ioe) 
		     {
		    	 NMsgBox msgBox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
		    			 NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), //$NON-NLS-1$
		    			 NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"), //$NON-NLS-1$
		    			 3);
		      	msgBox.setVisible(true);
			 } 
		     catch (javax.naming.NamingException e) {
		    	 NMsgBox msgBox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
		    			 NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), //$NON-NLS-1$
		    			 NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"), //$NON-NLS-1$
		    			 3);
		     	 msgBox.setVisible(true);
		     }
		  }
		}
		
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		  
	}		
	NFSGatewayMenuSnapinShellAdapter(NFSGatewayMenuSnapin ms)
	{
		this.menuSnapin = ms;
	}
}
