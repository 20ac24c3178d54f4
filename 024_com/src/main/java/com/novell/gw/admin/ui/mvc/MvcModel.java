package com.novell.gw.admin.ui.mvc;

/**
 * The model side of a value controller: one value with its label and the rights on it. The
 * model tells its listeners when the value changes.
 */
public interface MvcModel
{
	void addModelListener(MvcModelListener listener);

	boolean canRead();

	boolean canWrite();

	/** The label of the value, with a colon where the model wants one. */
	String getLabel();

	Object getValue();

	void setValue(Object value);
}
