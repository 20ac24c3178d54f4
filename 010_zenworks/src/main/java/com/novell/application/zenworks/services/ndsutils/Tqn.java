/*
 * Holds a directory object's full name together with where that object lives. In the tree-name
 * form ('.' separator) components are split on '.'; in the host-address form (',' separator) they
 * are split on ','. Each constructor fixes the separator and takes the leaf name as the text
 * before the first separator. The getters split the stored DN on that same separator to walk up
 * the hierarchy.
 */
package com.novell.application.zenworks.services.ndsutils;

import java.net.InetAddress;
import java.util.StringTokenizer;
import java.util.Vector;

public class Tqn 
{
	//private constants

	private final int TYPE_NDS 		= 0;
	private final int TYPE_LDAP 	= 1;
	//private variables
	private InetAddress		m_inetAddr;
	private String			m_treeName;
	private String			m_cn;
	private String			m_dn;
	private int 			m_type = TYPE_NDS;

	private char    m_separator     = '.';
	private String  m_separatorStr  = ".";

	public Tqn( String treeName, String parentDN, String cn )
	{
		//Don't validate anything for now
		m_separator 	= '.';
		m_separatorStr  = ".";
		m_treeName  	= treeName;
		m_cn			= cn;
		// The parent is appended unchecked, so an empty parentDN leaves a trailing separator: cn
		// "a" gives "a.", whose getParentDN is "".
		m_dn			= cn+m_separator+parentDN;
	}

	public Tqn( String treeName, String dn )
	{
		//Don't validate anything for now
		m_separator 	= '.';
		m_separatorStr  = ".";
		m_treeName  	= treeName;
		m_dn 			= dn;
		// With no separator the whole DN is the leaf name; "a.b.c" gives "a".
		int i = m_dn.indexOf(m_separator);
		if( i == -1 )
			m_cn = m_dn;
		else
			m_cn	= m_dn.substring(0,i);
	}

	public Tqn( InetAddress inetAddr, String parentDN, String cn )
	{
		m_type 			= TYPE_LDAP;
		m_separator 	= ',';
		m_separatorStr  = ",";

		m_inetAddr 		= inetAddr;
		m_cn 			= cn;
		m_dn 			= cn+m_separator+parentDN;
	}


	public Tqn( InetAddress inetAddr, String dn )
	{
		m_type 			= TYPE_LDAP;
		m_separator 	= ',';
		m_separatorStr  = ",";

		m_inetAddr 	= inetAddr;
		m_dn 		= dn;
		int i = m_dn.indexOf(m_separator);
		if( i == -1 )
			m_cn = m_dn;
		else
			m_cn	= m_dn.substring(0,i);
	}

	public InetAddress getInetAddress()
	{	return m_inetAddr;
	}

	public String getTreeName()
	{	return m_treeName;
	}

	public String getDN()
	{	return m_dn;
	}

	public String getCN()
	{	return m_cn;
	}

	public String getParentDN()
	{
		int i = m_dn.indexOf(m_separator);
		if( i == -1 )
			return "";
		if(m_dn.length() < i+1)
			return "";

		return m_dn.substring(i+1);
	}

	public String getParentCN()
	{
	        // StringTokenizer skips empty components, so for "a..b" the parent name is "b", while
	        // getParentDN returns ".b".
	        StringTokenizer toks = new StringTokenizer(m_dn,m_separatorStr);
		if(toks.hasMoreTokens() == false)
			return "";

		//eat myself
		toks.nextToken();

		if(toks.hasMoreTokens() == false)
			return "";
		return toks.nextToken();
	}

	public Vector getAncestryDNs()
	{	Vector 	retVec = new Vector();
		String 	sToAdd = m_dn;
		int i = 0;
		// Strips one leading component per pass, so "a.b.c" yields "b.c" and then "c"; the
		// object's own DN is not included.
		while( (i = sToAdd.indexOf(m_separator)) != -1 )
		{	String tStr = sToAdd.substring(i+1);
			sToAdd = tStr;
			retVec.addElement(sToAdd);
		}
		return retVec;
	}

	public Vector getAncestryCNs()
	{
		Vector retVec = new Vector();
		StringTokenizer toks;
		String 	tmp;

        	toks = new StringTokenizer(m_dn,m_separatorStr);

		// Unlike getAncestryDNs, this includes the leaf itself: "a.b.c" gives "a", "b", "c".
		while(toks.hasMoreTokens())
		{
			tmp = toks.nextToken();
			retVec.addElement(tmp);
		}
		return retVec;
	}
}
