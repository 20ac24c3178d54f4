package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import java.io.Serializable;

/**
 *<p>Title: AspDecode</p>
 *
 *<p>Description: Pairs a function class name and display name with its decoder</p>
 *
 */

public class  FunctionNameRefPair implements Serializable
{
	private String className_;
	private String displayName_;
	/**
	 * The constructor does not set this. It stays null until setReference is called.
	 */
	private BaseFunction ref_;

	public FunctionNameRefPair(String className, String displayName)
	{
		className_ = className;
		displayName_ = displayName;
	}

	public String getFunctionClassName()
	{
		return className_;
	}

	public String getFunctionDisplayName()
	{
		return displayName_;
	}

	public BaseFunction getReference()
	{
		return ref_;
	}

	public void setReference(BaseFunction ref)
	{
		ref_ = ref;
	}
}
