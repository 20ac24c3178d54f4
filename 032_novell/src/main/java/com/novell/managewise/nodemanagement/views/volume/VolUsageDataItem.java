package com.novell.managewise.nodemanagement.views.volume;

import com.novell.managewise.lego.DataIdentifier;
import com.novell.managewise.lego.DataItem;

import java.text.ParseException;
import java.util.ResourceBundle;

/**
 * A user's space limit on a volume, in KB, as the volume usage table gives it (a number, or its
 * digits as text). A user without a restriction has no real limit: the agent reports a negative
 * value or one of 0x40000000 KB and over, shown as "No Limit" (the volume list view's bundle).
 */
public class VolUsageDataItem extends DataItem
{
    /** Limits from this one up mean no restriction. */
    public static final long NO_LIMIT = 0x40000000L;

    private static ResourceBundle m_bundle =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeListViewBundle");

    protected Long m_Value;

    public VolUsageDataItem(DataIdentifier id)
    {
        addDataIdentifier(id);
    }

    public synchronized void setParameters(Object[] params)
    {
        Object data = ((DataIdentifier)params[0]).getData();
        if (data instanceof Number)
            m_Value = new Long(((Number)data).longValue());
        else if (data instanceof byte[] || data instanceof String)
        {
            String text = (data instanceof byte[]) ? new String((byte[])data) : (String)data;
            try
            {
                m_Value = new Long(text.trim());
            }
            catch (NumberFormatException e)
            {
                throw new IllegalArgumentException("not a limit: " + text);
            }
        }
        else
            throw new IllegalArgumentException("not a limit: " + data);
    }

    public synchronized Object getValue()
    {
        return m_Value;
    }

    public synchronized void setValue(Object value) throws IllegalArgumentException
    {
        if (!(value instanceof Long))
            throw new IllegalArgumentException();
        m_Value = (Long)value;
        setChangedData(true);
    }

    public Object convertToProtocolData(String value) throws ParseException
    {
        try
        {
            return String.valueOf(Long.parseLong(value.trim())).getBytes();
        }
        catch (NumberFormatException e)
        {
            throw new ParseException(value, 0);
        }
    }

    public synchronized String toString()
    {
        if (m_Value == null)
            return bundle.getString("Obtaining data");
        long v = m_Value.longValue();
        if (v < 0 || v >= NO_LIMIT)
            return m_bundle.getString("No Limit");
        return m_Value.toString();
    }
}
