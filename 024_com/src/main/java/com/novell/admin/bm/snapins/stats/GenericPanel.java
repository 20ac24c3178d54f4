/*
 * Builds a Swing panel of TCP and UDP counters, each labelled and bound to an SNMP counter through
 * the lego data-definition classes. The constructor loads protocol properties, lays out the six
 * TextUI fields, then builds one GroupDataDefinition that pairs each field with an identifier. It
 * then starts the group under a shared LegoErrorHandler. When the handler calls retry with new
 * properties, each stored definition is closed, reconfigured and restarted. A nested DataListener
 * logs each notification's error index and data items to standard output.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoErrorStatusIndicator;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class GenericPanel extends JPanel implements RetryListener {
   /**
    * Protocol settings shared by the data definitions; set from BMStats at construction and
    * replaced by retry.
    */
   private Properties m_protocolProperties;
   /**
    * Holds the one group built here; startDataDefinitions and retry both iterate it.
    */
   public Vector m_DataDefinitions = new Vector();
   private LegoErrorStatusIndicator listener;
   /**
    * Six TextUI fields, in TCP/UDP pairs per statistic; they are created in buildUI and must exist
    * before buildDataDefinitions binds them.
    */
   private TextUI tcpBytesTransferredUI;
   private TextUI udpBytesTransferredUI;
   private TextUI tcpConnectionsUI;
   private TextUI udpConnectionsUI;
   private TextUI tcpErrorsUI;
   private TextUI udpErrorsUI;

   SnmpPropertiesProvider m_propertiesProvider;
   
  /**
   * buildUI must precede buildDataDefinitions so each TextDataDefinition gets a live TextUI, and
   * buildProtocolProperties must precede it so the group receives non-null settings.
   */
  public GenericPanel() {  
      buildProtocolProperties();
      JPanel uiPanel = buildUI();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;	
      c.insets = new Insets(5, 5, 5, 5); 	      


      // One full-width row holds the field panel; with horizontal-only fill, the NORTHWEST anchor
      // pins it to the top of any extra height that weighty gives.
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0d;
      c.weighty = 1.0d;
      setLayout(gridbag);
      c.gridwidth = GridBagConstraints.REMAINDER; 	
      gridbag.setConstraints(uiPanel,c);
      add(uiPanel);
	  buildDataDefinitions();

      //after we build all the data definitions we then build the error listener
      //is before we start any of them

      addErrorListener(this);
      // Startup failures are printed and swallowed, so construction still completes with a panel
      // whose fields may never update.
      try
        {
        //we now startup all the data definitions
        startDataDefinitions();


        }
        catch (Exception e)
        {
        System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
        e.printStackTrace();
        }

  }

  private void addErrorListener(GenericPanel page)
  {

  }

  /**
   * The six counters share one group, hence one property set, one refresh rate and one listener.
   */
  private void buildDataDefinitions() {

        //create a data definition model for the group definition
    GroupDataDefinition group1 = new GroupDataDefinition();

    //set the protocol properties in the data definition
    (group1).setProtocolProperties(m_protocolProperties);

    //set the group's granularity that the agent will be queried
    (group1).setRefreshRate(5);

    //add a dataListener to the group
    (group1).addDataListener(new GroupDataListener() );
        // Each block binds one identifier to one TextUI through a CounterDataItem; changing which
        // field an identifier goes to changes which label its value appears under.
        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.3" ,5);
        CounterDataItem counterDataItem = new CounterDataItem(id);
        TextDataDefinition tdd = new TextDataDefinition(counterDataItem, tcpBytesTransferredUI ,5);
        group1.add(tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.4" ,5);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, udpBytesTransferredUI ,5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.5" ,5);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, tcpConnectionsUI ,5);
        group1.add(tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.6" ,5);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, udpConnectionsUI ,5);
        group1.add(tdd);


        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.7" ,5);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, tcpErrorsUI ,5);
        group1.add(tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.17.8" ,5);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, udpErrorsUI ,5);
        group1.add(tdd);


       
	    // The only definition stored, and therefore the only one startup and retry touch.
	    m_DataDefinitions.addElement(group1);

  }

  /**
   * Fetches settings for BMStats.serverIPAddress through BMStats.utils and prints them.
   */
  private void buildProtocolProperties() {
    m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
    System.out.println("Properties : " + m_protocolProperties);
  }

  /**
   * Each row is a label at weightx 0 and gridwidth 1, then a field at weightx 1 and REMAINDER that
   * closes the row; the one reused constraints object is safe because setConstraints keeps a copy.
   */
  private JPanel buildUI () {
  
    JPanel fieldPanel = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    fieldPanel.setLayout(gridbag);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2,2,2,2);


    createLabel(Stats.getString("TCP_BYTES_TRANSFERRED"), gridbag, c, fieldPanel);
    tcpBytesTransferredUI = new TextUI();
		c.weightx = 1.0d;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(tcpBytesTransferredUI, c);
		fieldPanel.add(tcpBytesTransferredUI);

    createLabel(Stats.getString("UDP_BYTES_TRANSFERRED"), gridbag, c, fieldPanel);
    udpBytesTransferredUI = new TextUI();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0d;
		gridbag.setConstraints(udpBytesTransferredUI, c);
		fieldPanel.add(udpBytesTransferredUI);

    createLabel(Stats.getString("TCP_CONNECTIONS"), gridbag, c, fieldPanel);
    tcpConnectionsUI = new TextUI();
		c.weightx = 1.0d;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(tcpConnectionsUI, c);
		fieldPanel.add(tcpConnectionsUI);

    
    createLabel(Stats.getString("UDP_CONNECTIONS"), gridbag, c, fieldPanel);
    udpConnectionsUI = new TextUI();
		c.weightx = 1.0d;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(udpConnectionsUI, c);
		fieldPanel.add(udpConnectionsUI);


    createLabel(Stats.getString("TCP_ACL_ERRORS"), gridbag, c, fieldPanel);
    tcpErrorsUI = new TextUI();
		c.weightx = 1.0d;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(tcpErrorsUI, c);
		fieldPanel.add(tcpErrorsUI);

    createLabel(Stats.getString("UDP_ACL_ERRORS"), gridbag, c, fieldPanel);
    udpErrorsUI = new TextUI();
		c.weightx = 1.0d;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(udpErrorsUI, c);
		fieldPanel.add(udpErrorsUI);
   
    return fieldPanel;
   }


   /**
    * Sets gridwidth back to 1 and weightx back to 0 on the shared constraints before placing the
    * label, so callers must restore REMAINDER and 1.0 for the field.
    */
   private void createLabel(String labelStr,
                             GridBagLayout gridbag,
                             GridBagConstraints c,
					    JPanel fieldPanel) {
		    JLabel label = new JLabel(labelStr);
		    c.gridwidth = 1;// not last in row
		    c.weightx=0.0d;
            gridbag.setConstraints(label, c);
            fieldPanel.add(label);
    }


  /**
   * Retry callback from the handler set up in startDataDefinitions; props replaces the stored
   * settings and is pushed to every stored definition, whichever one ddx names.
   */
  public void retry (DataDefinition ddx, Properties props){

    //declare that the m_protocolProperties equals the new properties
    m_protocolProperties = props;

    try
    {
      Enumeration e = m_DataDefinitions.elements();
      while(e.hasMoreElements() )
      {
        // Per definition: close, apply props, restart; configuration exceptions are printed and
        // the loop continues.
        DataDefinition dd = (DataDefinition)e.nextElement();
        try
        {
          //this will close the socket out on that particular data definition
          dd.close();

          //set the protcol properties onto the data definition
          dd.setProtocolProperties(props);

          //restart the socket
          dd.getAgentData();
        }
        catch (UninitializedDataDefinitionException exception)
        {
          System.out.println(exception.getMessage());
        }
        catch (ProxyAddressNotSetException exception)
        {
          System.out.println(exception.getMessage());
        }
      }
    }
    catch (ProxyNotRespondingException exception)
    {
      // Because this catch sits outside the loop, a non-responding proxy stops the pass at that
      // definition.
      exception.printStackTrace();
    }

  }
  
  private void startDataDefinitions()
  {
      // One handler is shared by all definitions, and adding this panel as a retry listener is
      // what connects handler retries to retry.
      LegoErrorHandler errorHandler = new LegoErrorHandler(BMStats.frame ,m_propertiesProvider);

      //here we create the retry listener on the error handler
      errorHandler.addRetryListener(this);

      Enumeration e = m_DataDefinitions.elements();
      while(e.hasMoreElements() )
      {
        DataDefinition dd = (DataDefinition)e.nextElement();
        // Exceptions are handled inside the loop, so a failure on one definition still lets the
        // next start.
        try
        {
           //here we ask the data definition to create the event listener and paint itself the error(s)
		      dd.addErrorListener(errorHandler);

          //start querying the agent for this data definition
          dd.getAgentData();
        }
        catch (UninitializedDataDefinitionException exception)
        {
          System.out.println(exception.getMessage());
        }
        catch (ProxyAddressNotSetException exception)
        {
          System.out.println(exception.getMessage());
        }
        catch (ProxyNotRespondingException exception)
        {
         //since we have the default error listener added it will generate an error
        }
      }
   }

  /**
   * Listener for the group: on nonzero errorStatus it prints the localized error text and
   * errorIndex, then prints each data item of the notifying definition.
   */
  class GroupDataListener implements DataListener {
    /**
     * Synchronized on this listener, so concurrent notifications print in turn.
     */
    public synchronized void DataNotification(DataDefinition DD,
                                              int errorStatus,
                                              int errorIndex)
    {

      //errorStatus is servers error
      //errorIndex is the index of the variable that has caused the error

      if(errorStatus != 0)
        System.out.println(Stats.getString("SNMP_ERROR") +errorIndex);


      Vector dataItems = DD.getDataItems();
      Enumeration enumeration = dataItems.elements();
      while (enumeration.hasMoreElements())
      {
         System.out.println(((DataItem) enumeration.nextElement()).toString());
      }//end while



    }//end public synchronized void DataNotification

  }//end class GroupDataListener
  
}
