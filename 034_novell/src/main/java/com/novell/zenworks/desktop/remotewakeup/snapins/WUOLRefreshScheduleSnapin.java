/*
 * Builds the policy schedule page. initSnapin resolves four texts from the bundle before calling
 * the base init. If the base init succeeds, it copies them into the base fields and creates a
 * SchedulePagePanel bound to POLICY_ATTRIBUTE. showHelp opens a fixed help topic over the shell
 * frame.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;

import java.util.ResourceBundle;

public class WUOLRefreshScheduleSnapin extends AdminPageSnapin implements WUOLServiceConsoleConstants
{
	private static final int MISSING_RESOURCE = 1;
	
    public WUOLRefreshScheduleSnapin()
    {
    }

    public boolean hasHelp()
    {
        return true;
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
    	String refreshTabName = null;
    	String refreshMenuName = null;
    	String refreshSnapinName = null;
    	String refreshSnapinDescription = null;
    	
        // The lookups run before super.initSnapin, so the texts are ready once the base accepts. A
        // failure in any one of the four replaces all four with defaults, including ones already
        // read.
        try {
            ResourceBundle refRes = ResourceBundle.getBundle(
                                WUOL_RESOURCE_BUNDLE );
            refreshTabName =  refRes.getString( REFRESH_TAB_NAME );
            refreshMenuName = refRes.getString( REFRESH_MENU_NAME );
            refreshSnapinName =  refRes.getString( REFRESH_SNAPIN_NAME );
            refreshSnapinDescription = refRes.getString( REFRESH_DESCRP );
        }
        catch (Exception e ) {           
            refreshTabName = DEFAULT_REFRESH_TAB_NAME;
            refreshMenuName = DEFAULT_REFRESH_MENU_NAME;
            refreshSnapinName = DEFAULT_REFRESH_SNAPIN_NAME;
            refreshSnapinDescription = DEFAULT_REFRESH_DESCRP;
            
        }

        // When the base init fails, nothing is assigned and no panel is built.
        if ( super.initSnapin( info ) )
        {
            super.tabName = refreshTabName;
            super.menuName = refreshMenuName;
            super.snapin_name = refreshSnapinName;
            super.snapin_description = refreshSnapinDescription;

            // Passes these three values to the schedule panel as help IDs.
            int helpID[] = new int[3];
            helpID[0] = 3;
            helpID[1] = 5;
            helpID[2] = 6;

            // snapin_description is passed after its assignment just above, so the panel gets the
            // resolved text.
            super.thePanel = new SchedulePagePanel( super.info,this, super.nsObj,POLICY_ATTRIBUTE, 
                                        helpID, snapin_description,
			                                0);
            return true;
        }
        return false;
    }

    /**
     * Calls initSnapin with a null info; the outcome depends on how the base handles null.
     */
    public static void main(String args[])
    {
        (new WUOLRefreshScheduleSnapin()).initSnapin(null);
    }

    /**
     * Unlike the target list page, the help is parented to the shell frame, not a property book
     * dialog.
     */
    public void showHelp() {
        shell.launchHelp("novellzenrmgt", "WOL_policyschedule", shell.getShellFrame() );
    }
}
