package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.security.japi.nmas.NMASUtil;

import java.util.Enumeration;

/**
 * @see		com.novell.admin.common.snapins.AdminPageSnapin
 * @see		com.novell.admin.common.snapins.Snapin
 */
public final class PwdPolicyRestrictionDataPageSnapin 
	extends AdminPageSnapin {

	/**
  * Supplies snapin initialization information.
	*
	* @param info instance of the snapin initialization class.
  * @return boolean, set to true if successfully initialized
  */
  public boolean initSnapin(InitSnapinInfo info) {
	  
    if (super.initSnapin(info)) {
      
      tabName = 
        PwdPolicy.getString("PWD_PLCY_PW_POLICY_TAB");
      menuName =
        PwdPolicy.getString("PWD_PLCY_RESTRICTION_MENU");
      snapin_name = 
        PwdPolicy.getString("PWD_PLCY_RESTRICTION_NAME");
      snapin_description = 
        PwdPolicy.getString("PWD_PLCY_RESTRICTION_DESC");
      
      // Display strings are set first. Returning false for objects that do not use the enhanced
      // password method means no page is created for them.
      if(!isEnhancedPwdMethod()){ return false;}
      
      thePanel = new PwdPolicyRestrictionDataPage(
        super.info, this, nsObj);
      
      return true;
    }
    else {
      return false;
    }    
  } // end initSnapin(InitSnapinInfo info) 
  
  /**
   * False when the attribute is missing or has no values. Otherwise the result depends only on
   * whether the first value decodes to MethodID[0].
   */
  private boolean isEnhancedPwdMethod(){
  	boolean enhancedPwdMethod = false;
  	NDSObjectAttribute methodAttr = 
			(NDSObjectAttribute)nsObj.getAttribute("SAS:Method Identifier");
		if ( methodAttr != null )
		{
			// Only the first method identifier value is checked
			for ( Enumeration e = methodAttr.getValueComponents();	e.hasMoreElements(); )
			{
				HexValue hex = (HexValue)e.nextElement();
				int id = NMASUtil.decodeMethodId( hex.getValue() ).intValue();
				if ( id == NmasPasswordPolicy.MethodID[0] )
					return true; 
				else
					return false; 
			}
		}
		return enhancedPwdMethod;
  }
  
  public boolean saveData(){
  	// Relies on initSnapin having created thePanel. The page's own saveData writes nothing, so
  	// saving happens only through this call.
  	return ((PwdPolicyRestrictionDataPage)thePanel).savePwdPolicyData();
  }
	// Implement this to extend the base implementation of the Help menu
  public void showHelp() {
    shell.launchHelp("novellenhancedpwd", "cs_enhanced_pwd_pwpolicy_restrictions", null);
  } // end showHelp()
}
