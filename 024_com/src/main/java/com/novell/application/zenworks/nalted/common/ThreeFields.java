/*
 * Mutable holder for one patch or transform attribute: its original value, its canonical file name
 * and a keep-the-same flag, all settable after construction.
 */
package com.novell.application.zenworks.nalted.common;

public class ThreeFields
{
	private String originalValue = null;
	private String canonicalFileName = null;
	/**
	 * Defaults to false, and the no-argument constructor leaves both strings null.
	 */
	private boolean keepSame = false;
	
	public ThreeFields()
	{
	}

	public ThreeFields(String originalValue, String canonicalFileName, boolean keepSame)
	{
		this.originalValue = originalValue;
		this.canonicalFileName = canonicalFileName;
		this.keepSame = keepSame;
	}

	public void setOriginalValue(String s)
	{
		originalValue = s;
	}
	public void setCanonicalFileName(String s)
	{
		canonicalFileName = s;
	}
	public void setKeepSame(boolean b)
	{
		keepSame = b;
	}
	public String getOriginalValue()
	{
		return originalValue;
	}
	public String getCanonicalFileName()
	{
		return canonicalFileName;
	}
	public boolean getKeepSame()
	{
		return keepSame;
	}

	/**
	 * One-line, tab-separated form that MSIPatchTransformAttributeInfo appends entry by entry when
	 * it builds its own text.
	 */
	public String toString()
	{
		String s = "";
			
		s += "{original Value: " + originalValue;
		s += "\tcanonicalFileName: " + canonicalFileName;
		s += "\tkeepSame: " + keepSame + "}";
			
		return s;
	}
}
