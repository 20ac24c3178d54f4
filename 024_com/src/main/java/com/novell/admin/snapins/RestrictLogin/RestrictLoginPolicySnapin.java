/*
 * Registers the Restrict Login property page. Once the base snap-in initializes, it sets the tab,
 * menu, name and description and creates the page panel for the current object, and it answers
 * help requests with a fixed help topic.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RestrictLoginPolicySnapin extends AdminPageSnapin
{
  public RestrictLoginPolicySnapin()
  {
  }

  public boolean initSnapin(InitSnapinInfo info)
  {
    // If the base initialization fails, no panel is created and false is returned.
    if (super.initSnapin(info))
    {
    	super.tabName = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE);
   	  super.menuName = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE);
      super.snapin_name = "RestrictLoginPolicyExclusionsSnapin";
      super.snapin_description = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE_DESCRIPTION);
      super.thePanel = new RestrictLoginPanel(super.info, this, super.nsObj);
      return true;
     }
    else
      return false;
  }

  public boolean saveData()
  {
    return super.saveData();
  }

	/*
	 * Handle the help button request from the shell by launching
	 * the help topic for this page.
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellzfdmgmt","IDH_WS_RestLogin");
	}
}
