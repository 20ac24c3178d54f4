package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.util.NameUtil;
import com.novell.application.zfh.util.ZFHObject;

/**
 * Status page for policies. The rows it lists depend on the type of the object the page is shown
 * for.
 */
public final class PolicyStatusPage extends AbstractStatusPage
{
	/////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	PolicyStatusPage:	constructor.
	 */
	public	PolicyStatusPage(InitSnapinInfo info, AdminPageSnapin parent,
							NSObject sourceObject)
	{
		// Passes null as the fourth constructor argument.
		super(info, parent, sourceObject, null);
	}
	

	/////////////////////////////////////////////////////////////////////////////
	// Protected methods
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	createTableModel:	creates and returns the appropriate table model.
	 */
	protected AbstractStatusTableModel createTableModel()
	{
		return (new PolicyStatusTableModel(m_objectType));
	}


	/*
	 *	getDetailsOE:	returns the object entry of the object to show
	 *					in the details snapin.
	 */
	protected ObjectEntry getDetailsOE(StatusItem item)
	{
		ObjectEntry oe = null;

		// On a policy page (type 1) the rows are handhelds, so the default details lookup applies.
		// Otherwise the row's entry is a policy and details go to its first association.
		if (m_objectType == 1)
		{
			// show the handheld's details
			oe = super.getDetailsOE(item);
		}
		else
		{
			// this is the object entry of the policy
			ObjectEntry pOE = item.m_objectEntry;

			// get the NSObject
			ZFHObject pol = new ZFHObject(pOE);
			// If reading the policy fails, the trace is printed and null is returned.
			try
			{
				pol.getNSObject();

				// get the associations
				ObjectEntry[] associations = pol.getOEAttr("zenpolAssociation");
				// A policy with no associations also yields null.
				if (associations != null && associations.length > 0)
				{
					// use the first association
					oe = associations[0];
				}
			}
			catch(SPIException e)
			{
				// error getting the object
				e.printStackTrace();
			}
		}

		return oe;
	}


	/*
	 *	actionButtonPressed:	Do the right thing when the action button
	 *							is pressed.
	 */
	protected void actionButtonPressed()
	{
	}


	/*
	 *	viewEvents:	brings up a View Events dialog for the object
	 *				represented by the specified StatusItem.
	 */
	protected void viewEvents(StatusItem item)
	{
		String sourceName = "";			// source object name
		String handheldName = "";		// handheld name
		String userName = null;			// user name from user object

		NDSNamespace namespace = m_sourceObject.getNamespace();

		// get the source ID and handheld/device IDs
		int sourceID = item.m_sourceID;
		int deviceID = item.m_deviceID;

		// get the name of the user, if any
		if (item.m_typedUserName != null)
			userName = NameUtil.getDisplayName(NameUtil.parseTypedName(item.m_typedUserName));

		// User page: the source name is the current filter selection's text, or empty when nothing
		// is selected.
		if (m_objectType == 8)
		{
			// get the display name from the status item
			handheldName = item.m_displayName;

			// get the string from the currently selected container item
			FilterListItem fli = getCurrentFilterItem();
			if (fli == null)
			{
				// no handhelds are filtered
				sourceName = "";
			}
			else
				sourceName = fli.m_itemString;
		}
		else
		{
			// get the distinguished name of the handheld
			if (m_objectType == 4)
			{
				// we need the distinguished name
				sourceName = namespace.getUnrootedName(m_sourceObject.getObjectEntry());

				// get the display name from the status item
				handheldName = item.m_displayName;
			}
			else
			{
				// else the status item holds the handheld name
				if (item.m_objectType == 4)
					sourceName = item.m_displayName;
				else
				{
					// otherwise use the typed object name
					sourceName = NameUtil.getDisplayName(NameUtil.parseTypedName(item.m_typedObjectName));
				}

				// use the translated type name of the source object
				handheldName = shell.getTranslatedString(NDSNamespace.name, m_sourceObject.getObjectEntry().getObjectType().getName());
			}
		}

		// create a View Events modal dialog
		boolean bShowDeviceAssociation = (!item.isServerItem() && item.m_objectType != 6);
		ViewEventDlg dialog = new ViewEventDlg(parentFrame, m_statusTableModel.getHostInfo(),
			statusview.getString(item.isServerItem() ? "VIEW_EVENT_SERVER_LABEL" : "VIEW_EVENT_HANDHELD_LABEL"),
			statusview.getString("VIEW_EVENT_POLICY_LABEL"), bShowDeviceAssociation);
		// IDs and names are set before show() displays the dialog.
		dialog.setObjectIDs(sourceID, deviceID);
		dialog.setObjectNames(sourceName, handheldName, userName);
		dialog.show();
	}


	/*
	 *	checkUserRights:	find out if the user has write rights to the
	 *						selected object
	 */
	protected void checkUserRights()
		throws SPIException
	{
		// get the object entry for the selected object
		ObjectEntry parentOE = nsObj.getObjectEntry();

		// get the namespace
		NDSNamespace namespace = (NDSNamespace)parentOE.getObjectType().getNamespace();

		// get the object entry for the authenticated user
		ObjectEntry authOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(parentOE);

		// get the property name
		String propName = "zfhPolicyData";
		// Handheld and user pages check rights on the association property. Other pages check the
		// policy data property.
		if (m_objectType == 4 || m_objectType == 8)
		{
			// check for policy assocation
			propName = "zenpolAssociation";
		}

		// get the property's effective rights
		m_rights = namespace.getPropertyEffectiveRights(parentOE, authOE, new String[] {propName});
		// Only one property is requested, so only the first rights entry is read.
		m_canRead = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}
}
