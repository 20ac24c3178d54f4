/*
 * DsuiModel that delegates reads, writes, rights checks and listener registration to an
 * ExtendedDirContext. With a null context, reads return null, rights checks return false, and
 * writes and listener registration do nothing. A NamingException from a read or write is traced
 * and not rethrown. A failed read returns null just as a missing value does.
 */
package com.novell.gw.admin.ui;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.beans.PropertyChangeListener;

import javax.naming.NamingException;

public class EdcModel
	implements DsuiModel
{
	private ExtendedDirContext	gwObj;

	public EdcModel(ExtendedDirContext eDirObj)
	{
		gwObj = eDirObj;
	}

	public Object getAttrValue(String attrName)
	{
		Object retval = null;

		if (gwObj != null) {
			try {
				retval = gwObj.getAttrValue(attrName);
			} catch (NamingException e) {
				Debug.traceException(e);
				retval = null;
			}
		}
		
		return retval;
	}

	public void setAttrValue(String attrName, Object value)
	{
		if (gwObj != null) {
			try {
				gwObj.setAttrValue(attrName, value);
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}
	}
	
	public boolean canRead(String attrName)
	{
		boolean retval = false;
		
		if (gwObj != null) {
			retval = gwObj.getAttrRights(attrName).hasReadRights();
		}
		
		return retval;
	}
	
	public boolean canWrite(String attrName)
	{
		boolean retval = false;
		
		if (gwObj != null) {
			retval = gwObj.getAttrRights(attrName).hasWriteRights();
		}
		
		return retval;
	}
	
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		if (gwObj != null) {
			gwObj.addPropertyChangeListener(l);
		}
	}
}
