/*
 * Creator hook that, after a new user object is created, links it into each domain listed in its
 * "IWS:Domain Membership" value. onPostCreate first assigns rights on four extended-security
 * attributes. For every listed domain it checks the user's name, assigns a RID, adds the user as a
 * domain member and grants the domain entry rights; domains that fail are removed from the
 * attribute. Group and alias memberships are then kept only for domains that succeeded, and the
 * user is added to those groups. Finally, group counters are updated in the affected domains,
 * found through a Hashtable that is shared between the phases.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class UserCreatorSnapinPanel extends CreatorSnapinPanel
{

    private Shell shell;
    private String name;

    public boolean initSnapin(InitSnapinInfo info)
    {
       shell = info.getShell();
       return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getSnapinName()
    {
       return "UserCreatorSnapinPanel";
    }

    public String getSnapinDescription()
    {
       return "UserCreatorSnapinPanel";
    }

    public String[] getHandledAttributeNames()
    {
       return new String[0];
    }

    public ObjectAttribute[] getAttributes()
    {
        return null;
    }

    public void onNameSet(String newName)
    {
       name = newName;
    }

    public boolean canCreate()
    {
        return true;
    }

    public void layoutControls()
    {
    }

    public void onPostCreate(ObjectEntry oe)
    {
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        // The unrooted name is used both as the ACL trustee and inside every member value written
        // below.
        String userName = ns.getUnrootedName(oe);

        ObjectWrapper thisObject = new ObjectWrapper(oe);
        //
        // Check for Domain Membership attribute - if there is none, just return
        //

        AttributeWrapper attr = thisObject.getAttribute("IWS:Domain Membership");
        Enumeration valueSet = attr.getValueComponents();
        // With no domains listed, the method returns before any ACL or group change.
        if (!valueSet.hasMoreElements()) {
            return;
        }
        //
        // loop through valueSet, store domain names in domainV
        //
        Vector domainV = new Vector();
        // Maps a domain name to its ObjectWrapper. Later, the key domain name + attribute name
        // marks that the domain needs its counter updated for that kind of membership.
        Hashtable hash = new Hashtable();
        try {
            // get ACL attribute
            AttributeWrapper aclAttr = thisObject.getAttribute("ACL");
            aclAttr.assignRights("IWS:Extended Security A", userName, 0x04);
            aclAttr.assignRights("IWS:Extended Security B", userName, 0x04);
            aclAttr.assignRights("IWS:Extended Security C", userName, 0x04);
            aclAttr.assignRights("IWS:Extended Security D", userName, 0x04);

            while (valueSet.hasMoreElements()) {
                ValueList v = (ValueList) valueSet.nextElement();
                DomainMember dm = new DomainMember(v);
                ObjectWrapper domainObj = thisObject.getObjectWrapper(dm.getMemberName());
                try {
                    // A failed check throws NDS4NTException, which skips the rest of this domain
                    // and removes it from the attribute.
                    domainObj.checkMemberName(thisObject.getDN()); // throws error if it fails

                    long RID = domainObj.assignNextRID();
                       // A RID of zero or less is treated as a failure on the same path.
                       if (RID <= 0 )
                       {
                         throw new NDS4NTException("ASSIGN_RID_ERROR");
                       }
                    domainObj.addAttributeValue("IWS:Member",
                                ((ValueListFacade) new DomainMember(userName, RID)).getValueList());
                    // domainV records only domains that got this far, each with its RID. The group
                    // phase uses it to find RIDs and to drop memberships.
                    domainV.addElement(new DomainMember(dm.getMemberName(), RID)); // add domain name with RID to domainV
                    hash.put(dm.getMemberName(), domainObj);
                    aclAttr.assignRights("[Entry Rights]", dm.getMemberName(), 0x10);

                    // check Privileges attribute for Trustee right
                    int priv = domainObj.getAttribute("IWS:Privileges").getIntegerValue();
                    // Bit 0x10 of the domain's privileges decides whether the domain is also
                    // recorded as a trustee of the user.
                    boolean allowAdmin = (priv & 0x10) != 0;
                    if (allowAdmin) {
                        thisObject.addAttributeValue("IWS:Domain Trustees",
                                    new StringValue(NDSSyntax.SYN_DIST_NAME, dm.getMemberName()));
                    }

                }
                catch (NDS4NTException ex) {
                    ex.display();
                    attr.removeComponent(v); // remove this domain name from attribute
                }
            }
            // The ACL is written back only if at least one domain succeeded, even though the four
            // assignRights calls above ran regardless.
            if (domainV.size() > 0) {
                thisObject.setAttribute(aclAttr);
            }
            // Writing attr persists the removals made in the catch above.
            thisObject.setAttribute(attr);
        }
        catch (SPIException ex) {
            ex.printStackTrace();
        }

        //
        // Delete Groups/Aliases that refer to domains that were removed above
        //
        String[] attrNames = new String[]
            {
            "IWS:Group Membership", "IWS:Alias Membership"
            };
        for (int i = 0; i < attrNames.length; i++) {
            attr = thisObject.getAttribute(attrNames[i]);
            valueSet = attr.getValueComponents();
            while (valueSet.hasMoreElements()) {
                ValueList v = (ValueList) valueSet.nextElement();
                DomainMember m = new DomainMember(v);
                String groupName = m.getMemberName();
                // A group counts only if its container name equals the name of a domain that
                // succeeded above.
                String domainName = NDSName.containerNameDontUnroot(groupName);
                long RID = 0;
                for (int j = 0; j < domainV.size(); j++) {
                    DomainMember d = (DomainMember) domainV.elementAt(j);
                    if (d.getMemberName().equals(domainName)) {
                        RID = d.getMemberRID();
                    }
                }
                // Stored RIDs are always positive, so 0 means no matching successful domain.
                if (RID == 0) {
                    attr.removeComponent(v); // remove domain name from Group/Alias membership
                }
                else {
                    try{
                        ObjectWrapper groupObj = thisObject.getObjectWrapper(groupName); // read in Group/Alias object
                        groupObj.addAttributeValue("IWS:Member",
                            ((ValueListFacade) new DomainMember(userName, RID)).getValueList());
                        // The value is the domain wrapper stored under the plain domain name,
                        // which is present because domainV and hash are filled together.
                        hash.put(domainName+attrNames[i], hash.get(domainName)); // remember the domain object for the counter update
                    }catch (SPIException ex) {
                      ex.printStackTrace();
                      attr.removeComponent(v); // group/alias was not updated, drop the membership value
                    }

                }
            }
            thisObject.setAttribute(attr);
        }
        //
        // Update the group counters in each of the modified domains
        //

        for (int i = 0; i < attrNames.length; i++) {
            // Index 0 (group membership) uses 512 and index 1 (alias membership) uses 544.
            int RID = (i == 0) ? 512 : 544; // RID of the group
            for (int j = 0; j < domainV.size(); j++) {
                DomainMember d = (DomainMember) domainV.elementAt(j);
                ObjectWrapper obj = (ObjectWrapper) hash.get(d.getMemberName() + attrNames[i]);
                // A null entry means no group or alias of this kind was added in that domain, so
                // its counter is left alone.
                if (obj != null) {
                    obj.updateGroupCounter(RID);
                }
            }
        }
    }
}
