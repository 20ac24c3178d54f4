/*
 * Builds a Swing panel that shows tunnel traffic statistics for one server and fills it with
 * values polled over SNMP. The constructor runs the steps in a fixed order: it loads connection
 * properties for the server, builds the label and value rows, binds SNMP identifiers to those
 * value fields in a single group definition, then starts polling through an error handler. The
 * boolean passed in picks which extra rows appear. Site-to-site shows tunnel status and time
 * active; client-to-site shows client support and successful and failed client counts. Both modes
 * share the packet, byte and discard rows. When the error handler calls retry with new properties,
 * the group is closed and restarted.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoErrorStatusIndicator;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GlobalView extends JPanel
       implements RetryListener
{

  /**
   * Holds the definitions that startDataDefinitions starts and retry restarts;
   * buildDataDefinitions adds exactly one GroupDataDefinition to it.
   */
  public Vector m_DataDefinitions = new Vector();
  private LegoErrorStatusIndicator listener;

  /**
   * Value fields created by buildUI and later handed to data definitions. Only the fields for the
   * chosen mode are created. For example, in client-to-site mode tunnelTimeActiveUI stays null and
   * is never bound to a definition.
   */
  private TextUI tunnelStatusUI;
  private TextUI tunnelTimeActiveUI;
  private TextUI clientSupportUI;
  private TextUI successfulClientsUI;
  private TextUI failedClientsUI;
  private TextUI ipxPktSentUI;
  private TextUI ipxPktRcvUI;
  private TextUI ipPktSentUI;
  private TextUI ipPktRcvUI;
  private TextUI totalPktSentUI;
  private TextUI totalPktRcvUI;
  private TextUI totalBytesSentUI;
  private TextUI totalBytesRcvdUI;
  private TextUI totalSendPktDiscardedUI;
  private TextUI totalRcvPktDiscardedUI;

  SnmpPropertiesProvider m_propertiesProvider;
  
  /**
   * Overwritten by the constructor argument before anything reads it. Both buildUI and
   * buildDataDefinitions branch on it, so the rows and the bound identifiers always match.
   */
  boolean isClientToSite = true; //stats view for client-to-site or site-to-site

  public GlobalView(boolean p_isClientToSite) //constructor
  {
    super();

    isClientToSite = p_isClientToSite; 
    // Must run before buildDataDefinitions, which hands m_protocolProperties to the group.
    buildProtocolProperties();
    // The UI is built before the data definitions because each TextDataDefinition receives a
    // TextUI field. Reversing the order would bind the definitions to null fields.
    JPanel uiPanel = buildUI();

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    // The single inner panel spans the whole row and stretches horizontally. With fill HORIZONTAL
    // and a NORTHWEST anchor, extra height leaves it pinned to the top left.
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(10, 2, 10, 2);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 1.0;

    setLayout(gridbag);

    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(uiPanel, c);
    add(uiPanel);

    buildDataDefinitions();

    addErrorListener(this);

    // startDataDefinitions catches the three SNMP setup exceptions itself. This outer catch only
    // sees anything else it throws, which it logs with a localized prefix and a stack trace,
    // leaving the panel displayed.
    try
    {
      startDataDefinitions();
    }
    catch (Exception e)
    {
      System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
      e.printStackTrace();
    }

  }

  private void addErrorListener(GlobalView page)
  {
  }

  /**
   * Set by buildProtocolProperties and replaced by whatever properties retry receives.
   */
  private Properties m_protocolProperties;

  private void buildDataDefinitions()
  {
    GroupDataDefinition group = new GroupDataDefinition();
    group.setProtocolProperties(m_protocolProperties);
    // The refresh rate is set once on the group rather than on each item it contains.
    group.setRefreshRate(5);
    // The listener only logs the polled items; it does not write to the value fields.
    group.addDataListener(new GroupDataListener());

    SnmpIdentifier id;
    TextDataDefinition tdd;
    // The branch mirrors the one in buildUI, so each definition here refers to a TextUI that
    // buildUI created in the same mode.
    if (!isClientToSite) //if site-to-site stats
    {
    	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.3", 7);
    	TimeTicksDataItem timeTicksDataItem = new TimeTicksDataItem(id);

    	TextDataDefinition timeActiveDef =
    			new TextDataDefinition(timeTicksDataItem, tunnelTimeActiveUI, 5);
    	group.add(timeActiveDef);
    } else //stats for client-to-site
    {
    	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.12", 1);
    	// The enumeration item takes a resource bundle name along with the identifier.
    	EnumerationDataItem enumDataItem = new EnumerationDataItem("com.novell.admin.bm.resources.ClientSupportBundle", id);
    
    	tdd = new TextDataDefinition(enumDataItem, clientSupportUI);
    	group.add(tdd);

    	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.16", 5);
    	CounterDataItem successfulClientsItem = new CounterDataItem(id);      
    	tdd =
    			new TextDataDefinition(successfulClientsItem, successfulClientsUI, 5);
    	group.add(tdd); 
    	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.15", 5);
    	CounterDataItem failedClientsItem = new CounterDataItem(id);      
    	tdd =
    			new TextDataDefinition(failedClientsItem, failedClientsUI, 5);
    	group.add(tdd); 
    }
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.6", 5);
    CounterDataItem ipxPktSentItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(ipxPktSentItem, ipxPktSentUI, 5);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.7", 5);
    CounterDataItem ipxPktRcvItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(ipxPktRcvItem, ipxPktRcvUI, 5);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.4", 5);
    CounterDataItem ipPktSentItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(ipPktSentItem, ipPktSentUI, 5);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.5", 5);
    CounterDataItem ipPktRcvItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(ipPktRcvItem, ipPktRcvUI, 5);
    group.add(tdd);
    // total sent = IPX sent + IP sent
    MathDataItem totalPktSentItem = new MathDataItem("v0+v1");
    totalPktSentItem.addDataIdentifier(
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.6", 5));
    totalPktSentItem.addDataIdentifier(
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.4", 5));

    tdd =
      new TextDataDefinition(totalPktSentItem, totalPktSentUI, 5);
    group.add(tdd);
    // total received = IPX received + IP received
    MathDataItem totalPktRcvItem = new MathDataItem("v0+v1");
    totalPktRcvItem.addDataIdentifier(
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.7", 5));
    totalPktRcvItem.addDataIdentifier(
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.5", 5));

    tdd =
      new TextDataDefinition(totalPktRcvItem, totalPktRcvUI, 5);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.10", 3);
    // Byte totals use octet-string items, and their TextDataDefinitions omit the extra numeric
    // argument that the counter rows pass.
    OctetStringDataItem totalBytesSentItem = new OctetStringDataItem(id);

    tdd =
      new TextDataDefinition(totalBytesSentItem, totalBytesSentUI);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.11", 3);
    OctetStringDataItem totalBytesRcvdItem = new OctetStringDataItem(id);

    tdd =
      new TextDataDefinition(totalBytesRcvdItem, totalBytesRcvdUI);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.8", 5);
    CounterDataItem totalSendPktDiscardedItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(totalSendPktDiscardedItem, totalSendPktDiscardedUI, 5);
    group.add(tdd);
    id =
      new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.5.9", 5);
    CounterDataItem totalRcvPktDiscardedItem = new CounterDataItem(id);

    tdd =
      new TextDataDefinition(totalRcvPktDiscardedItem, totalRcvPktDiscardedUI, 5);
    group.add(tdd);

    // Only this group is registered, so starting and retrying act on one definition that carries
    // every row.
    m_DataDefinitions.addElement(group);
  }
  // build the protocol information for the connection
  private void buildProtocolProperties()
  {
    // Properties are looked up by the server address held in BMStats and are printed to standard
    // output for diagnosis.
    m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
    System.out.println("GlobalProperties : "+m_protocolProperties);

  }

  private JPanel buildUI()
  {
    JPanel p = new JPanel();
    p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(Stats.getString("GLOBAL_DETAILS")),
                                                   BorderFactory.createEmptyBorder(5, 5, 5, 5)));

    // Each row is a label from createLabel (width 1, weightx 0) followed by a value field with
    // gridwidth REMAINDER and weightx 1, which ends the row. The shared constraints object can be
    // reused because GridBagLayout.setConstraints stores a copy.
    GridBagLayout gridbag = new GridBagLayout();
    p.setLayout(gridbag);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 2, 2, 2);
    if (!isClientToSite) //if site-to-site stats
    {
    	createLabel(Stats.getString("TUNNEL_STATUS"), gridbag, c, p);

    	// The tunnel status is a fixed localized text, not a polled value.
    	JLabel tunnelStatusLabel = new JLabel(Stats.getString("LOADED"));

    	c.weightx = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	gridbag.setConstraints(tunnelStatusLabel, c);
    	p.add(tunnelStatusLabel);

    	createLabel(Stats.getString("TIME_ACTIVE"), gridbag, c, p);

    	tunnelTimeActiveUI = new TextUI(true);
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weightx = 1.0;
    	gridbag.setConstraints(tunnelTimeActiveUI, c);
    	p.add(tunnelTimeActiveUI);
    }
    else //stats view for client-to-site
    {
    	createLabel(Stats.getString("CLIENT_SUPPORT"), gridbag, c, p);

    	clientSupportUI = new TextUI(true);
    	c.weightx = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	gridbag.setConstraints(clientSupportUI, c);
    	p.add(clientSupportUI);

    	createLabel(Stats.getString("SUCCESS_CLIENT_CNCT"), gridbag, c, p);

    	successfulClientsUI = new TextUI(true);
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weightx = 1.0;
    	gridbag.setConstraints(successfulClientsUI, c);
    	p.add(successfulClientsUI);

    	createLabel(Stats.getString("FAILED_CLIENT_CNCT"), gridbag, c, p);

    	failedClientsUI = new TextUI(true);
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.weightx = 1.0;
    	gridbag.setConstraints(failedClientsUI, c);
    	p.add(failedClientsUI);
    }
    createLabel(Stats.getString("IPX_SENT"), gridbag, c, p);

    ipxPktSentUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(ipxPktSentUI, c);
    p.add(ipxPktSentUI);

    createLabel(Stats.getString("IPX_RECEIVED"), gridbag, c, p);

    ipxPktRcvUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(ipxPktRcvUI, c);
    p.add(ipxPktRcvUI);

    createLabel(Stats.getString("IP_SENT"), gridbag, c, p);

    ipPktSentUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(ipPktSentUI, c);
    p.add(ipPktSentUI);

    createLabel(Stats.getString("IP_RECEIVED"), gridbag, c, p);

    ipPktRcvUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(ipPktRcvUI, c);
    p.add(ipPktRcvUI);

    createLabel(Stats.getString("PKT_SENT"), gridbag, c, p);

    totalPktSentUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalPktSentUI, c);
    p.add(totalPktSentUI);

    createLabel(Stats.getString("PKT_RECEIVED"), gridbag, c, p);

    totalPktRcvUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalPktRcvUI, c);
    p.add(totalPktRcvUI);

    createLabel(Stats.getString("BYTES_SENT"), gridbag, c, p);

    totalBytesSentUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalBytesSentUI, c);
    p.add(totalBytesSentUI);

    createLabel(Stats.getString("BYTES_RECEIVED"), gridbag, c, p);

    totalBytesRcvdUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalBytesRcvdUI, c);
    p.add(totalBytesRcvdUI);

    createLabel(Stats.getString("SEND_DISCARDED"), gridbag, c, p);

    totalSendPktDiscardedUI = new TextUI(true);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalSendPktDiscardedUI, c);
    p.add(totalSendPktDiscardedUI);

    createLabel(Stats.getString("RECEIVE_DISCARDED"), gridbag, c, p);

    totalRcvPktDiscardedUI = new TextUI(true);
    c.weightx = 1.0;
    // Only the last row gets weighty 1.0, so that row absorbs any extra vertical space in the
    // panel.
    c.weighty = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(totalRcvPktDiscardedUI, c);
    p.add(totalRcvPktDiscardedUI);

    return p;
  }

  /**
   * Resets gridwidth and weightx on the shared constraints so the label takes one cell without
   * stretching. The caller must then set REMAINDER and weightx itself for the value field.
   */
  private void createLabel(String l, GridBagLayout gridbag, GridBagConstraints c, JPanel p)
  {
    JLabel label = new JLabel(l);
    c.gridwidth = 1;
    c.weightx = 0.0;
    gridbag.setConstraints(label, c);
    p.add(label);
  }

  /**
   * For each definition, closes it, swaps in the new properties and requests agent data again. The
   * two setup exceptions are logged per definition. A ProxyNotRespondingException is caught
   * outside the loop, so it ends the pass and any later definitions are not restarted.
   */
  public void retry(DataDefinition dataDefinition, Properties props)
  {
    // Stored so that the field reflects the properties now in use.
    m_protocolProperties = props;


    try {
      Enumeration e = m_DataDefinitions.elements();

      while (e.hasMoreElements())
      {
        DataDefinition dd = (DataDefinition) e.nextElement();
        try {
          dd.close();
          dd.setProtocolProperties(props);
          dd.getAgentData();
        }
        catch (UninitializedDataDefinitionException udde)
        {
          System.out.println(udde.getMessage());

        }

        catch (ProxyAddressNotSetException pane)
        {
          System.out.println(pane.getMessage());
        }


      }
      } catch (ProxyNotRespondingException pnre)
      {
        pnre.printStackTrace();
      }

  }
  private void startDataDefinitions()
  {

    // The handler is parented on BMStats.frame. This panel, whose retry method accepts fresh
    // properties, is registered as its retry listener.
    LegoErrorHandler errorHandler = new LegoErrorHandler(
            BMStats.frame,
            m_propertiesProvider);

    errorHandler.addRetryListener(this);
    Enumeration e = m_DataDefinitions.elements();

    while (e.hasMoreElements())
    {
      DataDefinition dd = (DataDefinition) e.nextElement();
      try
      {

        // The handler is attached before getAgentData is called, so it is already in place when
        // data is first requested.
        dd.addErrorListener(errorHandler);
        dd.getAgentData();
      }

      catch (UninitializedDataDefinitionException udde)
      {
        System.out.println(udde.getMessage());

      }

      catch (ProxyAddressNotSetException pane)
      {
        System.out.println(pane.getMessage());
      }
      catch (ProxyNotRespondingException pnre)
      {
        pnre.printStackTrace();
      }
    }
  }

  /**
   * Receives notifications from the group definition and writes them to standard output.
   */
  class GroupDataListener
      implements DataListener
  {
    public GroupDataListener()
    {
    }

    /**
     * Synchronized so that notifications arriving close together print their lines without
     * interleaving.
     */
    public synchronized void DataNotification(DataDefinition DD, int errorStatus,
                                              int erroredDDIndex)
    {
      // A nonzero status prints a localized message with the index of the failing definition. The
      // items are still printed afterwards.
      if (errorStatus != 0)
        System.out.println(Stats.getString("SNMP_ERROR") + erroredDDIndex);

      // Prints every data item of the notifying definition, one per line, using its toString form.
      Vector v = DD.getDataItems();
      for (Enumeration en = v.elements(); en.hasMoreElements(); )
      {
        DataItem di = (DataItem) en.nextElement();
        System.out.println(di.toString());
      }
    }

  }

}
