/*
 * Holds two lists of ThreeFields entries, one for transform (MST) attributes and one for patch
 * (MSP) attributes, and moves them to and from JDOM XML. Each list is created on the first add, or
 * replaced whole by a setter or a parse, and the getters hand out the same vector callers can
 * change. writeXML and parseXML use the same element names, so written entries read back with
 * equal values. update copies original values from an older settings object into entries not
 * marked keep-the-same.
 */
package com.novell.application.zenworks.nalted.common;

import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class MSIPatchTransformAttributeInfo
{
	/**
	 * Element names shared by writeXML and parseXML; renaming any of them stops this code from
	 * reading XML written before.
	 */
	public static String MST_EACH_ATTRIBUTE = "MSTEachAttribute";
	public static String MSP_EACH_ATTRIBUTE = "MSPEachAttribute";
	
	public static String ORIGINAL_VALUE = "OriginalValue";
	public static String CANONICAL_FILE_NAME = "CanonicalFileName";
	public static String KEEP_THE_SAME = "KeepTheSame";
	
	/**
	 * Both lists stay null until an add, set or parse fills them, so the getters can return null.
	 */
	private Vector mstAttributes = null;
	private Vector mspAttributes = null;
	
	public MSIPatchTransformAttributeInfo()
	{
	}

	/**
	 * mst list 
	 */
	public Vector getMSTAttributes()
	{
		return mstAttributes;
	}
	public void setMSTAttributes(Vector v)
	{
		mstAttributes = v;
	}
	/**
	 * A null entry is ignored and does not create the list.
	 */
	public synchronized void addMSTNewEntry(ThreeFields entry)
	{
		if (entry != null)
		{
			if (mstAttributes == null)
			{
				mstAttributes = new Vector();
			}
			mstAttributes.addElement(entry);
		}
	}
	
	/**
	 * msp list
	 */
	public Vector getMSPAttributes()
	{
		return mspAttributes;
	}
	public void setMSPAttributes(Vector v)
	{
		mspAttributes = v;
	}
	public synchronized void addMSPNewEntry(ThreeFields entry)
	{
		if (entry != null)
		{
			if (mspAttributes == null)
			{
				mspAttributes = new Vector();
			}
			mspAttributes.addElement(entry);
		}
	}
	
	/**
	 * Renames only the first entry whose canonical file name equals oldFileName, then stops.
	 * Example: entries a.mst, b.mst, a.mst renamed from a.mst to c.mst become c.mst, b.mst, a.mst.
	 */
	public static void updateEntryCanonicalFileName(Vector v, String oldFileName, String newFileName)
	{
		if (v != null)
		{
			int nCounts = v.size();
			ThreeFields prop = null;
			for (int nIter = 0; nIter < nCounts; nIter++)
			{
				prop = (ThreeFields)v.elementAt(nIter);
				if (prop.getCanonicalFileName().equals(oldFileName))
				{
					prop.setCanonicalFileName(newFileName);
					break;
				}
			}
		}
	}
	
	public void writeMSTXML(Element root)
		throws IOException
	{
		writeXML(root, mstAttributes, MST_EACH_ATTRIBUTE);
	}
	
	public void writeMSPXML(Element root)
		throws IOException
	{
		writeXML(root, mspAttributes, MSP_EACH_ATTRIBUTE);
	}

	/**
	 * Appends one child named level1name under root for each entry, in vector order; a null vector
	 * adds nothing.
	 */
	private void writeXML(Element root, Vector v, String level1name)
		throws IOException
	{
		if (v != null)
		{
			Enumeration e = v.elements();
			ThreeFields prop = null;
			Element element = null;
			Element element1 = null;
			Element element2 = null;
			Element element3 = null;
			
			while (e.hasMoreElements())
			{
				prop = (ThreeFields)e.nextElement();
				
				element = new Element(level1name);
				root.addContent(element);
				
				element1 = new Element(ORIGINAL_VALUE);
				element1.setText(prop.getOriginalValue());
				element.addContent(element1);
				
				element2 = new Element(CANONICAL_FILE_NAME);
				element2.setText(prop.getCanonicalFileName());
				element.addContent(element2);
				
				element3 = new Element(KEEP_THE_SAME);
				// Written as "true" or "false", the text parseXML turns back into the flag.
				Boolean b = new Boolean(prop.getKeepSame());
				element3.setText(b.toString());
				element.addContent(element3);
			}
		}
	}
	
	public void parseMSTXML(Element root)
	{
		mstAttributes = parseXML(root, MST_EACH_ATTRIBUTE);
	}
	
	public void parseMSPXML(Element root)
	{
		mspAttributes = parseXML(root, MSP_EACH_ATTRIBUTE);
	}
	
	/**
	 * Returns null, not an empty vector, when root has no child of this name, so parsing such a
	 * root clears the list.
	 */
	private Vector parseXML(Element root, String level1name)
	{
		List l = root.getChildren(level1name);
		Vector v = null;
		int nCount = 0;
		Element e = null;
		ThreeFields prop = null;
		
		if (l != null)
		{
			nCount = l.size();
			if (nCount > 0)
			{
				v = new Vector();
				for (int nIter = 0; nIter < nCount; nIter++)
				{
					e = (Element)l.get(nIter);
					// A missing child gives null text, and new Boolean with null or any text other
					// than "true" in any case yields false.
					prop = new ThreeFields(e.getChildText(ORIGINAL_VALUE),
						e.getChildText(CANONICAL_FILE_NAME),
						(new Boolean(e.getChildText(KEEP_THE_SAME))).booleanValue());
					v.addElement(prop);
				}// for
			}// nCount > 0
		}// l != null
		
		return v;
	}

	public String toString()
	{
		String s = "";
		ThreeFields prop = null;
		int nCounts = 0;
		
		if (mspAttributes != null)
		{
			s += "MSP attributes: ";
			nCounts = mspAttributes.size();
			for (int nIter = 0; nIter < nCounts; nIter++)
			{
				prop = (ThreeFields)mspAttributes.elementAt(nIter);
				s += prop.toString();
			}
		}
		
		if (mstAttributes != null)
		{
			s += "MST attributes: ";
			nCounts = mstAttributes.size();
			for (int nIter = 0; nIter < nCounts; nIter++)
			{
				prop = (ThreeFields)mstAttributes.elementAt(nIter);
				s += prop.toString();
			}
		}
		
		return s;
	}

	public void update(MSIPatchTransformAttributeInfo oldSettings)
	{
		update(mstAttributes, oldSettings.getMSTAttributes());
		update(mspAttributes, oldSettings.getMSPAttributes());
	}

	/**
	 * For each new entry not marked keep-the-same, every old entry is scanned and each one with
	 * the same canonical file name supplies its original value, so with several matches the last
	 * wins. A null vector on either side changes nothing.
	 */
	private static void update(Vector v, Vector oldV)
	{
		if (v != null && oldV != null)
		{
			ThreeFields prop = null;
			ThreeFields oldProp = null;
			int nCounts1 = v.size();
			int nCounts2 = oldV.size();
			
			for (int nIter = 0; nIter < nCounts1; nIter++)
			{
				prop = (ThreeFields)v.elementAt(nIter);
				if (!prop.getKeepSame())
				{
					for (int nIter1 = 0; nIter1 < nCounts2; nIter1++)
					{
						oldProp = (ThreeFields)oldV.elementAt(nIter1);
						if (prop.getCanonicalFileName().equals(oldProp.getCanonicalFileName()))
						{
							prop.setOriginalValue(oldProp.getOriginalValue());
						}
					}
				}
			}
		}
	}

}
