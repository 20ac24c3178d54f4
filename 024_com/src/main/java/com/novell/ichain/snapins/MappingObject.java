/*
 * Builds translation tables between LDAP class and attribute names and NDS names, and uses them to
 * convert distinguished names in both directions. The constructor runs getMapping, which follows
 * the entry's "LDAP Server" reference to the server object, caches its ports, then reads the
 * mapping lists from the object named by the server's "LDAP Group". The four tables are filled
 * from the list-valued attributes, or, when either of those is absent, from the binary v11
 * attributes. The lookup methods return the input name when a table has no entry, so empty tables
 * let names pass through unchanged. LDAPNameToNDSName and NDSNameToLDAPName are
 * character-by-character state machines that share the state constants and character-class
 * helpers; each returns an empty string on a syntax error or once its output has grown to 256
 * characters.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class MappingObject {
	/**
	 * Keys that prefix the strings in each list value of the new-style attributes, e.g.
	 * "NDSName=..." and "LDAPNames=a$b".
	 */
	private final static String MAPKEY_NDS_NAME      = "NDSName";
	private final static String MAPKEY_LDAP_NAMES    = "LDAPNames";
	private final static String MAPKEY_OBSOLETE      = "Obsolete";
	private final static String MAPKEY_DESCRIPTION   = "Description";
	private final static String MAPKEY_DELIMITER     = "$"; // delimiter between LDAP classes or LDAP atttributes

	/**
	 * Ports used when the server object gives no value for a port attribute.
	 */
	private static int DEFAULT_CLEAR_PORT = 389;
	private static int DEFAULT_SSL_PORT   = 636;

	/**
	 * Each LDAP-to-NDS table maps one LDAP name to one NDS name; each NDS-to-LDAP table maps an
	 * NDS name to an array of all its LDAP names. Both initialize methods fill these tables in
	 * pairs.
	 */
	private HashMap LDAPClassToNDSTable     = new HashMap();
	private HashMap LDAPAttributeToNDSTable = new HashMap();
	private HashMap NDSClassToLDAPTable     = new HashMap();
	private HashMap NDSAttributeToLDAPTable = new HashMap();
	/**
	 * Case-insensitive copy of LDAPAttributeToNDSTable, built on the first exact-case miss in
	 * lowerLDAPAttributeToNDS.
	 */
	private HashMap lowerLDAPAttributeToNDSTable = null;
	private String  cachedIpAddress         = null;
	/**
	 * -1 means not read; getMapping replaces it with the attribute value or the default, but it
	 * stays -1 if getMapping returns before the server object is found.
	 */
	private int     cachedLDAPClearPort     = -1;
	private int     cachedLDAPSSLPort       = -1;
	/**
	 * Tree root name with a leading dot and an unescaped trailing dot removed; set in the
	 * constructor and prefixed to names by LDAPNameToNDSName.
	 */
	private String  treeNameNoDots   = null;

	private boolean m_IsDirty = false;

	private NDSNamespace ndsns;

	public String getLDAPIpAddress() { return cachedIpAddress; }
	public int  getLDAPClearPort() { return cachedLDAPClearPort; }
	public int  getLDAPSSLPort()   { return cachedLDAPSSLPort; }

  /**
   * Returns the name unchanged when it has no mapping.
   */
  public String LDAPClassToNDS( String ldapClassName) {
		String temp = (String) LDAPClassToNDSTable.get(ldapClassName);
		if( temp == null) return ldapClassName;
		return temp;
	}

  public String LDAPAttributeToNDS( String ldapAttr)  {
		String s = (String) LDAPAttributeToNDSTable.get(ldapAttr);
		if( s == null) return ldapAttr;
		return s;
	}

  /**
   * Tries an exact-case lookup first; on a miss it builds, once, a table keyed by lower-cased LDAP
   * names and retries with the lower-cased argument, so "CN" finds an entry stored under "cn". The
   * copy is never rebuilt, which is consistent only because the tables are filled once, by the
   * constructor.
   */
  public String lowerLDAPAttributeToNDS( String ldapAttr)  {
		String s = (String) LDAPAttributeToNDSTable.get(ldapAttr);
		if( s == null) {
			if( lowerLDAPAttributeToNDSTable == null) {
				 lowerLDAPAttributeToNDSTable = new HashMap();
				 Iterator it = LDAPAttributeToNDSTable.keySet().iterator();
				 while( it.hasNext()) {
					 String k = (String) it.next();
					 lowerLDAPAttributeToNDSTable.put( k.toLowerCase(), LDAPAttributeToNDSTable.get( k));
				 }
			}
			s = (String) lowerLDAPAttributeToNDSTable.get(ldapAttr.toLowerCase());
		}
		if( s == null) return ldapAttr;
		return s;
	}

  /**
   * Returns the stored array itself, so changing it changes the table; an unmapped name comes back
   * in a new one-element array.
   */
  public String[] NDSClassToLDAP( String ndsClass) {
		String temp[] = (String[]) NDSClassToLDAPTable.get(ndsClass);
		if( temp == null) return new String[] {ndsClass};
		return temp;
	}

  public String[] NDSAttributeToLDAP( String ndsAttr) {
		String temp[] = (String[]) NDSAttributeToLDAPTable.get(ndsAttr);
		if( temp == null) return new String[] {ndsAttr};
		return temp;
	}

  /**
   * Get LDAP to NDS mapping information
   */
	private void getMapping( ObjectEntry objectentry) throws NamespaceException, SPIException {
		NDSObjectAttribute a;
		ObjectAttribute attr;
		Enumeration e;
		ObjectEntry ldapServer = null;
		String ldapServerName;
		ObjectEntry mappingGroup = null;

		// With no entry, the tables stay empty and the ports stay -1.
		if( objectentry == null)
			return;

		boolean oldStyle = false;

		// Only the first "LDAP Server" value is used, resolved against the entry's root; if there
		// is no value or no object is found, nothing is loaded.
		attr = (NDSObjectAttribute) ((AdminNamespace)ndsns).getDetails(objectentry).getAttribute("LDAP Server");
		if( attr != null) {
			e = attr.getValueComponents();
			if( e.hasMoreElements()) {
				ldapServerName = ((StringValue)e.nextElement()).getValue();
				ldapServer = ((AdminNamespace)ndsns).getObjectEntry( objectentry.getRoot(), ldapServerName);
			}
		}
		if( ldapServer == null)
			return;

		NSObject object = ((AdminNamespace)ndsns).getDetails( ldapServer);

		// Only the first value of each port attribute is read, and the default applies only when
		// no value was read.
		attr = (NDSObjectAttribute) object.getAttribute("LDAP TCP Port");
		if( attr != null) {
			e = attr.getValueComponents();
			if( e.hasMoreElements()) {
				cachedLDAPClearPort = (int) ((LongValue)e.nextElement()).getValue();
			}
		}
		if( cachedLDAPClearPort == -1)
			cachedLDAPClearPort = DEFAULT_CLEAR_PORT;

		attr = (NDSObjectAttribute) object.getAttribute("LDAP SSL Port");
		if( attr != null) {
			e = attr.getValueComponents();
			if( e.hasMoreElements()) {
				cachedLDAPSSLPort = (int) ((LongValue)e.nextElement()).getValue();
			}
		}
		if( cachedLDAPSSLPort == -1)
			cachedLDAPSSLPort = DEFAULT_SSL_PORT;

		// The ports are already cached at this point, even if the group lookup below fails.
		attr = (NDSObjectAttribute) object.getAttribute("LDAP Group");
		if( attr != null) {
			e = attr.getValueComponents();
			if( e.hasMoreElements()) {
				String s = ((StringValue)e.nextElement()).getValue();
				mappingGroup = ((AdminNamespace)ndsns).getObjectEntry( objectentry.getRoot(), s);
			}
		}
		if( mappingGroup == null)
			return;

		NSObject groupObject = ((AdminNamespace)ndsns).getDetails( mappingGroup);

			// The new-style attributes are preferred. If either is missing, both v11 attributes
			// are read, oldStyle is set and both lists go to the old-style reader.
			a = (NDSObjectAttribute) groupObject.getAttribute("ldapClassList");

		NDSObjectAttribute b;
			b = (NDSObjectAttribute) groupObject.getAttribute("ldapAttributeList");
			// Both new-style attributes must exist; otherwise both v11 attributes are used
			// instead, and if either of those is missing the tables stay empty.
			if( a == null || b == null) {
				a = (NDSObjectAttribute) groupObject.getAttribute("LDAP Class Map v11");
				b = (NDSObjectAttribute) groupObject.getAttribute("LDAP Attribute Map v11");
				oldStyle = true;
				if( a == null || b == null) {
					return;
				}
			}

		if( oldStyle)
			initializeOldStyleMappingTables( a, b);
		else
			initializeNewStyleMappingTables(a, b);
	}

  /**
   * Each value is a case-ignore list whose first string is "NDSName=<name>" and second
   * "LDAPNames=<a>$<b>"; i is 0 for the class tables and 1 for the attribute tables. E.g.
   * "NDSName=Surname" with "LDAPNames=sn$surname" maps sn and surname to Surname, and Surname to
   * {"sn","surname"}.
   */
  private void initializeNewStyleMappingTables(NDSObjectAttribute classList,
    NDSObjectAttribute attributeList) {
    if( classList == null || attributeList == null) {
      return;
    }

    NDSObjectAttribute[] a = {classList, attributeList};
    for( int i = 0; i < a.length; i++) {
      Enumeration e = a[i].getValueComponents();
      while( e.hasMoreElements()) {
        CaseIgnoreListFacade f = (CaseIgnoreListFacade) ((ValueList)e.nextElement()).createFacade();
        if( f == null) {
          continue;
        }
        String[] t = f.getStrings();
        if( t == null) {
          continue;
        }
        // Strings after the second are ignored; a missing key or fewer than two strings leaves
        // ndsName empty or ldapNames null, and the entry is skipped.
        String ndsName = "";
        String[] ldapNames = null;
        for( int k = 0; k < t.length; k++) {
          switch( k) {
            case 0 :
              ndsName = getValueString( MAPKEY_NDS_NAME, t[k]);
              break;
            case 1 :
              ldapNames = getValueStrings( MAPKEY_LDAP_NAMES, t[k]);
              break;
          }
        }
        if( ndsName.length() == 0 || ldapNames == null) {
          continue;
        }
        switch( i) {
          case 0 :
            // A later entry with the same LDAP name overwrites the earlier NDS name, and a
            // repeated NDS name replaces its whole LDAP array.
            for( int j = 0; j < ldapNames.length; j++) {
              LDAPClassToNDSTable.put(ldapNames[j], ndsName);
            }
            NDSClassToLDAPTable.put( ndsName, ldapNames);

            break;
		  case 1 :
            for( int j = 0; j < ldapNames.length; j++) {
              LDAPAttributeToNDSTable.put( ldapNames[j], ndsName);
            }
            NDSAttributeToLDAPTable.put( ndsName, ldapNames);

            break;
        }
      }
    }
  }

  // reads a single string value from td: everything after key=
  private String getValueString(String key, String td) {
    // Everything after the first occurrence of the key is returned, e.g. "NDSName=Surname" gives
    // "Surname"; without the key the result is "".
    String name = key + "=";
    int pos = td.indexOf(name);
    if( pos > -1) {
      return td.substring( pos + name.length());
    }
    else return "";
  }

  // reads a string value list from td: the values after key= are separated by MAPKEY_DELIMITER
  private String[] getValueStrings(String key, String td) {
    String result[] = null;
    // do we have that key?
    String name = key + "=";
    int pos = td.indexOf(name);
    String temp = "";
    // Null when the key is absent or nothing follows '='. Tokens are trimmed and StringTokenizer
    // drops empty ones, so " sn $$surname" gives {"sn","surname"}, and a value of only '$' gives
    // an empty array.
    if( pos > -1 && td.length() > pos + name.length()) {
      temp = td.substring( pos +name.length());
      StringTokenizer st = new StringTokenizer( temp, MAPKEY_DELIMITER); // value delimiter
      result = new String[st.countTokens()];
      int j = 0;
      while( st.hasMoreTokens()) {
        result[j++] = st.nextToken().trim();
      }
    }
    return result;
  }

  /**
   * Create LDAP to NDS mapping tables from table returned by NDS
   */
  private void initializeOldStyleMappingTables( NDSObjectAttribute a, NDSObjectAttribute b) {
    // Each attribute's first value is a byte blob holding two string lists: m[0] holds LDAP names
    // and m[1] NDS names, paired by index. k is 0 for the class tables and 1 for the attribute
    // tables.
    if( a == null || b == null) {
      return;
    }

    NDSObjectAttribute aa[] = {a, b};
    for( int k = 0; k < aa.length; k++) {
      Enumeration e = ((ObjectAttribute)aa[k]).getValueComponents();
      if( !e.hasMoreElements()) {
        continue;
      }
      byte[] data = ((HexValue)e.nextElement()).getValue();
      String m[][];
      m = new String[2][];
      int pos = 0;
      if( data == null) return;
      // Four bytes are skipped, then two bytes give a little-endian count, with negative bytes
      // lifted by 256. E.g. bytes 0x2C, 0x01 give 44 + 1*256 = 300, and a byte of -1 counts as
      // 255.
      pos += 4;
      int attrCount = 0;
      if( data[pos] >= 0) {
        attrCount += data[pos];
      } else {
        attrCount = attrCount + (256 + data[pos]);
      }
      if( data[pos+1] >= 0) {
        attrCount += data[pos+1] * 256;
      } else {
        attrCount += (256 + data[pos+1]) * 256;
      }
      m[0] = new String[attrCount];

      pos += 2;
      for( int i = 0; i < attrCount; i++) {
        // Each string entry has three skipped bytes, a one-byte character count, then two bytes
        // per character with the low byte first.
        pos += 3;
        byte valueLength = data[pos];
        char value[] = new char[valueLength];
        pos++;
        for( int j = 0; j < valueLength; j++) {
          byte lowOrderByte = data[pos];
          byte highOrderByte = data[pos+1];
          char c = (char)( (( (int)highOrderByte & 0xFF) << 8)
              | ( (int)lowOrderByte & 0xFF));
          value[j] = new Character(c);
          pos += 2;
        }
        m[0][i] = new String( value);
      }

      // The second list starts right after the first and uses the same count and entry layout.
      int attrCount1 = 0;
      if( data[pos] >= 0) {
        attrCount1 += data[pos];
      } else {
        attrCount1 += (256 + data[pos]);
      }
      if( data[pos+1] >= 0) {
        attrCount1 += data[pos+1] * 256;
      } else {
        attrCount1 += (256 + (data[pos+1])) * 256;
      }
      m[1] = new String[attrCount1];

      pos += 2;
      for( int i1 = 0; i1 < attrCount1; i1++) {
        pos += 3;
        byte valueLength = data[pos];
        char value[] = new char[valueLength];
        pos++;
        for( int j1 = 0; j1 < valueLength; j1++) {
          byte lowOrderByte = data[pos];
          byte highOrderByte = data[pos+1];
          char c = (char)( (( (int)highOrderByte & 0xFF) << 8)
              | ( (int)lowOrderByte & 0xFF));
          value[j1] = new Character(c);
          pos += 2;
        }
        m[1][i1] = new String( value);
      }

      // Entry i of the first list maps to entry i of the second; the loop runs over m[0], so m[1]
      // needs at least as many entries. An NDS name seen again gets the new LDAP name appended,
      // keeping encounter order.
      String[] x;
      switch( k) {
        case 0 :
          for( int i = 0; i < m[0].length; i++) {
            LDAPClassToNDSTable.put( m[0][i], m[1][i]);

            x = (String[]) NDSClassToLDAPTable.get( m[1][i]);
            if( x != null) {
              NDSClassToLDAPTable.put( m[1][i],
                appendStrToArray(x, m[0][i]));
            }
            else {
              x = new String[] {m[0][i]};
              NDSClassToLDAPTable.put( m[1][i], x);
            }
          }
          break;
        case 1 :
          for( int i = 0; i < m[0].length; i++) {
            LDAPAttributeToNDSTable.put( m[0][i], m[1][i]);

            x = (String[]) NDSAttributeToLDAPTable.get( m[1][i]);
            if( x != null) {
              NDSAttributeToLDAPTable.put( m[1][i],
                appendStrToArray(x, m[0][i]));
            }
            else {
              x = new String[] {m[0][i]};
              NDSAttributeToLDAPTable.put( m[1][i], x);
            }
          }
          break;
      }
    }
  }

	/**
	 * Builds a new array one longer than x with y last; a null argument gives null.
	 */
	private String[] appendStrToArray(String[] x, String y) {
		if( x == null || y == null) {
			return null;
		}
		String[] z;
		z = new String[x.length + 1];
		for( int i = 0; i < x.length; i++) {
			z[i] = x[i];
		}
		z[ z.length - 1] = y;
		return z;
	}

	// constructor
	public MappingObject( ObjectEntry oentry, String ipAddress) throws NamespaceException, SPIException {
		// The namespace must be set before getMapping, which reads every object through it.
		ndsns = (NDSNamespace) oentry.getNamespace();

		getMapping( oentry);

		// The address is stored as given and is not read from the directory.
		cachedIpAddress = ipAddress;

		// E.g. ".TREE." becomes "TREE", while "TREE\." keeps its escaped trailing dot; a lone "."
		// is kept, because the leading-dot check needs a length above 1.
		StringBuffer tmpl = new StringBuffer(oentry.getRoot().getName());
		int len = tmpl.length();
		if( len > 1 && tmpl.charAt(0) == '.') {
			tmpl.deleteCharAt(0);
			len--;
		}
		if( len >= 2 && tmpl.charAt(len-1) == '.' &&
				tmpl.charAt(len-2) != '\\') {
			tmpl.deleteCharAt(len-1);
		}
		treeNameNoDots = tmpl.toString();
	}

	/**
	 * Character classes used by the two DN parsers; LDAPHEXPAIR accepts only lower-case hex
	 * letters, so callers lower-case both characters first.
	 */
	static boolean LDAPSEPARATOR(char c) {
		return (c == ',' || c == ';' || c == '+');
	}
	static boolean SPACE(char c) {
		return (c == ' ' || c == '\n');
	}
	static boolean LDAPNEEDSESCAPE(char c) {
		return (c == '"' || c == ',' || c == '+' || c == '<' ||
				c == '>' || c == ';' || c == '\\');
	}
	static boolean LDAPMAYESCAPE(char c) {
		return (c == '#' || c == '=' || c == ' ');
	}
	static boolean LDAPHEXPAIR(char c1, char c2) {
		return ((LDAPDIGIT(c1) || (c1 >= 'a' && c1 <= 'f'))
				&& (LDAPDIGIT(c2) || (c2 >= 'a' && c2 <= 'f')));
	}
	static boolean LDAPATTRTYPECHAR(char c) {
		return (LDAPALPHA(c) || LDAPDIGIT(c) || c == '-' || c == '.');
	}
	static boolean LDAPALPHA(char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}
	static boolean LDAPDIGIT(char c) {
		return (c >= '0' && c <= '9');
	}

	/**
	 * The NDS delimiters are '=', '+' and '.'; the apostrophe escapes them inside values.
	 */
	static boolean NDSDELIMITER(char c) {
		return (c == DELIM_VALUE || c == DELIM_DV || c == DELIM_SF_RDN);
	}
	static boolean NDSSEPARATOR(char c) {
		return (c == DELIM_SF_RDN );
	}
	static boolean NDSESCAPE(char c) {
		return (c == DELIM_SF_ESCAPE);
	}

  // converts two lower case hex digits into the character they encode
  static char hexCharsToChar(char c1, char c2, char c) {
    // Only the two digits decide the result: '4','1' gives 4*16 + 1 = 65 ('A'), and 'c','3' gives
    // 12*16 + 3 = 195.
    if( c1 >= '0' && c1 <= '9') {
      c = (char) (c1 - '0');
    } else {
      c = (char) (10 + c1 - 'a');
    }
    c <<= 4;
    if( c2 >= '0' && c2 <= '9') {
      c += (char) (c2 - '0');
    } else {
      c += (char) (10 + c2 - 'a');
    }
    return c;
  }

  /**
   * Parser states shared by both DN converters; each loop step handles one input character
   * according to the current state.
   */
  static final int INTYPE = 1;
  static final int B4TYPE = 0;
  static final int B4EQUAL = 2;
  static final int B4VALUE = 3;
  static final int INVALUE = 4;
  static final int INQUOTEDVALUE = 5;
  static final int B4LDAPSEPARATOR = 6;
  static final int INHEXSTRING = 7;
  static final int INHEXPAIR = 8;
  static final int MAX_DN_CHARS = 256;

	static char DELIM_VALUE 		= '=';  // NDS type-value delimiter
	static char DELIM_DV			= '+';  // NDS dual value delimiter
	static char DELIM_SF_RDN		= '.';  // NDS slash-format RDN delimiter
	static char DELIM_SF_ESCAPE 	= '\'';  // NDS slash format escape character
	static char DELIM_DF_ESCAPE 	= '\\';  // NDS dot-format escape character

	static char NDS_SEPARATOR = DELIM_SF_RDN;
	static char NDS_ESCAPE    = DELIM_SF_ESCAPE;
	static int ERR_DN_TOO_LONG = -353;
	static int ERR_ILLEGAL_DS_NAME = -610;
	static int LDAP_INVALID_DN_SYNTAX = 34;

  /**
   * Convert an LDAP distinguished name into its
   * equivalent NDS naming format.
   *
   * @param ldapName The LDAP DN
   * @param typeBased boolean indicating if the name should contain attribute types
   * @param withTree boolean indicating if the tree should be prepended
   * @return The name in NDS format
   */
  public String LDAPNameToNDSName( String ldapName, boolean typeBased, boolean withTree) {
    // With no mappings and tree "TREE", "cn=Admin,o=Org" gives "T=TREE.cn=Admin.o=Org" when
    // typeBased and withTree are set, and ".Admin.Org" when neither is set. RDNs keep their LDAP
    // order; ',' and ';' become '.', and '+' stays as the dual-value delimiter.
    StringBuffer tempIn = new StringBuffer( ldapName);
    StringBuffer tempOut = new StringBuffer();
    String errStr = new String();
    int i = 0;
    char c = 0;
    char t_c1 = 0;
    char t_c2 = 0;
    int state = 0;
    int st = 0;
    int et = 0;
    String attrName = null;

    // An empty name, or one starting with a NUL character, gives the empty error string.
    if( tempIn.length() == 0 || tempIn.charAt(0) == 0)
      return errStr;

    if( withTree && treeNameNoDots.length() != 0) {
      if( typeBased) {
        tempOut.append("T=");
      }
      tempOut.append(treeNameNoDots);
    }

    // The separator is written unconditionally, so without a tree the output starts with '.'.
    tempOut.append(NDS_SEPARATOR);

    StringBuffer value = new StringBuffer();

    final int MAX_DN_CHARS = 256;
    int maxLeftOverChars = MAX_DN_CHARS;//need to be careful with new char[0]
    state = B4TYPE;

    // state is B4TYPE at first
    for( i = 0; i < tempIn.length(); i++) {

      // The limit is checked before each character, so the final steps and the trailing flush can
      // push the output past 256.
      if( tempOut.length() >= MAX_DN_CHARS) {
				return errStr;
      }

      switch( state) {
        case INTYPE:
          break;
        // "nothing consumed yet" state
        case B4TYPE:
          // Spaces and newlines before a type are skipped; the type runs to '=' or whitespace and
          // may hold only letters, digits, '-' and '.'.
          if( SPACE(tempIn.charAt(i)))
            break;
          // go to the end of type name first
          for( et = i; et < tempIn.length() && tempIn.charAt(et) != '=' && !SPACE(tempIn.charAt(et)); et++) {
            if( !LDAPATTRTYPECHAR(tempIn.charAt(et))) {
            	return errStr;
						}
          }
          // empty type, or no '=' before the end
          if( et == i || et == tempIn.length())
            return errStr;
          // if it's type based mode then write the attribute name of this RDN
          if( typeBased) {
            char[] ta = new char[et-i];
            tempIn.getChars( i, et, ta, 0);
            String s = new String( ta);
            if( s == null) return errStr;
            // The type is translated through the attribute table in exact case; an unmapped type
            // is written as given.
            String n = LDAPAttributeToNDS(s);
			      if( n.length() == 0) {
							return errStr;
						}
            tempOut.append(n);
            tempOut.append('=');
          }
          // go to the end of type name
          i = et;
          while( tempIn.charAt(et) != '=' && !SPACE(tempIn.charAt(et))) i++;
          // i is left on the character that ends the type, and the loop increment moves past it.
          state = B4VALUE;
          break;
        // for both NDS value and separator
        case B4VALUE:
          // A quote starts a quoted value and '#' starts a hex string; the first other non-space
          // character is re-read in INVALUE by stepping i back one.
          if( tempIn.charAt(i) == '"') {
            state = INQUOTEDVALUE;
            break;
          }
          if( tempIn.charAt(i) == '#') {
            // read the hex string that follows
            state = INHEXSTRING;
            break;
          }
          if( !SPACE(tempIn.charAt(i))) {
            state = INVALUE;
            i--;
            break;
          }
          break;
        // state to read a string value IN LDAP format and store it in NDS format; escaped hex pairs are
        // handled in the state INHEXPAIR ( see below)
        case INVALUE:
          // A separator flushes the buffered value; '+' becomes the NDS dual-value delimiter, and
          // ',' or ';' become '.'.
          if( LDAPSEPARATOR( tempIn.charAt( i))) {
            tempOut.append( value);
            value = new StringBuffer();
            state = B4TYPE;
            if( tempIn.charAt( i) == '+') {
              tempOut.append( DELIM_DV);
            } else {
              tempOut.append( NDS_SEPARATOR);
            }
            break;
          }
          // Whitespace that runs to the end or to a separator is dropped by moving i to the last
          // space, so the next step sees the separator; inner whitespace is kept.
          if( SPACE(tempIn.charAt(i))) {
            for( et = i; et < tempIn.length() && SPACE(tempIn.charAt(et)); et++) {
            } et -= i;
            if( i + et == tempIn.length() || LDAPSEPARATOR( tempIn.charAt(i+et))) {
              i += et - 1;
              break;
            }
          }
          // A backslash before a special character, '#', '=' or a space is dropped and the
          // character kept. Before two hex digits, e.g. "\2c", it switches to INHEXPAIR, which
          // decodes ','. Anything else is an error, as is an unescaped special character.
          if( tempIn.charAt(i) == DELIM_DF_ESCAPE) {
            if( LDAPNEEDSESCAPE( tempIn.charAt( i + 1)) || LDAPMAYESCAPE( tempIn.charAt( i + 1))) {
              i++;
            } else if( tempIn.charAt(i+1) != ' ') {
              t_c1 = Character.toLowerCase(tempIn.charAt(i+1));
              t_c2 = Character.toLowerCase(tempIn.charAt(i+2));
              if( LDAPHEXPAIR( t_c1, t_c2)) {
                state = INHEXPAIR; break;
              } else {
                return errStr;
              }
            } else {
              i++;
            }
          } else if( LDAPNEEDSESCAPE(tempIn.charAt(i))) {
            return errStr;
          }
          value.append( tempIn.charAt( i));
          break;
        // state to read a string value IN QUOTED LDAP format and store it in NDS format;
        // a slightly different parsing method is needed for quoted strings, different from INVALUE
        case INQUOTEDVALUE:
          // Quoted characters go straight to the output, not to value; a backslash takes the next
          // character literally, and NDS delimiters and the apostrophe get an apostrophe before
          // them, so a quoted "a.b" gives a'.b.
          if( tempIn.charAt( i) == '"') {
            if( i + 1 < tempIn.length() && tempIn.charAt( i+1) == 0) {
              tempOut.append( '\0');
            }
            // After the closing quote, everything up to the next separator is ignored.
            state = B4LDAPSEPARATOR;
            break;
          } else if( tempIn.charAt( i) == DELIM_DF_ESCAPE) {
            i++;
          }
          // exactly specify NDS delimiters and escape characters in LDAP RDN values
          if( NDSDELIMITER( tempIn.charAt(i)) || NDSESCAPE( tempIn.charAt(i))) {
            tempOut.append( NDS_ESCAPE);
            tempOut.append( tempIn.charAt( i));
          } else {
            tempOut.append( tempIn.charAt( i));
          }
          break;
        case B4LDAPSEPARATOR:
          if( LDAPSEPARATOR(tempIn.charAt(i))) {
            if( tempIn.charAt( i) == '+') {
              tempOut.append( DELIM_DV);
            } else {
              tempOut.append( NDS_SEPARATOR);
            }
            state = B4TYPE;
          }
          break;
        case INHEXSTRING:
          // Consumes two hex digits per pair, so "#414243" decodes to "ABC"; the first character
          // that does not start a pair ends the string.
          t_c1 = Character.toLowerCase(tempIn.charAt(i));
          t_c2 = Character.toLowerCase(tempIn.charAt(i+1));
          if( LDAPHEXPAIR( t_c1, t_c2)) {
            c = hexCharsToChar( t_c1, t_c2, c);
            value.append( c);
            i++;
            break;
          }
          // end of the hex string
          tempOut.append( value);
          value = new StringBuffer();
          if( !LDAPSEPARATOR(tempIn.charAt(i))) {
            state = B4LDAPSEPARATOR;
            break;
          }
          state = B4TYPE;
          if( tempIn.charAt( i) == '+') {
            tempOut.append( DELIM_DV);
          } else {
            tempOut.append( NDS_SEPARATOR);
          }
          break;
        // escaped hex pair inside a value; t_c1 and t_c2 were read in INVALUE
        case INHEXPAIR:
          // The digits were read and lower-cased in INVALUE while i pointed at the backslash; i is
          // now on the first digit, and the increment skips the second.
          c = hexCharsToChar( t_c1, t_c2, c);
          value.append( c);
          i++;
          state = INVALUE;
          break;
      }

    }

    // A value still buffered at the end belongs to the last RDN, which has no separator after it.
    if( value.length() > 0) {
      tempOut.append( value);
    }

		return new String( tempOut);
	}

	/**
	 * Convert a distinguished name in NDS format to its
	 * equivalent the LDAP naming format.
	 *
	 * @param oentry the entry whose fully typed NDS name is converted
	 * @return The name in LDAP format
	 */
	public String NDSNameToLDAPName( ObjectEntry oentry) {
		// Uses the namespace's fully typed name, because the string overload expects every RDN to
		// have a type followed by '='.
		return NDSNameToLDAPName( ndsns.getFullyTypedName( oentry));
	}

  /**
   * With no mappings, ".CN=Admin.O=Org" gives "CN=Admin,O=Org". Each type is replaced by the first
   * LDAP name mapped to it, '.' becomes ',' and '+' stays '+'. Apostrophe escapes are dropped and
   * LDAP special characters get a backslash, so "CN=a,b" gives "CN=a\,b".
   */
  public String NDSNameToLDAPName( String ndsName) {
    StringBuffer tempOut = new StringBuffer();
    StringBuffer tempIn = new StringBuffer( ndsName);
    String errStr = new String();
    int i = 0;
    char c = 0;
    int state = 0;
    int et = 0;

    // One leading dot is skipped before parsing starts.
    if( tempIn.charAt(i) == '.') { // leading dot
      ++i;
    }

    state = B4TYPE;

    for( ; i < tempIn.length(); i++) {
      if( tempOut.length() >= MAX_DN_CHARS) {
				return errStr;
      }

      switch( state) {
        case B4EQUAL:
        case INTYPE:
          break;
        case B4TYPE:
          // Every RDN must contain '='; the type runs from i up to it and must not be empty.
          for( et = i; tempIn.charAt(et) != '='; et++) {
          }
          if( et == i) return errStr;
          char[] ta = new char[et-i];
          tempIn.getChars( i, et, ta, 0);
          String s = new String( ta);
          if( s == null) return errStr;
          String[] n = NDSAttributeToLDAP(s);
          if( n[0].length() == 0) return errStr;
          tempOut.append( n[0]);
          tempOut.append( '=');
          i = et;
          while( tempIn.charAt(et) != '=' && !SPACE(tempIn.charAt(et))) i++;
          state = B4VALUE;
          break;
        case B4VALUE:
          // A value starting with a space or '#' gets a backslash, so LDAP does not read it as
          // leading space or as a hex string.
          if( tempIn.charAt(i) == ' ' || tempIn.charAt(i) == '#') {
            tempOut.append( DELIM_DF_ESCAPE);
            tempOut.append( tempIn.charAt(i));
            state = INVALUE;
            break;
          }
          // There is no break: the first value character falls through to INVALUE and is handled
          // there.
          state = INVALUE;
          // any other character is handled as part of the value
        case INVALUE:
          if( tempIn.charAt(i) == NDS_SEPARATOR || tempIn.charAt(i) == DELIM_DV) {
            // A space just before a separator is escaped by replacing it with a backslash and
            // appending it again, so "CN=a .O=b" gives "CN=a\ ,O=b".
            if( SPACE( tempOut.charAt( tempOut.length() - 1))) {
              c = tempOut.charAt( tempOut.length() - 1);
              tempOut.setCharAt( tempOut.length() - 1, DELIM_DF_ESCAPE);
              tempOut.append( c);
            }
            state = B4TYPE;
            if( tempIn.charAt(i) == NDS_SEPARATOR) {
              tempOut.append( ',');
            } else {
              tempOut.append( '+');
            }
            break;
          }
          // The apostrophe escape is dropped and the following character copied, e.g. "a'.b" gives
          // "a.b", since '.' needs no LDAP escape.
          if( NDSESCAPE(tempIn.charAt(i))) {
            i++;
          }
          if( LDAPNEEDSESCAPE( tempIn.charAt(i))) {
            tempOut.append( DELIM_DF_ESCAPE);
          }
          tempOut.append( tempIn.charAt( i));
          break;
        default:
          return errStr;
      }

    }

    return new String( tempOut);
  }

}
