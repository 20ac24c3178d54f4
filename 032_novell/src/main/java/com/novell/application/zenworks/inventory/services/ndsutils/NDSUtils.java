/*
 * Wraps JNDI access to an NDS tree for the inventory services. It opens a directory context on a
 * named object and reads attribute values, retrying on four error codes. It turns typed NDS values
 * into strings, dotted IP addresses or URLs, walks the schema for an object's superclasses and
 * container flag, and gathers e-mail addresses. Several entry points that take a tree and object
 * name open a context with CreateContext, delegate to a DirContext overload and close the context
 * in a finally block. The DirContext overloads read from the context's own object by passing the
 * empty name. readEmailTargets gathers e-mail targets and resolveEmailTargets turns them into
 * plain address strings.
 */
package com.novell.application.zenworks.inventory.services.ndsutils;

import com.novell.java.security.Identity;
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
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.service.nds.naming.Partitionable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class NDSUtils {
  /**
   * Shared by every method here that parses a string into an NDS name, including object lookups,
   * schema class lookups and partition names.
   */
  public static NdsNameParser parser = new NdsNameParser();
  /**
   * Holds the same text that getParentDN and getPartitionRoot return as a literal for the tree
   * root.
   */
  public static final String DS_ROOT_NAME = "[Root]";
  /**
   * Matches the suffix the schema lookups append to a class name, so a class "User" is looked up
   * as "User.classes".
   */
  public static final String CLASSNAME_SUFFIX = ".classes";
  public static final String OBJECT_DN_SEPARATOR = ".";
  /**
   * Same attribute names readEmailTargets reads through literals: the target attribute holds path
   * values naming an object and an attribute on it, and the address attribute holds octet-string
   * addresses.
   */
  public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";
  public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

  /**
   * Callers pair this with CreateContext, mostly in a finally block so the context is closed even
   * when the read throws.
   */
  public static void CloseContext(DirContext context) throws NamingException
  {
    context.close();
  }

  /**
   * Builds a fresh InitialDirContext for the tree on every attempt and returns the context of
   * objectName within it, so the caller owns the result and must close it. A failure carrying one
   * of the four codes checked below sleeps and tries again, while any other NamingException is
   * rethrown at once.
   */
  public static DirContext CreateContext(String objectName, String treeName)
    throws NamingException
  {
    int done = 0;
    int delay = 6000;
    int retries = 0;
    int maxRetries = 15;
    DirContext context = null;
    // done becomes 1 only after a lookup succeeds; every other way out of the loop is a throw.
    while (done == 0)
      try
      {
        Hashtable environment = new Hashtable();

        environment.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");

        // The provider URL is the tree name followed by a slash, for example tree "CORP" gives
        // "CORP/".
        environment.put("java.naming.provider.url", new StringBuffer().append(treeName).append("/").toString());

        environment.put("java.naming.nds.typelessNames", new Boolean(false));

        InitialDirContext initialContext = new InitialDirContext(environment);

        // The object name goes through the shared parser before lookup; the result is the object's
        // own context, which other methods read with the empty name.
        context = (DirContext)initialContext.lookup(parser.parse(objectName));

        done = 1;
      }
      catch (NamingException namingException)
      {
        // transient NDS errors are retried with a growing delay
        if ((namingException.toString().indexOf("0x8910") != -1) || (namingException.toString().indexOf("0x890a") != -1) || (namingException.toString().indexOf("-626") != -1) || (namingException.toString().indexOf("-634") != -1))
        {
          // Retry counts 0 through 15 each sleep and increment, so sixteen waits happen and the
          // seventeenth matching failure is rethrown.
          if (retries > maxRetries) {
            throw namingException;
          }
          try {
              // An interrupted sleep is ignored and the loop simply tries again.
              Thread currentThread = Thread.currentThread(); currentThread.sleep(delay);
            }
            catch (InterruptedException interruptedException) {
            }
          // Integer growth by 30 percent with the fraction dropped: 6000, 7800, 10140, 13182,
          // 17136 ms and so on.
          delay = delay * 13 / 10; 
          ++retries;
        }
        else {
          throw namingException;
        }
      } catch (Exception exception) { throw ((NamingException)exception);
      }

  return context;
  }

  /**
   * Returns the first value of the object's "Object Class" attribute as a class name, or null when
   * the attribute has no values; a missing attribute makes ReadAttribute throw NDSUtilsException.
   */
  public static String GetBaseClass(DirContext context) throws NDSUtilsException, NamingException
  {
    NamingEnumeration values = null;
    int syntaxId = 0;
    String className = null;
    Attribute attribute = ReadAttribute(context, "", "Object Class");

    // throws if the attribute has no usable syntax
    syntaxId = GetSyntaxID(attribute);
    values = attribute.getAll();

    if ((values != null) && 
      (values.hasMoreElements())) {
      // Only the first value is used, and it must be an NdsClassName or the cast fails.
      NdsClassName ndsClassName = (NdsClassName)values.nextElement();
      className = ndsClassName.getClassName();

      values.close();
      values = null;
      attribute = null;
    }

    values = null;
    values = null;
    return className;
  }

  /**
   * Searches the identities from NDSAuthenticator in order and returns the first whose scope, cast
   * to Identity, has a name equal to treeName ignoring case. A null treeName matches the first
   * identity. No match, including an empty array, throws NDSUtilsException naming the tree.
   */
  public static Identity GetIdentity(String treeName) throws NDSUtilsException
  {
    Identity identity = null;

    Identity[] identities = NDSAuthenticator.GetIdentities();
    if (identities.length > 0) {
      for (int i = 0; i < identities.length; ++i) {
        if ((treeName == null) || treeName.equalsIgnoreCase(((Identity)identities[i].getScope()).getName())) {
          identity = identities[i]; return identity;
        }
      }
    }

    throw new NDSUtilsException(new StringBuffer().append("No Authentication for tree : ").append(treeName).toString());
  }

  /**
   * Reads objectName's attribute relative to the context and returns an input stream on the first
   * value, cast to NdsStream, ignoring any further values. Returns null when the attribute has no
   * values.
   */
  public static InputStream GetInputStream(DirContext context, String objectName, String attributeName) throws NamingException, IOException
  {
    InputStream inputStream = null;
    NdsStream ndsStream = null;
    NamingEnumeration values = ReadAttributeValues(context, objectName, attributeName);
    if ((values != null) && 
      (values.hasMoreElements())) {
      ndsStream = (NdsStream)values.nextElement();
      inputStream = ndsStream.getInputStream();

      values.close();
      values = null;
      values = null;
    }

    return inputStream;
  }

  /**
   * Like GetInputStream, but wraps the bytes of the first NdsOctetString value in an in-memory
   * stream, so the whole value is already fetched when the stream is returned.
   */
  public static InputStream GetOctetStringStream(DirContext context, String objectName, String attributeName)
    throws NamingException, IOException
  {
    Object stream = null;
    NdsOctetString octetString = null;
    NamingEnumeration values = ReadAttributeValues(context, objectName, attributeName);
    if ((values != null) && 
      (values.hasMoreElements())) {
      octetString = (NdsOctetString)values.nextElement();
      stream = new ByteArrayInputStream(octetString.getOctetString());

      values.close();
      values = null;
      values = null;
    }

    return (InputStream)stream;
  }

  /**
   * Converts one attribute value to text according to its syntax id, which callers get from
   * GetSyntaxID. The value must be of the NDS class matching that id or the cast fails; ids
   * outside the eight handled cases throw NDSUtilsException.
   */
  public static String GetStringValue(int syntaxId, Object value)
    throws NDSUtilsException
  {
    String str = null;

    switch (syntaxId)
    {
    case 1:
      NdsDistinguishedName distinguishedName = (NdsDistinguishedName)value;
      str = distinguishedName.getDistinguishedName();
      break;
    case 2:
      NdsCaseExactString caseExactString = (NdsCaseExactString)value;
      str = caseExactString.getCaseExactString();
      break;
    case 3:
      NdsCaseIgnoreString caseIgnoreString = (NdsCaseIgnoreString)value;
      str = caseIgnoreString.getCaseIgnoreString();
      break;
    case 9:
      NdsOctetString octetString = (NdsOctetString)value;
      // The bytes decode with the platform default charset.
      str = new String(octetString.getOctetString());
      break;
    case 14:
      NdsEMailAddress emailAddress = (NdsEMailAddress)value;
      str = emailAddress.getAddress();
      break;
    case 15:
      // For path values the volume name is returned, not the path part.
      NdsPath path = (NdsPath)value;
      str = path.getVolumeName();
      break;
    case 20:
      NdsClassName className = (NdsClassName)value;
      str = className.getClassName();
      break;
    case 25:
      NdsTypedName typedName = (NdsTypedName)value;
      str = typedName.getObjectName();
      break;
	default:
		throw new NDSUtilsException("Attribute doesn't have a String Syntax");
    }
    return str;
  }

  /**
   * Reads the integer "ID" attribute of the attribute's syntax definition. A NamingException is
   * printed to standard output and, like an empty result, ends in NDSUtilsException, so callers
   * never get a default id.
   */
  public static int GetSyntaxID(Attribute attribute) throws NDSUtilsException
  {
    Attributes attributes = null;
    NdsInteger syntaxId = null;
    String[] attributeIds = new String[1];
    attributeIds[0] = "ID";
    try
    {
      DirContext syntaxDefinition = attribute.getAttributeSyntaxDefinition();
      attributes = syntaxDefinition.getAttributes("", attributeIds);
      if (attributes.size() > 0) {
        // The first value of "ID" is taken as an NdsInteger.
        syntaxId = (NdsInteger)attributes.get("ID").get();
        int id = syntaxId.intValue();

        syntaxId = null;
        syntaxId = null;
        return id;
      }
    }
    catch (NamingException exception) {
      System.out.println(new StringBuffer().append("GetSyntaxID was bad because ").append(exception).toString());
    }

    throw new NDSUtilsException("Bad Attribute");
  }

  /**
   * Reads one named attribute of objectName, where the empty name means the context's own object,
   * retrying the same four error codes with the same delays as CreateContext. An empty result
   * throws NDSUtilsException, which ReadMVStrings, ReadNCPServerIPAddrs, ReadURLNetAddress and
   * readEmailTargets treat as the attribute being absent.
   */
  public static Attribute ReadAttribute(DirContext context, String objectName, String attributeName)
    throws NDSUtilsException, NamingException
  {
    Attributes attributes = null;
    Attribute attribute = null;
    int delay = 6000;
    int retries = 0;
    int maxRetries = 15;
    String[] attributeIds = new String[1];
    attributeIds[0] = attributeName;
    int done = 0;
    while (done == 0)
      try
      {
        attributes = context.getAttributes(objectName, attributeIds);

        done = 1;
      }
      catch (NamingException namingException) {
        printFullStackTrace(namingException);
        // transient NDS errors are retried with a growing delay
        if ((namingException.toString().indexOf("0x8910") != -1) || (namingException.toString().indexOf("0x890a") != -1) || (namingException.toString().indexOf("-626") != -1) || (namingException.toString().indexOf("-634") != -1))
        {
          if (retries > maxRetries) {
            throw namingException;
          }
          try {
              Thread currentThread = Thread.currentThread(); currentThread.sleep(delay);
            }
            catch (InterruptedException interruptedException) {
            }
          delay = delay * 13 / 10; 
          ++retries;
        }
        else
        {
          throw namingException;
        }
      }

    // Only one id was requested, so a non-empty set holds just that attribute.
    if (attributes.size() > 0) {
      attribute = attributes.get(attributeName);
      attributes = null;
      attributes = null;
    } else {
      attributes = null;
      throw new NDSUtilsException("Attribute not found");
    }
    return attribute;
  }

  /**
   * Same retry loop as ReadAttribute, but returns the attribute's value enumeration directly and
   * returns null instead of throwing when the attribute is absent. Callers close the enumeration
   * once done with it.
   */
  public static NamingEnumeration ReadAttributeValues(DirContext context, String objectName, String attributeName) throws NamingException
  {
    Attributes attributes = null;
    Attribute attribute = null;
    int delay = 6000;
    int retries = 0;
    int maxRetries = 15;
    NamingEnumeration values = null;
    String[] attributeIds = new String[1];
    attributeIds[0] = attributeName;
    int done = 0;
    while (done == 0)
      try
      {
        attributes = context.getAttributes(objectName, attributeIds);

        done = 1;
      }
      catch (NamingException namingException) {
        printFullStackTrace(namingException);
        // transient NDS errors are retried with a growing delay
        if ((namingException.toString().indexOf("0x8910") != -1) || (namingException.toString().indexOf("0x890a") != -1) || (namingException.toString().indexOf("-626") != -1) || (namingException.toString().indexOf("-634") != -1))
        {
          if (retries > maxRetries) {
            throw namingException;
          }
          try {
              Thread currentThread = Thread.currentThread(); currentThread.sleep(delay);
            }
            catch (InterruptedException interruptedException) {
            }
          delay = delay * 13 / 10; 
          ++retries;
        }
        else
        {
          throw namingException;
        }
      }

    if (attributes.size() > 0) {
      attribute = attributes.get(attributeName);
      values = attribute.getAll();
      attribute = null;
      attribute = null;
    }
    else {
      attributes = null;
    }
    return values;
  }

  /**
   * Reads every value of an attribute on the context's own object as strings, converting each with
   * the attribute's syntax id, in the enumeration's order. A missing attribute returns null, while
   * a syntax GetStringValue does not handle throws NDSUtilsException.
   */
  public static String[] ReadMVStrings(DirContext context, String attributeName) throws NDSUtilsException, NamingException
  {
    NamingEnumeration values = null;
    int i = 0;
    Vector strings = new Vector();
    String[] result = null;
    Attribute attribute = null;
    try {
      attribute = ReadAttribute(context, "", attributeName);
    } catch (NDSUtilsException exception) {
      return null;
    }
    // One syntax id is fetched for the attribute and applied to all its values.
    int syntaxId = GetSyntaxID(attribute);
    values = attribute.getAll();
    if (values != null) {
      while (values.hasMoreElements()) {
        strings.addElement(GetStringValue(syntaxId, values.nextElement()));
      }

      result = new String[strings.size()];
      strings.copyInto(result);
      values.close();
    }

    values = null;
    strings = null;
    attribute = null;
    return result;
  }

  /**
   * Opens a context on objectName and reads its "Network Address" values, formatting each type 9
   * value of 6 bytes and each type 1 value of 4 bytes as dotted decimal. A value of either type
   * with another length adds an empty string and other types are skipped. Null is returned when
   * the attribute is missing or nothing was collected.
   */
  public static String[] ReadNCPServerIPAddrs(String objectName, String treeName) throws NDSUtilsException, NamingException
  {
    NamingEnumeration values = null;
    NdsNetAddress netAddress = null;
    int i = 0;
    Vector addresses = new Vector();
    String[] result = null;
    Attribute attribute = null;
    DirContext context = CreateContext(objectName, treeName);
    try {
      attribute = ReadAttribute(context, "", "Network Address");
    }
    catch (NDSUtilsException exception) {
      return null;
    }
    finally {
      CloseContext(context);
    }

    byte[] addressBytes = null;
    String address = "";
    if (attribute != null) {
      values = attribute.getAll();
      if (values != null) {
        while (values.hasMoreElements()) {
          netAddress = (NdsNetAddress)values.nextElement();
          String partial;
          if (netAddress.getType() == 9L) {
            addressBytes = netAddress.getAddress();
            if (addressBytes.length == 6) {
              // the IP address follows the two port bytes
              i = 2;
              // byteToDecimal keeps each octet unsigned, so a byte of -64 prints as 192.
              partial = new StringBuffer().append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              address = partial;
            } else {
              address = "";
            }
            addresses.addElement(address);
          }
          if (netAddress.getType() == 1L) {
            addressBytes = netAddress.getAddress();
            // Here all four bytes are the address, starting at index 0.
            if (addressBytes.length == 4) {
              i = 0;
              partial = new StringBuffer().append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              partial = new StringBuffer().append(partial).append(".").toString();
              partial = new StringBuffer().append(partial).append(String.valueOf(byteToDecimal(addressBytes[(i++)]))).toString();
              address = partial;
            } else {
              address = "";
            }
            addresses.addElement(address);
          }
        }
        // Null rather than an empty array when no value had a handled type.
        if (addresses.size() == 0) {
          return null;
        }

        result = new String[addresses.size()];
        addresses.copyInto(result);
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }

    values = null;
    netAddress = null;
    addresses = null;
    addressBytes = null;
    attribute = null;
    return result;
  }

  /**
   * Collects the values of the given net-address attribute whose type is 13, decoding their bytes
   * as strings with the default charset and skipping other types. Returns null when the attribute
   * is missing or no value qualified.
   */
  public static String[] ReadURLNetAddress(String objectName, String treeName, String attributeName) throws NDSUtilsException, NamingException
  {
    NamingEnumeration values = null;
    NdsNetAddress netAddress = null;
    int i = 0;
    Vector addresses = new Vector();
    String[] result = null;
    Attribute attribute = null;
    DirContext context = CreateContext(objectName, treeName);
    try
    {
      attribute = ReadAttribute(context, "", attributeName);
    }
    catch (NDSUtilsException exception) {
      return null;
    }
    finally {
      CloseContext(context);
    }
    Object url = null;
    if (attribute != null) {
      values = attribute.getAll();
      if (values != null) {
        while (values.hasMoreElements()) {
          netAddress = (NdsNetAddress)values.nextElement();
          if (netAddress.getType() == 13L) {
            url = new String(netAddress.getAddress());
            addresses.addElement(url);
          }
        }

        if (addresses.size() == 0) {
          return null;
        }
        result = new String[addresses.size()];
        addresses.copyInto(result);
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
    values = null;
    netAddress = null;
    addresses = null;
    url = null;
    attribute = null;
    return result;
  }

  /**
   * Maps a signed byte to 0..255: 127 stays 127, -1 becomes 255 and -128 becomes 128.
   */
  public static int byteToDecimal(byte value)
  {
    Byte boxed = new Byte(value);
    int i = boxed.intValue();
    if (i < 0) {
      i += 256;
    }
    return i;
  }

  /**
   * Looks up className under the schema as "<className>.classes" and walks its superclasses depth
   * first, appending each one not yet in superClassList before recursing into it. The recursion
   * also runs for superclasses already listed, so a shared ancestor is read again but added once.
   * Example: with superclasses A and B that both derive from C, the list becomes A, C, B.
   * className is not added by its own call, and a null list makes the walk add nothing.
   */
  private static void getAllSuperClassesOf(DirContext schema, String className, Vector superClassList)
    throws NamingException
  {
    String[] superClasses = null;
    String str = new StringBuffer().append(className).append(".classes").toString();
    DirContext classContext = (DirContext)schema.lookup(parser.parse(str));

    NdsClassDefinition classDefinition = (NdsClassDefinition)classContext;
    NdsClassDefinitionInfo classInfo = classDefinition.getClassInfo();
    // A class with no info or no superclasses ends this branch of the recursion.
    if (classInfo != null) {
      superClasses = classInfo.getSuperClasses();
      for (int i = 0; (superClasses != null) && (i < superClasses.length); ++i) {
        if ((superClassList != null) && (!superClassList.contains(superClasses[i])))
        {
          superClassList.addElement(superClasses[i]);
        }
        getAllSuperClassesOf(schema, superClasses[i], superClassList);
      }

      classDefinition = null;
      classInfo = null;
      classContext = null;
      superClasses = null;
    }
    classDefinition = null;
    classInfo = null;
    classContext = null;
  }

  /**
   * Opens a context on objectName, returns its direct superclasses and closes the context even if
   * the lookup fails.
   */
  public static String[] getImmediateSuperClasses(String treeName, String objectName)
    throws NamingException
  {
    String[] superClasses = null;
    DirContext context = CreateContext(objectName, treeName);
    try {
      superClasses = getImmediateSuperClasses(context);
    }
    finally {
      CloseContext(context);
    }
    return superClasses;
  }

  /**
   * Returns only the superclasses named in the base class's own schema definition, without walking
   * further up; getSuperClasses gives the full chain.
   */
  public static String[] getImmediateSuperClasses(DirContext context)
    throws NamingException
  {
    String[] superClasses = null;
    NdsObject ndsObject = (NdsObject)context;
    String baseClass = ndsObject.getBaseClass();
    DirContext schema = context.getSchema("");

    String className = new StringBuffer().append(baseClass).append(".classes").toString();
    DirContext classContext = (DirContext)schema.lookup(parser.parse(className));

    NdsClassDefinition classDefinition = (NdsClassDefinition)classContext;
    NdsClassDefinitionInfo classInfo = classDefinition.getClassInfo();
    superClasses = classInfo.getSuperClasses();

    classDefinition = null;
    classInfo = null;
    classContext = null;
    schema = null;
    ndsObject = null;
    return superClasses;
  }

  /**
   * Returns the part of a dot-separated name after its first unescaped dot, or "[Root]" when there
   * is none. Example: "CN=a\.b.O=org" passes the dot after the backslash and returns "O=org",
   * while "CN=x" returns "[Root]". A dot at index 0 counts as the separator without an escape
   * check, so ".x" gives "x".
   */
  public static String getParentDN(String dn)
  {
    String str = null;
    int i = dn.indexOf(".");

    // skip escaped separators
    while (i > 0)
    {
      char c = dn.charAt(i - 1);
      if (c != '\\') {
        break;
      }
      // The search resumes after the escaped dot; -1 ends the loop and leads to "[Root]", so
      // "CN=a\.b" gives "[Root]".
      i = dn.indexOf(".", i + 1);
    }

    if (i >= 0) str = dn.substring(i + 1); else
      str = "[Root]";
    return str;
  }

  /**
   * Gets the partition holding the context's object, reads its "Name" attribute and returns the
   * first value in typeless form. An absent attribute, no values or an empty typeless name all
   * yield "[Root]".
   */
  public static String getPartitionRoot(DirContext context) throws NamingException
  {
    NdsName ndsName = null;
    String str = new String();
    CompoundName typelessName = null;
    NamingEnumeration values = null;
    Partitionable partitionable = (Partitionable)context;

    DirContext partition = partitionable.getPartition("");

    Attributes attributes = partition.getAttributes("");

    Attribute attribute = attributes.get("Name");

    if (attribute != null) {
      values = attribute.getAll();

      if (values.hasMoreElements()) {
        // The stored value is read as a string and parsed into an NdsName so its typeless form can
        // be taken.
        ndsName = (NdsName)parser.parse((String)values.nextElement());

        typelessName = (CompoundName)ndsName.getTypelessName();
        str = typelessName.toString();
      }

    }

    if (str.length() == 0) str = "[Root]";

    ndsName = null;
    typelessName = null;
    values = null;
    attribute = null;
    attributes = null;
    partition = null;
    partitionable = null;
    return str;
  }

  /**
   * Opens a context on objectName, returns all its ancestor classes and closes the context in a
   * finally block.
   */
  public static String[] getSuperClasses(String treeName, String objectName)
    throws NamingException
  {
    String[] superClasses = null;

    DirContext context = CreateContext(objectName, treeName);
    try {
      superClasses = getSuperClasses(context);
    }
    finally {
      CloseContext(context);
    }
    return superClasses;
  }

  /**
   * Collects every ancestor of the object's base class through getAllSuperClassesOf and copies the
   * list into an array in the walk's order; the base class itself is not included.
   */
  public static String[] getSuperClasses(DirContext context)
    throws NamingException
  {
    String baseClass = null;
    NdsObject ndsObject = (NdsObject)context;
    baseClass = ndsObject.getBaseClass();
    DirContext schema = context.getSchema("");

    Vector superClassList = null;
    superClassList = new Vector();

    getAllSuperClassesOf(schema, baseClass, superClassList);
    int size = superClassList.size();
    String[] superClasses = new String[size];

    for (int j = 0; j < size; ++j) {
      superClasses[j] = new String((String)superClassList.elementAt(j));
    }
    ndsObject = null;
    schema = null;
    superClassList = null;
    return superClasses;
  }

  /**
   * Same as getSuperClasses for a tree and name, but hands back the Vector built by the walk
   * without copying it.
   */
  public static Vector getSuperClassesVector(String treeName, String objectName)
    throws NamingException
  {
    Vector superClassList = null;
    DirContext context = CreateContext(objectName, treeName);
    try {
      superClassList = getSuperClassesVector(context);
    }
    finally {
      CloseContext(context);
    }
    return superClassList;
  }

  public static Vector getSuperClassesVector(DirContext context)
    throws NamingException
  {
    String baseClass = null;
    NdsObject ndsObject = (NdsObject)context;
    DirContext schema = null;
    Vector superClassList = null;

    baseClass = ndsObject.getBaseClass();
    schema = context.getSchema("");

    superClassList = new Vector();

    getAllSuperClassesOf(schema, baseClass, superClassList);

    ndsObject = null;
    schema = null;
    return superClassList;
  }

  /**
   * A failure to open the context throws NamingException, while any failure after that yields
   * false from the overload.
   */
  public static boolean isContainer(String treeName, String objectName)
    throws NamingException
  {
    DirContext context = null;
    boolean result = false;

    context = CreateContext(objectName, treeName);

    result = isContainer(context);
    context = null;

    return result;
  }

  /**
   * Reads the class flags of the object's base class from the schema and reports whether bit 0 is
   * set. Any exception is passed to printFullStackTrace and false is returned, so false also
   * covers a check that could not be made.
   */
  public static boolean isContainer(DirContext context)
  {
    boolean result = false;
    try
    {
      String baseClass = null;
      NdsObject ndsObject = (NdsObject)context;
      DirContext schema = null;
      DirContext classContext = null;
      NdsClassDefinition classDefinition = null;
      NdsClassDefinitionInfo classInfo = null;

      baseClass = ndsObject.getBaseClass();
      schema = context.getSchema("");

      String className = null;
      className = new StringBuffer().append(baseClass).append(".classes").toString();

      classContext = (DirContext)schema.lookup(parser.parse(className));

      classDefinition = (NdsClassDefinition)classContext;
      classInfo = classDefinition.getClassInfo();

      int classFlags = classInfo.getClassFlags();

      // bit 0 marks a container class
      result = (classFlags & 0x1) == 1 ? true : false;

      baseClass = null;
      ndsObject = null;
      schema = null;
      classContext = null;
      classDefinition = null;
      classInfo = null;
      className = null;
    }
    catch (NamingException namingException) {
      printFullStackTrace(namingException);
    }
    catch (Throwable throwable) {
      printFullStackTrace(throwable);
    }

    return result;
  }

  /**
   * Opens a context on objectName and delegates to the DirContext overload.
   */
  public static boolean isInheritedFrom(String treeName, String objectName, String className)
    throws NamingException
  {
    DirContext context = null;
    boolean result = false;
    context = CreateContext(objectName, treeName);

    result = isInheritedFrom(context, className);
    context = null;
    return result;
  }

  /**
   * Compares className, ignoring case, against each ancestor from getSuperClasses and stops at the
   * first match. The object's own base class is not in that list, so it matches only if it also
   * appears as an ancestor.
   */
  public static boolean isInheritedFrom(DirContext context, String className)
    throws NamingException
  {
    String[] superClasses = null;
    boolean result = false;
    superClasses = getSuperClasses(context);
    for (int j = 0; j < superClasses.length; ++j) {
      if (superClasses[j].equalsIgnoreCase(className)) {
        result = true; return result;
      }
    }
    return result;
  }

  public static void printFullStackTrace(Throwable throwable)
  {
  }

  /**
   * Builds the e-mail target list of objectName from two attributes: each target path names an
   * object (volume part) and an attribute on it (path part), and each address value is a literal
   * address. Path targets come first, then addresses. NDSUtilsException from either block is
   * caught so the other attribute is still read, and entries added before it are kept.
   */
  public static Vector readEmailTargets(String objectName, String treeName) throws NDSUtilsException, NamingException
  {
    NdsPath path = null;
    NamingEnumeration values = null;
    int i = 0;
    Vector targets = new Vector(10);
    Object value = null;
    EmailTargetEntry entry = null;

    Attribute attribute = null;
    String targetDN = null;
    String address = null;
    String targetAttribute = null;
    String baseClass = null;

    DirContext context = CreateContext(objectName, treeName);
    try
    {
      attribute = ReadAttribute(context, "", "zenconEMailTarget");

      values = attribute.getAll();

      if (values != null) {
        while (values.hasMoreElements()) {
          path = (NdsPath)values.nextElement();

          targetDN = path.getVolumeName();
          targetAttribute = path.getPath();

          // A separate context on each target is opened only to read its base class and is closed
          // right after.
          DirContext targetContext = CreateContext(targetDN, treeName);
          try {
            baseClass = GetBaseClass(targetContext);
          }
          finally {
            CloseContext(targetContext);
          }

          // A target whose base class is "Group", in any letter case, gets the constructor with
          // the extra true flag.
          if (baseClass.equalsIgnoreCase("Group")) {
            entry = new EmailTargetEntry(treeName, targetDN, targetAttribute, true);
          }
          else {
            entry = new EmailTargetEntry(treeName, targetDN, targetAttribute);
          }
          targetAttribute = null; baseClass = null;
          targets.addElement(entry);
        }
      }
    }
    catch (NDSUtilsException exception)
    {
      targetDN = null; baseClass = null;
    }

    try
    {
      attribute = ReadAttribute(context, "", "zenconEMailAddress");

      values = attribute.getAll();

      if (values != null) {
        while (values.hasMoreElements()) {
          value = values.nextElement();

          // The address bytes decode with the default charset.
          address = new String(((NdsOctetString)value).getOctetString());

          entry = new EmailTargetEntry(address);
          targets.addElement(entry);
        }
      }
    }
    catch (NDSUtilsException exception)
    {
      targetDN = null; address = null; targetAttribute = null;
      attribute = null;
    }

    value = null;
    entry = null;
    CloseContext(context);
    address = null; baseClass = null;
    return targets;
  }

  /**
   * Turns target entries into address strings in two passes. The first pass replaces each type 3
   * entry with one new entry per value of its object's "Member" attribute, built with the tree and
   * attribute name of that entry, and copies other entries unchanged. The second pass reads the
   * named attribute of each type 2 entry as strings, takes getAddress of each type 1 entry and
   * drops any other type. Duplicate addresses are kept.
   */
  public static Vector resolveEmailTargets(Vector targets)
    throws NDSUtilsException, NamingException
  {
    EmailTargetEntry entry = null;
    EmailTargetEntry memberEntry = null;
    int i = 0;
    String[] members = null;
    Vector expandedTargets = new Vector(targets.size());

    // expand group targets into entries for their members
    for (Enumeration targetEnum = targets.elements(); targetEnum.hasMoreElements(); ) {
      entry = (EmailTargetEntry)targetEnum.nextElement();
      if (entry.getType() == 3)
      {
        DirContext context = CreateContext(entry.getObjectDN(), entry.getTreeName());

        try {
          // An object without "Member" makes ReadMVStrings return null, so it contributes no
          // entries.
          members = ReadMVStrings(context, "Member");
        }
        finally {
          CloseContext(context);
        }
        if (members != null)
          for (i = 0; i < members.length; ++i) {
            // Member entries go straight into the expanded list and are not passed through the
            // first pass again, so expansion is one level deep.
            memberEntry = new EmailTargetEntry(entry.getTreeName(), members[i], entry.getAttrName());

            expandedTargets.addElement(memberEntry);
          }
      }
      else
      {
        expandedTargets.addElement(entry);
      }
      entry = null;
    }

    Vector addresses = new Vector(expandedTargets.size());

    for (Enumeration targetEnum = expandedTargets.elements(); targetEnum.hasMoreElements(); ) {
      entry = (EmailTargetEntry)targetEnum.nextElement();
      if (entry.getType() == 2)
      {
        DirContext context = CreateContext(entry.getObjectDN(), entry.getTreeName());

        String[] attributeValues;
        try {
          // ReadMVStrings reads from the target object's own context, and a missing attribute
          // simply adds nothing.
          attributeValues = ReadMVStrings(context, entry.getAttrName());
        }
        finally {
          CloseContext(context);
        }
        if (attributeValues != null)
          for (i = 0; i < attributeValues.length; ++i)
            addresses.addElement(attributeValues[i]);
      }
      else if (entry.getType() == 1)
      {
        addresses.addElement(entry.getAddress());
      }
      entry = null;
    }
    memberEntry = null;
    members = null;
    expandedTargets = null;
    return addresses;
  }
}
