/*
 * Puts plain Java values and the NDS wrapper types behind one switch, m_useNDS, so rule editor
 * code builds and reads attribute values only through these static helpers. Each new* method wraps
 * a Java value and each get* method unwraps one, and both choose their form from the same flag, so
 * a value must be read back in the mode it was written in. The name delimiter follows the same
 * flag and is used to build names in deleteSubtree, getCNValueFromDN and generateCommonName. The
 * class also holds the shared schema class and attribute names and a process-wide counter for
 * generateUniqueID.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameParser;

import java.util.Date;
import java.util.Random;

import javax.naming.CompoundName;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class RuleSchema
{

    // use NDS java classes
    private static boolean m_useNDS = true;

    // Common delimiters for schema objects
    private static char NDS_DELIMITER = '.';

    private static char LDAP_DELIMITER = ',';

    // The character used to replace a delimiter in the seed string used to
    // auto-generate a Common Name for a schema object.
    private static char REPLACEMENT_CHAR = '-';

    /**
     * Prefix for typed names: "CN=" plus a value, as used when rules and profiles are looked up,
     * created and renamed.
     */
    public static final String CN_EQ = "CN=";

    public static final String OU_EQ = "OU=";

    public static final String O_EQ = "O=";

    public static final String CN = "CN";

    public static final String POLICY_REPOSITORY_CLASS = "policyRepository";

    public static final String POLICY_REPOSITORY_CONTAINER_CLASS = "inetPolicyRepositoryContainer";

    public static final String CONDITION_INSTANCE_CLASS = "policyConditionInstance";

    public static final String ACTION_INSTANCE_CLASS = "policyActionInstance";

    // all object classes
    public static final String OBJECT_CLASS_ATTR = "Object Class";

    // common to rule and policy
    public static final String CAPTION_ATTR = "caption";

    public static final String DESCRIPTION_ATTR = "Description";

    public static final String KEYWORDS_ATTR = "policyKeywords";

    // now specific to rule object
    public static final String RULE_NAME_ATTR = "policyRuleName";

    public static final String RULE_ENABLED_ATTR = "policyRuleEnabled";

    public static final String RULE_USAGE_ATTR = "policyRuleUsage";

    public static final String RULE_PRIORITY_ATTR = "policyRulePriority";

    // now specific to conditions
    public static final String CONDITION_NAME_ATTR = "policyConditionName";

    public static final String CONDITION_GROUP_ATTR = "policyConditionGroupNumber";

    public static final String CONDITION_NEGATED_ATTR = "policyConditionNegated";

    public static final String CONDITION_DN_ATTR = "policyConditionDN";

    // now specific to actions
    public static final String ACTION_NAME_ATTR = "policyActionName";

    public static final String ACTION_ORDER_ATTR = "policyActionOrder";

    public static final String ACTION_DN_ATTR = "policyActionDN";

    // now for the policyRepository Object
    public static final String POLICY_REPOSITORY_NAME_ATTR = "policyRepositoryName";

    // the possible rule enable flags we convert.
    public static final int RULE_ENABLED = 1;

    public static final int RULE_DISABLED = 2;

    public static final int RULE_ENABLED_DEBUG = 3;

    // counter for generating unique IDs
    private static int counter = 0;

    /**
     * Works depth-first, so every child and its own children are destroyed before the node itself
     * and each node is childless when destroySubcontext is called. If a step fails, the walk stops
     * and the entries already deleted stay deleted.
     */
    public static void deleteSubtree(DirContext context, String subTreeName)
            throws NamingException
    {
        // find all children of the tree
        NamingEnumeration subordinateObjects = context.list(subTreeName);

        // and call deleteSubtree on them, deleting from the leaves up
        while (subordinateObjects.hasMore())
        {

            NameClassPair subordinateObject = (NameClassPair) subordinateObjects
                    .next();

            // Names from list are relative to subTreeName, so the full name is built as the child
            // name, then the delimiter, then the parent name.
            StringBuffer buffer = new StringBuffer(subordinateObject.getName());
            // For example, child "CN=a" under "CN=r" becomes "CN=a.CN=r" with the NDS delimiter.
            buffer.append(RuleSchema.delimiter()).append(subTreeName);

            deleteSubtree(context, buffer.toString());
        }

        // last but not least we must delete ourself
        context.destroySubcontext(subTreeName);

    }

    /**
     * Returns the one-character separator between name components: '.' when m_useNDS is set, ','
     * otherwise. Nothing in this class reassigns m_useNDS, so the NDS branch is the one taken.
     */
    public static String delimiter()
    {
        char[] delimiterChar = new char[1];

        if (!m_useNDS)
        {
            delimiterChar[0] = LDAP_DELIMITER;
        }
        else
        {
            delimiterChar[0] = NDS_DELIMITER;
        }

        return new String(delimiterChar);
    }

    /**
     * tryNumber counts naming attempts from 1, and callers retry with a higher number while the
     * name is taken. Seed "Mail.Rule" gives "Mail-Rule" on try 1 and "Mail-Rule2" on try 3. A
     * tryNumber of 0 or less behaves like 1, and a null seed throws NullPointerException.
     */
    public static String generateCommonName(String seedString, int tryNumber)
    {
        String nameString;

        // ensure seed string does not contain a delimeter character.  These
        // characters are not valid for Common Names.
        if (m_useNDS)
        {
            // Only the delimiter of the current mode is replaced; in NDS mode any commas stay in
            // the name.
            nameString = seedString.replace(NDS_DELIMITER, REPLACEMENT_CHAR);
        }
        else
        {
            nameString = seedString.replace(LDAP_DELIMITER, REPLACEMENT_CHAR);
        }

        if (tryNumber <= 1)
        {
            return nameString;
        }

        return new StringBuffer(nameString).append(tryNumber - 1).toString();
    }

    /**
     * Builds the counter's decimal digits followed by the current time in milliseconds, so counter
     * 12 at time 345 gives "12345". The counter then increments, so two calls in the same
     * millisecond still differ.
     */
    public static String generateUniqueID()
    {
        // need a unique ID between user logins when generating temporary
        // object DNs.
        if (RuleSchema.counter == 0)
        {
            // The first call, while the counter is still 0, starts it from a random value, so
            // separate sessions begin at different counters.
            RuleSchema.counter = new Random().nextInt();

            // just don't use negative numbers
            if (RuleSchema.counter < 0)
            {
                // Together with the halving below, this starts the counter well below the top of
                // the int range, leaving room for many increments.
                RuleSchema.counter = -RuleSchema.counter;
            }

            // just to ensure we start well away from zero
            RuleSchema.counter = RuleSchema.counter / 2;
        }

        String id = new StringBuffer(new Integer(RuleSchema.counter)
                .toString()).append(new Long(new Date().getTime()).toString())
                .toString();

        RuleSchema.counter++;
        return id;
    }

    /**
     * Each reader casts to the type of the current mode, for example Boolean in LDAP mode and
     * NdsBoolean in NDS mode; a value of the other type throws ClassCastException.
     */
    public static boolean getBooleanValue(Object object)
    {
        if (!m_useNDS)
        {
            return ((Boolean) object).booleanValue();
        }
        else
        {
            return ((NdsBoolean) object).booleanValue();
        }
    }

    /**
     * @param object
     * @return a CN value from a Distinguished Name
     */

    public static String getCNValueFromDN(Object object)
    {
        // Takes the text between the first "CN=" and the next delimiter: "CN=Rule1.CN=Repo.O=Org"
        // gives "Rule1". The match is case-sensitive, so "cn=x.o=y" gives null.
        String dn = getDistinguishedNameValue(object);

        int start = dn.indexOf(CN_EQ);

        if (start >= 0)
        {
            start += CN_EQ.length();

            int end = dn.indexOf(RuleSchema.delimiter(), start);

            // A match can only lie after the "CN=" prefix, so end is positive exactly when a
            // delimiter was found. A lone "CN=Rule1" has none and gives null.
            if (end > 0)
            {
                return dn.substring(start, end);
            }
        }
        return null;

    }

    public static String getCaseExactStringValue(Object object)
    {
        if (!m_useNDS)
        {
            return (String) object;
        }
        else
        {
            return ((NdsCaseExactString) object).stringValue();
        }
    }

    public static String getCaseIgnoreStringValue(Object object)
    {
        if (!m_useNDS)
        {
            return (String) object;
        }
        else
        {
            return ((NdsCaseIgnoreString) object).stringValue();
        }
    }

    public static String getClassNameValue(Object object)
    {
        if (!m_useNDS)
        {
            return (String) object;
        }
        else
        {
            return ((NdsClassName) object).stringValue();
        }
    }

    public static String getDistinguishedNameValue(Object object)
    {
        if (!m_useNDS)
        {
            return (String) object;
        }
        else
        {
            return ((NdsDistinguishedName) object).stringValue();
        }
    }

    public static int getIntegerValue(Object object)
    {
        if (!m_useNDS)
        {
            return ((Integer) object).intValue();
        }
        else
        {
            return ((NdsInteger) object).intValue();
        }
    }

    public static byte[] getOctetStringValue(Object object)
    {
        if (!m_useNDS)
        {
            return (byte[]) object;
        }
        else
        {
            return ((NdsOctetString) object).getOctetString();
        }
    }

    /**
     * Parses with the NDS name parser whatever the value of m_useNDS, and prints the converted
     * name to standard output.
     */
    public static String getTypelessName(String typedName)
    {
        String typelessString = "";

        try
        {
            NdsNameParser parser = new NdsNameParser();
            NdsName typedNameName = (NdsName) parser.parse(typedName);
            NdsName typelessNameName = typedNameName.getTypelessName();

            typelessString = ((CompoundName) typelessNameName).toString();
            System.out.println(typelessString);
        }
        catch (NamingException e)
        {
            // On a parse failure the error is only printed, and the caller gets the initial ""
            // back instead of an exception.
            System.out.println("Erxception parsing typed name to typeless name");
        }

        return typelessString;
    }

    /**
     * Reads four bytes, most significant first, from offset onward: {0,0,1,2} gives 258. offset+3
     * must lie inside the array, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static int intFromOctets(byte[] octets, int offset)
    {
        // The first byte is not masked; its sign extension is pushed out by the three 8-bit
        // shifts, so {-1,0,0,0} gives 0xFF000000.
        int value = octets[offset++];

        value = value << 8;
        // Masking with 0xff keeps a negative byte such as -1 from setting all the upper bits when
        // it is ORed in.
        value |= octets[offset++] & 0xff;
        value = value << 8;
        value |= octets[offset++] & 0xff;
        value = value << 8;
        value |= octets[offset] & 0xff;

        return value;
    }

    /**
     * Inverse of intFromOctets: 258 written at offset 0 fills {0,0,1,2}. Bytes offset through
     * offset+3 are written, and offset+3 must lie inside the array.
     */
    public static void intToOctets(int value, byte[] octets, int offset)
    {
        // most significant byte first
        octets[offset + 3] = (byte) (value & 0xff);
        // An arithmetic shift is harmless here because each step stores only the low 8 bits.
        value = value >> 8;
        octets[offset + 2] = (byte) (value & 0xff);
        value = value >> 8;
        octets[offset + 1] = (byte) (value & 0xff);
        value = value >> 8;
        octets[offset] = (byte) (value & 0xff);
    }

    /**
     * The writers mirror the readers: a plain Java value in LDAP mode or the matching NDS wrapper
     * otherwise, ready to be put into JNDI Attributes and read back with the matching get* method.
     */
    public static Object newBoolean(boolean value)
    {
        if (!m_useNDS)
        {
            return new Boolean(value);
        }
        else
        {
            return new NdsBoolean(value);
        }
    }

    public static Object newCaseExactString(String value)
    {
        if (!m_useNDS)
        {
            return new String(value);
        }
        else
        {
            return new NdsCaseExactString(value);
        }
    }

    public static Object newCaseIgnoreString(String value)
    {
        if (!m_useNDS)
        {
            return new String(value);
        }
        else
        {
            return new NdsCaseIgnoreString(value);
        }
    }

    public static Object newClassName(String value)
    {
        if (!m_useNDS)
        {
            return new String(value);
        }
        else
        {
            return new NdsClassName(value);
        }
    }

    public static Object newDistinguishedName(String value)
    {
        if (!m_useNDS)
        {
            return new String(value);
        }
        else
        {
            return new NdsDistinguishedName(value);
        }
    }

    public static Object newInteger(int value)
    {
        if (!m_useNDS)
        {
            return new Integer(value);
        }
        else
        {
            return new NdsInteger(value);
        }
    }

    /**
     * The LDAP branch stores a clone, so later changes to the caller's array do not reach the
     * attribute value; null octets throw NullPointerException there.
     */
    public static Object newOctetString(byte[] octets)
    {
        if (!m_useNDS)
        {
            return octets.clone();
        }
        else
        {
            return new NdsOctetString(octets);
        }
    }

}
