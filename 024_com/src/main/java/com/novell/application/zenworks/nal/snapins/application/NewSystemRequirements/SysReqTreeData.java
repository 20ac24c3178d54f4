package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import java.util.Vector;

/**
 * Data storage for System Requirement tree.
 * <p>
 * A collection of generic System Requirements Nodes. The vector that contains the
 * SystemReqNode data shall only contain these objects.
 */
public class SysReqTreeData
{
	//---------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------

	private Vector m_nodes;
	/**
	 * Icons are hidden unless a caller asks for them. The no-argument constructor leaves m_nodes
	 * null, so getNodes returns null until setNodes runs.
	 */
	private boolean m_showIcons = false;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Creates tree data with icons hidden and no node vector.
	 */
	public SysReqTreeData()
	{
	}

	/**
	 * Sets the flag to show icons and points the member vector to a existing collection.
	 * @param showIcons A boolean flag set to true if icons should be displayed otherwise false.
	 * @param nodes A vector holding the SystemReqNode data.
	 */
	public SysReqTreeData(boolean showIcons, Vector nodes)
	{
		m_showIcons = showIcons;
		// Keeps the caller's vector itself, not a copy. Later changes made through either
		// reference are seen by both.
		m_nodes = nodes;
	}

	//---------------------------------------------------------------------------
	// Public methods
	//---------------------------------------------------------------------------

	/**
	 * Get the member variable associated with the SystemReqNode storage vector.
	 * @return A vector containing SystemReqNode elements for the system requirement tree
	 */
	public Vector getNodes()
	{
		// Returns the live vector, or null if none was set. Nothing here checks that its elements
		// are SystemReqNode objects.
		return m_nodes;
	}

	/**
	 * Set the member variable associated with the SystemReqNode storage vector.
	 * @param nodes A vector containing SystemReqNode elements for the system requirement tree
	 */
	public void setNodes(Vector nodes)
	{
		m_nodes = nodes;
	}

	/**
	 * Return a boolean flag that describes whether the icons should be shown or not.
	 * @return A boolean value set to true if icons should be displayed otherwise false.
	 */
	public boolean isShowIcons()
	{
		return m_showIcons;
	}

	/**
	 * Set a boolean flag that describes whether the icons should be shown or not.
	 * @param showIcons True if icons should be displayed otherwise false.
	 */
	public void setShowIcons(boolean showIcons)
	{
		m_showIcons = showIcons;
	}
}
