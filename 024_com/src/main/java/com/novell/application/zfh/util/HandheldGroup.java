/*
 * Wraps a group directory object to manage its handheld members, its query service link and its
 * group update period. Members are read from the "Member" attribute as Handheld wrappers. Adding
 * or removing a member looks up the handheld's namespace object in m_syncTable by unrooted name,
 * fetching and caching it on a miss, then changes the Member and Group Membership relation. The
 * query is kept in zfhQuery as one path value: the volume part names the query service and the
 * path part holds the query. setQuery and clearQuery also update that service's list of query
 * groups.
 */
package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Date;
import java.util.Vector;

import org.jdom.Element;

public class HandheldGroup extends ZFHObject
{
    /**
     * Creates a new instance of HandheldGroup.
     */
	public HandheldGroup(ObjectEntry oe) {
        super(oe);
    }

	public HandheldGroup(NSObject nsObj) {
        super(nsObj);
    }

    /**
     * Returns null, not an empty array, when the Member attribute gives no entries; otherwise
     * there is one Handheld per entry, in the same order.
     */
    public Handheld[] getMembers() throws SPIException {
        verifyNSObject();

		Handheld[] handhelds = null;		
		ObjectEntry[] aMembers = NSModel.getDN(m_oe, m_nsObj, "Member");
		
		if (aMembers != null) {
			Vector vHandhelds = new Vector(10);
			
			for (int nIx = 0; nIx < aMembers.length; nIx++) {
				vHandhelds.addElement(new Handheld(aMembers[nIx]));
			}

			handhelds = new Handheld[vHandhelds.size()];
			vHandhelds.copyInto(handhelds);
		}
		
		return handhelds;
	}
	
	public void setMembers(Handheld[] handhelds) throws SPIException, NamespaceException, ComponentCreationException {
        verifyNSObject();
		
		// Both branches first delete the current members, so a null argument leaves the group with
		// no members; deleteMembers accepts the null that getMembers can return.
		if (handhelds == null) {
			deleteMembers(getMembers());
		}
		else {
			deleteMembers(getMembers()); // delete existing members
			addMembers(handhelds); // add new members
		}
	}
	
	public void addMembers(Handheld[] handhelds) throws SPIException, NamespaceException, ComponentCreationException {
        verifyNSObject();

		if (handhelds != null) {
			// Each name lookup, cache fill and relation change runs under the m_namespace lock.
			synchronized (m_namespace) {
				for (int nIx = 0; nIx < handhelds.length; nIx++) {
					String sName = m_namespace.getUnrootedName(handhelds[nIx].getObjectEntry());
					// A cached namespace object for this name is reused; on a miss it is fetched
					// with getDetails and stored, so a later call for the same handheld skips the
					// fetch.
					NSObject nsObj = (NSObject)m_syncTable.get(sName);
					
					if (nsObj == null) {
						nsObj = m_namespace.getDetails(handhelds[nIx].getObjectEntry());
						m_syncTable.put(sName, nsObj);
					}
					
					// Links the group and the handheld through the Member and Group Membership
					// attribute pair.
					NSModel.makeDNRelation(m_nsObj, nsObj, "Member", "Group Membership");
				}
			}
		}
    }

    public void deleteMembers(Handheld[] handhelds) throws SPIException, NamespaceException {
        verifyNSObject();

		if (handhelds != null) {
			synchronized (m_namespace) {
				for (int nIx = 0; nIx < handhelds.length; nIx++) {
					String sName = m_namespace.getUnrootedName(handhelds[nIx].getObjectEntry());
					NSObject nsObj = (NSObject)m_syncTable.get(sName);
					
					if (nsObj == null) {
						nsObj = m_namespace.getDetails(handhelds[nIx].getObjectEntry());
						m_syncTable.put(sName, nsObj);
					}
					
					// Same lookup and caching as addMembers; only the final relation call differs.
					NSModel.removeDNRelation(m_nsObj, nsObj, "Member", "Group Membership");
				}
			}
		}
	}
	
	public ObjectEntry getQueryServiceOE() throws SPIException {
        verifyNSObject();

		ObjectEntry oe = null;
		// Only the first zfhQuery value is read, and its volume part is taken as the query service
		// name; with no value the result stays null.
		PathFacade[] pfs = getPathAttr("zfhQuery");
		
		if (pfs != null && pfs.length > 0) {
			String sQS = pfs[0].getVolume();
			oe = m_namespace.getObjectEntry(sQS);
		}
		
		return oe;
	}
	
	/**
	 * Null when no query service is set; otherwise the service entry's unrooted name.
	 */
	public String getQueryServiceDN() throws SPIException {
		String sQSDN = null;
		
		ObjectEntry qsOE = this.getQueryServiceOE();
		if (qsOE != null) {
			synchronized (m_namespace) {
				sQSDN = m_namespace.getUnrootedName(qsOE);
			}
		}
		
		return sQSDN;
	}

    public String getQueryName() throws SPIException {
        verifyNSObject();

		String sQuery = null;
		PathFacade[] pfs = getPathAttr("zfhQuery");
		
        if((pfs != null) && (pfs.length > 0)){
            // The path part of the first zfhQuery value holds the query name.
            sQuery = pfs[0].getPath();
        }
		
		return sQuery;
	}
	
	public void setQuery(ObjectEntry qoe, String sQuery) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException {
        verifyNSObject();
		
		// The old service name is read before zfhQuery is overwritten, because afterwards
		// getQueryServiceOE would return the new service.
		ObjectEntry oldQS = this.getQueryServiceOE();
		String sOldQS = null;
		if (oldQS != null) {
			synchronized (m_namespace) {
				sOldQS = m_namespace.getUnrootedName(oldQS);
			}
		}
		
		ValueList[] vls = new ValueList[1];
		String sQS = null;
		synchronized (m_namespace) {
			sQS = m_namespace.getUnrootedName(qoe);
		}
		
		// A single value replaces zfhQuery, pairing the new service's unrooted name with the
		// query.
		vls[0]= PathFacade.createValueList(0L, sQS, sQuery);
		NSModel.setValueComponents(m_oe, m_nsObj, "zfhQuery", vls);
		
		// Service group lists change only when the service changes: old "QS1" and new "QS1"
		// rewrite just the query, while an old null skips the removal and only adds the group to
		// the new service.
		if ( sOldQS == null || !sQS.equals(sOldQS) ) {
			// old and new query service are different (including old is null)
			
			// remove old query service group attribute
			String sGrpDN = this.getDN();
			
			if (oldQS != null && sOldQS != null) {
				// old query service exists
				
				NSObject oldQSNSObj = (NSObject)m_syncTable.get(sOldQS);
				ServiceObject oldQSService = null;
				// On a cache miss the service is built from its entry and its namespace object is
				// cached for later calls.
				if (oldQSNSObj == null) {
					oldQSService = new ServiceObject(oldQS);
					m_syncTable.put(sOldQS, oldQSService.getNSObject());
				}
				else {
					oldQSService = new ServiceObject(oldQSNSObj);
				}
			
				oldQSService.removeQueryGroup(sGrpDN);
			}
			
			// add new query service group attribute
			NSObject qsNSObj = (NSObject)m_syncTable.get(sQS);
			ServiceObject qsService = null;
			
			// Same caching as for the old service, applied to the new one before the group is
			// added.
			if (qsNSObj == null) {
				qsService = new ServiceObject(qoe);
				qsNSObj = qsService.getNSObject();
				m_syncTable.put(sQS, qsNSObj);
			}
			else {
				qsService = new ServiceObject(qsNSObj);
			}
			
			qsService.addQueryGroup(sGrpDN);
			
		} // end old and new query service are different (including old is null)
	}

	public void clearQuery() throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException {
        verifyNSObject();

		ObjectEntry qsOEOld = this.getQueryServiceOE();
		String sOldQS = null;
		NSObject oldQSNSObj = null;
		
		// With no query service set, no service list is changed, but the attributes below are
		// still cleared.
		if (qsOEOld != null) {
			String sGrpDN = this.getDN();
			
			synchronized (m_namespace) {
				sOldQS = m_namespace.getUnrootedName(qsOEOld);
			}

			oldQSNSObj = (NSObject)m_syncTable.get(sOldQS);
			ServiceObject oldQSService = null;
			if (oldQSNSObj == null) {
				oldQSService = new ServiceObject(qsOEOld);
				m_syncTable.put(sOldQS, oldQSService.getNSObject());
			}
			else {
				oldQSService = new ServiceObject(oldQSNSObj);
			}

			oldQSService.removeQueryGroup(sGrpDN);
		}

		// Clears the query, then the last update time, then drops GROUPUPDATE so the default
		// period applies.
		NSModel.setValueComponents(m_oe, m_nsObj, "zfhQuery", null);
		
		//update the group time
        NSModel.setValueComponents(m_oe, m_nsObj, "zfhLastUpdateTime", null);
        
        //now reset the update period to default
        setDefaultGroupUpdatePeriod();
        
        // Runs after the GROUPUPDATE element is removed, so that removal is included in what is
        // saved.
        this.saveXMLInfo();
	}

    public Date getLastUpdateTime() throws SPIException
    {
        verifyNSObject();

		return getDateAttr("zfhLastUpdateTime");
	}
	
	public int[] getGroupUpdatePeriod() throws SPIException {
		int[] nPeriod = null;
		
        // Null when the group has no GROUPUPDATE element, which is the default-period case.
        Element ele = findXMLInfoElement("GROUPUPDATE");

		if (ele != null) {
			String sPeriod = ele.getAttributeValue("Period");
			nPeriod = ScanPeriodUtil.parsePeriodString(sPeriod, 1, 0);
		}
		
		return nPeriod;
	}
	
	public void setGroupUpdatePeriod(int nPeriod, int nType)
        throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
    {
		String sPeriod = ScanPeriodUtil.makePeriodString(nPeriod, nType);
        // The Period attribute is replaced with the string that ScanPeriodUtil builds from the
        // count and type.
        Element ele = getXMLInfoElement("GROUPUPDATE");
        ele.setAttribute("Period", sPeriod);
	}

    public void setDefaultGroupUpdatePeriod()
        throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
    {
        // without a GROUPUPDATE element the default period applies
        this.removeXMLInfoElement("GROUPUPDATE");
    }
} // end HandheldGroup
