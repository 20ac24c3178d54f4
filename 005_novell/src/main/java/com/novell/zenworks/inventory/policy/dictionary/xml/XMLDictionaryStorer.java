/*
 * Writes a policy dictionary back out as indented UTF-8 XML. store writes the prolog, increments
 * the dictionary's change number, and may reorder the dictionary from an "order.<name>" property.
 * storePolicyElement then walks the tree recursively, using getStartTag, getEndTag and
 * getValidXMLText to emit each element. setProperties and setTracer must both be called before
 * store.
 */
package com.novell.zenworks.inventory.policy.dictionary.xml;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.policy.PolicySet;
import com.novell.zenworks.inventory.policy.dictionary.DictionaryStorer;
import com.novell.zenworks.inventory.policy.dictionary.PolicyDictionary;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

public class XMLDictionaryStorer implements DictionaryStorer 
{
	protected Properties props = null;
	protected Tracer tracer = null;

	public void setProperties(Properties props)
	{
		this.props = props;
	}
	
	public void setTracer(Tracer tracer)
	{
		this.tracer = tracer;
	}
	
	public void store(PolicyDictionary dictionary, OutputStream os)
		throws Exception
	{
		if (props == null || tracer == null)
			throw new NullPointerException();
		BufferedWriter w = new BufferedWriter(new OutputStreamWriter(os,   
													  XMLDictionaryConstants.XML_CHARSET));
		w.write(XMLDictionaryConstants.XML_PROLOG);
		w.newLine();
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryStorer::store:: " +
					   "Original dictionary version " + dictionary.getVersion());
		// Each call to store increments the change number before the tree is written, even if
		// writing fails later.
		dictionary.incrementChangeNumber();
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryStorer::store:: " +
					"Dictionary version after increment " + dictionary.getVersion());
		// do reordering here
		String[] order = getDictionaryOrder(dictionary);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryStorer::store:: " +
					"getDictionaryOrder returned " + order);
		// With no order property, or a blank one, reorder is not called.
		if (order != null)
			dictionary.reorder(order);
		storePolicyElement(dictionary, w, XMLDictionaryConstants.START_LEVEL);
		w.flush();
	}
	
	/**
	 * Sets put their children on separate lines one level deeper, with the end tag indented to
	 * match the start tag. Leaves keep the value and end tag on the start tag's line, so a leaf at
	 * level 2 with value "a&b" becomes two tabs, then "<name>a&amp;b</name>".
	 */
	protected void storePolicyElement(PolicyElement pe, BufferedWriter w, int level)
		throws Exception
	{
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryStorer::storePolicyElement:: " +
					   "Storing policy element " + pe.getName() + ", at level " + level);
		w.write(getStartTag(pe, level));
		if (pe instanceof PolicySet)
		{
			w.newLine();
			PolicySet ps = (PolicySet)pe;
			Iterator it = ps.iterator();
			PolicyElement child = null;
			while (it.hasNext())
			{
				child = (PolicyElement)it.next();
				storePolicyElement(child, w, level + 1);
			}
			w.write(getEndTag(pe, level));
		}
		else
		{
			// A leaf must have a value, since toString is called on it.
			w.write(getValidXMLText(pe.getValue().toString()));
			// Level zero adds no tabs, so the end tag follows the value directly.
			w.write(getEndTag(pe, XMLDictionaryConstants.START_LEVEL));
		}
		w.newLine();
	}
	
	/**
	 * Attributes follow the Properties enumeration order, which is not the order in which they
	 * were set.
	 */
	protected String getStartTag(PolicyElement pe, int level)
	{
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < level; i++)
			strBuf.append(XMLDictionaryConstants.HORIZONTAL_TAB);
		strBuf.append(XMLDictionaryConstants.START_TAG_PREFIX)
			  .append(pe.getName());
		Properties props = null;
		// Elements that throw UnsupportedOperationException from getProperties are written with no
		// attributes.
		try 
		{
			props = pe.getProperties();
		} catch (UnsupportedOperationException uoe) 
		{}
		if (props != null)
		{
			Enumeration prop = props.propertyNames();
			String attr = null;
			while (prop.hasMoreElements())
			{
				attr = (String)prop.nextElement();
				// &, < and > are escaped before double quotes. Escaping quotes first would turn
				// "&quot;" into "&amp;quot;".
				strBuf.append(XMLDictionaryConstants.BLANK_SPACE)
					  .append(attr)
					  .append(XMLDictionaryConstants.ATTR_VALUE_PREFIX)
					  .append(getValidXMLText(props.getProperty(attr)).replaceAll("\"", "&quot;"))
					  .append(XMLDictionaryConstants.ATTR_VALUE_SUFFIX);
			}
		}
		strBuf.append(XMLDictionaryConstants.TAG_SUFFIX); 
		return strBuf.toString();
	}
	
	protected String getEndTag(PolicyElement pe, int level)
	{
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < level; i++)
			strBuf.append(XMLDictionaryConstants.HORIZONTAL_TAB);
		strBuf.append(XMLDictionaryConstants.END_TAG_PREFIX)
			  .append(pe.getName())
			  .append(XMLDictionaryConstants.TAG_SUFFIX); 
		return strBuf.toString();

	}

	/**
	 * Splits on &, < and >, with the delimiters returned as tokens, and swaps each one for its
	 * reference. The input is treated as raw text, so an existing "&amp;" becomes "&amp;amp;". An
	 * empty string yields an empty string.
	 */
	protected String getValidXMLText(String value)
	{
		StringTokenizer stok = new StringTokenizer(value, 
												XMLDictionaryConstants.XML_ENTITIES,
												true);
		// if count = 1 and the value is longer than one char, there are no invalid chars, so return this string
		if (stok.countTokens() == 1 && value.length() > 1)
			return value;
		
		StringBuffer textBuf = 
			new StringBuffer(value.length()+XMLDictionaryConstants.EXTRA_LENGTH);
		String tok = null;
		boolean validTok = false;
		while (stok.hasMoreTokens())
		{
			tok = stok.nextToken();
			// Only single-character tokens can be delimiters, e.g. "a<b" splits into "a", "<", "b"
			// and becomes "a&lt;b"; other one-character tokens pass through.
			if (tok.length() == 1)
			{
				char c = tok.charAt(0);
				int size = XMLDictionaryConstants.XML_ENTITIY_CHAR.length;
				validTok = false;
				for (int i = 0; ((i < size) && (!validTok)); i++)
				{
					if (c == XMLDictionaryConstants.XML_ENTITIY_CHAR[i])
					{
						tok = XMLDictionaryConstants.XML_ENTITY_REF[i];
						validTok = true;
					}
				}
			}
			textBuf.append(tok);
		}
		return textBuf.toString();
	}
	
	/**
	 * For a dictionary named "inventory", the key is "order.inventory", and its value is split on
	 * commas for reorder.
	 */
	protected String[] getDictionaryOrder(PolicyDictionary dictionary)
	{
		String propName = XMLDictionaryConstants.ORDER_PREFIX
						  + XMLDictionaryConstants.NAME_DELIMITER
						  + dictionary.getName();
		String order = props.getProperty(propName);
		if (order == null)
			return null;
		
		return parseList(order, XMLDictionaryConstants.STRING_LIST_DELIMITER);
	}
	
	/**
	 * Splits without trimming, so "a, b" gives "a" and " b". Empty entries vanish, so "a,,b" gives
	 * two names. Null or blank input gives null.
	 */
	protected String[] parseList(String list, String delimiter)
	{
		if (list == null || list.trim().length() <= 0)
			return null;
		StringTokenizer stok = new StringTokenizer(list, delimiter);
		int size = stok.countTokens();
		String[] retVal = new String[size];
		for (int i = 0; i < size; i++)
			retVal[i] = stok.nextToken();
		return retVal;
	}
}
