/*
 * Shows a proxy cache monitor page: a column of label/value rows above a scrollable table whose
 * five columns are filled by an SNMP table walk through the lego data-definition library. The
 * constructor must load the protocol properties first, because buildTable attaches them to the
 * table definition. It must also build the table before startDataDefinitions fetches agent data
 * through it. The table definition sits in a static field that startDataDefinitions and retry both
 * read; retry is called back through the error handler's retry listener, swaps in new properties
 * and restarts the walk.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.ImageUI;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableListenerAdapter;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ProxyCacheMonitorView extends javax.swing.JPanel implements com.novell.managewise.lego.RetryListener 
{
	private Properties m_protocolProperties;

	private com.novell.managewise.lego.LegoErrorStatusIndicator listener;
   /**
    * Static, so every instance shares one table definition, and each new view replaces the one
    * that earlier views read in retry.
    */
   public static TableDataDefinition cacheTableDD;

   private TextUI     ipRcvRateUI;
    private TextUI numUserUI;
    private TextUI sysOidUI;
    private TextUI macAddrUI;
    private TextUI ipAddrUI;
    private TextUI dateAndTimeUI;
    private TextUI nonexistUI;
    private ImageUI imageUI;
    private TextUI ipxNetNumberUI;
    private TextUI mathRateUI;

    private TextUI totalBytesSentUI;
    private TextUI totalBytesRcvUI;
    private TextUI sendPktDisUI;
    private TextUI rcvPktDisUI;
    private TextUI asIPXPktSentUI;
    private TextUI asIPXPktRcvUI;
    private TextUI asIPPktSentUI;
    private TextUI asIPPktRcvUI;

	 SnmpPropertiesProvider				 	m_propertiesProvider;
	 /**
	  * The Swing table that shows cacheTableDD's data model; it is created in buildTable.
	  */
	 javax.swing.JTable					 	tableUI;

    /**
     * Lays out the summary panel and the table panel in one GridBag column, then starts the first
     * data fetch. Any exception from that start is printed rather than thrown, so construction
     * still completes.
     */
    public ProxyCacheMonitorView(){

        buildProtocolProperties();

        javax.swing.JPanel panel1 = buildUI();
        javax.swing.JPanel panel2 = buildTable();

		  GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // Fill BOTH with both weights at 1 lets the two panels split any extra width and height
        // between them.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;

        setLayout(gridbag);
        // REMAINDER ends the row after each panel, so the table panel sits below the summary
        // panel; the same constraints object is reused for both.
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(panel1, c);
        add(panel1);

        gridbag.setConstraints(panel2, c);
        add(panel2);

        addErrorListener(this);

        try{
           startDataDefinitions();
        }catch( Exception e ){
            System.out.println(Stats.getString("PAGE_CAUGHT_ERROR")+e.getMessage());
            e.printStackTrace();
        }
    }

    private void addErrorListener(ProxyCacheMonitorView page) {

    }

    private void buildDataDefinitions(OID instanceOID) {
    }

    /**
     * Loads the custom SNMP properties for the server address held in BMStats and keeps them in
     * m_protocolProperties. buildTable hands them to the table definition, and retry later
     * replaces them.
     */
    private void buildProtocolProperties() {
        m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
        System.out.println("Properties : "+m_protocolProperties);
    }

	 /**
	  * Creates the table definition and adds five columns, each pairing a localized header with a
	  * text definition that wraps one SNMP item. It wraps the resulting data model in a
	  * single-selection JTable inside a scroll pane. The protocol properties are attached last,
	  * before the constructor starts the fetch.
	  */
	 private javax.swing.JPanel buildTable() {

	     cacheTableDD = new TableDataDefinition();
        // Receives the walk-complete and per-row callbacks, which only log the row count and row
        // errors.
        MyDataListener dataListener = new MyDataListener(this);
        cacheTableDD.addTableDataListener( dataListener );

        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.3.1.1.1",3);
        DisplayStringDataItem txtDataItem = new DisplayStringDataItem(id);

        TextDataDefinition tdd = new TextDataDefinition();
        tdd.setDataItem(txtDataItem);
        tdd.setRefreshRate(300);

        Column col = new Column(Stats.getString("HOSTNAME"));

        // Columns appear in the order addColumn is called: host name, connections, bytes from
        // cache, bytes from host, bytes from neighbors.
        cacheTableDD.addColumn( col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.3.1.1.2",5);
        CounterDataItem counterDataItem = new CounterDataItem(id);

        tdd = new TextDataDefinition();
        tdd.setDataItem(counterDataItem);
        tdd.setRefreshRate(300);

        col = new Column(Stats.getString("CONNECTIONS"));

        cacheTableDD.addColumn(col, tdd);


        // This column's identifier ends in .4 and the next one's in .3; column order follows the
        // addColumn calls, not the identifier order.
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.3.1.1.4",3);
        OctetStringDataItem octetDataItem = new OctetStringDataItem(id);

        tdd = new TextDataDefinition();
        tdd.setDataItem(octetDataItem);
        tdd.setRefreshRate(300);

        col = new Column(Stats.getString("BYTES_FROM_CACHE"));

        cacheTableDD.addColumn(col, tdd);


        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.3.1.1.3",3);
        octetDataItem = new OctetStringDataItem(id);

        tdd = new TextDataDefinition();
        tdd.setDataItem(octetDataItem);
        tdd.setRefreshRate(300);

        col = new Column(Stats.getString("BYTES_FROM_HOST"));

        cacheTableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.3.1.1.5",3);
        octetDataItem = new OctetStringDataItem(id);

        tdd = new TextDataDefinition();
        tdd.setDataItem(octetDataItem);
        tdd.setRefreshRate(300);

        col = new Column(Stats.getString("BYTES_FROM_NEIGHBORS"));

        // After this last column the table definition as a whole gets refresh rate 5, while each
        // column's text definition was given 300.
        cacheTableDD.addColumn(col, tdd);


		  ((com.novell.managewise.lego.DataDefinition) cacheTableDD).setRefreshRate(5);

        // create the table
        tableUI = new javax.swing.JTable(cacheTableDD.getDataModel());
        tableUI.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // build up scroll pane
        Dimension tableDim = new Dimension(200, 400);
        // Asks for a 200 by 400 pixel viewport; with the AS_NEEDED policies below, scroll bars
        // appear only when the content is larger than that area.
        tableUI.setPreferredScrollableViewportSize(tableDim);

        JScrollPane scrollpane = new JScrollPane(tableUI);
        scrollpane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollpane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        JPanel overallPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        overallPanel.setLayout(gridbag);

        // NORTHWEST with fill BOTH and both weights at 1 makes the scroll pane take all of the
        // panel's space.
        c.anchor = GridBagConstraints.NORTHWEST;
		  c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;

        gridbag.setConstraints(scrollpane,c);
        overallPanel.add(scrollpane);


		  ((com.novell.managewise.lego.DataDefinition)cacheTableDD).setProtocolProperties(m_protocolProperties);

		  return overallPanel;

		}

    /**
     * Builds five rows, each a localized caption from createLabel followed by a value label. The
     * value labels start as "xx" or "0" and live only in local variables, so nothing outside this
     * method holds them.
     */
    private javax.swing.JPanel buildUI() {

		  JPanel fieldPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        fieldPanel.setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);

        createLabel(Stats.getString("SITES_CACHED"), gridbag, c, fieldPanel);

        // Setting gridwidth to REMAINDER and weightx to 1 undoes what createLabel just set on the
        // shared constraints, so the value ends the row and takes the spare width. Every value
        // label must set both again after its createLabel call.
        JLabel sitesCatchedUI = new JLabel("xx");
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(sitesCatchedUI, c);
        fieldPanel.add(sitesCatchedUI);

        createLabel(Stats.getString("BYTES_CACHED"), gridbag, c, fieldPanel);

        JLabel bytesCatchedUI = new JLabel("0");
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        gridbag.setConstraints(bytesCatchedUI, c);
        fieldPanel.add(bytesCatchedUI);


        createLabel(Stats.getString("BYTES_TRANFERRED"), gridbag, c, fieldPanel);

        JLabel bytesTransferredUI = new JLabel("0");
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(bytesTransferredUI, c);
        fieldPanel.add(bytesTransferredUI);

        createLabel(Stats.getString("CACHE_MISSES"), gridbag, c, fieldPanel);

        JLabel cacheMissesUI = new JLabel("0");
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(cacheMissesUI, c);
        fieldPanel.add(cacheMissesUI);

        createLabel(Stats.getString("CACHE_HITS"), gridbag, c, fieldPanel);

        JLabel cacheHitsUI = new JLabel("0");
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(cacheHitsUI, c);
        fieldPanel.add(cacheHitsUI);


		  return fieldPanel;

		}

    /**
     * Adds one caption with gridwidth 1 and weightx 0, so it keeps its natural width and shares
     * its row with the value that follows. It changes the caller's constraints object, which the
     * caller then resets for the value label.
     */
    private void createLabel( String labelStr, GridBagLayout gridbag,
              GridBagConstraints c, JPanel fieldPanel) {

        JLabel  label;

        label = new JLabel(labelStr);
        c.gridwidth = 1;
        c.weightx  = 0;
        gridbag.setConstraints(label, c);
        fieldPanel.add(label);
    }

	 /**
	  * Called through the retry listener registered in startDataDefinitions. It ignores the
	  * definition passed in, stores the new properties and applies them to the shared table
	  * definition. It then closes that definition and fetches again. Each of the three lego
	  * exceptions is logged, not rethrown.
	  */
	 public void retry(com.novell.managewise.lego.DataDefinition ddx, Properties props)
		{

		  m_protocolProperties = props;
		  ((com.novell.managewise.lego.DataDefinition)cacheTableDD).setProtocolProperties(m_protocolProperties);

		  try{
           cacheTableDD.close();
           cacheTableDD.getAgentData();
        }
        catch( UninitializedDataDefinitionException exception)
        {
           System.out.println(exception.getMessage());
        }
        catch( ProxyAddressNotSetException exception )
        {
           System.out.println(exception.getMessage());
        }
        catch( ProxyNotRespondingException exception)
        {
            exception.printStackTrace();

        }
		}

    /**
     * Creates an error handler on the BMStats frame and registers this view as its retry listener.
     * It then starts the table fetch and logs the row count read right after the call. Each of the
     * three lego exceptions is logged and swallowed.
     */
    private void startDataDefinitions() {

	 com.novell.managewise.lego.LegoErrorHandler errorHandler = new com.novell.managewise.lego.LegoErrorHandler(BMStats.frame, m_propertiesProvider);
	 errorHandler.addRetryListener(this);

         try{
           cacheTableDD.getAgentData();
           int n = cacheTableDD.getRowCount();
           System.out.println("count is "+n);
        }
        catch( UninitializedDataDefinitionException exception)
        {
           System.out.println(exception.getMessage());
        }
        catch( ProxyAddressNotSetException exception )
        {
           System.out.println(exception.getMessage());
        }
        catch( ProxyNotRespondingException exception){
            exception.printStackTrace();
        }

    }

    /**
     * Logs the error index when errorStatus is not zero, then prints every data item of the
     * notifying definition; it does not touch the table or the labels.
     */
    class GroupDataListener implements DataListener
    {
        public synchronized void DataNotification(DataDefinition DD,
                  int errorStatus, int errorIndex) {
            if (errorStatus != 0)
				System.out.println(Stats.getString("SNMP_ERROR")+errorIndex);

            Vector items = DD.getDataItems();
            Enumeration e = items.elements();
            while ( e.hasMoreElements())
            {
               DataItem dataItem = (DataItem) e.nextElement();
               System.out.println(dataItem.toString());
            }
        }

	}

	/**
	 * Static, so it holds no implicit outer reference; the view is passed in explicitly and kept
	 * in a final field.
	 */
	static class MyDataListener extends TableListenerAdapter
	{
	   private final ProxyCacheMonitorView view;
		MyDataListener(ProxyCacheMonitorView view)
		{
		   this.view = view;
		}

		/**
		 * Called when the table walk finishes; it casts to TableDataDefinition, so it may only be
		 * registered on table definitions, and logs the row count.
		 */
		public void DataNotification(DataDefinition DD, int errorStatus, int errorIndex)
		{

		   int n = ((TableDataDefinition)DD).getRowCount();
		   System.out.println("Table Walk complete");
			System.out.println("row count is "+n);
		}

	   /**
	    * Logs only when errorStatus is non-zero, so successful rows produce no output; the row
	    * itself is not read here.
	    */
	   public void rowDataNotification (DataDefinition tdd, Row row,int errorStatus, int errorIndex)
		{

          if (errorStatus!= 0)
		        System.out.println("rowDataNotification: error condition: "+errorStatus+ " and Error Index : "+errorIndex);
      }
	}

}
