package com.novell.zenworks.datamodel.objects.groupings;

import com.novell.zenworks.datamodel.objects.Token;

import java.io.Serializable;

/**
 * Token for groups. It adds no state of its own to Token.
 */
public class GroupToken extends Token implements Serializable
{
	/**
	 * Constructs a new <b>GroupToken</b>.
	 * 
	 * 
	 */
	public GroupToken()
	{
		super();
	}

	/**
	 * Constructs a new <b>GroupToken</b>.
	 * 
	 * @param UIDVal
	 *           Value for the <b>UID</b> property.
	 * @param CountVal
	 *           Value for the <b>Count</b> property.
	 * @param CountCompleteVal
	 *           Value for the <b>CountComplete</b> property.
	 * @param OrderedVal
	 *           Value for the <b>Ordered</b> property.
	 * 
	 */
	public GroupToken(String UIDVal, int CountVal, boolean CountCompleteVal, boolean OrderedVal)
	{
		setUID(UIDVal);
		setCount(CountVal);
		setCountComplete(CountCompleteVal);
		setOrdered(OrderedVal);
	} // public GroupToken()

	/**
	 * Always returns null, and setAny01 ignores its argument.
	 */
	public Object getAny01()
	{
		return null;
	}

	public void setAny01(Object param)
	{
		// Nothing to do
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.GroupToken=");
		buffer.append("{");
		buffer.append(super.toString());
		buffer.append("}");
		return buffer.toString();
	} // public String toString()

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}

		// Subclasses are accepted. Comparison is left to Token.equals.
		if (!GroupToken.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}

		GroupToken obj = (GroupToken)object;

		return super.equals(obj);
	}

	/**
	 * The hash follows toString, which covers only the Token state.
	 */
	@Override
	public int hashCode()
	{
		/*
		 * Generating a simple hash code from string representation of object.
		 * This is still valid because equal objects have equal
		 * hashcodes.
		 */
		return toString().hashCode();
	}
} // GroupToken
