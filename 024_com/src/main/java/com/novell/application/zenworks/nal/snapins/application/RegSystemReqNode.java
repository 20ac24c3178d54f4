/*
 * Requirement node that describes a check by key name, value name and value data, added to the
 * inherited show-anyway, type and operator settings. The inherited subject and value accessors are
 * overridden to throw RuntimeException. Code that handles this node must therefore use the key,
 * value-name and value-data accessors instead.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegSystemReqNode extends SystemReqNode
{

	private String m_strKeyName;
	private String m_strValName;
	private String m_strValData;


	public RegSystemReqNode()
	{
		super();
	}

	public RegSystemReqNode(String showAnyways, String type, String operator, String keyName, String valueName, String valueData)
	{
		// The superclass no-argument constructor runs implicitly first; the inherited fields are
		// then set through its setters.
		setShowAnyways(showAnyways);
		setType(type);
		setOperator(operator);
		m_strKeyName = keyName;
		m_strValName = valueName;
		m_strValData = valueData;
	}

	public void setKeyName (String keyName)
	{
		m_strKeyName = keyName;
	}

	public String getKeyName ()
	{
		return m_strKeyName;
	}

	public void setValueName (String valName)
	{
		m_strValName = valName;
	}

	public String getValueName ()
	{
		return m_strValName;
	}

	public void setValueData (String valData)
	{
		m_strValData = valData;
	}

	public String getValueData ()
	{
		return m_strValData;
	}

	public void setSubject (String newSubject)
	{
        throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
	}

	public String getSubject ()
	{
        throw new RuntimeException("getSubject method should not be used for RegSystemReqNodes");
	}

	public void setValue (String newValue)
	{
        throw new RuntimeException("setValue method should not be used for RegSystemReqNodes");
	}

	public String getValue ()
	{
        throw new RuntimeException("getValue method should not be used for RegSystemReqNodes");
	}

}
