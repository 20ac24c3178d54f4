package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.nds.naming.NdsNameParser;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Static helpers over directory JNDI contexts. A missing attribute makes ReadAttribute throw
 * NDSUtilsException, while ReadAttributeValues returns null. The LDAP forms of values (strings) are
 * turned into the directory client's value objects by the to... methods.
 */
public class NDSUtils {
  public static NdsNameParser parser = new NdsNameParser();
  public static final String DS_ROOT_NAME = "[Root]";
  public static final String CLASSNAME_SUFFIX = ".classes";
  public static final String OBJECT_DN_SEPARATOR = ".";
  public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";
  public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

  // The login DN and password handed over for an LDAP session, and whether the session is one.
  // CreateContext opens contexts through the directory client's naming provider only, so no
  // session of this class is an LDAP one.
  private static boolean usingLdap = false;
  private static String ldapDN;
  private static String ldapPassword;

  /**
   * Opens a context on objectName in treeName through the directory client's naming provider;
   * an empty objectName gives the tree's root context.
   */
  public static DirContext CreateContext(String objectName, String treeName)
    throws NamingException
  {
    Hashtable environment = new Hashtable();
    environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
    // The provider URL is the tree name plus a slash: "MYTREE" gives "MYTREE/".
    environment.put(Context.PROVIDER_URL, treeName + "/");
    environment.put("java.naming.nds.typelessNames", Boolean.FALSE);
    InitialDirContext initialContext = new InitialDirContext(environment);
    return (DirContext)initialContext.lookup(objectName);
  }

  public static void CloseContext(DirContext context) throws NamingException
  {
    context.close();
  }

  public static boolean isUsingLdap()
  {
    return usingLdap;
  }

  /** Keeps the DN and password that the login of an LDAP session uses. */
  public static void setLdapCredentials(String dn, String password)
  {
    ldapDN = dn;
    ldapPassword = password;
  }

  public static String getTreeName(DirContext context)
  {
    return ((NdsObject)context).getTreeName();
  }

  public static String getDistinguishedName(DirContext context)
  {
    return ((NdsObject)context).getDistinguishedName();
  }

  public static String getBaseClass(DirContext context)
  {
    return ((NdsObject)context).getBaseClass();
  }

  /**
   * The comma form of a dotted name, for comparing names: "CN=a.O=b" gives "CN=a,O=b", "a.b"
   * gives "a,b"; escaped dots stay.
   */
  public static String toLdapDN(String dn)
  {
    StringBuffer sb = new StringBuffer(dn.length());
    for (int i = 0; i < dn.length(); i++)
    {
      char c = dn.charAt(i);
      if (c == '.' && (i == 0 || dn.charAt(i - 1) != '\\'))
        sb.append(',');
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /**
   * A path value as NdsPath: the directory client's value as is, an LDAP value
   * "nameSpaceType#volume#path" parsed.
   */
  public static NdsPath toNdsPath(Object value)
  {
    if (value instanceof NdsPath)
      return (NdsPath)value;
    String text = value.toString();
    int first = text.indexOf('#');
    int second = text.indexOf('#', first + 1);
    return new NdsPath(Long.parseLong(text.substring(0, first).trim()),
      text.substring(first + 1, second), text.substring(second + 1));
  }

  public static NdsCaseIgnoreString toNdsCaseIgnoreString(Object value)
  {
    if (value instanceof NdsCaseIgnoreString)
      return (NdsCaseIgnoreString)value;
    return new NdsCaseIgnoreString((String)value);
  }

  /**
   * Returns the first "Object Class" value of the context's own object, or null when the attribute
   * has no values. Throws NDSUtilsException when the attribute is absent.
   */
  public static String GetBaseClass(DirContext context) throws NDSUtilsException, NamingException
  {
    Attribute attribute = ReadAttribute(context, "", "Object Class");
    NamingEnumeration values = attribute.getAll();
    if ((values != null) && values.hasMoreElements())
      return ((NdsClassName)values.nextElement()).getClassName();
    return null;
  }

  /**
   * Converts one attribute value to text by its syntax ID. Any ID not listed throws
   * NDSUtilsException.
   */
  public static String GetStringValue(int syntaxId, Object value)
    throws NDSUtilsException
  {
    switch (syntaxId)
    {
    case 1:
      return ((NdsDistinguishedName)value).getDistinguishedName();
    case 2:
      return ((NdsCaseExactString)value).getCaseExactString();
    case 3:
      return ((NdsCaseIgnoreString)value).getCaseIgnoreString();
    case 9:
      return new String(((NdsOctetString)value).getOctetString());
    case 14:
      return ((NdsEMailAddress)value).getAddress();
    case 15:
      return ((NdsPath)value).getVolumeName();
    case 20:
      return ((NdsClassName)value).getClassName();
    case 25:
      return ((NdsTypedName)value).getObjectName();
    default:
      throw new NDSUtilsException("Attribute doesn't have a String Syntax");
    }
  }

  /** Reads "ID" from the attribute's syntax definition. */
  public static int GetSyntaxID(Attribute attribute) throws NDSUtilsException
  {
    try
    {
      DirContext syntaxDefinition = attribute.getAttributeSyntaxDefinition();
      Attributes attributes = syntaxDefinition.getAttributes("", new String[] { "ID" });
      if (attributes.size() > 0)
        return ((NdsInteger)attributes.get("ID").get()).intValue();
    }
    catch (NamingException exception) {
      System.out.println("GetSyntaxID was bad because " + exception);
    }
    throw new NDSUtilsException("Bad Attribute");
  }

  /**
   * Reads one attribute of objectName relative to context ("" means the context's own object).
   * Throws NDSUtilsException when the object has no such attribute.
   */
  public static Attribute ReadAttribute(DirContext context, String objectName, String attributeName)
    throws NDSUtilsException, NamingException
  {
    Attributes attributes = context.getAttributes(objectName, new String[] { attributeName });
    if (attributes.size() == 0)
      throw new NDSUtilsException("Attribute not found");
    return attributes.get(attributeName);
  }

  /**
   * Like ReadAttribute, but it returns the value enumeration, or null when the attribute is
   * absent.
   */
  public static NamingEnumeration ReadAttributeValues(DirContext context, String objectName, String attributeName) throws NamingException
  {
    Attributes attributes = context.getAttributes(objectName, new String[] { attributeName });
    if (attributes.size() == 0)
      return null;
    return attributes.get(attributeName).getAll();
  }

  /**
   * Reads a multi-valued string attribute of the context's own object. Returns null when the
   * attribute is absent. A non-string syntax throws NDSUtilsException.
   */
  public static String[] ReadMVStrings(DirContext context, String attributeName) throws NDSUtilsException, NamingException
  {
    Attribute attribute;
    try {
      attribute = ReadAttribute(context, "", attributeName);
    } catch (NDSUtilsException exception) {
      return null;
    }
    int syntaxId = GetSyntaxID(attribute);
    Vector strings = new Vector();
    NamingEnumeration values = attribute.getAll();
    while (values.hasMoreElements())
      strings.addElement(GetStringValue(syntaxId, values.nextElement()));
    String[] result = new String[strings.size()];
    strings.copyInto(result);
    return result;
  }

  /**
   * Collects dotted-quad addresses from the object's "Network Address": type 9 values (two port
   * bytes, then the address) and type 1 values (the address). Such a value of another length adds
   * an empty string. Returns null when the attribute is absent or yields nothing.
   */
  public static String[] ReadNCPServerIPAddrs(String objectName, String treeName) throws NDSUtilsException, NamingException
  {
    Attribute attribute;
    DirContext context = CreateContext(objectName, treeName);
    try {
      try {
        attribute = ReadAttribute(context, "", "Network Address");
      }
      catch (NDSUtilsException exception) {
        return null;
      }
      Vector addresses = new Vector();
      NamingEnumeration values = attribute.getAll();
      while (values.hasMoreElements()) {
        NdsNetAddress netAddress = (NdsNetAddress)values.nextElement();
        byte[] addressBytes = netAddress.getAddress();
        int first;
        if (netAddress.getType() == 9L && addressBytes.length == 6)
          first = 2;
        else if (netAddress.getType() == 1L && addressBytes.length == 4)
          first = 0;
        else {
          if (netAddress.getType() == 9L || netAddress.getType() == 1L)
            addresses.addElement("");
          continue;
        }
        addresses.addElement(byteToDecimal(addressBytes[first]) + "." + byteToDecimal(addressBytes[first + 1])
          + "." + byteToDecimal(addressBytes[first + 2]) + "." + byteToDecimal(addressBytes[first + 3]));
      }
      if (addresses.size() == 0)
        return null;
      String[] result = new String[addresses.size()];
      addresses.copyInto(result);
      return result;
    }
    finally {
      CloseContext(context);
    }
  }

  /**
   * Returns the type 13 (URL) values of attributeName as strings; other types are skipped. Null
   * when the attribute is absent or has no such values.
   */
  public static String[] ReadURLNetAddress(String objectName, String treeName, String attributeName) throws NDSUtilsException, NamingException
  {
    Attribute attribute;
    DirContext context = CreateContext(objectName, treeName);
    try {
      try {
        attribute = ReadAttribute(context, "", attributeName);
      }
      catch (NDSUtilsException exception) {
        return null;
      }
      Vector addresses = new Vector();
      NamingEnumeration values = attribute.getAll();
      while (values.hasMoreElements()) {
        NdsNetAddress netAddress = (NdsNetAddress)values.nextElement();
        if (netAddress.getType() == 13L)
          addresses.addElement(new String(netAddress.getAddress()));
      }
      if (addresses.size() == 0)
        return null;
      String[] result = new String[addresses.size()];
      addresses.copyInto(result);
      return result;
    }
    finally {
      CloseContext(context);
    }
  }

  /** Reads a byte as unsigned, 0 to 255. */
  public static int byteToDecimal(byte value)
  {
    return value & 0xff;
  }

  /** Adds every ancestor of className to superClassList, depth first, each once. */
  private static void getAllSuperClassesOf(DirContext schema, String className, Vector superClassList)
    throws NamingException
  {
    DirContext classContext = (DirContext)schema.lookup(parser.parse(className + CLASSNAME_SUFFIX));
    NdsClassDefinitionInfo classInfo = ((NdsClassDefinition)classContext).getClassInfo();
    String[] superClasses = classInfo.getSuperClasses();
    for (int i = 0; (superClasses != null) && (i < superClasses.length); ++i) {
      if (!superClassList.contains(superClasses[i]))
        superClassList.addElement(superClasses[i]);
      getAllSuperClassesOf(schema, superClasses[i], superClassList);
    }
  }

  /**
   * Drops the first RDN at the first unescaped separator: "a\.b.dept.org" gives "dept.org". A name
   * with no unescaped separator gives "[Root]".
   */
  public static String getParentDN(String dn)
  {
    int i = dn.indexOf(OBJECT_DN_SEPARATOR);
    while (i > 0 && dn.charAt(i - 1) == '\\')
      i = dn.indexOf(OBJECT_DN_SEPARATOR, i + 1);
    return i >= 0 ? dn.substring(i + 1) : DS_ROOT_NAME;
  }

  public static Vector getSuperClassesVector(String treeName, String objectName)
    throws NamingException
  {
    DirContext context = CreateContext(objectName, treeName);
    try {
      return getSuperClassesVector(context);
    }
    finally {
      CloseContext(context);
    }
  }

  /** All ancestors of the object's base class, excluding the base class, depth first. */
  public static Vector getSuperClassesVector(DirContext context)
    throws NamingException
  {
    Vector superClassList = new Vector();
    getAllSuperClassesOf(context.getSchema(""), getBaseClass(context), superClassList);
    return superClassList;
  }

  /**
   * True when the container bit of the base class's class flags is set. Every exception yields
   * false.
   */
  public static boolean isContainer(DirContext context)
  {
    try
    {
      DirContext classContext = (DirContext)context.getSchema("").lookup(parser.parse(getBaseClass(context) + CLASSNAME_SUFFIX));
      return (((NdsClassDefinition)classContext).getClassInfo().getClassFlags() & 0x1) == 1;
    }
    catch (Throwable throwable) {
      return false;
    }
  }

  /**
   * Builds the object's email targets from path values of zenconEMailTarget first (volume: the
   * target object, path: the attribute to read on it), then octet-string addresses of
   * zenconEMailAddress. One attribute being absent does not stop the other.
   */
  public static Vector readEmailTargets(String objectName, String treeName) throws NDSUtilsException, NamingException
  {
    Vector targets = new Vector(10);
    DirContext context = CreateContext(objectName, treeName);
    try
    {
      try
      {
        NamingEnumeration values = ReadAttribute(context, "", A_ZEN_EMAIL_TARGET).getAll();
        while (values.hasMoreElements()) {
          NdsPath path = (NdsPath)values.nextElement();
          String targetDN = path.getVolumeName();
          DirContext targetContext = CreateContext(targetDN, treeName);
          String baseClass;
          try {
            baseClass = GetBaseClass(targetContext);
          }
          finally {
            CloseContext(targetContext);
          }
          if (baseClass.equalsIgnoreCase("Group"))
            targets.addElement(new EmailTargetEntry(treeName, targetDN, path.getPath(), true));
          else
            targets.addElement(new EmailTargetEntry(treeName, targetDN, path.getPath()));
        }
      }
      catch (NDSUtilsException exception)
      {
      }
      try
      {
        NamingEnumeration values = ReadAttribute(context, "", A_ZEN_EMAIL_ADDRESS).getAll();
        while (values.hasMoreElements())
          targets.addElement(new EmailTargetEntry(new String(((NdsOctetString)values.nextElement()).getOctetString())));
      }
      catch (NDSUtilsException exception)
      {
      }
    }
    finally
    {
      CloseContext(context);
    }
    return targets;
  }

  /**
   * Flattens entries into a Vector of address strings: group targets become one entry per
   * "Member"; directory targets add every string value of their attribute; address entries add
   * their address.
   */
  public static Vector resolveEmailTargets(Vector targets)
    throws NDSUtilsException, NamingException
  {
    Vector expandedTargets = new Vector(targets.size());
    for (Enumeration targetEnum = targets.elements(); targetEnum.hasMoreElements(); ) {
      EmailTargetEntry entry = (EmailTargetEntry)targetEnum.nextElement();
      if (entry.getType() == EmailTargetEntry.TYPE_NDS_GROUP)
      {
        DirContext groupContext = CreateContext(entry.getObjectDN(), entry.getTreeName());
        String[] members;
        try {
          members = ReadMVStrings(groupContext, "Member");
        }
        finally {
          CloseContext(groupContext);
        }
        for (int i = 0; members != null && i < members.length; ++i)
          expandedTargets.addElement(new EmailTargetEntry(entry.getTreeName(), members[i], entry.getAttrName()));
      }
      else
        expandedTargets.addElement(entry);
    }
    Vector addresses = new Vector(expandedTargets.size());
    for (Enumeration targetEnum = expandedTargets.elements(); targetEnum.hasMoreElements(); ) {
      EmailTargetEntry entry = (EmailTargetEntry)targetEnum.nextElement();
      if (entry.getType() == EmailTargetEntry.TYPE_NDS_TARGET)
      {
        DirContext targetContext = CreateContext(entry.getObjectDN(), entry.getTreeName());
        String[] attributeValues;
        try {
          attributeValues = ReadMVStrings(targetContext, entry.getAttrName());
        }
        finally {
          CloseContext(targetContext);
        }
        for (int i = 0; attributeValues != null && i < attributeValues.length; ++i)
          addresses.addElement(attributeValues[i]);
      }
      else if (entry.getType() == EmailTargetEntry.TYPE_EMAIL_ADDRESS)
        addresses.addElement(entry.getAddress());
    }
    return addresses;
  }
}
