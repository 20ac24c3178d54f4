/*
 * Wraps a directory administration namespace to log in, move between object entries, read typed
 * attribute values and edit access-control entries. The attribute readers all reach the directory
 * through getValueComponents, which fetches one attribute via getAttribute and copies its
 * components into an array. getValue and getValueList take the first component, and the typed
 * getters either cast it or wrap each ValueList in a facade. A missing attribute comes back as
 * null, an empty array, a default or an UndefinedValueException, depending on the method.
 * setupWorkingContextRights grants a trustee rights on one object and then, in a finally block,
 * strips the trustee's matching entries from the previous object.
 */
package com.novell.application.zenworks.services.namespace;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSResultModifier;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps no mutable state; every field is a static final constant, so results depend only on the
 * arguments and on the directory.
 */
public class NamespaceUtils
{
   // DS attribute rights
   public static final int DS_ATTR_RIGHTS_COMPARE = 1;
   /**
    * Each right is a distinct bit, so several combine by OR; setupWorkingContextRights grants
    * 1|2|4|8 = 15.
    */
   public static final int DS_ATTR_RIGHTS_READ = 2;
   public static final int DS_ATTR_RIGHTS_WRITE = 4;
   public static final int DS_ATTR_RIGHTS_SELF = 8;
   public static final int DS_ATTR_RIGHTS_SUPERVISOR = 32;
   public static final int DS_ATTR_RIGHTS_INHERITABLE = 64;
   /**
    * Works out to 1|2|4|8|32 = 47; the inheritable bit (64) is not part of it.
    */
   public static final int DS_ALLR_PROP_RIGHTS = DS_ATTR_RIGHTS_COMPARE | DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF | DS_ATTR_RIGHTS_SUPERVISOR;

   /**
    * Protected-attribute name that setupWorkingContextRights matches case-insensitively against
    * each ACL entry; the [Entry Rights] name below is matched the same way.
    */
   public static final String ALL_ATTR_RIGHTS = "[All Attributes Rights]";
   private static final String ENTRY_RIGHTS = "[Entry Rights]";

   /**
    * Attribute read and written by setupWorkingContextRights, and also the name passed to
    * getAttributeDefinition when the target has no ACL yet.
    */
   public static final String ACL = "ACL";

   /**
    * Returned by getParentDN when a name holds no unescaped separator, e.g. "a" gives "[Root]".
    */
   public static final String DS_ROOT_NAME = "[Root]";
   public static final String CLASSNAME_SUFFIX = ".classes";
   public static final String OBJECT_DN_SEPARATOR = ".";

   /**
    * Loaded by reflection in authenticate, so neither class is linked at compile time; this one is
    * used when os.name starts with "Netware", the next one everywhere else.
    */
   private static final String JNDINamespace = "com.novell.admin.ns.nds.jndi.NDSNamespaceImpl";

   private static final String JClientNamespace = "com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";

   /**
    * The loaded class needs a public no-argument constructor and must implement both
    * AdminNamespace and AuthenticationNamespace, or newInstance or a cast throws; any such
    * failure, and any failure from authenticate, propagates as the declared Exception.
    */
   public static AdminNamespace authenticate(String username, String host, String password) throws Exception
   {
      AdminNamespace adminNamespace = null;
      // The prefix test is case-sensitive, so only an os.name that begins exactly with "Netware"
      // selects the JNDI-based class.
      if (System.getProperty("os.name").startsWith("Netware"))
      {
         adminNamespace = (AdminNamespace) Class.forName(JNDINamespace).newInstance();
      }
      else
      {
         adminNamespace = (AdminNamespace) Class.forName(JClientNamespace).newInstance();
      }
      
      // Only the username and host are in the trace message; the password is not included.
      Console.Output("Authenticating as " + username + " to " + host, Console.LEVEL_TRACE_DEVELOPER);
      
      ((AuthenticationNamespace)adminNamespace).authenticate(username, host, password);
      
      return adminNamespace;
   }
   

   /**
    * Resolves fullName through the namespace that owns objectEntry, passing objectEntry along with
    * the name to the lookup.
    */
   public static ObjectEntry getObjectEntry(ObjectEntry objectEntry, String fullName) throws SPIException
   {
      AdminNamespace adminNamespace = (AdminNamespace) objectEntry.getNamespace();
      return adminNamespace.getObjectEntry(objectEntry, fullName);
   }

   /**
    * Returns null when the entry has no parent. Otherwise, if the name holds a dot, everything
    * after the first dot is looked up relative to getParent(); e.g. "a.b.c" resolves "b.c". A name
    * without a dot returns getParent() itself. Unlike getParentDN, a backslash-escaped dot is not
    * skipped here.
    */
   public static ObjectEntry getParentObjectEntry(ObjectEntry objectEntry) throws SPIException
   {
      ObjectEntry parentEntry = null;
      if (objectEntry.getParent() == null)
      {
         // no parent
         return null;
      }
      String name = objectEntry.getName();
      int delimLocation = name.indexOf('.');
      if (delimLocation != -1)
      {
         String parentName = name.substring(delimLocation + 1);
         AdminNamespace adminNamespace = (AdminNamespace) objectEntry.getNamespace();
         parentEntry = adminNamespace.getObjectEntry(objectEntry.getParent(), parentName);
      }
      else
      {
         parentEntry = objectEntry.getParent();
      }
      return parentEntry;
   }

   /**
    * Lists the children of objectEntry through its namespace and hands the modifier on unchanged;
    * getModifier can build one.
    */
   public static ObjectEntryEnumeration getChildren(ObjectEntry objectEntry, NDSResultModifier modifier) throws SPIException
   {
      Object filter = null;
      AdminNamespace adminNamespace = (AdminNamespace) objectEntry.getNamespace();
      return adminNamespace.getChildren(objectEntry, modifier);
   }

   /**
    * For an NDSNamespace, asks the entry's partition service for the partition root and resolves
    * that result into an ObjectEntry; any other namespace falls back to the entry's own getRoot().
    */
   public static ObjectEntry getPartitionRoot(ObjectEntry objectEntry) throws SPIException, SnapinException
   {
      ObjectEntry rootEntry;
      NamespaceSnapin ns = objectEntry.getNamespace();
      if (ns instanceof NDSNamespace)
      {
         NDSNamespace dsNS = (NDSNamespace) ns;
         rootEntry = ns.getObjectEntry(dsNS.getPartitionService(objectEntry).getPartitionRoot(objectEntry));
      }
      else
      {
         rootEntry = objectEntry.getRoot();
      }
      return rootEntry;
   }

   /**
    * Fetches the full NSObject for the entry; setupWorkingContextRights uses the same call to read
    * an object, edit its ACL and write it back.
    */
   public static NSObject getDetails(ObjectEntry objectEntry) throws SPIException
   {
      AdminNamespace adminNamespace = (AdminNamespace) objectEntry.getNamespace();
      return adminNamespace.getDetails(objectEntry);
   }

   /**
    * Requests a one-name array and returns element 0, so an empty result array throws
    * ArrayIndexOutOfBoundsException; a null element is passed through and treated as no attribute
    * by getValueComponents.
    */
   public static ObjectAttribute getAttribute(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      AdminNamespace namespace = (AdminNamespace) objectEntry.getNamespace();
      String[] attrNames = new String[]
      { attrName };
      return namespace.getAttributes(objectEntry, attrNames)[0];
   }

   /**
    * Returns the first component only when it is a single Value. A missing attribute, an attribute
    * with no components, or one whose first component is a ValueList all give null, and any values
    * after the first are ignored.
    */
   public static Value getValue(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] components = getValueComponents(objectEntry, attrName);
      if (components == null || components.length == 0 || !(components[0] instanceof Value))
         return null;
      return (Value) components[0];
   }

   /**
    * Counterpart of getValue for structured values: null unless the first component is a
    * ValueList.
    */
   public static ValueList getValueList(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] components = getValueComponents(objectEntry, attrName);
      if (components == null || components.length == 0 || !(components[0] instanceof ValueList))
         return null;
      return (ValueList) components[0];
   }

   /**
    * The typed getters that follow all reach this method, directly or through getValue. It copies
    * the components in enumeration order. It returns null when the attribute or its enumeration is
    * null, but an empty array when the enumeration exists with no elements, so callers that test
    * only for null can still see length 0.
    */
   public static ValueComponent[] getValueComponents(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ObjectAttribute attribute = getAttribute(objectEntry, attrName);
      Enumeration valueEnum;
      // 10 is only the starting capacity; the Vector grows as elements are added.
      Vector vector = new Vector(10);
      if (attribute != null && (valueEnum = attribute.getValueComponents()) != null)
      {
         while (valueEnum.hasMoreElements())
         {
            vector.addElement(valueEnum.nextElement());
         }
         ValueComponent[] components = new ValueComponent[vector.size()];
         vector.copyInto(components);
         return components;
      }
      return null;
   }

   /**
    * The value must be a LongValue or the cast throws ClassCastException. The long is narrowed to
    * int, keeping only the low 32 bits, so 4294967297 becomes 1. An absent value throws
    * UndefinedValueException instead of returning a number.
    */
   public static int getIntegerValue(ObjectEntry objectEntry, String attrName) throws UndefinedValueException, SPIException, NamespaceException
   {
      LongValue value = (LongValue) getValue(objectEntry, attrName);
      if (value == null)
         throw new UndefinedValueException();
      return (int) value.getValue();
   }

   /**
    * Same read and narrowing as getIntegerValue, but an absent value yields defaultVal; e.g. a
    * missing attribute with defaultVal 5 returns 5.
    */
   public static int getIntegerValueWithDefault(ObjectEntry objectEntry, String attrName, int defaultVal) throws SPIException, NamespaceException
   {
      LongValue value = (LongValue) getValue(objectEntry, attrName);
      if (value == null)
         return defaultVal;
      return (int) value.getValue();
   }

   /**
    * Throws UndefinedValueException when no single value is present; a value that is present must
    * be a BooleanValue.
    */
   public static boolean getBooleanValue(ObjectEntry objectEntry, String attrName) throws UndefinedValueException, SPIException, NamespaceException
   {
      BooleanValue value = (BooleanValue) getValue(objectEntry, attrName);
      if (value == null)
         throw new UndefinedValueException();
      return value.getValue();
   }

   /**
    * As getBooleanValue, but returns defaultVal where that method throws.
    */
   public static boolean getBooleanValueWithDefault(ObjectEntry objectEntry, String attrName, boolean defaultVal) throws SPIException, NamespaceException
   {
      BooleanValue value = (BooleanValue) getValue(objectEntry, attrName);
      if (value == null)
         return defaultVal;
      return value.getValue();
   }

   /**
    * Returns the raw bytes of a HexValue, or null when absent; any other value type makes the cast
    * throw.
    */
   public static byte[] getByteArrayValue(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      HexValue value = (HexValue) getValue(objectEntry, attrName);
      if (value == null)
         return null;
      return value.getValue();
   }

   /**
    * HexValue bytes are decoded with the platform default charset through new String(byte[]); any
    * other value must be a StringValue or the cast throws.
    */
   public static String getStringValue(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      Value value = getValue(objectEntry, attrName);
      if (value == null)
         return null;
      if (value instanceof HexValue)          // handle string values which have had a FilterEntry
         return new String(((HexValue)value).getValue()); // set on them which results in a HexValue
      else                                    // instead of a String value.
         return ((StringValue) value).getValue();
   }

   /**
    * One slot per component keeps indexes aligned with the attribute's values. A component that
    * the facade rejects with IncompatibleComponentException becomes null instead of ending the
    * loop. An absent attribute returns null, not an empty array.
    */
   public static String[] getEmailAddressValues(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return null;
      String[] values = new String[vc.length];
      EmailAddressFacade emailValue = null;
      for (int i = 0; i < vc.length; i++)
      {
         try
         {
            emailValue = new EmailAddressFacade((ValueList) vc[i]);
         }
         catch (IncompatibleComponentException e)
         {
            values[i] = null;
            continue;
         }
         values[i] = emailValue.getAddress();
      }
      return values;
   }

   /**
    * Returns the stream of a StreamValue, or wraps a HexValue's bytes in a ByteArrayInputStream so
    * both are read the same way; null for an absent attribute or any other value type.
    */
   public static java.io.InputStream getInputStream(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException, java.io.IOException
   {
      Value value = getValue(objectEntry, attrName);
      InputStream in = null;
      if (value instanceof StreamValue)
         in = ((StreamValue) value).getValue();
      else if (value instanceof HexValue)
         in = new ByteArrayInputStream(((HexValue) value).getValue());
      return in;
   }

   /**
    * Per-component form of getInputStream: an absent attribute gives an empty array, and a
    * component that is neither StreamValue nor HexValue leaves its slot null.
    */
   public static java.io.InputStream[] getInputStreams(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException, java.io.IOException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return new java.io.InputStream[0];
      InputStream[] in = new InputStream[vc.length];
      for (int i = 0; i < in.length; i++)
      {
         if (vc[i] instanceof StreamValue)
            in[i] = ((StreamValue) vc[i]).getValue();
         else if (vc[i] instanceof HexValue)
            in[i] = new ByteArrayInputStream(((HexValue) vc[i]).getValue());
      }
      return in;
   }

   /**
    * An absent attribute yields an empty array, not null; hex components are decoded with the
    * platform default charset, and every other component must be a StringValue.
    */
   public static String[] getStringValues(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return new String[0];
      String[] sa = new String[vc.length];
      for (int i = 0; i < sa.length; i++)
      {
         if (vc[i] instanceof HexValue)      // handle string values which have had a FilterEntry
            sa[i] = new String(((HexValue)vc[i]).getValue()); // set on them which results in a HexValue
         else                                // instead of a String value.
            sa[i] = ((StringValue) vc[i]).getValue();
      }
      return sa;
   }

   /**
    * Each component must be a ValueList whose createFacade result is a TypedNameFacade, or a cast
    * throws; an absent attribute gives an empty array.
    */
   public static TypedNameFacade[] getTypedNameValues(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return new TypedNameFacade[0];
      TypedNameFacade[] tna = new TypedNameFacade[vc.length];
      for (int i = 0; i < tna.length; i++)
      {
         tna[i] = (TypedNameFacade) ((ValueList) vc[i]).createFacade();
      }
      return tna;
   }

   /**
    * Returns the object name of the first typed name only, or null when the attribute has none.
    */
   public static String getTypedNameValue(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      String value = null;
      TypedNameFacade[] tnfa = getTypedNameValues(objectEntry, attrName);
      if (tnfa != null && tnfa.length != 0)
      {
         value = tnfa[0].getObject();
      }
      return value;
   }

   /**
    * Reads only the first component, as a NetAddressFacade; null when the attribute is absent or
    * empty.
    */
   public static NetAddressFacade getNetAddressValue(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      NetAddressFacade value = null;
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc != null && vc.length != 0)
      {
         value = (NetAddressFacade) ((ValueList) vc[0]).createFacade();
      }
      return value;
   }

   /**
    * One facade per component in attribute order; an absent attribute gives an empty array, which
    * lets the address-string helpers loop without a null check.
    */
   public static NetAddressFacade[] getNetAddressValues(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return new NetAddressFacade[0];
      NetAddressFacade[] na = new NetAddressFacade[vc.length];
      for (int i = 0; i < na.length; i++)
      {
         na[i] = (NetAddressFacade) ((ValueList) vc[i]).createFacade();
      }
      return na;
   }

   public static String[] getIPAddressStrings(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      NetAddressFacade[] netAddresses = getNetAddressValues(objectEntry, attrName);
      Vector vector = new Vector();
      for (int i = 0; i < netAddresses.length; i++)
      {
	      if (netAddresses[i].getAddressType() == 9
	    	       || netAddresses[i].getAddressType() == 1)
	      {
	         // drop the transport prefix in front of the first space
	         String ipString = netAddresses[i].getAddressString();
	         int index = ipString.indexOf(' ');
	         if (index != -1)
	         {
	            ipString = ipString.substring(index + 1);
	         }
	         vector.addElement(ipString);
	      }
      }
      String[] ips = new String[vector.size()];
      vector.copyInto(ips);
      return ips;
   }

   /**
    * Collects the address strings of type-13 entries unchanged, without prefix stripping, in
    * attribute order.
    */
   public static String[] getURLAddressStrings(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      NetAddressFacade[] netAddresses = getNetAddressValues(objectEntry, attrName);
      Vector vector = new Vector();
      for (int i = 0; i < netAddresses.length; i++)
      {
         if (netAddresses[i].getAddressType() == 13)
         {
            vector.addElement(netAddresses[i].getAddressString());
         }
      }
      String[] urls = new String[vector.size()];

      for (int i = 0; i < vector.size(); i++)
      {
         urls[i] = (String) vector.elementAt(i);
      }
      return urls;
   }

   /**
    * Wraps each component's ValueList in a PathFacade; an absent attribute gives an empty array.
    */
   public static PathFacade[] getPathValues(ObjectEntry objectEntry, String attrName) throws SPIException, NamespaceException
   {
      ValueComponent[] vc = getValueComponents(objectEntry, attrName);
      if (vc == null)
         return new PathFacade[0];
      PathFacade[] path = new PathFacade[vc.length];
      for (int i = 0; i < path.length; i++)
      {
         path[i] = (PathFacade) ((ValueList) vc[i]).createFacade();
      }
      return path;
   }

   /**
    * Generate Modifier for the get.
    */
   public static NDSResultModifier getModifier(String attrName) throws SPIException
   {
      // Single-name form; wraps the name in a one-element array and builds the same modifier as
      // the array overload.
      String[] names = new String[1];
      names[0] = attrName;
      ResultModifierFilterEntry filterEntry = new ResultModifierFilterEntry(null, names);
      return new NDSResultModifier("", 0, 0, filterEntry, false);
   }

   /**
    * Generate Modifier for the get.
    */
   public static NDSResultModifier getModifier(String[] attrs)
   {
      ResultModifierFilterEntry filterEntry = new ResultModifierFilterEntry(null, attrs);
      return new NDSResultModifier("", 0, 0, filterEntry, false);
   }

   /**
    * Returns everything after the first unescaped dot. A dot preceded by a backslash is skipped:
    * for "a\.b.c" the first dot is at 2 with '\\' before it, the next at 4, so the result is "c".
    * With no unescaped dot, e.g. "a", the result is "[Root]". A dot at index 0 is not checked for
    * escaping, so ".a" gives "a".
    */
   public static String getParentDN(String name)
   {
      String parentDN;
      int nameIndex = name.indexOf(OBJECT_DN_SEPARATOR);
      // When every later dot is escaped, indexOf returns -1 and the loop stops because -1 is not >
      // 0, which leads to "[Root]".
      while (nameIndex > 0 && name.charAt(nameIndex - 1) == '\\')
      {
         nameIndex = name.indexOf(OBJECT_DN_SEPARATOR, nameIndex + 1);
      }
      if (nameIndex >= 0)
      {
         parentDN = name.substring(nameIndex + 1);
      }
      else
      {
         parentDN = DS_ROOT_NAME;
      }
      return parentDN;
   }
   
   /**
    * Grants the trustee compare, read, write and self rights in the
    * [All Attributes Rights] and [Entry Rights] ACL entries of grantTarget,
    * and removes the trustee's entries for those from previousTarget.
    * Nothing is done when grantTarget is null or names the same object as previousTarget.
    * @param grantTarget the object on which the rights are granted.
    * @param previousTarget the object whose granted rights are removed.
    */
   public static void setupWorkingContextRights(NDSNamespace namespace, ObjectEntry trustee,
                                   ObjectEntry grantTarget, ObjectEntry previousTarget) throws SPIException, 
                                   NamespaceException, SnapinVetoException
   {
	  // subjectDN and modifiedACLs are declared outside the try so the finally block can tell
	  // whether the grant step began and can reuse the trustee's name.
	  String subjectDN = null;
      boolean modifiedACLs = false;
	  try
	  {
		 // Without a namespace argument, the trustee's object type supplies one; it is cast to
		 // NDSNamespace, so a non-NDS type throws here.
		 if (namespace == null)
		 {
		    namespace = (NDSNamespace) trustee.getObjectType().getNamespace();
		 }
		 // Names are compared unrooted and case-insensitively, so the same object written in a
		 // different case counts as unchanged: no ACL is touched, and the finally block skips
		 // removal because modifiedACLs stays false.
		 if (grantTarget != null && 
		     (previousTarget == null ||
			  !namespace.getUnrootedName(grantTarget).equalsIgnoreCase(namespace.getUnrootedName(previousTarget))))
         {
		    // Set before any directory call, so the finally block strips the previous target's
		    // entries even when the grant below throws partway.
		    modifiedACLs = true;
            subjectDN = namespace.getUnrootedName(trustee);
            if (namespace == null)
            {
               namespace = (NDSNamespace) trustee.getObjectType().getNamespace();
            }
            // The ACL is edited on this in-memory NSObject and written back by the one update call
            // after the branches.
            NSObject NSobject = namespace.getDetails(grantTarget);
            ObjectAttribute aclAttribute = NSobject.getAttribute(ACL);
            if (aclAttribute != null)
            {
               Enumeration valueEnum = null;
               boolean foundAll = false;
               boolean foundEntry = false;
               valueEnum = aclAttribute.getValueComponents();
   
               if (valueEnum != null)
               {
                  ValueList valueList = null;
                  ObjectACLFacade objectACLFacade = null;
   
                  while (valueEnum.hasMoreElements())
                  {
                     try
                     {
                        // An element that is not a ValueList makes this cast throw
                        // ClassCastException, which is not caught; an
                        // IncompatibleComponentException from the facade skips only that element.
                        valueList = (ValueList) valueEnum.nextElement();
                        objectACLFacade = new ObjectACLFacade(valueList);
                        // For the trustee's existing entry, 15 (compare, read, write, self) is
                        // OR'ed in while other bits are kept, e.g. 32 becomes 47; the old value
                        // list is then swapped for one rebuilt with the new privileges.
                        if (objectACLFacade.getSubjectName().equalsIgnoreCase(subjectDN) && objectACLFacade.getProtectedAttrName().equalsIgnoreCase(ALL_ATTR_RIGHTS))
                        {
                           foundAll = true;
                           
                           long allPrivs = objectACLFacade.getPrivileges();
                           allPrivs |= DS_ATTR_RIGHTS_COMPARE | DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF;
                           objectACLFacade.setPrivileges(allPrivs);
                           
                           aclAttribute.replaceComponent(valueList, ObjectACLFacade.createValueList(objectACLFacade.getProtectedAttrName(), objectACLFacade.getSubjectName(), objectACLFacade.getPrivileges()));
                        }
                        // Not an else-if, but one entry can match only one of the two protected
                        // names.
                        if (objectACLFacade.getSubjectName().equalsIgnoreCase(subjectDN) && objectACLFacade.getProtectedAttrName().equalsIgnoreCase(ENTRY_RIGHTS))
                        {
                           foundEntry = true;
                           
                           long allPrivs = objectACLFacade.getPrivileges();
                           allPrivs |= DS_ATTR_RIGHTS_COMPARE | DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF;
                           objectACLFacade.setPrivileges(allPrivs);
                           
                           aclAttribute.replaceComponent(valueList, ObjectACLFacade.createValueList(objectACLFacade.getProtectedAttrName(), objectACLFacade.getSubjectName(), objectACLFacade.getPrivileges()));
                        } // if
                     } // try
                     catch (IncompatibleComponentException ice)
                     {
                     }
                  } // while
               } // if valueEnum
   
               // Adds whichever of the two entries was not found, each with privileges 15; when
               // both already exist, nothing is added.
               if (!foundAll && !foundEntry)
               {
                  ValueComponent[] components = new ValueComponent[2];
   
                  components[0] = ObjectACLFacade.createValueList(ALL_ATTR_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
                  components[1] = ObjectACLFacade.createValueList(ENTRY_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
                  aclAttribute.addComponents(components);
               }
               else if (!foundAll)
               {
                  ValueComponent[] components = new ValueComponent[1];
                  components[0] = ObjectACLFacade.createValueList(ALL_ATTR_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
                  aclAttribute.addComponents(components);
               }
               else if (!foundEntry)
               {
                  ValueComponent[] components = new ValueComponent[1];
                  components[0] = ObjectACLFacade.createValueList(ENTRY_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
                  aclAttribute.addComponents(components);
               }
            }
            else
            {
               // The target has no ACL attribute yet, so one is built from the namespace's ACL
               // definition for this object and given both entries.
               AttributeDefinition attributeDefinition = namespace.getAttributeDefinition(grantTarget, ACL);
               ObjectAttribute attr = new ObjectAttribute(attributeDefinition);
   
               ValueComponent[] components = new ValueComponent[2];
               components[0] = ObjectACLFacade.createValueList(ALL_ATTR_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
               components[1] = ObjectACLFacade.createValueList(NamespaceUtils.ENTRY_RIGHTS, subjectDN, NamespaceUtils.DS_ATTR_RIGHTS_WRITE | NamespaceUtils.DS_ATTR_RIGHTS_READ | NamespaceUtils.DS_ATTR_RIGHTS_COMPARE | NamespaceUtils.DS_ATTR_RIGHTS_SELF);
               attr.addComponents(components);
               NSobject.addAttribute(attr);
            }
            namespace.update(NSobject);
         }
	  }
	  finally
	  {
		 // Runs after the grant step whether it returned or threw, but only when a grant was
		 // attempted and a previous target exists; an exception thrown here replaces any exception
		 // from the try.
		 if (modifiedACLs && previousTarget != null)
		 {
			 // subjectDN is still null when getUnrootedName(trustee) itself threw in the try.
			 if (subjectDN == null)
				 subjectDN = namespace.getUnrootedName(trustee);
             if (namespace == null)
             {
                namespace = (NDSNamespace) trustee.getObjectType().getNamespace();
             }
             // Reads the previous target fresh and removes the trustee's [All Attributes Rights]
             // and [Entry Rights] entries outright rather than clearing bits, so rights held there
             // before the earlier grant go as well.
             NSObject NSobject = namespace.getDetails(previousTarget);
             ObjectAttribute aclAttribute = NSobject.getAttribute(ACL);
   
             if (aclAttribute != null)
             {
                Enumeration valueEnum = null;
                valueEnum = aclAttribute.getValueComponents();
   
                if (valueEnum != null)
                {
                   ValueList valueList = null;
                   ObjectACLFacade objectACLFacade = null;
                   // Only the last matching entry of each kind is remembered, so earlier
                   // duplicates stay; removal waits until the enumeration has finished.
                   ValueList allValueList = null;
                   ValueList entryValueList = null;
                   while (valueEnum.hasMoreElements())
                   {
                      try
                      {
                         valueList = (ValueList) valueEnum.nextElement();
                         objectACLFacade = new ObjectACLFacade(valueList);
                         
                         if (objectACLFacade.getSubjectName().equalsIgnoreCase(subjectDN) && objectACLFacade.getProtectedAttrName().equalsIgnoreCase(ALL_ATTR_RIGHTS))
                         {
                            allValueList = objectACLFacade.getValueList();                              
                         } // if all
                         else if (objectACLFacade.getSubjectName().equalsIgnoreCase(subjectDN) && objectACLFacade.getProtectedAttrName().equalsIgnoreCase(ENTRY_RIGHTS))
                         {
                            entryValueList = objectACLFacade.getValueList();
                         } // if entry
                      } // try
                      catch (IncompatibleComponentException ice)
                      {
                         // An incompatible entry is printed and skipped, and the scan goes on.
                         ice.printStackTrace();
                      } // catch
                   } // while valueEnum 
                   if (allValueList != null)
                      aclAttribute.removeComponent(allValueList);
                   if (entryValueList != null)
                      aclAttribute.removeComponent(entryValueList);
                }
                namespace.update(NSobject);
             }
		  }
	   }
   }
}
