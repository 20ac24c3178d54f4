/*
 * An AdminPage for a policy snapin that keeps default behaviour. Reading, layout and rights checks
 * do nothing, saveData always reports success, and getHandledAttributeNames returns null.
 * getSnapin casts the inherited pageSnapin to PolicyPageSnapin.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;

public class PolicyPage extends AdminPage
{

	public PolicyPage( InitSnapinInfo info, PolicyPageSnapin pageSnapin, NSObject obj )
	{
		super(info, pageSnapin, obj);
	}

	public PolicyPageSnapin getSnapin()
	{
		return (PolicyPageSnapin)super.pageSnapin;
	}

	public void layoutControls()
	{
	}

	public void fixFocus()
	{
		super.fixFocus();
	}

	public void checkRights()
	{
	}

	public void enableBasedOnRights()
	{
	}

	protected PropertyBook getPropertyBook()
	{
		return super.propertyBook;
	}

	public String[] getHandledAttributeNames()
	{
		return null;
	}

	protected void readData()
	{

	}

	public boolean saveData()
	{
      	return true;
	}


}
