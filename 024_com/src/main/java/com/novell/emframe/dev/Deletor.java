package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.fw.util.D;

/**
 * Deletes a directory object. An object-deletor plugin registered for an
 * object type subclasses this to delete, or refuse to delete, in its own way.
 */
public class Deletor extends Plugin
{
	/**
	 * Deletes the object through its namespace. A failure is thrown with the
	 * namespace's message.
	 */
	public void doDelete(ObjectEntry oe, TaskContext con)
		throws PluginException
	{
		String header = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", con);
		try
		{
			((AdminNamespace) oe.getNamespace()).delete(oe);
		}
		catch (SPIException e)
		{
			D.out(e);
			throw new PluginException(header, eMFrameUtils.getExceptionMessage(e, con));
		}
		catch (SnapinVetoException e)
		{
			D.out(e);
			throw new PluginException(header, eMFrameUtils.getExceptionMessage(e, con));
		}
	}
}
