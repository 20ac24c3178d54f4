package com.novell.zenworks.desktop.inventory.storer;

import java.io.Serializable;
import java.util.StringTokenizer;

/** Represents an attribute described in the XML file.
 * Holds the name of the attribute, its type and, for string types,
 * its length.
 */

public class AttributeType implements Serializable {

    private String name;

    private String type;

    /**
     * Null means no length was given, and getLength then reports 0.
     */
    private Integer totalLength;

    public AttributeType() {
    }


    /** Useful when you've already produced an AttributeType
     * and then want to create a AttributeTypeValue from it.
     * @param attr The AttributeType to copy
     */
    public AttributeType(AttributeType attr) {
        this.name = attr.name;
        // setLength runs before setType. A type already reduced to "String" has no parentheses, so
        // setType keeps the copied length.
        setLength(attr.getLength());
        setType(attr.getType());
    }

    /** @param typearg The type of the attribute
     * @param argname The name of the attribute
     */
    public AttributeType(String argname, String typearg) {
        this.name = argname;
        setType(typearg);
    }

    public boolean equals(Object obj) {
        if (obj instanceof AttributeType) {
            AttributeType attType = (AttributeType) obj;

            // Only name and type are compared; length is ignored. This instance's name and type
            // must not be null.
            return this.name.equals(attType.getName()) &&
                this.type.equals(attType.getType());
        }

        return false;
    }

    public int getLength() {
        return this.totalLength != null ? this.totalLength.intValue() : 0;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    /** Use this to set the length of the attribute. */
    public void setLength(int len) {
        // Zero and negative lengths are ignored, and the previous length stays.
        if (len > 0)
            this.totalLength = new Integer(len);
    }

    public void setName(String argname) {
        this.name = argname;
    }

    /** Sets the type; a type like string(512) is stored as String
     * with its length taken from the parentheses.
     */
    public void setType(String argtype) {
        this.type = argtype;

        // The prefix check ignores case, so "STRING(40)" is parsed. Types such as "varchar(40)"
        // are left as they are.
        if ((this.type != null) && this.type.toLowerCase().startsWith("string")) {
            if (this.type.indexOf("(") != -1) {
                StringTokenizer st = new StringTokenizer(this.type, " ()");

                // The last token decides the length. "string(512)" splits into "string" and "512",
                // giving 512. If the last token is not a number, the length resets to null.
                while (st.hasMoreTokens()) {
                    try {
                        this.totalLength = new Integer(st.nextToken());
                    }
                    catch (NumberFormatException ne) //this would happen to 'string'
                    {
                        this.totalLength = null;
                    }
                }

                // Only types written with parentheses are renamed. A bare "string" keeps its
                // original spelling.
                this.type = "String";
            }
        }
    }



    public String toString() {
        StringBuffer sb = new StringBuffer(String.valueOf(this.name));
        sb.append("=").append(this.type);

        return sb.toString();
    }

}
