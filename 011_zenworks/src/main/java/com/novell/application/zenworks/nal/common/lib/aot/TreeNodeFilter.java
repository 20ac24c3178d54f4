/*
 * Describes one node of a filter tree as four 32-bit values: node type, connector, sibling and
 * reference number. Unlike the other entries, Write emits just these 16 bytes without calling the
 * base Write or setting m_iSize, and Read takes them back in the same order. The constants name
 * node types and connectors, but the constructor and setters store any int unchecked.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class TreeNodeFilter extends Entry
{
	
	public int m_NodeType;
	public int m_Connector;
	public int m_Sibling;
	public int m_RefNumber;
	
	public final static int TYPE_REQUIREMENT = 0;
	public final static int TYPE_APPLICATION = 1;
	public final static int TYPE_GROUP = 2;
	
	public final static int CONNECTOR_AND = 0;
	public final static int CONNECTOR_OR = 1;
	
	public TreeNodeFilter()
	{
		super();
	}
	
	public TreeNodeFilter( int nodetype, int connector, int sibling, int refNumber)
	{
		// The base no-argument constructor is used, so no type code is set here.
		super();
		
		m_NodeType = nodetype;
		m_Connector = connector;
		m_Sibling = sibling;
		m_RefNumber = refNumber;
	}
	
	public String toString()
	{
		// Omits the base Entry fields that the other entries put in front.
		return new String(m_NodeType + ";" + m_Connector + ";" + m_Sibling + ";" + m_RefNumber);
	}
	
	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		Writenuint32(dataOutputStream, m_NodeType);
		Writenuint32(dataOutputStream, m_Connector);
		Writenuint32(dataOutputStream, m_Sibling);
		Writenuint32(dataOutputStream, m_RefNumber);
	}
	
	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_NodeType = Readnuint32(inputStream);
		m_Connector = Readnuint32(inputStream);
		m_Sibling =  Readnuint32(inputStream);
		m_RefNumber =  Readnuint32(inputStream);
	}
	
	public int getNodeType()
	{
		return m_NodeType;
	}
	
	public void setNodeType( int nodeType)
	{
		m_NodeType = nodeType;
	}
	
	public int getConnector()
	{
		return m_Connector;
	}
	
	public void setConnector( int connector)
	{
		m_Connector = connector;
	}
	
	public int getSibling()
	{
		return m_Sibling;
	}
	
	public void setSibling( int sibling)
	{
		m_Sibling = sibling;
	}
	
	public int getRefNumber()
	{
		return m_RefNumber;
	}
	
	public void setRefNumber( int refnumber)
	{
		m_RefNumber = refnumber;
	}
	
}
