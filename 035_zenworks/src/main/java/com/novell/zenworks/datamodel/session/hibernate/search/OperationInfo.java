package com.novell.zenworks.datamodel.session.hibernate.search;

/**
 * How one filter becomes SQL: the column expression, the operator text and the value to bind.
 */
class OperationInfo
{
	private String column;
	private String operation;
	private Object value;

	OperationInfo(String column, String operation, Object value)
	{
		this.column = column;
		this.operation = operation;
		this.value = value;
	}

	public String getColumn()
	{
		return column;
	}

	public String getOperation()
	{
		return operation;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}
}
