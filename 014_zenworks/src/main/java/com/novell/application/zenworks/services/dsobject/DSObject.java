package com.novell.application.zenworks.services.dsobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSResultModifier;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicyPackage;
import com.novell.application.zenworks.services.dsobject.policies.NDSSearchPolicy;
import com.novell.application.zenworks.services.dsobject.policies.PolicyList;
import com.novell.application.zenworks.services.dsobject.ted.DSDistributor;
import com.novell.application.zenworks.services.dsobject.ted.DSSubscriber;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This is a convenient wrapper class for Directory Services objects. It
 * provides convenience methods to provide access to basic directory information
 * without having to deal with NSObjects, ObjectEntries, and namespaces.
 */

public class DSObject
{
    /**
     * Attribute holding path-style e-mail targets, read by getEmailTargets.
     */
    public final static String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";

    /**
     * Attribute holding plain e-mail address strings, read by getEmailTargets.
     */
    public final static String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

    // ** the admn object entry
    protected ObjectEntry m_objectEntry = null;

    // ** the NSObject, initially null
    protected NSObject m_nsObject = null;

    // ** the cached class name of this object
    protected String m_className = null;

    // ** the namespace where this DSObject exists
    protected AdminNamespace m_ns = null;

    /**
     * Flag that is set if this DSObject does not actually exist in the directory. It is false
     * if the DSObject is created using an existing ObjectEntry.
     */
    protected boolean m_bIsNewObject = false;

    protected DSObject()
    {
        // ** nothing
    }

    // //////////////////////////////////////////////////////////
    // Constructors
    // //////////////////////////////////////////////////////////

    /**
     * Create an DSObject given an ObjectEntry already retrieved from the NDS
     * tree. It is assumed that this object entry has been read.
     */
    public DSObject(ObjectEntry oe_)
    {
        m_ns = (AdminNamespace) oe_.getNamespace();
        m_objectEntry = oe_;
    }

    /**
     * Create an DSObject for an object that exists in the tree.
     *
     * @param pObjectEntry The ObjectEntry providing context information.
     * @param sDN The distinguished name of the object.
     */
    public DSObject(ObjectEntry pObjectEntry, String sDN) throws SPIException
    {
        m_ns = (AdminNamespace) pObjectEntry.getNamespace();
        m_objectEntry = m_ns.getObjectEntry(pObjectEntry, sDN);
    }

    /**
     * Base class constructor used internally by various derived class
     * constructors. If the object already exists in the tree, then a handle to
     * that object is retrieved. If the object does not exist then a handle to a
     * new object is returned. This new object will not exist in the directory
     * until it is saved.
     *
     * @param pObjectEntry The ObjectEntry providing context information (current tree, etc).
     * @param sDN The distinguished name of the new object.
     * @param sClass The name of the class that this object is derived from.
     */
    public DSObject(ObjectEntry pObjectEntry, String sDN, String sClass) throws SPIException
    {
        try
        {
            m_ns = (AdminNamespace) pObjectEntry.getNamespace();
            if (m_ns.doesExist(pObjectEntry, sDN))
            {
                // ** the object already exists in the tree
                m_objectEntry = m_ns.getObjectEntry(pObjectEntry, sDN);
            }
            else
            {
                // ** a new object - not yet in the tree
                m_objectEntry = m_ns.createObjectEntry(pObjectEntry, sDN, sClass);
                // Marks the entry as not yet stored. addAttributes then creates it in the
                // directory, and update() does nothing until that happens.
                m_bIsNewObject = true;
            }
        }
        catch (NamespaceException ne_)
        {
            // The failure is only printed and the constructor returns normally. m_objectEntry then
            // stays null, and later calls that use it will fail.
            System.out.println("DSObject creation failed.");
        }
    }

    /**
     * Base class constructor used internally by various derived class
     * constructors. The passed attributes are used to create the object,
     * which is created in the NDS tree immediately.
     *
     * @param pObjectEntry The ObjectEntry providing context information (current tree, etc).
     * @param sDN The distinguished name of the new object.
     * @param sClass The name of the class that this object is derived from.
     * @param vAttributes The vector of attributes required on creation of this object.
     */
    public DSObject(ObjectEntry pObjectEntry, String sDN, String sClass, Vector vAttributes) throws NamespaceException,
            SnapinVetoException, SPIException, ComponentCreationException
    {

        // This may bind to an object that already exists. The attribute vector is still used to
        // build and create a new NSObject for the entry.
        this(pObjectEntry, sDN, sClass);

        Vector vec = new Vector(vAttributes.size());
        DSObjectAttribute dsoa = null;
        ObjectAttribute oat = null;

        for (Enumeration e = vAttributes.elements(); e.hasMoreElements();)
        {
            dsoa = (DSObjectAttribute) e.nextElement();
            oat = dsoa.getNewObjectAttribute(null);
            vec.addElement(oat);
        }
        m_nsObject = m_ns.createNSObject(m_objectEntry, vec, 0);
        m_ns.create(m_nsObject);
        // Cleared after the create call so that later addAttributes calls replace attributes
        // instead of creating the object again.
        m_bIsNewObject = false;
    }

    /**
     * Placeholder factory for a new DSObject; always returns null.
     */
    public static DSObject create(String sObjectClass)
    {
        return null;
    }

    // //////////////////////////////////////////////////////////
    // get methods
    // //////////////////////////////////////////////////////////

    /**
     * Sets the password on this object.
     */
    public void setPassword(String sPassword) throws SPIException
    {
        // ** setPassword expects a clear text password which is encrypted
        // ** by the NDS library prior to being sent over the wire
        ((AuthenticationNamespace) m_ns).setPassword(m_objectEntry, sPassword);
    }

    /**
     * Get the details for this object. If the NSObject is null then the details
     * are read first.
     */
    public NSObject getDetails()
    {
        initDetails();
        return m_nsObject;
    }

    /**
     * This will get the details associated with the NSObject. If this
     * NSObject is null then the values are read.
     */
    protected void initDetails()
    {
        try
        {
            // Read errors are swallowed, so m_nsObject can still be null afterwards. Callers must
            // allow for that or accept the exception that follows.
            if (m_nsObject == null) m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
        }
        catch (SPIException se)
        {
        }
        catch (SnapinException e)
        {
        }
    }

    /**
     * Method to determine if the class which contains this DSObject instance
     * uses the passed attribute
     *
     * @param sAttribute the attribute to check for
     *
     * @return True if this attribute is used by the object class
     */
    public boolean isClassUsingAttribute(String sAttribute)
    {
        try
        {
            if (m_nsObject == null) m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
        }
        catch (SPIException se)
        {
        }
        catch (SnapinException e)
        {
        }

        ClassDefinition[] aClassDefinitions = null;
        if (m_nsObject != null)
        {
            // The first class definition is the one getClassName caches. This loop stores it on
            // its first pass, before any early return.
            aClassDefinitions = m_nsObject.getClassDefinitions();
            for (int i = 0; i < aClassDefinitions.length; i++)
            {
                // Cache the first class name
                if (m_className == null) m_className = aClassDefinitions[i].getName();
                if (aClassDefinitions[i].isClassUsingAttribute(sAttribute)) return true;
            }
        }

        return false;
    }

    /**
     * Method to determine if this component is inherited from the class named
     * sInheritedClass
     */
    public boolean isInheritedFrom(String sInheritedClass)
    {
        try
        {
            if (m_nsObject == null) m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
        }
        catch (SPIException se)
        {
        }
        catch (SnapinException e)
        {
        }

        ClassDefinition[] aClassDefinitions = null;
        if (m_nsObject != null)
        {
            aClassDefinitions = m_nsObject.getClassDefinitions();
            for (int i = 0; i < aClassDefinitions.length; i++)
            {
                if (sInheritedClass.equalsIgnoreCase(aClassDefinitions[i].getName()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method to determine the super classes for this component. The vector
     * returned consists of the class names for each class definition of the
     * object - inheritance hierarchy.
     */
    public Vector getSuperClasses()
    {
        try
        {
            if (m_nsObject == null) m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
        }
        catch (SPIException se)
        {
        }
        catch (SnapinException e)
        {
        }

        // Stays empty when the details cannot be read.
        Vector vSuper = new Vector();

        ClassDefinition[] aClassDefinitions = null;
        if (m_nsObject != null)
        {
            aClassDefinitions = m_nsObject.getClassDefinitions();
            for (int i = 0; i < aClassDefinitions.length; i++)
            {
                vSuper.addElement(aClassDefinitions[i].getName());
            }
        }

        return vSuper;
    }

    /**
     * Get the class name associated with this ds object.
     */
    public String getClassName()
    {
        if (m_className == null)
        {

            try
            {
                if (m_nsObject == null) m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
            }
            catch (SPIException se)
            {
            }
            catch (SnapinException e)
            {
            }

            ClassDefinition[] aClassDefinitions = null;
            if (m_nsObject != null)
            {
                aClassDefinitions = m_nsObject.getClassDefinitions();
                if (aClassDefinitions.length > 0) m_className = aClassDefinitions[0].getName();
            }
        }
        return m_className;
    }

    /**
     * Get the name of this object (relative, unrooted distinguished name).
     */
    public String getDN()
    {
        // Requires an NDS namespace. Any other namespace gives a ClassCastException.
        NDSNamespace ns = (NDSNamespace) m_ns;
        return ns.getUnrootedName(m_objectEntry);
    }

    /**
     * Method to return this ObjectEntry
     */
    public ObjectEntry getObjectEntry()
    {
        return m_objectEntry;
    }

    /**
     * Method to get the root object of the NDS tree that this object belongs
     * to.
     */
    public DSObject getRoot()
    {
        return new DSObject(m_objectEntry.getRoot());
    }

    /**
     * Return the DSObject which represents the partition root which contains
     * this object.
     */
    public DSObject getPartitionRoot()
    {
        try
        {
            ObjectEntry partRoot = NamespaceUtils.getPartitionRoot(m_objectEntry);
            if (partRoot != null) return new DSObject(partRoot);
        }
        catch (SPIException se)
        {
        }
        catch (SnapinException e)
        {
        }
        // fall back to the tree root
        return getRoot();
    }

    /**
     * Get the root object entry for the tree that this object exists in.
     */
    public ObjectEntry getTreeOE()
    {
        return m_objectEntry.getRoot();
    }

    /**
     * Return the name of the tree that this object exists in.
     */
    public String getTreeName()
    {
        String sTn = m_objectEntry.getRoot().getName();
        if (sTn.startsWith(".")) sTn = sTn.substring(1, sTn.length() - 1);
        return sTn;
    }

    /**
     * Return true if this is the root of the tree.
     */
    public boolean isRoot()
    {
        // Only the tree root has no parent entry.
        return (m_objectEntry.getParent() == null);
    }

    /**
     * Get the parent object of this DSObject.
     */
    public DSObject getParent()
    {
        try
        {
            ObjectEntry oeParent = NamespaceUtils.getParentObjectEntry(m_objectEntry);
            // Null means either no parent or a failed lookup. Callers cannot tell the two apart.
            if (oeParent == null) return null;
            return new DSObject(oeParent);
        }
        catch (SPIException se)
        {
            return null;
        }
    }

    /**
     * Get the immediate children of this object.
     *
     * @return a vector of DSObject's that are children of this object.
     */
    public Vector getChildren(String[] asAttrs_)
    {
        Vector vChildren = new Vector();

        try
        {
            NDSResultModifier rm = NamespaceUtils.getModifier(asAttrs_);
            ObjectEntryEnumeration oee = NamespaceUtils.getChildren(m_objectEntry, rm);
            ObjectEntry oe = null;
            NDSNamespace ns = (NDSNamespace) m_objectEntry.getNamespace();
            if (oee != null)
            {
                while (oee.hasMoreElements())
                {
                    oe = oee.next();
                    vChildren.addElement(new DSObject(oe));
                }
                // The enumeration is released only after it has been drained. On an SPIException
                // the vector keeps whatever children were added before the failure.
                ns.freeObjectEntryEnumeration(oee);
            }
        }
        catch (SPIException se)
        {
            // error getting children
        }
        return vChildren;
    }

    /**
     * Get the immediate children of this object that have the given attribute
     * set.
     *
     * @return a vector of DSObject's that are children of this object and that
     *         have the passed attribute set.
     */
    public Vector getChildrenWithAttribute(String sAttrToFind_)
    {
        Vector vChildren = new Vector();
        try
        {
            NDSResultModifier rm = NamespaceUtils.getModifier(sAttrToFind_);
            ObjectEntryEnumeration oee = NamespaceUtils.getChildren(m_objectEntry, rm);
            ObjectEntry oe = null;

            NDSNamespace ns = (NDSNamespace) m_objectEntry.getNamespace();
            if (oee != null)
            {
                while (oee.hasMoreElements())
                {
                    oe = oee.next();
                    vChildren.addElement(new DSObject(oe));
                }
                // Same rules as getChildren: partial results on error, and the enumeration is
                // released after draining.
                if (ns != null) ns.freeObjectEntryEnumeration(oee);
            }
        }
        catch (SPIException se_)
        {
            // error getting children
        }
        return vChildren;
    }

    /**
     * Return true if this object is a container object (can have children).
     */
    public boolean isContainer()
    {
        return m_objectEntry.getObjectType().isContainer();
    }

    /**
     * Get a DSObject indicated by a Distinguished Name (DN) attribute.
     *
     * @param sAttr_ The name of the attribute.
     * @return A handle to the DSObject to which the DN is referring.
     */
    public DSObject getDNAttribute(String sAttr_) throws SPIException
    {
        initDetails();
        // An unreadable object gives null, as a missing attribute does.
        if (m_nsObject == null) return null;
        ObjectAttribute oa = m_nsObject.getAttribute(sAttr_);
        if (oa != null)
        {
            Enumeration vc = oa.getValueComponents();
            if (vc != null)
            {
                String sDN = null;
                ValueComponent value = null;
                // Only the first value of a multi-valued DN attribute is used.
                if (vc.hasMoreElements()) value = (ValueComponent) vc.nextElement();
                if (value != null)
                {
                    sDN = value.toString();
                    // The DN is looked up from the tree root rather than from this object's
                    // context.
                    return new DSObject(m_objectEntry.getRoot(), sDN);
                }
            }
        }
        return null;
    }

    /**
     * Get specified attribute as an integer.
     */
    public int getIntegerAttribute(String sAttr_) throws UndefinedValueException
    {
        try
        {
            return NamespaceUtils.getIntegerValue(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and throw exception
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and throw exception
        }
        // Every lookup failure ends here. Use the overload with a default value to avoid the
        // exception.
        throw new UndefinedValueException();
    }

    /**
     * Get specified attribute as an integer.
     */
    public int getIntegerAttribute(String sAttr_, int nDefault_)
    {
        try
        {
            return NamespaceUtils.getIntegerValueWithDefault(m_objectEntry, sAttr_, nDefault_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return the default
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return the default
        }
        return nDefault_;
    }

    /**
     * Get specified attribute as an array of bytes.
     */
    public byte[] getByteArrayAttribute(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getByteArrayValue(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new byte[0];
    }

    /**
     * Get specified attribute as an array of bytes.
     */
    public byte[] getByteArrayStreamAttribute(String sAttr_)
    {
        InputStream pis = getStreamAttribute(sAttr_);

        byte[] abyte = null;
        try
        {
            if (pis != null)
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                abyte = new byte[4096];
                int n;
                while ((n = pis.read(abyte)) != -1) out.write(abyte, 0, n);
                return out.toByteArray();
            }
        }
        catch (IOException e)
        {
        }
        finally
        {
            if (pis != null)
            {
                try
                {
                    pis.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        // An empty array, never null, is returned when the stream is missing or cannot be read.
        return new byte[0];
    }

    /**
     * Get specified attribute as an input stream.
     */
    public InputStream getStreamAttribute(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getInputStream(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return null
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return null
        }
        catch (IOException ioe_)
        {
            // ** ignore error and return null
        }
        return null;
    }

    /**
     * Get specified attribute as an array of input stream.
     */
    public InputStream[] getStreamAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getInputStreams(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty stream array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty stream array
        }
        catch (IOException ioe_)
        {
            // ** ignore error and return empty stream array
        }
        return new InputStream[0];
    }

    /**
     * Get specified attribute as a boolean.
     */
    public boolean getBooleanAttribute(String sAttr_) throws UndefinedValueException
    {
        try
        {
            return NamespaceUtils.getBooleanValue(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and throw exception
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and throw exception
        }
        throw new UndefinedValueException();
    }

    /**
     * Get specified attribute as a boolean.
     */
    public boolean getBooleanAttribute(String sAttr_, boolean bDefault_)
    {
        try
        {
            return NamespaceUtils.getBooleanValueWithDefault(m_objectEntry, sAttr_, bDefault_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return the default
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return the default
        }
        return bDefault_;
    }

    /**
     * Get specified attribute as a string.
     */
    public String getStringAttribute(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getStringValue(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return null
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return null
        }
        return null;
    }

    /**
     * Get specified attribute as a string array.
     */
    public String[] getStringAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getStringValues(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new String[0];
    }

    /**
     * Get specified attribute as a string array.
     */
    public String[] getEmailAddressAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getEmailAddressValues(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return null
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return null
        }
        // Unlike getStringAttributes, failure gives null here, so callers must check for it.
        return null;
    }

    /**
     * Get a vector of email target entries associated with this object. If one
     * of this object is a an email group then the returned vector will have a
     * single element that says it is a group, but does not provide the entries
     * of the group.
     */
    public Vector getEmailTargets()
    {
        Vector v = new Vector(10);

        String sTN = m_objectEntry.getRoot().getName();
        PathFacade[] apf = getPathAttributes(A_ZEN_EMAIL_TARGET);
        for (int i = 0; i < apf.length; i++)
        {
            try
            {
                // A path target that cannot be resolved is dropped without notice. The remaining
                // targets are still returned.
                v.addElement(new EmailTargetEntry(m_objectEntry.getRoot(), sTN, apf[i].getVolume(), apf[i].getPath()));
            }
            catch (SPIException se_)
            {
                ;
            }
            catch (NamespaceException ne_)
            {
                ;
            }
        }

        // Plain address strings follow the path targets, so path entries always come first in the
        // vector.
        String attr = A_ZEN_EMAIL_ADDRESS;
        String[] emailAddr = getStringAttributes(attr);
        for (int i = 0; i < emailAddr.length; i++)
        {
            v.addElement(new EmailTargetEntry(emailAddr[i]));
        }

        return v;
    }

    /**
     * Resolves the targets from getEmailTargets into plain address strings. Groups are expanded in
     * a first pass so that their members are resolved in the second pass. Groups are expanded one
     * level only. Duplicates are kept.
     */
    public Vector getResolvedEmailTargets()
    {
        Vector vInitial = getEmailTargets();
        Vector v2 = new Vector(vInitial.size());
        Enumeration e = vInitial.elements();
        EmailTargetEntry etle = null;
        String[] as = null;
        while (e.hasMoreElements())
        {
            etle = (EmailTargetEntry) e.nextElement();
            // type 4: a group, expanded into one entry per member
            if (etle.getType() == 4)
            {
                as = etle.getStringAttributes("Member");
                if (as != null)
                {
                    for (int i = 0; i < as.length; i++)
                    {
                        try
                        {
                            // Each member becomes its own entry that reuses the group's tree name
                            // and attribute name. A member whose entry cannot be built is skipped.
                            v2.addElement(new EmailTargetEntry(m_objectEntry.getRoot(), etle.getTreeName(), as[i], etle.getAttrName()));
                        }
                        catch (SPIException se_)
                        {
                            ;
                        }
                        catch (NamespaceException ne_)
                        {
                            ;
                        }
                    }
                }
            }
            else
                v2.addElement(etle);
        }

        // go through once more and resolve each entry into address strings
        Vector v3 = new Vector(v2.size());
        // After expansion only types 1, 2 and 3 produce addresses. An entry of any other type,
        // including a group met as a member, is dropped. Null values are skipped for type 3 but
        // added as they are for type 2.
        e = v2.elements();
        while (e.hasMoreElements())
        {
            etle = (EmailTargetEntry) e.nextElement();
            if (etle.getType() == 2)
            {
                as = etle.getStringAttributes(etle.getAttrName());
                if (as != null)
                {
                    for (int i = 0; i < as.length; i++)
                        v3.addElement(as[i]);
                }
            }
            else if (etle.getType() == 3)
            {
                as = etle.getEmailAddressAttributes(etle.getAttrName());
                if (as != null)
                {
                    for (int i = 0; i < as.length; i++)
                    {
                        if (as[i] != null) v3.addElement(as[i]);
                    }
                }
            }
            else if (etle.getType() == 1)
            {
                v3.addElement(etle.getAddress());
            }
        }

        return v3;
    }

    /**
     * Get specified attribute as a net address. A net address contains a type
     * and an address.
     */
    public NetAddressFacade[] getNetAddressAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getNetAddressValues(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new NetAddressFacade[0];
    }

    /**
     * Get specified attribute as a string array of URLs.
     */
    public String[] getURLAddressStrings(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getURLAddressStrings(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new String[0];
    }

    /**
     * Get specified attribute as a string array of IP addresses.
     */
    public String[] getIPAddressStrings(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getIPAddressStrings(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new String[0];
    }

    /**
     * Get specified attribute as a string array. A net address contains both a
     * type and an address.
     */
    public String[] getNetAddressStrings(String sAttr_)
    {
        // ** get the net address values
        NetAddressFacade[] aNetAddr = getNetAddressAttributes(sAttr_);

        // ** declare a vector and populate it with address values
        Vector vStringAddresses = new Vector();
        for (int i = 0; i < aNetAddr.length; i++)
        {
            vStringAddresses.addElement(aNetAddr[i].getAddressString());
        }

        // ** convert the addresses vector to a string array
        String[] asStringAddresses = new String[vStringAddresses.size()];
        for (int i = 0; i < vStringAddresses.size(); i++)
        {
            asStringAddresses[i] = (String) vStringAddresses.elementAt(i);
        }

        // ** return the string array of new addresses
        return asStringAddresses;
    }

    /**
     * Get specified attribute as a path. A path contains a volume object, and a
     * DS object attribute to the actual file.
     */
    public PathFacade[] getPathAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getPathValues(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new PathFacade[0];
    }

    /**
     * Get specified attribute as a typed name. A typed name contains the
     * fully-qualified DN to an object and a class name.
     */
    public TypedNameFacade[] getTypedNameAttributes(String sAttr_)
    {
        try
        {
            return NamespaceUtils.getTypedNameValues(m_objectEntry, sAttr_);
        }
        catch (SPIException se_)
        {
            // ** ignore error and return empty array
        }
        catch (NamespaceException ne_)
        {
            // ** ignore error and return empty array
        }
        return new TypedNameFacade[0];
    }

    /**
     * Get the search policy for this DS object.
     */
    public NDSSearchPolicy getSearchPolicy()
    {
        boolean bFound = false;

        NDSSearchPolicy searchPolicy = null;
        Vector vSearchPolicy;

        // Work way up tree until we find a search policy entry
        DSObject curObj = getParent();
        // The search starts at the parent, not at this object. The nearest ancestor with a child
        // carrying zendmSearchPolicy wins, and only the first such child is used.
        while (curObj != null)
        {
            // Look for the zendmSearchPolicy attribute off each parent
            vSearchPolicy = curObj.getChildrenWithAttribute("zendmSearchPolicy");

            int size = vSearchPolicy.size();
            if (size > 0)
            {
                DSObject doSP = (DSObject) vSearchPolicy.firstElement();
                searchPolicy = new NDSSearchPolicy(doSP.getObjectEntry());
                if (searchPolicy != null) return searchPolicy;
            }
            // Get the parent of this object to try and find the search
            // policy on it
            curObj = curObj.getParent();
        }

        // Use the default search policy
        searchPolicy = new NDSSearchPolicy();
        if (searchPolicy != null) return searchPolicy;

        // This should never happen
        return null;
    }

    /**
     * Method to get (read from tree) all policies associated with this
     * DSObject. This method honors an associated search policy object if it
     * exists.
     *
     * @return PolicyList containing all policies found
     */
    public PolicyList getPolicies(long lPolicyClassId, long lPlatforms, String sSchedulerPolicy, boolean bReturnMultipleActions)
    {
        // The search policy is looked up again on every call, which walks the tree. Use the
        // five-argument form to reuse one.
        return getPolicies(lPolicyClassId, lPlatforms, sSchedulerPolicy, bReturnMultipleActions, getSearchPolicy());
    }
    public PolicyList getPolicies(long lPolicyClassId, long lPlatforms, String sSchedulerPolicy, boolean bReturnMultipleActions, NDSSearchPolicy searchPolicy)
    {
        PolicyList vPolicies = new PolicyList();

        if (searchPolicy != null)
        {
            // Must walk the tree to find the object
            String sSearchOrder = searchPolicy.getSearchOrder();
            int nOrderLen = sSearchOrder.length();
            // Search orders longer than three characters are cut to three here, so any extra
            // characters never take effect.
            if (nOrderLen > 3) nOrderLen = 3;
            char cPos;
            // Only the first three characters of the search order are read, and each one names a
            // source: '0' this object's own policies, '1' its groups' policies, '2' its
            // containers' policies. Any other character is skipped and a repeated character runs
            // that source again. For example, "201" collects container policies first, then the
            // object's, then its groups'.
            for (int i = 0; i < nOrderLen; i++)
            {
                cPos = sSearchOrder.charAt(i);
                switch (cPos)
                {
                case '0':
                    // A container has no own or group policies to collect, so it only ever takes
                    // part through '2'.
                    if (!isContainer()) addObjectPolicies(vPolicies, lPolicyClassId, lPlatforms, sSchedulerPolicy, bReturnMultipleActions);
                    break;
                case '1':
                    if (!isContainer()) addGroupPolicies(vPolicies, lPolicyClassId, lPlatforms, sSchedulerPolicy, bReturnMultipleActions);
                    break;
                case '2':
                    addContainerPolicies(vPolicies, searchPolicy.getSearchType(), searchPolicy.getSearchDN(), searchPolicy.getSearchLevel(), lPolicyClassId, lPlatforms, sSchedulerPolicy,
                            bReturnMultipleActions);
                    break;
                }
            }
        }

        return vPolicies;
    }

    /**
     * Get from this object any policy packages. Walk the package to find any
     * policies of interest.
     */
    protected void addObjectPolicies(PolicyList vPolicies, long lPolicyClassId, long lPlatforms, String sSchedulerPolicy, boolean bReturnMultipleActions)
    {
        PathFacade[] apfPolicies = null;

        try
        {
            apfPolicies = getPathAttributes("zenpolPolicy");

            if (apfPolicies != null)
            {
                NDSPolicyPackage pol = null;
                for (int i = 0; i < apfPolicies.length; i++)
                {
                    // Get the policies and iterate through them looking for
                    // ones of the right type.
                    pol = new NDSPolicyPackage(m_objectEntry.getRoot(), apfPolicies[i].getVolume(), apfPolicies[i].getPath(), apfPolicies[i].getType());
                    // A package is only searched when its class uses the given scheduler policy
                    // attribute.
                    if (pol.isClassUsingAttribute(sSchedulerPolicy))
                    {
                        PolicyList vPols = pol.getPolicies(bReturnMultipleActions, lPolicyClassId, lPlatforms);
                        NDSPolicy nextPolicy;
                        for (Enumeration ePolicy = vPols.elements(); ePolicy.hasMoreElements();)
                        {
                            nextPolicy = (NDSPolicy) ePolicy.nextElement();
                            if (!nextPolicy.shouldAdd(vPols, false)) vPolicies.addElement(nextPolicy);
                        }
                    }
                }
            }
        }
        catch (SPIException se)
        {
            // An error is logged, and policies already added to vPolicies stay there.
            Console.ConsoleOutput(se.getMessage());
        }
    }

    /**
     * Get from groups that this object is a member of any policies.
     */
    private void addGroupPolicies(PolicyList vPolicies, long lPolicyClassId, long lPlatforms, String sSchedulerPolicy, boolean bReturnMultipleActions)
    {
        String[] asGroups = getStringAttributes("Group Membership");
        ObjectEntry treeRoot = m_objectEntry.getRoot();
        for (int i = 0; i < asGroups.length; i++)
        {
            // Look for policies above group. The policy will only be
            // returned if it of the right class.
            try
            {
                // Group DNs are resolved from the tree root. Only policies linked directly on the
                // group are collected, not those of its containers. A group that cannot be read is
                // skipped.
                DSObject grpObj = new DSObject(treeRoot, asGroups[i]);
                grpObj.addObjectPolicies(vPolicies, lPolicyClassId, lPlatforms, sSchedulerPolicy, bReturnMultipleActions);
            }
            catch (SPIException se)
            {
            }
        }
    }

    /**
     * Get from containers that this object is a member of any policies. This
     * method uses the search policy for details regarding searching for
     * containers.
     */
    private void addContainerPolicies(PolicyList vPolicies, int nSearchType, String sSearchDN, int nSearchLevel, long lPolicyClassId, long lPlatforms, String sSchedulerPolicy,
            boolean bReturnMultipleActions)
    {

        // Start off depends on type, and search is relative only to containers so if we are an object
        // use the parent as the start point
        DSObject curObj = this;
        // A leaf object is replaced by its parent so that the level count and the walk below both
        // start from a container.
        if (!isContainer()) curObj = getParent();

        // Determine last container
        DSObject lastObj = null;

        int nContainerLevelUse = 0;
        if (nSearchType == 3)
        {
            // The && binds tighter than ||. An empty search DN therefore always falls back to the
            // tree root. A non-empty one falls back only when it is not a substring of the current
            // container's DN and is not "[Root]".
            if (sSearchDN.length() == 0 || curObj.getDN().indexOf(sSearchDN) == -1 && !sSearchDN.equalsIgnoreCase("[Root]"))
            {
                // The stored SearchDN is not in the right line of the tree - fall back
                // to searching up to the tree root.
                nSearchType = 0;
                nSearchLevel = 0;
            }
        }

        try
        {
            // The search type selects the last container the walk may reach. 1 is the starting
            // container, 2 its partition root, 3 the stored search DN, and anything else the tree
            // root.
            switch (nSearchType)
            {
            case 1:
                // Actual container used always
                lastObj = curObj;
                break;
            case 2:
                // Use the Root of directory partition
                lastObj = curObj.getPartitionRoot();
                break;
            case 3:
                // Use the specified container - setup in tree
                // there is no check for a container class here
                lastObj = new DSObject(m_objectEntry.getRoot(), sSearchDN);
                break;
            default:
                // Use the Root of whole tree
                lastObj = curObj.getRoot();
                break;
            }
        }
        catch (Exception e)
        {
            // Any failure while choosing the last container, such as an unreadable search DN,
            // falls back to the tree root.
            lastObj = curObj.getRoot();
        }

        // Now find the level of the defined last container
        int nLevels = levelDifference(lastObj, curObj);

        // Now iterate up the tree until reached our last container or at our root (Hit bottom)
        for (int i = 0; (i <= nSearchLevel + nLevels) && !curObj.isRoot(); i++, curObj = curObj.getParent())
        {
            // This body runs for at most nSearchLevel + nLevels + 1 containers, starting at curObj
            // and walking up. The tree root itself is never visited because the walk stops once
            // curObj.isRoot(). With lastObj two levels above and nSearchLevel 0, it runs three
            // times: curObj, its parent and lastObj. When levelDifference returns -1 and
            // nSearchLevel is 0, the bound is -1 and no container is visited.
            curObj.addObjectPolicies(vPolicies, lPolicyClassId, lPlatforms, sSchedulerPolicy, bReturnMultipleActions);
        }
    }

    // Method to return integer difference in tree levels between a
    // container DN and an object DN below it, or -1 if the object is not
    // below it. If 5, then the object is 5 container levels below.
    // Ex: [Root] = 0, O=Accounting = 1
    private static int levelDifference(String sRootDN, String sCompareDN)
    {

        // Check to see if end of the DN really ends in the passed in search DN
        if (!sRootDN.equalsIgnoreCase("[Root]") && !sCompareDN.endsWith(sRootDN))
        {
            // The suffix test is case-sensitive, while the loop below compares ignoring case.
            // "[Root]" as the upper DN skips this test and matches every DN.
            return -1;
        }

        // Loop up the container DN until we hit the root of the tree on the end of the search DN
        int nRet = 0;
        // Counts one level per getParentDN step. It stops when the walk reaches the upper DN, or
        // "[Root]" when the upper DN is not on the chain.
        for (String strDN = new String(sCompareDN); !sRootDN.equalsIgnoreCase(strDN) && !strDN.equalsIgnoreCase("[Root]"); strDN = NamespaceUtils.getParentDN(strDN))
        {
            nRet++;
        }

        return nRet;
    }

    private static int levelDifference(DSObject doRoot, DSObject dsChild)
    {
        return levelDifference(doRoot.getDN(), dsChild.getDN());
    }

    /**
     * Create the required attributes on this DSObject from the info on this
     * trustee.
     */
    public void addTrustee(ObjectACLValue oaclEntry) throws SPIException
    {
        DSObjectAttribute[] adoaAttributes = new DSObjectAttribute[1];
        adoaAttributes[0] = new DSObjectAttribute(m_objectEntry, "ACL", 6, oaclEntry);
        adoaAttributes[0].setAddValue(true);
        try
        {
            // The update flag is true, so on an existing object the ACL is written at once.
            // Failures are printed rather than rethrown, and only SPIException reaches the caller.
            addAttributes(adoaAttributes, true);
        }
        catch (NamespaceException ne)
        {
            System.out.println("Exception thrown trying to add trustee " + oaclEntry.getSubjectName() + " to " + getDN());
            System.out.println(ne.getMessage());
            ne.printStackTrace();
        }
        catch (SnapinVetoException sve)
        {
            System.out.println("Exception thrown trying to add trustee " + oaclEntry.getSubjectName() + " to " + getDN());
            System.out.println(sve.getMessage());
            sve.printStackTrace();
        }
        catch (ComponentCreationException cce)
        {
            System.out.println("Exception thrown trying to add trustee " + oaclEntry.getSubjectName() + " to " + getDN());
            System.out.println(cce.getMessage());
            cce.printStackTrace();
        }
    }

    /**
     * Update the attributes for the Directory Services object this DSObject is
     * for. If this is a new object, it is created in the directory with the
     * passed attributes. Otherwise the NSObject is read if needed, and each
     * passed optional attribute replaces the existing one.
     *
     * @param adsoAttributes DSObjectAttribute array that contains all of the
     *            attributes to be added.
     * @param bUpdate A boolean flag that indicates whether or not we shoud call
     *            update at this point.
     */
    public void addAttributes(DSObjectAttribute[] adsoAttributes, boolean bUpdate) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
    {
        // ** create the object in the directory if this is a new object
        if (m_bIsNewObject)
        {
            // ** vec allocates an array of attributes
            Vector vec = new Vector(adsoAttributes.length);
            for (int i = 0; i < adsoAttributes.length; i++)
            {
                if (adsoAttributes[i] != null) vec.addElement(adsoAttributes[i].getNewObjectAttribute(null));
            }
            // ** add the required attributes to the new object
            m_nsObject = m_ns.createNSObject(m_objectEntry, vec, 0);
            // Create writes the object together with every non-null attribute passed in. Null
            // slots in the array are ignored.
            m_ns.create(m_nsObject);
            m_bIsNewObject = false;
        }
        else
        {
            // ** this is an existing NSObject, so we want to add attributes
            // ** to the existing NSObject
            initDetails();
            if (m_nsObject == null)
            {
                throw new SPIException("Object details could not be read.");
            }

            // ** replace each optional attribute with its new value
            ObjectAttribute oatCompose;
            // Changes are only made to the cached NSObject. With bUpdate false they reach the
            // directory only through a later update() call.
            for (int i = 0; i < adsoAttributes.length; i++)
            {
                try
                {
                    // On an existing object only optional attributes are replaced. Mandatory
                    // attributes in the array are skipped without notice.
                    if ((adsoAttributes[i] != null) && m_nsObject.isAttributeOptional(adsoAttributes[i].getName()))
                    {
                        oatCompose = adsoAttributes[i].getNewObjectAttribute(m_nsObject);
                        // Need to delete existing before trying to re-write
                        m_nsObject.deleteAttribute(adsoAttributes[i].getName());
                        // The old attribute is deleted first so the new values replace it instead
                        // of being merged with it. A failure on one attribute is printed and the
                        // loop goes on with the next.
                        m_nsObject.addAttribute(oatCompose);
                    }
                }
                catch (NamespaceException ne_)
                {
                    System.out.println("Exception thrown on attribute #" + i);
                    System.out.println(ne_.getMessage());
                    ne_.printStackTrace();
                }
                catch (ComponentCreationException ce_)
                {
                    System.out.println("Exception thrown on attribute #" + i);
                    System.out.println(ce_.getMessage());
                    ce_.printStackTrace();
                }
            }
            // save the attributes
            if (bUpdate) m_ns.update(m_nsObject);
        }
    }

    /**
     * Remove the attribute for the Directory Services object this DSObject is
     * for. If the object has not been read then it is read first.
     *
     * @return true if the attribute was removed and the object updated
     */
    public boolean removeAttribute(String sAttr)
    {

        boolean bSuccess = false;
        initDetails();

        // delete the attribute
        try
        {
            // If the details could not be read, m_nsObject is null. The broad catch then turns
            // that into a false result, as it does for a failed update.
            m_nsObject.deleteAttribute(sAttr);
            m_ns.update(m_nsObject);
            bSuccess = true;
        }
        catch (Exception e_)
        {
            // the attribute could not be removed
        }

        return bSuccess;
    }

    public void update() throws SnapinVetoException, SPIException
    {
        // A new object does nothing here until addAttributes has created it. An object whose
        // details were never read has no cached changes to write.
        if (!m_bIsNewObject && (m_nsObject != null)) m_ns.update(m_nsObject);
    }

    public static int main(String[] args)
    {
        try
        {
            AdminNamespace ns = NamespaceUtils.authenticate("admin.sample", "203.0.113.16", "PASSWORD");

            ObjectEntry pTree = ns.getObjectEntry("TEST_TREE/sample");
            int cnt = 5;
            DSDistributor dist = new DSDistributor(pTree, "TestDist");
            dist.update();
            DSSubscriber sub = new DSSubscriber(pTree, "TestSub");
            sub.update();
            return 0;
        }
        catch (Exception e_)
        {
            System.out.println(e_.getMessage());
            e_.printStackTrace();
            return -1;
        }
    }

}
