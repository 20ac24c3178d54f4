package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;

/**
 * Page snapin for integrity categories. It is offered only when exactly one object is selected, a
 * login policy object is found for its tree, GAMS is enabled on that object, and the GAMSWrap
 * native library loads.
 */
final public class IntegrityCategoriesSnapin extends AdminPageSnapin 
{
	/* member variables */
	private boolean debug = false;
	private Window parentWindow = null;
	
	/* constructor */
	public IntegrityCategoriesSnapin() 
	{
	}

	/* check for GAMS and initialize if so */
	public boolean initSnapin(InitSnapinInfo info) 
	{
		if (super.initSnapin(info)) 
		{
			/* get snapin context and parent window */
			PageSnapinContext context = (PageSnapinContext) info.getSnapinContext();
			// Kept so that showHelp can open help over the same window.
			parentWindow = context.getParentWindow();

			/* this is a page snapin */
			ObjectEntryCollection objectEntryCollection = context.getObjectCollection();

			/* require that an object be selected */
			if (objectEntryCollection.hasNoElements() || objectEntryCollection.hasMultipleElements()) 
			{
				// No page is offered when zero or several objects are selected.
				return false;
			}

			/* get selected object */
			ObjectEntry selectedObjectEntry = objectEntryCollection.getFirstElement();
			String nameStr = selectedObjectEntry.getFullName();
			// The full name is split at the first '/'. For example, "TREE/ou.org" gives tree
			// "TREE", and the tree part is used to find the Security object.
			int slash = nameStr.indexOf('/');
			String treeName = nameStr.substring(0, slash);
			String containerName = nameStr.substring(slash+1);

			/* get namespace and login policy object entry */
			NDSNamespace ns = (NDSNamespace) selectedObjectEntry.getObjectType().getNamespace();
			ObjectEntry oe = null;
			try
			{
				// A lookup failure is treated the same as no policy object, so the page is simply
				// not offered.
				oe = NMASDSUtil.getLoginPolicyObject(ns, ((AdminNamespace) ns).getObjectEntry(treeName + '/' + "Security"));
			}
			catch (SPIException ei)
			{
				/* no login policy object available */
				oe = null;
			}

			/* check if GAMS snapin is enabled */
			if (oe != null && NDSUtil.isGAMSSnapinEnabled(ns, oe)) 
			{
				/* bail if API not present */
				try
				{
					// Loaded before any panel is built, because label reads and saves call native
					// GAMSWrap methods.
					System.loadLibrary("GAMSWrap");
				}
				catch (UnsatisfiedLinkError ule)
				{
					// Tells the user why the page is missing instead of failing without a message.
					NMsgBox msg = new NMsgBox(super.shell.getShellFrame(), gams.getString("API_LIBRARY_MISSING_TITLE"), gams.getString("API_LIBRARY_MISSING_MSG"), 3, null, null);
					((NDialog) msg).show();
					return false;
				}

				/* set tab in data pane, menu item name, etc */
				super.tabName = gams.getString("CATEGORIES_TAB");
				super.menuName = gams.getString("INTEGRITY_CATEGORIES_MENU");
				super.snapin_name = gams.getString("SECURITY_POLICY_SNAPIN_NAME");
				super.snapin_description = gams.getString("SECURITY_POLICY_SNAPIN_DESCRIPTION");

				/* construct the UI panel we manage */
				super.thePanel = new IntegrityCategoriesPanel(super.info, this, super.nsObj);
				
				/* success! */
				return true;
			}
		}

		/* failure */
		return false;
	}
	
	/* launch GAMS help */
	public void showHelp() 
	{
		super.shell.launchHelp("novellgams","cs_gams_integrity_categories", parentWindow);
	}

}
