/*
 * Passes the console's help and save checks on to the AbstractPolicyPage held in thePanel, so
 * saving is allowed only when that page's validatePage accepts it.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.shared;

import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public abstract class AbstractPolicyPageSnapin extends AbstractProductPageSnapin
{

	public AbstractPolicyPageSnapin()
	{
		super();
	}


	/* (non-Javadoc)
	 * @see com.novell.admin.common.snapins.AdminPageSnapin#showHelp()
	 */

	public void showHelp()
	{
		if (thePanel != null)
			((AbstractPolicyPage)thePanel).showHelp();
	}


	public boolean canSave()
	{
		return(((AbstractPolicyPage)thePanel).validatePage());
	}
}
