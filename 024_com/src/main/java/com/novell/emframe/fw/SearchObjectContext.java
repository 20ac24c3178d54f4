package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.emframe.dev.TaskContext;

/**
 * The state of one object selector or object view between requests, kept in the session cache
 * under the view's context id: the container being browsed (the tree when none is given), the
 * result modifier of the search, the enumeration of the children found and how many entries the
 * last page move showed.
 */
public class SearchObjectContext
{
	private TaskContext m_taskContext;
	private ObjectEntry m_treeOE;
	private ObjectEntry m_container;
	private ResultModifier m_modifier;
	private ObjectEntryEnumeration m_children;
	private int m_lastMovementCount = 0;

	public SearchObjectContext(TaskContext taskContext, ObjectEntry treeOE, ObjectEntry container)
	{
		m_taskContext = taskContext;
		m_treeOE = treeOE;
		m_container = container == null ? treeOE : container;
	}

	public ObjectEntry getContainer()
	{
		return m_container;
	}

	public void setContainer(ObjectEntry container)
	{
		m_container = container;
	}

	/** The container above the browsed one; null at the tree. */
	public ObjectEntry getParentContainer()
	{
		if (m_container == null || m_container.equals(m_treeOE))
			return null;
		return m_container.getParent();
	}

	/** The unrooted name of the parent container, "" when there is none. */
	public String getParentContainerName()
	{
		ObjectEntry parent = getParentContainer();
		if (parent == null)
			return "";
		return ((AdminNamespace)parent.getNamespace()).getUnrootedName(parent);
	}

	public ResultModifier getModifier()
	{
		return m_modifier;
	}

	public void setModifier(ResultModifier modifier)
	{
		m_modifier = modifier;
	}

	public ObjectEntryEnumeration getChildrenEnumeration()
	{
		return m_children;
	}

	public void setChildrenEnumeration(ObjectEntryEnumeration children)
	{
		m_children = children;
	}

	public int getLastMovementCount()
	{
		return m_lastMovementCount;
	}

	public void setLastMovementCount(int count)
	{
		m_lastMovementCount = count;
	}
}
