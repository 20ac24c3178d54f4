package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Stoppable;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.snapins.AbstractAlarmQueryView;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIDefaults;

/**
 * This is a nodesummary view snapin.
 */
public class Mib2SummaryView extends AbstractAlarmQueryView 
                        implements DataListener, Stoppable, RetryListener
{
   /**
    * Item listener class for our subnet andIP address JComboBoxes.
    */
    class MyItemListener implements ItemListener {
        /**
        * Listen for item changes and synchronize the JComboBoxes. 
        * @param event An item event.
        */
        public void itemStateChanged(ItemEvent event)
        {
            // Both boxes are filled from the same filtered rows, so equal indices mean matching
            // address and mask. Setting the other box fires this listener again, and this check
            // makes that second call do nothing, which ends the loop.
            if (((JComboBox)m_subnetComponent).getSelectedIndex() 
            != ((JComboBox)m_ipComponent).getSelectedIndex())
            {
                if (event.getSource() == m_ipComponent)
                {
                    ((JComboBox)m_subnetComponent).setSelectedIndex(
                    ((JComboBox)m_ipComponent).getSelectedIndex());
                }
                else
                if (event.getSource() == m_subnetComponent)
                {
                    ((JComboBox)m_ipComponent).setSelectedIndex(
                    ((JComboBox)m_subnetComponent).getSelectedIndex());
                } 
            }
        }
    }

    /**
     * Resource bundle property variables.
     */
    protected transient ResourceBundle m_bundle = ResourceBundle.getBundle
    ("com.novell.managewise.nodemanagement.resources." +
    "NodeSummaryViewBundle");
    
    /**
     * Table data definition property variables.
     */
    protected transient TableDataDefinition m_ipTable;

    /**
     * Non-current data definition property variables.
     */
    protected transient GroupDataDefinition m_group;

    /**
     * Current data definition property variables.
     */
    protected transient GroupDataDefinition m_dynamicGroup;

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 Root.
     */
    protected static final transient String m_mib2Oid = ".1.3.6.1.2.1";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 System group.
     */
    protected static final transient String m_mib2SysOid = ".1.3.6.1.2.1.1";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 System Description.
     */
    protected static final transient String m_sysDescrOid = 
                                                    ".1.3.6.1.2.1.1.1";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 System Contact.
     */
    protected static final transient String m_sysContactOid = 
                                                    ".1.3.6.1.2.1.1.4";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 System Location.
     */
    protected static final transient String m_sysLocationOid = 
                                                    ".1.3.6.1.2.1.1.6";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 System Up Time.
     */
    protected static final transient String m_sysUpTimeOid = 
                                                    ".1.3.6.1.2.1.1.3";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 IP Table.
     */
    protected static final transient String m_ipOid =".1.3.6.1.2.1.4.20.1";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 IP Address item in the table index.
     */
    protected static final transient String m_ipAddrOid = ".1.3.6.1.2.1.4.20.1.1";

    /**
     * OID.
     * <p /> 
     * The OID of the Mib2 Subnet Mask item in the table index.
     */
    protected static final transient String m_subNetMaskOid = ".1.3.6.1.2.1.4.20.1.3";
    
    /**
     * The console shell.
     */
    protected transient Shell m_shell = MainShell.getInstance();
   
    /**
     * Snapin context holding the object entry.
     */
    protected transient SnapinContext m_context;

    /**
     * Our node's object entry.
     */
    protected transient ObjectEntry m_nodeObjectEntry;

    /**
     * Mib2 proxy property variables.
     */
    protected transient SnmpPropertiesProvider m_SnmpPropertiesProvider;
   
    /**
     * Protocol properties property variables.
     */
    protected static transient Properties m_protocolProperties;
   
    /**
     * Our Lego error handler.
     */
    protected transient LegoErrorHandler m_ErrorHandler;
   
    /**
     * Color property variables.
     */
    protected transient Color m_backgroundColor;
   
    /**
     * Font metric property variables.
     */
    protected transient FontMetrics m_fm;
   
    /**
     * Font property variables.
     */
    protected transient Font m_font;
   
    /**
     * List of data definition variables currently being used.
     */
    protected transient Vector m_dataDefinitions;
   
    /**
     * The unique ID for this snapin should reflect the class name.
     */
    protected transient String m_uniqueID;
   
    /**
     * The toolkit.
     */
    protected transient Toolkit m_toolkit;
     
    /**
     * Group index used to map item data.
     */
    protected transient int m_groupIndex;
    
    /**
     * Panel label index used to keep track of where we are in the label array.
     */
    protected transient int m_labelIndex;
   
    /**
     * Indicates whether the initial data was valid or not.
     */
    protected transient boolean m_InitialDataValid = true;
   
    /**
     * Indicates whether the instrumentation should be retried.  This is set
     * by the retry listener.
     */
    protected transient boolean m_Retry;
   
    /**
     * Page panel hierarchy property variables.
     */
    protected transient JPanel m_summaryPanel;
    protected transient JPanel m_descPanel;
    protected transient JPanel m_nodePanel;
    protected transient JPanel m_leftPanel;
    protected transient JPanel m_rightPanel;
    
    /**
     * Point property variables used when laying out components in their panels.
     */
    protected transient Point m_leftPoint;
    protected transient Point m_rightPoint;
   
    /**
     * Page layout property variables.
     */
    protected transient int m_width;
    protected transient int m_height;
      
    /**
     * Total width of the panel.
     */
    protected transient int m_totalWidth;
   
    /**
     * Maximum label width required to display all of the labels.
     */
    protected transient int m_maxLabelWidth;
   
    /**
     * The font height.
     */
    protected transient int m_fontHeight;
   
    /**
     * Indicates whether the page is busy or not.
     */
    protected transient boolean m_busy = false;
   
    /**
     * Label variables.
     */
    protected transient String[] m_labels = {
    m_bundle.getString("Description"),
    m_bundle.getString("Location"),
    m_bundle.getString("Contact"),
    m_bundle.getString("IP Address"),
    m_bundle.getString("Subnet Mask"),
    m_bundle.getString("Up Time")
    };
   
    /**
     * Labels in vector form for operating on them generically.
     */
    protected transient Vector m_labelVector;
   
    /**
     * Border property variables.
     */
    protected transient int m_topmargin;
    /**
     * m_topmargin is never assigned in this class, so rows get a top inset of 0 and a left inset
     * of 5.
     */
    protected transient int m_leftmargin = 5;
  
    /* 
     * Flag, set each time the page is set up.
     */
    protected transient boolean m_firstTime = true;
   
    /**
     * Components used for IP Address and Subnet Mask.
     */
    protected transient JComponent m_ipComponent;
    protected transient JComponent m_subnetComponent;
   
    /**
     * Current TextUI property variable.
     */
    protected TextUI m_sysUpTimeUI;
   
    /**
     * Mib2SummaryView constructor.  This is a nodesummary view that extends the
     * AbstractAlarmQueryView class.
     */
    public Mib2SummaryView() 
    {
        // This value is returned by getParentUniqueID.
        m_uniqueID = "Mib2SummaryView";

        // get the background color from the UI defaults table
        UIDefaults defaults = new UIDefaults();
        m_backgroundColor = defaults.getColor("control");
        m_font = defaults.getFont("font");
        // get the shell frame to get the Toolkit
        m_toolkit = (m_shell.getShellFrame()).getToolkit();
         
        // create the panel label Vector and initialize it
        m_labelVector = new Vector();
        // The vector keeps the same order as m_labels.
        for(int labelIndex = 0; labelIndex < m_labels.length; labelIndex++)
        {
            m_labelVector.addElement(m_labels[labelIndex]);
        }
    }

    /**
     * Gets the server IP address or DNS name that is performing
     * MIB2 instrumentation through the node management proxy.
     * @return The server address.
     */
    protected String getMWServerIPorDNSAddress()
    {
        // This fallback is returned when the node has no PROXY_ADDRESS or it is "<<LOCAL>>".
        String answer = "203.0.113.10";
        String add = NodeSnapin.getProtocolProperties(NodeSnapin.
                      getNodeObjectEntry(getParentOE()))
                      .getProperty("PROXY_ADDRESS");

        if( add != null && !add.equals("<<LOCAL>>") ) {

            answer = add;
        }

        return answer;
    }

    /**
     * Gets the domain name that is performing
     * MIB2 instrumentation through the node management proxy.
     * @return The domain name.
     */
    protected String getMWServerDomainLoginName()
    {

       // The fixed name is returned when the node has no PROXY_ADDRESS or it is "<<LOCAL>>".
       String answer = "NodeManagement";
       String add = NodeSnapin.getProtocolProperties(NodeSnapin.
                     getNodeObjectEntry(getParentOE()))
                    .getProperty("PROXY_ADDRESS");

       if( add != null && !add.equals("<<LOCAL>>") ) {

           answer = add;
       }
       return answer;
    }


   /**
    * Enables association.
    * @return True if the association is enabled.
    */
    public boolean enableAssigned() {

        boolean answer = false;
        String add = NodeSnapin.getProtocolProperties(m_nodeObjectEntry)
                      .getProperty("PROXY_ADDRESS");

        // With no proxy address, or the "<<LOCAL>>" marker, association is always enabled. Only a
        // remote proxy defers to the superclass.
        if( add == null || add.equals("<<LOCAL>>") ) {

            answer = true;
        } else {

            answer = super.enableAssigned();
        }
        return answer;
    }

    /**
     * @return The default alarm filter.
     */
    protected AlarmFilter getDefaultFilter() {

        AlarmFilter alarmFilter = super.getDefaultFilter();

        // Get the node source address from the node properties, then add it 
        // as the source address to the alarm filter.
        Vector sourceAddresses = new Vector();

        // The filter always gets exactly one source address, whatever TARGET_ADDRESS holds, null
        // included.
        String sourceAddress = NodeSnapin.
                              getProtocolProperties(m_nodeObjectEntry)
                              .getProperty("TARGET_ADDRESS"); 
        sourceAddresses.addElement(sourceAddress);
        alarmFilter.setSourceAddresses(sourceAddresses);
        return alarmFilter;
    }

   /**
    * Called to set up the view page.
    * @param  context The snapin context holding the object entry.
    * @return The resulting panel.
    */
    public Component getView(ViewSnapinContext context)
    {
        // get the object entry and the proxy and set up an error handler
        m_nodeObjectEntry = NodeSummarySnapin.getNodeObjectEntry(context.getObjectEntry());
        // This must be set before setupPage, which reads the protocol properties from it. The
        // error handler also uses it.
        m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(m_nodeObjectEntry);
        
        // Passing this view as the retry listener is what lets retry() drive the loop in
        // setupPage.
        m_ErrorHandler = new LegoErrorHandler(m_shell.getShellFrame(),
                                              m_SnmpPropertiesProvider, this);
        // A failure in the superclass setup is only printed, and the page is still built.
        try
        {
            // let the super class set up its view
            super.getView(context);
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
        
        // set up our context then set up the panel page
        m_context = context;  
        // setupPage must run before getData, because buildDataDefinition creates the
        // m_dynamicGroup that getData polls.
        setupPage();
        
        // now we have set up the table and the static components get the dynamic data
        getData();

        // return our container
        return m_summaryPanel;
    }
   
   /**
    * Set up the page, retrieving available services, mibs etc.
    */
    protected void setupPage()
    {
        m_totalWidth = 0;
        m_firstTime = true;
        
        // Size the Panel
        m_width = Integer.parseInt("550");
        m_height = Integer.parseInt("100");
       
        // Set the layout manager
        m_summaryPanel = new JPanel();
        m_summaryPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        m_summaryPanel.setLayout(new GridBagLayout());
        m_summaryPanel.setBackground(Color.white);
        
        m_fm = m_toolkit.getFontMetrics(m_summaryPanel.getFont());
        m_fontHeight = m_fm.getHeight();
         
        // Another pass runs only when retry() sets m_Retry during this one. That happens when the
        // error handler calls back into this view as its retry listener.
        do { 
               
           // Both flags are cleared on every pass, so a retry requested earlier cannot repeat the
           // loop on its own.
           m_Retry = false; 
           m_InitialDataValid = false;
             
           // get the protocol properties from the mib2 provider in the object entry
           m_protocolProperties = m_SnmpPropertiesProvider.getProtocolProperties();
            
           // Without protocol properties the method returns before any data definition is built.
           // m_summaryPanel stays an empty white panel.
           if(m_protocolProperties == null)
           {
               return;
           }
         
           // set up the data definitions    
           buildDataDefinition();
            
           // Do a synchronous getData.  If there is an error, assume that the panel is
           // incomplete.  Call buildPage() to build it with what we can; a retry
           // requested through the retry listener repeats the whole setup.
           try
           {       
               // A nonzero status means the synchronous fetch reported an error. The page is still
               // built from whatever items arrived.
               if(getInitialData() == 0)
               {
                   buildPage();
                   // The data counts as valid only when the fetch returned status 0.
                   m_InitialDataValid = true;
               }              
               else
               {
                   // Build the page to find out how much data we can display.
                   buildPage();
                   // Make sure m_InitialDataValid false, set in case a retry was done.
                   m_InitialDataValid = false;
                   m_busy = false;
                   m_shell.setBusy(this, m_busy, 1);
               }
           } 
           catch(ProxyNotRespondingException e)
           {
               // If the proxy does not respond, no page is built on this pass. The busy indicator
               // is cleared so the shell stops showing work in progress.
               m_busy = false;
               m_shell.setBusy(this, m_busy, 1);
           }
           catch(LegoException le)
           {
               // Any other Lego error is only logged and no page is built. The loop repeats only
               // if a retry was requested.
               System.out.println("Exception: "+ le.getMessage());
               le.printStackTrace();
           }
        
        // retry?
        }while(m_Retry);  
    }
   
    /**
    * Build the data definitions needed retrieving the data.
    */
    protected void buildDataDefinition() 
    {
        m_dataDefinitions = new Vector();

        // list of non-current data definition types
        m_group = new GroupDataDefinition();
        setDDProperties(m_group, 0);
        
        // The order of these adds fixes the item indices: description 0, location 1, contact 2.
        // buildDescPanel reads items 0 to 2 against m_labels 0 to 2 (Description, Location,
        // Contact), so the two orders must match.
        SetupDD.add(m_sysDescrOid,0, null, m_group, 0, 6);
        SetupDD.add(m_sysLocationOid,0, null, m_group, 0, 6);
        SetupDD.add(m_sysContactOid,0, null, m_group, 0, 6);

        m_ipTable = new TableDataDefinition();
        setDDProperties(m_ipTable, 0);
        // The address becomes column 0 and the mask column 1. buildNodeInfoPanel and
        // getRowInstance read getData(0) and getData(1) by those positions.
        SetupDD.add(m_ipAddrOid, m_ipTable,5);
        SetupDD.add(m_subNetMaskOid, m_ipTable,5);
        
        // Only the group and the table are added. notifyIfDone empties this list as each one
        // reports, and the dynamic group is never waited on.
        m_dataDefinitions.addElement(m_group);
        m_dataDefinitions.addElement(m_ipTable);
        
        // The table reports through NodeTableDDListener, and the group reports through this view's
        // DataNotification.
        m_ipTable.addTableDataListener(new NodeTableDDListener(this));
        ((DataDefinition)m_ipTable).addErrorListener(m_ErrorHandler);
        ((DataDefinition)m_ipTable).setHasUI(true);
        
        ((DataDefinition)m_group).addDataListener(this);
        ((DataDefinition)m_group).addErrorListener(m_ErrorHandler);
        ((DataDefinition)m_group).setHasUI(true);
        
        // list of "current" data definition types
        m_dynamicGroup = new GroupDataDefinition();
        // Only the "current" group refreshes, at rate 10. The group and the table use 0.
        setDDProperties(m_dynamicGroup, 10);

        // This TextUI is filled by the dynamic group and placed in the right panel by
        // buildNodeInfoPanel.
        m_sysUpTimeUI = new TextUI();
        SetupDD.add(m_sysUpTimeOid,0, m_sysUpTimeUI, m_dynamicGroup, 10, 3);
        
    }
 
   /**
    * Get the initial data.  This is a synchronous request.
    * @return The error status of the group data definition.
    */
    protected int getInitialData() throws LegoException, ProxyNotRespondingException
    {
        int errorStatus = 0;
    
        // This locks the same monitor as notifyIfDone and waitForData, so a listener callback
        // cannot change the list during the synchronous fetch.
        synchronized(this)
        {
            // Get the table first so we have all of the instances.
            ((DataDefinition)m_ipTable).syncGetAgentData();
            errorStatus = ((DataDefinition)m_ipTable).getErrorStatus();
            
            ((DataDefinition)m_group).syncGetAgentData();
            errorStatus = ((DataDefinition)m_group).getErrorStatus();
        }
        
        return errorStatus;
    }
   
    /**
     * Get the "current" data.  This is done asynchronously.
     */
    protected void getData()
    {
       // The busy flag is set before the asynchronous request. Here it is cleared only when the
       // proxy does not respond; closeTable also clears it.
       m_busy = true;        
       m_shell.setBusy(this, m_busy, 1);
        
        try
        {
            ((DataDefinition)m_dynamicGroup).getAgentData();
        }
        catch(ProxyNotRespondingException e)
        {
            m_busy = false;
            m_shell.setBusy(this, m_busy, 1);
        }   
        catch(LegoException le)
        {
            System.out.println("Exception: "+ le.getMessage());
            le.printStackTrace();
        }
    }
    
    /**
     * Wait on the lego thread to return that it is synced with the agent.
     */
    protected void waitForData()
    {
        // This blocks until notifyIfDone empties m_dataDefinitions and calls notify on this same
        // monitor.
        synchronized(this)
        {
            try
            {   
                wait();
            }
            catch (InterruptedException e)
            {
                System.out.println("Exception : " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * This method receives notification of DataDefinition update or error.
     * @param dataDefinition Data definition receiving update event.
     * @param status Status of update event.
     * @param statusType Data definition status type.
     */
    public void DataNotification (DataDefinition dataDefinition, int status,
                                  int statusType)
    {
        synchronized(this)
        {
            notifyIfDone(dataDefinition);
        }
    }
    
   /**
    * See if we're done syncing with the agent and notify the thread.
    * @param dataDefinition The data definition that is done.
    */
    public void notifyIfDone(DataDefinition dataDefinition)
    {
        // A definition that is not in the list is ignored, so a duplicate or unrelated
        // notification removes nothing. notify is reached only once the list is empty.
        synchronized(this)
        {
            // remove from our list of data definitions
            if(m_dataDefinitions.contains(dataDefinition))
               m_dataDefinitions.removeElement(dataDefinition);
                     
            if(m_dataDefinitions.size() != 0)return;
        	
            // all thru syncing?  if so, notify the synchronized data thread
            notify(); 
        }
    }
    
    /**
     * Builds the view.
     */
    protected void buildPage() 
    {   
        // Both indices are reset so each rebuild reads the group items and labels from the start.
        m_groupIndex = 0;
        m_labelIndex = 0;
        
        // This must run before the panels are built, because they size labels with
        // m_maxLabelWidth.
        setMaxLabelWidth();
      
        // build the text description panel
        buildDescPanel();

        // build the node information panel
        buildNodeInfoPanel();

        JComponent scrollPane =  new JScrollPane(mwTable);
        scrollPane.setMinimumSize(new Dimension(m_width, m_height));
                
        // Main grid rows are: 0 separator, 1 description panel, 2 separator, 3 node panel, 4 this
        // scroll pane. Weights of 1.0 give the scroll pane the remaining space.
        Constraints.constrain(m_summaryPanel, scrollPane, GridBagConstraints.RELATIVE, 4, 1, 1, 
                    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
           
    }
 
   /**
    * Builds the description panel.  Here is where the description text is set.
    */
    public void buildDescPanel()
    {                
        double textAreaY;
 
        LineSeparator topSeparator = new LineSeparator();
        Constraints.constrain(m_summaryPanel, topSeparator, GridBagConstraints.RELATIVE, 0, 1, 1,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              1.0, 0.0, 0, 0, 0, 0);            
                                                                                                                                                                                                                                                                                                                                                                                                                                                            
        // create the description panel, then build the individual panels
        m_descPanel = new JPanel();   
        setupPanel(m_descPanel);
       
        // the JLabel and JTextArea have to be combined to get the Novell Cone L&F.
        textAreaY = 0.9;
        // Three rows consume group items 0 to 2 and labels 0 to 2, which advances both indices by
        // 3.
        for(int i = 0; i < 3; i++)   
        {                
            String s = getGroupElementAt(m_group, m_groupIndex++);
            JLabel descLabel = new JLabel(m_labels[m_labelIndex++]);

            JTextArea m_descText = new JTextArea(s);
            NConeFactory.novellJTextArea(m_descText, descLabel.getText()+
                      m_descText.getText(), "");
            m_descText.setFont(m_font);
            m_descText.setLineWrap(true);
            // make it read only and keep selected text looking unselected
            m_descText.setEditable(false);
            m_descText.setSelectionColor(m_descText.getBackground());
            m_descText.setSelectedTextColor(m_descText.getForeground());

            descLabel.setMinimumSize(new Dimension(m_maxLabelWidth, m_fontHeight));
            m_descText.setMinimumSize(new Dimension(m_maxLabelWidth, m_fontHeight));

            Constraints.constrain(m_descPanel, descLabel, 0,i,1,1,GridBagConstraints.NONE, 
                            GridBagConstraints.NORTHWEST, 0.0, 0.0, m_topmargin, m_leftmargin, 0,0);

            // set the weight to 0.9 if first one, and subsequent to 0.1
            if(i > 0)textAreaY = 0.1;          
            // The first row has weighty 0.9 and the others 0.1. The description row therefore gets
            // about 0.9 / 1.1, roughly 82 percent, of the extra height.
            Constraints.constrain(m_descPanel, m_descText, GridBagConstraints.RELATIVE, i, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                            1.0, textAreaY, m_topmargin, m_leftmargin, 0,0 );
            
        }     
        Constraints.constrain(m_summaryPanel, m_descPanel, GridBagConstraints.RELATIVE, 1, 1, 1,
                              GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                              0.5, 0.5, 0, 0, 0, 0);
                                  
        // final separator
        LineSeparator separator = new LineSeparator();
        Constraints.constrain(m_summaryPanel, separator, GridBagConstraints.RELATIVE, 2, 1, 1,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              1.0, 0.0, 0, 0, 0, 0);  
    }
  
    /**
     * Sets a standard base panel look for our panels.
     * @param panel The panel to modify.
     */
    protected void setupPanel(JPanel panel)
    {
         panel.setLayout(new GridBagLayout());
         panel.setBackground(Color.white);
    }
   
   /**
    * Builds the node information panel.
    */
    protected void buildNodeInfoPanel()
    {      
       // this panel is divided into two sections, left and right, each with
       // a different number of rows.  The labels and fields are combined using BoxLayout.
       m_nodePanel = new JPanel();
       // X_AXIS places the left and right panels side by side.
       m_nodePanel.setLayout(new BoxLayout(m_nodePanel, BoxLayout.X_AXIS));
       
       // create the left panel
       m_leftPanel = new JPanel();
       setupPanel(m_leftPanel);

       // create the right panel.
       m_rightPanel = new JPanel();
       setupPanel(m_rightPanel);
       
       // Each point tracks the next free row in its panel, and addFieldToNodePanel advances it.
       m_rightPoint = new Point(0,0);
       m_leftPoint = new Point(0,0);
       
       // Build the IP Address
       Vector IPs = new Vector();
       for(int i=0; i < m_ipTable.getRowCount(); i++)
       {
           // ignore loop back and default IP address:
           if(!m_ipTable.getRow(i).getData(0).toString().equals("127.0.0.1") 
              && !m_ipTable.getRow(i).getData(0).toString().equals("0.0.0.0"))
           {
               IPs.addElement(m_ipTable.getRow(i).getData(0).toString());
           }
       }
       
       // One listener instance serves both combo boxes and tells them apart by event source.
       MyItemListener comboBoxItemListener = new MyItemListener();
       
       // With no addresses the IP field is left out, and m_labelIndex is still advanced to keep it
       // in step with m_labels.
       if(IPs.size() != 0) 
       {
           // create text ui for single item, combo box for multiples 
           if(IPs.size() > 1)
           {
               // Two or more addresses give a combo box, and exactly one gives a read-only TextUI.
               m_ipComponent = new JComboBox(IPs);
               NConeFactory.novellJComboBox(((JComboBox)m_ipComponent),
                 Loc.removeHotChar(m_bundle.getString("IP Address")), "");
               ((JComboBox)m_ipComponent).addItemListener(comboBoxItemListener);
           }
           else
           {
               m_ipComponent = new TextUI((String)IPs.elementAt(0));
               NConeFactory.makeRelation(new JLabel(m_bundle.
                 getString("IP Address")), ((TextUI)m_ipComponent));     
           }
           // The left panel holds only the IP address. The right panel holds the subnet mask and
           // the up time.
           addFieldToNodePanel(m_leftPanel, new JLabel(m_labels[3]), 
                               m_ipComponent, m_leftPoint);
       }   
       else m_labelIndex++;
 
       // Build the Subnet Mask
       Vector masks = new Vector();
       // This uses the same column-0 filter as the address loop, so masks lines up index for index
       // with IPs. MyItemListener relies on that to pair an address with its mask.
       for(int i=0; i < m_ipTable.getRowCount(); i++)
       {
           // ignore loop back and default IP address:
           if(!m_ipTable.getRow(i).getData(0).toString().equals("127.0.0.1") 
           && !m_ipTable.getRow(i).getData(0).toString().equals("0.0.0.0"))
           {
               masks.addElement(m_ipTable.getRow(i).getData(1).toString());
           }
       }
       
       if(masks.size() != 0) 
       {
           // create text ui for single item, combo box for multiples
           if(masks.size() > 1)
           {
               m_subnetComponent = new JComboBox(masks);
               NConeFactory.novellJComboBox(((JComboBox)m_subnetComponent),
                 Loc.removeHotChar(m_bundle.getString("Subnet Mask")), "");
               ((JComboBox)m_subnetComponent).addItemListener(comboBoxItemListener);
               ((JComboBox)m_subnetComponent).setSelectedIndex(0);
             
           }
           else
           {
               m_subnetComponent = new TextUI((String)masks.elementAt(0));
               NConeFactory.makeRelation(new JLabel(m_bundle.
                 getString("Subnet Mask")), ((TextUI)m_subnetComponent));   
           }
           addFieldToNodePanel(m_rightPanel, new JLabel(m_labels[4]), 
                               m_subnetComponent, m_rightPoint);
       }  
       else m_labelIndex++;
          
       // Up time is always shown, even when the address table yields no rows.
       NConeFactory.makeRelation(new JLabel(m_bundle.
         getString("Up Time")), m_sysUpTimeUI);
       addFieldToNodePanel(m_rightPanel, new JLabel(m_labels[5]), 
                           m_sysUpTimeUI, m_rightPoint);
      
       m_nodePanel.add(m_leftPanel);
       m_nodePanel.add(m_rightPanel);
       
       Constraints.constrain(m_summaryPanel, m_nodePanel, GridBagConstraints.RELATIVE, 3, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             0.1, 0.1, 0, 0, 0, 0);  
    }

   /**
    * Add a field to the specified sub panel.
    * @param panel The subpanel to modify.
    * @param label The label to add.
    * @param field The field to add.
    * @param point The position of the field in the panel.
    */
    protected void addFieldToNodePanel(JPanel panel, JLabel label, 
                                       JComponent field, Point point)
    {
        int m_labelHeight;
        // could have a label icon instead, 
        // check the label icon height first and if none, use JLabel ht
                                         
        Icon icon = label.getIcon();
        if (icon != null) {
            m_labelHeight = icon.getIconHeight();
        } else {
            m_labelHeight = m_fontHeight;
        }
           
        // The label is 5 pixels taller than the field. With a font height of 15 the label is 20
        // and the field is 15.
        label.setMinimumSize(new Dimension(m_maxLabelWidth, m_labelHeight+5));
        field.setMinimumSize(new Dimension(m_maxLabelWidth, m_labelHeight));
        
        // The label goes in column point.x, and RELATIVE puts the field in the next column of the
        // same row.
        Constraints.constrain(panel, label, point.x, point.y, 1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.NORTHWEST, 
                              0.0, 0.0, m_topmargin, m_leftmargin, 0, 0); 
        Constraints.constrain(panel, field, GridBagConstraints.RELATIVE, point.y, 1, 1,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              1.0, 0.1, m_topmargin, m_leftmargin, 0, 0);
                    
        point.y += 1;
    }
    

   /**
    * Get the maximum display width for the specified labels.
    */
    protected void setMaxLabelWidth()
    {
        // The width is the maximum over all six labels, including those of fields that end up
        // hidden. m_maxLabelWidth is never reset, so it can only grow across rebuilds.
        for(int i = 0; i < m_labelVector.size(); i++)
            m_maxLabelWidth = Math.max(m_fm.stringWidth((String)m_labelVector.elementAt(i)), m_maxLabelWidth);
    }

   /**
    * Sets the properties common to all definitions.
    * @param dataDefinition The current data definition to set.
    * @param refreshRate The refresh rate used with this definition.
    */
    protected void setDDProperties(DataDefinition dataDefinition, int refreshRate)
    {
        // setupPage fetches m_protocolProperties before calling buildDataDefinition, so it is set
        // by the time this runs.
        dataDefinition.setRefreshRate(refreshRate);
        dataDefinition.setProtocolProperties(m_protocolProperties);
     }

    /**
     * This method searches through the table looking at the item in the row
     * specified by ipAdress to get the associated row.  If none is found,
     * it returns null.
     * @param table The table to search.
     * @param ipAddress String with contents of first column in row to get
     * index.
     * @return Row instance for the specified row in the table.
     */
    protected String getRowInstance(TableDataDefinition table, String ipAddress)
    {   
        // The scan is linear and returns the instance of the first row whose column 0 matches. It
        // returns null when no row matches, including for an empty table.
        int row = table.getRowCount();
       
        for(int i = 0; i < row; i++)
        {
            DataItem item;
            Row currentRow = table.getRow(i);
            
            String instanceStr = currentRow.getInstance().toString();
            
            item = currentRow.getData(0);
            
            if(item.toString().equals(ipAddress))
            {
                return instanceStr;
            }   
        }
        return null;
    }

    /**
     * This method returns the string representation of the DataItem at
     * column index.
     * @param index Column index of DataItem wanted.
     * @return String version of DataItem.
     */
    protected String getGroupElementAt(GroupDataDefinition groupDD, int index)
    {   
        // The index must be below the item count, or Vector.elementAt throws
        // ArrayIndexOutOfBoundsException.
        Vector items = groupDD.getDataItems();
        DataItem dataItem = (DataItem)items.elementAt(index);
        return dataItem.toString();
    }
   
   /**
    * Returns the instances for nodes supported by this view
    * @return Supported service instances for nodes.
    */
    protected Vector getNodeServiceInstances()
    {
        // The result is null when the agent failed, and an empty vector when neither container is
        // instrumented.
        Vector serviceInstances = new Vector();
        Vector instrumentedContainers = NodeSnapin.getInstrumentedContainers(m_nodeObjectEntry);
       
        // Null Vector means that something happened to the agent
        if(instrumentedContainers == null)
            return null;

        if(instrumentedContainers.contains(NodeManagement.VOLUMES_CONTAINER))
            serviceInstances.addElement(m_bundle.getString("File"));

        if(instrumentedContainers.contains(NodeManagement.QUEUE_CONTAINER))
            serviceInstances.addElement(m_bundle.getString("Print"));
            
        return serviceInstances;
    }

   /**
    * Clean up the table and its threads as well as the refresh polling.
    */
    protected void closeTable()
    {
        m_busy = false;
        m_shell.setBusy(this, m_busy, 1);
        // The null checks cover a view that was deactivated before its data definitions were
        // built.
        if(m_group != null) m_group.close();
        if(m_ipTable != null) m_ipTable.close();
        if(m_dynamicGroup != null) m_dynamicGroup.close();

    }
       
   /**
    * Gets the image icon associated with the resource name.
    * @param resourceName The name of the resource as defined in the bundle.
    * @return The corresponding icon.
    */
    protected ImageIcon getIcon(String resourceName)
    {              
        ImageIcon icon=null;
        URL url;
        // Class.getResource resolves a name without a leading slash against this class's package.
        // A missing resource gives a null icon.
        url = this.getClass().getResource(resourceName);
        if (url != null) 
        {            
            icon = new ImageIcon(url);
        } 
        else 
        { 
            System.err.println("Image error in NodeSnapin.getDisplayImage");
        }
        return icon;                
    }
  
    /**
     * This method determines whether or not the node to which this table has been
     * loaded has agents which support the specified MIB.  
     * @param targetMib A String representing the name of the MIB for which support is requested.
     * @return True or false depending on whether or not the specified MIB is supported or not.
     */
    protected boolean mibContainsString(String targetMib)
    {
        // A null list means the agent failed, and it is reported as not supported.
        Vector mibs = NodeSnapin.getInstrumentedMibs(m_nodeObjectEntry);
        
        // The Vector returned is null if the agent has a failure
        if(mibs == null)
        {
           return false;
        }
            
        if(!mibs.contains(targetMib))
           return false;
        else
           return true;
    }
   
    /**
     * Can the table be stopped?
     * @return True if it's OK to stop the table.
     */
    public boolean canStopNow()
    {
        // Stopping is offered only while a fetch is in progress.
        return m_busy;
    }
    
    /**
    * Stop the view by suspending the poller.
    */
    public void stop()
    {
        ((DataDefinition)m_dynamicGroup).suspend();
    }
        
    /**
     * Indicates whether the view is busy.
     * @return True of the view is busy retrieving or operating on data.
     */
    public boolean isBusy()
    {
        return m_busy;
    }
    
   /**
    * Refresh the view.  Initiate a new poll with current data definition.
    */
    public void refresh()
    { 
	((DataDefinition)m_dynamicGroup).resume();
        ((DataDefinition)m_dynamicGroup).refresh();
        // The dynamic group is resumed first because stop() suspends it.
        super.refresh();
   }
   
   /**
    * Retry listener will be called if the retry flag 
    * is set to true in the data definition when an error listener is called back.
    * @param dataDefinition
    * @param errorProperties
    */
    public void retry(DataDefinition dataDefinition, Properties errorProperties)
    {
       // setupPage clears both flags at the top of each pass, so they only affect the pass that is
       // running.
       m_InitialDataValid = true;
       m_Retry = true;
    }

   /**
    * Get the parent unique ID.
    * @return The ID of the parent.
    */
    public String getParentUniqueID()
    {
        return m_uniqueID;
    }
   
   /**
    * Get the snapin name for the MWTableSnapin.
    * @return The name.
    */
    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Node View Snapin Name");
    }
   
   /**
    * Get the view menu name.
    * @return The name displayed in the view menu.
    */ 
    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Node View Menu Name");
    }
   
   /**
    * Get the snapin description.
    * @return The description.
    */ 
    public String getSnapinDescription()
    {
        return m_bundle.getString("Node View Description");
    }
   
   /**
    * Called once the view becomes inactive, at which time the table is closed.
    * @param component The inactive component.
    */ 
    public void setInactive(Component component)
    {
        // Leaving the view closes the group and the table.
        closeTable();
    }

   /**
    * Get the serialization class name.
    * @return The name.
    */ 
    public String getSerializeFileName()
    {
        return this.getClass().getName();
    }

}
