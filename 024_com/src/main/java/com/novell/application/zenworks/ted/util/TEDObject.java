/*
 * Holds the state shared by the TED directory wrappers: the console entry, its NDS namespace, an
 * NSObject with the entry's details loaded on first use, and the tree name. Subclasses read and
 * edit attributes on nsObj after verifyNSObject has fetched it, and update() hands nsObj, then any
 * NSObjects placed in syncTable, to the namespace. Direct namespace calls here are made while
 * holding the namespace object's monitor. Revision lookups combine an object's own revision with
 * that of a host node's policy.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.util.NSModel;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The superclass of the other TED classes
 */
public class TEDObject implements Serializable
{
    /**
     * Static, so a single cache is shared by all instances and replaced by setObjectCache.
     */
    protected static TEDObjectCache objCache = null;

    public ObjectEntry oe = null;
    public NDSNamespace namespace = null;
    public NSObject nsObj = null;
    public String treeName = null;
    /**
     * NSObjects that update() writes after this object's own, then empties.
     */
    protected Hashtable syncTable = new Hashtable(10);


    public static void setObjectCache(TEDObjectCache cache)
    {
        objCache = cache;
    }

    private TEDObject()
    {
    }

    /**
     * The namespace comes from the entry's object type; nsObj stays null until verifyNSObject
     * loads it.
     */
    public TEDObject(ObjectEntry oe)
    {
        this.oe = oe;
        this.namespace = (NDSNamespace) this.oe.getObjectType().getNamespace();

        this.treeName = this.oe.getRoot().getName();
        
        // A root name starting with a dot loses its first and last characters, so ".TREE." becomes
        // "TREE".
        if (this.treeName.startsWith("."))
        {
            this.treeName = this.treeName.substring(1, this.treeName.length()-1);
        }
    }

    /**
     * Starts with the details already present, so verifyNSObject does not query the namespace.
     */
    public TEDObject(NSObject nsObj)
    {
        this.nsObj = nsObj;
        this.oe = this.nsObj.getObjectEntry();
        this.namespace = (NDSNamespace) this.oe.getObjectType().getNamespace();

        this.treeName = this.oe.getRoot().getName();
        
        if (this.treeName.startsWith("."))
        {
            this.treeName = this.treeName.substring(1, this.treeName.length()-1);
        }
    }

    public NSObject getNSObject() throws SPIException
    {
        verifyNSObject();

        return this.nsObj;
    }
    
    /**
     * Replaces the details; passing null makes the next verifyNSObject fetch them again.
     */
    public void setNSObject(NSObject nsObj)
    {
        this.nsObj = nsObj;
    }
    
    /**
     * Fetches the details at most once while nsObj stays set; the instance attribute accessors
     * call this before touching nsObj.
     */
    protected void verifyNSObject() throws SPIException
    {
        if (this.nsObj == null)
        {
            synchronized(namespace)
            {
                this.nsObj = ((AdminNamespace) namespace).getDetails(this.oe);
            }
        }
    }
    
    public ObjectEntry getObjectEntry()
    {
        return oe;
    }
    
    public String getTreeName()
    {
        return this.treeName;
    }

    /**
     * Unrooted name, read under the namespace lock; getFDN instead returns the entry's full name
     * without the namespace.
     */
    public String getDN()
    {
        String dn = null;
        synchronized(namespace)
        {
            dn = namespace.getUnrootedName(this.oe);
        }
        return dn;
    }

    public String getFDN()
    {
        return this.oe.getFullName();
    }

    /**
     * Returns the string form of the first HexValue component of "GUID", or null when the
     * attribute is absent or has no such value.
     */
    public String getGUID() throws SPIException, NamespaceException
    {
        verifyNSObject();
        String guid = null;

        ObjectAttribute guidAttr = this.nsObj.getAttribute("GUID");

        if (guidAttr != null)
        {
            Enumeration valuesEnum = guidAttr.getValueComponents();

            while (valuesEnum.hasMoreElements())
            {
                Object obj = valuesEnum.nextElement();
                if (obj instanceof HexValue)
                {
                    HexValue guidValue = (HexValue) obj;
                    guid = guidValue.toString();
                    break;
                }
            }
        }

        return guid;
    }

    /**
     * Only the first "Description" string is returned; null when the attribute is absent.
     */
    public String getDescription() throws SPIException, NamespaceException
    {
        verifyNSObject();
        String desc = null;

        String[] desStrs = NSModel.getStrings(this.oe, this.nsObj, "Description");

        if (desStrs != null)
        {
            desc = desStrs[0];
        }

        return desc;
    }

    public void setDescription(String description) throws NamespaceException, SPIException, SnapinVetoException,
            ComponentCreationException
    
    {
        verifyNSObject();

        // Null and an empty string are handled alike, both passing null to NSModel.setStrings.
        if( description != null && description.length() != 0)
        {
            NSModel.setStrings(this.oe, this.nsObj, "Description", new String[]{description});
        }
        else
        {
            NSModel.setStrings(this.oe, this.nsObj, "Description", null );
        }
    }

    /**
     * Returns {own revision, policy revision}: the first is the first "Revision" value or -1 when
     * there is none. The second stays -1 unless this is a TEDHostNode, effective is true and
     * getPolicy returns a policy.
     */
    public int[] getRevision(boolean effective) throws SPIException
    {
        verifyNSObject();
        int revision = -1;
        int policyRev = -1;

        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "Revision"); // Not Synchronized.
        LongValue rev = null;

        if (componentsEnum != null && componentsEnum.hasMoreElements())
        {
            rev = (LongValue) componentsEnum.nextElement();
            revision = (int) rev.getValue();
        }
  
        if (this instanceof TEDHostNode && effective)
        {
            TEDObject pol = ((TEDHostNode) this).getPolicy();

            if (pol != null)
            {
                int[] revs = pol.getRevision(false);

                // A policy without a revision is reported as 0, so -1 means no policy and 0 means
                // a policy lacking a revision.
                if (revs[0] == -1)
                    revs[0] = 0;

                policyRev = revs[0];
            }
        }

        return new int[] { revision, policyRev};
    }

    /**
     * Gives the same pair as the instance method, but reads "Revision" through NSModel with the
     * entry alone, without calling verifyNSObject on tedObj.
     */
    public static int[] getRevision(TEDObject tedObj, boolean effective) throws SPIException
    {
        int revision = -1;
        int policyRev = -1;
        LongValue rev = null;


        // A null NSObject is passed in place of tedObj's details; the policy half still uses the
        // policy's instance method.
        Enumeration componentsEnum = NSModel.getAttribute(tedObj.getObjectEntry(), null, "Revision"); // Not Synchronized.

        if (componentsEnum != null && componentsEnum.hasMoreElements())
        {
            rev = (LongValue) componentsEnum.nextElement();
            revision = (int) rev.getValue();
        }

        if (tedObj instanceof TEDHostNode && effective)
        {
            TEDObject pol = ((TEDHostNode) tedObj).getPolicy();

            if (pol != null)
            {
                int[] revs = pol.getRevision(false);

                if (revs[0] == -1)
                    revs[0] = 0;

                policyRev = revs[0];
            }
        }

        return new int[] { revision, policyRev};
    }
    
    /**
     * Writes nsObj and then each queued NSObject inside one block on the namespace lock, printing
     * a line for each queued one.
     */
    public void update() throws SPIException, SnapinVetoException
    {
        synchronized(namespace)
        {
            ((AdminNamespace) namespace).update(this.nsObj);
        
            Enumeration enumer = syncTable.elements();
        
            while (enumer.hasMoreElements())
            {
                NSObject syncObj = (NSObject)enumer.nextElement();
                System.out.println("\n---- Writing to NDS backlinks for: " + syncObj.getObjectEntry().getFullName());
                ((AdminNamespace) namespace).update(syncObj);
            }   
        }
        // Cleared only after every write returns, so an exception leaves the queued objects for
        // the next call.
        syncTable.clear();
    }
    
   
    
}
