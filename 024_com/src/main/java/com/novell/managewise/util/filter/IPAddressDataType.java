/*
 * Describes the IPv4 address data type for filters, edited through IPAddressControl. Each instance
 * copies the byte-array operators into its own Vector and returns that same Vector every time,
 * which FilterRowHelper then caches per type. An editor counts as reusable only when its exact
 * runtime class is IPAddressControl; the Class object is looked up once and kept in a static
 * field. toString and valueOf convert between four-byte arrays and dotted text.
 */
package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A network address type for IPv4 addresses 
 */
public class IPAddressDataType extends DataType implements Serializable
{
     protected Vector m_operators = new Vector();

	public IPAddressDataType()
	{
		// Build a vector of boolean operators from the internally defined
		// operators
		Vector byteArrayOperators = ByteArrayOperator.getAllByteArrayOperators();
		int count = byteArrayOperators.size();
		for(int i=0; i < count; i++) {
			m_operators.addElement(byteArrayOperators.elementAt(i));
		}
	}


    public Vector getBooleanOperators()
    {
		return m_operators;
    }


    public String getTypeName()
    {
		return "IPAddress (IPv4)";
    }

	
	/**
	 * Returns true if the passed object is a valid value for this type.
	 */
	public boolean isDataValid(Object data)
	{
		return true;
	}

  

  public FilterCellEditor createNewCellEditor()
  {
    return (new IPAddressControl());
  }


  public boolean isCellEditorValid(FilterCellEditor cellEditor)
  {
    // Compares classes exactly, so a subclass of IPAddressControl is not reused.
    if((cellEditor.getClass()) != (
			ipAddressControlClass != null ? ipAddressControlClass : 
			(ipAddressControlClass = classForName("com.novell.managewise.util.filter.IPAddressControl"))))
    {
      return false;
    }
    else
    {
      return true;
    }
  }


	public String toString(Object value)
	{
		if(value instanceof String)
		{
			return (String) value;
		}
		else
		{
			byte v[] = (byte[]) value;
			StringBuffer sb = new StringBuffer("");
			sb.append(v[0]&0xff).append(".").append(v[1]&0xff).append(".").append(v[2]&0xff).append(".").
			append(v[3]&0xff);
			return sb.toString();
		}
	}


	public Object valueOf(String string)
	{
		byte[] val=null;
		StringTokenizer st = new StringTokenizer(string,".");
		int i=0;
		val = new byte[4];
		try
		{
			String s1 = null;
			// Returns as soon as the fourth part is stored, so "1.2.3.4.5" gives {1,2,3,4}; fewer
			// than four parts fall through to null.
			while(st.hasMoreTokens())
			{
				s1 = st.nextToken();
				int n = Integer.parseInt(s1);
				if(n < 0 || n > 255)
					return null;
				val[i++] = (byte)n;
				if(i>3)
					return val;
			}
			return null;
		}
		catch(NumberFormatException e)
		{
			return null;
		}

	}
	
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no try
	 * block.
	 */
	static Class classForName(String name) 
	{ 
        try 
        { 
			return Class.forName(name); 
        } 
        catch (ClassNotFoundException ex) 
        { 
			throw new NoClassDefFoundError(ex.getMessage()); 
        } 
	}


	static Class ipAddressControlClass;
}
