package com.novell.zenworks.desktop.inventory.storer;

import java.io.Serializable;
import java.util.StringTokenizer;

/** Represents a class declaration in the message description.
  */
public class ClassInstance implements Serializable {

    /**
     * Associations in which this class takes part. toString prints one line for each.
     */
    private AssociationType[] asstarray;

    private AttributeType[] attrarray;

    private String assIdStatement = null;

    private String brother = null;

    private String brotherSQL = null;

    private String className;

    private String clearIdStatement = null;

    private boolean isAnAssociation = false;

    /**
     * Transient, so it is false after deserialization until hasConstituents or setClass$
     * recomputes it.
     */
    private transient boolean isConstituted = false;

    private String sqlStatement;

        //Does not need to be serialized
    private transient int classId;

    private String classIdColumn;

    private String[] constituents = null;

    private boolean leaf = false;

    private String leafQuery = null;

    private boolean lookupparent = false;

    public AssociationType[] getAssArray() {
        return this.asstarray;
    }

    public String getAssIdStatement() {
        return this.assIdStatement;
    }

    public AttributeType[] getAttrArray() {
        return this.attrarray;
    }

    /** Returns an Array of AttributeTypeValue objects that exactly match the AttributeType objects
     * specified for this class instance.
     */
    public AttributeTypeValue[] getAttrValArray() {
        // Needs attrarray to be set. The new objects get only a name and a type, with no value.
        AttributeType[] attrarray = getAttrArray();
        AttributeTypeValue[] attrarrayvalue = new AttributeTypeValue[attrarray.length];
        System.out.println("attrarraylength="+attrarrayvalue.length);
        for (int i = 0; i < attrarrayvalue.length; i++) {
            System.out.println("adding attr "+attrarray[i].getName()+" type="+attrarray[i].getType());
            attrarrayvalue[i] = new AttributeTypeValue();
            attrarrayvalue[i].setName(attrarray[i].getName());
            // A stored type already reduced to "String" has no parentheses, so the copy carries no
            // length and values set later are not padded.
            attrarrayvalue[i].setType(attrarray[i].getType());
            System.out.print("added");
        }

        return attrarrayvalue;
    }

    public int getClass$() {
        return this.classId;
    }

    public String getClass$Column() {
        return this.classIdColumn;
    }

    public String getClassName() {
        return this.className;
    }

    public String getClearIdStatement() {
        return this.clearIdStatement;
    }

    public String[] getConstituentClasses() {
        return this.constituents;
    }

    public String getLeafQuery() {
        return this.leafQuery;
    }

    /** To be used by the Prepared statement..
     * returns the names and their types..
     * @return int
     */
    public int getNamesTypes(String[][] names, String[][] types) {
        // Slot 0 of each array is replaced with new arrays, so the caller needs arrays of at least
        // length 1. Both arrays are indexed the same way: index i in names and types describes the
        // same attribute.
        names[0] = new String[this.attrarray.length]; //do not trust the caller!
        types[0] = new String[this.attrarray.length]; //fresh strings created...

        for (int i = 0; i < this.attrarray.length; i++) {
            names[0][i] = this.attrarray[i].getName();
            types[0][i] = this.attrarray[i].getType();
        }

        return this.attrarray.length;
    }

    /** The SQL insert statement for an instance of this object.
     * @return String
     */
    public String getSQLStatement() {
        return this.sqlStatement;
    }

    public boolean hasConstituents() {
        // Recomputed from constituents on every call, so it is right again after deserialization.
        this.isConstituted = ((this.constituents == null) ? false : true);

        return this.isConstituted;
    }

    public boolean isAssociation() {
        return this.isAnAssociation;
    }

    /** Necessary, since, for some classes, there should be an insert into AssociationTable,
     * with a null as the childOfOffset.
     * At other times, the childOfOffset must be a valid value.
     * @return boolean
     */
    public boolean isLeaf() {
        return this.leaf;
    }

    /** If the ClassInstance maps to one whose parent should be extracted from data backed
     * up into the database in an earlier serial!!
     */
    public boolean isLookUpParent() {
        return this.lookupparent;
    }

    public void setAssArray(AssociationType[] asstarray) {
        this.asstarray = asstarray;
    }

    public void setAssIdStatement(String _assIdStatement) {
        this.assIdStatement = _assIdStatement;
    }

    public void setAttrArray(AttributeType[] _attrarray) {
        this.attrarray = _attrarray;
    }


    public void setClass$(int id) {
        this.classId = id;
        // Also refreshes the transient isConstituted flag.
        hasConstituents();
    }

    public void setClass$Column(String _columnid) {
        this.classIdColumn = _columnid;
    }

    public void setClassName(String _classname) {
        this.className = _classname;
    }

    /** @param _clearIdStatement String The String of all the SQL updates required
     * to set the ByteOffsetId or whatever is the object's identity column in
     * that table =0;
     */
    public void setClearIdStatement(String _clearIdStatement) {
        this.clearIdStatement = _clearIdStatement;
    }

    public void setConstituentClasses(String dependency) {
        // Comma-separated list: "A,B" gives {"A","B"}. Tokens are not trimmed, so "A, B" gives "
        // B". An empty string gives an empty array, and the class still counts as having
        // constituents.
        StringTokenizer parser = new StringTokenizer(dependency, ",");
        this.constituents = new String[parser.countTokens()];

        for (int i = 0; i < this.constituents.length; i++) {
            this.constituents[i] = parser.nextToken();
        }

        this.isConstituted = true;
    }

    /** Specifies the fact that whether this class is an association or not. */
    public void setIsAssociation(boolean is) {
        this.isAnAssociation = is;
    }

    /** Specifies that this class is a leaf node in the object tree */
    public void setLeaf(boolean is) {
        this.leaf = is;
    }

    public void setLeafQuery(String _leafQuery) {
        this.leafQuery = _leafQuery;
    }

    public void setLookUpParent(boolean _lookup) {
        this.lookupparent = _lookup;
    }

    public void setSQLStatement(String _sqlstatement) {
        this.sqlStatement = _sqlstatement;
    }

    /** Over-ridden to help print a complete class Instance..
     * Mainly used by Tracers.
     * @return String
     */
    public String toString() {
        // Uses the platform line separator and prints one line for each field that is set.
        String newLine = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();

        if (this.className != null) {
            sb.append("Classname=").append(this.className).append(newLine);
        }

        if (this.classIdColumn != null) {
            sb.append("CLASS$COLUMN=").append(this.classIdColumn).append(
                newLine);
        }

        if (this.sqlStatement != null) {
            sb.append("SQL=").append(this.sqlStatement).append(newLine);
        }

        if (this.assIdStatement != null) {
            sb.append("ASSID=").append(this.assIdStatement).append(newLine);
        }

        if (this.asstarray != null) {
            for (int i = 0; i < this.asstarray.length; ++i) {
                sb.append(this.asstarray[i]).append(newLine);
            }
        }

        if (this.clearIdStatement != null) {
            sb.append("CLEARID=").append(this.clearIdStatement).append(newLine);
        }

        if (this.leaf) {
            sb.append("Leaf=True").append(newLine);
        }

        if (this.lookupparent) {
            sb.append("LookupParent=True").append(newLine);
        }

        // The label is printed only when the flag is set, which can happen after the list has
        // already been checked.
        if (this.isConstituted) {
            sb.append("Constituents=");
        }

        if (this.constituents != null) {
            for (int i = 0; i < this.constituents.length; ++i) {
                sb.append(this.constituents[i]).append(" ");
            }

            sb.append(newLine);
        }

        if (this.attrarray != null) {
            for (int i = 0; i < this.attrarray.length; ++i) {
                sb.append(this.attrarray[i]).append(newLine);
            }
        }

        return sb.toString();
    }
}
