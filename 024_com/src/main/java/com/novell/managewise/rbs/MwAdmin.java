package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsTrace;
import com.novell.application.rbs.RbsTypedName;
import com.novell.application.rbs.RbsVector;

/**
 * The administration of the management model: which services a domain has, which servers and
 * accounts a service has, which account a member uses for a service, and the database urls a
 * service is reached at.
 */
public class MwAdmin
{
    private MwAdmin()
    {
    }

    public static RbsEnumeration listServices(MwDomain domain, String type)
    {
        return domain.listServices(type);
    }

    public static RbsEnumeration listServices(MwDomain domain)
    {
        return domain.listServices(null);
    }

    public static RbsEnumeration listServers(MwService service)
            throws RbsException
    {
        return service.getServers();
    }

    /**
     * The scopes ("MW:Scope" objects of the service's tree) that select objects of the service; empty
     * when the tree cannot be searched.
     */
    public static RbsEnumeration listScopes(MwService service)
    {
        RbsVector scopes = new RbsVector();
        try
        {
            RbsEnumeration all = service.getObjectStore().search("", 2, "(Object Class=" + MwSchema.CLASS_SCOPE + ")");
            while (all.hasMore())
            {
                Object obj = all.next();
                if (obj instanceof MwScope && ((MwScope)obj).isOf(service))
                    scopes.addElement(obj);
            }
        }
        catch (RbsException x)
        {
            RbsTrace.trace(x);
        }
        return scopes.getAll();
    }

    /**
     * The service's database urls, signed in with the service's first account (the one the
     * service's own programs use).
     */
    public static RbsEnumeration listUrls(MwService service)
            throws RbsException
    {
        RbsEnumeration accounts = service.getAccounts();
        return listUrls(service, accounts.hasMore() ? (MwAccount)accounts.next() : null);
    }

    /**
     * The service's database urls, signed in with the account the member has for the service (none
     * when the member has no account of the service).
     */
    public static RbsEnumeration listUrls(RbsMember member, MwService service)
            throws RbsException
    {
        return listUrls(service, getAccount(member, service));
    }

    /**
     * The member's account ("MW:Account" of the member) that is also an account of the service;
     * null when there is none.
     */
    public static MwAccount getAccount(RbsObject member, MwService service)
            throws RbsException
    {
        RbsEnumeration mine = member.getMVAttrValues(MwSchema.ATTR_ACCOUNT, member.getTn2ObjExchanger(), true);
        while (mine.hasMore())
        {
            Object account = mine.next();
            if (!(account instanceof MwAccount))
                continue;
            String dn = ((MwAccount)account).getDistinguishedName();
            for (RbsEnumeration theirs = service.getAccounts(); theirs.hasMore();)
            {
                if (dn.equalsIgnoreCase(((RbsObject)theirs.next()).getDistinguishedName()))
                    return (MwAccount)account;
            }
        }
        return null;
    }

    /**
     * Each url of the service's "MW:Location" ("jdbc:///driver/prefix/suffix", the host left out)
     * once for each ip address of the service's servers, with the account's user id and password
     * before the host: "jdbc://user:password@host/driver/prefix/suffix". A url that names its host
     * is taken as it is.
     */
    /**
     * The service's account whose user id is userId (ignoring case); null when it has none.
     */
    public static MwAccount getAccount(MwService service, String userId)
            throws RbsException
    {
        for (RbsEnumeration accounts = service.getAccounts(); accounts.hasMore();)
        {
            MwAccount account = (MwAccount)accounts.next();
            if (userId.equalsIgnoreCase(account.getUID()))
                return account;
        }
        return null;
    }

    static RbsEnumeration listUrls(MwService service, MwAccount account)
            throws RbsException
    {
        RbsVector urls = new RbsVector();
        byte[][] locations = service.getUrlList();
        if (locations == null)
            return urls.getAll();
        String login = "";
        if (account != null)
            login = account.getUID() + ":" + account.getPassword() + "@";
        for (int i = 0; i < locations.length; i++)
        {
            String location = new String(locations[i]);
            int scheme = location.indexOf("://");
            if (scheme < 0)
                continue;
            String head = location.substring(0, scheme + 3);
            String rest = location.substring(scheme + 3);
            int slash = rest.indexOf('/');
            String host = slash < 0 ? rest : rest.substring(0, slash);
            String tail = slash < 0 ? "" : rest.substring(slash);
            if (host.length() > 0)
            {
                urls.addElement(head + login + host + tail);
                continue;
            }
            for (RbsEnumeration servers = service.getServers(); servers.hasMore();)
            {
                RbsEnumeration addresses = ((MwServer)servers.next()).listAddresses(new String[] {"ip", "tcp"});
                while (addresses.hasMore())
                {
                    String url = head + login + addresses.next() + tail;
                    if (!urls.contains(url))
                        urls.addElement(url);
                }
            }
        }
        return urls.getAll();
    }

    /**
     * Makes the service one of the domain's ("MW:Service" of the domain) and the domain one of the
     * service's memberships; both objects are written.
     */
    public static void addServiceToDomain(MwService service, MwDomain domain)
            throws RbsException
    {
        domain.addMVAttrValue(MwSchema.ATTR_SERVICE, new RbsTypedName(service.getDistinguishedName(), 0, 0));
        domain.update();
        service.addDomainMembership(domain);
        service.update();
    }

    /**
     * Makes the account one of the service's ("MW:Account" of the service) and the service one of
     * the account's ("MW:Service" of the account, which is written); the service is written when
     * update is true, else by the caller.
     */
    public static void addAccountToService(MwAccount account, MwService service, boolean update)
            throws RbsException
    {
        service.addAccount(account);
        account.addMVAttrValue(MwSchema.ATTR_SERVICE,
                new RbsTypedName(service.getDistinguishedName(), Math.max(service.getIndex_RT(), 0), 0));
        account.update();
        if (update)
            service.update();
    }

    /**
     * Gives the member the account for the service: the member's "MW:Account" names the account, the
     * account's "RBS:Member" the member; both are written when update is true.
     */
    public static void addAccountToMember(MwAccount account, RbsObject member, MwService service, boolean update)
            throws RbsException
    {
        member.addMVAttrValue(MwSchema.ATTR_ACCOUNT, new RbsTypedName(account.getDistinguishedName(), 0, 0));
        account.addMember(member);
        if (update)
        {
            member.update();
            account.update();
        }
    }

    /**
     * Takes the account for the service from the member: the member's "MW:Account" no longer names
     * the account, nor the account's "RBS:Member" the member; both are written when update is true.
     */
    public static void removeAccountFromMember(MwAccount account, RbsObject member, MwService service, boolean update)
            throws RbsException
    {
        member.remMVAttrValue(MwSchema.ATTR_ACCOUNT, new RbsTypedName(account.getDistinguishedName(), 0, 0));
        account.removeMember(member);
        if (update)
        {
            member.update();
            account.update();
        }
    }

    /**
     * Lets the account's members use it: each member gets browse rights to the account and read
     * rights to its attributes (its user id and password), and through the account the same
     * rights to its services.
     */
    public static void grantRights(MwAccount account)
            throws RbsException
    {
        for (RbsEnumeration members = account.getMembers(); members.hasMore();)
        {
            RbsObject member = (RbsObject)members.next();
            account.addObjectRights(member, 1);
            account.addAttributeRights(member, "[All Attributes Rights]", 2);
            account.update();
            account.grantObjectRights(member, 1);
            account.grantAllAttributeRights(member, 2);
        }
    }

    /**
     * Lets the members of the accounts of the scope's service use them (grantRights of each
     * account); nothing when the scope names no service.
     */
    public static void grantRights(MwScope scope)
            throws RbsException
    {
        MwService service = scope.getService();
        if (service == null)
            return;
        for (RbsEnumeration accounts = service.getAccounts(); accounts.hasMore();)
            grantRights((MwAccount)accounts.next());
    }
}
