package com.novell.managewise.mib.browser;

import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.mib.mibapi.MibNode;

import java.awt.Color;
import java.util.Properties;
import java.util.Vector;

/**
 * Class handling a Chart Item, i.e. an item to watch
 */
public class ChartItem implements DataListener, ErrorListener
{
    ChartData m_callBack;
    Vector m_dataValue;
    boolean m_hasBeenWritten;
    /**
     * Set when readData appended a hole. The next notification then fills the first trailing hole instead
     * of shifting the row.
     */
    boolean m_dummyValueAdded;

    Properties m_prop;
    String m_oid;
    String m_name;
    Color m_color;
    double m_mulitplier;
    int m_asn1Type;

    TextDataDefinition m_tdd;
    /**
     * Creates an empty Vector of the right size for data gathering
     */
    public ChartItem( ChartData callback, MibNode node, Properties prop)
    {
        m_callBack = callback;
        m_oid = node.getOIDString();
        m_name = node.getName();
        m_asn1Type = node.getASN1Type();

        m_prop = prop;
        m_color = Color.black; // Default color for plots...
        m_mulitplier = 1.0;
        int numberOfDataPoints = m_callBack.getNumberOfDataPoints();

        // Create an empty Vector for future values
        m_dataValue = new Vector(numberOfDataPoints);
        // The row length comes from the chart's point count at creation time. It starts as all
        // holes until the agent answers.
        for ( int i = 0; i < numberOfDataPoints; i++)
        {
            // Default value, failing SNMP Get...
            m_dataValue.addElement(ChartData.HOLE_VALUE);
        }
        // Starts true so the first readData does not push a hole before any reply could arrive.
        m_hasBeenWritten = true;
    }
    //--------------------------------------------------------------------------
    //  Accessors Methods
    void setColor( java.awt.Color value)
    {
        m_color = value;
    }
    java.awt.Color getColor()
    {
        return m_color;
    }

    void setMultiplier( double value)
    {
        m_mulitplier = value;
    }
    double getMultiplier()
    {
        return m_mulitplier;
    }

    String getOid()
    {
        return m_oid;
    }
    String getName()
    {
        return m_name;
    }

    Vector getDataValueVector()
    {
        return m_dataValue;
    }
    //--------------------------------------------------------------------------
    public String toString()
    {
        StringBuffer str = new StringBuffer(m_oid);
        str.append("\t"); str.append(m_name);

        return new String(str);
    }
    public void closeChartItem()
    {
        if ( m_tdd != null)
            m_tdd.close();

        m_tdd = null;

        // After closing, the item holds no data row.
        m_dataValue = null;
    }
    /**
	 * This function can be used by Java components to remove a chart item
     */
    public void removeChartItem()
    {
        m_callBack.deleteChartItem(this);
    }

    //--------------------------------------------------------------------------
    public synchronized void readData()
    {
        if ( m_dummyValueAdded)
            System.out.println("Last Dummy value not yet done. Going on, anyhow.");

        // Called once per refresh by the gathering thread. If no value arrived since the last
        // call, a hole is shifted in so this row stays the same length as the time row.
        if ( m_hasBeenWritten == false)
        {

            // We missed the agent period. XAxis is moving along, needs data !
            // Remove non read data create an new one (Count-1)
            m_dataValue.removeElementAt(0);
            m_dataValue.addElement(ChartData.HOLE_VALUE);

            // Add a dummy value, or in other words, "RECORD" a missing element
            // Nevertheless, next time this method is called,
            // NOT SHIFTING data matrix. We have a hole somewhere

            m_dummyValueAdded = true;
        }
        else
        {
            // Previous value has been read, release the lock
            // and go on FOREVER...

            m_hasBeenWritten = false;
        }
    }
    /**
     * This method is not part of the API - dont't use.
     */
    public void initializeDataDefinition()
    throws IllegalArgumentException,
           UninitializedDataDefinitionException,
           ProxyAddressNotSetException,
           ProxyNotRespondingException
    {
        SnmpIdentifier id = new SnmpIdentifier(m_oid);
        DataItem dataItem = null;
        // Each case pairs the node's type code with an item class and an SNMP type. Other codes
        // leave dataItem null.
        switch(m_asn1Type)
        {
            case 7:
            {
                id.setSnmpType(1);
                dataItem = new IntegerDataItem(id);
                break;
            }
            case 8:
            {
                id.setSnmpType(5);
                dataItem = new CounterDataItem(id);
                break;
            }
            case 9:
            {
                id.setSnmpType(8);
                dataItem = new GaugeDataItem(id);
                break;
            }
            case 10:
            {
                id.setSnmpType(7);
                dataItem = new TimeTicksDataItem(id);
                break;
            }

            default:
                break;
        } // End of dataType setting
        m_tdd = new TextDataDefinition(dataItem);
        ((DataDefinition)m_tdd).setRefreshRate(m_callBack.getRefreshRate()); // refreshRate is seconds
        ((DataDefinition)m_tdd).setProtocolProperties(m_prop);
        ((DataDefinition)m_tdd).addDataListener(this);
        ((DataDefinition)m_tdd).addErrorListener(this);
        ((DataDefinition)m_tdd).getAgentData();
    }
    public synchronized void DataNotification(DataDefinition source, int proxyNumber, int requestNumber)
    {
        DataItem dataItem = ((TextDataDefinition)source).getDataItem();
        Integer iValue = null;
        Long lValue = null;
        Double dValue = null;
        // Code 7 values arrive as Integer and 8 to 10 as Long. All are stored as Double, which
        // getRow casts every entry to.
        switch(m_asn1Type)
        {
            case 7:
            {
                iValue = (Integer)dataItem.getValue();
                dValue = new Double(iValue.intValue());
                break;
            }
            case 8:
            case 9:
            case 10:
            {
                lValue = (Long)dataItem.getValue();
                dValue = new Double(lValue.longValue());
                break;
            }

            default:
                break;
        }

        //--------------------------------------------------------------------------
        //  Now, we absolutely need the chart internal representation
        //  in order to keep a real SLIDING graph
        if ( m_hasBeenWritten )
            System.out.println("Last value not yet read. Going on, anyhow.");

        if ( m_dummyValueAdded )
        {
            // Previous call of this method did not find the
            // agent running (refresh rate) !
            // Current value is on hold
            // Stick it to right index

            // Substitute the current VALUE (now was) to the first trailing HOLE marker
            int x = m_dataValue.size();
            while ( x > 0 && ChartData.HOLE_VALUE.equals(m_dataValue.elementAt(x - 1)) )
                x--;
            // The value goes into the first trailing hole, the slot left open by the missed reading.
            m_dataValue.setElementAt(dValue, x);

            // Reset the Dummy values added flag
            // when a further hole is found after this one
            int y = m_dataValue.indexOf(ChartData.HOLE_VALUE, x);
            if ( y == -1 )
                m_dummyValueAdded = false;
        }
        else
        {
            // Normal case: drop the oldest value and append the new one, keeping the row length.
            m_dataValue.removeElementAt(0);
            m_dataValue.addElement(dValue);
        }
        // Tells the next readData that a value arrived for this period.
        m_hasBeenWritten = true;

    } // DataNotification
    //--------------------------------------------------------------------------
    //  Listeners
    public void AgentNotResponding(DataDefinition source)
    {
        System.out.println("ChartItem::Error found : AgentNotResponding");
        // Every error closes the data definition but leaves the item in the chart. From then on,
        // readData keeps appending holes.
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void NoSuchName(DataDefinition source, int requestNumber)
    {
        System.out.println("ChartItem::Error found : NoSuchName");
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void BadValue(DataDefinition source, int requestNumber)
    {
        System.out.println("ChartItem::Error found : BadValue");
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void ReadOnly(DataDefinition source, int requestNumber)
    {
        System.out.println("ChartItem::Error found : ReadOnly");
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void GenericError(DataDefinition source, int requestNumber)
    {
        System.out.println("ChartItem::Error found : GenericError");
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void TooBig(DataDefinition source, int requestNumber)
    {
        System.out.println("ChartItem::Error found : TooBig");
        if ( m_tdd != null)
            m_tdd.close();
    }
    public void ProxyNotResponding(Properties protocolProperties)
    {
        protocolProperties.list(System.out);

        System.out.println("ChartItem::ProxyNotResponding");
        if ( m_tdd != null)
            m_tdd.close();
    }
}
