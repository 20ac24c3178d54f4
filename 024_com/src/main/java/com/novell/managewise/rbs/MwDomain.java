package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsLeaf;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsTrace;
import com.novell.application.rbs.RbsVector;

/**
 * A management domain: an "MW:Domain" object of the directory, to which services belong.
 */
public class MwDomain extends RbsLeaf
{
    public static final String[] _attrId = {
            "MW:Service",
            "Description"
    };

    public MwDomain()
    {
    }

    /**
     * The services of the domain whose type ("RBS:Type") is type, all of them for null: the
     * "MW:Service" objects of the tree that name the domain in their "MW:Domain Membership". A
     * "Topology Database" service is made as MwTopology. A service that cannot be read is left out;
     * when the tree cannot be searched the enumeration is empty.
     */
    public RbsEnumeration listServices(String type)
    {
        RbsVector services = new RbsVector();
        RbsObject.Exchanger asIs = new RbsObject.Exchanger()
        {
            public Object exchange(RbsObject owner, Object value)
            {
                return value;
            }
        };
        try
        {
            String me = new RbsName(getDistinguishedName()).getName(true);
            RbsEnumeration all = getObjectStore().search("", 2, "(Object Class=" + MwSchema.CLASS_SERVICE + ")");
            while (all.hasMore())
            {
                RbsObject obj = (RbsObject)all.next();
                try
                {
                    boolean member = false;
                    for (RbsEnumeration e = obj.getMVAttrValues(MwSchema.ATTR_DOMAIN_MEMBERSHIP, asIs, false); e.hasMore();)
                        member |= me.equalsIgnoreCase(new RbsName(String.valueOf(e.next())).getName(true));
                    if (!member)
                        continue;
                    String dn = obj.getDistinguishedName();
                    MwService service = (MwService)getObjectStore().lookup(dn, MwService.class);
                    String serviceType = service.getType();
                    if (type != null && !type.equals(serviceType))
                        continue;
                    if (MwService.TOPOLOGY_DATABASE.equals(serviceType))
                        service = (MwService)getObjectStore().lookup(dn, MwTopology.class);
                    services.addElement(service);
                }
                catch (RbsException x)
                {
                    RbsTrace.trace(x);
                }
            }
        }
        catch (RbsException x)
        {
            RbsTrace.trace(x);
        }
        return services.getAll();
    }
}
