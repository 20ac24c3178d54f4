package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;

import java.awt.Component;
import java.util.ResourceBundle;

/**
 * Displays a panel that summarizes alarm info
 */

public class AlarmSummaryView
    implements ViewSnapin, ViewSnapinRev2, DynamicSnapin
{

    public static final String ALARMSUMMARYVIEW_SNAPINID             = "AlarmSummary";
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmSummaryViewBundle";

    transient Shell shell = MainShell.getInstance();
    transient ViewSnapinContext theContext = null;
    transient AlarmSummaryViewPanel summaryPanel = null;
    transient AtlasNode an;


    public AlarmSummaryView()
    {
    }


    /*********************************************************************************************
    *  Snapin interface implementations
    *********************************************************************************************/

    /**
        This method provides a means of retrieving a ViewSnapin's Name.
        @return    Resource String pulled from the Resource Bundle
    */
    public String getSnapinName()
    {
        // The bundle is looked up on every call instead of being kept in a field.
        ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        return (bundle.getString("AlarmSummaryViewName"));
    }


    /**
        This method provides a means of retrieving a ViewSnapin's Description.
        @return    Resource String pulled from the Resource Bundle
    */
    public String getSnapinDescription()
    {
        ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        return (bundle.getString("AlarmSummaryViewDescription"));
    }

    /**
        This method provides a means of retrieving a ViewSnapin's unique ID.
        @return    The unique ID for this ViewSnapin
    */
    public String getUniqueID()
    {
        return(ALARMSUMMARYVIEW_SNAPINID);
    }

    /**
        This method provides a means of specifying the menu items to be used for this view snapin.
        @return    Resource string pulled from the Resource Bundle that defines the menu items.
    */
    public String getViewMenuName()
    {
        ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        return(bundle.getString("AlarmSummaryMenuName"));
    }

    /**
        This method takes the InitSnapinInfo from the Shell
        so that it can be used by this snapin to access system information.
        @param info  used to determine the details of the console.
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // The cast requires the shell to supply a ViewSnapinContext here.
        theContext = (ViewSnapinContext)info.getSnapinContext();
        return(true);
    }


    public Component getView(ViewSnapinContext viewSnapinContext)
    {
        // Store the context first: the address, domain and login helpers all read the object entry
        // from theContext, so calling them before this line would use the context from initSnapin
        // or a previous view.
        theContext = viewSnapinContext;
        // The server host name is passed as both of the first two arguments.
        MWServer mwServer =  MWDomain.getMWServer(getMWServerIPorDNSAddress(), getMWServerIPorDNSAddress(), getMWServerDomainLoginName());
        summaryPanel = new AlarmSummaryViewPanel(getMWDomainName(),getMWServerIPorDNSAddress(), shell);
        // The server is handed the new panel, so each getView call replaces the panel it holds.
        mwServer.setAlarmSummaryViewPanel(summaryPanel);
        return summaryPanel;

    }

    public void refresh()
    {
        // Requires that getView has already run; summaryPanel stays null until then.
        summaryPanel.refresh();
    }

    public void setInactive( Component component )
    {
    }

    public void shutdownSnapin()
    {
        // The null check covers a snapin that was shut down without ever building its view.
        if( summaryPanel != null )
        {
            // Periodic refreshing is turned off before the panel disconnects.
            summaryPanel.setRefreshFlag(false);
            summaryPanel.disconnect();
        }
    }

    /*********************************************************************************************
    *  DynamicSnapin interface implementations
    *********************************************************************************************/

    public boolean doSnapinsExist( Scope scope, SnapinContext context )
    {
        // The context is assumed to be a ViewSnapinContext; any other kind fails the cast with a
        // ClassCastException.
        return  CurrentRoleService.isViewAlarmSummaryTaskEnabled( ((ViewSnapinContext)context).getObjectEntry() );
    }

    public Snapin[] getSnapins( Scope scope, SnapinContext context )
    {
        if( doSnapinsExist(scope, context) )
        {
        	Snapin[] snapins = new Snapin[1];
            // The shell receives this same instance, so the context and panel fields are shared by
            // every use of it.
            snapins[0] = this;
            return (snapins);
        }
        else
        	return( null );
    }

    /*********************************************************************************************
    *  Misc functions
    *********************************************************************************************/


    protected String getMWServerIPorDNSAddress()
    {
        return CurrentRoleService.getMWServerHostName( theContext.getObjectEntry() );
    }

    protected String getMWDomainName()
    {
        return CurrentRoleService.getMWDomainName( theContext.getObjectEntry() );
    }

    protected String getMWServerDomainLoginName()
    {
        return CurrentRoleService.getMWServerLoginUserName( theContext.getObjectEntry() );
    }
}
