package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * ZENworks for Handhelds-aware NDS object. This class encapsulates an NDS
 * object and provides convenience methods for attributes commonly used by
 * ZENworks for Handhelds. It also provides a higher level of abstraction on top
 * of the NDS attribute API.
 */
public class
ZFHObject
implements Serializable
{
   /**
    * Character set used for text stored in octet string attributes
    */
   private static final String OCTET_STRING_TEXT_ENCODING = "UTF-8";

   /**
    * ObjectEntry for this object
    */
   public ObjectEntry m_oe = null;

   /**
    * Namespace for this object
    */
   public NDSNamespace m_namespace = null;

   /**
    * NSObject for this object
    */
   public NSObject m_nsObj = null;

   /**
    * Cached String value of the tree name of NDS tree
    */
   public String m_treeName = null;

   /**
    * XML Info document, contains miscellaneous information
    */
   private Document m_xmlInfoDocument = null;

   /**
    * table used to synchronize with the back links table that ndap sends for
    * this object
    */
   protected Hashtable m_syncTable = new Hashtable(10);

   /**
    * constructor
    */
   private
   ZFHObject()
   {
   }

   /**
    * creates a new ZFHObject based on specified ObjectEntry object
    * 
    * @param oe
    *           object entry
    */
   public
   ZFHObject(ObjectEntry oe)
   {
      m_oe = oe;
      // Only the entry is kept here; m_nsObj stays null until verifyNSObject or setNSObject fills
      // it, so accessors that read m_nsObj directly need one of those calls first.
      m_namespace = (NDSNamespace) (m_oe.getObjectType().getNamespace());
      m_treeName = m_oe.getRoot().getName();
      // For example a root name of ".MYTREE." becomes "MYTREE". The last character is dropped
      // whether or not it is a dot.
      if (m_treeName.startsWith("."))
      {
         // this name is in dot format, strip the leading and trailing
         // characters
         m_treeName = m_treeName.substring(1, m_treeName.length() - 1);
      }

   }

   /**
    * creates a new ZFHObject based on specified NSObject object
    * 
    * @param nsObj
    *           ns object
    */
   public
   ZFHObject(NSObject nsObj)
   {
      m_nsObj = nsObj;
      // The entry and namespace come from nsObj, so nsObj must not be null, and verifyNSObject has
      // nothing left to load.
      m_oe = m_nsObj.getObjectEntry();
      m_namespace = (NDSNamespace) (m_oe.getObjectType().getNamespace());
      m_treeName = m_oe.getRoot().getName();
      if (m_treeName.startsWith("."))
      {
         // this name is in dot format, strip the leading and trailing
         // characters
         m_treeName = m_treeName.substring(1, m_treeName.length() - 1);
      }
   }

   /**
    * gets NSObject wrapped by this object
    * 
    * @return the NSObject this ZFHObject wraps
    */
   public NSObject
   getNSObject()
   throws SPIException
   {
      verifyNSObject();
      return m_nsObj;
   }

   /**
    * sets this object's NSObject
    * 
    * @param nsObj
    */
   public void
   setNSObject(NSObject nsObj)
   {
      m_nsObj = nsObj;
   }

   /**
    * make sure that the NSObject is set within this ZFHObject
    */
   protected void
   verifyNSObject()
   throws SPIException
   {
      // Details are fetched once, on first use. Namespace calls in this class lock the namespace
      // object itself.
      if (m_nsObj == null)
      {
         synchronized (m_namespace)
         {
            m_nsObj = m_namespace.getDetails(m_oe);
         }
      } //if (m_nsObj == null)
   } //verifyNSObject

   /**
    * gets NDSWS ObjectEntry object which represents this object
    * 
    * @return ObjectEntry object
    */
   public ObjectEntry
   getObjectEntry()
   {
      return m_oe;
   }

   /**
    * gets name of the NDS tree this object belongs to
    * 
    * @return tree name
    */
   public String
   getTreeName()
   {
      return m_treeName;
   }

   /**
    * gets DN for this object
    * 
    * @return object's DN
    */
   public String
   getDN()
   {
      String dn;
      // Same lock as verifyNSObject and update.
      synchronized (m_namespace)
      {
         dn = m_namespace.getUnrootedName(m_oe);
      }
      return dn;
   }

   /**
    * gets Full DN for this object
    * 
    * @return object's Full DN
    */
   public String
   getFDN()
   {
      return m_oe.getFullName();
   }

   public NDSNamespace
   getNamespace()
   {
      return m_namespace;
   }

   public Syntax
   getAttrSyntax(String attr)
   throws SPIException
   {
      // An absent attribute reports SYN_UNKNOWN. m_nsObj is read directly here, so it must already
      // be loaded; getOEAttr inherits that precondition.
      Syntax attrSyntax = NDSSyntax.SYN_UNKNOWN;
      NDSObjectAttribute objAttr = (NDSObjectAttribute) m_nsObj
      .getAttribute(attr);
      if (objAttr != null)
      {
         attrSyntax = objAttr.getNDSAttributeDefinition().getSyntax();
      }
      return attrSyntax;
   }

   /**
    * gets GUID of this object
    * 
    * @return object GUID, or null if not present
    */
   public String
   getGUID()
   throws SPIException
   {
      verifyNSObject();
      return getGUIDAttr(ZFHSchema.A_GUID);
   } //getGUID

   /**
    * @return the zfhVersion attribute
    */
   public int
   getVersion()
   throws SPIException
   {
      Integer version = getIntAttr(ZFHSchema.A_VERSION);
      // -1 stands for a missing value. setIntAttr deletes rather than stores -1, so a stored
      // version never reads back as -1.
      return version != null ? version.intValue() : -1;
   } //getVersion

   /**
    * sets zfhVersion attribute
    * 
    * @param version
    */
   public void
   setVersion(int version)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      setIntAttr(ZFHSchema.A_VERSION, version);
   } //setVersion

   /**
    * increments the zfhVersion attribute
    * 
    * @return the new value of zfhVersion
    */
   public int
   bumpVersion()
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      int version = getVersion();
      // A missing version and one at Integer.MAX_VALUE both restart at 1, so the result is never
      // -1 and never overflows; e.g. 41 becomes 42.
      if ((version == Integer.MAX_VALUE) || (version == -1))
      {
         version = 1;
      }
      else
      {
         ++version;
      }
      setVersion(version);
      return version;
   } //bumpVersion

   /**
    * gets guid attribute value. The attribute value is converted to a String
    * with a specific format
    * 
    * @param attr attribute name
    * @return the attribute's value. Null is returned if the specified attribute
    *         does not exist or there are no values
    */
   public String
   getGUIDAttr(String attr)
   throws SPIException
   {
      String strValue = null;
      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      if ((e != null) && e.hasMoreElements())
      {
         ValueComponent value = (ValueComponent) e.nextElement();

         // convert value to a GUID
         if (value.getSyntax() == NDSSyntax.SYN_OCTET_STRING)
         {
            // A 16-byte octet string is treated as a binary GUID and formatted for display; any
            // other length is read again as UTF-8 text.
            if (((HexValue) value).getValue().length == 16)
            {
               strValue = GUIDUtil.makeDisplayString(value.toString());
            }
            else
            {
               strValue = getStringAttr(attr);
            }
         }
         else
         {
            strValue = value.toString();
         }
      }
      return strValue;
   } //getGUIDAttr

   /**
    * gets string attribute value
    * 
    * @param attr attribute name
    * @return the attribute's value. Null is returned if the specified attribute
    *         does not exist or there are no values
    */
   public String
   getStringAttr(String attr)
   throws SPIException
   {
      String strValue = null;
      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      // Only the first value of a multi-valued attribute is read.
      if ((e != null) && e.hasMoreElements())
      {
         ValueComponent value = (ValueComponent) e.nextElement();

         if (value.getSyntax() == NDSSyntax.SYN_OCTET_STRING)
         {
            HexValue octetValue = (HexValue) value;
            try
            {
               byte[] valueBytes = octetValue.getValue();
               // Octet string values are written with two trailing '0'
               // bytes; remove them before decoding the text.
               if (valueBytes.length >= 2
               && valueBytes[valueBytes.length - 2] == 0
               && valueBytes[valueBytes.length - 1] == 0)
               {
                  // E.g. bytes 61 62 00 00 become 61 62 and decode as "ab". A value ending in a
                  // single zero byte is decoded unchanged, zero included.
                  byte[] valueBytesShort = new byte[valueBytes.length - 2];
                  System.arraycopy(valueBytes, 0, valueBytesShort, 0,
                     valueBytes.length - 2);
                  valueBytes = valueBytesShort;
               }
               strValue = new String(valueBytes, OCTET_STRING_TEXT_ENCODING);
            }
            catch (UnsupportedEncodingException uee)
            {
               // UTF-8 is a charset every Java platform must support. If this branch did run, the
               // method would return null, the same as for a missing attribute.
               System.out.println("Unsupported encoding: "
                  + OCTET_STRING_TEXT_ENCODING);
               uee.printStackTrace();
            }
         } //if (value.getSyntax() == NDSSyntax.SYN_OCTET_STRING)
         else
         {
            strValue = value.toString();
         }
      } //if ((e != null) && e.hasMoreElements())
      return strValue;
   } //getStringAttr

   /**
    * sets string attribute
    * 
    * @param attr attribute name
    * @param val new attribute value
    */
   public void
   setStringAttr(String attr, String val)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      // Null and empty both delete the attribute, so an empty string reads back as null.
      if ((val == null) || (val.length() == 0))
      {
         NSModel.setValueComponents(m_oe, m_nsObj, attr, null);
      }
      else
      {
         // The encoding is chosen from the schema definition of the attribute, not from any
         // current value.
         if (m_namespace.getAttributeDefinition(m_oe, attr).getSyntax() == NDSSyntax.SYN_OCTET_STRING)
         {
            ValueComponent[] vc = new ValueComponent[1];
            try
            {
               byte[] valueBytes = val.getBytes(OCTET_STRING_TEXT_ENCODING);
               // Two zero bytes are appended, which getStringAttr strips on read; "ab" is stored
               // as 4 bytes.
               byte[] valueBytesLong = new byte[valueBytes.length + 2];
               System.arraycopy(valueBytes, 0, valueBytesLong, 0,
                  valueBytes.length);
               valueBytesLong[valueBytes.length] = 0; // null terminator
               valueBytesLong[valueBytes.length + 1] = 0; // null terminator
               vc[0] = new HexValue(NDSSyntax.SYN_OCTET_STRING, valueBytesLong);
               NSModel.setValueComponents(m_oe, m_nsObj, attr, vc);
            }
            catch (UnsupportedEncodingException uee)
            {
               // If encoding fails, the attribute is left as it was.
               System.out.println("Unsupported encoding: "
                  + OCTET_STRING_TEXT_ENCODING);
               uee.printStackTrace();
            } //catch
         } //if octet string syntax
         else
         {
            String[] vs = new String[1];
            vs[0] = val;
            NSModel.setStrings(m_oe, m_nsObj, attr, vs);
         }
      } //if ((val == null) || (val.length() == 0))
   } //setStringAttr

   /**
    * gets Integer attribute value
    * 
    * @param attr attribute name
    * @return the attribute's value. Null is returned if the specified attribute
    *         does not exist or there are no values
    */
   public Integer
   getIntAttr(String attr)
   throws SPIException
   {
      Integer intVal = null;
      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      if ((e != null) && e.hasMoreElements())
      {
         // The cast requires an integer-syntax attribute; any other syntax throws
         // ClassCastException.
         LongValue value = (LongValue) ((ValueComponent) e.nextElement());
         // intValue keeps only the low 32 bits, so a stored value outside int range comes back
         // altered.
         intVal = new Integer(value.getLongValue().intValue());
      }
      return intVal;
   }

   /**
    * sets integer attribute
    * 
    * @param attr attribute name
    * @param val new attribute value. If val value is -1, then the attribute is
    *           deleted.
    */
   public void
   setIntAttr(String attr, int val)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      // -1 is reserved to mean delete, so it cannot be stored through this method.
      if (val == -1)
      {
         NSModel.setValueComponents(m_oe, m_nsObj, attr, null);
      }
      else
      {
         ValueComponent[] vc = new ValueComponent[1];
         vc[0] = new LongValue(NDSSyntax.SYN_INTEGER, val);
         NSModel.setValueComponents(m_oe, m_nsObj, attr, vc);
      }
   } //setIntAttr

   /**
    * gets boolean attribute
    * 
    * @param attr attribute name
    * @return the attribute's value, or false if it has no value
    */
   public boolean
   getBoolAttr(String attr)
   throws SPIException
   {
      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      boolean boolValue = false;
      if ((e != null) && e.hasMoreElements())
      {
         ValueComponent value = (ValueComponent) e.nextElement();
         // A missing attribute and a stored false both give false.
         boolValue = ((BooleanValue) value).getValue();
      }
      return boolValue;
   }

   /**
    * sets a boolean attribute
    * 
    * @param attr attribute name
    * @param val attribute value
    */
   public void
   setBooleanAttr(String attr, boolean val)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      ValueComponent[] vc = new ValueComponent[1];
      vc[0] = new BooleanValue(NDSSyntax.SYN_BOOLEAN, val);
      NSModel.setValueComponents(m_oe, m_nsObj, attr, vc);
   }

   /**
    * gets date-time attribute value
    * 
    * @param attr attribute name
    * @return Date object
    */
   public Date
   getDateAttr(String attr)
   throws SPIException
   {
      Date ret = null;
      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      if ((e != null) && e.hasMoreElements())
      {
         // Time values arrive as a ValueList. Only its first component is examined, and any other
         // syntax yields null.
         ValueList vl = (ValueList) e.nextElement();
         ValueComponent value = vl.getElementAt(0);
         Syntax s = value.getSyntax();
         if ((s == NDSSyntax.SYN_TIMESTAMP) || (s == NDSSyntax.SYN_TIME))
         {
            ret = ((DateValue) value).getValue();
         }
      }
      return ret;
   }

   /**
    * sets a Date type attribute
    * 
    * @param attr attribute name
    * @param val new attribute value
    */
   public void
   setDateAttr(String attr, Date val)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      ValueComponent[] vc = new ValueComponent[1];
      // Milliseconds are cut to whole seconds; e.g. 1500 ms is written as 1, so a Date read back
      // may differ from the one passed in. val must not be null.
      ValueList vl = TimeStampFacade.createValueList(val.getTime() / 1000,
         0, 0);
      vc[0] = vl;
      NSModel.setValueComponents(m_oe, m_nsObj, attr, vc);
   }

   /**
    * delete a date object attribute.
    * 
    * @param attr attribute name
    * @param val attribute value to delete
    */
   public void
   deleteDateAttr(String attr, Date val)
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      ValueComponent vc[] = new ValueComponent[1];
      // Built exactly as in setDateAttr, so a Date that differs from the stored one only in
      // milliseconds still matches.
      ValueList vl = TimeStampFacade.createValueList(val.getTime() / 1000,
         0, 0);
      vc[0] = vl;
      NSModel.deleteValueComponents(m_oe, m_nsObj, attr, vc);
   }

   /**
    * gets ObjectEntry objects for this object's attribute
    * 
    * @param attr attribute name
    * @return ObjectEntry object associated with attribute's value
    */
   public ObjectEntry[]
   getOEAttr(String attr)
   throws SPIException
   {
      ObjectEntry[] values = null;
      // Only DN, typed name and path syntaxes are converted; any other syntax returns null.
      Syntax s = getAttrSyntax(attr);
      if (s == NDSSyntax.SYN_DIST_NAME)
      {
         values = NSModel.getDN(m_oe, m_nsObj, attr);
      }
      else if (s == NDSSyntax.SYN_TYPED_NAME)
      {
         TypedNameFacade[] tnVals = NSModel.getTypedName(m_oe, m_nsObj, attr);
         if (tnVals != null)
         {
            values = new ObjectEntry[tnVals.length];
            for (int i = 0; i < tnVals.length; i++)
            {
               String dn = tnVals[i].getObject();
               // Each typed name is resolved within this object's tree.
               values[i] = m_namespace.getObjectEntry(m_oe.getRoot(), dn);
            }
         }
      }
      else if (s == NDSSyntax.SYN_PATH)
      {
         Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
         if (e != null)
         {
            Vector temp = new Vector(10);
            while (e.hasMoreElements())
            {
               ValueList vl = (ValueList) e.nextElement();
               PathFacade pathObj = (PathFacade) vl.createFacade();
               // For path values only the volume is kept. There is one entry per value, in
               // enumeration order.
               temp.addElement(m_namespace.getObjectEntry(m_oe.getRoot(),
                  pathObj.getVolume()));
            }
            values = new ObjectEntry[temp.size()];
            temp.copyInto(values);
         }
      }
      return values;
   } //getOEAttr

   public PathFacade[]
   getPathAttr(String attr)
   throws SPIException
   {
      PathFacade[] values = null;

      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      // Null when no enumeration is returned; an empty array when the attribute has no values.
      if (e != null)
      {
         Vector temp = new Vector(10);
         while (e.hasMoreElements())
         {
            ValueList vl = (ValueList) e.nextElement();
            PathFacade pathObj = (PathFacade) vl.createFacade();
            temp.addElement(pathObj);
         }
         values = new PathFacade[temp.size()];
         temp.copyInto(values);
      }

      return values;
   } //getPathAttr

   public NetAddressFacade[]
   getNetAddressAttr(String attr)
   throws SPIException
   {
      NetAddressFacade[] values = null;

      Enumeration e = NSModel.getAttribute(m_oe, m_nsObj, attr);
      // Null when no enumeration is returned; an empty array when the attribute has no values.
      if (e != null)
      {
         Vector temp = new Vector(10);
         while (e.hasMoreElements())
         {
            ValueList vl = (ValueList) e.nextElement();
            NetAddressFacade netAddressObj = (NetAddressFacade) vl
            .createFacade();
            temp.addElement(netAddressObj);
         }
         values = new NetAddressFacade[temp.size()];
         temp.copyInto(values);
      }

      return values;
   } //getNetAddressAttr

   /**
    * update backlinks table and NSObject
    */
   public void
   update()
   throws SPIException, SnapinVetoException
   {
      // This object is written before the queued back-link objects, whose order from the Hashtable
      // is not defined. m_nsObj must be loaded. If any update throws, the table is not cleared and
      // every entry stays queued for the next call.
      synchronized (m_namespace)
      {
         // first write out this object
         m_namespace.update(m_nsObj);

         // write out all the backlinks using the saved back link information
         for (Enumeration enum2 = m_syncTable.elements(); enum2
         .hasMoreElements();)
         {
            NSObject ndsObj = (NSObject) enum2.nextElement();
            System.out.println("\n---- Writing to NDS backlinks for: "
               + ndsObj.getObjectEntry().getFullName());
            m_namespace.update(ndsObj);
         }
      }
      // clear the table for the next update
      m_syncTable.clear();

   } //update

   /**
    * Add an auxiliary class to this object. No-op, if the class is already
    * present
    * 
    * @param clsDN DN of the auxiliary class
    */
   public void
   addAuxClass(String clsDN)
   throws NamespaceException, SPIException
   {
      // Works on m_nsObj as it is, without calling verifyNSObject.
      addAuxClass(m_nsObj, clsDN);
   }

   /**
    * Add auxiliary class. No-op, if the class is already present.
    * 
    * @param nsObj
    * @param clsDN name of the auxiliary class
    * @throws NamespaceException
    * @throws SPIException
    */
   public void
   addAuxClass(NSObject nsObj, String clsDN)
   throws NamespaceException, SPIException
   {
      // check if the class already exists
      ClassDefinition[] cds = nsObj.getClassDefinitions();
      boolean classExists = false;
      for (int i = 0; i < cds.length; i++)
      {
         // Matching is by exact, case-sensitive name.
         if (cds[i].getName().equals(clsDN))
         {
            classExists = true;
            break;
         }
      }

      if (!classExists)
      {
         // aux class does not exist in this object, add it
         NDSClassDefinition clsDef = (NDSClassDefinition) m_namespace
         .getClassDefinition(m_oe, clsDN);
         nsObj.addAuxiliaryClassDefinition(clsDef, null);
      }
   }

   /**
    * ----------------------------------------------------------- JDOM-RELATED
    * METHODS: miscellaneous information for this object is kept as a JDOM
    * Document stored in the zfhXMLInfo attribute.
    * -----------------------------------------------------------
    */

   public Document
   refreshXMLInfo()
   throws SPIException
   {
      // Dropping the cache discards any edits not yet written by saveXMLInfo.
      m_xmlInfoDocument = null;
      return readXMLInfo();
   }

   public Document
   readXMLInfo()
   throws SPIException
   {
      verifyNSObject();

      // The parsed document is cached, so later changes to the attribute are not seen until
      // refreshXMLInfo. A missing or unparsable value yields an empty MISCINFO root, so this
      // method never returns null.
      if (m_xmlInfoDocument == null)
      {
         String rawData = getStringAttr(ZFHSchema.A_XML_INFO);
         if (rawData != null)
         {
            m_xmlInfoDocument = JDOMUtil.stringToDocument(rawData);
            if (m_xmlInfoDocument == null)
            {
               // make a default Element and Document if there isn't one
               Element miscInfoElement = new Element("MISCINFO");
               m_xmlInfoDocument = new Document(miscInfoElement);
            }
         }
         else
         {
            // make a default Element and Document if there isn't one
            Element miscInfoElement = new Element("MISCINFO");
            m_xmlInfoDocument = new Document(miscInfoElement);
         }
      }
      return m_xmlInfoDocument;
   }

   public Element
   getXMLInfoElement(String childName)
   throws SPIException
   {
      Element retVal = null;
      Document doc = readXMLInfo();
      if (doc != null)
      {
         Element rootElement = doc.getRootElement();
         retVal = rootElement.getChild(childName);
         // A missing child is created in memory, so this getter changes the document; saveXMLInfo
         // must run to keep the change.
         if (retVal == null)
         {
            retVal = new Element(childName);
            rootElement.addContent(retVal);
         }
      }
      return retVal;
   }

   public Element
   findXMLInfoElement(String childName)
   throws SPIException
   {
      Element retVal = null;
      Document doc = readXMLInfo();
      if (doc != null)
      {
         Element rootElement = doc.getRootElement();
         // Unlike getXMLInfoElement, nothing is created here; null means there is no such child.
         retVal = rootElement.getChild(childName);
      }
      return retVal;
   }

   public void
   removeXMLInfoElement(String childName)
   throws SPIException
   {
      Element retVal = null;
      Document doc = readXMLInfo();
      if (doc != null)
      {
         Element rootElement = doc.getRootElement();
         retVal = rootElement.getChild(childName);
         if (retVal != null)
         {
            // Only the first child with this name is removed.
            rootElement.removeContent(retVal);
         }
      }
   }

   public void
   saveXMLInfo()
   throws SPIException, NamespaceException, ComponentCreationException,
   SnapinVetoException
   {
      // Nothing is written unless the document was read first. The text goes through
      // setStringAttr, so an octet-string attribute gets UTF-8 bytes plus two zero bytes, and an
      // empty string deletes the attribute.
      if (m_xmlInfoDocument != null)
      {
         verifyNSObject();
         setStringAttr(ZFHSchema.A_XML_INFO, JDOMUtil
         .documentToString(m_xmlInfoDocument));
      }
   } //saveXMLInfo

}
