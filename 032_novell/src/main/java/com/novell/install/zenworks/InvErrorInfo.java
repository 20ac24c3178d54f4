/*
 * Collects InvError records in a list and records, for each error category, whether any error of
 * that category has been added. Every addError variant and append put errors into the shared
 * Vector and then mark each error's category true in a Hashtable seeded with categories 0 and 999
 * as false. getErrorString later reads both structures to build one string of the form
 * categories;error|error, or an empty string when nothing was added.
 */
package com.novell.install.zenworks;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class InvErrorInfo
{
	public InvErrorInfo()
	{
		// The map must exist before any addError call, since setCategoryFlags writes into it.
		initializeCategoryMap();
	}

	public void addError(int errorCode, int errorCategory, String errorString)
	{
		InvError err = new InvError(errorCode, errorCategory, errorString);
		errors.add(err);
		setCategoryFlags(err);
	}

	public void addError(int errorCode, int errorCategory, String errorString, Object[] args)
	{
		InvError err = new InvError(errorCode, errorCategory, errorString, args);
		errors.add(err);
		setCategoryFlags(err);
	}

	public void addError(int errorCode, String errorString)
	{
		InvError err = new InvError(errorCode, errorString);
		errors.add(err);
		setCategoryFlags(err);
	}

	public void addError(int errorCode, String errorString, Object[] args)
	{
		InvError err = new InvError(errorCode, errorString, args);
		errors.add(err);
		setCategoryFlags(err);
	}

	public void append(InvErrorInfo errorInfo)
	{
		Vector tmpErrors = errorInfo.getErrors();
		// Errors are added before their categories are flagged, and flags are only ever set to
		// true, so flags already set on this object stay set.
		errors.addAll(tmpErrors);

		Enumeration enum1 = tmpErrors.elements();
		while (enum1.hasMoreElements()) {
			setCategoryFlags((InvError)enum1.nextElement());
		}
	}

	public boolean doesErrorExistInCategory(int category)
	{
		// A category that was never flagged and not seeded, such as 5 before any category-5 error,
		// is absent from the map and reads as false.
		Boolean value = (Boolean)categoryMap.get(new Integer(category));

		if (value == null) {
			return false;
		}
		return value.booleanValue();
	}

	protected String getCategoryList()
	{
		boolean firstTime = true;
		StringBuffer stringBuf = new StringBuffer();

		Integer key = null;
		// Hashtable iteration order is unspecified, so categories may come out in a different
		// order than their errors were added. Only keys flagged true are written, joined by ?;
		// with 0 and 5 flagged and 999 unset, the result is 0?5 or 5?0.
		Iterator iter = categoryMap.keySet().iterator();

		key = null;
		if (iter.hasNext()) {
			key = (Integer)iter.next();
			if (((Boolean)categoryMap.get(key)).booleanValue() == true) {
				// If the first one has been found, no separator is needed, and so
				// switch the firstTime flag.
				stringBuf.append(key.intValue());
				firstTime = false;
			}
		}
		while (iter.hasNext()) {
			key = (Integer)iter.next();
			if (((Boolean)categoryMap.get(key)).booleanValue() == true) {
				// If there is going to be more than one number output, the output needs
				// to be separated by the category separator, so output it if
				// this is NOT the first number written.
				stringBuf.append((firstTime == true ? "" : CATEGORY_SEPARATOR)).append(key.intValue());
				firstTime = false;
			}
		}

		return stringBuf.toString();
	}

	public InvError getErrorAt(int index)
	{
		Object obj = errors.elementAt(index);
		return (InvError)obj;
	}

	public String getErrorString()
	{
		String returnStr = NO_ERROR;
		int numErrors = errors.size();

		if( numErrors > 0 )
		{
			StringBuffer strBuffer = new StringBuffer();

			// Every added error flags its own category, so the list before ; is never empty here.
			// Two errors in category 0 give 0;first|second, with each part taken from
			// InvError.toString.
			strBuffer.append(getCategoryList()).append(CATEGORY_LIST_SEPARATOR);
			strBuffer.append(((InvError)errors.firstElement()).toString());

			for (int i = 1; i < numErrors; i++) {
				strBuffer.append(ERROR_SEPARATOR).append(((InvError)errors.elementAt(i)).toString());
			}

			returnStr = strBuffer.toString();
		}
		return returnStr;
	}

	public Vector getErrors()
	{
		// The live Vector is returned, so a caller that changes it changes this object's errors
		// without updating categoryMap.
		return errors;
	}

	public int getNumberOfErrors()
	{
		return errors.size();
	}

	protected void initializeCategoryMap()
	{
		categoryMap = new Hashtable(CATEGORY_KEYS.length);
		for (int i = 0; i < CATEGORY_KEYS.length; i++) {
			categoryMap.put(CATEGORY_KEYS[i], new Boolean(false));
		}
	}

	protected void setCategoryFlags(InvError zerr)
	{
		categoryMap.put(new Integer(zerr.errorCategory), new Boolean(true));
	}

	private Vector errors = new Vector(1);

	private static final Integer[] CATEGORY_KEYS =
	{
		new Integer(0),
		new Integer(999)
	};

	private static final String ERROR_SEPARATOR = "|"; // Separate the errors
	private static final String CATEGORY_SEPARATOR = "?"; // Separates each category when output
	private static final String CATEGORY_LIST_SEPARATOR = ";";
	private static final String NO_ERROR = "";
	private Hashtable categoryMap;
}
