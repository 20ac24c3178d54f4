package com.novell.zenworks.datamodel.objects.groupings;

import com.novell.zenworks.datamodel.objects.Token;

import java.io.Serializable;

/**
 * Token for group members that carries an extra containsExternalRefs flag.
 */
public class GroupMemberToken extends Token implements Serializable
{

	/**
	 * This flag is left out of toString, equals and hashCode, so tokens that differ only in it
	 * compare equal and hash alike.
	 */
	private boolean containsExternalRefs = false;

	/**
	 * Constructs a new <b>GroupMemberToken</b>.
	 * 
	 * 
	 */
	public GroupMemberToken()
	{
		super();
	}

	/**
	 * Constructs a new <b>GroupMemberToken</b>.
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
	public GroupMemberToken(String UIDVal, int CountVal, boolean CountCompleteVal, boolean OrderedVal)
	{
		// Properties are set through the Token setters, after the no-argument Token constructor
		// has run.
		setUID(UIDVal);
		setCount(CountVal);
		setCountComplete(CountCompleteVal);
		setOrdered(OrderedVal);
	} // public GroupMemberToken()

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
		buffer.append("com.novell.zenworks.datamodel.objects.GroupMemberToken=");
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
		if (!GroupMemberToken.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}

		GroupMemberToken obj = (GroupMemberToken)object;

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

	public boolean isContainsExternalRefs()
	{
		return containsExternalRefs;
	}

	public void setContainsExternalRefs(boolean containsExternalRefs)
	{
		this.containsExternalRefs = containsExternalRefs;
	}

} // GroupMemberToken
