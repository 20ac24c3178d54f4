/*
 * Swing table model that lists a switch's ports, one row per port showing active status, port
 * number and MAC address. Rows live in a Vector of inner SwitchData records, and a null vector
 * counts as zero rows. The add, edit, delete, reload and clear methods change that vector and then
 * fire a whole-table data-changed event so attached views redraw. Incoming port data arrives as
 * Vectors of Hashtables keyed by DBOEUtility constants.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.managewise.discovery.consolidator.DBOEUtility;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class SwitchDataModel extends AbstractTableModel implements TableModelListener
{
  /**
   * Holds one row's three cell values; getValueAt returns these strings as they are.
   */
  class SwitchData {
  
    public String activeStatus;
    public String portNo;
    public String macAddr;
    
    public SwitchData() {}
    public SwitchData(String activeStatus, String portNo, String macAddr) {
      this.activeStatus = activeStatus;
      this.portNo = portNo;
      this.macAddr = macAddr;
    }
  }
  
  /**
   * The order of these headers must match the *_COL indices that getValueAt switches on.
   */
  public String[] m_colNames = {"Active Status", "Port Number", "MAC Address" };
	public static final int ACTIVE_CODE_COL = 0;
  public static final int PORT_CODE_COL = 1;  
  public static final int MAC_CODE_COL = 2;
  
  /**
   * Holds SwitchData rows; addPort creates it on first use and deletePort sets it back to null
   * after the last row goes.
   */
  Vector data;
  
  public int getColumnCount() {
    return m_colNames.length;
  }

  public String getColumnName(int column) {
    return m_colNames[column];
  }

  public int getRowCount() {
    if (data == null) {
      return 0;
    } else {
      return data.size();
    }
  }

  /**
   * The column index selects the field, and any column outside 0 to 2 returns null.
   */
  public Object getValueAt(int row, int column) {
    Object tmp = null;
    switch(column) {
      case ACTIVE_CODE_COL:
        return(((SwitchData)data.elementAt(row)).activeStatus);
      case PORT_CODE_COL:
        return(((SwitchData)data.elementAt(row)).portNo);
      case MAC_CODE_COL:
        return(((SwitchData)data.elementAt(row)).macAddr);
    }
    return tmp;
  }
 
  public void tableChanged(TableModelEvent evt) {
  }

  /**
   * Reads only the first Hashtable of portAddrInfo, appends the new row at the end, and marks it
   * "Yes".
   */
  public void addPort(Vector portAddrInfo, Vector portAttribInfo) {
    String portNumber, macAddr, activeStatus;
    Hashtable addrInfo;
    
    addrInfo = (Hashtable) portAddrInfo.elementAt(0);
    portNumber = (String) addrInfo.get(DBOEUtility.PORT_NUMBER);
    macAddr = (String) addrInfo.get(DBOEUtility.MAC_ADDRESS);
    activeStatus = "Yes";
  
    SwitchData tmp = new SwitchData(activeStatus, portNumber, macAddr);
    
    if (data == null)
      data = new Vector();
    
    data.addElement(tmp);
    fireTableDataChanged();
  }
  
  /**
   * Removing a row shifts every later row down one index.
   */
  public void deletePort(int indx) {
  
    data.removeElementAt(indx);
    
    if (data.size() == 0) {
      data = null;
    }
    fireTableDataChanged();
  }
  
  public String getPort(int indx) {
    return(((SwitchData) data.elementAt(indx)).portNo);
  }
  
  /**
   * Unlike addPort, this takes the last Hashtable, so with three entries it reads element 2, and
   * it overwrites row indx in place.
   */
  public void editPort(int indx, Vector portAddrInfo, Vector portAttribInfo) {
    Hashtable addrInfo;
    String portNumber, macAddr, activeStatus;

    addrInfo = (Hashtable) portAddrInfo.elementAt(portAddrInfo.size()-1);
    portNumber = (String) addrInfo.get(DBOEUtility.PORT_NUMBER);
    macAddr = (String) addrInfo.get(DBOEUtility.MAC_ADDRESS);
    activeStatus = "Yes";
    
    ((SwitchData) data.elementAt(indx)).portNo = portNumber;
    ((SwitchData) data.elementAt(indx)).macAddr = macAddr;
    ((SwitchData) data.elementAt(indx)).activeStatus = activeStatus;

    fireTableDataChanged();
  }
  
  /**
   * Replaces every row with one per Hashtable in swInfo, in order; entries with 0 and 2 COMPATTRIB
   * elements become "No" and "Yes".
   */
  public void editSwitchInfo(Vector swInfo) {
    String portNumber, macAddr, activeStatus;
    Hashtable addrInfo;
    Vector compsAttribs;
    
    data = new Vector();
    for (int i=0; i<swInfo.size(); i++) {
      addrInfo = (Hashtable) swInfo.elementAt(i);
      portNumber = (String) addrInfo.get(DBOEUtility.PORT_NUMBER);
      macAddr = (String) addrInfo.get(DBOEUtility.MAC_ADDRESS);
      compsAttribs = (Vector) addrInfo.get(Utility.COMPATTRIB);
      activeStatus = "Yes";
      
      if (compsAttribs.size() == 0) {
        activeStatus = "No";
      } else {
        activeStatus = "Yes";
      }
      
      SwitchData tmp = new SwitchData(activeStatus, portNumber, macAddr);
      data.addElement(tmp);
    }
    fireTableDataChanged();
    
  }
  
  /**
   * Empties the vector but keeps it non-null, and fires nothing when data is already null.
   */
  public void clearTable() {
    if (data != null) {
      data.removeAllElements();
      fireTableDataChanged();
    }
  }
}
