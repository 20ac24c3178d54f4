/*
 * Fetches the alarm template generator types, categories and types from a domain agent once, while
 * the object is constructed, and exposes them as Vectors for the filter UI. The constructor
 * connects, reads all three arrays, then disconnects in a finally block, so the connection is
 * released even if a read fails. The getters return the Vectors themselves, not copies.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.am.api.AMTemplateEnum;
import com.novell.managewise.am.base.AMException;

import java.util.Vector;

public class FilterData
{
	private Vector atgtVector = new Vector();
	private Vector atcVector  = new Vector();
	private Vector attVector  = new Vector();
	private String atgtArray[];
	private String atcArray[];
	private String attArray[];
	private String domainName;
	private String domainAgentHost;
	private AMTemplateEnum tEnum;
	private String atFromSourceMachine[];
	private String atsourceArray[];
	private String atoArray[];
	private String atsArray[];
	private Vector atFromSourceVector = new Vector();
	private Vector atsourceVector = new Vector();
	private Vector atoVector = new Vector();
	private Vector atsVector = new Vector();
	public FilterData(String domain, String host)
	{
		domainName = domain;
		domainAgentHost = host;
		tEnum = new AMTemplateEnum ();
		try
		{
			// connect must come before the three reads. If connect throws, disconnect is not
			// called, because the inner try block was never entered.
			tEnum.connect(domainName, domainAgentHost);
			try
			{
				atgtArray  = tEnum.getAlarmTemplateGeneratorTypes();
				atcArray   = tEnum.getAlarmTemplateCategories();
				attArray   = tEnum.getAlarmTemplateTypes();
			}
			finally
			{
				tEnum.disconnect();
			}
		}catch (AMException e)            {
			// On any AMException every array is set to null, so a partial read keeps nothing. The
			// loops below then add no elements, and the Vectors stay empty rather than null.
			atgtArray = null;
			atcArray = null;
			atsourceArray = null;
			attArray = null;
			atoArray = null;
			atsArray = null;
		}
		if(atgtArray != null)
			for(int i=0; i<atgtArray.length; i++)
			{
				atgtVector.addElement(atgtArray[i]);
			}
		if(atcArray != null)
		for(int i=0; i<atcArray.length; i++)
		{
			atcVector.addElement(atcArray[i]);
		}
		if(attArray != null)
		for(int i=0; i<attArray.length; i++)
		{
			attVector.addElement(attArray[i]);
		}
	}
	public Vector getGeneratorTypes()
	{
		return atgtVector;
	}
	public Vector getCategories()
	{
		return atcVector;
	}
	public Vector getTypes()
	{
		return attVector;
	}
	public Vector getFromSourceMachine()
	{
		return atFromSourceVector;
	}
	public Vector getSourceAddress()
	{
		return atsourceVector;
	}
	public Vector getOwner()
	{
		return atoVector;
	}
	public Vector getSummary()
	{
		return atsVector;
	}
}
