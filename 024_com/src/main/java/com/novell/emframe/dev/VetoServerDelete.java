package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.fw.util.D;

/**
 * This class defines a Deletor for eDirectory Servers.  A server object is
 * only deleted when the server is not up; otherwise the deletion is vetoed.
 **/
public class VetoServerDelete extends Deletor
{
	protected String m_objectName = null;
	protected String m_msg = null;
	protected String m_header = null;

	public void doDelete(ObjectEntry oe, TaskContext con)
		throws PluginException
	{
		// These fields are overwritten on every call, so they describe only the most recent
		// delete.
		m_objectName = oe.getFullName();
		m_msg = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.CannotDeleteServer", con);
		m_header = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.CannotDeleteServerHdr", con);
		D.out(
			"--------- doDelete is called from VetoServerDelete class for object: "
				+ m_objectName);

		/*
		 * delete the object only if the server is not up
		 */
		AuthenticationBroker broker =
			con.getAuthenticationBroker();
		ObjectEntry treeOE =
			(ObjectEntry) broker.getAPIObject("NDSNamespace");
		NDSNamespace ndsns = (NDSNamespace) treeOE.getNamespace();
		// Server state is checked through the NDS namespace of the authenticated tree. A running
		// server is never deleted; the localized cannot-delete message is thrown instead.
		if (!ndsns.isServerUp(oe)) {
			// Both failure types are rethrown as PluginException with the same header, and the
			// message text is taken from the caught exception.
			try {
				((AdminNamespace) ndsns).delete(oe);
			} catch (SPIException spie) {
				D.out(spie);
				String strError = eMFrameUtils.getExceptionMessage(spie, con);
				PluginException pe = new PluginException(m_header, strError);
				throw pe;
			} catch (SnapinVetoException sve) {
				D.out(sve);
				String strError = eMFrameUtils.getExceptionMessage(sve, con);
				PluginException pe = new PluginException(m_header, strError);
				throw pe;
			}
		} else {
			PluginException pe = new PluginException(m_header, m_msg);
			throw pe;
		}
	}
}
