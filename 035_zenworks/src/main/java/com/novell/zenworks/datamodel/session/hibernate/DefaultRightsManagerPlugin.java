/*
 * Answers rights-manager queries through a HibernateAbstractSession. It accepts any object UID and
 * passes basic-information and hierarchy lookups straight to the session. getRightsAtOrBelow
 * collects an administrator's assigned rights on a context object and on everything under its path
 * using HQL. Effective lookups also add rights that come from the administrator's roles in
 * categories without paths, then merge the result.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DefaultRightsManagerPlugin executes the queries
 * associated with resolving rights through the Hibernate session.
 *
 */
public class DefaultRightsManagerPlugin implements RightsManagerPlugin {
	private HibernateAbstractSession session;

	/**
	 * Construct a DefaultRightsManagerPlugin instance with a
	 * Hibernate session
	 * @param session
	 */
	public DefaultRightsManagerPlugin(HibernateAbstractSession session ) {
		this.session = session;
	}

	public void initialize(ServiceStore store) {
		// DO NOTHING
	}


	/**
	 * Accepts every UID without checking it.
	 */
	public boolean canHandleObject(String uid) {
		return true;
	}


	public BasicObjectInformation getBasicObjectInformation(String uid)
			throws StandardDataModelException, ObjectNotFoundException {
		return session.getBasicInformation(uid);
	}


	public String[] getObjectHierarchy(String objectUID)
			throws ObjectNotFoundException, StandardDataModelException {
		return session.getObjectHierarchyNoRights(objectUID);
	}


	/**
	 * Returns null, not an empty array, when the context is a complex GUID or when nothing
	 * matches. The path pattern matches the context itself and its descendants: for InternalPath
	 * "/a/b" the pattern "/a/b/%" matches "/a/b/c" but not "/a/bc".
	 */
	public AssignedRight[] getRightsAtOrBelow(String adminUID,
			BasicObject context, boolean effective)
			throws ObjectNotFoundException, StandardDataModelException {
		AssignedRight[] rights = null;
		if (!ComplexGUID.isComplexGUID(context.getUID(), session.resourceManager)) {
			List l = null;
			if (effective) {
				l = session.simpleQuery("select r from AssignedRight r, ZENObject o where r.adminUID=? and r.objectUID=o.UID and (o.InternalPath like ? or o.UID=?)", new String[] {adminUID, context.getInternalPath()+"/%", context.getUID()});

				// Fetches the basic rights of every role assigned to this administrator.
				List q2 = session.simpleQuery("select br from AdministratorRole ar, BasicRight br where ar.roleUID=br.roleUID and ar.adminUID=?", adminUID);

				Map<String, List<BasicRight>> basicRightsByCategory = new HashMap<String, List<BasicRight>>();
				for (Object o : q2) {
					BasicRight br = (BasicRight) o;

					// Keeps only rights whose category is known to the session and has no paths,
					// grouped by category. Rights with a null, unknown or path-bearing category
					// are dropped.
					if (br.getCategory() != null) {
						InternalRightsCategory rightsCategory = session.getInternalRightsCategory(br.getCategory());
						if (rightsCategory != null && ! rightsCategory.hasPaths()) {
							List<BasicRight> brList = basicRightsByCategory.get(br.getCategory());
							if (brList == null) {
								brList = new ArrayList<BasicRight>();
								basicRightsByCategory.put(br.getCategory(), brList);
							}
							brList.add(br);
						}
					}
				}


				for (String category : basicRightsByCategory.keySet()) {
					List<BasicRight> brList = basicRightsByCategory.get(category);
					InternalRightsCategory rightsCategory = session.getInternalRightsCategory(category);
					// Converts each category's role rights into assigned rights for the
					// administrator. Only those on the context object itself are added to the
					// query result, so role rights on descendants are not included.
					Rights rightsToConvert = rightsCategory.toRights(brList.toArray(new BasicRight[brList.size()]), session.getResourceManager());
					AssignedRight[] assignedRights = AssignedRight.mergeEffective(null, rightsCategory.toAssignedRightArray(session.store, adminUID, rightsToConvert, false));
					if (assignedRights != null) {
						for (AssignedRight assignedRight : assignedRights) {
							if (assignedRight.getObjectUID().equals(context.getUID())) {
								l.add(assignedRight);
							}
						}
					}
				}

			} else {
				// Without effective, only directly assigned rights count, meaning those whose
				// basic right has no role.
				l = session.simpleQuery("select r from AssignedRight r, ZENObject o, BasicRight b where r.adminUID=? and r.basicRight = b.id and b.roleUID=null and r.objectUID=o.UID and (o.InternalPath like ? or o.UID=?)", new String[] {adminUID, context.getInternalPath()+"/%", context.getUID()});
			}
			if (l.size() > 0) {
				rights = (AssignedRight[]) l.toArray(new AssignedRight[l.size()]);
				if (effective) {
					// Merges the direct rights and the role-derived rights into effective rights.
					rights = AssignedRight.mergeEffective(null, rights);
				}
			}

		}
		return rights;
	}



}
