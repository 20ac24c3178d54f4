package com.novell.managewise.lsm.segmenthomepage;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.Services;
import com.novell.managewise.switchmgmt.summary.NodeInfoPanel;
import com.novell.managewise.switchmgmt.summary.NodeInfoPanelElement;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Summary panel for the segment home page goes in this class.
 */
public class SeghpSummaryPanel implements SeghpConstants  {

    /**
     * Sets up the container panel and the info panels.
     */
    SeghpSummaryPanel( Toolkit toolkit ) {
		// Two rows, one column: the first component added in initGui fills the top row and the
		// second the bottom row.
		summaryPanel.setLayout(new GridLayout(2,1));
		summaryPanel.setBorder(new EmptyBorder(0,0,0,0));
		infoPanel = new NodeInfoPanel(toolkit, NO_OF_COLS_IN_INFO_PANEL,
										new EmptyBorder(0,0,0,0));
		nwElementsPanel = new NodeInfoPanel(toolkit, NO_OF_COLS_IN_NWELTS_PANEL,
											new TitledBorder(
											LineBorder.createBlackLineBorder(),
							SeghpView.resourceBundle.getString("SEGHP_NO_OF_NW_ELTS") ));
		// The slots are pre-sized to NO_OF_ENTRIES (16) nulls because addElement stores with
		// setElementAt, which throws for any index at or beyond the current size.
		nodeInfoPanelElements = new Vector();
		nodeInfoPanelElements.setSize(NO_OF_ENTRIES);
	}

	/**
	 * Initializes the summary panel comp.
	 * @return	The container panel.
	 */
	Component initGui() {

		// Every setter and setServices reads slots filled here, so this must run first, or
		// elementAt returns null and the cast field access throws.
		ResourceBundle rb = SeghpView.resourceBundle;

		// We add segment info labels to the info panel.
		addElement( infoPanel, rb.getString("SEG_HP_SEG_NAME"), 0, SEGHP_NAME );
		addElement( infoPanel, rb.getString("SEG_HP_SEG_TYPE"), 1, SEGHP_TYPE);

		addElement( infoPanel, 
					rb.getString("SEG_HP_SEG_IP_ADDR"), 0, SEGHP_IPADDR);
		addElement( infoPanel, 
					rb.getString("SEG_HP_SEG_IPX_ADDR"), 1, SEGHP_IPXADDR);

		addElement( infoPanel, 
					rb.getString("SEG_HP_PRIMARY_AGENT_NAME"), 0, 
					SEGHP_PRIM_AGENT_NAME);
		addElement( infoPanel, 
					rb.getString("SEG_HP_PRIMARY_AGENT_STATUS"), 1, 
					SEGHP_PRIM_AGENT_STATUS);


	 	// We add network elements info labels to the network elements panel.

		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_NODES"), 
							0, SEGHP_NO_OF_NODES );
		// The label is the literal "IP " followed by the localized node-count text.
		addElement( nwElementsPanel, 
					(new StringBuffer("IP ").append(
					rb.getString("SEG_HP_NO_OF_NODES")).toString()), 
					1, SEGHP_NO_OF_IP_NODES );
		addElement( nwElementsPanel, 
					(new StringBuffer("IPX ").append(
					rb.getString("SEG_HP_NO_OF_NODES")).toString()), 
					2, SEGHP_NO_OF_IPX_NODES );



		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_SERVERS"),
							0, SEGHP_NO_OF_SERVERS );
		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_WS/OTHERS"),   
							1, SEGHP_NO_OF_WS_OTHERS );
		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_NW_PROBES"),   
							2, SEGHP_NO_OF_NW_PROBES );

		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_SWITCHES"),   
							0, SEGHP_NO_OF_SWITCHES );
		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_ROUTERS"),   
							1, SEGHP_NO_OF_ROUTERS );
		addElement( nwElementsPanel, 
					rb.getString("SEG_HP_NO_OF_HUBS"),   
							2, SEGHP_NO_OF_HUBS );

    	// Adding order decides the rows: segment info on top, network element counts below.
    	summaryPanel.add(infoPanel.getComponent());
    	summaryPanel.add(nwElementsPanel.getComponent());

		return summaryPanel;
	}

	/**
	 * Sets the segment name.
	 * @param	segName	The name of the segment for which data displayed.
	 */
	void setSegName( String segName ) {

		// Moving the horizontal model to 0 scrolls the field back to its start, so long text shows
		// its beginning.
		NodeInfoPanelElement elt = 
				(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(SEGHP_NAME);
		((NJTextField)elt.comp).setText( segName );
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
		
	}

	/**
	 * Set the segment IP addresses.
	 * @param	ipAddrs		The IP addresses for this segment.
	 */
	void setSegIPAddresses( String[] ipAddrs ) {

		StringBuffer ipAddrStr;
		if ( ipAddrs == null || ipAddrs.length == 0 ) {
			// Null or empty input shows a single space, the same text each field starts with.
			ipAddrStr = new StringBuffer(" ");
		}
		else {

			// the first address, then the rest comma-separated from the last one down.
			ipAddrStr = new StringBuffer(ipAddrs[0]);
			// For {"a","b","c"} this gives "a", COMMA, "c", COMMA, "b". One element gives just
			// "a".
			for ( int i = (ipAddrs.length - 1)  ; 
										i > 0 ; i-- ) {
				ipAddrStr.append(SeghpView.resourceBundle.getString("COMMA")).
															 append(ipAddrs[i]);
			}
		}

		NodeInfoPanelElement elt = 
				(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(SEGHP_IPADDR);
		((NJTextField)elt.comp).setText( ipAddrStr.toString() );
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
	}

	/**
	 * Set the segment IPX addresses.
	 * @param	ipxAddrs		The IPX addresses for this segment.
	 */
	void setSegIPXAddresses( String[] ipxAddrs ) {

		StringBuffer ipxAddrStr;
		if ( ipxAddrs == null || ipxAddrs.length == 0 ) {
			ipxAddrStr = new StringBuffer(" ");
		}
		else {

			// Same ordering as the IP field: the first address, then the rest from the last one
			// down.
			ipxAddrStr = new StringBuffer(ipxAddrs[0]);
			for ( int i = (ipxAddrs.length - 1)  ; 
										i > 0 ; i-- ) {
				ipxAddrStr.append(SeghpView.resourceBundle.getString("COMMA")).
															 append(ipxAddrs[i]);
			}
		}

		NodeInfoPanelElement elt = 
				(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(SEGHP_IPXADDR);
		((NJTextField)elt.comp).setText( ipxAddrStr.toString() );
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
	}

	/**
	 * Set the segment type.
	 * @param	segType		The segment type.
	 */
	void setSegType( int segType ) {
		NodeInfoPanelElement elt = 
				(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(SEGHP_TYPE);
		((NJTextField)elt.comp).setText(SeghpUtils.
												getSegTypeAsString(segType) );
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
	}

	/**
	 * Set the segment monitoring status.
	 * The status is appended to the segment type field.
	 * @param	monStatus		The monitoring status of the segment.
	 */
	void setSegStatus( boolean monStatus ) {
		// This appends to whatever the type field holds, so setSegType must run before each call.
		// Otherwise the statuses pile up, as in "type(status)(status)".
		NodeInfoPanelElement elt = 
				(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(SEGHP_TYPE);


		String statusStr;
		if ( monStatus ) {
			statusStr = SeghpView.resourceBundle.
						getString("SEG_HP_MONITORED");
		}
		else
			statusStr = SeghpView.resourceBundle.
					getString("SEG_HP_NOT_MONITORED");

		((NJTextField)elt.comp).setText(
				( new StringBuffer( String.valueOf( ((NJTextField)elt.comp).getText() ) ) )
								.append("(").append(statusStr).append(")").toString() );
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
	}

	/**
	 * Sets the primary agent name.
	 * @param	primAgentName		The primary agent name.
	 */
	void setPrimaryAgentName( String primAgentName ) {
		NodeInfoPanelElement elt = 
			(NodeInfoPanelElement)nodeInfoPanelElements.
												elementAt(SEGHP_PRIM_AGENT_NAME);
		((NJTextField)elt.comp).setText(primAgentName);
		((NJTextField)elt.comp).getHorizontalVisibility().setValue(0);
	}

	/**
	 * Sets the primary agent status.
	 * @param	primAgentStatus		The primary agent status.
	 */
	void setPrimaryAgentStatus( int primAgentStatus ) {
		// The status code is turned into text and shown through the String overload.
		setPrimaryAgentStatus(
				SeghpUtils.getAgentStatusAsString(primAgentStatus) );
	}

	/**
	 * Sets the primary agent status.
	 * @param	primAgentStatus		The primary agent status.
	 */
	void setPrimaryAgentStatus( String primAgentStatus ) {
		NodeInfoPanelElement elt = 
			(NodeInfoPanelElement)nodeInfoPanelElements.
												elementAt(SEGHP_PRIM_AGENT_STATUS);

		((NJTextField)elt.comp).setText( primAgentStatus );
	}

	/**
	 * Called by the view to refresh the gui components of this class.
	 * Calls the addServicesToPanel for updating each field.
	 */
	void setServices( Services services ) {

		// Each count is shown as its decimal text. A null services object throws here.
		addServicesToPanel( SEGHP_NO_OF_NODES, services.noOfNodes );
		addServicesToPanel( SEGHP_NO_OF_IP_NODES, services.noOfIPNodes );
		addServicesToPanel( SEGHP_NO_OF_IPX_NODES, services.noOfIPXNodes );
		addServicesToPanel( SEGHP_NO_OF_SERVERS, services.noOfServers );
		addServicesToPanel( SEGHP_NO_OF_WS_OTHERS, services.noOfWorkStations );
		addServicesToPanel( SEGHP_NO_OF_NW_PROBES,services.noOfNetworkProbes );
		addServicesToPanel( SEGHP_NO_OF_SWITCHES, services.noOfSwitches );
		addServicesToPanel( SEGHP_NO_OF_ROUTERS, services.noOfRouters );
		addServicesToPanel( SEGHP_NO_OF_HUBS, services.noOfHubs );
	}

	/**
	 * Called by the view to do the cleanup for this class.
	 */
	void shutdown() {
		SeghpView.tracer.out(LSMUtilities.TRACER_DEBUG, "shutdown in summ" );
		// After this, every setter throws NullPointerException, so none may run once shutdown has
		// been called.
		summaryPanel = null;
		nodeInfoPanelElements = null;
	}

	// private methods

	// Internal convenience methods for initialising

	/**
	 * Adds a label, textfield pair to the summary panel.
	 * @param	panel	The panel to add the pair to.
	 * @param	name	The name of the field to display in the left side.
	 * @param	col		The column to add to.
	 * @param	index	The index in the elements vector.
	 */
	private void addElement( NodeInfoPanel panel,
							String name, int col, int index ) {
		JLabel label = new JLabel( name );
	 	// The field starts as a single space and is read-only; only the setters change its text.
	 	NJTextField valueField = new NJTextField( " " );
    	valueField.setEditable( false );
		valueField.setBorder( new EmptyBorder(0, 0, 0, 0) );
    	NConeFactory.makeRelation( label, valueField );
    	NodeInfoPanelElement elem = 
					new NodeInfoPanelElement( label, valueField ); 

		// col must be below the panel's column count: 0-1 for the info panel and 0-2 for the
		// network elements panel.
		panel.add( col, label, valueField );
    	// Each index takes exactly one element; reusing an index replaces the earlier element in
    	// the vector.
    	nodeInfoPanelElements.setElementAt( elem, index );
	}

	/**
	 * Populates the services panel.
	 * @param	index	Index in the nodeInfoPanelElements vector.
	 * @param	val		The value in the vector field.
	 */		
	private void addServicesToPanel( int index, int val ) {
		// Throws if index is not below NO_OF_ENTRIES and fails on a null slot if initGui has not
		// run.
		NodeInfoPanelElement elem = 
			(NodeInfoPanelElement)nodeInfoPanelElements.elementAt(index);
		((NJTextField)elem.comp).setText(String.valueOf(val));
	}

	/**
	 * The container panel.
	 */
	private JPanel summaryPanel = new JPanel();
	
	/**
	 * The panels to display info in.
	 */
	private NodeInfoPanel infoPanel;
	private NodeInfoPanel nwElementsPanel;
		
	/** 
	 * The vector to hold the label, value [target field] pair info.
	 */
	private Vector nodeInfoPanelElements;

	/**
	 * Constants.
	 */
	public static final int NO_OF_ENTRIES = 16;
	/**
	 * Slots 9-15 hold segment info and 0-8 hold counts; all must be distinct and below
	 * NO_OF_ENTRIES.
	 */
	public static final int SEGHP_NAME = 9;
	public static final int SEGHP_TYPE = 10;
	public static final int SEGHP_IPADDR = 11;
	public static final int SEGHP_IPXADDR = 12;
	public static final int SEGHP_PRIM_AGENT_NAME = 13;
	public static final int SEGHP_PRIM_AGENT_STATUS = 14;
	public static final int SEGHP_STATUS = 15;

	/**
	 * These column counts bound the col argument passed to addElement for each panel.
	 */
	public static final int NO_OF_COLS_IN_INFO_PANEL = 2;
	public static final int NO_OF_COLS_IN_NWELTS_PANEL = 3;

	public static final int SEGHP_NO_OF_NODES = 0;
	public static final int SEGHP_NO_OF_IP_NODES = 1;
	public static final int SEGHP_NO_OF_IPX_NODES = 2;
	public static final int SEGHP_NO_OF_SERVERS = 3;
	public static final int SEGHP_NO_OF_WS_OTHERS = 4;

	public static final int SEGHP_NO_OF_NW_PROBES =  5;
	public static final int SEGHP_NO_OF_SWITCHES =   6;
	public static final int SEGHP_NO_OF_ROUTERS	 =	 7;
	public static final int SEGHP_NO_OF_HUBS =		 8;
    	
}
