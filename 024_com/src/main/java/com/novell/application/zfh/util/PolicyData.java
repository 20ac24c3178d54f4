package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.ZfhDOMElement;

/**
 * An abstract class to do common handling of policy property section data.
 */
abstract public class PolicyData extends ZFHObject
{
    /**
     * Thrown from saveData when the stored DATAVERSION is above m_softwareVersion.
     */
    private final String m_policyDataVersionError = "Modifying policy data saved by a future version of the software is not allowed.";

    /**
     * The m_sectionName data member is the name of the data section
     * this class object will handle.
     */
    protected String m_sectionName;

    /**
     * The m_lastVersion data member is the object version seen at the last read or save.
     * The m_dataDocument data member is the entire document stored as a string attribute,
     * shared by all PolicyData objects of the same directory object.
     */
    private int m_lastVersion;
    /**
     * Shared through m_documentMap. All PolicyData objects for the same full name see one
     * in-memory tree, so a section read or changed by one is visible to the others.
     */
    private PolicyDataDocument m_dataDocument;

    /**
     * The m_softwareVersion data member represents the current software version.
     * The m_policyDataVersion represents policy data written by a specific version
     * of the software.  If the policy data is newer than our software, do not allow
     * modification.
     */
    private float m_softwareVersion = PolicyConstants.ATTR_SW_VERSION_CURRENT;
    private float m_policyDataVersion;

    private static class PolicyDataDocument extends Document
    {
        public String m_objectName;
        public int m_refCount;
        public boolean m_bDataRead;
        public String m_lastPolicyData;
        private final PolicyData owner;
        
        public PolicyDataDocument(final PolicyData owner,String fullName)
        {
            this.owner = owner;
            m_objectName = fullName;
            m_refCount=0;
            m_bDataRead=false;
            m_lastPolicyData=null;
        }
    }

    /**
     * Static, so sharing spans every PolicyData instance in the process. Keyed by
     * ObjectEntry.getFullName().
     */
    private static Hashtable          m_documentMap = new Hashtable();

    /**
     * Each call adds one reference, so every constructed PolicyData must be balanced by one
     * releaseDocument() call.
     */
    private PolicyDataDocument requestDocument( ObjectEntry oe)
    {
        String name = oe.getFullName();
        PolicyDataDocument pdd=(PolicyDataDocument)(m_documentMap.get(name));
        if(pdd ==null)
        {
            pdd = new PolicyDataDocument(this, name);
            m_documentMap.put( name, pdd);
        }
        pdd.m_refCount++;
        return( pdd );
    }

    /**
     * Each call drops one reference, never below zero, so call it once per instance. At zero the
     * map entry is removed, but this object keeps its reference. The next request for that name
     * builds a new, unread document.
     */
    public void releaseDocument()
    {
        if(m_dataDocument !=null)
        {
            // Release our hold on the document.
            if(m_dataDocument.m_refCount >0)
                m_dataDocument.m_refCount--;

            if(m_dataDocument.m_refCount <=0)
            {
                // lose the reference to the document
                m_documentMap.remove( m_dataDocument.m_objectName);
            }
        }
    }
    
    public PolicyData(ObjectEntry oe,String sectionName)
    {
        super(oe);
        m_sectionName = sectionName;
        // Reads m_oe, so it must run after super(...).
        m_dataDocument = requestDocument(m_oe);
    }

    public PolicyData(NSObject nso,String sectionName)
    {
        super(nso);
        m_sectionName = sectionName;
        m_dataDocument = requestDocument(m_oe);
    }


    /**
     * Rebuilds the parsed root as a ZfhDOMElement with the same tag. Only Element children move
     * over; text, comments and the root's attributes are dropped. Children are gathered first
     * because detaching them while iterating the live child list would change that list.
     */
    private ZfhDOMElement createZfhDOMElement(Document doc)
    {
        Element el;
        // detach the root element and collect its child elements
        el = doc.detachRootElement();
        String tag = el.getName();

        List list = el.getChildren();
        Iterator iter = list==null ? null : list.iterator();
        Vector children = new Vector();
        if( null != iter )
        {
            while( iter.hasNext() )
            {
                Object obj = iter.next();
                if( obj instanceof Element )
                {
                    children.add( obj );
                }
            }
        }

        ZfhDOMElement result=null;

        result=new ZfhDOMElement(tag);

        // move the child elements over to the new root
        for(int i=0; i< children.size(); i++)
        {
            el = (Element)children.get(i);
            el.detach();
            result.addContent(el);
        }
        return(result);
    }
    /**
     * readData() is the generic function to read the policy data for a snapin object.
     * Normally it will be called with all the data for the object, and the readSection()
     * function will get the data to populate the values. The readSection() is defined in
     * the class in which the data is desired
     *
     * @throws SPIException
     */
    public void readData() throws SPIException
    {
        Element el = null;
        Document sourceDocument = null;
        String attr;

        // Set default data before reading the data. This ensures that new data members will be
        // populated with default values if they did not exist for an older version of the plugin.
        setDefaultData();

        verifyNSObject();


        // Only the first reader of a shared document parses the attribute. Later readers reuse the
        // in-memory tree, including unsaved changes made by other sections.
        if(m_dataDocument.m_bDataRead==false)
        {
            boolean noPolicyTabData = true;

            attr = getStringAttr("zfhPolicyData");
            if( attr != null )
            {
                // A null result is handled like missing data, and a new empty root is created
                // below.
                sourceDocument=JDOMUtil.stringToDocument(attr);
                if(sourceDocument !=null)
                {
                    // massage the document...
                    
                    ZfhDOMElement zfhDomE = createZfhDOMElement(sourceDocument);
                    // The root must be a ZfhDOMElement because saveData casts it to call
                    // addContent(0, element).
                    m_dataDocument.setRootElement( zfhDomE );
                    // Store latest attribute read in case it changed externally
                    m_dataDocument.m_lastPolicyData = attr;

                    noPolicyTabData = false;
                }
            }


            if (noPolicyTabData)
            {
                // We're creating new data document.
                // create a new document
                m_dataDocument.setRootElement( new ZfhDOMElement(PolicyConstants.POLICY_DOCUMENT) );
            }
            m_dataDocument.m_bDataRead=true;
        }

        // go get this tab's data!
        if(m_sectionName!=null)
            el = m_dataDocument.getRootElement().getChild(m_sectionName);
        else
            el = m_dataDocument.getRootElement();

        // If the section is absent, readSection is skipped and the defaults set above remain.
        if (el!=null)
        {
            readSection(el);
        }

        readPolicyDataVersion();
        m_lastVersion = getVersion();
    }

    /**
     * saveData() is the generic function to save the policy data for a snapin object.
     * It does a few tasks, such as checking that the policy data version has not increased,
     * getting a pointer to the applicable place within the document to write to, and
     * converting the document to string for saving as an object attribute.
     *
     * @throws SPIException
     * @throws NamespaceException
     * @throws ComponentCreationException
     * @throws SnapinVetoException
     * @throws SnapinException
     */
    public void saveData() throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, SnapinException
    {
        Element element;

        verifyNSObject();

        // Disallow changes if our policy data version is newer than our software...
        if (verifyPolicyDataVersion() == false)
        {
            // Checked before saveSection, so the tree is left untouched for newer data.
            throw new SnapinException(m_policyDataVersionError);
        }

        // set the root element we're going to save.
        if(m_sectionName!=null)
        {
            element = m_dataDocument.getRootElement().getChild(m_sectionName);
            if(element==null)
            {
                element = new Element(m_sectionName);
                // New DELETIONDATA and UNINSTALLDATA sections go after existing ones. Any other
                // new section is inserted as the first child.
                if(m_sectionName!=PolicyConstants.SECTION_DELETIONDATA && m_sectionName!=PolicyConstants.SECTION_UNINSTALLDATA)
                    ((ZfhDOMElement)m_dataDocument.getRootElement()).addContent(0,element);
                else
                    m_dataDocument.getRootElement().addContent(element);
            }
        }
        else
        {
            element = m_dataDocument.getRootElement();
        }

        // save the data
        saveSection(element);

        // save the policy tab data version.
        savePolicyDataVersion();

        // At this point, we know the document has been saved, so now save it as string
        String policyData = JDOMUtil.documentToString(m_dataDocument);
        boolean written = false;

        try
        {
            // only write the attribute if the data changed
            if(m_dataDocument.m_lastPolicyData==null || m_dataDocument.m_lastPolicyData.equals(policyData)==false)
            {
                setStringAttr( "zfhPolicyData", policyData );
                written = true;
                // Bumps the object version only if getVersion() still equals the value recorded at
                // the last read or save.
                if(m_lastVersion==getVersion())
                    m_lastVersion =bumpVersion();
                m_dataDocument.m_lastPolicyData = policyData;
            }
        }
        catch( NamespaceException e )
        {
            // The failure is printed. A failed write of the data is passed on to the caller, a failed
            // version bump after it is not. m_lastPolicyData is left unchanged, so the next save
            // tries the write again.
            e.printStackTrace();
            if (!written)
                throw e;
        }

    }


    /**
     * verifyPolicyDataVersion() checks whether the policy data was saved by a newer version
     * of the software than is running on this box.
     */
    private boolean verifyPolicyDataVersion()
    {
        // Equal versions pass, so data written by this software or an older one (5.0 or 6.5
        // against 7.0) can be saved.
        boolean bVersionClean = false;

        // Verify that our version is at least the policy data version...
        if (m_policyDataVersion <= m_softwareVersion)
            bVersionClean = true;

        return bVersionClean;
    }

    /**
     * readPolicyDataVersion() gets the DATAVERSION attribute from the document,
     * and saves it in the in memory variable so we can compare it to the software
     * version shortly.
     */
    private void readPolicyDataVersion()
    {
        // assume version 5.0 if the document carries no version identifier
        float policyDataVersion = PolicyConstants.ATTR_SW_VERSION_5_0;
        Element el;

        Element root = m_dataDocument.getRootElement();
        if (root != null)
        {
            el = root.getChild(PolicyConstants.ELEM_POLICY_DATA_VERSION);
            if (el != null)
            {
                // Found it, convert the string to a float
                String strVersion = el.getAttributeValue(PolicyConstants.ATTR_POLICY_DATA_VERSION);
                // A DATAVERSION element without VER makes Float.valueOf throw
                // NullPointerException, and a malformed value throws NumberFormatException. Both
                // propagate out of readData.
                policyDataVersion = Float.valueOf(strVersion).floatValue();
            }
        }

        // Captured at read time; saveData checks this value without rereading the document.
        m_policyDataVersion = policyDataVersion;
    }

    /**
     * savePolicyDataVersion() removes the current DATAVERSION element, then adds
     * another one with the software version of the software running on this box.
     */
    private void savePolicyDataVersion()
    {
        // Removing and re-adding keeps a single DATAVERSION as the last child, stamped with this
        // software's version, so saving 5.0 data rewrites it as "7.0".
        Element root, el;
        root = m_dataDocument.getRootElement();

        if (root != null)
        {
            el = root.getChild(PolicyConstants.ELEM_POLICY_DATA_VERSION);
            if (el != null)
                root.removeContent(el);
            el = new Element(PolicyConstants.ELEM_POLICY_DATA_VERSION);
            el.setAttribute(PolicyConstants.ATTR_POLICY_DATA_VERSION, Float.toString(m_softwareVersion));
            root.addContent(el);
        }
    }

    /**
     * Called at the start of every readData, before readSection, so fields absent from older data
     * keep their defaults.
     */
    abstract protected void setDefaultData();
    /**
     * Not called when the section element is missing.
     */
    abstract protected void readSection(Element el);
    /**
     * Receives an element already attached to the shared root, so writes go straight into the
     * document.
     */
    abstract protected void saveSection(Element el);
}
