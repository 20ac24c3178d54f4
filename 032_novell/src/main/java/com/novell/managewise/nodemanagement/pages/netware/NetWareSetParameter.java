package com.novell.managewise.nodemanagement.pages.netware;

import com.novell.managewise.lego.OID;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * One SET parameter of a network OS server, a row of the server MIB's parameter table
 * (.1.3.6.1.4.1.23.2.28.10.2.1): its name, description and type, its value (a number, or the text
 * of a type 6 parameter), the limits of a number, and the mode (bit 1 set now, bits 2 and 4 set
 * after reboot). Types: 1 and 7 a number, 2 on/off (0 off), 3 a time in seconds, 5 a time offset
 * in seconds, 6 text.
 */
public class NetWareSetParameter
{
    private static ResourceBundle m_labels =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWSetPagesBundle");
    private static ResourceBundle m_legoLabels =
        ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle");

    public String name;
    public String description;
    public int type;
    public int intValue;
    public String stringValue;
    public int lowerLimit;
    public int upperLimit;
    public int mode;
    protected OID m_Index;

    /** A parameter of the row whose instance is index (".3" for row 3). */
    public NetWareSetParameter(OID index)
    {
        m_Index = index;
    }

    /** The instance of the parameter's row, appended to a column's OID. */
    public OID getParameterIndex()
    {
        return m_Index;
    }

    /** The parameter's value as the page and the dialog show it. */
    public String formatValue()
    {
        if (type == 6)
            return stringValue == null ? "" : stringValue;
        return formatValue(intValue, type);
    }

    /** A value (or limit) of a parameter of the type given, as text. */
    public String formatValue(int value, int type)
    {
        switch (type) {
            case 2:
                return m_labels.getString(value == 0 ? "Off" : "On");
            case 3:
            {
                // the short time ticks form, as the dialog reads it back
                long seconds = value & 0xFFFFFFFFL;
                String pattern = m_legoLabels.getString("Short TimeTicks Parse Format");
                return MessageFormat.format(pattern, new Object[] { new Long(seconds / 86400),
                    new Long((seconds / 3600) % 24), new Long((seconds / 60) % 60), new Long(seconds % 60) });
            }
            case 5:
            {
                long seconds = Math.abs((long)value);
                String pattern = m_labels.getString(value < 0 ? "Negative Time Offset Format" : "Positive Time Offset Format");
                return MessageFormat.format(pattern, new Object[] { new Long(seconds / 3600),
                    new Long((seconds / 60) % 60), new Long(seconds % 60) });
            }
            case 6:
                return stringValue == null ? "" : stringValue;
            default:
                // numbers and their limits are unsigned
                return String.valueOf(value & 0xFFFFFFFFL);
        }
    }

    public String toString()
    {
        return name + m_labels.getString("=") + formatValue();
    }
}
