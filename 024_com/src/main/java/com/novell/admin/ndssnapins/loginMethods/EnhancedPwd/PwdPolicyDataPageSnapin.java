/*
 * Registers the enhanced password policy page with the console. initSnapin fills in the tab, menu,
 * name and description text, and creates a PwdPolicyDataPage only when the object's method
 * identifier matches the enhanced password method. saveData hands the save to that page, and
 * showHelp opens the page's help topic.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.security.japi.nmas.NMASUtil;

import java.util.Enumeration;

public final class PwdPolicyDataPageSnapin extends AdminPageSnapin 
{
    public boolean initSnapin( InitSnapinInfo info )
    {
        if( ! super.initSnapin( info ) ) return false;
        tabName = PwdPolicy.getString( "PWD_PLCY_PW_POLICY_TAB" );
        menuName = PwdPolicy.getString( "PWD_PLCY_PW_POLICY_MENU" );
        snapin_name = PwdPolicy.getString( "PWD_PLCY_PW_POLICY_NAME" );
        snapin_description = PwdPolicy.getString( "PWD_PLCY_PW_POLICY_DESC" );

        // For any other login method the snapin is refused; the text fields above are already set,
        // but no page is created.
        if (!isEnhancedPwdMethod() ) return false;

        thePanel = new PwdPolicyDataPage( super.info, this, nsObj );

        return true;
    }

    /**
     * Reads the first value of the object's "SAS:Method Identifier" attribute, decodes it with
     * NMASUtil and compares it with the first entry of NmasPasswordPolicy.MethodID. A missing
     * attribute or one with no values gives false.
     */
    private boolean isEnhancedPwdMethod()
    {
        // verify that this is the enhanced password method
        ObjectAttribute methodId = 
            (NDSObjectAttribute)nsObj.getAttribute( "SAS:Method Identifier" );

        if ( methodId != null )
        {
            Enumeration components = methodId.getValueComponents();
            if ( components.hasMoreElements() )
            {
                HexValue hValue = (HexValue)components.nextElement();
                int id = NMASUtil.decodeMethodId( hValue.getValue() ).intValue();
                if ( id == NmasPasswordPolicy.MethodID[0] )
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean saveData()
    {
        // Depends on initSnapin having succeeded, because only then is thePanel a
        // PwdPolicyDataPage.
        return ( (PwdPolicyDataPage)thePanel ).savePwdPolicyData();
    }

    public void showHelp()
    {
        shell.launchHelp( "novellenhancedpwd", "cs_enhanced_pwd_pwpolicy_general",
            null );
    }
}
