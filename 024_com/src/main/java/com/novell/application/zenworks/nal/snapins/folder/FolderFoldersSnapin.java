/*
 * Folders property-page snapin for a folder object. initSnapin sets the tab text and a
 * FolderFoldersPanel when base setup succeeds and isMOD() is false. saveData saves through the
 * base class and then has that panel sync with others. Sync failures become a false result, a
 * message box or an AdminError, and the wait cursor shown during the sync is put back in every
 * case.
 */
package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.io.IOException;

public final class FolderFoldersSnapin extends AdminPageSnapin 
{
	/**
	 * Initializes the snapin.
	 * @param snapinInfo The InitSnapinInfo object
	 */
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		boolean theReturnValue;
		theReturnValue = false;
		if (super.initSnapin(snapinInfo) && isMOD() == false )
		{
			tabName = application.getString("ID_foldersCaption");
			menuName = application.getString("ID_foldersCaption");
			snapin_name = application.getString("ID_folderFoldersNameKey");
			snapin_description = application.getString("ID_folderFoldersDescriptionKey");
			thePanel = new FolderFoldersPanel(info, this, nsObj);
			theReturnValue = true;
		}
		return theReturnValue;
	}

	public boolean saveData()
	{
		boolean rval = super.saveData();
		
		// The cursor is captured before any change so that the finally block can restore it even
		// when an AdminError escapes.
		Cursor oldCursor = propertyBook.getComponent().getCursor();

		// Syncing runs only after the base save succeeded. A failed base save returns false
		// without touching the cursor.
		if (rval)
		{
			try
			{
				propertyBook.getComponent().setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

				// The cast relies on initSnapin having created a FolderFoldersPanel.
				FolderFoldersPanel theFolderFoldersPanel = (FolderFoldersPanel)thePanel;
				theFolderFoldersPanel.syncWithOthers();
			}
			catch (SPIException e)
			{
				rval = false;
				// An SPI failure shows the exception with an unable-to-sync message and makes the
				// save report false.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e,application.getString("ID_unableToSyncWithApps"));
				msg.setVisible(true);
			}
			catch (NamespaceException e)
			{
				rval = false;
				e.printStackTrace();
				// A namespace failure is rethrown as AdminError code 1 with this class's name, so
				// no value is returned.
				throw new AdminError(1, getClass().getName());
			}
			catch (SnapinVetoException e)
			{
				rval = false;
				e.printStackTrace();
				// A vetoed sync shows a warning over the shell frame and reports false.
				NMsgBox msg = new NMsgBox( shell.getShellFrame(),
										   application.getString("ID_warningKey"),
										   application.getString("ID_syncWithAppsVetoed"),
										   3 );
				msg.show();
			}
			catch (ComponentCreationException e)
			{
				rval = false;
				e.printStackTrace();
				// A component-creation failure is rethrown as AdminError code 2.
				throw new AdminError(2,getClass().getName());
			}
			catch (IOException e)
			{
				// An IOException is printed and the save reports false.
				rval = false;
				e.printStackTrace();
			}
			finally
			{
				propertyBook.getComponent().setCursor(oldCursor);
			}
		}

		return rval;
	}

	/**
	 * Overrides super class's showHelp method to show help for this page.
	 */
	public void showHelp()
	{
		// Opens the folders help topic, passing the shell frame as the third argument.
		shell.launchHelp("novellzfdappman", "foldfolder", shell.getShellFrame());
	}

}
