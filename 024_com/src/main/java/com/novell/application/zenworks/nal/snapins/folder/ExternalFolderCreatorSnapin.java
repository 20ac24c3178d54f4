package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * This creator page adds no controls or attributes; it only checks the folder name length.
 */
public class ExternalFolderCreatorSnapin extends CreatorSnapinPanel {

	private String folderName;

	public boolean canCreate()
	{
		// Names longer than 64 characters are refused with an error box. Exactly 64 passes, and so
		// does a name not yet set (null).
		if (folderName!=null && folderName.length() > 64)
		{
			NMsgBox msg = new NMsgBox(this, application.getString("ERROR"), application.getString("ID_FOLDER_NAME_TOO_LONG"), 3);
			msg.launch();
			return false;
		}
		return true;
	}


	/**
	 * Return an array of ObjectAttribute objects for each new attribute. If no
	 * new attributes were added in the layoutControl() method, then an empty
	 * array will be returned.
	 * 
	 * @return An array of ObjectAttribute objects.
	 */
	public ObjectAttribute[] getAttributes()
	{
		// An empty array rather than null: nothing extra is written on create.
		return new ObjectAttribute[0];
	}

	/**
	 * Returns an array of String objects which are the names of the attributes
	 * affected by the changes made in the UI.
	 * 
	 * @return A String[] array of attribute names.
	 * 
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[0];
	}

	/**
	 * Returns the name of this page.
	 * 
	 * @return The page's name.
	 */
	public String getSnapinName()
	{
		return application.getString("ID_CRT_FOLDER_NAME");
	}

	/**
	 * Returns the description of this page.
	 * 
	 * @return The description.
	 */
	public String getSnapinDescription()
	{
		return application.getString("ID_CRT_FOLDER_DESC");
	}

	/*
	 * Initializes the creator snapin.
	 */

	public boolean initSnapin( InitSnapinInfo initInfo )
	{
		return true;
	}

	public void shutdownSnapin()
	{

	}

	/**
	 * Creates and lays out the GUI controls.
	 */

	public void layoutControls()
	{

	}


	public void onNameSet( String name )
	{
		// The name is kept so canCreate can check its length.
		folderName = name;
	}

	public void onPostCreate( ObjectEntry oe )
	{

	}

}
