package com.novell.zenworks.desktop.inventory.storer;

/** Contains the actual attribute type and value of a single attribute in the MSG.
 * Used to bind data to SQL Statements that are PreparedStatement objects
 */
public class AttributeTypeValue extends AttributeType {

    /**
     * Scratch buffer shared by all instances, created on first use and cleared before each
     * padding.
     */
    private static StringBuffer padstring;

    private String val;

    public AttributeTypeValue() {
    }

    public AttributeTypeValue(AttributeType attType) {
        this(attType, null);
    }


    /** Creates a new instance of AttributeTypeValue from the given
     * AttributeType and value.
     */
    public AttributeTypeValue(AttributeType at, String value) {
        super(at);
        // The value is set after the copy so that the copied length is known when padding.
        this.setValue(value);
    }


    public AttributeTypeValue(String name, String type) {
        this(name, type, null);
    }


    public AttributeTypeValue(String name, String type, String value) {
        super(name, type);
        this.setValue(value);
    }

    public boolean equals(Object obj) {
        if (obj instanceof AttributeTypeValue) {
            AttributeTypeValue attval = (AttributeTypeValue) obj;
            if (super.equals(obj)) {
                // Values are compared exactly, including any padding. Two null values count as
                // equal.
                if (this.val != null) {
                    return this.val.equals(attval.getValue());
                }
                else if (this.val == null) {
                    return (attval.getValue() == null);
                }
            }
        }

        return false;
    }


    /** @return AttributeTypeValue if we find a match, else null.
     * @param atv AttributeTypeValue[] The array of Attribute Type values that
     * we need to search in
     * @param name String The name for which we must find the match.
     */
    public static AttributeTypeValue getAttributeTypeValue(AttributeTypeValue[] atv, String name) {
        // Names match ignoring case, and the first match wins. Every element and its name must be
        // non-null.
        for (int i = 0; i < atv.length; i++) {
            if (atv[i].getName().equalsIgnoreCase(name)) {
                return atv[i];
            }
        }

        return null;
    }

    public String getValue() {
        return this.val;
    }


    /** Get the actual value for which the given name is used.
     * The name of the attribute is including within the list of AttributeTypeValues
     * presented as the method argument atv.
     */
    public static String getValue(AttributeTypeValue[] atv, String name) {
        for (int i = 0; i < atv.length; i++) {
            if (atv[i].getName().equalsIgnoreCase(name)) {
                return atv[i].getValue();
            }
        }

        return null;
    }


    public void setValue(String value) {

        // Fixed width. With length 5, "ab" becomes "ab   " and "abcdefg" becomes "abcde". A length
        // of 0 keeps the value unchanged.
        int l = getLength();

        if ((value != null) && (l > 0)) {
            if (padstring == null) {
                padstring = new StringBuffer();
            }

            padstring.setLength(0);

            padstring.append(value);


            if (l > value.length()) {

                int count = l - value.length();
                for (int t = 0; t < count; t++) {
                    padstring.append(' '); //pad with spaces for char(<l>) types.
                }
            }
            else {
                padstring.setLength(l);
            }

            value = padstring.toString();
        }

        this.val = value;

        // The text "null" in any case becomes a real null. This runs after padding, so with length
        // 6 "null" turns into "null  " and is kept as text.
        if ((this.val != null) && this.val.equalsIgnoreCase("null")) {
            this.val = null;
        }
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getName()).append("=").append(getValue());

        return sb.toString();
    }

}
