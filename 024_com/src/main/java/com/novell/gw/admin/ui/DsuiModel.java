package com.novell.gw.admin.ui;

import java.beans.PropertyChangeListener;

/**
 * The values behind a Dsui page: attribute values by attribute name, the rights on them, and
 * change notice for views that show them.
 */
public interface DsuiModel
{
	Object getAttrValue(String attrName);

	void setAttrValue(String attrName, Object value);

	boolean canRead(String attrName);

	boolean canWrite(String attrName);

	void addPropertyChangeListener(PropertyChangeListener l);
}
