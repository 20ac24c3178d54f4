package com.novell.managewise.cim.schema;

import java.util.Vector;

/**
 * An instance of this class is used to collect the dumped members of a
 * {@link CIMObject CIMObject}.
 * 
 */
public class Dump {
    /**
     * Uses the platform line separator. The default applies only when the property is unset.
     */
    private static final String EOL = System.getProperty("line.separator", "\n\r");
    private static final String TAB = "   ";
    private static final String TABTAB = "      ";

    private CIMObject m_obj;
    private String m_className; // e.g., Win32_UserAccount
    private String m_id; // specific identifier for object, e.g., $OBJ_7710990
    /**
     * m_properties, m_values and m_overrides are parallel. add() appends to all three, so one
     * index describes one property.
     */
    private Vector m_properties = new Vector();
    private Vector m_values = new Vector();
    private Vector m_overrides = new Vector();
    private CIMObject[] m_associations; // objects that are associated with (i.e. refer to) this object

    public Dump(CIMObject obj, String className, CIMObject[] associations) {
        m_obj = obj;
        m_id = createObjectAlias(obj);
        m_className = className;
        m_associations = associations;
    }

    /**
     * Add a dumped CIMObject member.
     * 
     * @param properties name
     * @param values pre-converted value
     */
    public void add(String properties, Object values) {
        add(properties, values, null);
    }

    /**
     * Add a dumped CIMObject member
     * 
     * @param property property name
     * @param value values that are either <code>null</code> or will be output
     *            with a "toString()"
     * @param override property this property should override; pass "null" if no
     *            override
     */
    public void add(String property, Object value, String override) {
        m_properties.addElement(property);
        m_values.addElement(value);
        m_overrides.addElement(override);
    }

    /**
     * Convert a Java byte to a CIM "uint8 string", treating the byte as
     * unsigned. If the byte is <code>null</code>, return "null".
     */
    public static String uint(Byte val) {
        if (val == null) {
            return "null";
        }
        // The mask reads the byte as unsigned: -1 prints as 255.
        return (Integer.toString((int) val.byteValue() & 0xff));
    }

    /**
     * Convert a Java short to a CIM "uint16 string", treating the short as
     * unsigned. If the short is <code>null</code>, return "null".
     */
    public static String uint(Short val) {
        if (val == null) {
            return "null";
        }
        // -1 prints as 65535.
        return (Integer.toString((int) val.shortValue() & 0xffff));
    }

    /**
     * Convert a Java int to a CIM "uint32 string", treating the int as
     * unsigned. If the int is <code>null</code>, return "null".
     */
    public static String uint(Integer val) {
        if (val == null) {
            return "null";
        }
        // The value is widened to long before masking, so -1 prints as 4294967295.
        return (Long.toString((long) val.intValue() & 0xffffffffL));
    }

    /**
     * Converts a CIM uint64 to a string. CIM uint64 is unsigned, while a Java
     * long is signed, so negative values are printed as their unsigned
     * counterparts. If the long is <code>null</code>, return "null".
     */
    public static String uint(Long val) {
        if (val == null) {
            return "null";
        }
        long lval = val.longValue();
        int radix = 10;
        StringBuffer buf = new StringBuffer(64);

        // Example: -1 has low bit 1, and -1 >>> 1 is 9223372036854775807. 9223372036854775807 % 5
        // is 2, and 2 * 2 + 1 gives the last digit 5. The remaining value is 9223372036854775807 /
        // 5 = 1844674407370955161. The result is 18446744073709551615.
        if (lval < 0) {
            // A negative long is treated as unsigned: shift right by one bit
            // to get a positive value, then compute the lowest digit from the
            // halved value and the saved low bit.
            int remainder = (int) (lval & 1); // save lval last bit (1 or 0)
            int quotient = radix / 2;
            lval = (lval >>> 1); // bit-shift right by 1
            int result = (int) ((lval % quotient) * 2) + remainder;
            lval = (lval / quotient);
            buf.append(Character.forDigit(result, radix));
        }
        // Zero never enters this loop. It leaves the buffer empty, which is turned into "0" below.
        while (lval > 0) {
            int result;
            if (lval < radix) {
                result = (int) lval;
                lval = 0;
            } else {
                result = (int) (lval % radix);
                lval = (lval / radix);
            }
            buf.append(Character.forDigit(result, radix));
        }

        // Digits were appended least significant first; reverse them.
        for (int i = buf.length() - 1, j = 0; i > j; i--, j++) {
            char tmp = buf.charAt(i);
            buf.setCharAt(i, buf.charAt(j));
            buf.setCharAt(j, tmp);
        }
        if (buf.length() > 0) {
            return buf.toString();
        } else {
            return "0";
        }
    }

    /**
     * Convert a Java byte to a CIM "sint8 string". If the byte is
     * <code>null</code>, return "null".
     */
    public static String sint(Byte val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java short to a CIM "sint16 string". If the short is
     * <code>null</code>, return "null".
     */
    public static String sint(Short val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java int to a CIM "sint32 string". If the int is
     * <code>null</code>, return "null".
     */
    public static String sint(Integer val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java long to a CIM "sint64 string". If the long is
     * <code>null</code>, return "null".
     */
    public static String sint(Long val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java float to a CIM "real32 string". If the float is
     * <code>null</code>, return "null".
     */
    public static String real(Float val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java double to a CIM "real64 string". If the double is
     * <code>null</code>, return "null".
     */
    public static String real(Double val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java boolean to a CIM "bool string". If the boolean is
     * <code>null</code>, return "null".
     */
    public static String bool(Boolean val) {
        if (val == null) {
            return "null";
        }
        return (val.toString());
    }

    /**
     * Convert a Java Character to a CIM "char16 string". If the Character is
     * <code>null</code>, return "null".
     * 
     * @return The input value surrounded by single quotes: "'r'".
     */
    public static String character(Character val) {
        if (val == null) {
            return "null";
        }
        // The character is escaped, then quoted: a single quote becomes '\''.
        return (new StringBuffer("'").append(Dump.toMOFEscapedString(val.toString())).append("'").toString());
    }

    /**
     * Convert a Java String to a MOF string. If the String is <code>null</code>,
     * return "null".
     * 
     * @return The input value surrounded by quotes: ""abcd""
     */
    public static String string(String val) {
        if (val == null) {
            return "null";
        }
        // Example: a"b is written as "a\"b", with the inner quote escaped.
        return (new StringBuffer("\"").append(Dump.toMOFEscapedString(val)).append("\"").toString());
    }

    /**
     * Convert a Datetime to a MOF string. If Datetime is <code>null</code>,
     * return "null".
     * 
     * @return The input value surrounded by quotes: ""abcd""
     */
    public static String datetime(Datetime val) {
        if (val == null) {
            return "null";
        }
        // The datetime string is quoted but not escaped.
        return (new StringBuffer("\"").append(val.toCIMString()).append("\"").toString());
    }

    /**
     * Convert a CIM object to a MOF string that references the object. If the
     * object is <code>null</code>, return "null".
     * 
     * @param val CIM Object
     * @return The object alias surrounded by quotes: ""$OBJ_abcd""
     */
    public static String ref(CIMObject val) {
        if (val == null) {
            return "null";
        }
        // The alias comes from hashCode, so aliases differ only as far as hash codes differ.
        return (new StringBuffer("\"").append(createObjectAlias(val)).append("\"").toString());
    }

    /**
     * Convert a Byte array to a MOF (CIM "uint8") array.
     */
    public static String uintArray(Byte[] array) {
        if (array == null) {
            return "null";
        }
        // a uint8 is at most 3 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 5) + 4);
        // An empty array gives "{  }", with two spaces.
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.uint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Short array to a MOF (CIM "uint16") array.
     */
    public static String uintArray(Short[] array) {
        if (array == null) {
            return "null";
        }
        // a uint16 is at most 5 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 8) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.uint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert an Integer array to a MOF (CIM "uint32") array.
     */
    public static String uintArray(Integer[] array) {
        if (array == null) {
            return "null";
        }
        // a uint32 is at most 10 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 12) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.uint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert an Long array to a MOF (CIM "uint64") array.
     */
    public static String uintArray(Long[] array) {
        if (array == null) {
            return "null";
        }
        // a uint64 is at most 20 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 16) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.uint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Byte array to a MOF (CIM "sint8") array.
     */
    public static String sintArray(Byte[] array) {
        if (array == null) {
            return "null";
        }
        // a sint8 is at most 4 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 5) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.sint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Short array to a MOF (CIM "sint16") array.
     */
    public static String sintArray(Short[] array) {
        if (array == null) {
            return "null";
        }
        // a sint16 is at most 6 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 8) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.sint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert an Integer array to a MOF (CIM "sint32") array.
     */
    public static String sintArray(Integer[] array) {
        if (array == null) {
            return "null";
        }
        // a sint32 is at most 11 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 12) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.sint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert an Long array to a MOF (CIM "sint64") array.
     */
    public static String sintArray(Long[] array) {
        if (array == null) {
            return "null";
        }
        // a sint64 is at most 20 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 16) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.sint(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Float array to a MOF (CIM "real32") array.
     */
    public static String realArray(Float[] array) {
        if (array == null) {
            return "null";
        }
        // a real32 is at most 10 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 12) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.real(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Double array to a MOF (CIM "real64") array.
     */
    public static String realArray(Double[] array) {
        if (array == null) {
            return "null";
        }
        // a real64 is at most 19 chars long + 2 for commas + 2 for braces +
        // spaces.
        StringBuffer buf = new StringBuffer((array.length * 16) + 4);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.real(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Boolean array to a MOF (CIM "bool") array.
     */
    public static String boolArray(Boolean[] array) {
        if (array == null) {
            return "null";
        }
        // a bool is at most 5 chars long + 2 for commas, plus room for the
        // braces and spaces.
        StringBuffer buf = new StringBuffer((array.length * 7) + 8);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.bool(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Character array to a MOF (CIM "char16") array.
     */
    public static String characterArray(Character[] array) {
        if (array == null) {
            return "null";
        }
        // a character is at most 3 chars long + 2 for commas, plus room for
        // the braces and spaces.
        StringBuffer buf = new StringBuffer((array.length * 5) + 8);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.character(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a String array into a MOF string array.
     */
    public static String stringArray(String[] array) {
        if (array == null) {
            return "null";
        }
        // Only an initial capacity; the buffer grows as needed.
        StringBuffer buf = new StringBuffer(array.length * 16);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.string(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * Convert a Datetime array into a MOF string array.
     */
    public static String datetimeArray(Datetime[] array) {
        if (array == null) {
            return "null";
        }
        // room for each quoted datetime and separator, plus braces and spaces.
        StringBuffer buf = new StringBuffer((array.length * 30) + 8);
        buf.append("{ ");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            buf.append(Dump.datetime(array[i]));
        }
        buf.append(" }");
        return (buf.toString());
    }

    /**
     * A readable form: the header is m_obj.toString(), and values are printed with toString().
     * Callers therefore pass values already converted by the helpers above.
     */
    public String dump() {

        StringBuffer out = new StringBuffer(256);

        // Dump the object description
        out.append(new StringBuffer(EOL).append(m_obj.toString()).append(EOL).toString());

        // Loop over all properties
        out.append(new StringBuffer("{").append(EOL).append(TAB).toString());
        for (int i = 0, size = m_properties.size(); i < size; i++) {
            out.append(m_properties.elementAt(i));
            out.append(" = ");
            out.append(m_values.elementAt(i));
            out.append(new StringBuffer(";").append(EOL).append(TAB).toString());
        }

        // Loop over all associations
        if (m_associations != null && m_associations.length > 0) {
            out.append(new StringBuffer("Associations:").append(EOL).append(TAB).toString());
            for (int i = 0; i < m_associations.length; i++) {
                out.append(TAB);
                // Associations are printed with toString(), not as aliases.
                out.append(m_associations[i].toString());
                out.append(new StringBuffer(EOL).append(TAB).toString());
            }
        }

        // Output closing brace
        out.setLength(out.length() - TAB.length());
        // The setLength above drops the TAB left after the last line, so the closing brace starts
        // its own line.
        out.append(new StringBuffer("};").append(EOL).toString());

        // Return
        return (out.toString());
    }

    public String export() {

        StringBuffer out = new StringBuffer(256);

        // Dump the class name and alias
        out.append(new StringBuffer(EOL).append("instance of ").toString());
        out.append(m_className);
        out.append(" as ");
        out.append(m_id);
        out.append(new StringBuffer(EOL).append("{").append(EOL).append(TAB).toString());

        // Build table of overridden properties

        int size = m_properties.size();
        // A property that names an override marks only the nearest earlier property with that name
        // as skipped. Example: add("A", v1) then add("B", v2, "A") writes only B. If no earlier
        // match exists, nothing is skipped.
        boolean[] overrides = new boolean[size];
        for (int i = 0; i < size; i++) {
            String mem = (String) m_overrides.elementAt(i);
            if (mem != null) {
                for (int j = i - 1; j >= 0; j--) {
                    if (mem.equals(m_properties.elementAt(j))) {
                        overrides[j] = true;
                        break;
                    }
                }
            }
        }

        // Loop over all properties
        for (int i = 0; i < size; i++) {

            // Skip overridden properties
            if (overrides[i]) {
                continue;
            }

            // Dump property name and value
            Object value = m_values.elementAt(i);

            out.append(m_properties.elementAt(i));
            out.append(" = ");
            // A CIMObject value is written as a bare $OBJ_ alias, without the quotes ref() adds.
            out.append(value instanceof CIMObject ? createObjectAlias(value) : value);
            out.append(new StringBuffer(";").append(EOL).append(TAB).toString());
        }

        // Output closing brace
        out.setLength(out.length() - TAB.length());
        out.append(new StringBuffer("};").append(EOL).toString());

        // Return
        return (out.toString());
    }

    /**
     * Convert special characters to a MOF escape sequence.
     */
    public static String toMOFEscapedString(String input) {
        // Null gives an empty string, unlike the other helpers, which return "null".
        if (input == null) {
            return "";
        }
        int inputLength = input.length();
        StringBuffer buf = new StringBuffer(2 * inputLength);

        for (int i = 0; i < inputLength; i++) {
            char ch = input.charAt(i);
            // ISO control characters are 0x00 to 0x1F and 0x7F to 0x9F.
            if (Character.isISOControl(ch) || ch == '\"' || ch == '\'' | ch == '\\') {
                String esc;
                switch (ch) {
                    case '\'':
                        esc = "\\'";
                        break;
                    case '\"':
                        esc = "\\\"";
                        break;
                    case '\\':
                        esc = "\\\\";
                        break;
                    default:
                        // Hex is not zero-padded: a tab becomes \x9.
                        esc = new StringBuffer("\\x").append(Integer.toHexString(ch)).toString();
                }
                buf.append(esc);
            } else {
                buf.append(ch);
            }
        }
        return (buf.toString());
    }

    /**
     * Create a MOF-style alias for a CIMObject.
     * 
     * @param obj CIMObject to be aliased
     * @return The alias, which will be the hex hash code of the object with the
     *         prefix "$OBJ_"
     */
    private static String createObjectAlias(Object obj) {
        // Example: hash code 255 gives "$OBJ_ff". A null object gives "$OBJ_0". A negative hash
        // prints as eight hex digits.
        return (new StringBuffer("$OBJ_"))
                .append(Integer.toHexString(obj != null ? obj.hashCode() : 0))
                .toString();
    }
}
