package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsLeaf;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsScope;
import com.novell.application.rbs.RbsTrace;
import com.novell.application.rbs.RbsTypedName;
import com.novell.application.rbs.RbsUtility;

/**
 * A service leaf whose servers, accounts and domain memberships are stored as multi-valued
 * attributes of this object. Its queries are not stored here; they come from the scopes that
 * MwAdmin lists for the service.
 */
public class MwService extends RbsLeaf {

    /**
     * This class is provided to enumerate all queries
     * in this service.
     **/
    class QueryEnumerator implements RbsEnumeration {

        private RbsEnumeration m_Scope;
        private RbsEnumeration m_Query;
        private RbsException m_Error;

        QueryEnumerator(MwService service) {
            m_Scope = MwAdmin.listScopes(service);
            m_Query = null;
        }

        /**
         * A true result means m_Query holds an element ready for next(), or m_Error holds a
         * failure that next() will throw. Calling this moves
         * m_Scope forward past scopes that are not MwScope and past scopes with no queries.
         */
        public boolean hasMore() {
            if (m_Error != null) {
                return true;
            }
            // make sure we remove any enumeration
            // that has expired
            if (m_Query != null && !m_Query.hasMore()) {
                m_Query = null;
            }

            // if there are more queries then return true
            if ((m_Query != null) && m_Query.hasMore()) {
                return true;
            }

            // look for any more queries
            if (!m_Scope.hasMore()) {
                return false;
            }

            // retrieve the next enumeration
            try {
                // Stops at the first scope whose query enumeration is not empty, or when the
                // scopes run out.
                while ((m_Query == null) && m_Scope.hasMore()) {
                    // get the next scope
                    RbsObject obj = (RbsObject) m_Scope.next();

                    // check if it is a MW scope
                    if (obj instanceof MwScope) {
                        m_Query = ((MwScope) obj).getQueries();
                        // if it does not have any enumeration
                        if (!m_Query.hasMore()) {
                            m_Query = null;
                        }
                    }
                }
            } catch (RbsException x) {
                // An RbsException from a scope is kept for next() to throw. A later call goes on
                // with the scopes after the one that failed.
                m_Query = null;
                m_Error = x;
                return true;
            }

            if (m_Query == null || !m_Query.hasMore()) {
                return false;
            }
            return true;
        }

        public Object next() throws RbsException {
            // Calling hasMore first moves m_Query on to the next scope when the current one is
            // used up.
            if (m_Error != null) {
                RbsException x = m_Error;
                m_Error = null;
                throw x;
            }
            if (!hasMore()) {
                throw new RbsException(RbsUtility.getString("MSG_NO_OBJECT"));
            }
            return m_Query.next();
        }

        public void reset() throws RbsException {
            // After a reset, the next hasMore starts again from the first scope.
            m_Scope.reset();
            m_Query = null;
            m_Error = null;
        }
    }

    /**
     * Attribute names of this object type. The accessors below read and write these same names.
     */
    public static final String[] _attrId = {
            "RBS:Type",
            "MW:Host",
            "MW:Location",
            "MW:Account",
            "Description"
    };

    /**
     * Names of the databases a service can offer.
     **/
    public static final String TOPOLOGY_DATABASE = "Topology Database";
    public static final String ALARM_DATABASE = "Alarm Database";
    public static final String MIB_DATABASE = "MIB Database";

    protected void postCreationInit()
            throws RbsException {
        // grant this object full rights to itself
        addObjectRights(this, 1);
        // Applies the grant to every attribute of the object at once.
        addAttributeRights(
                this,
                "[All Attributes Rights]",
                3);
        return;
    }


    /**
     * Returns the URLs of the databases offered by this service,
     * stored in <b>MW:Location</b>.
     **/
    public byte[][] getUrlList() throws RbsException {
        return(byte[][]) super.getSVAttrValue("MW:Location");
    }

    public void setUrlList(byte[][] url)
            throws RbsException {
        super.setSVAttrValue("MW:Location", url);
    }

    /**
     * Adds an account to the accounts associated with this service.
     **/
    public void addAccount(MwAccount account)
            throws RbsException {
        // Accounts are stored as typed names with both numeric fields 0. removeAccount builds the
        // same value so that the removal matches.
        super.addMVAttrValue("MW:Account",
                new RbsTypedName(account.getDistinguishedName(),
                        0, 0));
        return;
    }

    public void removeAccount(MwAccount acct)
            throws RbsException {
        super.remMVAttrValue("MW:Account",
                new RbsTypedName(acct.getDistinguishedName(),
                        0, 0));
        return;
    }

    public RbsEnumeration getAccounts()
            throws RbsException{
        return super.getMVAttrValues("MW:Account",
                getTn2ObjExchanger(),
                false);
    }

    public void setAccounts(RbsEnumeration list)
            throws RbsException{
        super.setMVAttrValues("MW:Account",
                list,
                getObj2TnExchanger());
        return;
    }


    public void addServer(MwServer server)
            throws RbsException {
        // Servers carry their index and reference in the typed name. removeServer must build an
        // identical value, so these must not change between add and remove.
        super.addMVAttrValue("MW:Host",
                new RbsTypedName(server.getDistinguishedName(),
                        server.getIndex_RT(), server.getReference_RT()));
        return;
    }

    public void removeServer(MwServer server)
            throws RbsException {
        super.remMVAttrValue("MW:Host",
                new RbsTypedName(server.getDistinguishedName(),
                        server.getIndex_RT(), server.getReference_RT()));
        return;
    }

    public RbsEnumeration getServers()
            throws RbsException{
        return super.getMVAttrValues("MW:Host",
                getTn2ObjExchanger(),
                true);
    }

    public void setServers(RbsEnumeration list)
            throws RbsException{
        super.setMVAttrValues("MW:Host",
                list,
                getObj2TnExchanger());
        return;
    }

    /**
     * Returns the type of this RBS managed object.
     */
    public String getType()
            throws RbsException {
        return (String) super.getSVAttrValue("RBS:Type");
    }

    public void setType(String type)
            throws RbsException {
        super.setSVAttrValue("RBS:Type", type);
    }

    public RbsScope createScope()
            throws RbsException {
        // The new scope is linked back to this service before it is returned.
        MwScope scope =
                (MwScope) super.getObjectStore().create("MW:Scope");
        scope.setService(this);
        return scope;
    }

    public void grantObjectRights(RbsObject trustee, int acls)
            throws RbsException {
        // Only this grant can make the method throw. A failure in the server list or the domain
        // list is traced and skipped, so one list failing does not stop the other.
        super.grantObjectRights(trustee, acls);
        // propogate the rights to the constituent objects
        RbsEnumeration list;

        // servers
        try {
            list = getServers();
            while (list.hasMore()) {
                MwServer server = (MwServer) list.next();
                server.grantObjectRights(trustee, acls);
            }
        } catch (RbsException x) {
            RbsTrace.trace(x);
        }

        // domain Memberships
        try {
            list = getDomainMemberships();
            while (list.hasMore()) {
                MwDomain domain = (MwDomain) list.next();
                domain.grantObjectRights(trustee, acls);
            }
        } catch (RbsException x) {
            RbsTrace.trace(x);
        }

        return;
    }

    public void grantAllAttributeRights(RbsObject trustee, int acls)
            throws RbsException {
        // Propagates in the same way as grantObjectRights. Only the grant on the service itself
        // can throw.
        super.grantAllAttributeRights(trustee, acls);
        // propogate the rights to the constituent objects
        RbsEnumeration list;

        // servers
        try {
            list = getServers();
            while (list.hasMore()) {
                MwServer server = (MwServer) list.next();
                server.grantAllAttributeRights(trustee, acls);
            }
        } catch (RbsException x) {
            RbsTrace.trace(x);
        }

        // domain Memberships
        try {
            list = getDomainMemberships();
            while (list.hasMore()) {
                MwDomain domain = (MwDomain) list.next();
                domain.grantAllAttributeRights(trustee, acls);
            }
        } catch (RbsException x) {
            RbsTrace.trace(x);
        }

        return;
    }

    public void addDomainMembership(MwDomain domain)
            throws RbsException {
        // Domain memberships are stored as plain distinguished names, not typed names, so they use
        // the Dn exchangers.
        super.addMVAttrValue("MW:Domain Membership",
                domain.getDistinguishedName());
        return;
    }

    public void removeDomainMembership(MwDomain domain)
            throws RbsException {
        super.remMVAttrValue("MW:Domain Membership",
                domain.getDistinguishedName());
        return;
    }

    public RbsEnumeration getDomainMemberships()
            throws RbsException {
        return super.getMVAttrValues("MW:Domain Membership",
                getDn2ObjExchanger(),
                false);
    }

    public void setDomainMemberships(RbsEnumeration list)
            throws RbsException {
        super.setMVAttrValues("MW:Domain Membership",
                list,
                getObj2DnExchanger());
        return;
    }


    /**
     * Return a list of queries made available by this service
     **/
    public RbsEnumeration listQueries() {
        // Each call returns a new enumerator over the scopes as they are now.
        return new QueryEnumerator(this);
    }

    /**
     * Returns whether this service has a query with the given title;
     * currently always false.
     **/
    public boolean containsQuery(String title) {
        return false;
    }

    /**
     * Return a query set containing the queries (both public and private)
     * available to the user
     **/
    public MwQuerySet getQuerySet()
            throws RbsException {
        // Empty when no scope of the service has queries.
        MwQuerySet set = new MwQuerySet();
        RbsEnumeration enu = listQueries();
        while (enu.hasMore()) {
            Object query = enu.next();
            set.addQuery(query);
        }
        return set;
    }

    /**
     * Set the queries (both public and private) available to the user;
     * currently does nothing.
     **/
    public void setQuerySet(MwQuerySet querySet)
            throws RbsException {
        return;
    }

}
