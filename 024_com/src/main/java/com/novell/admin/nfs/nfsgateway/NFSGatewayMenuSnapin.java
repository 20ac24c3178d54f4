/*
 * Adds an NFS Gateway menu for the NFS namespace's Server, Imports and ImportedDir nodes and opens
 * the gateway's configuration dialogs from it. initSnapin must run first. It stores the shell in a
 * static field that actionPerformed and NFSGatewayMenuSnapinShellAdapter read. It also makes sure
 * an Imports entry exists under the administered server and fills it once, with one ImportedDir
 * entry per name from NFSGatewayConfigParams.getImportsList. getMenuItems builds the menu, and
 * actionPerformed matches its fixed action commands to pick a dialog, centring each dialog on the
 * shell frame.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NFSGatewayMenuSnapin extends JFrame implements MenuSnapin, Registration, ActionListener , OperationTypesIfc
{
	
	/**
	 * Registers this same class for the menu scope of three node types in the
	 * "com.novell.admin.nfs" namespace; the type names come from NamespaceRes.getString, so the
	 * scopes are keyed by whatever that lookup returns for Server, Imports and ImportedDir.
	 */
	public RegistrationItem[] getRegistration()
	{		
		return new RegistrationItem[] 
		  {new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,"com.novell.admin.nfs",NamespaceRes.getString("Server")),this.getClass().getName()), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,"com.novell.admin.nfs",NamespaceRes.getString("Imports")),this.getClass().getName()), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,"com.novell.admin.nfs",NamespaceRes.getString("ImportedDir")),this.getClass().getName()), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$			   
		  };  
	}
	
	public String getSnapinName() 
	{
		return (resources.getString("NFSGatewayMenuSnapinName")); //$NON-NLS-1$
	}
	
	public String getSnapinDescription() 
	{
		return (resources.getString("NFSGatewayMenuSnapinDescription")); //$NON-NLS-1$
	}
	
	/**
	 * Runs the one-time setup: it stores the shell, looks up the NFS namespace snapin, ensures an
	 * Imports entry exists under the administered server, then loads its children unless this
	 * instance has already done so.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		try
		{
			ns = (NFS)shell.getNamespaceSnapin("com.novell.admin.nfs"); //$NON-NLS-1$
			ObjectEntry serverObj = ns.getObjectEntry(AdministeredServer.ServerName);
			ObjectEntry imports = new ObjectEntry("Imports",NFS.imports, serverObj);
			// Searches the server's subtree in the model by the new entry's name, "Imports"; the
			// entry is added only when absent, so initialising again does not create a second
			// Imports node.
			ObjectEntry result = NFS.findObjectEntry(NFS.findNFSModel(NFS.nfsmodel, AdministeredServer.ServerName), imports.getName());
			if (result == null) {
				NFS.addChild(AdministeredServer.ServerName, imports);
			}				
			
			//populate imports objects ....
			if (!refreshDone) {
		    	try {
		    		ObjectEntry importsObj = NFS.findObjectEntry(NFS.findNFSModel(NFS.nfsmodel, AdministeredServer.ServerName), "Imports");
					
		    		if (importsObj != null) {
			    		// Existing children are deleted before reloading, so loading again
			    		// replaces the list instead of adding duplicate ImportedDir entries.
			    		NFS.deleteAll(importsObj.getName());
			    		Enumeration enumer = NFSGatewayConfigParams.getImportsList();						
						ObjectEntry newObject = null;							
						while (enumer.hasMoreElements()){
							newObject = new ObjectEntry(enumer.nextElement().toString(), NFS.importeddir, importsObj);
							NFS.addChild("Imports", newObject);
							newObject = null;
						}
						// Set only after the whole enumeration is added; if getImportsList throws,
						// the flag stays false and Imports is left empty, because its children
						// were deleted first.
						refreshDone = true;
		    		}
		    	} catch(IOException e) {
					/** Okay with us if this fails - not a critical error, we just will not
					 * list the volumes in this case - we still want the Snapin to initialize
					 */
					NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
							resources.getString("NFSAdmin"), //$NON-NLS-1$
							resources.getString("UpdateClientIOException"), //$NON-NLS-1$
							3);
					msgBox.setVisible(true);						
					NFS.handleIOException();
								
				} catch (javax.naming.NamingException e) {
					NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
							resources.getString("NFSAdmin"), //$NON-NLS-1$
							resources.getString("UpdateClientNamingException"), //$NON-NLS-1$
							3);
					msgBox.setVisible(true);
				}	
			}
		}

		catch( SnapinException e )
		{
			shell.handleSnapinException(e);
		}
		// Returns true on every path, including after a SnapinException has been passed to the
		// shell's handler.
		return( true );
	}
	
	public void shutdownSnapin()
	{

	}
	
	/**
	 * Builds one top-level "NFS Gateway" menu holding Import Volumes and Options, each followed by
	 * a separator, with this object as the listener for both.
	 */
	public JMenuItem[] getMenuItems()
	{
		  // A JMenu is a JMenuItem, so this one-element JMenu array serves as the returned item
		  // array and hands the shell a single submenu rather than loose items.
		  JMenu[] topMenus = new JMenu[1]; 
		  
		  JMenu tm = NConeFactory.novellJMenu(new JMenu(resources.getString("NFS Gateway")), Loc.removeHotChar(resources.getString("NFS Gateway")), ""); //$NON-NLS-1$ //$NON-NLS-2$
		  Loc.setText(tm,resources.getString("NFS Gateway")); //$NON-NLS-1$
		  topMenus[0] = tm;
		  
		  JMenuItem i;
		  //import volumes ...
		  i = new JMenuItem(resources.getString("Import Volumes"));			    
		  NConeFactory.novellJMenuItem(i,Loc.removeHotChar(resources.getString("Import Volumes")), "");			    //$NON-NLS-1$ //$NON-NLS-2$
		  
		  Loc.setText(i,resources.getString("Import Volumes")); //$NON-NLS-1$
		  // The action command is a fixed, unlocalized string, so translated labels do not affect
		  // dispatch; this string and the equals test in actionPerformed must be changed together.
		  i.setActionCommand("Import Volumes"); //$NON-NLS-1$
		  i.addActionListener(this);
		  topMenus[0].add(i);

		  topMenus[0].addSeparator();
				  
		  i = new JMenuItem(resources.getString("Options"));			    //$NON-NLS-1$
		  NConeFactory.novellJMenuItem(i,Loc.removeHotChar(resources.getString("Options")), "");			    //$NON-NLS-1$ //$NON-NLS-2$
		  
		  Loc.setText(i,resources.getString("Options")); //$NON-NLS-1$
		  i.setActionCommand("Options"); //$NON-NLS-1$
		  i.addActionListener(this);
		  topMenus[0].add(i);

		  topMenus[0].addSeparator();
		  
		  return(topMenus);
	}

	public String getMenuLocation()
	{
		return("");
	}
	
	/**
	 * Dispatches on the action command with equals, builds the matching dialog with the shell
	 * frame as parent, centres it on that frame and shows it; exceptions from building the dialog
	 * are reported in message boxes.
	 */
	public void actionPerformed(ActionEvent event)
	{		
		String actCommand = event.getActionCommand();
		if (actCommand.equals("Volume Status")) { //$NON-NLS-1$
		    try 
		    {
			NDialog dlg= new ViewVolumeStatus( shell.getShellFrame(), resources.getString("Volume Status"),true); //$NON-NLS-1$
			
			((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());									
			dlg.show();				
		    }
		    catch(Exception e){}			    
		} 

		else if (actCommand.equals("Lock Status")) { //$NON-NLS-1$
		    try 
		    {
			NDialog dlg= new ViewLockStatus( shell.getShellFrame(), resources.getString("Volume Lock Status"),true); //$NON-NLS-1$
			
			((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());									
			dlg.show();				
		    }
		    catch(Exception e){}
		} 

		else if (actCommand.equals("Statistics")) { //$NON-NLS-1$
		    try 
		    {
			NDialog dlg= new ViewStats( shell.getShellFrame(), resources.getString("Statistics"),true); //$NON-NLS-1$
			
			((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());									
			dlg.show();				
		    }
		    catch(Exception e){}
		} 

		else if (actCommand.equals("Options")) { //$NON-NLS-1$
		    try 
		    {
			NDialog dlg= new Parameters( shell.getShellFrame(), resources.getString("Gateway Parameters"),true); //$NON-NLS-1$
			
			((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());									
			dlg.show();				
		    }
		    catch (java.io.FileNotFoundException e) {
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
						resources.getString("NFSAdmin"), //$NON-NLS-1$
						resources.getString("UpdateClientFileNotFoundException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
		    }		    		    		    
		    catch (java.io.IOException e) {
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
						resources.getString("NFSAdmin"), //$NON-NLS-1$
						resources.getString("UpdateClientIOException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
		    }
		    catch (javax.naming.NamingException e) {
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
						resources.getString("NFSAdmin"), //$NON-NLS-1$
						resources.getString("UpdateClientNamingException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
		    }		    		    		    
		} 

		else if (actCommand.equals("Import Volumes")) { //$NON-NLS-1$
			try 
			{						    
				// The constructor can throw the three exceptions handled below, so the dialog is
				// shown only if construction succeeds.
				NDialog dlg= new VolumeConfig( shell.getShellFrame(), resources.getString("Volume Configuration"),true, 0); //$NON-NLS-1$
				((JDialog)dlg).setLocationRelativeTo(shell.getShellFrame());			
				dlg.show(); 
			}
			
		    catch (java.io.FileNotFoundException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		resources.getString("NFSAdmin"), //$NON-NLS-1$
						e.getMessage(),
						3);
				msgBox.setVisible(true);
			}
		    catch (java.io.IOException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		resources.getString("NFSAdmin"), //$NON-NLS-1$
						resources.getString("IOException"), //$NON-NLS-1$
						3);
				msgBox.setVisible(true);
			}
		    catch (javax.naming.NamingException e) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
			    		resources.getString("NFSAdmin"), //$NON-NLS-1$
						e.getMessage(),
						3);
				msgBox.setVisible(true);
			}		    		    		   
		} 
		// Runs for every command, including one that no branch matches, leaving the default cursor
		// after any wait cursor set elsewhere, such as by the shell adapter.
		shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	
	}

	NFS ns = null;
	/**
	 * Loaded once at class initialisation and shared with the shell adapter and the popup snapin;
	 * if the bundle cannot be found, class initialisation fails.
	 */
	public static ResourceBundle resources = ResourceBundle.getBundle( "com.novell.admin.nfs.nfsgateway.NFSGatewayResources" ); //$NON-NLS-1$
	/**
	 * Static so the shell adapter can reach it; it is null until initSnapin runs, and an
	 * initSnapin on another instance replaces it.
	 */
	public static Shell shell;		
	public static boolean msgPrinted = false;
	/**
	 * Per instance, so each new instance loads Imports again on its first initSnapin.
	 */
	private boolean refreshDone = false;	
}
