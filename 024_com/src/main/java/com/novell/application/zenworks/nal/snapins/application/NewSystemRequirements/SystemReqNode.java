package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

/**
 * <p> Title: SystemReqNode</p>
 * <p> Description: a node is the actual system requirement node</p>
 * It can be either a single system requirement, or can be a group
 * of sub system requirements.
 *
 */
public class SystemReqNode
{
	/**
	 * Inside a group, the first child holds NO_OPERATOR. Each later child holds the AND or OR that
	 * joins it to the sibling before it.
	 */
	public static int NO_OPERATOR = -1;
	public static int AND_OPERATOR = 0;
	public static int OR_OPERATOR = 1;

	private String type = "";
	private String subject = "";
	private String operator = "";
	private String value = "";
	private boolean m_isGroup = false;
	private Vector m_groupList = null;
	private SystemReqNode m_parentNode = null;

	private int logicalOperator = NO_OPERATOR;

	private int m_reverselogicalOperator = NO_OPERATOR;

	public SystemReqNode()
	{
	}

	public SystemReqNode(String theType, String theSubject, String theOperator, String theValue)
	{
		this.type = theType;
		this.subject = theSubject;
		this.operator = theOperator;
		this.value = theValue;
	}

	public void setType(String newType)
	{
		this.type = newType;
	}

	public String getType()
	{
		return this.type;
	}

	public void setSubject(String newSubject)
	{
		this.subject = newSubject;
	}

	public String getSubject()
	{
		return this.subject;
	}

	public void setOperator(String newOperator)
	{
		this.operator = newOperator;
	}

	public String getOperator()
	{
		return this.operator;
	}

	public void setValue(String newValue)
	{
		this.value = newValue;
	}

	public String getValue()
	{
		return this.value;
	}

	/**
	 * Set the logical operator to 'AND' OR 'OR'.
	 * @param value SystemReqNode.AND/OR
	 */
	public void setLogicalOperator(int value)
	{
		logicalOperator = value;
	}

	public int getLogicalOperator()
	{
		return logicalOperator;
	}

	public void setIsGroup(boolean isGroup)
	{
		m_isGroup = isGroup;
	}

	public boolean isGroup()
	{
		return m_isGroup;
	}

	public void addToGroup(SystemReqNode node)
	{
		if(m_groupList == null)
		{
			m_groupList = new Vector();
		}
		insertIntoGroup(node, getGroupSize());
	}

	public void insertIntoGroup(SystemReqNode node, int position)
	{
		if(m_groupList == null)
		{
			m_groupList = new Vector();
		}

		// A node joining a non-empty group defaults to AND when it has no operator
		if (getGroupSize() > 0 && position == 0)
		{
			// The old first child now joins the new first child
			getGroupNode(0).setLogicalOperator(node.getLogicalOperator() == NO_OPERATOR ? AND_OPERATOR : node.getLogicalOperator());
			node.setLogicalOperator(NO_OPERATOR);
		}
		else if (getGroupSize() > 0 && node.getLogicalOperator() == NO_OPERATOR)
		{
			node.setLogicalOperator(AND_OPERATOR);
		}

		// Position must lie in 0..group size, or Vector throws ArrayIndexOutOfBoundsException.
		m_groupList.insertElementAt(node, position);
		// getFormula compares parent links to tell whether the next node is a sibling.
		node.setParentNode(this);
	}

	public void removeFromGroup(SystemReqNode node)
	{
		if(m_groupList != null)
		{
			m_groupList.remove(node);
			// The first node of a group carries no logical operator
			SystemReqNode nodeTemp = this.getGroupNode(0);
			if (null != nodeTemp)
				nodeTemp.setLogicalOperator(SystemReqNode.NO_OPERATOR);
		}
	}

	public int getGroupSize()
	{
		int size = 0;
		if(m_groupList != null)
		{
			size = m_groupList.size();
		}
		return size;
	}
	
	/**
	 * getGroupAndSubGroupSize - returns size of child node and any subgroups.
	 * @return
	 * 		if node has subgroups then the returned value will be the size of the child
	 * 		nodes plus the size of the nodes in the subgroups. Otherwise it returns the same
	 * 		thing as getGroupSize().
	 */
	public int getGroupAndSubGroupSize()
	{
		// Counts direct children plus all descendants of child groups, recursively. Example: 3
		// children, one of them a group of 2, gives 3 + 2 = 5.
		int size = 0;
		size = getGroupSize();
		
		if (size > 0)
		{
			for(int i = 0; i < m_groupList.size(); i++)
			{
				SystemReqNode tempNode = (SystemReqNode)m_groupList.get(i);
				if (tempNode.isGroup())
					size += tempNode.getGroupAndSubGroupSize();
			}
		}	
		return size;
	}

	/**
	 * Retrieves the system requirements at a specified index (position) in this group.
	 *
	 * @param index - the index in the list of the item to get
	 * @return - a system requirement
	 */
	public SystemReqNode getGroupNode(int index)
	{
		// An out-of-range index yields null instead of throwing. Callers probe one past the last
		// child and rely on this.
		SystemReqNode result = null;
		if((m_groupList != null) &&
			((index >= 0) && (index < m_groupList.size())))
		{
			result = (SystemReqNode)m_groupList.get(index);
		}
		return result;
	}

	public SystemReqNode getParentNode()
	{
		return m_parentNode;
	}

	public void setParentNode(SystemReqNode node)
	{
		m_parentNode = node;
	}

	// Finds the position of a node within a node. If the node is not found in the
	// current Vector, a -1 is returned.
	public int getNodePosition(SystemReqNode node)
	{
		int result = -1;
		if (m_groupList != null)
		{
			for (int i = 0; i < m_groupList.size(); i++)
			{
				SystemReqNode currentNode = (SystemReqNode)m_groupList.get(i);
				// Matches by identity, not equals.
				if (currentNode == node)
				{
					result = i;
					break;
				}
			}
		}
		return result;
	}

	////////////////////////////////////////////////////////////////////
	// Builds the display formula of this node; nextNode is the
	// following sibling, or null.
	////////////////////////////////////////////////////////////////////
	public String getFormula(SystemReqNode nextNode)
	{
		StringBuffer bufferResult = new StringBuffer();

		// The operator starts a new line, e.g. "\n AND ", so each term of a long formula sits on
		// its own line.
		if(logicalOperator != NO_OPERATOR)
		{
			bufferResult.append("\n ");
			if(logicalOperator == AND_OPERATOR)
			{
				bufferResult.append(application.getString("ID_AND_OPERATOR"));
			}
			else
			{
				bufferResult.append(application.getString("ID_OR_OPERATOR"));
			}
			bufferResult.append(" ");
		}

		if(isGroup())
		{
			if(getGroupSize() > 0)
			{
				bufferResult.append("( ");
				for(int i = 0; i < getGroupSize(); i++)
				{
					SystemReqNode currentNode = getGroupNode(i);
					// Null when currentNode is the last child.
					SystemReqNode nextGroupNode = getGroupNode(i+1);

					bufferResult.append(currentNode.getFormula(nextGroupNode));
				}

				bufferResult.append(")");
				// Checks to see if the next SystemReqNode is in the same group
				if(nextNode != null)
				{
					if((nextNode.getParentNode() == this.getParentNode()) && (getLogicalOperator() != NO_OPERATOR))
					{
						if(nextNode.getLogicalOperator() != getLogicalOperator())
						{
							bufferResult.append(")");
							bufferResult.insert(0,"(");
						}
					}
				}
			}
			else
			{
				// An empty group renders as nothing, dropping even its operator prefix.
				bufferResult = new StringBuffer();
			}
		}
		else
		{
			// Leaf form is "type(subject) operator value". Operator and value are omitted when
			// null or empty.
			bufferResult.append(getType());
			bufferResult.append("(");
			if(getType().equals(application.getString("ID_RegistryData")))
			{
				// Nodes of this type must be RegSystemReqNode, or the cast throws. They show
				// "keyName:valueName" in place of the subject and the value data in place of the
				// value.
				RegSystemReqNode regNode = (RegSystemReqNode)this;
				bufferResult.append(regNode.getKeyName());
				bufferResult.append(":");
				bufferResult.append(regNode.getValueName());
			}
			else
			{
				bufferResult.append(getSubject());
			}

			bufferResult.append(")");
			if((getOperator() != null) && (getOperator().length() > 0))
			{
				bufferResult.append(" ");
				bufferResult.append(getOperator());
			}
			if(getType().equals(application.getString("ID_RegistryData")))
			{
				RegSystemReqNode regNode = (RegSystemReqNode)this;
				if((regNode.getValueData() != null) && (regNode.getValueData().length() > 0))
				{
					bufferResult.append(" ");
					bufferResult.append(regNode.getValueData());
				}
			}
			else
			{
				if((getValue() != null) && (getValue().length() > 0))
				{
					bufferResult.append(" ");
					bufferResult.append(getValue());
				}
			}
		}
		return bufferResult.toString();
	}

	public int getReverselogicalOperator()
	{
		return m_reverselogicalOperator;
	}

	public void setReverselogicalOperator(int reverselogicalOperator)
	{
		m_reverselogicalOperator = reverselogicalOperator;
	}

}
