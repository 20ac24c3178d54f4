/*
 * Shows SNMP statistics for connections in a Swing panel. The left side holds an upper table of
 * connections and a lower table with protocol and port columns; the right side holds detail fields
 * filled from one grouped query. The constructor loads protocol properties first, builds both
 * tables and the detail fields, then starts only the upper table's fetch. A click in the upper
 * table closes and re-walks the lower table. A click in the lower table rebuilds the detail panels
 * and a new GroupDataDefinition whose item OIDs carry the clicked row's instance, then re-queries
 * it through refresh. m_protocolProperties is shared by every data definition and is replaced when
 * retry is called.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.ImageDataDefinition;
import com.novell.managewise.lego.ImageUI;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoErrorStatusIndicator;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableListenerAdapter;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Registers itself as the RetryListener of the error handler made in startDataDefinitions, so a
 * retry re-sends every stored detail query with the properties the handler passes in.
 */
public class ConnectionsView extends JPanel implements RetryListener{
	/**
	 * Protocol settings handed to each table and group definition. buildProtocolProperties sets
	 * them before any table is built, and retry overwrites them, so a later refresh or a new group
	 * reuses the retried settings.
	 */
	private Properties m_protocolProperties;

	/**
	 * Each selection in the lower table replaces the group held here. refresh and retry close and
	 * re-query every element.
	 */
	public  Vector  m_DataDefinitions = new Vector();

	private LegoErrorStatusIndicator listener;
	/**
	 * These belong to each ConnectionsView, so its mouse handlers read its own tables.
	 */
	public TableDataDefinition upTableDD;
	/**
	 * The lower table's definition has no listener of its own and is walked only from
	 * updateDownTable.
	 */
	public TableDataDefinition downTableDD;

	/**
	 * Detail fields. Each build...DetailsUI call replaces them with new instances, and
	 * buildDataDefinitions binds its items to whatever instances the fields hold at that moment,
	 * so the panels must be rebuilt first.
	 */
	private TextUI   connectionNameUI;
	private TextUI   connectionAddressUI;
	private TextUI	 ahAlgorithmUI;
	private TextUI   ahKeySizeUI;
	private TextUI   espAlgorithmUI;
	private TextUI   espKeySizeUI;
	private TextUI	 espAuthAlgorithmUI;
	private TextUI   espAuthKeySizeUI;
	private TextUI	 ipsecLifeTypeUI;
	private TextUI 	 ipsecLifeTimeUI;
	private TextUI   totalBytesSentUI;
	private TextUI   totalBytesRcvUI;
	private TextUI   sendPktDisUI;
	private TextUI   rcvPktDisUI;
	private TextUI   asIPXPktSentUI;
	private TextUI   asIPXPktRcvUI;
	private TextUI   asIPPktSentUI;
	private TextUI   asIPPktRcvUI;

	/**
	 * Given to the LegoErrorHandler created in startDataDefinitions.
	 */
	SnmpPropertiesProvider m_propertiesProvider;
	JTable upTableUI;
	JTable downTableUI;

	/**
	 * Right-hand container for the three detail panels; setUIPanel empties and refills it on each
	 * lower-table click.
	 */
	JPanel connectionPanel;
	public ConnectionsView()
	{
		super();
		// Must run before buildTable and buildSecondTable, which hand m_protocolProperties to
		// their table definitions when they finish building.
		buildProtocolProperties();

		JPanel topPanel = buildTable();
		JPanel bottomPanel = buildSecondTable();
		// Upper and lower tables are stacked in a vertical split inside panel1, which the later
		// horizontal split places to the left of the details.
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,topPanel,bottomPanel);
		JPanel panel1 = new JPanel();
		GridBagLayout gridbag1 = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		panel1.setLayout(gridbag1);
		c1.anchor = GridBagConstraints.NORTHWEST;
		c1.insets = new Insets(2,2,2,2);
		c1.fill = GridBagConstraints.BOTH;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.gridwidth = GridBagConstraints.REMAINDER;
		// GridBagLayout.setConstraints stores a copy of c1, so the same constraints object and
		// layout can be reused below for connectionPanel's three stacked rows.
		gridbag1.setConstraints(splitPane,c1);
		panel1.add(splitPane);
		// These calls create the TextUI fields; no query is bound to them until a lower-table row
		// is clicked.
		JPanel panel4 = buildConnectionDetailsUI();
		JPanel panel5 = buildIPXConnectionDetailsUI();
		JPanel panel6 = buildIPConnectionDetailsUI();
		connectionPanel = new JPanel();
		connectionPanel.setLayout(gridbag1);
		gridbag1.setConstraints(panel4,c1);
		connectionPanel.add(panel4);
		gridbag1.setConstraints(panel5,c1);
		connectionPanel.add(panel5);
		gridbag1.setConstraints(panel6,c1);
		connectionPanel.add(panel6);

    	setLayout(new BorderLayout());
    	JSplitPane splitPane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,panel1,connectionPanel);
    	// Gives the table side 300 pixels before the details area starts.
    	splitPane1.setDividerLocation(300);
    	add(splitPane1,BorderLayout.CENTER);
    	// startDataDefinitions reads upTableDD, so it needs buildTable to have run above; any
    	// exception it throws is printed with a localized prefix and the view is still shown.
    	try {
			addErrorListener(this);
				startDataDefinitions();
		} catch (Exception ex) {

			System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + ex.getMessage());
			ex.printStackTrace();
		}
}

	private void addErrorListener(ConnectionsView connectionsView) {
	}

	/**
	 * Lays the details out as label/field rows. createLabel puts each label in a single cell with
	 * no extra width, and the weightx 1.0 with REMAINDER that follows lets the field fill the rest
	 * of that row. Each call returns a new panel and replaces every field it creates.
	 */
	private JPanel buildConnectionDetailsUI()
	{
		JPanel   fieldPanel = new JPanel();
		fieldPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(Stats.getString("CONNECTION_DETAILS")), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		GridBagLayout   gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);
		GridBagConstraints   c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 2, 2, 2);

		createLabel(Stats.getString("ASSOCIATED_CONNECTION"),gridbag,c,fieldPanel);
		connectionNameUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(connectionNameUI,c);
		fieldPanel.add(connectionNameUI);
		createLabel(Stats.getString("ASSOCIATED_ADDRESS"),gridbag,c,fieldPanel);
		connectionAddressUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(connectionAddressUI,c);
		fieldPanel.add(connectionAddressUI);

		createLabel(Stats.getString("AH_ALGORITHM"),gridbag,c,fieldPanel);
		ahAlgorithmUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ahAlgorithmUI,c);
		fieldPanel.add(ahAlgorithmUI);

		createLabel(Stats.getString("AH_KEY_SIZE"),gridbag,c,fieldPanel);
		ahKeySizeUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ahKeySizeUI,c);
		fieldPanel.add(ahKeySizeUI);

		createLabel(Stats.getString("ESP_ALGORITHM"), gridbag, c,fieldPanel);
		espAlgorithmUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(espAlgorithmUI,c);
		fieldPanel.add(espAlgorithmUI);

		createLabel(Stats.getString("ESP_KEY_SIZE"),gridbag,c,fieldPanel);
		espKeySizeUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(espKeySizeUI,c);
		fieldPanel.add(espKeySizeUI);

		createLabel(Stats.getString("ESP_AUTH_ALGORITHM"), gridbag, c,fieldPanel);
		espAuthAlgorithmUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(espAuthAlgorithmUI,c);
		fieldPanel.add(espAuthAlgorithmUI);

		createLabel(Stats.getString("ESP_AUTH_KEY_SIZE"),gridbag,c,fieldPanel);
		espAuthKeySizeUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(espAuthKeySizeUI,c);
		fieldPanel.add(espAuthKeySizeUI);

		createLabel(Stats.getString("IPSEC_LIFETYPE"), gridbag, c,fieldPanel);
		ipsecLifeTypeUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ipsecLifeTypeUI,c);
		fieldPanel.add(ipsecLifeTypeUI);

		createLabel(Stats.getString("IPSEC_LIFETIME"),gridbag,c,fieldPanel);
		ipsecLifeTimeUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ipsecLifeTimeUI,c);
		fieldPanel.add(ipsecLifeTimeUI);

		createLabel(Stats.getString("BYTES_SENT"),gridbag,c,fieldPanel);
		totalBytesSentUI = new TextUI(true);
		((JTextField)totalBytesSentUI).setColumns(10);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalBytesSentUI,c);
		fieldPanel.add(totalBytesSentUI);

		createLabel(Stats.getString("BYTES_RECEIVED"),gridbag,c,fieldPanel);
		totalBytesRcvUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalBytesRcvUI,c);
		fieldPanel.add(totalBytesRcvUI);

		createLabel(Stats.getString("SEND_PKT_DISCARDED"),gridbag,c,fieldPanel);
		sendPktDisUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(sendPktDisUI,c);
		fieldPanel.add(sendPktDisUI);

		createLabel(Stats.getString("RECEIVED_PKT_DISCARDED"),gridbag,c,fieldPanel);
		rcvPktDisUI = new TextUI(true);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(rcvPktDisUI,c);
		fieldPanel.add(rcvPktDisUI);
		return fieldPanel;

	}

	/**
	 * Builds one GroupDataDefinition holding eighteen TextDataDefinitions, one per detail field.
	 * Each reads a column OID of the same table with inOID appended, and the group is added to
	 * m_DataDefinitions. It does not fetch data itself, and it needs all three detail panels to
	 * have been built first.
	 */
	private void buildDataDefinitions(OID inOID)
	{
		GroupDataDefinition   groupDataDef1 = new GroupDataDefinition();
		groupDataDef1.setProtocolProperties(m_protocolProperties);

		// The group polls at rate 5, and its GroupDataListener only prints what arrives.
		groupDataDef1.setRefreshRate(5);
		groupDataDef1.addDataListener(new GroupDataListener());

        OID objID;
        TextDataDefinition tdd;

        // each column OID is extended in place with the selected row's instance
        String assConStr = ".1.3.6.1.4.1.23.2.68.7.1.1.1";
        // A new objID is made per item because append changes the OID in place; reusing one would
        // stack instances. For an instance of 3, the name item reads
        // .1.3.6.1.4.1.23.2.68.7.1.1.1.3 and the address item reads
        // .1.3.6.1.4.1.23.2.68.7.1.1.3.3.
        objID = new OID(assConStr, 1);
        objID.append(inOID);

        DisplayStringDataItem agentDataItem2 = new DisplayStringDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem2,connectionNameUI,5);
		groupDataDef1.add(tdd);

		String assAddStr = ".1.3.6.1.4.1.23.2.68.7.1.1.3";
		objID = new OID(assAddStr, 1);
		objID.append(inOID);
        IPAddressDataItem agentIPDataItem = new IPAddressDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentIPDataItem,connectionAddressUI,5);
		groupDataDef1.add(tdd);


		String ahAlgString = ".1.3.6.1.4.1.23.2.68.7.1.1.8";
		objID = new OID(ahAlgString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem,ahAlgorithmUI,5);
		groupDataDef1.add(tdd);

		String ahKeySizeString = ".1.3.6.1.4.1.23.2.68.7.1.1.9";
		objID = new OID(ahKeySizeString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem1 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem1,ahKeySizeUI,5);
		groupDataDef1.add(tdd);

		String espAlgString = ".1.3.6.1.4.1.23.2.68.7.1.1.10";
		objID = new OID(espAlgString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem3 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem3,espAlgorithmUI,5);
		groupDataDef1.add(tdd);

		String espAlgKSizeString = ".1.3.6.1.4.1.23.2.68.7.1.1.11";
		objID = new OID(espAlgKSizeString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem4 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem4,espKeySizeUI,5);
		groupDataDef1.add(tdd);

		String espAuthAlgString = ".1.3.6.1.4.1.23.2.68.7.1.1.12";
		objID = new OID(espAuthAlgString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem5 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem5,espAuthAlgorithmUI,5);
		groupDataDef1.add(tdd);

		String espAuthAlgKSizeString = ".1.3.6.1.4.1.23.2.68.7.1.1.13";
		objID = new OID(espAuthAlgKSizeString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem6 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem6,espAuthKeySizeUI,5);
		groupDataDef1.add(tdd);

		String ipsecLifeTString = ".1.3.6.1.4.1.23.2.68.7.1.1.14";
		objID = new OID(ipsecLifeTString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem7 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem7,ipsecLifeTypeUI,5);
		groupDataDef1.add(tdd);

		String ipsecLifeTimeString = ".1.3.6.1.4.1.23.2.68.7.1.1.15";
		objID = new OID(ipsecLifeTimeString, 1);
		objID.append(inOID);
		IntegerDataItem agentDataItem8 = new IntegerDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem8,ipsecLifeTimeUI,5);
		groupDataDef1.add(tdd);

		String totBytesSString = ".1.3.6.1.4.1.23.2.68.7.1.1.22";
		objID = new OID(totBytesSString, 1);
		objID.append(inOID);
		// Byte totals are read as octet strings, while the discard and packet counts below are
		// read as counters; all are shown as text.
		OctetStringDataItem agentDataItem9 = new OctetStringDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem9,totalBytesSentUI,5);
		groupDataDef1.add(tdd);

		String totBytesRString = ".1.3.6.1.4.1.23.2.68.7.1.1.23";
		objID = new OID(totBytesRString, 1);
		objID.append(inOID);
		OctetStringDataItem agentDataItem10= new OctetStringDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem10,totalBytesRcvUI,5);
		groupDataDef1.add(tdd);

		String sendPktString = ".1.3.6.1.4.1.23.2.68.7.1.1.24";
		objID = new OID(sendPktString, 1);
		objID.append(inOID);
		CounterDataItem agentDataItem11= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem11,sendPktDisUI,5);
		groupDataDef1.add(tdd);

		String rcvPktString = ".1.3.6.1.4.1.23.2.68.7.1.1.25";
		objID = new OID(rcvPktString, 1);
		objID.append(inOID);
		CounterDataItem agentDataItem12= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem12,rcvPktDisUI,5);
		groupDataDef1.add(tdd);

		// These four counters feed fields from the IPX and IP panels, so those panels must exist
		// too before this method runs.
		String asIPXPktSentString = ".1.3.6.1.4.1.23.2.68.7.1.1.18";
		objID = new OID(asIPXPktSentString, 1);
		objID.append(inOID);
		CounterDataItem agentDataItem13= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem13,asIPXPktSentUI,5);
		groupDataDef1.add(tdd);

		String asIPXPktRcvString = ".1.3.6.1.4.1.23.2.68.7.1.1.19";
		objID = new OID(asIPXPktRcvString, 1);
		objID.append(inOID);
		CounterDataItem agentDataItem14= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem14,asIPXPktRcvUI,5);
		groupDataDef1.add(tdd);

		String asIPPktSentString = ".1.3.6.1.4.1.23.2.68.7.1.1.20";
		objID = new OID(asIPPktSentString, 1);
		objID.append(inOID);
		CounterDataItem agentDataItem15= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem15,asIPPktSentUI,5);
		groupDataDef1.add(tdd);

		String asIPPktRcvString = ".1.3.6.1.4.1.23.2.68.7.1.1.21";
		objID = new OID(asIPPktRcvString, 1);
		objID.append(inOID);
	    CounterDataItem agentDataItem16= new CounterDataItem(new SnmpIdentifier(objID));
		tdd = new TextDataDefinition(agentDataItem16,asIPPktRcvUI,5);
		groupDataDef1.add(tdd);

		// Added only after all items are in, so refresh and retry see the complete group.
		m_DataDefinitions.addElement(groupDataDef1);

	}
	/**
	 * Builds the IP panel with packet-sent and packet-received rows, laid out the same way as the
	 * IPX panel.
	 */
	private JPanel buildIPConnectionDetailsUI()
	{
		JPanel fieldPanel = new JPanel();
		fieldPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(Stats.getString("IP_DETAILS")), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		GridBagLayout gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);

		// inset is the same object as c.insets, so changing inset.left changes c. Because
		// setConstraints copies the constraints, each label keeps a left margin of 2 and each
		// field a margin of 68.
		Insets inset = new Insets(2, 2, 2, 2);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = inset;

		inset.left = 2;
		createLabel(Stats.getString("PACKETS_SENT"),gridbag,c,fieldPanel);
		asIPPktSentUI = new TextUI(true);
		inset.left = 68;
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(asIPPktSentUI,c);
		fieldPanel.add(asIPPktSentUI);

		inset.left = 2;
		createLabel(Stats.getString("PACKETS_RECEIVED"),gridbag,c,fieldPanel);
		asIPPktRcvUI = new TextUI(true);
		inset.left = 68;
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(asIPPktRcvUI,c);
		fieldPanel.add(asIPPktRcvUI);

		return fieldPanel;
	}

	/**
	 * Builds the IPX panel with packet-sent and packet-received rows; the fields it creates are
	 * read by buildDataDefinitions for the IPX counters.
	 */
	private JPanel buildIPXConnectionDetailsUI()
	{
		JPanel   fieldPanel = new JPanel();
		fieldPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(Stats.getString("IPX_DETAILS")), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		GridBagLayout   gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);


		Insets inset = new Insets(2, 2, 2, 2);
		GridBagConstraints   c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = inset;

		inset.left = 2;
		createLabel(Stats.getString("PACKETS_SENT"),gridbag,c,fieldPanel);
		asIPXPktSentUI = new TextUI(true);
		inset.left = 68;
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(asIPXPktSentUI,c);
		fieldPanel.add(asIPXPktSentUI);

		inset.left = 2;
		createLabel(Stats.getString("PACKETS_RECEIVED"),gridbag,c,fieldPanel);
		asIPXPktRcvUI = new TextUI(true);
		inset.left = 68;
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(asIPXPktRcvUI,c);
		fieldPanel.add(asIPXPktRcvUI);

		return fieldPanel;
	}

	/**
	 * Fetches the custom properties for the server address held by BMStats and logs them. The
	 * result is what every data definition here uses until retry replaces it.
	 */
	private void buildProtocolProperties()
	{
		   	m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
			System.out.println("Properties : " + m_protocolProperties);
	}

	/**
	 * Builds the lower table with two integer columns, protocol and port, inside a scroll pane.
	 * Unlike the upper table, it sets no refresh rate and no listener, and nothing is fetched for
	 * it until updateDownTable runs.
	 */
	private JPanel buildSecondTable() {

		// Define the Data Definition stuff
		downTableDD = new TableDataDefinition();

		// Add columns, data items, etc
		// Define the first column of the table
		SnmpIdentifier sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.7.1.1.5", 1);

		IntegerDataItem dataItem = new IntegerDataItem(sId);

	    TextDataDefinition tdd = new TextDataDefinition();

	    tdd.setDataItem(dataItem);

		Column col = new Column(Stats.getString("PROTOCOL"));

		downTableDD.addColumn(col, tdd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.7.1.1.6",1);

		dataItem = new IntegerDataItem(sId);

		tdd = new TextDataDefinition();

		tdd.setDataItem(dataItem);

		col = new Column(Stats.getString("PORT"));

		downTableDD.addColumn(col, tdd);


		// The JTable is built on the definition's data model, so a view row index from a click is
		// passed straight to downTableDD.getRow.
		downTableUI = new JTable(downTableDD.getDataModel());


		Dimension d = new Dimension(400,120);


		downTableUI.setPreferredScrollableViewportSize(d);


		JScrollPane scrollPane =
			new JScrollPane(downTableUI);


		scrollPane.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		scrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		//Listen for clicks on the JTable downTableUI. In
		// response to a selection, populate the connection details panel

		downTableUI.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A click that leaves no row selected does nothing.
				if (downTableUI.getSelectedRowCount() <= 0) // no row selected
					return;

				int selrow = downTableUI.getSelectedRow();

				Row row = downTableDD.getRow(selrow);

				// The row's instance becomes the suffix of every detail OID built in
				// buildDataDefinitions.
				setUIPanel(row.getInstance());

				// Clearing and reselecting keeps exactly one row selected. This table does not set
				// single selection, and getSelectedRow returns the lowest selected index, so if
				// rows 2 to 4 were selected, selrow is 2 and afterward only row 2 stays selected.
				downTableUI.clearSelection();

		        downTableUI.setRowSelectionInterval(selrow,selrow);

				System.out.println("Selected row is " + selrow);
			}

			public void mousePressed(MouseEvent e) {
			}

		});

		JPanel scrollPanel =  new JPanel();

		GridBagLayout   gridbag = new GridBagLayout();

		GridBagConstraints   c = new GridBagConstraints();

		scrollPanel.setLayout(gridbag);

	    // Add the scroll pane to the table panel
		c.anchor = GridBagConstraints.NORTHWEST;

		c.fill = GridBagConstraints.BOTH;

		c.weightx = 1.0;

		c.weighty = 1.0;

		c.gridwidth = GridBagConstraints.REMAINDER;

		gridbag.setConstraints(scrollPane, c);

		scrollPanel.add(scrollPane);

	    // Set after the columns are added and before any fetch happens in updateDownTable.
	    downTableDD.setProtocolProperties(m_protocolProperties);

		return (scrollPanel);

	}

	/**
	 * Builds the upper connection table. It has three image columns mapped through resource
	 * bundles, plus text columns for the connection name, a key-change counter and two time-tick
	 * values. Each column's refresh rate is 300 while the table's own rate is 5, and
	 * MyDataListener only logs the walk.
	 */
	private JPanel buildTable() {

		// Define the Data Definition stuff
		upTableDD = new TableDataDefinition();

		MyDataListener tblLstnr = new MyDataListener(this);

		upTableDD.addTableDataListener(tblLstnr);

		// Add columns, data items, etc
		// Define the first column of the table

		SnmpIdentifier sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.3",1);

		// Status values are mapped through StatusBundle to an image drawn by ImageUI. The IPX and
		// IP columns share that bundle, and the call-direction column uses CallDirectionBundle.
		EnumerationDataItem statusDataItem = new EnumerationDataItem("com.novell.admin.bm.resources.StatusBundle",sId);

	    ImageUI ipxImage = new ImageUI();

		ImageDataDefinition idd = new ImageDataDefinition(statusDataItem,ipxImage);

	    idd.setRefreshRate(300);

		Column col = new Column(Stats.getString("IPX"));

		upTableDD.addColumn(col, idd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.2",1);

		statusDataItem = new EnumerationDataItem("com.novell.admin.bm.resources.StatusBundle",sId);

		ImageUI ipImage = new ImageUI();

		idd = new ImageDataDefinition(statusDataItem,ipImage);

	    idd.setRefreshRate(300);

		col = new Column(Stats.getString("IP"));

		upTableDD.addColumn(col, idd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.1",3);

		DisplayStringDataItem dataItem = new DisplayStringDataItem(sId);

	    TextDataDefinition tdd = new TextDataDefinition();

	    tdd.setDataItem(dataItem);

	    tdd.setRefreshRate(300);

		col = new Column(Stats.getString("ASSOCIATED_CONNECTIONS"));

		upTableDD.addColumn(col, tdd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.7",5);

		CounterDataItem ctrDataItem = new CounterDataItem(sId);

	    tdd = new TextDataDefinition();

	    tdd.setDataItem(ctrDataItem);

	    tdd.setRefreshRate(300);

		col = new Column(Stats.getString("KEYCHANGE_COUNTER"));

		upTableDD.addColumn(col, tdd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.16",7);

		TimeTicksDataItem timeDataItem = new TimeTicksDataItem(sId);

	    tdd = new TextDataDefinition();

	    tdd.setDataItem(timeDataItem);

	    tdd.setRefreshRate(300);

		col = new Column(Stats.getString("TIMEACTIVE"));

		upTableDD.addColumn(col, tdd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.17",1);

		EnumerationDataItem callDirectionDataItem = new EnumerationDataItem("com.novell.admin.bm.resources.CallDirectionBundle",sId);

	    ImageUI arrowImage = new ImageUI();

		idd = new ImageDataDefinition(callDirectionDataItem,arrowImage);

	    idd.setRefreshRate(300);

		col = new Column(Stats.getString("CALL_DIRECTION"));

		upTableDD.addColumn(col, idd);

		sId = new SnmpIdentifier(".1.3.6.1.4.1.23.2.68.6.1.1.18",1);

		TimeTicksDataItem timerDataItem = new TimeTicksDataItem(sId);

	    tdd = new TextDataDefinition();

	    tdd.setDataItem(timerDataItem);

	    tdd.setRefreshRate(300);

		col = new Column(Stats.getString("TIME_TO_DISCONNECT"));

		upTableDD.addColumn(col, tdd);

	    // The table-level rate of 5 is set after every column has its own rate of 300.
	    upTableDD.setRefreshRate(5);

		upTableUI = new JTable(upTableDD.getDataModel());

		// Single selection makes getSelectedRow unambiguous in the click handler below.
		upTableUI.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		Dimension d = new Dimension(400,400);

		upTableUI.setPreferredScrollableViewportSize(d);

		// With auto-resize off, the seven columns keep their own widths, and the horizontal scroll
		// bar appears once they exceed the 400-wide viewport.
		upTableUI.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		JScrollPane scrollPane =
			new JScrollPane(upTableUI);

		scrollPane.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		//Listen for clicks on the JTable upTableUI. In
		// response to a selection, reload the down table

		upTableUI.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				if (upTableUI.getSelectedRowCount() <= 0) // no row selected
					return;

				int selrow = upTableUI.getSelectedRow();

				Row row = upTableDD.getRow(selrow);

	            // Re-walks the lower table on every click, including a click on the row already
	            // selected.
	            updateDownTable(row.getInstance());

				// The same clear-and-reselect as in the lower table; under single selection it
				// just re-marks selrow.
				upTableUI.clearSelection();

		        upTableUI.setRowSelectionInterval(selrow,selrow);
			}

			public void mousePressed(MouseEvent e) {
			}

		});

		JPanel scrollPanel =  new JPanel();

		GridBagLayout   gridbag = new GridBagLayout();

		GridBagConstraints   c = new GridBagConstraints();

		scrollPanel.setLayout(gridbag);

	    // Add the scroll pane to the table panel
		c.anchor = GridBagConstraints.NORTHWEST;

		c.fill = GridBagConstraints.BOTH;

		c.weightx = 1.0;

		c.weighty = 1.0;

		c.gridwidth = GridBagConstraints.REMAINDER;

		gridbag.setConstraints(scrollPane,c);

		scrollPanel.add(scrollPane);

        // Properties are set last, before startDataDefinitions runs the first fetch.
        upTableDD.setProtocolProperties(m_protocolProperties);

		return (scrollPanel);

	}

	/**
	 * Adds a label in one column with no extra width. It changes the caller's c, so the caller
	 * must set weightx and gridwidth again for the field that follows.
	 */
	private void createLabel(String s, GridBagLayout gridbag, GridBagConstraints c,JPanel fieldPanel) {
		JLabel label = new JLabel(s);
		c.gridwidth = 1;
		c.weightx = 0.0;
		gridbag.setConstraints(label, c);
		fieldPanel.add(label);
	}


	/**
	 * Closes and re-fetches each stored group with the current m_protocolProperties. Uninitialized
	 * or missing-proxy errors are printed per element and the loop moves on. A
	 * ProxyNotRespondingException is caught outside the loop, so it ends the pass for the elements
	 * left. With an empty vector nothing happens.
	 */
	public void refresh()
	{
		try
		{
			Enumeration dataDefs = m_DataDefinitions.elements();
			while(dataDefs.hasMoreElements())
			{
				DataDefinition dataDefinition = (DataDefinition)dataDefs.nextElement();
				try
				{
					// The group is closed before its properties are set and its data is fetched
					// again.
					dataDefinition.close();
					dataDefinition.setProtocolProperties(m_protocolProperties);
					dataDefinition.getAgentData();
				}
				catch(UninitializedDataDefinitionException exception)
				{
					System.out.println(exception.getMessage());
				}
				catch(ProxyAddressNotSetException exception)
				{
					System.out.println(exception.getMessage());
				}
			}
		}
		catch(ProxyNotRespondingException exception)
		{
			exception.printStackTrace();
		}
	}

    /**
     * Called back by the LegoErrorHandler registered in startDataDefinitions. dd is not read, and
     * only the stored detail groups are re-fetched, not the two tables.
     */
    public void retry(DataDefinition dd, Properties props)
    {
	   	// Saved first so that a later refresh or a newly built group uses the retried properties.
	   	m_protocolProperties = props;

		try
		{   // should refresh the connect Panel..
			Enumeration dataDefs = m_DataDefinitions.elements();
			while(dataDefs.hasMoreElements())
			{
				DataDefinition dataDefinition = (DataDefinition)dataDefs.nextElement();
				try
				{
					dataDefinition.close();
					dataDefinition.setProtocolProperties(props);
					dataDefinition.getAgentData();
				}
				catch(UninitializedDataDefinitionException exception)
				{
					System.out.println(exception.getMessage());
				}
				catch(ProxyAddressNotSetException exception)
				{
					System.out.println(exception.getMessage());
				}
			}
		}
		catch(ProxyNotRespondingException exception)
		{
			exception.printStackTrace();
		}

    }

	/**
	 * Rebuilds the details area for one lower-table row. It empties connectionPanel, builds three
	 * new panels, swaps in a fresh GridBagLayout, then replaces the stored group with one built
	 * for instOID and fetches it.
	 */
	void setUIPanel(OID instOID)
	{
		connectionPanel.removeAll();
		connectionPanel.validate();
		validate();


		// Must come before buildDataDefinitions, since the new group binds to the TextUI fields
		// these calls just replaced.
		JPanel panel4 = buildConnectionDetailsUI();
		JPanel panel5 = buildIPXConnectionDetailsUI();
		JPanel panel6 =  buildIPConnectionDetailsUI();
		GridBagLayout   gridbag = new GridBagLayout();
		GridBagConstraints   c = new GridBagConstraints();

		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(2,2,2,2);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;

		connectionPanel.setLayout(gridbag);

		c.gridwidth = GridBagConstraints.REMAINDER;

		gridbag.setConstraints(panel4,c);
		connectionPanel.add(panel4);

		gridbag.setConstraints(panel5,c);
		connectionPanel.add(panel5);

		c.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(panel6,c);
		connectionPanel.add(panel6);

		validate();

		// Each old group is closed before the vector is cleared, and buildDataDefinitions then
		// adds exactly one group, so afterward m_DataDefinitions holds only the current
		// selection's group.
		Enumeration oldDefs = m_DataDefinitions.elements();
		while (oldDefs.hasMoreElements())
			((DataDefinition)oldDefs.nextElement()).close();
		m_DataDefinitions.removeAllElements();

		buildDataDefinitions(instOID);
	    // This re-queries the stored group built for the current selection.
	    refresh();

	}

	/**
	 * Creates the LegoErrorHandler with BMStats.frame and registers this view for retries, then
	 * starts the first walk of the upper table only. Uninitialized and missing-proxy errors are
	 * printed, and a ProxyNotRespondingException is dropped without output.
	 */
	private void startDataDefinitions() {
		LegoErrorHandler errorHandler = new LegoErrorHandler(BMStats.frame, m_propertiesProvider);
		errorHandler.addRetryListener((RetryListener)this);
		try {
			upTableDD.getAgentData();
		 }
		catch(UninitializedDataDefinitionException exception)
		{
			System.out.println(exception.getMessage());
		}
		catch(ProxyAddressNotSetException exception)
		{
			System.out.println(exception.getMessage());
		}
		catch(ProxyNotRespondingException exception)
		{
		}

	}


	/**
	 * Closes the lower table's definition and asks for its agent data again; any exception from
	 * the fetch is printed.
	 */
	final void updateDownTable(OID instance)
	{
	    downTableDD.close();

		try {
			downTableDD.getAgentData();
		}
		catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Listener for each detail group. It prints the error index when the status is non-zero, then
	 * prints every data item of the group either way, so a failed query still logs its items.
	 */
	class GroupDataListener implements DataListener
	{
		public synchronized void DataNotification(DataDefinition DD,int errorStatus,int errorIndex)
		{
			if(errorStatus != 0)
			{
				System.out.println(Stats.getString("SNMP_ERROR") +errorIndex);
			}
			Vector dataItems = DD.getDataItems();
			Enumeration dataenum = dataItems.elements();
			while(dataenum.hasMoreElements())
			{
				System.out.println(((DataItem)dataenum.nextElement()).toString());
			}
		}
	}

	/**
	 * Listener on the upper table that only logs: once when a walk completes, and for each row
	 * that arrives with a non-zero error status.
	 */
	static class MyDataListener extends TableListenerAdapter {

		private final ConnectionsView connectionsView;
		MyDataListener(ConnectionsView connectionsView) {
			this.connectionsView = connectionsView;
		}

	    public void DataNotification(DataDefinition DD, int errorStatus, int errorIndex)
	    {
		    System.out.println( "Table Walk complete");
	    }

		public void rowDataNotification(DataDefinition tdd, Row row, int errorStatus, int errorIndex)
		{
			if (errorStatus != 0) {
					System.out.println( "rowDataNotification: error condition: "  + errorStatus + " and Error Index : " + errorIndex);
		    }
		}
	}

	/**
	 * Logs the same two messages as MyDataListener for whichever table it is attached to.
	 */
	static class MySecondDataListener extends TableListenerAdapter {
		private final ConnectionsView connectionsView;

		MySecondDataListener(ConnectionsView connectionsView) {
			this.connectionsView = connectionsView;
		}

	    public void DataNotification(DataDefinition DD, int errorStatus, int errorIndex)
	    {
		    System.out.println( "Table Walk complete");
	    }

		public void rowDataNotification(DataDefinition tdd, Row row, int errorStatus, int errorIndex)
		{
			if (errorStatus != 0) {
				System.out.println( "rowDataNotification: error condition: "  + errorStatus + " and Error Index : " + errorIndex);
			}
		}
	}
}
