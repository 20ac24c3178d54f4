/*
 * Carries a tree header of type 45: a count and a show-icons flag, each a 32-bit value. Write
 * therefore sets m_iSize to the header size plus 8 before calling the base Write. The boolean is
 * stored as 1 or 0, and showIcons treats any nonzero value read from a stream as true.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class TreeHeader extends Entry
{
	
	public int m_Count;
	
	public int m_ShowIconAlways;
	
	public TreeHeader()
	{
		// Leaves the type and subtype to Entry's no-argument constructor.
		super();
	}
	
	public TreeHeader( int subType, int count, boolean showIconAlways)
	{
		super(45, subType, 0);
		
		m_Count = count;
		if (showIconAlways == true)
		{
			m_ShowIconAlways = 1;
		}
		else
		{
			m_ShowIconAlways = 0;
		}
	}
	
	public String toString()
	{
		return new String(super.toString() + ";" + m_Count + ";" + m_ShowIconAlways);
	}
	
	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		int sizeSoFar = 4 +		/*Count*/
				4;		/* m_ShowIconAlways */
		
		m_iSize = CalcHeaderSize() + sizeSoFar;
		
		super.Write(dataOutputStream);
		
		Writenuint32(dataOutputStream, m_Count);
		Writenuint32(dataOutputStream, m_ShowIconAlways);
	}
	
	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_Count = Readnuint32(inputStream);
		m_ShowIconAlways = Readnuint32(inputStream);
	}
	
	public boolean showIcons()
	{
		if (m_ShowIconAlways == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	public void setShowIcons(boolean showIconAlways)
	{
		if (showIconAlways == true)
		{
			m_ShowIconAlways = 1;
		}
		else
		{
			m_ShowIconAlways = 0;
		}
	}
	
}
