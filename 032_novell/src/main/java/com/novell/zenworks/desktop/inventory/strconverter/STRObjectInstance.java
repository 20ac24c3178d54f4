/*
 * Holds one inventory object record and renders it as newline-separated text: its class instance,
 * an array of attribute values, an operation code, offsets, and links to child and forward object
 * instances. getString writes the operation letter, then the non-avoided attribute values with
 * padding lines set by the class instance, then an eight-digit hex link line. getClubAttributes
 * builds a similar record across several related instances that it finds through findForward. The
 * link line uses the p1Offset of the first child in oiVect, so children need their p1Offset set
 * before the parent is rendered. The three formatting buffers are static, so every call clears and
 * refills a buffer shared by all instances.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.Vector;

public class STRObjectInstance
{
	private String className;
	/**
	 * -1 matches none of the named codes, so an instance whose operation is never set prints "N"
	 * from getOperationChar and "Default" from toString.
	 */
	private int operation = -1;
	private long oid;
	private long offset;
	private long p1Offset;
	private STRAttributeTypeValue[] attrarray;
	private Vector associationTypeVect;
	private Vector oiVect;
	private Vector forwardoiVect;
	
	private STRClassInstance ci;
	private long linkOffset;
	/**
	 * Stays -1 until setP1LinkOffset copies a child's p1Offset or sets it directly; -1 formatted
	 * as hex gives sixteen f digits, not eight.
	 */
	private long p1LinkOffset = -1;
	
	private static String eol = "\n";
	private static StringBuffer tempBuf = new StringBuffer();
	private static StringBuffer zeroPadBuf = new StringBuffer();
	private static StringBuffer attributeBuf = new StringBuffer(); 

	
	/**
	 * Leaves attrarray null, so setAttrArray must be called before equals, getString or toString,
	 * which all read its length.
	 */
	public STRObjectInstance (STRClassInstance ci)
	{
		this.ci = ci;
		linkOffset = -1;
	}
	
	/**
	 * Builds one empty value for each attribute type of the class, in the class's own order.
	 */
	public STRObjectInstance (STRClassInstance ci, boolean convert)
	{
		this.ci = ci;
		linkOffset = -1;
		STRAttributeType[] satArray = ci.getAttrArray();
		attrarray = new STRAttributeTypeValue[satArray.length];
		for (int i=0; i<satArray.length; i++)
			attrarray[i] = new STRAttributeTypeValue(satArray[i]);
	}
	
	/**
	 * Pairs attrValues[i] with attribute type i, so attrValues needs at least as many entries as
	 * the class has attribute types.
	 */
	public STRObjectInstance (STRClassInstance ci, boolean shouldMap, String[] attrValues)
	{
		this.ci = ci;
		linkOffset = -1;
		STRAttributeType[] satArray = ci.getAttrArray();
		attrarray = new STRAttributeTypeValue[satArray.length];
		for (int i=0; i<satArray.length; i++)
			attrarray[i] = new STRAttributeTypeValue(satArray[i],attrValues[i]);
	}
	
	public void addAssociationType(STRAssociationType at)
	{
		if (associationTypeVect == null)
			associationTypeVect = new Vector();
		
		associationTypeVect.addElement(at);
	}
	
	public void addForwardObjectInstance(STRObjectInstance oi)
	{
		if (forwardoiVect == null)
			forwardoiVect = new Vector();
		forwardoiVect.addElement(oi);
	}
	
	public void addObjectInstance(STRObjectInstance oi)
	{
		if (oiVect == null)
			oiVect = new Vector();
		
		oiVect.addElement(oi);
	}
	
	/**
	 * Compares only attribute values, index by index over this instance's array; class, OID,
	 * offsets and linked instances are ignored, and anything that is not an STRObjectInstance
	 * gives false.
	 */
	public boolean equals(Object o)
	{
		boolean flag = false;
		if (o instanceof STRObjectInstance)
		{
			flag = true;
			STRObjectInstance objectInstance = (STRObjectInstance)o;
			int attrarrayLength = attrarray.length;
			for (int i = 0; i < attrarrayLength; i++)
			{
				if (!attrarray[i].equals(objectInstance.getAttrArray()[i]))
					return false;
			}
		}
		return flag;
			
	}
	
	/**
	 * Checks this instance by its className field, but checks forward instances by the name held
	 * in their class instance; the match ignores case and the first matching forward instance
	 * wins.
	 */
	public STRObjectInstance findForward(String className)
	{
		if (this.className.equalsIgnoreCase(className))
			return this;
		if (forwardoiVect == null)
			return null;
		for (int i=0; i<forwardoiVect.size(); i++)
		{
			STRObjectInstance oi = (STRObjectInstance)forwardoiVect.elementAt(i);
			if (oi.getClassInstance().getClassName().equalsIgnoreCase(className))
				return oi;
			
		}
		return null;
	}
	
	public String formatP1LinkOffset()
	{
		return zeroPad(Long.toHexString(p1LinkOffset));
	}
	
	public String formatP1Offset()
	{
		return zeroPad(Long.toHexString(p1Offset));
	}
	
	public Vector getAssociationType()
	{
		return associationTypeVect;
	}
	
	public STRAttributeTypeValue[] getAttrArray()
	{
		return attrarray;
	}
	
	/**
	 * Writes each non-avoided value untrimmed on its own line, where getString trims. The returned
	 * String is a copy, so later reuse of the shared buffer does not change it.
	 */
	public String getAttributeValuesString()
	{
		attributeBuf.setLength(0);
		int length = attrarray.length;
		for (int i=0; i<length; i++)
		{
			if (!attrarray[i].getAvoid())
				attributeBuf.append(attrarray[i].getValue()).append(eol);
		}
		return attributeBuf.toString();
	}
	
	public STRClassInstance getClassInstance()
	{
		return ci;
	}
	
	public String getClassName()
	{
		return className;
	}
	
	public String getClubAttributes()
	{
		StringBuffer clubAttrbuf = new StringBuffer();
		// temp.length is read without a null check, so the class must have a club list, which is
		// what isExtended reports.
		String[] temp = ci.getP1Club();
		clubAttrbuf.append(getOperationChar()).append(eol);
		clubAttrbuf.append(eol);
		for (int i=0; i<temp.length; i++)
		{
			// If any club member cannot be found, the whole result is null rather than a partial
			// record.
			STRObjectInstance oi = findForward(temp[i]);
			if (oi == null)
			{
				return null;
			}
			// Here the padding lines go once per club member, whereas getString adds them before
			// every attribute.
			if (ci.getP1PrependZeros() > 0)
			{
				for (int j = 0; j < ci.getP1PrependZeros(); j++)
					clubAttrbuf.append("0").append(eol);
			}
			if (ci.getP1PrependNulls() > 0)
			{
				for (int j = 0; j < ci.getP1PrependNulls(); j++)
					clubAttrbuf.append("").append(eol);
			}
			clubAttrbuf.append(oi.getAttributeValuesString());			
			if (ci.getP1AppendNulls() > 0)
			{
				for (int j = 0; j < ci.getP1AppendNulls(); j++)
					clubAttrbuf.append(eol);
			}
			
		}
		return clubAttrbuf.toString();
	}
	
	public Vector getForwardObjectInstanceVector()
	{
		return forwardoiVect;	
	}
	
	public long getLinkOffset()
	{
		return linkOffset;
	}
	
	public long getOID()
	{
		return oid;
	}
	
	public Vector getObjectInstance()
	{
		return oiVect;
	}
	
	public long getOffset()
	{
		return offset;
	}
	
	public int getOperation()
	{
		return operation;
	}
	
	// Operation codes: 0 = no-op, 1 = add, 2 = delete, 3 = deleted
	public String getOperationChar()
	{
		String opchar = "";
		switch (operation)
		{
			case 1:
				opchar = "A";
				break;
			case 2:
				opchar = "D";
				break;
			case 0:
				opchar = "N";
				break;
			// Code 3 and the initial -1 land here and print "N", the same as a no-op.
			default:
				opchar = "N";
		}
		return opchar;
	}
	
	private String getOperationString()
	{
		String str = "";
		switch (operation)
		{
			case 1:
				str = "Add";
				break;
			case 2:
				str = "Delete";
				break;
			case 0:
				str = "NO_OP";
				break;
			case 3:
				str = "Deleted";
				break;
			default:
				str = "Default";
		}
		return str;
	}
	
	public long getP1LinkOffset()
	{
		return p1LinkOffset;
	}
	
	public long getP1Offset()
	{
		return p1Offset;
	}
	
	/**
	 * For an added object with non-avoided values "x " and "y", no padding and linkOffset 0, the
	 * output is "A", an empty line, "x", "y" and "00000000", each followed by a newline.
	 */
	public String getString(boolean isLast)
	{
		tempBuf.setLength(0);
		
		tempBuf.append(getOperationChar()).append(eol);
		tempBuf.append(eol);
		
		for (int i=0; i<attrarray.length; i++)
		{
			if (!attrarray[i].getAvoid())
			{
				if (ci.getP1PrependZeros() > 0)
				{
					for (int j = 0; j < ci.getP1PrependZeros(); j++)
						tempBuf.append("0").append(eol);
				}
				if (ci.getP1PrependNulls() > 0)
				{
					for (int j = 0; j < ci.getP1PrependNulls(); j++)
						tempBuf.append("").append(eol);
				}
				// A null value still produces an empty line, so the number of lines stays fixed.
				if ((attrarray[i] != null) && (attrarray[i].getValue() != null))
					tempBuf.append(new String(attrarray[i].getValue().trim()));
				
				tempBuf.append(eol);
			}
		}
		if (ci.getP1AppendNulls() > 0)
		{	if (!(ci.getClassName().equalsIgnoreCase("Zenworks.InventoryScanner")))
			{
				for (int i = 0; i < ci.getP1AppendNulls(); i++)
					tempBuf.append(eol);
			}
			else
				tempBuf.append("1").append(eol);
		}
		
		// A zero link, or a class that asks for appended zeros, writes eight zero digits; a
		// negative link, which is the default, writes no link line at all.
		if ((linkOffset == 0) || (ci.getP1AppendZeros() != 0))
		{
			tempBuf.append("00000000").append(eol);
		}
		else if (linkOffset > 0)
		{
			// Refreshes p1LinkOffset from the first child before printing; with no children it
			// keeps its earlier value.
			setP1LinkOffset();
			tempBuf.append(formatP1LinkOffset()).append(eol);
		}
		
		return tempBuf.toString();
	}
	
	public boolean isExtended()
	{
		boolean flag = false;
		if (ci.getP1Club() != null)
			flag = true;
		return flag;
	}
	
	public void setAttrArray(STRAttributeTypeValue[] attrArray)
	{
		attrarray = attrArray;
	}
	
	public void setClassName(String name)
	{
		className = name;
	}
	
	public void setLinkOffset(long longValue)
	{
		linkOffset = longValue;
	}

	public void setOID(long longValue)
	{
		oid = longValue;
	}
	
	public void setOffset(long longValue)
	{
		offset = longValue;
	}
	
	public void setOperation(int int1)
	{
		operation = int1;
	}
	
	public void setP1LinkOffset()
	{
		// Only the first child counts; any further children in oiVect do not affect the link.
		if (oiVect != null && !oiVect.isEmpty())
		{
			STRObjectInstance oi = (STRObjectInstance)oiVect.firstElement(); 
			p1LinkOffset = oi.p1Offset;
		}
	}
	
	public void setP1LinkOffset(long longValue)
	{
		p1LinkOffset = longValue;
	}
	
	public void setP1Offset(long longValue)
	{
		p1Offset = longValue;
	}
	
	/**
	 * Debug form that, unlike getString, skips null entries and uses each value's own toString.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(new StringBuffer().append("Class:")
										.append(className).toString());
		sb.append(new StringBuffer().append(" Operation:")
									.append(getOperationString()).toString());
		sb.append(new StringBuffer().append(" Offset:")
									.append(offset).toString());
		sb.append(new StringBuffer().append(" linkoffset:")
									.append(linkOffset).toString());
		sb.append("\n[");
		for (int i=0; i<attrarray.length; i++)
			if (attrarray[i] != null)
				sb.append(new StringBuffer().append(attrarray[i].toString()).append(" ").toString());
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Left-pads to eight characters and returns longer input unchanged, so "1a2b" becomes
	 * "00001a2b", while a negative long's sixteen hex digits get no padding.
	 */
	public static String zeroPad(String name)
	{
		zeroPadBuf.setLength(0);
		int count = 8 - name.length();
		for (int i=0; i<count; i++)
			zeroPadBuf.append('0');
		zeroPadBuf.append(name);
		return zeroPadBuf.toString();
	}
}
