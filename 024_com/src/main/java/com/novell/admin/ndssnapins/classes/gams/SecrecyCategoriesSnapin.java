/*
 * Decides at startup whether the secrecy category page is offered and, if so, creates it.
 * initSnapin accepts only a single selected object and finds the login policy object of that
 * object's tree. It requires the GAMS snapin to be enabled there and loads the GAMSWrap native
 * library. Only then does it name the page and build a SecrecyCategoriesPanel; any failed step
 * returns false.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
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
 * Snapin which handles the secrecy categories
 */
public final class SecrecyCategoriesSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	private boolean debug=false;


	/**
	 * Initializes the snapin for a single selected object.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean success;
		PageSnapinContext snapinContext;
		ObjectEntry oe;
		ObjectEntryCollection oeCol;

		success = super.initSnapin(info);

		if( success )
		{

			snapinContext= (PageSnapinContext)info.getSnapinContext();
			// Kept for showHelp, which passes it to the help launcher.
			parentWindow = snapinContext.getParentWindow();
			oeCol = snapinContext.getObjectCollection();

			// Only a single selected object is handled
			if( !oeCol.hasNoElements() && !oeCol.hasMultipleElements() )
			{
				oe = oeCol.getFirstElement();
				String fullName = oe.getFullName();
				int slash = fullName.indexOf('/');
				// The tree name is the text before the first '/' of the full name; for
				// "TREE/Policy.Security" it is "TREE", and the policy lookup below uses
				// "TREE/Security".
				String treeName = fullName.substring(0, slash);
				String objectName = fullName.substring(slash + 1);
				NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();
				ObjectEntry loginPolicyOE;

				try
				{
					loginPolicyOE = NMASDSUtil.getLoginPolicyObject(namespace,
						namespace.getObjectEntry(treeName + "/Security"));
				}
				catch (SPIException e)
				{
					// A lookup failure is handled like a missing policy object and ends at the
					// false return below.
					loginPolicyOE = null;
				}

				if( loginPolicyOE != null )
				{
					if( !NDSUtil.isGAMSSnapinEnabled(namespace, loginPolicyOE) )
					{
						return false;
					}

					try
					{
						// If the GAMSWrap native library cannot be loaded, an error dialog is
						// shown and the page is declined.
						System.loadLibrary("GAMSWrap");
					}
					catch (UnsatisfiedLinkError e)
					{
						NDialog dlgError = new NMsgBox(super.shell.getShellFrame(),
							gams.getString("API_LIBRARY_MISSING_TITLE"),
							gams.getString("API_LIBRARY_MISSING_MSG"),
							3,
							null, null);
						dlgError.show();
						return false;
					}

					// Set up the localized tab name, menu name and snapin name and description
					super.tabName = gams.getString("CATEGORIES_TAB");
					super.menuName = gams.getString("SECRECY_CATEGORIES_MENU");
					super.snapin_name = gams.getString("SECURITY_POLICY_SNAPIN_NAME");
					super.snapin_description = gams.getString("SECURITY_POLICY_SNAPIN_DESCRIPTION");
					// thePanel and the localized names are set only on this path, after every
					// check has passed.
					super.thePanel = new SecrecyCategoriesPanel( super.info, this, super.nsObj );
					return true;
				}

				System.out.println("loginPolicyOE == null");
				return false;
			}
		}
		return false;
	}

	/**
	 * Launch context sensitive help
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellgams", "cs_gams_secrecy_categories", parentWindow);
	}
}
