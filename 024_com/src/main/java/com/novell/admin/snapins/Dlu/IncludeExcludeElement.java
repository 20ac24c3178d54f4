package com.novell.admin.snapins.Dlu;

/**
  * An element in an include/exclude list.  The list itself is an
  * IncludeExcludeVector.
  *
  * Used by IncludeExcludeVector
  */
public class IncludeExcludeElement implements Cloneable
{

	// Instance variables
	protected String name = null;
	protected int mask = 0;
	protected boolean included = false;
	/**
	 * Set only by toggle(); the constructors and setIncluded() leave it false.
	 */
	protected boolean changed = false;

	/**
	* Null constructor
	*/
	IncludeExcludeElement()
	{
		super();
	}

	/**
	* Constructs an IncludeExcludeElement and sets the name
	*/
	IncludeExcludeElement(String n)
	{
		this.name = n;
	}
	
	/**
	* Constructs an IncludeExcludeElement and sets the name and mask
	*/
	IncludeExcludeElement(String n, int m)
	{
		this.name = n;
		this.mask = m;
	}

	/**
	* Constructs an IncludeExcludeElement and sets the name, included flag and mask.
	*/
	IncludeExcludeElement(String n, boolean included, int m)
	{
		this.name = n;
		this.included = included;
		this.mask = m;
	}

	/**
	* Gets name
	*/
	public String getName()
	{
		return name;
	}

	/**
	* Sets name
	*/
	public void setName(String n)
	{
		name = n;
	}

	/**
	* Returns true if this element is included
	*/
	public boolean isIncluded()
	{
		return included;
	}

	/**
	* Gets mask
	*/
	public int getMask()
	{
		return mask;
	}

	/**
	* Set included
	*/
	public void setIncluded(boolean included)
	{
		this.included = included;
	}

	/**
	* Change inclusion flag for this instance
	*/
	public void toggle()
	{
		included = !included;
		changed = true;
	}

	/**
	* Returns true if the user toggled the state of this instance
	*/
	public boolean hasChanged()
	{
		return changed;
	}

	/**
	* Compares an object to this instance
	*/
	public boolean equals(Object obj)
	{
		// Equal when name (null-safe), mask and included all match; the changed flag is ignored.
		if (obj instanceof IncludeExcludeElement)
		{
			IncludeExcludeElement first = (IncludeExcludeElement)obj;

			if (((name == null) && (first.name == null))
				|| (name != null && name.equals(first.name)))
			{
				if (mask == first.mask)
				{
					if (included == first.included)
					{
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	* Returns a copy of this IncludeExcludeElement
	*/
	public Object clone()
	{
		try
		{
			// Field-by-field copy; the name String is shared, which is harmless because Strings
			// are immutable.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// This should never happen because this class does implement Cloneable
			return null;
		}
	}
}
