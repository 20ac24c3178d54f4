package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.Serializable;
import java.util.Vector;

/** Holds the association data that stores the relationship
 * between 2 ClassInstances.
 */

public class AssociationType implements Serializable {

    /**
     * Name of the association table that addAssociation, getParentOIDbasedOnChild and isPresent
     * query.
     */
    private String assName;

        //Does not need to be serialized
    private transient long childOffset;

        //Does not need to be serialized...
    private static transient StringBuffer buffer = new StringBuffer();

    private String className1;

    /**
     * Shared by all instances. It must be set through initialise(...) before any method that
     * touches the database is called.
     */
    private static transient DatabaseOperator databaseOperator;

    private String firstColumn;

    private String mult;

        //Does not need to be serialized
    private transient long oid;

        //Does not need to be serialized
    private transient long parentOffset;

    private String secondColumn;

    private boolean containsAttributes;

    /**
     * Transient, so it is null after deserialization. getSectionClass rebuilds it on the next
     * call.
     */
    private transient SectionClass sectionClass = null;

    private String toclassName;

    public AssociationType(String assName, String parentName, String attr1, String childName, String attr2, String mult, boolean hasAttributes) {
        this.assName = assName;
        this.className1 = parentName;
        this.toclassName = childName;
        this.firstColumn = attr1;
        this.secondColumn = attr2;
        this.mult = mult;
        this.containsAttributes = hasAttributes;


        }

    /** @return the id of the new association row
     * @param secondId The second Object's number
     * @param firstId The first Object's number
     * @exception DatabaseException if there are any database connectivity problems
     */
    public long addAssociation(long firstId, long secondId)
    throws DatabaseException {
        // firstId goes into firstColumn and secondId into secondColumn, and both are bound as
        // Long. The returned id is also kept as this instance's oid.
        try {
            this.oid = databaseOperator.initialise(this.assName,
                new String[] {
                    this.firstColumn,
                    this.secondColumn
                },
                new String[] {
                    String.valueOf(firstId),
                    String.valueOf(secondId)
                },
                new String[] {
                    "Long",
                    "Long"
                });
        }
        catch (ParseException pe) {
        }

        return this.oid;
    }

    public String getAssName() {
        return this.assName;
    }

    public String getClassName1() {
        return this.className1;
    }

    public String getMult() {
        return this.mult;
    }

    public long getOID() {
        return this.oid;
    }

    /** @param isFast if true, the row is looked up by its id$ column instead of the first column
     * @param childId The id to look up
     * @param parents The candidate parent ids, as Long objects
     * @exception DatabaseException if there are any db problems
     */
    public long getParentOIDbasedOnChild( boolean isFast,long childId, Vector parents)
    throws DatabaseException {
        // Clears the shared buffer first so that text from the previous query is not reused.
        buffer.setLength(0);

        buffer.append("select ").append(
            this.secondColumn).append(" from  ").append(
            this.assName).append(" where ");

        // The child id is matched against firstColumn, or against id$ when isFast is set.
        if (!isFast) {
            buffer.append(this.firstColumn).append(" = ");

        }
        else {
            buffer.append("id$").append("=");
        }

        // Example: table T, firstColumn a, secondColumn b, childId 7 and parents [3, 9] give
        // "select b from  T where a = 7 and b in  ( 3, 9 )". An empty vector leaves the in-list
        // empty.
        buffer.append(childId).append(" and ").append(this.secondColumn).append(
            " in ").append(" ( ");

        for (int i = 0; i < parents.size(); ++i) {
            if (i != 0) {
                buffer.append(", ");
            }
            //we know they're all longs in here...
            buffer.append(
                ((Long) parents.elementAt(i)).longValue());
        }

        buffer.append(" )");

        String sql = buffer.toString();

        return databaseOperator.getParentOID(sql);
    }

    /** Provides the SectionClass of the child class of this association,
     * creating it on first use.
     */
    public SectionClass getSectionClass() {
        // Built once from toclassName and mult, then the same object is returned on every later
        // call.
        if (this.sectionClass == null) {
            this.sectionClass = new SectionClass(this.toclassName, this.mult);
        }

        return this.sectionClass;
    }

    public String getToClassName() {
        return this.toclassName;
    }

    public String getVar1() {
        return this.firstColumn;
    }

    public String getVar2() {
        return this.secondColumn;
    }

    public boolean hasAttributes() {
        return this.containsAttributes;
    }

    /**
     * Sets the operator for every AssociationType at once.
     */
    public static void initialise(DatabaseOperator database) {
        databaseOperator = database;
    }

    /** @param lifeTimeId The value of the first column
     * @param assId The value of the second column
     */
    public boolean isPresent(long lifeTimeId, long assId)
    throws DatabaseException {
        buffer.setLength(0);
        // Example: table T, columns a and b, values 5 and 6 give "select id$ from T where a = 5
        // and b = 6".
        buffer.append("select id$ from ").append(this.assName).append(" where ").append(this.firstColumn).append(" = ").append(lifeTimeId).append(" and ").append(this.secondColumn).append(" = ").append(assId);

        return databaseOperator.executeSQL(buffer.toString());
    }

    /**
     * These fields are transient and are lost when the object is serialized.
     */
    public void setOidAndOffsets(long id, long parentOffset, long childOffset) {
        this.oid = id;
        this.parentOffset = parentOffset;
        this.childOffset = childOffset;
    }

    /**Over-ridden to help print a complete association..
     * Mainly used by Tracers.
     * @return String
     */
    public String toString() {
        return new StringBuffer("Association").append("=").append(this.assName).append(
            "|").append(this.firstColumn).append("|").append(
            this.toclassName).append("|").append(this.secondColumn).append(
            "|").append(this.mult).append("|").append(
            this.containsAttributes).toString();
    }

    /**
     * Prints only when a tracer has been set up. Otherwise the message is dropped.
     */
    private static void tracePrint(String message) {
        if (StorerServiceInit.tracer != null) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, message);
        }
    }
}
