/*
 * Edits the secrecy category names of one security policy object. Names are read through
 * GAMSWrap.ScanHRLs into vctr_Items and handed to a CategoriesPanel, which tracks new and renamed
 * entries. Saving pushes those changes through GAMSWrap.DefineHRL, additions first and renames
 * second. bool_NeedToReadData links the steps: it starts true, setActive rebuilds the list and
 * panel while it is set, and a fully successful save sets it again so the next activation
 * re-reads. Methods that use secrecyPanel assume setActive has already run once.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class SecrecyCategoriesPanel extends AdminPage implements CommonCategories
{
	/**
	 * True when vctr_Items and secrecyPanel must be rebuilt on the next setActive.
	 */
	private boolean bool_NeedToReadData;
	private ObjectEntry securityPolicyOE;
	private String securityPolicyObjectDN;
	private NDSNamespace ns;
	private Vector vctr_Items;
	CategoriesPanel secrecyPanel;
	private boolean debug = false;

	public SecrecyCategoriesPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj)
	{
		super(info, snapin, obj);

		securityPolicyOE = obj.getObjectEntry();
		ns = (NDSNamespace)securityPolicyOE.getObjectType().getNamespace();
		// This unrooted DN, computed once, is the target of every DefineHRL call in
		// saveCategories.
		securityPolicyObjectDN = ns.getUnrootedName(securityPolicyOE);

		setLayout(new BorderLayout());

		bool_NeedToReadData = true;

		vctr_Items = new Vector();
	}

	/**
	 * Did someone dirty any children
	 *
	 */
	protected boolean anyChildrenDirty()
	{
		// All dirty state lives in the CategoriesPanel; this page keeps none of its own.
		return secrecyPanel.isDirty();
	}

	protected void checkRights() throws SPIException
	{
	}

	void debugPrint(String value)
	{
		if(debug)
			System.out.println("rvb: " + value);
	}

	void debugPrint(String methodName, String value)
	{
		if(debug)
		{
			System.out.println("===================================================");
			System.out.println("rvb: Inside SecrecyCategoriesPanel."+methodName);
			System.out.println("rvb: " + value);
		}
	}

	/**
	 * Uses the default focus handling of AdminPage.
	 */
	public void doFocus()
	{
		fixFocus();
	}

	/**
	 * Returns the attribute names handled by this page.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] adminPageAttributes= new String[2];

		adminPageAttributes[0] = "masvLabelSecrecyLevelNames";
		adminPageAttributes[1] = "masvLabelSecrecyCategoryNames";

		return adminPageAttributes;
	}

	/**
	 * Offers to save unsaved changes when the page is left.
	 */
	public boolean killActive()
	{
		NMsgBox msgBox;
		int saveChanges;

		if ( anyChildrenDirty() )
		{
			msgBox = new NMsgBox(super.shell.getShellFrame(),
									   gams.getString("SAVE_DATA_TITLE"),
	                                     gams.getString("SAVE_SECRECY_CATAGORIES_MSG"),
									   0,
									   null, null);

			saveChanges = msgBox.launch();

			// Only a launch result of 8 triggers a save; any other result leaves the changes
			// pending in secrecyPanel.
			if ( saveChanges == 8 )
			{
				saveData();
			}

			setMyFocus();
		}

		// Returns true in every case, so leaving the page is never refused, even when the save
		// fails.
		return true;
	}

	/**
	 * Layout the panels controls
	 */
	protected void layoutControls()
	{
		NWrapLabel messageLabel;

		messageLabel = new NWrapLabel(gams.getString("RENAME_CATEGORIES_INSTRUCTIONS"));
		add(messageLabel, BorderLayout.NORTH);
		add(secrecyPanel, BorderLayout.CENTER);
	}

	/**
	 * Reads the secrecy category names into vctr_Items.
	 */
	protected void readData()
	{
		int retval;
		int index;
		int[] retPosn = new int[1];
		String[] retName = new String[1];

		debugPrint("readData", "Entering method");

		// A position of -1 starts the scan. The loop ends when ScanHRLs leaves the position at -1
		// again or returns a nonzero code.
		retPosn[0] = -1; 

		index=0;

		do
		{

			retval = GAMSWrap.ScanHRLs( 6,
								retPosn,
								retName );
			// Null names are skipped rather than stored.
			if ((retval == 0) && (retName[0] != null))
				vctr_Items.addElement(retName[0]);

			debugPrint(" " + retval);
			debugPrint(retName[0]);

		} while ((retval == 0) && (retPosn[0] != -1));

		// Names read before a failing call stay in vctr_Items. The dialog gets the code and the
		// function name as arguments 0 and 1 of the message pattern.
		if(retval != 0)
		{
			String msg;
			Object[] args;

			args = new Object[2];
			args[0] = new Integer(retval);
			args[1] = "ScanHRLs";
			msg = MessageFormat.format(gams.getString("CATEGORY_UPDATE_ERROR_MSG"), args);
				
			NDialog dlgError = new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("CATEGORY_UPDATE_ERROR_TITLE"),
				 msg,
				 3,
				 null, null);
			dlgError.show();
		}
	}

	/**
	 * Save the categories for this policy
	 */
	public boolean saveCategories()
	{
		Vector vctr;
		Enumeration enum1;
		int retval = 0;
		String item;
		String oldItem;
		String newItem;

		debugPrint("saveCategories", "Entering method");

		/*
		 * Add the HRL
		 */
		vctr = secrecyPanel.getNewDirtyItems();
		// Additions go first, one DefineHRL call each, stopping at the first nonzero return code.
		enum1 = vctr.elements();

		while ( (enum1.hasMoreElements() ) && (retval == 0) )
		{
			item = (String)enum1.nextElement();

			if(debug)
				System.out.println(item);
			
			retval = GAMSWrap.DefineHRL(
				securityPolicyObjectDN,
				0,
				6,
				item,
				"");
		}

		vctr = new Vector();
		Vector vctr2 = new Vector();
		// vctr receives the new names and vctr2 the matching old names, paired by position.
		secrecyPanel.getRenamedDirtyItems(vctr, vctr2);
		
		Enumeration enum2;

		enum1 = vctr.elements();
		enum2 = vctr2.elements();

		// Skipped entirely if an addition failed; otherwise it runs until the shorter vector ends
		// or a rename fails. Example: with two additions and one rename, if the second addition
		// returns 5, the rename is never sent, the dialog shows 5 and nothing is cleared.
		while ( (enum1.hasMoreElements() && enum2.hasMoreElements() ) && (retval == 0) )
		{
			oldItem = (String)enum2.nextElement();
			newItem = (String)enum1.nextElement();

			if(debug)
				System.out.println("old: " + oldItem + " new: " + newItem);

			retval = GAMSWrap.DefineHRL(
				securityPolicyObjectDN,
				1,
				6,
				oldItem,
				newItem);
		}

		if( retval != 0)
		{
			String msg;
			Object[] args;

			args = new Object[2];
			args[0] = new Integer(retval);
			args[1] = "DefineHRL";
			msg = MessageFormat.format(gams.getString("CATEGORY_UPDATE_ERROR_MSG"), args);
				
			NDialog dlgError = new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("CATEGORY_UPDATE_ERROR_TITLE"),
				 msg,
				 3,
				 null, null);
			dlgError.show();
		}

		// Dirty flags are cleared only when every call succeeded, so failed edits stay pending.
		// After a successful save, forces a re-read on the next setActive.
		if(retval == 0)
		{
			secrecyPanel.clearDirty();
			bool_NeedToReadData = true;
		}
		// Runs on success and failure alike, so the property book's modified flag matches whatever
		// is still dirty.
		updatePropertyBookButtons();
		return(retval == 0);
	}

	/**
	 * Save Data
	 * @see AdminPage#saveData
	 */
	public boolean saveData()
	{
		return(saveCategories());
	}

	/**
	 * Setup data when page is shown
	 */
	public void setActive(boolean firstTimeShown)
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (bool_NeedToReadData)
		{
			// The flag is cleared before reading, so a failed read is not retried on later
			// activations unless a save sets it again.
			bool_NeedToReadData = false;
	
			vctr_Items.clear();
			removeAll();
			readData();
	
			// Reset the page's read flag
			read = false;
			// A fresh CategoriesPanel is built from the newly read names, replacing any earlier
			// panel and its dirty state.
			secrecyPanel = new CategoriesPanel(super.shell,this, gams.getString("SECRECY_CATEGORIES_LABEL"), vctr_Items);
		}

		// Always passes true to the superclass, whatever firstTimeShown was.
		super.setActive(true);

		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Gives the focus to the enclosing dialog, if any.
	 */
	private void setMyFocus()
	{
		Component panel;
		Component parent;

		panel = this;

		// Walks up the parent chain and focuses the first JDialog met before a JFrame. If a JFrame
		// comes first, nothing is focused.
		while ( !((parent = panel.getParent()) instanceof JFrame ))
		{
			if (parent instanceof JDialog)
			{
				parent.requestFocus();
				return;
			}

			panel = parent;
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 * Change the enabled flag on the property book buttons.
	 */
	public void updatePropertyBookButtons()
	{
		if ( anyChildrenDirty() )
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else
		{
			super.propertyBook.setModified(false, super.pageSnapin);
		}
	}
}
