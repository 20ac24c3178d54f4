/*
 * Static helpers that turn SNMP OIDs into data items and attach them, wrapped in text or gauge
 * definitions, either to a table as a column named "program" or to a group. add picks the item
 * class from the type constants below and the definition from the component's type. mathToTable
 * builds a computed item over two or three OIDs. The shorter overloads fill in defaults and
 * delegate to the longest form.
 */
package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.GaugeDataDefinition;
import com.novell.managewise.lego.GaugeUI;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TimeTicksDataItem;

import java.awt.Component;

public class SetupDD
{
    /**
     * These select the datatype argument of add; each maps to one DataItem class.
     */
    static public final int OIDTYPE = 1;
    static public final int INTEGER = 2;
    static public final int TIME = 3;
    static public final int DATETIME = 4;
    static public final int IPADDRESS = 5;
    static public final int STRING = 6;
    static public final int OCTET = 7;

    static public void mathToTable(String oid1, String oid2, String oid3,
			    TableDataDefinition def, String math,
			    boolean local)
    {
        // The math expression and local flag go to MathDataItem; each OID is added in order with
        // second argument 1, and the optional third only when it is non-null.
        DataItem dataItem = new MathDataItem(math, local);
        dataItem.addDataIdentifier(new SnmpIdentifier(oid1, 1));
        dataItem.addDataIdentifier(new SnmpIdentifier(oid2, 1));
	if (oid3 != null)
	    dataItem.addDataIdentifier(new SnmpIdentifier(oid3, 1));
        TextDataDefinition temp = new TextDataDefinition(dataItem);

        Column column = new Column("program");
        def.addColumn(column, temp);
    }
    /**
     * Defaults local to false.
     */
    static public void mathToTable(String oid1, String oid2,
			    TableDataDefinition def, String math)
    {
        mathToTable(oid1,oid2,def,math, false);
    }

    /**
     * Passes no third OID.
     */
    static public void mathToTable(String oid1, String oid2,
			    TableDataDefinition def, String math,
			    boolean local)
    {
        mathToTable(oid1, oid2, null, def, math,
		    local);
   }

    /**
     * Table-only shortcut with index 0, no component and refresh rate 0.
     */
    static public void add(String oid, TableDataDefinition def, int datatype)
    {
        add(oid, 0, null, def, 0, datatype);
    }

    static public void add(String oid, int index, Component comp,
		     DataDefinition def, int refreshRate, int datatype)
    {
        DataItem dataItem = null;
        TextDataDefinition temp = null;
        // OIDTYPE builds its identifier without the index argument; a datatype outside the
        // constants leaves dataItem null.
        if (datatype == SetupDD.OIDTYPE) {
            dataItem = new OIDDataItem(new SnmpIdentifier(oid, 0));
        } else if (datatype == SetupDD.INTEGER) {
	    dataItem = new IntegerDataItem(new SnmpIdentifier(oid, index, 1));
        } else if (datatype == SetupDD.TIME) {
	    dataItem = new TimeTicksDataItem(new SnmpIdentifier(oid, index, 7));
        } else if (datatype == SetupDD.IPADDRESS) {
	    dataItem = new IPAddressDataItem(new SnmpIdentifier(oid,
				      index, 3));
        } else if (datatype == SetupDD.DATETIME) {
	    dataItem = new DateAndTimeDataItem(new SnmpIdentifier(oid,
				      index, 1));
        } else if (datatype == SetupDD.STRING) {
	    dataItem = new DisplayStringDataItem(new SnmpIdentifier(oid, index, 3));
        } else if (datatype == SetupDD.OCTET) {
	    dataItem = new OctetStringDataItem(new SnmpIdentifier(oid, index, 3));
        }

        // A TextUI binds the item for display, a GaugeUI makes a gauge definition with the item as
        // its value, and a null component gives an unbound text definition; each of these three
        // sets the refresh rate. Any other component leaves temp null.
        if (comp instanceof TextUI) {  // set TextUI
            temp = new TextDataDefinition(dataItem, (TextUI)comp);
            temp.setRefreshRate(refreshRate);
        } else if (comp instanceof GaugeUI) {  // set GaugeUI
            temp = new GaugeDataDefinition();
            ((GaugeDataDefinition)temp).setDisplayItem((GaugeUI)comp);
            ((GaugeDataDefinition)temp).setValueDataItem(dataItem);
            ((GaugeDataDefinition)temp).setRefreshRate(refreshRate);
        } else if (comp == null) {
            temp = new TextDataDefinition(dataItem);
            temp.setRefreshRate(refreshRate);
        }

        // Any def that is not a table is cast to GroupDataDefinition, so other definition types
        // throw ClassCastException.
        if (def instanceof TableDataDefinition) {
            ((TableDataDefinition)def).addColumn(new Column("program"),temp);
        } else {
            ((GroupDataDefinition)def).add(temp);
        }
    }
}
