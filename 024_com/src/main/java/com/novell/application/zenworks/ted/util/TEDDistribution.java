/*
 * Wraps one distribution object from the directory. It exposes that object's attributes through
 * typed getters and setters, along with its links to a parent distributor, to channels and to
 * groups. Every accessor first calls verifyNSObject and then reads or edits the NSObject held in
 * the inherited nsObj field. Setters only change that in-memory copy, which reaches the directory
 * when update() is called afterwards. Link edits fetch the other end's NSObject through the shared
 * syncTable, so both sides of a link are changed on one shared instance. Channel reads merge
 * direct links with links reached through group membership, drop duplicates and sort by level, and
 * toXML gathers most getters into a single XML element.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.util.NSModel;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class TEDDistribution extends TEDObject {
    /**
     * These three strings are both the child element names that setCrypto writes inside the Crypto
     * XML and the values getCrypto returns, so renaming one changes the stored format as well.
     */
    public static final String STRONG_ENCRYPTION = "Strong";
    public static final String WEAK_ENCRYPTION = "Weak";
    public static final String NO_ENCRYPTION = "None";

    /**
     * Every XMLDocumentConverter in this class is built with this value, so the reader in
     * getXMLAgentData and the writer in setXMLAgentData use the same setting. Changing it on one
     * side only would make them disagree.
     */
    private static final int XML_AGENT_DATA_MAX = 32000;

    /**
     * Builds the wrapper from a console ObjectEntry. The base class keeps it as oe, which each
     * attribute read passes to NSModel together with nsObj.
     */
    public TEDDistribution(ObjectEntry oe) {
        super(oe);
    }
    /**
     * Builds the wrapper from an NSObject that has already been obtained, rather than from an
     * entry.
     */
    public TEDDistribution(NSObject nsobj) {
        super(nsobj);
    }

    /**
     * Returns the DN stored in the first zentedParentDistributor typed name, or null when NSModel
     * returns no array. Any later values are ignored.
     */
    public String getDistributorDN() throws SPIException {
        verifyNSObject();

        TypedNameFacade[] tnf =
            NSModel.getTypedName(oe, nsObj, "zentedParentDistributor");

        return tnf != null ? tnf[0].getObject() : null;
    }

    /**
     * Resolves the same first parent DN into a wrapper. When the shared objCache is set it is
     * used, and the cast assumes it holds a TEDDistributor for that DN. Otherwise the namespace is
     * asked for the entry named treeName + "/" + dn, and each call builds a new TEDDistributor.
     */
    public TEDDistributor getDistributor() throws SPIException {
        verifyNSObject();

        TypedNameFacade[] tnf =
            NSModel.getTypedName(oe, nsObj, "zentedParentDistributor");

        if (tnf != null) {
            String dn = tnf[0].getObject();
            if (TEDObject.objCache != null) {
                return (TEDDistributor)TEDObject.objCache.getObject(dn, true);
            }
            ObjectEntry distributorEntry =
                ((AdminNamespace)namespace).getObjectEntry(treeName + "/" + dn);
            return new TEDDistributor(distributorEntry);
        }
        return null;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setDistributor(ObjectEntry oe)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        // The unrooted name is the syncTable key, so every wrapper that edits the same distributor
        // works on one NSObject and both sides of the link stay consistent until update().
        String relativeName = namespace.getUnrootedName(oe);

        // This local nsObj shadows the field and holds the distributor, while this.nsObj below is
        // the distribution. It is fetched from the namespace only the first time and then kept in
        // syncTable.
        NSObject nsObj = (NSObject)syncTable.get(relativeName);
        if (nsObj == null) {
            nsObj = ((AdminNamespace)namespace).getDetails(oe);
            syncTable.put(relativeName, nsObj);
        }

        // Links this distribution to the distributor through zentedParentDistributor, with
        // zentedDistributionList as the attribute on the other end. The four -1L arguments are
        // passed to NSModel unchanged.
        NSModel.makeTypedNameRelation(  this.nsObj,
                                        nsObj,
                                        "zentedParentDistributor",
                                        "zentedDistributionList",
                                        -1L, -1L, -1L, -1L);
    }

    /**
     * Reads the first zentedActive value. A missing or empty attribute counts as active, so a
     * distribution is active until false is stored.
     */
    public boolean isActive() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedActive");
        if (e != null && e.hasMoreElements()) {
            return ((BooleanValue)e.nextElement()).getValue();
        }
        return true;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setActive(boolean flag)
    throws  SPIException,
            NamespaceException, ComponentCreationException {

        verifyNSObject();

        // The flag is stored with the NDS boolean syntax, which matches the BooleanValue cast in
        // isActive.
        Syntax syntax = (Syntax)NDSSyntax.SYN_BOOLEAN;
        ValueComponent vc = syntax.createValueComponent(new Boolean(flag));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedActive");

        // When the attribute exists, all its old values are dropped before the one new value is
        // added, so repeated calls never leave more than one value.
        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            // When the attribute is missing, its NDS definition is fetched while holding a lock on
            // the shared namespace object. A new attribute holding the value is then attached to
            // nsObj, and it exists only in memory until update().
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedActive");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Unlike isActive, a missing zentedDeleteBeforeReceive value means false.
     */
    public boolean deleteBeforeReceive() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedDeleteBeforeReceive");
        if (e != null && e.hasMoreElements()) {
            return ((BooleanValue)e.nextElement()).getValue();
        }
        return false;
    }

    /**
     * This setter has the same name as the getter and is told apart only by its boolean parameter.
     * It stores the flag in zentedDeleteBeforeReceive with the same replace-or-create steps as
     * setActive.
     */
    public void deleteBeforeReceive(boolean flag)
    throws  SPIException,
            NamespaceException, ComponentCreationException {

        verifyNSObject();

        Syntax syntax = (Syntax)NDSSyntax.SYN_BOOLEAN;
        ValueComponent vc = syntax.createValueComponent(new Boolean(flag));

        ObjectAttribute oa = (NDSObjectAttribute)
            nsObj.getAttribute("zentedDeleteBeforeReceive");

        // An existing attribute keeps its definition and only has its values swapped.
        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedDeleteBeforeReceive");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * A missing zentedSendImmediate value means false, so only a stored true turns immediate
     * sending on.
     */
    public boolean isSendImmediate() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedSendImmediate");
        if (e != null && e.hasMoreElements()) {
            return ((BooleanValue)e.nextElement()).getValue();
        }
        return false;
    }

    /**
     * Reads zentedExtractImmediate with the same rule: only a stored true returns true.
     */
    public boolean isExtractImmediate() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedExtractImmediate");
        if (e != null && e.hasMoreElements()) {
            return ((BooleanValue)e.nextElement()).getValue();
        }
        return false;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setSendImmediate(boolean flag)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        // Afterwards zentedSendImmediate holds exactly one boolean value, whether or not the
        // attribute existed before.
        Syntax syntax = (Syntax)NDSSyntax.SYN_BOOLEAN;
        ValueComponent vc = syntax.createValueComponent(new Boolean(flag));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedSendImmediate");

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedSendImmediate");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setExtractImmediate(boolean flag)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        Syntax syntax = (Syntax)NDSSyntax.SYN_BOOLEAN;
        ValueComponent vc = syntax.createValueComponent(new Boolean(flag));

        // The cast to NDSObjectAttribute assumes any attribute already present on nsObj is an NDS
        // attribute.
        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedExtractImmediate");

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedExtractImmediate");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Defaults to true when no zentedUseDigest value is stored, like isActive. Storing false is
     * therefore the only way to turn digests off.
     */
    public boolean usesDigest() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedUseDigest");
        if (e != null && e.hasMoreElements()) {
            return ((BooleanValue)e.nextElement()).getValue();
        }
        return true;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setUseDigest(boolean flag)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        // Same replace-or-create steps as the other boolean setters, writing to zentedUseDigest.
        Syntax syntax = (Syntax)NDSSyntax.SYN_BOOLEAN;
        ValueComponent vc = syntax.createValueComponent(new Boolean(flag));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedUseDigest");

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedUseDigest");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Returns the first zentedMaxRevisions value narrowed from long to int, or -1 when none is
     * stored. setMaxRevisions also treats -1 as clearing.
     */
    public int getMaxRevisions() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedMaxRevisions");
        if (e != null && e.hasMoreElements()) {
            return (int)((LongValue)e.nextElement()).getValue();
        }
        return -1;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setMaxRevisions(int val)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        Syntax syntax = (Syntax)NDSSyntax.SYN_INTEGER;
        ValueComponent vc = syntax.createValueComponent(new Integer(val));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedMaxRevisions");

        if (val == -1) { // -1 means clear
            // Clearing empties the attribute but leaves it attached to nsObj. When the attribute
            // never existed, nothing is created.
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        // Every value other than -1, including 0 and other negative numbers, is stored as given.
        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedMaxRevisions");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Returns 3 when no zentedPriority value is stored. Neither the getter nor the setter checks a
     * range.
     */
    public int getPriority() throws SPIException {
        verifyNSObject();

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedPriority");
        if (e != null && e.hasMoreElements()) {
            return (int)((LongValue)e.nextElement()).getValue();
        }
        return 3;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setPriority(int val)
    throws  SPIException,
            NamespaceException, ComponentCreationException {

        verifyNSObject();

        // Unlike setMaxRevisions there is no clearing value here: every int, -1 included, is
        // written with the integer syntax.
        Syntax syntax = (Syntax)NDSSyntax.SYN_INTEGER;
        ValueComponent vc = syntax.createValueComponent(new Integer(val));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedPriority");

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedPriority");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Returns the toString of the first zentedAgentName value, or null when none is stored.
     */
    public String getAgentName() throws SPIException {
        verifyNSObject();

        String val = null;

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedAgentName");
        if (e != null && e.hasMoreElements()) {
            val = e.nextElement().toString();
        }
        return val;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setAgentName(String name)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedAgentName");

        if (name == null) {     // null means clear
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        // The name is stored with SYN_CI_STRING, the same syntax that this class's other string
        // attributes use.
        Syntax syntax = (Syntax)NDSSyntax.SYN_CI_STRING;
        ValueComponent vc = syntax.createValueComponent(name);

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedAgentName");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Collects every zentedAgentData value as a byte array, in the order they are enumerated. Null
     * comes back only when NSModel returns no enumeration. An attribute that exists but has no
     * values gives an empty Vector, unlike the single-value getters, which treat both cases alike.
     */
    public Vector getAgentData() throws SPIException {
        verifyNSObject();

        Vector agentData = new Vector(5);
        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedAgentData");
        if (e != null) {
            while (e.hasMoreElements()) {
                 agentData.addElement(((HexValue)e.nextElement()).getValue());
            }
            return agentData;
        }
        return null;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setAgentData(Vector v)
    throws  SPIException, NamespaceException, ComponentCreationException {

        verifyNSObject();

        boolean addAttr = false;
        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedAgentData");

        if (v == null) {    // null means clear
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        // All existing values are dropped first, so the vector replaces the stored list rather
        // than adding to it.
        if (oa != null) {
            oa.removeAllComponents();
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedAgentData");
            }
            // A new attribute is attached to nsObj only after the loop has filled it; addAttr
            // records that it has to be attached.
            oa = new NDSObjectAttribute(attrDef);
            addAttr = true;
        }

        // Each element must be a byte[]. Any other type fails the cast with a ClassCastException
        // after the earlier elements were already added. An empty vector leaves the attribute with
        // no values.
        for (int i=0; i < v.size(); i++) {
            byte[] b = (byte[])v.elementAt(i);
            Syntax s = (Syntax)NDSSyntax.SYN_OCTET_STRING;
            ValueComponent vc = s.createValueComponent(b);
            oa.addComponent(vc);
        }

        if (addAttr == true) {
            nsObj.addAttribute(oa);
        }
    }

    public org.jdom.Document getXMLAgentData()
    throws SPIException, JDOMException {
        verifyNSObject();

        Enumeration e = NSModel.getAttribute(oe, nsObj, "zentedXMLAgentData");

        // If first attribute is not found then try the second.
        if (e == null || !e.hasMoreElements()) {
            // The data sits in one of two attributes: zentedXMLAgentData when it fit in a single
            // string, and zentedXMLAgentData2 when setXMLAgentData split it into several strings.
            e = NSModel.getAttribute(oe, nsObj, "zentedXMLAgentData2");
        }
        // Null is returned only when neither attribute gives an enumeration. An empty second
        // attribute still reaches the converter, as a zero-length array.
        if (e != null) {
            Vector lines = new Vector();

            // Put all components into a vector of String.
            while (e.hasMoreElements()) {
                lines.addElement(e.nextElement().toString());
            }
            String[] sa = new String[lines.size()];
            lines.copyInto(sa);

            // Reconstruct XMLDocument from array of strings.
            XMLDocumentConverter converter =
                new XMLDocumentConverter(XML_AGENT_DATA_MAX);
            return converter.stringArrayToDocument(sa);
        }
        return null;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public boolean setXMLAgentData(org.jdom.Document doc)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException,
            java.io.IOException {
        verifyNSObject();

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedXMLAgentData");
        ObjectAttribute obToo =
            (NDSObjectAttribute)nsObj.getAttribute("zentedXMLAgentData2");

        // If old attribute exists then remove all its attribute
        // components.  Keep the attributes so that we can add the
        // single component (if needed below). We never delete the
        // attributes.
        if (oa != null) {
            oa.removeAllComponents();
        }
        if (obToo != null) {
            obToo.removeAllComponents();
        }
        // Both attributes were emptied above, so a null document clears the stored data and
        // returns false.
        if (doc == null) {
            return false;
        }

        // The actual data is either zero or one components. When there is
        // more than one then it means that the data is too big for a single
        // component and must be broken up into multiples and stored in 
        // a second attribute.

        String[] values =
            new XMLDocumentConverter(XML_AGENT_DATA_MAX).documentToStringArray(doc);

        if (values.length == 1) {   // single String so only use first
            boolean addAttr = false;

            // A single string goes into zentedXMLAgentData. The second attribute stays empty from
            // the clearing above, which is what getXMLAgentData relies on when it tries the first
            // attribute before the second.
            if (oa == null) {
                NDSAttributeDefinition attrDef;
                synchronized (namespace) {
                    attrDef =
                        (NDSAttributeDefinition)(((AdminNamespace)namespace)
                            .getAttributeDefinition(oe, "zentedXMLAgentData"));
                }
                oa = new NDSObjectAttribute(attrDef);
                addAttr = true;
            }

            Syntax s = (Syntax)NDSSyntax.SYN_CI_STRING;
            ValueComponent vc = s.createValueComponent(values[0]);
            oa.addComponent(vc);

            if (addAttr == true) {
                nsObj.addAttribute(oa);
            }
            // True means the whole document fit in one value of the first attribute.
            return true;
        }
        else {    // Multiple values for the attribute.
            // Several strings go into zentedXMLAgentData2 in converter order, while the first
            // attribute stays empty so the reader falls through to this one. A zero-length array
            // also ends up here and stores nothing.
            boolean addAttr = false;

            if (obToo == null) {
                NDSAttributeDefinition attrDef;
                synchronized (namespace) {
                    attrDef =
                        (NDSAttributeDefinition)(((AdminNamespace)namespace)
                            .getAttributeDefinition(oe, "zentedXMLAgentData2"));
                }
                obToo = new NDSObjectAttribute(attrDef);
                addAttr = true;
            }

            for (int i=0; i < values.length; i++) {
                Syntax s = (Syntax)NDSSyntax.SYN_CI_STRING;
                ValueComponent vc = s.createValueComponent(values[i]);
                obToo.addComponent(vc);
            }
            if (addAttr == true) {
                nsObj.addAttribute(obToo);
            }
        }
        // Only the single-value branch returns true. Both the split case and a null document
        // return false.
        return false;
    }

    /**
     * True for any getCrypto result other than None. Parse and read errors are traced and reported
     * as not encrypted, while SPIException still reaches the caller.
     */
    public boolean isEncrypted() throws SPIException {
        try {
            return getCrypto().equals(NO_ENCRYPTION) ? false : true;
        }
        catch (JDOMException e) {
            TEDUtil.trace(e);
        }
        catch (java.io.IOException e) {
            TEDUtil.trace(e);
        }
        return false;
    }

    // return 0, 56 or 128 for no, weak or strong encryption
    public int getCryptoStrength() throws SPIException, JDOMException, java.io.IOException {
        verifyNSObject();

        Enumeration attributes =
            NSModel.getAttribute(oe, nsObj, "zentedCrypto");

        // Only the first zentedCrypto value is parsed, as an XML document built from its bytes in
        // the platform default charset.
        if (attributes != null && attributes.hasMoreElements()) {
            StringValue xmlValue = (StringValue)attributes.nextElement();

            java.io.ByteArrayInputStream stream =
                new java.io.ByteArrayInputStream(xmlValue.getValue().getBytes());

            org.jdom.Element root = null;

            SAXBuilder builder = new SAXBuilder();
            // Ignore external entities.
            builder.setEntityResolver(new org.xml.sax.EntityResolver() {
                public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
                    return new org.xml.sax.InputSource(new java.io.StringReader(""));
                }
            });
            // A malformed stored value throws JDOMException to the caller instead of giving 0.
            org.jdom.Document xmlDoc = builder.build(stream);

            root = xmlDoc.getRootElement();

            // Strong is tested before Weak, so a root holding both children reports 128. A root
            // with neither child, or no stored value at all, gives 0. For example,
            // <Crypto><Weak/></Crypto> gives 56.
            if (root.getChild(STRONG_ENCRYPTION) != null) {
                return 128;
            }
            if (root.getChild(WEAK_ENCRYPTION) != null) {
                return 56;
            }
        }
        return 0;
    }

    // Return None, Weak or Strong for no, weak or strong encryption
    public String getCrypto() throws SPIException, JDOMException, java.io.IOException {
        // Uses the same parsing as getCryptoStrength but maps the result to names instead of
        // numbers, so a new level has to be added in both places.
        verifyNSObject();

        Enumeration attributes =
            NSModel.getAttribute(oe, nsObj, "zentedCrypto");

        if (attributes != null && attributes.hasMoreElements()) {
            StringValue xmlValue = (StringValue)attributes.nextElement();

            java.io.ByteArrayInputStream stream =
                new java.io.ByteArrayInputStream(xmlValue.getValue().getBytes());

            org.jdom.Element root = null;

            SAXBuilder builder = new SAXBuilder();
            // Ignore external entities.
            builder.setEntityResolver(new org.xml.sax.EntityResolver() {
                public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
                    return new org.xml.sax.InputSource(new java.io.StringReader(""));
                }
            });
            org.jdom.Document xmlDoc = builder.build(stream);

            root = xmlDoc.getRootElement();

            // Returns the constant itself, which lets callers such as isEncrypted compare it with
            // NO_ENCRYPTION using equals.
            if (root.getChild(STRONG_ENCRYPTION) != null) {
                return STRONG_ENCRYPTION;
            }
            if (root.getChild(WEAK_ENCRYPTION) != null) {
                return WEAK_ENCRYPTION;
            }
        }
        return NO_ENCRYPTION;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setCrypto(String type)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException,
            java.io.IOException {

        verifyNSObject();

        boolean addAttr = false;
        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedCrypto");

        // A null type empties zentedCrypto, which getCrypto then reads as None.
        if (type == null) {
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        if (oa != null) {
            oa.removeAllComponents();
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedCrypto");
            }
            oa = new NDSObjectAttribute(attrDef);
            addAttr = true;
        }
        // The type becomes an element name without escaping, so it must be a valid XML name. For
        // Strong the stored text is <Crypto><Strong/></Crypto>, which getCrypto reads back as
        // Strong and getCryptoStrength as 128. Any other name parses but reads back as None and 0.
        String xml = "<Crypto><" + type + "/></Crypto>";

        Syntax s = (Syntax)NDSSyntax.SYN_CI_STRING;
        ValueComponent vc = s.createValueComponent(xml);
        oa.addComponent(vc);

        if (addAttr == true) {
            nsObj.addAttribute(oa);
        }
    }


    public TEDChannelListFacade[] getChannels() throws SPIException {
        TEDChannelListFacade[] tedChannels = null;
        Vector allChannels = new Vector(20);

        // Direct links are added first, so when a channel is also reached through a group, the
        // direct facade and its level are the ones kept.
        TEDChannelListFacade[] channelListFacades = getDirectChannels();
        if (channelListFacades != null) {
            for (int i=0; i<channelListFacades.length; i++) {
                addNormalized(channelListFacades[i], allChannels);
            }
        }

        // Each group's channels, as that group's getChannels returns them, are merged after the
        // direct ones, in group order.
        TEDDistributionGroup[] tedGroups = getGroupMembership();
        if (tedGroups != null) {
            for (int i=0; i<tedGroups.length; i++) {
                TEDChannelListFacade[] channels = tedGroups[i].getChannels();
                if (channels != null) {
                    for (int j=0; j<channels.length; j++) {
                        addNormalized(channels[j], allChannels);
                    }
                }
            }
        }

        // Returns null rather than an empty array when nothing was found. orderByLevel needs at
        // least one element.
        if (allChannels.size() > 0) {
            tedChannels = new TEDChannelListFacade[allChannels.size()];
            allChannels.copyInto(tedChannels);
            return orderByLevel(tedChannels);
        }

        return null;
    }

    public TEDChannelListFacade[] getDirectChannels() throws SPIException {
        verifyNSObject();

        TEDChannelListFacade[] tedChannels = null;

        TypedNameFacade[] tnfs =
            NSModel.getTypedName(oe, nsObj, "zentedChannelList");

        if (tnfs != null) {
            Vector channels = new Vector(10);

            // Each typed name carries the channel DN together with a level and an interval, and
            // both are copied into the facade.
            for (int i=0; i<tnfs.length; i++) {
                String dn = tnfs[i].getObject();
                TEDChannel channel;
                // Cache lookups are cast to TEDChannel. Without a cache, a new wrapper is built
                // for each DN.
                if (TEDObject.objCache != null) {
                    channel = (TEDChannel)TEDObject.objCache.getObject(dn, true);
                }
                else {
                    channel = new TEDChannel(
                        ((AdminNamespace)namespace).getObjectEntry(treeName + "/" + dn)
                    );
                }
                channels.addElement(
                    new TEDChannelListFacade(
                        channel,
                        tnfs[i].getLevel(),
                        tnfs[i].getInterval()
                    )
                );
            }
            tedChannels = new TEDChannelListFacade[channels.size()];
            channels.copyInto(tedChannels);
        }

        if (tedChannels != null) {
            return orderByLevel(tedChannels);
        }

        return null;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setChannels(TEDChannelListFacade[] channels)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        // Both branches first unlink every direct channel. A null argument stops there and leaves
        // the distribution with no direct channels.
        if (channels == null) {
            deleteChannels(getDirectChannels());
        }
        else {
            // The removal set comes from getDirectChannels(), so channels reached through groups
            // are left alone.
            deleteChannels(getDirectChannels());
            // New links are added after the removal, so a channel present both before and after is
            // unlinked and then linked again with the level from its new facade.
            addChannels(channels);
        }
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void addChannels(TEDChannelListFacade[] channels)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        if (channels != null) {
            // The lock on namespace is held for the whole loop, which covers both the syncTable
            // lookups and the link edits.
            synchronized (namespace) {
                for (int i=0; i<channels.length; i++) {
                    String rn =
                        namespace.getUnrootedName(
                            channels[i].getChannel().getObjectEntry()
                        );

                    // This local nsObj is the channel's, shared through syncTable with every other
                    // wrapper that edits the same channel.
                    NSObject nsObj = (NSObject)syncTable.get(rn);
                    if (nsObj == null) {
                        nsObj =
                            ((AdminNamespace)namespace).getDetails(
                                channels[i].getChannel().getObjectEntry()
                            );
                        syncTable.put(rn, nsObj);
                    }

                    // Links through zentedChannelList, with zentedDistributionList as the
                    // attribute on the other end. Only the facade's level is passed, and the other
                    // three numbers are 0, so the facade's interval is not written here.
                    NSModel.makeTypedNameRelation(  this.nsObj,
                                                    nsObj,
                                                    "zentedChannelList",
                                                    "zentedDistributionList",
                                                    0L, 0L,
                                                    channels[i].getLevel(), 0L
                                                 );
                }
            }
        }
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void deleteChannels(TEDChannelListFacade[] channels)
    throws  SPIException, NamespaceException {

        verifyNSObject();

        if (channels != null) {
            synchronized (namespace) {
                for (int i=0; i<channels.length; i++) {
                    String rn =
                        namespace.getUnrootedName(
                            channels[i].getChannel().getObjectEntry()
                        );

                    NSObject nsObj = (NSObject)syncTable.get(rn);
                    if (nsObj == null) {
                        nsObj =
                            ((AdminNamespace)namespace).getDetails(
                                channels[i].getChannel().getObjectEntry()
                            );
                        syncTable.put(rn, nsObj);
                    }

                    // Removes the link from both objects. The -1L arguments are passed to NSModel
                    // unchanged, as in setDistributor.
                    NSModel.removeTypedNameRelation(  this.nsObj,
                                                      nsObj,
                                                      "zentedChannelList",
                                                      "zentedDistributionList",
                                                      -1L, -1L, -1L, -1L
                                                   );
                }
            }
        }
    }


    /**
     * Returns the raw bytes of the first zentedSchedule value, or null. toXML decodes these bytes
     * with Schedule.createSchedule.
     */
    public byte[] getSchedule() throws SPIException {
        verifyNSObject();

        byte[] schedule = null;

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedSchedule");
        if (e != null && e.hasMoreElements()) {
            schedule = ((HexValue)e.nextElement()).getValue();
        }

        return schedule;
    }


    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setSchedule(byte[] schedule)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedSchedule");

        if (schedule == null) {     // null means clear
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        // The bytes are stored as an octet string, which getSchedule reads back as a HexValue.
        Syntax syntax = (Syntax)NDSSyntax.SYN_OCTET_STRING;
        ValueComponent vc = syntax.createValueComponent(schedule);

        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef = null;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedSchedule");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    public int getPlatformRestrictions() throws SPIException {
        verifyNSObject();

        int restrictions = -1;

        Enumeration e =
            NSModel.getAttribute(oe, nsObj, "zentedPlatformRestriction");
        if (e != null && e.hasMoreElements()) {
            restrictions = (int)((LongValue)e.nextElement()).getValue();
        }
        // A stored 0 is reported as -1, so an absent attribute and a zero value both mean no
        // restriction, and callers only need to test for -1.
        if (restrictions == 0) {
            restrictions = -1;
        }
        return restrictions;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setPlatformRestrictions(int val)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        Syntax syntax = (Syntax)NDSSyntax.SYN_INTEGER;
        ValueComponent vc = syntax.createValueComponent(new Integer(val));

        ObjectAttribute oa =
            (NDSObjectAttribute)nsObj.getAttribute("zentedPlatformRestriction");

        if ((val == -1) || (val == 0)) { // -1 or 0 means clear (ie, no restrictions)
            if (oa != null) {
                oa.removeAllComponents();
            }
            return;
        }

        // Any other value is a bit mask written as given. toXML reads bits 0x1 through 0x100 from
        // it, so 0x21 means AllNetware and NT.
        if (oa != null) {
            oa.removeAllComponents();
            oa.addComponent(vc);
        }
        else {
            NDSAttributeDefinition attrDef;
            synchronized (namespace) {
                attrDef = (NDSAttributeDefinition)
                    ((AdminNamespace)namespace)
                        .getAttributeDefinition(oe, "zentedPlatformRestriction");
            }
            oa = new NDSObjectAttribute(attrDef);
            oa.addComponent(vc);
            nsObj.addAttribute(oa);
        }
    }

    /**
     * Insertion sort by ascending level into a new array: each facade goes before the first entry
     * whose level is greater or equal. Ties therefore come out in reverse arrival order, so levels
     * 2a, 1, 2b give 1, 2b, 2a. channels[0] is read unconditionally, so at least one element is
     * needed, and the worst case is quadratic.
     */
    private TEDChannelListFacade[] orderByLevel(TEDChannelListFacade[] channels) {
        Vector orderedChannels = new Vector(channels.length);

        orderedChannels.addElement(channels[0]);
        for (int i=1; i < channels.length; i++) {
            boolean inserted = false;
            long insLevel = channels[i].getLevel();
            for (int j=0; j < orderedChannels.size(); j++) {
                if (insLevel <=
                    ((TEDChannelListFacade)orderedChannels.elementAt(j)).getLevel()) {
                    orderedChannels.insertElementAt(channels[i], j);
                    inserted = true;
                    break;
                }
            }
            // No placed entry had a level at least as large, so this facade is the new maximum and
            // goes last.
            if (!inserted) {
                orderedChannels.addElement(channels[i]);
            }
        }

        TEDChannelListFacade[] result = new TEDChannelListFacade[orderedChannels.size()];
        orderedChannels.copyInto(result);
        return result;
    }


    /**
     * Wraps each DN from Group Membership in a new TEDDistributionGroup, in the order NSModel
     * returns them, without going through objCache. Returns null when NSModel returns no entries.
     */
    public TEDDistributionGroup[] getGroupMembership()
    throws  SPIException {

        verifyNSObject();

        TEDDistributionGroup[] tedGroups = null;

        ObjectEntry[] oes =
            NSModel.getDN(oe, nsObj, "Group Membership");
        if (oes != null) {
            tedGroups = new TEDDistributionGroup[oes.length];
            for (int i=0; i<oes.length; i++) {
                tedGroups[i] = new TEDDistributionGroup(oes[i]);
            }
            return tedGroups;
        }

        return tedGroups;
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void setGroupMembership(TEDDistributionGroup[] groups)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        // Every current group is unlinked first. A null argument stops there and leaves the
        // distribution in no group.
        if (groups == null) {
            deleteGroupMembership(getGroupMembership());
        }
        else {
            deleteGroupMembership(getGroupMembership());
            addGroupMembership(groups);
        }
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void addGroupMembership(TEDDistributionGroup[] groups)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        if (groups != null) {
            synchronized (namespace) {
                for (int i=0; i<groups.length; i++) {
                    // The group's NSObject comes from syncTable, so its Member list is edited on
                    // the same instance that other wrappers share.
                    String rn = namespace.getUnrootedName(groups[i].getObjectEntry());

                    NSObject nsObj = (NSObject)syncTable.get(rn);
                    if (nsObj == null) {
                        nsObj = ((AdminNamespace)namespace)
                                   .getDetails(groups[i].getObjectEntry());
                        syncTable.put(rn, nsObj);
                    }

                    // Adds the group to this object's Group Membership and adds this object to the
                    // group's Member attribute, changing both NSObjects in memory.
                    NSModel.makeDNRelation( this.nsObj,
                                            nsObj,
                                            "Group Membership",
                                            "Member");
                }
            }
        }
    }

    // Changes to this object are not automatically stored into the directory.
    // They must be explicitly update()'d.
    public void deleteGroupMembership(TEDDistributionGroup[] groups)
    throws  SPIException,
            NamespaceException,
            ComponentCreationException {

        verifyNSObject();

        if (groups != null) {
            synchronized (namespace) {
                for (int i=0; i<groups.length; i++) {
                    String rn = namespace.getUnrootedName(groups[i].getObjectEntry());

                    NSObject nsObj = (NSObject)syncTable.get(rn);
                    if (nsObj == null) {
                        nsObj = ((AdminNamespace)namespace).getDetails(
                                            groups[i].getObjectEntry());
                        syncTable.put(rn, nsObj);
                    }

                    // Undoes addGroupMembership on both objects, using the same pair of
                    // attributes.
                    NSModel.removeDNRelation(   this.nsObj,
                                                nsObj,
                                                "Group Membership",
                                                "Member");
                }
            }
        }
    }

    /**
     * Builds a Distribution element by calling the getters in turn. Any SPIException from them
     * propagates, and no partial element is returned.
     */
    public org.jdom.Element toXML() throws SPIException {
        org.jdom.Element distributionElement = new org.jdom.Element("Distribution");

        TEDUtil.writeXML(distributionElement, "Name", getDN());

        // getRevision(true) supplies the two numbers: index 0 is written as ObjectRev and index 1
        // as PolicyRev.
        int[] rev = getRevision(true);
        TEDUtil.writeXML(distributionElement, "ObjectRev", rev[0]);
        TEDUtil.writeXML(distributionElement, "PolicyRev", rev[1]);

        TEDUtil.writeXML(distributionElement, "Active", isActive());
        // The Schedule element is always written. It stays empty when no schedule is stored or the
        // bytes fail to decode, and decode errors are only traced.
        org.jdom.Element scheduleElement = TEDUtil.writeXML(distributionElement, "Schedule");
        byte[] schedule = getSchedule();
        if (schedule != null) {
            try {
                Schedule sched = Schedule.createSchedule(schedule);
                scheduleElement.setText(sched.toString());
            } catch (ScheduleCreationException e) {
                TEDUtil.devTrace(e);
            }
        }
        TEDUtil.writeXML(distributionElement, "MaxRevs", getMaxRevisions());

        org.jdom.Element platformRestrictions = TEDUtil.writeXML(distributionElement, "PlatformRestrictions");
        // Each flag tests one bit of the mask; with pR = 0x21, AllNetware (0x1) and NT (0x20) are
        // true and the rest false. The bit values do not follow element order: Netware6x is 0x40
        // and NT is 0x20.
        int pR = getPlatformRestrictions();
        TEDUtil.writeXML(platformRestrictions, "NoRestrictions", pR == -1);
        TEDUtil.writeXML(platformRestrictions, "AllNetware", (pR & 0x1)   != 0);
        TEDUtil.writeXML(platformRestrictions, "Netware4x",  (pR & 0x2)   != 0);
        TEDUtil.writeXML(platformRestrictions, "Netware50",  (pR & 0x4)   != 0);
        TEDUtil.writeXML(platformRestrictions, "Netware51",  (pR & 0x8)   != 0);
        TEDUtil.writeXML(platformRestrictions, "Netware5x",  (pR & 0x10)  != 0);
        TEDUtil.writeXML(platformRestrictions, "Netware6x",  (pR & 0x40)  != 0);
        TEDUtil.writeXML(platformRestrictions, "NT",         (pR & 0x20)  != 0);
        TEDUtil.writeXML(platformRestrictions, "Linux",      (pR & 0x100) != 0);
        TEDUtil.writeXML(platformRestrictions, "Solaris",    (pR & 0x80)  != 0);

        TEDUtil.writeXML(distributionElement, "Agent", getAgentName());

        // getChannels includes channels reached through groups, already deduplicated and ordered
        // by level, and only their DNs are written.
        TEDChannelListFacade[] channelList = getChannels();
        org.jdom.Element channelsElement = TEDUtil.writeXML(distributionElement, "TEDChannelList");
        if (channelList != null) {
            for (int i = 0; i < channelList.length; i++) {
                TEDUtil.writeXML(channelsElement, "Name", channelList[i].getChannel().getDN());
            }
        }

        // The two immediate flags come last and use the false defaults of their getters.
        TEDUtil.writeXML(distributionElement, "SendImmediate", isSendImmediate());
        TEDUtil.writeXML(distributionElement, "ExtractImmediate", isExtractImmediate());

        return distributionElement;
    }

    // Add to Vector v if the Channel is not there. An existing facade
    // must match the dn of another facade to be a duplicate.
    private void addNormalized(TEDChannelListFacade cf, Vector v) {
        boolean match = false;
        for (int i=0; i < v.size(); i++) {
            TEDChannelListFacade tmpCf = (TEDChannelListFacade)v.elementAt(i);
            // Duplicates are found by comparing ObjectEntry full names, not object identity, so
            // two wrappers of the same channel match. Each check scans the whole vector, so
            // merging n facades is quadratic.
            if (cf.getChannel().getObjectEntry().getFullName().equals(tmpCf.getChannel().getObjectEntry().getFullName())) {
                match = true;
                break;
            }
        }
        if (!match) {
            v.addElement(cf);
        }
    }

    /**
     * Manual check that loads an NDS namespace implementation by reflection and authenticates. It
     * then finds testdist.ted under the first initial entry, reads its XML agent data and replaces
     * that data from a local file, and finally calls update() to write the change. Any failure is
     * printed and otherwise ignored.
     */
    public static void main(String[] args) {
        try {
            // The class is named by a string and then cast to AdminNamespace,
            // AuthenticationNamespace and NamespaceSnapin, so it must implement all three.
            AdminNamespace namespace = (AdminNamespace)
                Class.forName(  "com.novell.admin.ns.nds.jclient.NDSNamespaceImpl"
                           ).newInstance();
            AuthenticationNamespace anamespace = (AuthenticationNamespace)namespace;

            anamespace.authenticate("admin.example", "203.0.113.10", "PASSWORD_PLACEHOLDER");
            NamespaceSnapin nss = (NamespaceSnapin)namespace;

            // The name testdist.ted is looked up relative to the first entry that
            // getInitialObjectEntries returns.
            ObjectEntry oe = namespace.getObjectEntry(nss.getInitialObjectEntries()[0], "testdist.ted");
            TEDDistribution x = new TEDDistribution(oe);
            x.getXMLAgentData();
            x.setXMLAgentData(new SAXBuilder(false).build(new FileInputStream("c:\\temp\\_pre3.xml")));
            x.update();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
