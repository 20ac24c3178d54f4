/*
 * Grants every administrator found by a directory search a fixed set of default rights, as a
 * one-time step registered for version 10.3.0. The base plugin first stores the service store,
 * then calls the public no-argument ensureDefaultRights by reflection. That method builds template
 * rights anchored at the policy root, searches for all Administrator objects and hands each one to
 * the private overload. The overload binds the templates to that administrator, merges them and
 * saves each through the shared Hibernate session.
 */
package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.administrators.AdministratorAdminService;
import com.novell.zenworks.datamodel.services.policies.PolicyAdminService;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession;
import com.novell.zenworks.systemupdate.SystemUpdateLogger;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Ensures administrators have the default rights.
 * </p>
 * Currently it adds rights on
 * Settings
 */
public class EnsureDefaultRightsAction extends SystemUpdateDefaultPlugin
{

	/**
	 * Registers the single action. The name must match a public no-argument method because it is
	 * looked up by reflection, so the overload that takes parameters is never matched.
	 */
	public EnsureDefaultRightsAction()
	{
	   updateActions = new ArrayList<UpdateAction>();
	   updateActions.add(new UpdateAction("ensureDefaultRights", "10.3.0"));
	}

	/**
	 * This name plus the .version suffix keys the stored version that decides whether the action
	 * has already run.
	 */
	public String getRegisteredName()
	{
		return "EnsureDefaultRights";
	}

	public void ensureDefaultRights() throws SystemUpdateException
    {
	    SystemUpdateLogger.logger.finer("Start executing EnsureDefaultRightsAction ensureDefaultAdminRights()....");

        HibernateSession s = null;
		try
		{
            // serviceStore is assigned by processUpdate before this method is invoked. If the
            // session is not Hibernate-backed, the cast fails and the catch below handles the
            // exception.
            HibernateDataModelSession dmSession = (HibernateDataModelSession) ((InternalServiceStore)serviceStore).getSession();
            s = dmSession.getHibernateSession();
            SystemUpdateLogger.logger.finer("Executing EnsureDefaultRightsAction ensureDefaultAdminRights(), creating new rights");

		    PolicyAdminService pas = (PolicyAdminService)serviceStore.getService("Policies");
            String rootUID = pas.getRootUID();
            // One template right on Settings anchored at the policy root UID. Its first argument
            // is left null; the private overload builds each administrator's copy from this
            // template together with that administrator's UID.
            AssignedRight newRights[] = new AssignedRight[]
                {new AssignedRight(null, rootUID, "Settings", 4294967296L)};

            AdministratorAdminService aas = (AdministratorAdminService)serviceStore.getService("Administrators");
            SystemUpdateLogger.logger.finer("Executing EnsureDefaultRightsAction ensureDefaultAdminRights(), got AdministratorAdminService");

            // Each search result is loaded again by UID, and only Administrator instances receive
            // rights. Results of any other type are skipped.
            SearchResult[] results = aas.getAllSearchResults(aas.getRootPath(),
                    new SearchOptions(null, new String[] { "Administrator" }, true, null, null));

            for ( SearchResult result: results )
            {
                ZENObject obj = aas.get(result.getUID());
                if (obj instanceof Administrator)
                {
                    ensureDefaultRights(s, obj, newRights);
                }
            }

		}
		catch (Exception e)
		{
			// Any failure, including one partway through the loop, is rethrown carrying only its
			// message. Because of this, processUpdate does not record the version for this action.
			SystemUpdateLogger.logger.severe("Exception occured during ensuring default rights on administrators "+e.getMessage());
			throw new SystemUpdateException(e.getMessage());
		}

        SystemUpdateLogger.logger.finer("Done executing EnsureDefaultRightsAction ensureDefaultAdminRights()....");

	}

    /**
     * A null defaultRights gives an empty merge input, so nothing is saved. With the one template
     * above, rightsToGrant holds a single right bound to admin's UID.
     */
    private void ensureDefaultRights(HibernateSession s, ZENObject admin, AssignedRight[] defaultRights)
            throws ObjectAlreadyExistsException, StandardDataModelException, ObjectNotFoundException
    {
        List<AssignedRight> rightsToGrant = new ArrayList<AssignedRight>();

        if ( defaultRights != null )
        {
            for ( AssignedRight right: defaultRights )
            {
                rightsToGrant.add(new AssignedRight(right, admin.getUID()));
            }
        }

        // merge the rights before saving them one by one with simpleSave below.
        AssignedRight rights[] = AssignedRight.merge(rightsToGrant.toArray(new AssignedRight[rightsToGrant.size()]), null);

        // Each merged right is saved on its own using the session obtained by the caller. This
        // method does not close that session.
        for ( AssignedRight right : rights )
        {
            s.simpleSave(right);
        }
    }
}
