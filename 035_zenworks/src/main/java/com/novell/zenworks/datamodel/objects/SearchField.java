/*
 * Carries a search field name with one or more values, plus a flag marking the field as
 * filter-only. Callers read the whole array through getValues or the first element through
 * getValue. equals and hashCode use name and values, not filterOnly.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;
import java.util.Arrays;

public class SearchField implements Serializable
{
	private String name;
	private Object[] values;
	private boolean filterOnly = false;

	public SearchField()
	{
	}

	public SearchField(String name)
	{
		setName(name);
	}

	/**
	 * An array argument is used as the values array itself, and any other non-null object is
	 * wrapped in a one-element array; null leaves values null. For example, new
	 * SearchField("name", "x") stores {"x"}.
	 */
	public SearchField(String name, Object value)
	{
		setName(name);
		if (value != null)
		{
			if (value instanceof Object[])
			{
				setValues((Object[]) value);
			}
			else
			{
				setValues(new Object[] { value });
			}
		}
	}

	public SearchField(String name, Object[] values)
	{
		setName(name);
		setValues(values);
	}
	
	/**
	 * Assigns the fields directly, without the setters. values becomes a one-element String array
	 * even when value is null.
	 */
	public SearchField(String name, String value, boolean filterOnly)
	{
		this.name = name;
		this.values = new String[] { value };
		this.filterOnly = filterOnly;
	}

	public SearchField(String name, String[] values, boolean filterOnly)
	{
		this.name = name;
		this.values = values;
		this.filterOnly = filterOnly;
	}

	public Object getAny0()
	{
		return null;
	}

	public void setAny0(Object obj)
	{
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Object[] getValues()
	{
		return values;
	}

	public void setValues(Object[] values)
	{
		this.values = values;
	}

	/**
	 * Returns null for a null or empty array, otherwise the first element.
	 */
	public Object getValue()
	{
		if (values != null && values.length != 0)
			return values[0];
		else
			return null;
	}
	
	public boolean isFilterOnly()
	{
		return filterOnly;
	}
	
	public void setFilterOnly(boolean filterOnly)
	{
		this.filterOnly = filterOnly;
	}


	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.SearchField={");

		buffer.append("_Name=" + this.name);
		buffer.append(",");

		buffer.append("_Values=" + this.values);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Accepts an instance of any SearchField subclass and compares values element by element with
	 * Arrays.equals.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}
		Class clazz = object.getClass();
		if (!SearchField.class.isAssignableFrom(clazz))
		{
			return false;
		}

		SearchField obj = (SearchField) object;

		if (this.name == null)
		{
			if (obj.name != null)
			{
				return false;
			}
		}
		else if (!this.name.equals(obj.name))
		{
			return false;
		}

		if (this.values == null)
		{
			if (obj.values != null)
			{
				return false;
			}
		}
		else if (!Arrays.equals(this.values, obj.values))
		{
			return false;
		}
		return true;
	}

	/**
	 * Arrays.hashCode yields 0 for a null array, so a null name with null values hashes to 0.
	 */
	public int hashCode()
	{
		return (name == null ? 0 : name.hashCode()) * 31 + Arrays.hashCode(values);
	}

}
