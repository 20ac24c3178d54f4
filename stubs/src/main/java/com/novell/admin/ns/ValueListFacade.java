/*
 * Stand-in for the directory client library's com.novell.admin.ns.ValueListFacade (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** Reads a structured value by the names of its parts. */
public class ValueListFacade
{
    protected ValueList valueList;

    public ValueListFacade(ValueList valueList)
    {
        this.valueList = valueList;
    }

    public ValueList getValueList()
    {
        return valueList;
    }

    protected String stringAt(int index)
    {
        return index < valueList.getComponentCount() ? valueList.getElementAt(index).toString() : null;
    }

    protected long longAt(int index)
    {
        if (index >= valueList.getComponentCount())
        {
            return 0;
        }
        ValueComponent c = valueList.getElementAt(index);
        return c instanceof LongValue ? ((LongValue) c).getValue() : Long.parseLong(c.toString());
    }

    protected byte[] bytesAt(int index)
    {
        if (index >= valueList.getComponentCount())
        {
            return new byte[0];
        }
        ValueComponent c = valueList.getElementAt(index);
        return c instanceof HexValue ? ((HexValue) c).getValue() : c.toString().getBytes();
    }

    /** Replaces the number part at the index, keeping its syntax. */
    protected void replaceLongValue(long value, int index)
    {
        valueList.setElementAt(new LongValue(valueList.getElementAt(index).getSyntax(), value), index);
    }

    /** Replaces the text part at the index, keeping its syntax. */
    protected void replaceStringValue(String value, int index)
    {
        valueList.setElementAt(new StringValue(valueList.getElementAt(index).getSyntax(), value), index);
    }

    protected String[] strings()
    {
        String[] result = new String[valueList.getComponentCount()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = stringAt(i);
        }
        return result;
    }

    public String toString()
    {
        return valueList.toString();
    }
}
