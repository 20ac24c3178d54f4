/*
 * Creates workstation objects. It validates the proposed name before creation, and after creation
 * it sets the account control bits, joins the domain, adds the object to the domain child with RID
 * 513 when one exists, sets the initial password, and renames the object to upper case. Each
 * post-creation step has its own try block, so a failure in one step does not stop the later
 * steps.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;

public final class WorkstationCreatorSnapinPanel
						extends MemberCreatorSnapinPanel
{
	private Shell shell;
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The shell is kept for the view refresh after the rename in onPostCreate.
		this.shell = info.getShell();
		
		return super.initSnapin(info, Domain.getString("WS_CREATOR_SNAPIN_NAME"), Domain.getString("WS_CREATOR_SNAPIN_DESC"));
	}
	
	public boolean canCreate()
	{
		try
		{
			// The '$' suffix check comes first, so a name without it is rejected before any length
			// test.
			if (!objectName.endsWith("$"))
			{
				throw new NDS4NTException("WS_NAME_ERROR");
			}
			
			Integer maxLength = (Integer)Domain.getObject("WS_NAME_MAX_LENGTH");
			if (objectName.length() > maxLength.intValue())
			{
				throw new NDS4NTException("WS_NAME_TOO_LONG", new Object[] {maxLength});
			}

			// Once the '$' suffix is confirmed, length 1 means the name is only "$".
			if (objectName.length() == 1)
			{
				throw new NDS4NTException("WS_NAME_TOO_SHORT");
			}
			
			String invalidChars = Domain.getString("WS_NAME_INVALID_CHARS");
			// Reports the first character found in the localized invalid-character set, as a
			// one-character substring.
			for (int i = 0; i < objectName.length(); i++)
			{
				if (invalidChars.indexOf(objectName.charAt(i)) >= 0)
				{
					throw new NDS4NTException("WS_NAME_CONTAINS_INVALID_CHARS", new Object[] {objectName.substring(i, i + 1)});
				}
			}
			
			// Both names are set before the base check: "PC01$" gives {"PC01$", "PC01"}.
			checkNames = new String[] {objectName, objectName.substring(0, objectName.length() - 1)};

			return super.canCreate();
		}
		catch (NDS4NTException e)
		{
			e.display();
		}
		
		return false;
	}
	
	
	
	public void onPostCreate(ObjectEntry oe)
	{
		try
		{
			ObjectWrapper thisObj = new ObjectWrapper(oe);
			
			// set the account control bits
			thisObj.addAttributeValue("IWS:Account Control",
				new LongValue(NDSSyntax.SYN_INTEGER, 128L));

			// join the domain
			DomainMember domainDM = new DomainMember(domainObject.getDN(), 513L);
			// The membership value pairs the domain DN with 513.
			thisObj.addAttributeValue("IWS:Domain Membership", domainDM.getValueList());

			// add the workstation to the domain's group with RID 513, if it exists
			ObjectWrapper primaryObj = domainObject.findChildByRID(513L);
			// The group-related values are written only when findChildByRID finds a child;
			// otherwise the workstation keeps only its domain membership.
			if (primaryObj != null)
			{
				// Two-way link: the group receives the workstation DN with the workstation's RID,
				// and the workstation receives the group DN with 513.
				domainDM = new DomainMember(thisObj.getDN(), objectRID);
				primaryObj.addAttributeValue("IWS:Member", domainDM.getValueList());
				
				domainDM = new DomainMember(primaryObj.getDN(), 513L);
				thisObj.addAttributeValue("IWS:Group Membership", domainDM.getValueList());
			}
		}
		catch (Exception e)
		{
			// membership setup failures are ignored
		}

		try
		{
			/**
			 * the initial workstation password is its name
			 * without the trailing '$', in lower case
			 */
			String wsPassword = objectName.substring(0, objectName.length() - 1).toLowerCase();
			// For example, "PC01$" gives the password "pc01"; a failure is shown to the user, and
			// the rename step still runs.
			NDS4NTUtility.setNTPassword(oe.getFullName(), wsPassword);
		}
		catch (NDS4NTException ex)
		{
			ex.display();
		}
		
		
		try
		{
			// Renames only when upper-casing changes the name, and refreshes the current view so
			// the new name is shown.
			String newName = oe.getName().toUpperCase();
			
			if (!oe.getName().equals(newName))
			{
				((AdminNamespace)namespace).rename(oe, newName);
				shell.refreshCurrentView();
			}
		}
		catch (SPIException ex)
		{
			Domain.displayErrorMsg(this, ex.getLocalizedMessage());
		}
		catch (SnapinVetoException ex)
		{
			ex.printStackTrace();
		}
	}
}
