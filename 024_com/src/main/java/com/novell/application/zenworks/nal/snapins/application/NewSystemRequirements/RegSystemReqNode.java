package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

/**
 * Tree Node Data used for registry based system requirements.
 * @see com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqNode
 */
public class RegSystemReqNode extends SystemReqNode
{

	//---------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------

	private String m_strKeyName;
	private String m_strValName;
	private String m_strValData;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Creates an empty registry system requirements node.
	 */
	public RegSystemReqNode()
	{
		// Leaves key name, value name and value data null until their setters are called.
		super();
	}

	/**
	 * Creates a registry system requirements node with specified members.
	 *
	 * @param type A string identifying the type of system requirements node.
	 * @param operator A string indicating the operator.
	 * @param keyName A string indicating registry key name.
	 * @param valueName A string indicating registry value name.
	 * @param valueData A string indicating registry value data.
	 *
	 * @see com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsValues
	 *
	 */
	public RegSystemReqNode(String type, String operator, String keyName,
		String valueName, String valueData)
	{
		// Type and operator go through the inherited setters; the three registry fields are stored
		// as given, with no check for null or empty strings.
		setType(type);
		setOperator(operator);
		m_strKeyName = keyName;
		m_strValName = valueName;
		m_strValData = valueData;
	}

	//---------------------------------------------------------------------------
	// Public methods
	//---------------------------------------------------------------------------

	/**
	 * Set the registry key name for this node.
	 * @param keyName A string for registry key name.
	 */
	public void setKeyName(String keyName)
	{
		// Accepts any string, including null. The value name and value data setters behave the
		// same way.
		m_strKeyName = keyName;
	}

	/**
	 * Retrieves the registry key name for this node.
	 * @return A string containing the registry key name.
	 */
	public String getKeyName()
	{
		return m_strKeyName;
	}

	/**
	 * Set the registry value name for this node.
	 * @param valName A string for registry value name.
	 */
	public void setValueName(String valName)
	{
		m_strValName = valName;
	}

	/**
	 * Retrieves the registry value name for this node.
	 * @return A string containing the registry value name.
	 */
	public String getValueName()
	{
		return m_strValName;
	}

	/**
	 * Set the registry value data for this node.
	 * @param valData A string for registry value data.
	 */
	public void setValueData(String valData)
	{
		m_strValData = valData;
	}

	/**
	 * Retrieves the registry value data for this node.
	 * @return A string containing the registry value data.
	 */
	public String getValueData()
	{
		return m_strValData;
	}

	/**
	 * Unsupported for derived node type RegSystemReqNode
	 * @param newSubject ignored in this node type
	 */
	public void setSubject(String newSubject)
	{
		// Registry nodes carry key name, value name and value data in place of subject and value,
		// so all four of these accessors throw an unchecked exception. Code that walks
		// SystemReqNode instances of mixed types must test for this subclass before calling them.
		throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
	}

	/**
	 * Unsupported for derived node type RegSystemReqNode
	 * @return nothing returned
	 */
	public String getSubject()
	{
		throw new RuntimeException("getSubject method should not be used for RegSystemReqNodes");
	}

	/**
	 * Unsupported for derived node type RegSystemReqNode
	 * @param newValue ignored in this type of node
	 */
	public void setValue(String newValue)
	{
		throw new RuntimeException("setValue method should not be used for RegSystemReqNodes");
	}

	/**
	 * Unsupported for derived node type RegSystemReqNode
	 * @return nothing returned
	 */
	public String getValue()
	{
		throw new RuntimeException("getValue method should not be used for RegSystemReqNodes");
	}

}
