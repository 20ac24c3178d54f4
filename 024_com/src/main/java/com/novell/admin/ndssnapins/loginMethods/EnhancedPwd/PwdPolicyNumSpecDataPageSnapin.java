/*
 * Adds the numeric and special-character page to the password policy tab of a login method object.
 * As with the exclude-list and expiration snapins, initSnapin first sets the display strings. It
 * then builds PwdPolicyNumSpecDataPage only if the object's method identifier is the Enhanced
 * Password one. saveData returns whatever that page's save method reports.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.security.japi.nmas.NMASUtil;

import java.util.Enumeration;

public final class PwdPolicyNumSpecDataPageSnapin
  extends AdminPageSnapin
{
       
  public boolean initSnapin(InitSnapinInfo initInfo)
  {
      if(super.initSnapin(initInfo) == false) { return false; }
      tabName              = PwdPolicy.getString("PWD_PLCY_PW_POLICY_TAB");
    menuName             = PwdPolicy.getString("PWD_PLCY_PW_POLICY_NUM_SPEC_MENU");
      snapin_name          = PwdPolicy.getString("PWD_PLCY_PW_POLICY_NUM_SPEC_NAME");
      snapin_description   = PwdPolicy.getString("PWD_PLCY_PW_POLICY_NUM_SPEC_DESC");
        // return false if this is not Enhanced Pwd method
        if (!isEnhancedPwdMethod())
        {
            // Returning false here, after the base class has succeeded, reports the snapin as not
            // initialized for objects of other login methods.
            return false;
        }
        thePanel = new PwdPolicyNumSpecDataPage(info, this, nsObj);
      return true;
  }

    private boolean isEnhancedPwdMethod()
    {
        // Only the first attribute value is checked; if the attribute is absent or empty, false is
        // returned.
        NDSObjectAttribute attr = (NDSObjectAttribute) nsObj.getAttribute("SAS:Method Identifier");
        if (attr != null)
        {
            Enumeration attrVals = attr.getValueComponents();
            if (attrVals.hasMoreElements())
            {
                HexValue val = (HexValue)attrVals.nextElement();
                int valNum = NMASUtil.decodeMethodId(val.getValue()).intValue();

                if (NmasPasswordPolicy.MethodID[0] == valNum)
                {
                    return true;
                }
            }
        }
        return false;
    }

  public boolean saveData()
  {
      return ((PwdPolicyNumSpecDataPage)thePanel).savePwdPolicyNumericAndSpecialData();
  }

  public void showHelp()
  {
      shell.launchHelp("novellenhancedpwd","cs_enhanced_pwd_pwpolicy_numeric",null);
  }
  
} // END: class PwdPolicyNumSpecDataPageSnapin
