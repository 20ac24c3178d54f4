/*
 * Supplies the console view that lists alarm history for a ManageWise domain. All instances share
 * one static AlarmHistoryDataModel. getDataModel creates and starts it on first use, and
 * shutdownSnapin stops and discards it so the next use builds a new one. getView records the
 * context and gets the list component from the base class. It then builds and starts an
 * AlarmViewPanel, registers the panel with the MWServer, and only afterwards attaches listeners.
 * Delete is offered only when the role permits it for the current entry, and handle is never
 * offered. Snapins are gated by the role check for viewing alarm history.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.ui.datamodel.AbstractAlarmQueryDataModel;
import com.novell.managewise.am.ui.datamodel.AlarmHistoryDataModel;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class AlarmHistoryView extends AbstractAlarmQueryView{
  static final String SNAPINID = "AlarmHistory";
  public static final String RESOURCE_BUNDLE_NAME =
                                        "com.novell.managewise.am.resource.AlarmHistoryViewBundle";
  public static final String SNPIN_NAME_RESOURCE_ID = "AlarmHistoryViewName";

  /**
   * Static, so one model serves every instance in the JVM. Shutting down any instance clears it
   * for all of them.
   */
  static transient AlarmHistoryDataModel  dataModel = null;
  transient AlarmViewPanel        historyap;
  transient ViewSnapinContext     theContext;
  AtlasNode an;

  public boolean initSnapin(InitSnapinInfo isi){

        super.initSnapin(isi);
        return true;

    }

    public String getNamespace(){
        return ManagewiseView.NAMESPACE_UNIQUE_ID;
    }
    public String getContainer(){
        return "Page";
    }
    /**
     * Returns true only for an AtlasSn tree selection whose entry type name is exactly "segment".
     * It dereferences theContext, so getView must have run first.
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

    public String getDisplayableName(String realName){
        return realName;
    }
    public boolean enableHandled()
    {
        return false;
    }

    public boolean enableOwned()
    {
        return true;
    }

    /**
     * Reads theContext, which getView sets. AlarmListPopupMenu calls this while building its
     * items.
     */
    public boolean enableDeleted()
    {
        return CurrentRoleService.isDeleteAlarmTaskEnabled(
                     theContext.getObjectEntry());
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
        return historyap;
    }

    /**
     * The first call creates the shared model from the domain, server address, filter and sort
     * settings, plus the fixed value 300, and starts it. Later calls return the same object until
     * shutdownSnapin clears it. If start throws AMException, a message box is shown, but the model
     * stays assigned, so later calls return it without retrying the connection.
     */
    protected AbstractAlarmQueryDataModel getDataModel()
    {
        if( AlarmHistoryView.dataModel == null){
            AlarmHistoryView.dataModel =

                            new AlarmHistoryDataModel(
                                    getMWDomainName(),
                                    getMWServerIPorDNSAddress(),
                                    300,
                                    getAlarmFilter(),
                                    getAlarmSortProperties());

            // The shell frame is fetched before starting the model so it can parent the error
            // dialog.
            JFrame shellFrame = super.shell.getShellFrame();
            try{
                AlarmHistoryView.dataModel.start();
            } catch(AMException e){
                String msg = "Could not connect to Alarm Manager at " +
                             getMWServerIPorDNSAddress();
                NMsgBox nmb = new NMsgBox(shellFrame, "Alarm Manager", msg,
                                          3);
                nmb.launch();
            }

        }

        return (AlarmHistoryView.dataModel);
    }

    public void setInactive(Component compo){

    }

    public String getSerializeFileName()
    {
        return this.getClass().getName();
    }

    public String getMWTableSnapinName()
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(SNPIN_NAME_RESOURCE_ID);
    }

    public String getMWTableViewMenuName()
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("AlarmHistoryMenuName") ;
    }

    public String getSnapinDescription()
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("AlarmHistoryViewDescription");

    }

    /**
     * The base class shuts down first. A failure to stop the model is ignored, and the static
     * reference is still cleared, so the next getDataModel call starts a fresh model.
     */
    public void shutdownSnapin()
    {
        super.shutdownSnapin();
        if( AlarmHistoryView.dataModel != null){
            System.out.println("Shuting down the Alarm History data model");
            try{
                AlarmHistoryView.dataModel.stop();
            }
            catch(AMException e){
                // ignore
             }
            AlarmHistoryView.dataModel = null;
        }
    }

    public Component getView(ViewSnapinContext context){
        theContext = context;

        Component retVal = null;

        retVal = super.getListComponent(context);

        MWServer mws = MWDomain.getMWServer(getMWServerIPorDNSAddress(),
                                            getMWServerIPorDNSAddress(),
                                            getMWServerDomainLoginName());
        historyap = mws.getAlarmHistoryViewPanel();
        // A new panel is built on every call, wrapping the freshly created list component.
        historyap = new AlarmViewPanel(getMWDomainName(),
                                       getMWServerIPorDNSAddress(),
                                       retVal,
                                       super.shell);
        // Assumes the base list component is a JComponent; any other type throws
        // ClassCastException.
        historyap.jComp= (JComponent)retVal;
        historyap.createComponents();
        historyap.start();
        // Registers this panel so the server object holds the newest history panel.
        mws.setAlarmHistoryViewPanel(historyap);
        // Listeners are attached only after the panel is built and started.
        addListeners();
        return historyap;
    }

    public boolean doSnapinsExist(Scope scopeOfContext, SnapinContext context)
    {
        // Casts to ViewSnapinContext and asks the role service whether history viewing is allowed
        // for the selected entry.
        boolean retVal = CurrentRoleService.isViewAlarmHistoryTaskEnabled(
                ((ViewSnapinContext)context).getObjectEntry());

        return retVal;
    }

    // skip if doSnapinsExists returns false
    public Snapin[] getSnapins(Scope scopeObj, SnapinContext context)
    {
        // Returns null, not an empty array, when the role check fails.
        if(doSnapinsExist(scopeObj, context))
            return super.getSnapins(scopeObj, context);
        else
            return null;
    }

    public String getParentUniqueID(){

        return SNAPINID;

    }

}
