/*
 * Shows a live bar graph of the busiest stations seen by one monitored host interface.
 * showTopNStations opens a top-N session through HostTopNUtility. That utility calls back
 * topNReportAvailable with the chosen hosts. Each report rebuilds a GroupDataDefinition with one
 * bar per host, which reads the host's display name and a per-option counter rate over SNMP and
 * feeds them to the shared BarGraph. The controller listener must be set before any method reads
 * protocol properties, and getPanel must run before the graph is first built, because
 * createBarGraph lays the graph into that panel. destroyTopN and stopCalled end the session and
 * reset the selected option.
 */
package com.novell.managewise.lsm.dashboard;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.Bar;
import com.novell.managewise.lego.BarDataDefinition;
import com.novell.managewise.lego.BarGraph;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RateDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.MacToDisplayNameDataItem;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.hosttopn.HostTopNUtility;
import com.novell.managewise.lsm.hosttopn.HostandRate;
import com.novell.managewise.lsm.hosttopn.TopNClientInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class Stations implements TopNClientInterface, DataListener {

    /**
     * Set once createBarGraph has built the graph. showTopNStations and topNReportAvailable both
     * check it, so the graph and its bar array are built only on first use.
     */
    private boolean createBarGraphCalled = false;
    private LSMCache lsmCache;
        public static final int s_SHOW_TOPN = 1;
        HostTopNUtility hostTopNUtility;
        private ObjectEntry oe;
        private DashboardControllerListener intf;

        public Properties prop;
        public GroupDataDefinition gdd;

        int m_curOption = 1;

    /**
     * The top-N option now shown, from 1 to 7. -1 means no session is running, so the next
     * handleUserAction with any option starts one.
     */
    int m_subOption = -1;
        /**
         * The host interface index. It goes into the session request, the owner string and every
         * OID built in topNReportAvailable.
         */
        int m_hostInx = 1;
        int hostTopNCtrlInx;

    int m_hostTopNGrantedSize = -1;

    Vector v;

        /**
         * Passed to createTopNSession as the regular sample time, with initsampleTime below as the
         * first one.
         */
        int regularSamplesTime = 50;
        int initsampleTime = 2;
        /**
         * True while gdd holds bars from an earlier report, which must be closed and removed
         * before new ones are shown.
         */
        boolean canClose = false;
        BarGraph bg;
        JPanel dashboardPanel;
        JPanel p;
        /**
         * Eight slots, one per requested station, filled by position from each report.
         */
        Bar currentBars[];
        String agentadd;
        DashboardExceptionListener DashboardExceptionListener;
        DashboardView viewObj;
        private int dataLinkType = 1;
    private ResourceBundle strings;
        String strScreenName = "Dashboard Window";
        /**
         * Maximum length passed to LSMCache.buildOwnerString.
         */
        int ownerStrSize = 128;
        String ownerString;


        
                public Stations(DashboardExceptionListener DashboardExceptionListener, DashboardView viewObj, int dataLinkType, LSMCache lsmCache, 
                         ResourceBundle strings, ObjectEntry oe)
        {

                this.dataLinkType = dataLinkType;
                        this.DashboardExceptionListener= DashboardExceptionListener;
                        this.lsmCache = lsmCache;
                        // The utility gets this object as its client, so its reports and errors
                        // come back through topNReportAvailable and the error callbacks.
                        hostTopNUtility = new HostTopNUtility(this);

                        this.strings = strings;
                this.viewObj = viewObj;
                this.oe = oe;
        }

        public Stations()
        {
        }

        void getDashboardControllerListener(DashboardControllerListener dashboardControllerListener)
        {
                // Despite its name, this stores the listener. getProtocolProperties and every
                // error callback dereference it, so it must be called first.
                intf = dashboardControllerListener;
        }

        protected Properties getProtocolProperties()
        {
                // Refreshes the shared prop field as well as returning it.
                prop = intf.getProtocolProperties();
                return prop;
        }

        void setHostIndex(int hostidx)
        {
                m_hostInx = hostidx;
                // Must come before showTopNStations, which reads prop for the target address and
                // passes the index on.
                prop = getProtocolProperties();
        }

        /**
         * Creates a JPanel object onto which Hosts statistics graph will be drawn.
         * @return created JPanel object
         */
        JPanel getPanel()
        {
                // Kept in a field because createBarGraph later adds the graph to this panel.
                dashboardPanel = new JPanel();
                dashboardPanel.setBackground( Color.lightGray );
                dashboardPanel.setPreferredSize(new Dimension(100,100));
                return dashboardPanel;
        }

        /**
         * Switches the Top N view to another option.
         * <p>
         * @param subOption option to be used.
         */
        synchronized void handleUserAction(int subOption)
        {
                // Choosing the option already shown does nothing. destroyTopN resets m_subOption
                // to -1, so the new value must be stored after that call.
                if( m_subOption != subOption ){
                        destroyTopN();
                        m_subOption= subOption;
                        showTopNStations(subOption);
                }
        }


        synchronized void showTopNStations(int CurOption)
        {

                // TopN related variables
                int numberOfStations=8;

        ownerString = buildOwnerString();
                // Asks for eight stations for this option. loadString then expects the option to
                // be 1 to 7, since it indexes a seven-entry table with the option minus one.
                hostTopNUtility.createTopNSession(m_hostInx,CurOption,initsampleTime,regularSamplesTime,numberOfStations,
                                                  ownerString, (String)prop.get("TARGET_ADDRESS"), prop);
        // The graph is built here or in the first report, whichever comes first.
        if( !createBarGraphCalled )
                        createBarGraph();
                bg.setTitle(loadString(CurOption));
                bg.repaint();
        }

        /**
         * Call back which notifies availability of hosts.
         *
         */
        public void topNReportAvailable(Vector HostRateEntries)
        {
                // A null report is ignored and the current bars stay in place.
                if( HostRateEntries == null)
                        return;

        if( !createBarGraphCalled )
            createBarGraph();

                // Bars from the previous report are closed and removed before the new set is
                // built. The graph stays hidden until scaling is done below.
                if( canClose )
                {
                ((JComponent)bg).setEnabled(false);
                        ((JComponent)bg).setVisible(false);
                        gdd.close();
                        for( int cnt=0;cnt<currentBars.length; cnt++)
                                bg.removeBar( currentBars[cnt] );
                        canClose = false;
                }
                gdd = new GroupDataDefinition();
                canClose = true;
                gdd.setRefreshRate(5);

                // Options 1 to 4 get a 0 to 10000 scale with scale type false, and options 5 to 7
                // get a 0 to 100 scale with scale type true. Any other value keeps whatever scale
                // the graph last had.
                switch( m_subOption )
                {
                case 1:
                        bg.setScaleType(false);
                        bg.setScaleValues(0, 10000);
                        break;
                case 2:
                        bg.setScaleType(false);
                        bg.setScaleValues(0, 10000);
                        break;
                case 3:
                        bg.setScaleType(false);
                        bg.setScaleValues(0, 10000);
                        break;
                case 4:
                        bg.setScaleType(false);
                        bg.setScaleValues(0, 10000);
                        break;
                case 5:
                        bg.setScaleType(true);
                        bg.setScaleValues(0, 100);
                        break;
                case 6:
                        bg.setScaleType(true);
                        bg.setScaleValues(0, 100);
                        break;
                case 7:
                        bg.setScaleType(true);
                        bg.setScaleValues(0, 100);
                        break;
                default:
                        break;
                }
                bg.repaint();
                ((JComponent)bg).setVisible(true);

                // Each host's title OID is this base plus the host index, 6 and the host's address
                // suffix. For example, with m_hostInx 2 it becomes ".1.3.6.1.2.1.16.4.2.1.1.2.6."
                // followed by hostAddrOid. The cache then resolves the value read there to a
                // display name.
                StringBuffer base = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.1");

        gdd.setProtocolProperties(prop);

        MacToDisplayNameDataItem hostAddressDataItem = null;
        SnmpIdentifier titleIdentifier=null;
        Bar bar=null;
        SnmpIdentifier valueIdentifier=null;
        RateDataItem     rdi=null;

                for( int cnt=0;cnt<HostRateEntries.size(); cnt++)
                {
                        HostandRate  hostAndRate = (HostandRate) HostRateEntries.elementAt(cnt);

                        String baseOid = base.toString();
                        StringBuffer oid = new StringBuffer(baseOid);
                        oid.append(".");
                        oid.append(m_hostInx).append(".").append("6");
                        oid.append(".").append( hostAndRate.hostAddrOid);
                        String strTitleOid  = oid.toString();
                        titleIdentifier=new SnmpIdentifier(strTitleOid,
                                               1,
                                               3);
                        hostAddressDataItem = new MacToDisplayNameDataItem(titleIdentifier, viewObj.oes, lsmCache);
                        bar=null;
            int TimeTicks=0;
                        // The value column matches the title from loadString: option 1
                        // (PACKETS_IN) reads column 4, option 2 reads column 5, and so on up to
                        // option 7 (MULTICASTS_), which reads column 10. Unknown options fall back
                        // to column 4.
                        if( m_subOption == 1 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.4");
                        }else if( m_subOption == 2 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.5");
                        }else if( m_subOption == 3 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.6");
                        }else if( m_subOption == 4 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.7");
                        }else if( m_subOption == 5 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.8");
                TimeTicks=1;

                        }else if( m_subOption == 6 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.9");
                TimeTicks=1;

                        }else if( m_subOption == 7 ){
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.10");
                TimeTicks=1;
                        }else{
                                oid = new StringBuffer(".1.3.6.1.2.1.16.4.2.1.4");
                        }

                        // Uses the same index suffix as the title OID, so a bar's name and value
                        // come from the same row.
                        oid.append(".");
                        oid.append(m_hostInx).append(".").append("6");
                        oid.append(".").append( hostAndRate.hostAddrOid);

                        String strValueOid  = oid.toString();
                        valueIdentifier=new SnmpIdentifier(strValueOid,
                                                           1,
                                                           5);
                        // Gives the rate item the agent's sysUpTime alongside the counter.
                        SnmpIdentifier valueAndSysuptimeIdentifier=new SnmpIdentifier(".1.3.6.1.2.1.1.3",
                                                         0,
                                                        7);

                        rdi = new RateDataItem(valueIdentifier,valueAndSysuptimeIdentifier);

                // Only options 5 to 7 set 6000 time ticks per second on the rate item.
                if( TimeTicks == 1 )
                {
                    int timeticks=6000;
                    rdi.setTimeTicksPerSecond(timeticks);
                        
                    int offset_hrSystemUptime = 0;
                    
                }

                        bar = new Bar();
                        // Stored by report position. The array has eight slots, so this relies on
                        // a report holding no more than the eight stations requested.
                        currentBars[cnt]=bar;
                        BarDataDefinition bdd = new BarDataDefinition();
                        bdd.setBar(bar);
                        bdd.setRefreshRate(5);
                        bdd.setValueDataItem(rdi);
                        bdd.setTitleDataItem(hostAddressDataItem);
                        // The bar reports its data to the graph. gdd owns the bar's definition, so
                        // closing gdd stops refreshes for every bar.
                        bar.setBarDataListener(bg);
                        gdd.add( bdd );

                } // end of for
                // Routes each poll status to DataNotification.
                gdd.addDataListener(this);
                try
                {
                        // An uninitialized definition maps to exception code 2 and a missing proxy
                        // address to code 3. A proxy that does not respond only sets a status bar
                        // message.
                        gdd.getAgentData();
                }
                catch (UninitializedDataDefinitionException e )
                {
                        DashboardExceptionListener.handleException( 2 );
                }
                catch (ProxyAddressNotSetException e )
                {
                        DashboardExceptionListener.handleException( 3 );
                }
                catch ( ProxyNotRespondingException e)
                {
                         viewObj.setStatusText(LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
                 }

        }

        /**
         * Destroy Top N and cancel any pending data requests
         *<p>
         */
        public void destroyTopN()
        {

                // Always closes gdd and ends the top-N session, even before any report has
                // arrived. The bars are removed only once a report has been shown.
                if( gdd != null )
                        gdd.close();

                // Bars are removed only while canClose shows that a report's bars are on the
                // graph.
                if( canClose )
                {
                        canClose = false;
                        if( bg != null )
                        {
                        ((JComponent)bg).setEnabled(false);
                                ((JComponent)bg).setVisible(false);
                                // Clears all eight slots, matching the array size set in
                                // createBarGraph.
                                for( int cnt = 0 ;cnt <= 7; cnt++)
                                        bg.removeBar( currentBars[cnt] );
                                ((JComponent)bg).setVisible(true);
                        }
                }
                // The session ends whether or not bars were shown. Setting m_subOption to -1 lets
                // any next option start a new session.
                hostTopNUtility.destroyTopNSession();
                m_subOption = -1;
        }


        public void disableGraph()
        {
                // Can create a graph that is never added to the panel. createBarGraphCalled stays
                // false, so the first real use still builds and adds a new one.
                if( bg == null ){
                        bg = new BarGraph();
                }
                ((JComponent)bg).setVisible(false);
        }

        private String loadString(int curOption)
        {
                String str;
                String optionsTable[] = new String[7];

                optionsTable[0] = "PACKETS_IN";
                optionsTable[1] = "PACKETS_OUT";
                optionsTable[2] = "BYTES_IN";
                optionsTable[3] = "BYTES_OUT";
                optionsTable[4] = "ERRORS_";
                optionsTable[5] = "BROADCASTS_";
                optionsTable[6] = "MULTICASTS_";

                // Maps an option to a resource key. For example, option 3 reads "BYTES_IN".
                str = strings.getString(optionsTable[(curOption-1)]);

                return str;

        }

            private String buildOwnerString() {
        StringBuffer key = new StringBuffer();

        // The key becomes, for example, "HostIndex 2". The cache combines it with the object
        // entry, the screen name and the 128-character limit.
        key.append("HostIndex ").append(m_hostInx);

        return lsmCache.buildOwnerString(oe,key.toString(), strScreenName, ownerStrSize);

    }

        public void destruct()
        {
        }

        public void controlRowCreationError(int errorStatus)
        {
                // Row creation errors pass on their own status. The three callbacks below report
                // the fixed code 15 whatever status they receive.
                intf.handleError(errorStatus);
        }

        public void snmpGetOperationError(int errorStatus)
        {
                intf.handleError(15);
        }

        public void snmpSetOperationError( int errorStatus)
        {
                intf.handleError(15);
        }

        public void ZeroGrantedSize()
        {
                intf.handleError(15);
        }


        // DataListener Interface methods
        public void DataNotification( DataDefinition dataDefinition, int status, int index )
        {
                // Status 0 is ignored; any other status goes to the controller.
                if( status != 0 ){
                        intf.handleError( status );
                }
        }


        public void suspend()
        {
                // Pauses polling and the top-N session together. resume restarts both in the same
                // order.
                if ( gdd != null )
                        gdd.suspend();

                hostTopNUtility.suspendTopNSession();
        }

        public void resume()
        {
                if (  gdd != null )
                        gdd.resume();

                hostTopNUtility.resumeTopNSession();
        }

        private void createBarGraph()
        {
                // Reads dashboardPanel, so getPanel must have run first. The graph starts on a 0
                // to 100 scale until a report sets the scale for its option.
                createBarGraphCalled = true;
                bg = new BarGraph();
                bg.setScaleType(true);
            bg.setEnabled(true);
                bg.set3DEdges(false);
                bg.setTitles(strings.getString("DATA"),strings.getString("NODENAMES"));
                bg.setScaleValues(0, 100);
                bg.setVisible(true);
                bg.setBackgroundColor( Color.lightGray );
                GridLayout layout = new GridLayout(1,1);
                dashboardPanel.setLayout( layout );
                dashboardPanel.add( bg  );
                dashboardPanel.setVisible(true);
                dashboardPanel.validate();
                int numberOfStations=8;
                currentBars = new Bar[numberOfStations];
        }

    public void stopCalled()
    {
        // Unlike destroyTopN, this leaves the bars on the graph and clears canClose. The next
        // report then builds new bars without removing the old ones.
        if( gdd != null )
                        gdd.close();

                canClose = false;
                hostTopNUtility.destroyTopNSession();
                m_subOption = -1;
    }
}
