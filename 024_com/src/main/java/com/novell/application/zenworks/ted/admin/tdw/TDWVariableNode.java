/*
 * Variable row that adds two flags to VariableNode: fromNDS marks values read from a subscriber's
 * effective variables, and modified is set when the user edits the row.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.zenworks.ted.ui.VariableNode;

public class TDWVariableNode extends VariableNode
{
	private boolean fromNDS = false;
	private boolean modified = false;

	public TDWVariableNode(String variable, String value,
	String description, boolean fromNDS)
	{
		super(variable, value, description, true);
		this.fromNDS = fromNDS;
	}

	public void setFromNDS(boolean fromNDS)
	{
		this.fromNDS = fromNDS;
	}

	public boolean isFromNDS()
	{
		return fromNDS;
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}
}
