/*
 * Edits the ACL attribute of directory objects so that a subject gains or loses rights on the
 * remote-management attributes, and with wake-up also on the inventory address attributes. The
 * constructor records the object, its tree name, its namespace and whether it is a workstation
 * group. addPriviledges gathers the target objects: the object itself, its group members or its
 * workstation children. For each target it snapshots the current ACL values, applies removals and
 * additions per operation, adjusts the network address read entry and writes the object back with
 * update. search and isRMACLPresent read ACL values through ObjectACLFacade, matching on protected
 * attribute name and subject name.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

public class NDSOperations {
    /**
     * These are the ACL protected-attribute names for the five remote operations, and
     * isRMAttributes treats exactly these five as remote-management entries.
     */
    public final static String A_DM_REMOTE_CONTROL = "DM:Remote Control";
    public final static String A_DM_FILE_TRANSFER_SECURITY = "DM:ZEN File Transfer";
    public final static String A_DM_REMOTE_VIEW_SECURITY = "DM:ZEN Remote View";
    public final static String A_DM_REMOTE_EXECUTE_SECURITY = "DM:ZEN Remote Execute";
    public final static String A_DM_REMOTE_WAKEUP_SECURITY = "zendmWakeOnLAN";

    /**
     * Inventory address attributes, which get read entries only together with the wake-up right.
     */
    public static String A_ZEN_INV_SUBNET_ADDRESS = "ZEN:INV SubNet Address";
    public static String A_ZEN_INV_MAC_ADRESS = "ZEN:INV MAC Address";
    public static String A_ZEN_INV_IP_ADDRESS = "ZEN:INV IP Address";

    public static String A_WM_NET_ADDRESS = "WM:Network Address";

    /**
     * Rights masks placed in ACL entries. On container objects the inheritance bit is ORed in,
     * giving 0x4 | 0x40 = 0x44 for write and 0x2 | 0x40 = 0x42 for read.
     */
    public static int INHERIT_CTL_RIGHTS = 0x40;
    public static int READ_RIGHTS = 0x2;
    public static int WRITE_RIGHTS = 0x4;
    /**
     * Each operation has one bit in the operation argument of addPriviledges. The bits are
     * distinct, so the sum 1 + 2 + 4 + 8 + 16 = 31 equals their OR and selects all five.
     */
    public static int RC = 0x1;
    public static int FT = 0x2;
    public static int RV = 0x4;
    public static int RE = 0x8;
    public static int RW = 0x10;
    public static int ALL_ZEN_RC_OPERATIONS = RC + FT + RV + RE + RW;

    private NSObject nsObj;
    /**
     * True for a workstation group, or once addPriviledges has run with isInheritable set. When
     * true, that method loops over the collected objects instead of nsObj.
     */
    private boolean group;
    private boolean isInheritable;
    private String treename;
    private NDSNamespace ns;

    public NDSOperations(NSObject obj, boolean isInheritable) {
        nsObj = obj;
        this.isInheritable = isInheritable;
        // The tree name is later prefixed to member values to build lookup names.
        treename = nsObj.getObjectEntry().getRoot().getName();
        ns = (NDSNamespace) nsObj.getObjectEntry().getNamespace();
        if (obj.getObjectEntry().getObjectType().getName().equals("zenWorkstationGroup"))
            group = true;
    }

    /**
     * operation selects the rights to add by bit. operationflags holds one entry per right, where
     * 2 requests removal: index 0 is remote control, 1 remote view, 2 file transfer, 3 remote
     * execute, and 4 wake-up together with the three inventory addresses. The index order differs
     * from the bit order. The array needs at least five elements, because a shorter one throws an
     * exception that none of the catch clauses handles.
     */
    public void addPriviledges(String member, int operation, int[] operationflags) {
        String subject;
        subject = member;
        System.out.println("subject:" + subject);
        Vector v = new Vector();
        // Group members come from the Member attribute, and without it the method returns before
        // touching any ACL.
        if (group) {
            ObjectAttribute oattr = nsObj.getAttribute("Member");
            if (oattr == null) {
                return;
            }
            Enumeration groupmembers = oattr.getValueComponents();
            while (groupmembers.hasMoreElements()) {
                StringValue sv = (StringValue) groupmembers.nextElement();
                String val = sv.getValue();
                System.out.println("member: " + val);
                // Each member value is resolved as tree name, slash, value. Members whose lookup
                // throws SPIException are left out of v without notice, so three members with one
                // unresolvable give two targets.
                String nm = treename+"/"+val;
                try {
                    ObjectEntry oe = ((AdminNamespace) ns).getObjectEntry(nm);
                    NSObject ns1 = ((AdminNamespace) ns).getDetails(oe);
                    v.addElement((Object) ns1);
                } catch (SPIException e1) {
                }

            }
        }

        if (isInheritable) {
            // Setting the field makes the loop below walk v, and it stays set for later calls on
            // this instance. If the object is also a group, v holds its members followed by its
            // children.
            group = true;
            // Asks the namespace for the children of the object, filtered to the Workstation type.
            ResultModifier rm = new ResultModifier("Children", 0, 0, new ResultModifierFilterEntry("*", new String[]{"Workstation"}), true);
            try {
                ObjectEntryEnumeration ms = ((AdminNamespace) ns).getChildren(nsObj.getObjectEntry(), rm);
                while (ms.hasMoreElements()) {
                    NSObject ns1 = ((AdminNamespace) ns).getDetails(ms.next());
                    v.addElement((Object) ns1);
                    System.out.println(v.lastElement());
                }
            } catch (SPIException e) {
            }
        }
        Vector exist = new Vector();
        boolean addattr = false;
        // for the group we have to keep looping
        int nmems = 1;
        // nmems stays 1 for a single object, so the loop handles nsObj once. Otherwise it covers
        // every collected object, and an empty v means no iteration.
        if (group)
            nmems = v.size();
        for (int mc = 0; mc < nmems; mc++)  {
            // existing ACL values and the add flag apply to the current object only
            exist.removeAllElements();
            addattr = false;
            NSObject o1 = nsObj;
            if (group) {
                if (v.size() == 0)
                    return;
                else
                    o1 = (NSObject) v.elementAt(mc);
            }
            System.out.println(o1);
            try {
                // A missing ACL attribute is replaced by a new empty one built from the
                // namespace's ACL definition. addattr then attaches it to the object before
                // update, whereas an existing attribute is edited in place.
                ObjectAttribute objattr = o1.getAttribute("ACL");

                if (objattr == null) {
                    addattr = true;
                    ObjectEntry entry = o1.getObjectEntry();
                    NDSAttributeDefinition attdef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(entry, "ACL");
                    objattr = new NDSObjectAttribute(attdef);
                    System.out.println("attrval is null");

                }
                // exist is a snapshot of the ACL values present before this pass. search checks
                // against it, so entries added below in the same pass are not found there.
                Enumeration attvals = objattr.getValueComponents();
                while (attvals.hasMoreElements()) {
                    ValueComponent valcomp = (ValueComponent) attvals.nextElement();
                    ObjectACLFacade of = (ObjectACLFacade) ((ValueList)valcomp).createFacade();
                    exist.addElement((Object)valcomp);
                }
                boolean isclass = false;
                // Only container objects get the inheritance bit, so the same call writes
                // different masks on a container and on a workstation.
                if (o1.getObjectEntry()
                    .getObjectType().isContainer()) {
                    isclass = true;
                }
                long writeoperations = WRITE_RIGHTS;
                long readoperations = READ_RIGHTS;

                if (isclass) {
                    writeoperations = writeoperations | INHERIT_CTL_RIGHTS;
                    readoperations = readoperations | INHERIT_CTL_RIGHTS;
                }
                // first delete if any
                if (operationflags[0] == 2) {
                    // The removal value is built from attribute name, subject and the write mask,
                    // the same triple used when adding. Removals come before the matching
                    // addition, so when flag 2 and the bit are both given, the entry ends up
                    // present.
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_DM_REMOTE_CONTROL, subject, writeoperations));
                }
                if ((operation & RC) > 0) {
                    ValueList vlnew = ObjectACLFacade.createValueList(A_DM_REMOTE_CONTROL, subject, writeoperations);
                    // search matches on attribute name and subject only, so an entry with other
                    // rights is replaced. For example, an existing remote-control entry for the
                    // subject with mask 0x2 is removed, and the new one with 0x4, or 0x44 on a
                    // container, is added.
                    int loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }

                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);
                }
                if (operationflags[1] == 2) {
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_DM_REMOTE_VIEW_SECURITY, subject, writeoperations));
                }
                if ((operation & RV) > 0) {
                    ValueList vlnew = ObjectACLFacade.createValueList(A_DM_REMOTE_VIEW_SECURITY, subject, writeoperations);
                    int loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }

                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);
                }
                if (operationflags[2] == 2) {
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_DM_FILE_TRANSFER_SECURITY, subject, writeoperations));
                }
                if ((operation & FT) > 0) {
                    ValueList vlnew = ObjectACLFacade.createValueList(A_DM_FILE_TRANSFER_SECURITY, subject, writeoperations);
                    int loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);
                }
                if (operationflags[3] == 2) {
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_DM_REMOTE_EXECUTE_SECURITY, subject, writeoperations));
                }
                if ((operation & RE) > 0) {
                    ValueList vlnew = ObjectACLFacade.createValueList(A_DM_REMOTE_EXECUTE_SECURITY, subject, writeoperations);
                    int loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);
                }
                // Removing wake-up also removes the subject's read entries on the three inventory
                // address attributes, using the read mask.
                if (operationflags[4] == 2) {
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_DM_REMOTE_WAKEUP_SECURITY, subject, writeoperations));
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_ZEN_INV_IP_ADDRESS, subject, readoperations));
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_ZEN_INV_MAC_ADRESS, subject, readoperations));
                    objattr.removeComponent((ValueComponent) ObjectACLFacade.createValueList(A_ZEN_INV_SUBNET_ADDRESS, subject, readoperations));
                }

                // Wake-up is granted as write on its own attribute plus read on the IP, MAC and
                // subnet address attributes. Each of these replaces any earlier entry for the same
                // subject.
                if ((operation & RW) > 0) {
                    ValueList vlnew = ObjectACLFacade.createValueList(A_DM_REMOTE_WAKEUP_SECURITY, subject, writeoperations);
                    int loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);

                    vlnew = ObjectACLFacade.createValueList(A_ZEN_INV_IP_ADDRESS, subject, readoperations);
                    loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);

                    vlnew = ObjectACLFacade.createValueList(A_ZEN_INV_MAC_ADRESS, subject, readoperations);
                    loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);

                    vlnew = ObjectACLFacade.createValueList(A_ZEN_INV_SUBNET_ADDRESS, subject, readoperations);
                    loc = search(exist, vlnew);
                    if (loc != -1) {
                        System.out.println("inside loc");
                        objattr.removeComponent((ValueComponent) exist.elementAt(loc));
                        System.out.println("after removing");
                    }
                    // this statement is here because if incase this is an existing security equal to
                    // it will be added as shown during the above search
                    objattr.addComponent((ValueComponent) vlnew);
                }

                // Read on the network address is added only if the subject has no entry for it
                // yet. It is taken out again when none of the five remote-management attributes is
                // still protected for this subject.
                ValueList vlnew = ObjectACLFacade.createValueList(A_WM_NET_ADDRESS, subject, readoperations);
                int loc = search(exist, vlnew);
                if (loc == -1) {
                    objattr.addComponent((ValueComponent) vlnew);
                }
                // if no rm acls are present, remove the address field again
                if (!isRMACLPresent(objattr, subject)) {
                    // isRMACLPresent reads the live attribute, so the removals and additions made
                    // above in this pass decide whether the address entry stays.
                    objattr.removeComponent(vlnew);
                }
                // Only a newly built attribute has to be attached. update then writes the object,
                // so each target is stored on its own.
                if (addattr)
                    o1.addAttribute(objattr);
                ((AdminNamespace) ns).update(o1);
            } catch (NamespaceException e) {
                // Failures are caught per object, so an object that fails to update is printed and
                // the loop moves on to the next. A SnapinVetoException is dropped silently.
                System.out.println(e);
            } catch (SPIException e) {
                System.out.println(e);
                e.printStackTrace();
            } catch (SnapinVetoException e) {
                //ok
            }
        }
    }

    /**
     * Returns the index of the first value in v whose protected attribute and subject equal those
     * of vc, ignoring rights, or -1 if none matches. Every element must be a ValueList.
     */
    private int search(Vector v, ValueComponent vc) {
        int loc = -1;
        ObjectACLFacade of = (ObjectACLFacade) ((ValueList)vc).createFacade();
        for (int vi = 0; vi < v.size(); vi++) {
            ObjectACLFacade of1 = (ObjectACLFacade) ((ValueList)v.elementAt(vi)).createFacade();
            if (of1.getProtectedAttrName().equals(of.getProtectedAttrName()) && of1.getSubjectName().equals(of.getSubjectName())) {
                loc = vi;
                break;
            }
        }

        return loc;
    }

    /**
     * The inventory and network address entries do not count here, only the five remote-management
     * attributes of the given subject.
     */
    private boolean isRMACLPresent(ObjectAttribute oattr, String subject) {
        // Scans the attribute as it stands now, so changes made earlier in the same pass count,
        // and returns true at the first matching entry.
        Enumeration viter = oattr.getValueComponents();
        while (viter.hasMoreElements()) {
            ValueComponent vlist = (ValueComponent) viter.nextElement();
            ObjectACLFacade of = (ObjectACLFacade)((ValueList)vlist).createFacade();
            if (isRMAttributes(of.getProtectedAttrName()) && of.getSubjectName().equals(subject))
                return true;
        }
        return false;
    }

    /**
     * An exact, case-sensitive comparison with the five remote-operation attribute names, so the
     * inventory and network address names return false.
     */
    private boolean isRMAttributes(String name) {
        if (name.equals(A_DM_REMOTE_CONTROL) || name.equals(A_DM_FILE_TRANSFER_SECURITY) ||
                name.equals(A_DM_REMOTE_VIEW_SECURITY) || name.equals(A_DM_REMOTE_EXECUTE_SECURITY) ||
                name.equals(A_DM_REMOTE_WAKEUP_SECURITY)) {
            return true;
        }
        return false;
    }
}
