/*
 * Extends the node summary view with server data: group items for name, tree, version and an
 * optional IPX address and internal number, percent columns for each volume, a cache-buffer trend
 * and, when the monitor MIB is listed, server time rows. buildDataDefinition must run first,
 * because it fills m_group in a fixed order and creates the optional definitions that getData,
 * buildPage and closeTable later use. getData attaches two inner listeners. One redraws a pie
 * chart per volume row, and the other turns server time rows into a first-up date and a percent up
 * time. buildNodeInfoPanel reads m_group back by advancing m_groupIndex in the order the items
 * were added.
 */
package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableListenerAdapter;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.TrendDataDefinition;
import com.novell.managewise.lego.TrendSeries;
import com.novell.managewise.lego.TrendUI;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

public class NWSummaryView extends NodeSummaryView {
	
	/**
	 * Redraws one pie chart per volume row whenever m_volTable reports data. Row j drives m_vpm[j]
	 * and m_volPieChart[j], so both arrays need an entry for every row.
	 */
	class NWVolTableListener extends TableListenerAdapter {
		private NWSummaryView owner;
			
		NWVolTableListener(NWSummaryView Owner) {
			super();
			owner = Owner;
		}

		public void DataNotification(DataDefinition dd, 
			int dataType, int error) {

				// Only data type 0 with a definition is handled. Other notifications and an empty
				// table leave the charts unchanged.
				if ((dataType == 0) && (dd != null)) {
					TableDataDefinition table = (TableDataDefinition) dd;
					if (table.getRowCount() == 0) {
						return;
					}
					for (int j = 0; j < table.getRowCount(); j++) {
						Row tempRow = table.getRow(j);
						// Columns follow the order setupVolumes added them: name, free percent,
						// purgeable percent, remaining percent and the mounted value.
						DataItem label = tempRow.getData(0);
						DataItem free = tempRow.getData(1);
						DataItem purge = tempRow.getData(2);
						DataItem total = tempRow.getData(3);
						DataItem fstype = tempRow.getData(4);
						// Old slices are cleared first so repeated notifications do not stack onto
						// the chart.
						owner.m_vpm[j].cleanData();
						
						// The column 4 value also serves as a resource bundle key, so every value
						// it can take needs an entry in m_bundle.
						owner.m_volPieChart[j].getHeader().getLabel().setText(
							label.toString() + ":" + ((Mib2SummaryView) owner).m_bundle.getString(fstype.toString()));
						// A column 4 value of "2" gets only the free slice. Any other value gets
						// all three slices, which add up to about 100 because column 3 is derived
						// from the other two.
						if (fstype.toString().equals("2")) {
							owner.m_vpm[j].addData(((Mib2SummaryView) owner).m_bundle.getString("Free space"), free.getValue());
						}
						else {
							owner.m_vpm[j].addData(((Mib2SummaryView) owner).m_bundle.getString("Free space"), free.getValue());
							owner.m_vpm[j].addData(((Mib2SummaryView) owner).m_bundle.getString("Purgeable space"), purge.getValue());
							owner.m_vpm[j].addData(((Mib2SummaryView) owner).m_bundle.getString("Used space"), total.getValue());
						}
						owner.m_vpm[j].notifyChart();
					}
				}
			}
		}
	
	/**
	 * Turns ServerTimeData rows into the first-up date and a percent up time. Column 0 of each row
	 * is read as a start time in seconds, and column 1 as time ticks in hundredths of a second.
	 */
	class MyDataListener extends TableListenerAdapter {
		private NWSummaryView owner;
		long percentageTimeUp;
		long firstTimeServerStarted;
		Calendar calendar;
		JTable table;
			
		MyDataListener(NWSummaryView Owner) {
			super();
			owner = Owner;
			calendar = Calendar.getInstance();
		}

		public void DataNotification(DataDefinition dd, 
			int dataType, int error) {

				if ((dataType == 0) && (dd != null)) {
					long totalTime = 0;
					try {
						// The rows are read through a JTable over the definition's data model
						// rather than through Row objects.
						table = new JTable(owner.ServerTimeData.getDataModel());
				
						if (table == null) {
							owner.serverPercentUpTimeUI.setValue("");
							owner.serverFirstUp.setValue("");
							return;
						}
				
						int intRowCnt = table.getRowCount();
				
						long ts = 0;
				
						// Row 0 gives the first start. The last row's start plus its ticks/100
						// gives ts, the end of the observed span.
						if (table.getValueAt(0,0) instanceof IntegerDataItem) {
							Integer tmpValue0 = ((Integer)((IntegerDataItem)table.getValueAt(0, 0)).getValue());	
							firstTimeServerStarted = tmpValue0.longValue();;
						}
				
						if (table.getValueAt(intRowCnt-1,0) instanceof IntegerDataItem) {
							Integer tmpValue1 = ((Integer)((IntegerDataItem)table.getValueAt(intRowCnt-1, 0)).getValue());	
							ts = tmpValue1.longValue(); 
						}
			
						Long timeTicks = null;;
						TimeTicksDataItem ticks;
						// totalTime sums the ticks of every row. A row whose value is not a Long
						// reuses the previous row's timeTicks.
						for (int i=0; i<intRowCnt; i++) {
							if (table.getValueAt(i,1) instanceof TimeTicksDataItem) {
						    	ticks = ((TimeTicksDataItem)table.getValueAt(i, 1));
								if (ticks.getValue() instanceof Long) {
									timeTicks = (Long)ticks.getValue();
								}									
								if (i == (intRowCnt-1)) {
									ts += timeTicks.longValue()/100;
								}
								totalTime += timeTicks.longValue();
							}
						}
						// Dividing hundredths of a second by seconds gives a percent directly.
						// With a first start of 1000 and a last start of 5000 with 100000 ticks,
						// ts is 6000. If the earlier row has 200000 ticks, totalTime is 300000,
						// and 300000/5000 = 60. Integer division drops any fraction.
						long l2 = (totalTime)/(ts-firstTimeServerStarted);
						owner.serverPercentUpTimeUI.setValue(new Long(l2).toString());
					}
					catch (Exception e) {
						owner.serverPercentUpTimeUI.setValue("");
					}
					// The date is shown only when some ticks were summed. Otherwise it is blank,
					// and it is also blank if formatting fails.
					if (totalTime != 0) {
						try {
							// The start is in seconds, so it is multiplied by 1000 to give the
							// milliseconds Date expects. It is then formatted in the default
							// locale at medium date and time style.
							calendar.setTime(new Date(firstTimeServerStarted * 1000));
							Date serverTime = calendar.getTime();
							DateFormat dateformat =	DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
							String serverTime1 = dateformat.format(serverTime);
							owner.serverFirstUp.setValue(serverTime1);
						}
						catch (Exception e) {
							owner.serverFirstUp.setValue("");
						}
					}	
					else
						owner.serverFirstUp.setValue("");
				}
				else {
            		// Any other notification clears both fields.
            		owner.serverPercentUpTimeUI.setValue("");
            		owner.serverFirstUp.setValue("");
				}
		}
	}

	static final transient String NW_SERVER_MIB = ".1.3.6.1.4.1.23.2.28";
	static final transient String NW_HOSTX_MIB = ".1.3.6.1.4.1.23.2.27";
	static final transient String NW_TREND_MIB = ".1.3.6.1.4.1.23.2.26";
	/**
	 * Protocol name looked up in m_protocolTable to find the row instance of the IPX address.
	 */
	protected static transient String m_ipxAddrStr = "IPX";
	protected static transient int m_pctCacheBuffer = 11;
	/**
	 * The OIDs below are built by appending suffixes to the base strings. The volume ones feed
	 * setupVolumes.
	 */
	private static transient String m_nwSysOid = NW_SERVER_MIB + ".1";			  
	private static transient String m_ipxInternalNumOid = m_nwSysOid + ".3";
	private static transient String m_nwHostXOid = NW_HOSTX_MIB;
	private static transient String m_baseProtocolOid = m_nwHostXOid + ".10.4.1";
	private static transient String m_protocolNameOid = m_baseProtocolOid + ".1";
	private static transient String m_protocolAddrOid = m_baseProtocolOid + ".3";
	private static transient String m_baseVolOid = NW_SERVER_MIB + ".2.14.1";
	private static transient String m_volNameOid = m_baseVolOid + ".2";
	private static transient String m_freeSpaceOid = m_baseVolOid + ".4";
	private static transient String m_purgableOid = m_baseVolOid + ".5";
	private static transient String m_usedSpaceOid = m_baseVolOid + ".3";
	private static transient String m_volMountedOid = m_baseVolOid + ".8";
	protected transient TableDataDefinition m_protocolTable;
	protected transient TrendDataDefinition m_cacheBufferTrend;
	protected transient TrendUI m_pctCacheBufferUI;
	/**
	 * Created only when the monitor MIB is listed, so it stays null otherwise. getData repeats
	 * that test, and closeTable checks for null.
	 */
	private transient TableDataDefinition ServerTimeData;

	private static transient String percentageTimeUp;
	private static transient String firstTimeServerStarted;
	/**
	 * Created in buildNodeInfoPanel and written by MyDataListener, so the panel must be built
	 * before ServerTimeData reports.
	 */
	TextUI serverFirstUp;
	TextUI serverPercentUpTimeUI;
	/**
	 * Labels for the two IPX fields, read by index in buildNodeInfoPanel: 0 is the address and 1
	 * the internal number.
	 */
	protected transient String[] m_labels = 
										{m_bundle.getString("IPX Address"), 
	                                    m_bundle.getString("IPX Internal Number")}; 
	protected transient String m_serverGif = "/com/novell/managewise/nodemanagement/images/NWFileServer16.gif";
	protected transient String m_treeGif = "/com/novell/managewise/nodemanagement/images/NDSTree16.gif";

	/**
	 * Set only when the IPX address and IPX internal number were added to
	 * the group, so that buildNodeInfoPanel reads them only then and the
	 * group index stays in step.
	 */
	private transient boolean m_IPXFlag = true;
	
	/**
	 * Sets the base view's identifiers, OIDs, trend MIB name and icons. buildDataDefinition reads
	 * several of these.
	 */
	public NWSummaryView() {
		super();
		super.m_uniqueID = "NWSummaryView";
		super.m_serverName = m_bundle.getString("NetWare Server Name");
		super.m_nodeTree = m_bundle.getString("NDS Tree");
		super.m_controlOid = NW_TREND_MIB + ".1.1.1";
		super.m_historyOid = NW_TREND_MIB + ".1.2.1";
		super.m_pctCacheHits = 23;
		super.m_serverNameOid = m_nwSysOid + ".1";
		super.m_treeNameOid = m_nwSysOid + ".17";
		super.m_majorVersionOid = m_nwSysOid + ".6";
		super.m_minorVersionOid = m_nwSysOid + ".7";
		super.m_trendMib = "NetWare-Server-Trend-MIB";
		super.m_openFilesOid = NW_SERVER_MIB + ".2.7";
        super.m_serverIcon = m_serverGif;
        super.m_treeIcon = m_treeGif;

        for (int i=0; i<m_labels.length; i++) {
            m_labelVector.addElement(m_labels[i]);
        }
	}

	/**
	 * The version items added here, and the optional IPX pair, are read back by position in
	 * buildNodeInfoPanel: major, minor, IPX address, internal number. Keep this order.
	 */
	protected void buildDataDefinition() {
		super.buildDataDefinition();
	
		SetupDD.add(super.m_serverNameOid, 0, null, 
			m_group, 0, 6);
	
		SetupDD.add(super.m_treeNameOid, 0, null, 
			m_group, 0, 6);
	
		SetupDD.add(super.m_majorVersionOid, 0, 
			null, m_group, 0, 2);

		SetupDD.add(super.m_minorVersionOid, 0, 
			null, m_group, 0, 2);

		// The protocol table is read at once with syncGetAgentData so that getRowInstance can find
		// the IPX row before the group is complete. A failed read is only printed, and the method
		// carries on.
		m_protocolTable = new TableDataDefinition();
		setDDProperties(m_protocolTable, 0);
		SetupDD.add(m_protocolNameOid, m_protocolTable, 6);
		SetupDD.add(m_protocolAddrOid, m_protocolTable, 6);
			if (mibContainsString("NetWare-Monitor-MIB")) {
				ServerTimeData = new TableDataDefinition();
				setDDProperties(ServerTimeData, 60);
				SetupDD.add(".1.3.6.1.4.1.23.2.79.8.4.1.1.2", 
					0, null, ServerTimeData, 1, 
					2);
		
				SetupDD.add(".1.3.6.1.4.1.23.2.79.8.4.1.1.3", 
					0, null, ServerTimeData, 1, 
					3);
			}
	

		try {
			   m_protocolTable.syncGetAgentData();
		}
		catch (Exception e) {
			System.out.println("Exception : " + e);
			e.printStackTrace();
		}
				
		// When the IPX row exists, its instance is appended to the address OID to fetch that one
		// cell. Otherwise m_IPXFlag is cleared and neither IPX item is added.
		if (getRowInstance(m_protocolTable, m_ipxAddrStr) != null) {
			SetupDD.add(m_protocolAddrOid + getRowInstance(m_protocolTable, 
				m_ipxAddrStr), 1, null, 
				m_group, 0, 6);
	
			SetupDD.add(m_ipxInternalNumOid, 0, null, 
				m_group, 0, 7);

		}
		else {
			m_IPXFlag = false;
		}

		// The cache-buffer trend and its UI exist only when the trend MIB is listed. getData and
		// buildPage use the same test before touching them.
		if (mibContainsString(super.m_trendMib)) {
			m_pctCacheBufferUI = new TrendUI(
				m_bundle.getString("Percent of cache buffers"), 
				" ", " ", " ", " ", super.m_widgetFont);
        	TrendSeries pctCacheBufferSeries = 
				new TrendSeries(m_pctCacheBuffer, "", super.m_controlOid, 
				super.m_historyOid, m_protocolProperties);
			pctCacheBufferSeries.setName(m_bundle.getString(
				"Percent of cache buffers"));
        	m_cacheBufferTrend = 
				new TrendDataDefinition(m_pctCacheBufferUI); 
			setDDProperties(m_cacheBufferTrend, 10);
			m_cacheBufferTrend.addTrendObject(
				pctCacheBufferSeries, true, true);
		}

	}

	/**
	 * Fills m_volTable with the five columns NWVolTableListener reads by index. The math columns
	 * are percents of the value at m_usedSpaceOid, which is v1 in the expressions. The third is
	 * what remains after free and purgeable space: v0 30, v1 200 and v2 20 give ((200-50)*100)/200
	 * = 75.
	 */
	protected void setupVolumes() {
		SetupDD.add(m_volNameOid, super.m_volTable, 6);
		SetupDD.mathToTable(m_freeSpaceOid, m_usedSpaceOid, super.m_volTable,
			"(v0*100)/v1", true);
		SetupDD.mathToTable(m_purgableOid, m_usedSpaceOid, super.m_volTable,
			"(v0*100)/v1", true);
		SetupDD.mathToTable(m_freeSpaceOid, m_usedSpaceOid, m_purgableOid, 
			super.m_volTable, "((v1-(v0+v2))*100)/v1", true);
		SetupDD.add(m_volMountedOid, super.m_volTable, 2);
	}

	/**
	 * Starts asynchronous reads after the base class. Each definition is closed, given a new
	 * listener and asked for data. A non-responding proxy clears the busy state in the shell, and
	 * other errors are only printed.
	 */
	protected void getData() {
		super.getData();

        try {				
			super.m_volTable.close();
		    super.m_volTable.addTableDataListener(new NWVolTableListener(this));
			super.m_volTable.getAgentData();
			if (mibContainsString(super.m_trendMib)) {
				m_cacheBufferTrend.getAgentData(3600);
			}
        }
        catch (ProxyNotRespondingException e) {
	            m_busy=false;
    	        m_shell.setBusy(this, m_busy, 1);
        }
        catch (LegoException e) {
            System.out.println("Exception: " + e.getMessage());
            e.printStackTrace();
        }

		// ServerTimeData is non-null here because buildDataDefinition creates it under the same
		// MIB test.
		if (mibContainsString("NetWare-Monitor-MIB")) {
			try {
				ServerTimeData.close();
				ServerTimeData.addTableDataListener(new MyDataListener(this));
				ServerTimeData.getAgentData();
        	}
        	catch (ProxyNotRespondingException e) {
        	    m_busy=false;
        	    m_shell.setBusy(this, m_busy, 1);
       	 	}
       	 	catch (LegoException e) {
       	    	System.out.println("Exception: " + e.getMessage());
       	    	e.printStackTrace();
       	 	}                    						
		}
	}

	/**
	 * Counts the rows of m_volTable, the same rows NWVolTableListener draws a chart for.
	 */
	protected int getNumVolumes() {
		return super.m_volTable.getRowCount();
	}

	/**
	 * The base page is built only when the host resources MIB is listed. The trend panel uses
	 * m_pctCacheBufferUI, which buildDataDefinition creates under the same trend MIB test.
	 */
	protected void buildPage() {
		if (mibContainsString("HOST-RESOURCES-MIB")) {
			super.buildPage();
		}
		if (mibContainsString(super.m_trendMib)) {
			buildTrendUI(m_pctCacheBufferUI);
		}
	}

	/**
	 * Reads m_group entries by position after the base panel, moving m_groupIndex past each one.
	 * Reading more or fewer entries than were added would shift every later field.
	 */
	protected void buildNodeInfoPanel() {
		super.buildNodeInfoPanel();
		// Major and minor version are joined with a dot after the bundle text, so 4 and 11 show as
		// "4.11".
		String name = m_bundle.getString("NetWare");
		((JTextComponent) super.m_versionUI).setText(name + " " +
			getGroupElementAt(m_group, m_groupIndex++) + "." + 
			getGroupElementAt(m_group, m_groupIndex++));
		NConeFactory.makeRelation(new JLabel(m_bundle.getString("Version Number")), super.m_versionUI);

		// Guarded by m_IPXFlag so the index moves past the IPX pair only when buildDataDefinition
		// added it.
		if (m_IPXFlag) {
			TextUI ipxAddressUI = new TextUI();
			ipxAddressUI.setText(
				getGroupElementAt(m_group, m_groupIndex++));
			NConeFactory.makeRelation(new JLabel(m_bundle.getString("IPX Address")), ipxAddressUI);
			addFieldToNodePanel(m_leftPanel, new JLabel(m_labels[0]), ipxAddressUI,
				m_leftPoint);
        
			TextUI ipxIntUI = new TextUI();
			// The default delimiters split on whitespace and the tokens are joined with no
			// separator, so "12 34 56" becomes "123456".
			StringTokenizer st = new StringTokenizer(
				getGroupElementAt(m_group, m_groupIndex++));
			StringBuffer sb = new StringBuffer();
			while(st.hasMoreElements()) {
				sb.append(st.nextToken());
			}
			ipxIntUI.setText(sb.toString());
			NConeFactory.makeRelation(new JLabel(m_bundle.getString("IPX Internal Number")), ipxIntUI);
			addFieldToNodePanel(m_rightPanel, new JLabel(m_labels[1]), ipxIntUI,
				m_rightPoint);
		}

		// The left panel gets the first-up date and the right panel the percent, matching the two
		// values MyDataListener writes.
		if (mibContainsString("NetWare-Monitor-MIB")) {
				serverFirstUp = new TextUI();
				NConeFactory.makeRelation(new JLabel(m_bundle.getString("Server First Up")), serverFirstUp);
				addFieldToNodePanel(m_leftPanel, new JLabel(m_bundle.getString("Server First Up")), serverFirstUp, m_leftPoint);
				serverPercentUpTimeUI = new TextUI();
				NConeFactory.makeRelation(new JLabel(m_bundle.getString("server percentage Up Time")), serverPercentUpTimeUI);
				addFieldToNodePanel(m_rightPanel, new JLabel(m_bundle.getString("server percentage Up Time")), serverPercentUpTimeUI, m_rightPoint);
		}
	}

	/**
	 * These definitions are created only in buildDataDefinition, and the trend only when its MIB
	 * is present, so any may still be null.
	 */
	protected void closeTable() {
		super.closeTable();
		if(m_cacheBufferTrend !=null)
			m_cacheBufferTrend.close();
		if(m_protocolTable !=null)
			m_protocolTable.close();
		if(ServerTimeData !=null)
			ServerTimeData.close();
	}
}
