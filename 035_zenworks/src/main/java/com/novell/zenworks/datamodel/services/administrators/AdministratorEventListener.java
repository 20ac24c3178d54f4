/*
 * Listens for Administrator, Administrator Group and Administrator User Group objects. Before one
 * of them is deleted, it removes the BasicRight rows assigned directly to it and leaves rights
 * that come from a role. Any error is logged at debug level and swallowed, so the delete still
 * goes ahead.
 */
package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.session.AbstractDataModelEventListener;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.logger.MessageLogger;

public class AdministratorEventListener extends AbstractDataModelEventListener
{	
	public String[] getObjectTypes()
	{
		return new String[] { AdministratorConstants.TYPE_ADMINISTRATOR, AdministratorConstants.TYPE_ADMINISTRATOR_GROUP, AdministratorConstants.TYPE_ADMINISTRATOR_USER_GROUP};
	}

	public void beforeObjectDelete(BasicObject object)
	{
		try
		{
			// remove the rights assigned directly to the administrator (not through a role)
			DataModelSession s = ((InternalServiceStore) store).getSession();
			// The subquery picks rights linked to this admin UID through AssignedRight whose
			// roleUID is null, and the UID is bound to the single positional parameter.
			String sqlString = "delete from BasicRight where id in (Select br.id from AssignedRight ar inner join ar.basicRight br where ar.adminUID=? and br.roleUID is null)";
			MessageLogger.debugAlways("AdministratorEventListener:", "Debug Jar HQL:" + sqlString + "UID:" + object.getUID());
			s.simpleUpdateByQuery(sqlString, object.getUID());

		}
		catch (Throwable e)
		{
			MessageLogger.debug("AdministratorEventListener", e);
		}
	}
}
