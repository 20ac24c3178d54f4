package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;

/**
 * Static helpers for reading and writing iChain objects and attributes in an NDS namespace.
 * Methods that look up a namespace return null when the entry is not in an NDS namespace.
 */
public class PermitDSUtil
{

    private static final String fileName = "snapins.ichainpermit.PermitDSUtil";
    // Permit attribute names
    public static final String PERMIT_ATTRIBUTE_ISO_ACT1 = "ichainAct1";
    public static final String PERMIT_ATTRIBUTE_ISO_ACT2 = "ichainAct2";
    public static final String PERMIT_ATTRIBUTE_ISO_ACT3 = "ichainAct3";
    public static final String PERMIT_ATTRIBUTE_ISO_COMMAND = "ichainCommand";
    public static final String PERMIT_ATTRIBUTE_ISO_RESPONSE = "ichainResponse";
    public static final String PERMIT_ATTRIBUTE_ISO_SERVER_LIST = "ichainServerList";
    public static final String PERMIT_ATTRIBUTE_ISO_REQUEST = "ichainActivationRequestFile";
    public static final String PERMIT_ATTRIBUTE_GUID = "GUID";

    public static final String PERMIT_ATTRIBUTE_CREDENTIALS = "ichainCredentials";
    public static final String PERMIT_ATTRIBUTE_LICENSE_TEXT = "ichainLicenseText";

    // Permit nds class name
    public static final String PERMIT_CLASS_ICHAIN_SERVICE_OBJECT = "ichainService";
    public static final String PERMIT_CLASS_NCP_SERVER = "NCP Server";

    public static final String PERMIT_ACTIVATION_CREDENTIAL_EXTENSION = "act";
    public static final String PERMIT_ACTIVATION_REQUEST_EXTENSION = "req";

    // returns an array of the children of the passed Object Entry that are objects of type "className".
    // If className is empty then all children are returned.
    public static ObjectEntry[] getAlliChainOEs(Shell theShell, ObjectEntry theOE, String className)
        throws SnapinException
    {
        ObjectEntry tempEntry = null;
        ObjectEntry[] rv = null;
        int count = 0;
        Array theChildArray = new Array();
        ObjectEntryEnumeration oee = theOE.getObjectType().getNamespace().getChildren(theOE, null);
        if (null != oee)
        {
            while (oee.hasMoreElements())
            {
                theChildArray.add(oee.next());
            }
        }
        if (theChildArray.size() > 0)
        {
            int num = theChildArray.size();
            // The children are filtered twice with the same test, once to size the array and once
            // to fill it. Both tests must stay identical or the array will be the wrong size.
            for (int i = 0; i < num; i++)
            {
                tempEntry = (ObjectEntry)theChildArray.at(i);
                // Class names are compared ignoring case.
                if (!PermitUtil.hasString(className)
                    || className.equalsIgnoreCase(tempEntry.getObjectType().getName()))
                {
                    count++;
                }
            } // end for i
            if (0 < count)
            {
                int ndx = 0;
                rv = new ObjectEntry[count];
                for (int i = 0; i < num; i++)
                {
                    tempEntry = (ObjectEntry)theChildArray.at(i);
                    if (!PermitUtil.hasString(className)
                        || className.equalsIgnoreCase(tempEntry.getObjectType().getName()))
                    {
                        rv[ndx++] = tempEntry;
                    }
                } // end for i
            } // end if count
        } // end if theChildArray.length

        // Never returns null. No children or no match gives an empty array.
        if (null == rv)
        {
            rv = new ObjectEntry[0];
        }
        return rv;
    }

    public static String getContainerDNFromOE(ObjectEntry theOE)
        throws SPIException
    {
        String rv = null;

        if (null == theOE)
        {
            return null;
        }
        NamespaceSnapin ns = theOE.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
        {
            return null;
        }
        NDSNamespace nns = (NDSNamespace)ns;
        String[] names = nns.getNameComponents(theOE);
        ObjectEntry currOE = theOE.getRoot();
        // names[0] is the object's own name, so the walk from the top component stops before index
        // 0. For example, {"srv","ou","o"} resolves root, then "o", then "ou", and gives the DN of
        // "ou". A one-component name leaves the root.
        for (int i = names.length - 1; i > 0; i--)
        {
            currOE = ((AdminNamespace)nns).getObjectEntry(currOE, names[i]);
        }
        rv = getDNFromOE(currOE);

        return rv;
    }

    // Walks down from the root along the name components of the passed OE and returns the
    // ObjectEntry of the container holding it, or null if the OE is not in an NDS namespace.
    public static ObjectEntry getContainerOEFromOE(ObjectEntry theOE)
        throws SPIException
    {
        ObjectEntry rv = null;

        if (null == theOE)
        {
            return null;
        }
        NamespaceSnapin ns = theOE.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
        {
            return null;
        }
        NDSNamespace nns = (NDSNamespace)ns;
        String[] names = nns.getNameComponents(theOE);
        ObjectEntry currOE = theOE.getRoot();
        // Same walk as getContainerDNFromOE, but it returns the entry instead of its DN.
        for (int i = names.length - 1; i > 0; i--)
        {
            currOE = ((AdminNamespace)nns).getObjectEntry(currOE, names[i]);
        }
        rv = currOE;

        return rv;
    }

    public static ObjectEntry getiChainObject(ObjectEntry[] theArray, String theCN)
    {
        ObjectEntry rv = null;
        ObjectEntry tempOE;
        String objectName = "";
        int len = (null == theArray) ? 0 : theArray.length;
        for (int i = 0; i < len; i++)
        {
            tempOE = theArray[i];
            objectName = getNameFromOE(tempOE);
            // Case-sensitive exact match. If several entries share the name, the last one wins.
            // Returns null when none match.
            if (theCN.equals(objectName))
            {
                rv = theArray[i];
            }
        } // end for i
        return rv;
    }

    // Returns the unrooted DN of the OE, or null if it is not in an NDS namespace
    public static String getDNFromOE(ObjectEntry theOE)
    {
        String rv = null;
        if (null == theOE)
        {
            return null;
        }
        NamespaceSnapin ns = theOE.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
        {
            return null;
        }
        NDSNamespace nns = (NDSNamespace)ns;
        rv = nns.getUnrootedName(theOE);
        return rv;
    }

    // Reads the iChain server container list (list of iChain servers that this container represents)
    public static Vector getIsoServerList(ObjectEntry theOE)
        throws SPIException
    {
        Vector rv = new Vector();
        NSObject nso = getNSOFromOE(theOE);
        ObjectAttribute ret = (NDSObjectAttribute)nso.getAttribute(PERMIT_ATTRIBUTE_ISO_SERVER_LIST);
        if (null != ret)
        {
            Enumeration i = ret.getValueComponents();
            while (i.hasMoreElements())
            {
                StringValue value = (StringValue)i.nextElement();
                String servername = new String(value.getValue());
                rv.addElement(servername);
            } // end while
        } // end if
        return rv;
    }

    public static PermitDSObject[] getIsoServerObjects(ObjectEntry theOE)
        throws SPIException
    {
        PermitDSObject[] rv = null;
        Vector theVect = getIsoServerList(theOE);
        int len = (null == theVect) ? 0 : theVect.size();
        // An empty or missing server list gives null, not an empty array.
        if (0 == len)
        {
            return null;
        }
        rv = new PermitDSObject[len];
        String currServerName;
        AdminNamespace nns = (NDSNamespace)theOE.getObjectType().getNamespace();
        ObjectEntry currOE;
        ObjectEntry rootOE = theOE.getRoot();
        for (int i = 0; i < len; i++)
        {
            currServerName = (String)theVect.elementAt(i);
            // Each server name is resolved from the tree root.
            currOE = nns.getObjectEntry(rootOE, currServerName);
            rv[i] = new PermitDSObject(null, currServerName, currOE);
        } // end for i
        return rv;
    }

    // Return the name from the DN
    public static String getNameFromDN(String theDN, ObjectEntry theServerOE)
    {
        String rv = theDN;
        try
        {
            NDSNamespace nns = getNDSNamespaceFromOE(theServerOE);
            ObjectEntry entry = PermitDSUtil.getOEFromDN(nns, theServerOE.getRoot(), theDN);
            String[] names = nns.getNameComponents(entry);
            // names[0] is the leaf name of the entry.
            rv = names[0];
        } catch (Exception e)
        {
            // On any failure the DN itself is returned as the name.
            rv = theDN;
        }

        return rv;
    }

    // Return the name from the OE
    public static String getNameFromOE(ObjectEntry theOE)
    {
        String rv = "";
        if (null != theOE)
        {
            rv = theOE.getName();
            if (null == rv)
            {
                rv = "";
            }
        } // end if
        return rv;
    }

    // Return the name from the NSO
    public static String getNameFromNSO(NSObject theNSO)
    {
        String rv = "";
        if (null != theNSO)
        {
            rv = getNameFromOE(theNSO.getObjectEntry());
        }

        return rv;
    }

    // Return the NSObject from the OE
    public static NSObject getNSOFromOE(ObjectEntry theOE)
        throws SPIException
    {
        NSObject rv = null;
        if (null == theOE)
        {
            return null;
        }

        NamespaceSnapin ns = theOE.getObjectType().getNamespace();
        if (null == ns)
        {
            return null;
        }
        if (!(ns instanceof NDSNamespace))
        {
            return null;
        }
        NDSNamespace nns = (NDSNamespace)ns;

        rv = nns.getDetails(theOE);
        return rv;

    }

    // Return the named attribute of the NSO.
    //WARNING, there is no guarantee that the attribute will always exist .. . must verify
    // that it is non-null.
    public static ObjectAttribute getOAFromNSO(NSObject theNSO, String theAttrName)
    {
        ObjectAttribute rv = null;
        if ((null != theNSO) && PermitUtil.hasString(theAttrName))
        {
            rv = theNSO.getAttribute(theAttrName);
        }

        return rv;
    }

    // Returns a List of values (as a vector of lists)
    public static Vector getOctetLists(NSObject theNSO, String theAttributeName)
        throws IOException, NamespaceException, SPIException
    {
        Vector rv = null;
        if ((null != theNSO) && PermitUtil.hasString(theAttributeName))
        {
            ObjectAttribute oa = (NDSObjectAttribute)theNSO.getAttribute(theAttributeName);
            if (null != oa)
            {
                rv = new Vector();
                ValueList currItem;
                Enumeration valComponents = oa.getValueComponents();
                while (valComponents.hasMoreElements())
                {
                    currItem = (ValueList)valComponents.nextElement();
                    int len = (null == currItem) ? 0 : currItem.getComponentCount();
                    Vector theList = new Vector();
                    for (int j = 0; j < len; j++)
                    {
                        theList.addElement(((HexValue)currItem.getElementAt(j)).getValue());
                    } // end for j
                    rv.addElement(theList);
                } // end while
            }
        }

        return rv;
    }

    // Returns the ObjectEntry at the end of the passed DN
    // starting from the passed entry, or from the root of the passed NDSNamespace if it is null.
    public static ObjectEntry getOEFromDN(NDSNamespace theNS, ObjectEntry sibling, String theDN)
        throws SPIException
    {
        // A null starting entry means the lookup starts from the namespace root.
        if (null == sibling)
        {
            return getOEFromDN(theNS, theDN);
        }

        ObjectEntry theOE = null;
        // A null namespace or empty DN gives null without a lookup.
        if ((null != theNS) && PermitUtil.hasString(theDN))
        {
            theOE = ((AdminNamespace)theNS).getObjectEntry(sibling, theDN);
        }

        return theOE;
    }

    // Returns the ObjectEntry at the end of the passed DN
    // starting from the root of the passed NDSNamespace.
    public static ObjectEntry getOEFromDN(NDSNamespace theNS, String theDN)
        throws SPIException
    {
        ObjectEntry theOE = null;
        if ((null != theNS) && PermitUtil.hasString(theDN))
        {
            theOE = ((AdminNamespace)theNS).getObjectEntry(theDN);
        }

        return theOE;
    }

    // Returns the first string value of the named attribute on the object at the passed DN,
    // or null if there is none.
    public static String getStrValueFromDN(NDSNamespace theNns, String theNDServerDN, String theAttributeName)
    {
        String rv = null;
        try
        {
            ObjectEntry theOE = getOEFromDN(theNns, theNDServerDN);
            if (null != theOE)
            {
                NDSObject theNSO = (NDSObject)getNSOFromOE(theOE);
                if (null != theNSO)
                {
                    NDSObjectAttribute theAttr = (NDSObjectAttribute)getOAFromNSO(theNSO, theAttributeName);
                    if (null != theAttr)
                    {
                        Enumeration theVals = theAttr.getValueComponents();
                        // Only the first value is returned.
                        if (theVals.hasMoreElements())
                        {
                            StringValue strval = (StringValue)theVals.nextElement();
                            rv = strval.getValue();
                        }
                    }
                }
            }
        } catch (SPIException spie)
        {
            // Errors are logged and null is returned, so callers cannot tell a failure from a
            // missing value.
            System.out.println("SPIException in getStrValueFromDN " + spie.toString());
        }
        return rv;
    }

    // Returns the NDSNamespace belonging to the passed in object entry
    public static NDSNamespace getNDSNamespaceFromOE(ObjectEntry theOE)
    {
        if (null == theOE)
        {
            return null;
        }
        NamespaceSnapin ns = theOE.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
        {
            return null;
        }

        return (NDSNamespace)ns;
    }

    // Returns the PermitTimeStamp from the named attribute of the passed NSO or null if not found
    public static PermitTimeStamp getTimeStamp(NSObject theNSO, String TSAttributeName)
    {
        PermitTimeStamp rv = null;
        try
        {
            if ((null == theNSO) || !PermitUtil.hasString(TSAttributeName))
            {
                return null;
            }
            ObjectAttribute oa = (NDSObjectAttribute)theNSO.getAttribute(TSAttributeName);
            if (null != oa)
            {
                ValueList currItem;
                Enumeration valComponents = oa.getValueComponents();
                // Only the first timestamp value is used. Any error, including a failed cast,
                // gives null.
                if (valComponents.hasMoreElements())
                {
                    currItem = (ValueList)valComponents.nextElement();
                    TimeStampFacade timeStamp = (TimeStampFacade)currItem.createFacade();
                    rv = new PermitTimeStamp(timeStamp.getSeconds(), timeStamp.getReplica(), timeStamp.getEvent());
                }
            }
        } catch (Throwable t)
        {
            System.out.println("Error creating timestamp " + t.toString());
            rv = null;
        }

        return rv;
    }

    // Reads the stream attribute from the NSO and parses its contents as an XML document.
    public static Document getXMLFromAttribute(Shell theShell,
        NSObject theNSO,
        String attributeName,
        String thePath)
    {
        Document rv = null;

        NDSObjectAttribute theNSOAttrib = (NDSObjectAttribute)theNSO.getAttribute(attributeName);
        if (null != theNSOAttrib)
        {
            byte[] bytes = null;
            // a failed read is only reported when a path was passed
            boolean readFailed = PermitUtil.hasString(thePath);
            try
            {
                bytes = readStreamAttr(theNSOAttrib);
                readFailed = false;
            } catch (Exception e)
            {
            }
            finally
            {
                if (readFailed)
                {
                    (new NMsgBox(theShell.getShellFrame(), PermitCommon.getString("PERMITDSUTIL_ERROR_CAPTION"),
                        PermitCommon.getFormattedString("PERMITDSUTIL_READICHAINDATA_PARAM", new String[] { getNameFromNSO(theNSO), attributeName }), 3)).setVisible(true);
                    // Returning from inside finally ends the method after the message box.
                    return null;
                }
            }
            rv = PermitiChainUtil.parseXMLDocument(theShell, bytes, thePath);
        } // end if theNSOAttrib != null
        return rv;
    }

    public static boolean isOEOfClass(ObjectEntry theEntry, String className)
    {
        boolean rv = false;
        if ((null != theEntry) && PermitUtil.hasString(className))
        {
            rv = theEntry.getObjectType().getName().equalsIgnoreCase(className);
        }
        return rv;
    }

    // Updates a stream attribute:
    // replaces (or, if no bytes are passed, removes) its first value, or adds a value if it has none.
    // If addIfNeeded and bytes are passed, the attr is added to the object before it is updated.
    public static void modifyStreamAttr(Shell theShell,
        NDSNamespace namespace,
        NDSObjectAttribute attr,
        boolean addIfNeeded,
        NSObject theObj,
        byte[] bytes)
        throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
    {
        boolean bytesNotEmpty = PermitUtil.hasBytes(bytes);
        ValueComponent theValComp = null;
        if (bytesNotEmpty)
        {
            theValComp = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(new PermitStreamFactory(bytes));
        }

        Enumeration currItem = attr.getValueComponents();
        // Only the first value is replaced or removed. Any further values stay as they are.
        if (currItem.hasMoreElements()) // modify only the first value
        {
            Object currValObj = currItem.nextElement();
            if (bytesNotEmpty)
            {
                attr.replaceComponent((ValueComponent)currValObj, theValComp);
            }
            else
            {
                attr.removeComponent((ValueComponent)currValObj);
            }
        }
        else
        {
            if (bytesNotEmpty) // it didn't exist but is needed
            {
                attr.addComponent(theValComp);
            }

        }
        // The attribute is attached to the object only when there are bytes, so an empty update
        // never adds an empty attribute.
        if (addIfNeeded)
        {
            if (bytesNotEmpty)
            {
                theObj.addAttribute(attr);
            }
        }
        ((AdminNamespace)namespace).update(theObj);
    }

    /** given StreamAttr theStreamAttr, read it's data and return it as a byte array
    *   Note: this could fill your memory quite quickly
    */
    public static byte[] readStreamAttr(NDSObjectAttribute theStreamAttr)
        throws SPIException, IOException
    {
        byte[] rv = null;
        if (null != theStreamAttr)
        {
            Vector byteArrays = new Vector();
            // Only the first value of the attribute is read.
            ValueComponent theValComp = (ValueComponent)((ObjectAttribute)theStreamAttr).getValueComponents().nextElement();
            // Read the contents of the this StreamValue with Java read streams.
            BufferedInputStream is = new BufferedInputStream(((StreamValue)theValComp).getValue());
            byte[] readBuf = new byte[32 * 1024];
            // Keep reading chunks until a read reports end of stream.
            int readCnt = readBuf.length;
            // The loop stops on the first read that returns -1 at end of stream, which adds
            // nothing. For example, 70000 bytes may be read as chunks of 32768, 32768 and 4464,
            // giving a 70000-byte result, followed by a read that returns -1.
            while (-1 != readCnt)
            {
                readCnt = is.read(readBuf, 0, readBuf.length);
                if (0 < readCnt)
                {
                    byteArrays.addElement(PermitUtil.copyByteArray(readBuf, readCnt));
                }
            } // end while
            // Close the input stream.
            if (null != is)
            {
                try
                {
                    // A failed close is ignored because the bytes have already been copied into
                    // byteArrays.
                    is.close();
                } catch (IOException ioe)
                {
                }
                is = null;
            }
            // size the array
            int retLen = 0;
            int numElements = byteArrays.size();
            for (int i = 0; i < numElements; i++)
            {
                retLen += ((byte[])byteArrays.elementAt(i)).length;
            } // end for i
            // The chunks are joined in read order. endIndex is where the next chunk starts.
            rv = new byte[retLen];
            int endIndex = 0;
            for (int i = 0; i < numElements; i++)
            {
                byte[] theBytes = (byte[])byteArrays.elementAt(i);
                int partLen = theBytes.length;
                System.arraycopy(theBytes, 0, rv, endIndex, partLen);
                endIndex += partLen;
            } // end for i
        } // end if theStreamAttr != null
        return rv;
    }

    // if the value (passed in byte array) exists in the attribute, it's removed
    public static void removeValueFromOctetList(NSObject theNSO, String theAttributeName, byte[] byteArray)
    {
        if ((null == theNSO) || !PermitUtil.hasString(theAttributeName) || !PermitUtil.hasBytes(byteArray))
        {
            return;
        }
        ObjectAttribute oa = (NDSObjectAttribute)theNSO.getAttribute(theAttributeName);
        if (null != oa)
        {
            ValueList currItem = null;
            int len = 0;
            Enumeration valComponents = oa.getValueComponents();
            while (valComponents.hasMoreElements())
            {
                currItem = (ValueList)valComponents.nextElement();
                len = (null == currItem) ? 0 : currItem.getComponentCount();
                for (int j = 0; j < len; j++)
                {
                    byte[] elem = ((HexValue)currItem.getElementAt(j)).getValue();
                    if (PermitUtil.byteArraysEqual(elem, byteArray))
                    {
                        // Only the in-memory attribute changes. Nothing here writes it back to the
                        // directory.
                        oa.removeComponent(currItem);
                        return;
                    }

                } // end for j
            }
        }
    }

    // Shows the property book of the passed entry in the shell.
    public static void runPropertyBook(Shell scope, ObjectEntry eDirTree)
    {
        if ((null != scope) && (null != eDirTree))
        {
            scope.showDetails(new DefaultObjectEntryCollection(eDirTree), true);
        }
    }

    public static void runPropertyBook(Shell scope, ObjectEntry eDirTree, PageSnapin[] thePages)
    {
        // With no pages, the call falls back to the plain property book, which ignores a null
        // scope or entry. With pages, a null scope or entry throws AdminError instead.
        if ((null == thePages) || (0 == thePages.length))
        {
            runPropertyBook(scope, eDirTree);
            return;
        }

        if ((null == scope) || (null == eDirTree))
        {
            throw new AdminError(1,
                fileName);
        }

        scope.showDetails(new DefaultObjectEntryCollection(eDirTree), thePages, true);
    }

    public static void setIsoOnServer(ObjectEntry servEntry, ObjectEntry theISOEntry)
        throws ComponentCreationException, IOException, NamespaceException, SnapinVetoException, SPIException
    {
        PermitiChainJniAccess jni = new PermitiChainJniAccess(servEntry);
        jni.PermitiChainJni_Connect();
        try
        {
            String isoDN = getDNFromOE(theISOEntry);

            String currentISODN = jni.m_iChainJni.GetIsoDN();
            String serverDN = null;

            boolean IsISODNOK = PermitUtil.hasString(isoDN);
            boolean IsCurrentISODNOK = PermitUtil.hasString(currentISODN);
            // If the server already points at this ISO (DN compared ignoring case), nothing is
            // written. The finally block still disconnects.
            if (IsISODNOK && IsCurrentISODNOK && isoDN.equalsIgnoreCase(currentISODN))
            {
                return;
            }

            // After the early return above this is always true.
            boolean setIsoOnServer = !(IsCurrentISODNOK && IsISODNOK && isoDN.equalsIgnoreCase(currentISODN));

            if (setIsoOnServer)
            {
                jni.m_iChainJni.SetIsoDN(isoDN);
            }
            // The server is taken out of its previous ISO's server list before it is added to the
            // new one.
            if (IsCurrentISODNOK)
            {
                AdminNamespace nns = (AdminNamespace)PermitDSUtil.getNDSNamespaceFromOE(servEntry);
                ObjectEntry currentISOOE = null;
                try
                {
                    currentISOOE = getOEFromDN((NDSNamespace)nns, servEntry.getRoot(), currentISODN);
                } catch (UniqueSPIException use)
                {
                    if (-601 == use.getErrorCode())
                    {
                        // the current ISO no longer exists
                        currentISOOE = null;
                    }
                    else
                    {
                        throw use;
                    }
                }
                // Now remove the server from the current ISO.
                if (null != currentISOOE)
                {
                    removeServerFromIso(servEntry, currentISOOE);
                }
            }
            // If theISOEntry is null, the old membership is removed and no new one is added.
            if (null != theISOEntry)
            {
                serverDN = getDNFromOE(servEntry);
                boolean createIt = true;
                NSObject nso = getNSOFromOE(theISOEntry);
                AdminNamespace nns = (AdminNamespace)PermitDSUtil.getNDSNamespaceFromOE(theISOEntry);
                ObjectAttribute serverList = (NDSObjectAttribute)nso.getAttribute(PERMIT_ATTRIBUTE_ISO_SERVER_LIST);
                if (null != serverList)
                {
                    createIt = false;
                    Enumeration i = serverList.getValueComponents();
                    while (i.hasMoreElements())
                    {
                        ValueComponent value = (ValueComponent)i.nextElement();
                        if (serverDN.equalsIgnoreCase(value.toString()))
                        {
                            // The return skips the update, but the finally block still disconnects
                            // the JNI session.
                            return; // it exists, don't add it
                        }
                    }
                }
                if (createIt) // need to add it
                {
                    NDSAttributeDefinition ad = (NDSAttributeDefinition)nns.getAttributeDefinition(theISOEntry, PERMIT_ATTRIBUTE_ISO_SERVER_LIST);
                    serverList = new NDSObjectAttribute(ad);
                }
                // A new attribute gets its first value here before it is attached to the object
                // below.
                serverList.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(serverDN));
                if (createIt)
                {
                    nso.addAttribute(serverList);
                }

                nns.update(nso);

            }
        } finally
        {
            // Runs on every exit, including the early returns, so the connection opened above is
            // always closed.
            if (null != jni)
            {
                jni.PermitiChainJni_Disconnect();
                jni = null;
            }
        }
    }

    // removes the server's DN from the server list of the ISO.
    private static void removeServerFromIso(ObjectEntry servEntry, ObjectEntry currentISOOE)
        throws ComponentCreationException, SnapinVetoException, SPIException
    {
        String currentISODN = getDNFromOE(currentISOOE);
        String serverDN = getDNFromOE(servEntry);
        NSObject nso = getNSOFromOE(currentISOOE);
        ObjectAttribute serverAttr = (NDSObjectAttribute)nso.getAttribute(PERMIT_ATTRIBUTE_ISO_SERVER_LIST);
        if (null != serverAttr)
        {
            ValueComponent theValComp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(serverDN);
            // Removal is by value: a new DN component is built from serverDN rather than taken
            // from the list.
            serverAttr.removeComponent(theValComp);
            AdminNamespace nns = (AdminNamespace)PermitDSUtil.getNDSNamespaceFromOE(currentISOOE);
            // The change reaches the directory only through this update.
            nns.update(nso);
        } // end if serverAttr
    }

} // end class PermitDSUtil
