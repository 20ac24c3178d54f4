/*
 * Collects install errors in the order they are added and keeps a flag per category, so callers
 * can ask whether any error of a category occurred. Each addError overload builds an InvError,
 * appends it and flags its category, and append does the same for another collection's errors.
 * getErrorString joins the flagged categories and each error's toString into one line, such as
 * "0;e1|e2" for two category-0 errors whose own text is e1 and e2.
 */
package com.novell.install.zenworks;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class InvErrorInfo
{

	private Vector errors = new Vector(1);

	/**
	 * Category number to Boolean; keys 0 and 999 start false, and any other category gets an entry
	 * only once an error of it is added.
	 */
	private Hashtable categoryMap;

	private static final Integer[] CATEGORY_KEYS =
	{ new Integer(0), new Integer(999) };

	private static final String ERROR_SEPARATOR = "|";

	private static final String CATEGORY_SEPARATOR = "?";

	private static final String CATEGORY_LIST_SEPARATOR = ";";

	private static final String NO_ERROR = "";

	/** Constructor **/
	public InvErrorInfo()
	{
		this.initializeCategoryMap();
	}

	public void addError(int category, String errorID, Object[] args)
	{
		InvError error = new InvError(category, errorID, args);
		this.errors.add(error);
		this.setCategoryFlags(error);
	}

	public void addError(int category, String errorID)
	{
		InvError error = new InvError(category, errorID);
		this.errors.add(error);
		this.setCategoryFlags(error);
	}

	public void addError(int category, int code, String errorID, Object[] args)
	{
		InvError error = new InvError(category, code, errorID, args);
		this.errors.add(error);
		this.setCategoryFlags(error);
	}

	public void addError(int category, int code, String errorID)
	{
		InvError error = new InvError(category, code, errorID);
		this.errors.add(error);
		this.setCategoryFlags(error);
	}

	public int getNumberOfErrors()
	{
		return this.errors.size();
	}

	/**
	 * Returns the live vector, so changes made through it alter this collection without updating
	 * the category flags.
	 */
	public java.util.Vector getErrors()
	{
		return this.errors;
	}

	public InvError getErrorAt(int index)
	{
		return (InvError) this.errors.elementAt(index);
	}

	/**
	 * The other collection's errors go after this one's, and each of their categories is flagged;
	 * the other collection itself is not changed.
	 */
	public void append(InvErrorInfo additionalErrors)
	{
		Vector additionalErrorVector = additionalErrors.getErrors();
		this.errors.addAll(additionalErrorVector);

		Enumeration additionalErrorEnum = additionalErrorVector.elements();
		while (additionalErrorEnum.hasMoreElements())
		{
			this.setCategoryFlags((InvError) additionalErrorEnum.nextElement());
		}
	}

	public boolean doesErrorExistInCategory(int category)
	{
		// An unknown category has no entry and counts as false, as does a preset key with no error
		// yet.
		Object value = this.categoryMap.get(new Integer(category));
		if (value == null)
			return false;
		else
			return ((Boolean) value).booleanValue();
	}

	public String getErrorString()
	{
		int numberOfErrors = this.errors.size();
		if (numberOfErrors <= 0)
			return NO_ERROR;

		StringBuffer output = new StringBuffer();
		// The category list comes before the ';', then the errors follow, separated by '|'.
		output.append(this.getCategoryList()).append(CATEGORY_LIST_SEPARATOR);
		output.append(((InvError) this.errors.firstElement()).toString());

		for (int i = 1; i < numberOfErrors; i++)
		{
			output.append(ERROR_SEPARATOR).append(((InvError) this.errors.elementAt(i)).toString());
		}

		return output.toString();
	}

	protected void initializeCategoryMap()
	{
		this.categoryMap = new Hashtable(this.CATEGORY_KEYS.length);

		for (int i = 0; i < this.CATEGORY_KEYS.length; i++)
		{
			categoryMap.put(CATEGORY_KEYS[i], new Boolean(false));
		}
	}

	protected void setCategoryFlags(InvError error)
	{
		// Flags are only ever set true here; only initializeCategoryMap puts them back to false.
		categoryMap.put((new Integer(error.errorCategory)), new Boolean(true));
	}

	protected String getCategoryList()
	{
		boolean firstIteration = true;
		StringBuffer output = new StringBuffer();

		Iterator categoryIterator = categoryMap.keySet().iterator();

		// Appends each flagged key with '?' before all but the first, so flagged 0 and 999 give
		// "0?999" or "999?0", because Hashtable key order is not fixed.
		for (Object key =
				((categoryIterator == null || !categoryIterator.hasNext()) ? null : categoryIterator.next()); key != null; key =
				((categoryIterator == null || !categoryIterator.hasNext()) ? null : categoryIterator.next()))
		{
			if (((Boolean) categoryMap.get(key)).booleanValue())
			{
				output.append((firstIteration ? NO_ERROR : CATEGORY_SEPARATOR)).append(((Integer) key).intValue());
				firstIteration = false;
			}
		}

		return output.toString();
	}

}
