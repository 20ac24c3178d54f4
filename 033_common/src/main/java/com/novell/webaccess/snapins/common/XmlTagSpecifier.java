package com.novell.webaccess.snapins.common;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/// <summary>Specifier (tag) in an XML document.</summary>
///
public class XmlTagSpecifier
{
	/**
	 * A null tag never matches, because isMatch compares the node name with equals.
	 */
	private String m_sTag=null;
	private String m_sAttr=null;
	private String m_sValue=null;
	private Node m_node=null;


	/// <summary>Gets the associated tag.</summary>
	public String getTag()
	{
		return m_sTag;
	}


	/// <summary>Gets the associated attribute.</summary>
	public String getAttr()
	{
		return m_sAttr;
	}


	/// <summary>Gets the node value.</summary>
	public String getValue()
	{
		return m_sValue;
	}
        


	/// <summary>Sets the associated node.</summary>
	/// <param name="node">Node.</param>
	void setNode(Node node)
	{
		// Package-private. findSpecifier records the matched node here, so a specifier carries
		// state from its last search.
		m_node=node;
	}


	/// <summary>Gets the associated node.</summary>
	public Node getNode()
	{
		return m_node;
	}
        
        
	/// <summary>Constructor</summary>
	public XmlTagSpecifier(String sTag)
	{
		this(sTag,null,null);
	}        


	/// <summary>Constructor</summary>
	public XmlTagSpecifier()
	{
		this(null,null,null);
	}


	/// <summary>Constructor</summary>
	/// <param name="sTag">Tag.</param>
	/// <param name="sAttr">Attribute.</param>
	public XmlTagSpecifier(String sTag,String sAttr)
	{
		this(sTag,sAttr,null);
	}
	

	/// <summary>Constructor</summary>
	/// <param name="sTag">Tag.</param>
	/// <param name="sAttr">Attribute.</param>
	/// <param name="sValue">Value.</param>
	public XmlTagSpecifier(String sTag,String sAttr,String sValue)
	{
		if(sTag != null)
		{
			m_sTag=sTag;
		}
		if(sAttr != null)
		{
			m_sAttr=sAttr;
		}
		if(sValue != null)
		{
			m_sValue=sValue;
		}
	}


	/// <summary>Check for a match to the specifier.</summary>
	/// <param name="node">Node to match.</param>
	/// <returns>true==match.</returns>
	boolean isMatch(Node node)
	{
		// Only element nodes can match, and the tag comparison is exact and case-sensitive. With
		// no attribute set the tag alone decides; otherwise the attribute must be present and, when
		// m_sValue is set, its value must equal m_sValue.
		if(node.getNodeType() != Node.ELEMENT_NODE)
		{
			return false;
		}
		if(node.getNodeName().equals(m_sTag))
		{
			if(m_sAttr == null)
			{
				return true;
			}
			NamedNodeMap attrs=node.getAttributes();
			Node attr=attrs.getNamedItem(m_sAttr);
			if(attr == null)
			{
				return false;
			}
		        if(m_sValue == null || (attr.getNodeValue()).equals(m_sValue))
		        {
			        return true;
		        }
		}
		return false;
	}
}
