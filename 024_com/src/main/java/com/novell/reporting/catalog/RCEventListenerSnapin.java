/*
 * A console service snap-in that keeps report catalog files on disk in step with directory objects
 * of class "Report Catalog". On a rename event it renames the object's .cat, .fml and .cat.backup
 * files. On a vetoable delete event it deletes the object's directory tree, and if that fails it
 * shows an error and vetoes the delete. initSnapin must run before any events arrive, because it
 * stores the shell used for listener registration, path lookup and message boxes; shutdownSnapin
 * removes both listeners.
 */
package com.novell.reporting.catalog;

import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.reporting.common.Helper;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.text.MessageFormat;

public class RCEventListenerSnapin implements ServiceSnapin, 
												SnapinListener,
												VetoableSnapinListener
{

	private static final String EXT_CAT				= ".cat";
	private static final String EXT_FML				= ".fml";
	private static final String EXT_BAK				= ".backup";
	private static final String CLASS_NAME			= "Report Catalog";
	/**
	 * Both strings are read once from catalog resources when the class loads.
	 */
	private static final String snapin_name			= 
						Catalog.getString("listenerSnapinName");

	private static final String snapin_description	=
						Catalog.getString("listenerSnapinDesc");
	
	private Shell		shell						= null;

	public RCEventListenerSnapin() 
	{
	}

	public String getSnapinName()
	{ 
		return(snapin_name);
	}

	public String getSnapinDescription()
	{ 
		return(snapin_description);
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{
		shell 				= snapinInfo.getShell();
		
		// Filters make only rename events reach snapinListener and only veto-delete events reach
		// vetoableSnapinListener.
		String[] filterStrings	=	{
										"Rename NS Object"
									};

		shell.addSnapinListener(this,filterStrings);

		filterStrings	=	new String [] {"Veto Delete NS Object"};
		shell.addVetoableSnapinListener(this,filterStrings);

		return true;

	} //initSnapin


	public void shutdownSnapin() 
	{
		shell.removeVetoableSnapinListener(this);
		shell.removeSnapinListener(this);
	} //shutdownSnapin


	public void snapinListener(SnapinEvent event)
	{
		if (event instanceof NSObjectEvent) 
		{
			NSObjectEvent nsEvent = (NSObjectEvent)event;
			
			if (nsEvent.getEvent().equals("Rename NS Object")) 
			{
				//-------------------------------------------
				// Test testing if a rename event occurred
				//-------------------------------------------

				ObjectEntry oldOE = nsEvent.getObjectEntry();
				ObjectEntry newOE = null;

				String oldCatPath	= "";	// place holder	-- cat = catalog
				String oldFmlPath	= "";	// place holder	-- fml = form 
				String oldBakPath	= "";	// place holder	-- bak = backup
				String newCatPath	= "";	// place holder	-- cat = catalog
				String newFmlPath	= "";	// place holder	-- fml = form 
				String newBakPath	= "";	// place holder	-- bak = backup
				String directory	= "";	// place holder
					
				// Objects outside the NDS namespace, or of any other class, are ignored.
				if(	oldOE != null && 
						oldOE.getNamespace() instanceof NDSNamespace && 
							oldOE.getObjectType().getName().equals(CLASS_NAME) )
				{
					newOE		= nsEvent.getNewObjectEntry(); 

					// The directory comes from the new entry and is used for both the old and the
					// new paths, so only base names change. For example, old "A" and new "B" give
					// dir/A.cat to dir/B.cat, dir/A.fml to dir/B.fml, and dir/A.cat.backup to
					// dir/B.cat.backup.
					directory = Helper.getRCDirPath(shell,newOE);
	
					oldCatPath	= directory + File.separator + 
								  	oldOE.getName() + EXT_CAT;
					oldFmlPath	= directory + File.separator + 
								  	oldOE.getName() + EXT_FML;
					oldBakPath  = oldCatPath + EXT_BAK;
					newCatPath	= directory + File.separator + 
								  	newOE.getName() + EXT_CAT;
					newFmlPath	= directory + File.separator + 
								  	newOE.getName() + EXT_FML;
					newBakPath  = newCatPath + EXT_BAK;
	
					// Rename catalog, form and backup files.
		
					renameFile(oldCatPath							, 
									newCatPath);

					// Each rename runs on its own; a failure on one does not stop the others.
					renameFile(oldFmlPath							,
									newFmlPath);

					renameFile(oldBakPath							,
									newBakPath);
	
				} // if valid ListenerRC
	
			} // if rename event

		} // if NS Objevt Event

	} // snapinListener


	public void vetoableSnapinListener( SnapinEvent event ) 
												throws SnapinVetoException 
	{
		if ( event instanceof NSObjectEvent ) 
		{
			NSObjectEvent nsEvent = (NSObjectEvent)event;
			       
  			if (nsEvent.getEvent().equals("Veto Delete NS Object")) 
			{
				//-------------------------------------------
				// Test testing if a delete event occurred
				//-------------------------------------------

				ObjectEntry oldOE = nsEvent.getObjectEntry();
			
				if(	oldOE != null && 
						oldOE.getNamespace() instanceof NDSNamespace && 
							oldOE.getObjectType().getName().equals(CLASS_NAME) )
				{
					// The whole directory returned for the catalog object is deleted.
					String path = Helper.getRCDirPath(shell,oldOE);

					File dir	= new File(path);

 					// A directory that does not exist lets the delete go ahead; only a failed
 					// delTree on an existing directory blocks it.
 					if((dir.exists()) && (Helper.delTree(dir) == false))
 					{
	 					Object[] args = {path};

						MessageFormat msgForm = new MessageFormat(	
							Catalog.getString("deleteErrorMsg"));

						NMsgBox box = new NMsgBox(shell.getShellFrame(),
							Catalog.getString("deleteErrorTitle"),
								msgForm.format(args), 3);

						box.show();

    					// Throwing this exception vetoes the delete of the directory object.
    					throw new SnapinVetoException( event.getEvent(), event );
    				}
    	        }
			}
		}
	
	} // vetoableSnapinListener


	//---------------------------------------------------------------
	// This method renames a file and reports a missing file or a
	// failed rename, except for backup files.
	//---------------------------------------------------------------
	private boolean renameFile(	String	oldFilePath,
								String	newFilePath)
	{
		// Returns false if the source file is missing or renameTo fails. No message is shown for
		// paths ending in ".backup", so a missing or unrenamed backup fails silently.
		boolean							success		= true;
		File 							oldFile		= new File(oldFilePath);
		File 							newFile	= null;

		if (oldFile == null || oldFile.exists() == false)
		{
			success = false;

			if (oldFilePath.endsWith(".backup") == false)
			{
				Object[] args = {oldFilePath};

				MessageFormat renameMsg = new MessageFormat(
					Catalog.getString("renameFileMissingMsg"));

				NMsgBox errBox = new NMsgBox(shell.getShellFrame(),
					Catalog.getString("renameFileErrorTitle"),
					renameMsg.format(args), 3);

				errBox.show();
			}
		}
		else
		{
			newFile	= new File(newFilePath);

			// File.renameTo depends on the platform and can fail, for example when the target
			// already exists.
			if (!oldFile.renameTo(newFile))
			{
				success = false;

				if (oldFilePath.endsWith(".backup") == false)
				{
					Object[] args = {oldFilePath,newFilePath};

					MessageFormat renameMsg = new MessageFormat(
						Catalog.getString("renameFileFailedMsg"));

					NMsgBox errBox = new NMsgBox(shell.getShellFrame(),
						Catalog.getString("renameFileErrorTitle"),
						renameMsg.format(args), 3);

					errBox.show();
				}
			}
		}
			
		return success;

	} // renameFile

} // class RCEventListenerSnapin
