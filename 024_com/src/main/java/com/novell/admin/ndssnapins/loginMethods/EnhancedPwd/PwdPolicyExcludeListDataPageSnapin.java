/*
 * Adds the exclude-list page to the password policy tab of a login method object. initSnapin sets
 * the tab, menu and name strings, then builds the page only if the object's method identifier
 * matches the Enhanced Password method. saveData later hands saving to that page.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.security.japi.nmas.NMASUtil;

import java.util.Enumeration;

public final class PwdPolicyExcludeListDataPageSnapin
extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		if(super.initSnapin(initInfo) == false) { return false; }
		tabName              = PwdPolicy.getString("PWD_PLCY_PW_POLICY_TAB");
		menuName             = PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_MENU");
		snapin_name          = PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_NAME");
		snapin_description   = PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_DESC");
        // return false if this is not Enhanced Pwd method
        if (!isEnhancedPwdMethod())
        {
            return false;
        }

		// The panel is built only after the check, so thePanel stays unset whenever initSnapin
		// returns false.
		thePanel = new PwdPolicyExcludeListDataPage(info, this, nsObj);
		return true;
	}

    private boolean isEnhancedPwdMethod()
    {
        // Decodes only the first value of the attribute and compares it with MethodID[0]; a
        // missing attribute, or one without values, gives false.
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
		return ((PwdPolicyExcludeListDataPage)thePanel).savePwdPolicyExcludeListData();
	}

	public void showHelp()
	{
		shell.launchHelp("novellenhancedpwd","cs_enhanced_pwd_pwpolicy_exclude",null);
	}

}
