/*
 * Supplies the console view that lists the currently active alarms for a ManageWise domain.
 * getView is the entry point. It records the view context, asks the base class for the list
 * component and attaches listeners. It then wraps the component in a started AlarmViewPanel and
 * registers that panel with the MWServer object that MWDomain returns for this server. The enable
 * flags report handle, own, jump and detail box as on and delete as off, and AlarmListPopupMenu
 * reads them to build its menu. Snapins are offered only when the current role permits viewing
 * active alarms for the selected object.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapins.AtlasSn;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;

public class ActiveAlarmView
        extends AbstractAlarmQueryView
{
    /**
     * Returned by getParentUniqueID as this view's parent identifier.
     */
    static final String ACTIVEALARMVIEW_SNAPINID="ActiveAlarm";
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.ActiveAlarmViewBundle";
    /**
     * Replaced on every getView call. getAlarmViewPanel therefore returns the panel built most
     * recently, or null before the first view.
     */
    transient AlarmViewPanel activeap;
    /**
     * Assigned only in getView. isAContainer dereferences it, so it needs getView to have run
     * first.
     */
    transient ViewSnapinContext theContext;
    AtlasNode an;

    public boolean initSnapin(InitSnapinInfo isi)
    {

        super.initSnapin(isi);
        return true;

    }

    public String getNamespace(){
        return ManagewiseView.NAMESPACE_UNIQUE_ID;
    }
    public String getContainer(){
        return "Directory";
    }
    /**
     * Returns true only when the tree's selection namespace is an AtlasSn and the selected entry's
     * type name is exactly "segment", compared case-sensitively. A null entry or any other
     * namespace gives false.
     */
    public boolean isAContainer(){

        if (super.shell.getTreeSelectionNamespace() instanceof AtlasSn){

            ObjectEntry oe = theContext.getObjectEntry();

            if(oe != null){
                if(oe.getObjectType().getName().equals("segment")){
                    return true;
                }
                else{
                    return false;
                }
            }
            else{
                return false;
            }

        }
        else{

            return false;

        }


    }
    public String getDisplayableName(String name){
        return name;
    }
    public boolean enableHandled()
    {
        return true;

    }

    public boolean enableOwned()
    {
        return true;

    }

    public boolean enableDeleted()
    {
        // Returning false keeps the Delete item out of the popup that AlarmListPopupMenu builds
        // for this view.
        return false;
    }

    public boolean enableJumped()
    {
        return true;
    }

    public boolean enableDetailedBox()
    {
        return true;
    }

    protected AlarmViewPanel getAlarmViewPanel()
    {
        return activeap;
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        // Casts the context to ViewSnapinContext, so any other context type throws
        // ClassCastException. The answer comes from the role permission for the selected entry.
        boolean retVal = CurrentRoleService.isViewActiveAlarmTaskEnabled(
                ((ViewSnapinContext)context).getObjectEntry());

        return retVal;
    }

    // skip if doSnapinsExists returns false
    public Snapin[] getSnapins(Scope scopeObj, SnapinContext context)
    {
        // Returns null rather than an empty array when the role check fails. Otherwise the base
        // class builds the snapins.
        if(doSnapinsExist(scopeObj, context))
            return super.getSnapins(scopeObj, context);
        else
            return null;
    }

    /**
     * Uses the runtime class's fully qualified name, here
     * "com.novell.managewise.am.snapins.ActiveAlarmView".
     */
    public String getSerializeFileName()
    {
        return this.getClass().getName();
    }

    public String getMWTableSnapinName()
    {
        // ResourceBundle caches loaded bundles, so repeated lookups are inexpensive. A missing key
        // throws MissingResourceException.
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("ActiveAlarmViewName");
    }

    public String getMWTableViewMenuName()
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("ActiveAlarmMenuName") ;
    }

    public String getSnapinDescription()
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("ActiveAlarmViewDescription");

    }


    public Component getView(ViewSnapinContext context){

        // Stored first so that isAContainer and the other context-based calls can use it once the
        // view exists.
        theContext = context;
        Component retVal = null;
        retVal = super.getListComponent(context);
        addListeners();
        // The server address is passed as both the first and the second argument, followed by the
        // domain login name.
        MWServer mws = MWDomain.getMWServer(getMWServerIPorDNSAddress(),
                                            getMWServerIPorDNSAddress(),
                                            getMWServerDomainLoginName());
        activeap = null;
        activeap = new AlarmViewPanel(getMWDomainName(),
                                      getMWServerIPorDNSAddress(),
                                      retVal,
                                      super.shell);
        // This cast assumes the base list component is a JComponent. Any other Component type
        // throws ClassCastException here.
        activeap.jComp= (JComponent)retVal;
        activeap.createComponents();
        activeap.start();
        // The server object ends up holding the newest panel. A later getView call replaces this
        // registration.
        mws.setActiveAlarmViewPanel(activeap);
        return (activeap);

    }

    public String getParentUniqueID()
    {
        return ACTIVEALARMVIEW_SNAPINID;
    }
}
