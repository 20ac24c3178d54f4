package com.novell.zenworks.datamodel.objects.assignments;

import com.novell.zenworks.datamodel.objects.Token;

import java.io.Serializable;

/**
 * Token for assignment results. Besides the Token state it names the assignment type when the
 * results are of one type, and the consumer when they were read from the consumer's side.
 */
public class AssignmentToken extends Token implements Serializable
{
	private String assignmentType;
	private String consumerUID;

	public AssignmentToken()
	{
		super();
	}

	public String getAssignmentType()
	{
		return assignmentType;
	}

	public void setAssignmentType(String assignmentType)
	{
		this.assignmentType = assignmentType;
	}

	public String getConsumerUID()
	{
		return consumerUID;
	}

	public void setConsumerUID(String consumerUID)
	{
		this.consumerUID = consumerUID;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.assignments.AssignmentToken=");
		buffer.append("{");
		buffer.append(super.toString());
		buffer.append(",assignmentType=").append(assignmentType);
		buffer.append(",consumerUID=").append(consumerUID);
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}
		if (!AssignmentToken.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		AssignmentToken obj = (AssignmentToken) object;
		return super.equals(obj)
			&& (assignmentType == null ? obj.assignmentType == null : assignmentType.equals(obj.assignmentType))
			&& (consumerUID == null ? obj.consumerUID == null : consumerUID.equals(obj.consumerUID));
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
