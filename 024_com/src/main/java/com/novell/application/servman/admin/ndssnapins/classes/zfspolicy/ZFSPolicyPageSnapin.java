/*
 * Adds a status page to a policy object. Once base initialization succeeds, the page declines if
 * isMOD() is true or the licensing check fails. Otherwise it takes its tab, menu, name and
 * description from Res and installs a StatusPanel with the server console button hidden. showHelp
 * opens a fixed help topic.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.ui.statuspanel.StatusPanel;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ZFSPolicyPageSnapin extends AdminPageSnapin
{
  public ZFSPolicyPageSnapin()	{ } // Empty

  public boolean initSnapin( InitSnapinInfo info )
  {
    boolean init = super.initSnapin( info );

    if (init)
    {
      if( super.isMOD() )
      {
        return false;
      }

      // check if the licensing is OK
      if( !ZENLicensing.checkLicensingFromC1WithNag( shell, nsObj, 2 ) )
      {
        return false;
      }

      tabName = Res.getString( "generalKey" );
      menuName = Res.getString( "statusKey" );

      snapin_name = Res.getString( "policyPageNameKey" );
      snapin_description = Res.getString( "policyPageDesKey" );

      // The panel is stored in the inherited field as its base type, so it is cast back to reach
      // setHideServerConsole.
      thePanel = new StatusPanel( super.info, this, nsObj, false);
      // Set option to hide the Server Console button
      ((StatusPanel)thePanel).setHideServerConsole();

      return true;
    }

    return false;
  }

  public void showHelp()
  {
	shell.launchHelp( "novellzfspolicies", "zfspolicy" );
  }
}
