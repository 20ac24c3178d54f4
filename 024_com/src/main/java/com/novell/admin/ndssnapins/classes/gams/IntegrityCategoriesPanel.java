/*
 * Property page for a security policy object that lists integrity category names. setActive reads
 * the names with GAMSWrap.ScanHRLs, when first shown or after a successful save, and wraps them in
 * a new CategoriesPanel. Edits in that panel call back into updatePropertyBookButtons, which
 * mirrors its dirty flag into the property book. saveData, or killActive when the user agrees,
 * writes additions and then renames with GAMSWrap.DefineHRL, and on success schedules a fresh
 * read.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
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

public final class IntegrityCategoriesPanel extends AdminPage
										implements CommonCategories
{
	private boolean debug = false;
	private ObjectEntry securityPolicyOE;
	private NDSNamespace ns;
	private String securityPolicyObjectDN;
	/**
	 * True at construction and after a successful save; setActive clears it and rebuilds. While it
	 * is false, unsaved edits stay on screen across activations.
	 */
	private boolean bool_NeedToReadData;
	/**
	 * Filled by readData and passed as the same object to CategoriesPanel as allNames, so the
	 * clear in setActive also empties the previous panel's vector.
	 */
	private Vector vctr_Items;
	/**
	 * Null until the first setActive; anyChildrenDirty, layoutControls and saveCategories all
	 * dereference it.
	 */
	CategoriesPanel integrityPanel;

	public IntegrityCategoriesPanel( InitSnapinInfo isi, AdminPageSnapin aps, NSObject nso )
	{
		super( isi, aps, nso );

		this.securityPolicyOE = nso.getObjectEntry();

		this.ns = (NDSNamespace)this.securityPolicyOE.getObjectType().getNamespace();

		this.securityPolicyObjectDN = this.ns.getUnrootedName(this.securityPolicyOE);

		this.setLayout( new BorderLayout() );

		this.bool_NeedToReadData = true;

		this.vctr_Items = new Vector();

	}

	protected boolean anyChildrenDirty()
	{

		return this.integrityPanel.isDirty();

	}

	protected void checkRights() throws SPIException
	{
	}

	void debugPrint(String s)
	{
		if (debug)
		{
			System.out.println("rvb: "+s);
		}
	}

	void debugPrint(String function, String s)
	{
		if (debug)
		{
			System.out.println("===================================================");
			System.out.println("rvb: Inside IntegrityCategoriesPanel."+function);
			System.out.println("rvb: "+s);
		}
	}

	public void doFocus()
	{
		this.fixFocus();

	}

	public String[] getHandledAttributeNames()
	{

		debugPrint("getHandledAttributeNames", "Entering method");
		String attributeNames[] = new String[2];
		attributeNames[0] = "masvLabelIntegrityLevelNames";
		attributeNames[1] = "masvLabelIntegrityCategoryNames";
		return attributeNames;

	}

/**
 * When the panel is dirty, asks whether to save and saves only if the dialog returns 8. It returns
 * true whether or not the save succeeded.
 */
public boolean killActive()
{
	NMsgBox dlg;
	int dlgChoice;

	if (this.anyChildrenDirty())
	{
		dlg =
			new NMsgBox(shell.getShellFrame(),
							  gams.getString("SAVE_DATA_TITLE"),  gams.getString("SAVE_INTEGRITY_CATAGORIES_MSG"),
							  0,
							  null, null);

		dlgChoice = dlg.launch();
		if (dlgChoice == 8)
		{
			this.saveData();
		}

	}

	this.setMyFocus();

    return true;
} // killActive() method

	protected void layoutControls()
	{

		debugPrint("layoutControls", "Entering method...");

			NWrapLabel instructionsLabel = new NWrapLabel(gams.getString("RENAME_CATEGORIES_INSTRUCTIONS"));
			this.add( instructionsLabel, BorderLayout.NORTH );


		this.add( integrityPanel, BorderLayout.CENTER );

	}

	/**
	 * Pages through names with a cookie that starts at -1. The loop ends on a nonzero result or
	 * when the cookie comes back as -1, and each pass adds at most one name. Example: a pass
	 * returning a name with cookie 5 continues; a pass returning a name with cookie -1 adds that
	 * name and stops.
	 */
	protected void readData()
	{
		debugPrint("readData", "Entering method");
		String item[] = new String[1];
		int cookie[] = new int[1];
		int hr = 0;
		cookie[0] = -1;
		do
		{
			hr = GAMSWrap.ScanHRLs(7, cookie, item);
			if (hr == 0 && item[0] != null)
				vctr_Items.addElement(item[0]);
			debugPrint(" " + hr);
			debugPrint(item[0]);

		}
		while (hr == 0 && cookie[0] != -1 );


		// On failure, names gathered before it stay in vctr_Items, and the dialog shows the code
		// and the call name.
		if (hr != 0)
		{
			String f = MessageFormat.format(
			gams.getString("CATEGORY_UPDATE_ERROR_MSG"),
			new Object[] { new Integer(hr), "ScanHRLs"});
			NMsgBox dlg = new NMsgBox(shell.getShellFrame(),
							gams.getString("CATEGORY_UPDATE_ERROR_TITLE"),f,
							3, null,null );
			dlg.show();
			this.setMyFocus();
		}

	}

	/**
	 * Sends additions first, then renames paired by position. Both loops stop at the first nonzero
	 * code, so a failed addition skips every rename. Additions pass mode 0 with the name and an
	 * empty string; renames pass mode 1 with old and new names.
	 */
	public boolean saveCategories()
	{
		debugPrint("saveCategories", "Entering method");
	    int code = 0;

		String item;
	    for (Enumeration newNames = integrityPanel.getNewDirtyItems().elements(); newNames.hasMoreElements() && code == 0;)
	    {
	        item = (String) (newNames.nextElement());
	        if (debug)
				System.out.println( item );
	        code = GAMSWrap.DefineHRL(securityPolicyObjectDN, 0, 7,
	                                   item, "");
	    }

	    Vector newNamesVector = new Vector();

	    Vector oldNamesVector = new Vector();

	    integrityPanel.getRenamedDirtyItems(newNamesVector, oldNamesVector);

	    Enumeration newNames = newNamesVector.elements();

	    Enumeration oldNames = oldNamesVector.elements();

	    for(; newNames.hasMoreElements() && oldNames.hasMoreElements() && code == 0;)
	    {
	        String old = (String)oldNames.nextElement();
	        String n = (String)newNames.nextElement();
			if (debug)
				System.out.println("old: "+ old +" new: "+ n);

	        code = GAMSWrap.DefineHRL(securityPolicyObjectDN, 1, 7,
	                                old, n);
	    }

		if (code != 0)
		{
			String f = MessageFormat.format(
			gams.getString("CATEGORY_UPDATE_ERROR_MSG"),
			new Object[] { new Integer(code), "DefineHRL"});
			NMsgBox dlg = new NMsgBox(shell.getShellFrame(),
							gams.getString("CATEGORY_UPDATE_ERROR_TITLE"),f,
							3, null,null );
			dlg.show();
			this.setMyFocus();

		}

	    // On failure the panel stays dirty, so the page still shows unsaved changes. After a
	    // successful save, makes the next setActive reread the names and rebuild the panel, which
	    // resets all node states.
	    if (code == 0)
	    {
         	integrityPanel.clearDirty();
			this.bool_NeedToReadData = true;
	    }
		// Runs after clearDirty, so on success the property book sees the cleared state.
		this.updatePropertyBookButtons();
	    return (code == 0);
	}

	public boolean saveData()
	{
		debugPrint("saveData", "Entering method");

		return this.saveCategories();
	}

	/**
	 * Rebuilds only when a reread is pending: it clears old names and components, reads fresh
	 * names, then creates a new CategoriesPanel whose nodes all start in STATE_NONE. The wait
	 * cursor covers the whole call, and super.setActive is always passed true, whatever isActive
	 * is.
	 */
	public void setActive(boolean isActive)
	{

		this.setCursor( new Cursor(Cursor.WAIT_CURSOR) );
		if( this.bool_NeedToReadData == true )
		{
			this.bool_NeedToReadData = false;
			this.vctr_Items.clear();
			this.removeAll();
			this.readData();
			super.read = false;
			this.integrityPanel = new CategoriesPanel(this.shell, this, gams.getString("INTEGRITY_CATEGORIES_LABEL"), this.vctr_Items);
	     }
		super.setActive(true);
		this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR) );
	}

	/**
	 * Requests focus on the direct parent only when that parent is a JDialog.
	 */
	private void setMyFocus()
	{
		Component myParent, parent1;

		myParent = this.getParent();
		if (myParent instanceof JFrame)
			parent1 = myParent;
		else if(myParent instanceof JDialog)
		{
			myParent.requestFocus();
		}
		parent1 = myParent.getParent();
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 * Mirrors the panel's dirty flag into the property book's modified state for this page snapin;
	 * CategoriesPanel calls it after each edit, and saveCategories after each save.
	 */
	public void updatePropertyBookButtons()
	{
		if (anyChildrenDirty())
			this.propertyBook.setModified(true, pageSnapin);
		 else
			this.propertyBook.setModified(false, pageSnapin);

	}



}
