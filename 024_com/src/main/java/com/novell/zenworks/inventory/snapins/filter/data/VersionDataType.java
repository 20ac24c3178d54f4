package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * Domain object to represent a version data type.
 */
public class VersionDataType extends DataType implements Serializable
{
	/**
	 * The Vector which represents the list of version operators for
	 * this data type
	 */
	protected Vector m_operators = new Vector();

	/**
	 * Constructs this VersionDataType.
	 * Create the VersionType and its List of operators.
	 */
	public VersionDataType()
	{
		super();
		// The shared operator list is copied into a Vector owned by this instance. Changes to
		// m_operators leave the shared list and other instances unchanged.
		Vector versionOperators = VersionOperator.getAllVersionOperators();
		int iOperators = versionOperators.size();
		for(int i = 0 ; i < iOperators ; i ++)
		{
			m_operators.addElement(versionOperators.elementAt(i));
		}
	}

	/**
	 * Gets the list of Operators for this DataType
	 * @return Vector which represents the operators of this DataType 
	 */
	public Vector getBooleanOperators()
	{
		// Returns the live Vector, not a copy, so caller changes alter this data type's operator
		// list.
		return m_operators;
	}

	/**
	 * Gets the name of this DataType
	 * @return "Version"
	 */
	public String getTypeName()
	{
		return "Version";
	}

	/**
	 * Method called to check whether the given data is valid or not
	 * for this DataType, i.e. if the given data is String or not
	 * @param o the data value which is aboute to enter into this DataType
	 * @return true if the value is valid otherwise false
	 */
	public boolean isDataValid(Object o)
	{
		int c = 1;

		// Any String is accepted without checking its dotted form, so "abc" passes.
		// VersionOperator then compares such values by text. Null and blank values also pass.
		return o == null || o.toString().trim().length() == 0 || o instanceof String;
	}

	/**
	 * Method called to create DefaultFilterCellEditor with String representation
	 * @return the new FilterCellEditor to be used as the editor for this DataType
	 */
	public FilterCellEditor createNewCellEditor()
	{
		return new DefaultFilterCellEditor(new JTextField(), this);
	}

	/**
	 * Validates the FilterCellEditor. If the FilterCellEditor is an instance of 
	 * 		com.novell.zenworks.inventory.snapins.filter.data.DefaultFilterCellEditor && 
	 * 		javax.swing.JTextField, then it is a valid cellEditor
	 * @param filtercelleditor the FilterCellEditor to be tested
	 * @return <code>true</code> if valid FilterCellEditor, otherwise <code>false</code>
	 */
	public boolean isCellEditorValid(FilterCellEditor filtercelleditor)
	{
		// Exact class equality, not instanceof, so subclasses of either class make the editor
		// invalid.
		Class defaultFilterCellEditorClass = 
			loadClass ("com.novell.zenworks.inventory.snapins.filter.data.DefaultFilterCellEditor");
		Class jTextFieldClass = loadClass ("javax.swing.JTextField");

		if (filtercelleditor.getClass().equals(defaultFilterCellEditorClass)
			&& filtercelleditor.getDisplayComponent().getClass().equals(jTextFieldClass))
		{
			return true;
		}
		return false;
	}

	/**
	 * A utility method to load Class object to load the required class.
	 * @param className Class to be loaded.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// A missing class is rethrown as an Error with the same message, so callers need no
			// checked-exception handling.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
