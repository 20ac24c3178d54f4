package com.novell.managewise.report.health;

import com.novell.managewise.report.ReportException;
import com.novell.managewise.report.ReportTracer;
import com.novell.managewise.report.Scope;
import com.novell.utility.trace.Tracer;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A Scope that stands for one Atlas object, named by its type and id, plus a table index. Changing
 * the type or id through the setters marks the object as changed until clearChangeFlag is called.
 */
public class AtlasDatabaseScope
    implements Scope, Serializable {
    /**
     * Table Id in database.
     */
    private long m_id;

    /**
     * Name of the Scope Object.
     */
    private String m_name;

    /**
     * Transient display name of the Scope.
     */
    private transient String m_displayName;

    /**
     * Atlas Object Type for the underlying Atlas Object in the Atlas tables
     */
    private int m_atlasObjectType;

    /**
     * Atals ObjectId value for the underlying ATlas Object in the Atlas tables
     */
    private long m_atlasObjectId;

    /**
     *  Change flag for the Object. Once this flag has been set, the next saveJavaObjectToDb() call
     *  will result in the object being saved
     */
    private boolean m_changeFlag = false;

    /**
     * Constructor.
     */
    public AtlasDatabaseScope() {
    }

    /**
     * Constructor.
     *
     * @param name scope object name.
     * @param atlasObjectType atlas object type as defined in the home table.
     * @param atlasObjectId  a unique object identifier for the underlying object that this
     *  object represents.
     *
     */
    public AtlasDatabaseScope(String name, int atlasObjectType,
                              long atlasObjectId) {
        // Passes 0 as the table index; setId can assign the real one later.
        this(0, name, atlasObjectType, atlasObjectId);
    }

    /**
     * Constructor.
     *
     * @param id table index value.
     * @param name scope object name.
     * @param atlasObjectType atlas object type as defined in the home table.
     * @param atlasObjectId  a unique object identifier for the underlying object that this
     *  object represents.
     */
    public AtlasDatabaseScope(long id, String name, int atlasObjectType,
                              long atlasObjectId) {
        this.m_id = id;
        this.m_name = name;
        this.m_atlasObjectType = atlasObjectType;
        this.m_atlasObjectId = atlasObjectId;
    }

    /**
     * Return the Atlas Object Type
     * @return atlas object type.
     */
    public int getAtlasObjectType() {
        return m_atlasObjectType;
    }

    /**
     * Return the Atlas Object ID
     * @return atlas object ID.
     */
    public long getAtlasObjectId() {
        return m_atlasObjectId;
    }

    /**
    • If the information that constitutes the Atlas Object Type is determined to be incorrect,
    •  it can changed and the the value will be saved out to the database on the next
    • saveScopeJavaObjectToDb() operation.
    * @param atlasObjectType new atlas object type.
    */
   protected void setAtlasObjectType(int atlasObjectType) {
       this.m_atlasObjectType = atlasObjectType;
       // The flag is set even when the new value equals the old one, and it stays set until
       // clearChangeFlag.
       this.m_changeFlag = true;
   }
   
   /**
   • If the information that constitutes the Atlas Object Id is determined to be incorrect,
   •  it can changed and the the value will be saved out to the database on the next
   • saveScopeJavaObjectToDb() operation.
    * @param atlasObjectId new Atlas Object id value.
    */
   protected void setAtlasObjectId(long atlasObjectId) {
       this.m_atlasObjectId = atlasObjectId;
       this.m_changeFlag = true;
   }
   
    /**
     * Return the scope object name.
     *
     * @return the scope object name.
     */
    public String getName() {
        return m_name;
    }

    /**
     * Return the table index value
     *
     * @return table index value.
     */
    public long getId() {
        return m_id;
    }

    /**
     * Associate this object with a table index value,
     *
     * @param id table index value.
     */
    public void setId(long id) {
        // Unlike the type and id setters, this does not set the change flag.
        this.m_id = id;
    }

    /**
     * Clear the change variable flag
     *
     */
    public void clearChangeFlag() {
        // This is the only place the flag goes back to false.
        m_changeFlag = false;
    }


    /**
     * Return the value of the change flag
     *
     * @return value of the change flag
     */
    public boolean isChangeFlagSet() {
        return m_changeFlag;
    }

    /**
     * m_displayName is transient, so it comes back null after deserialization until set again.
     * Setting it does not mark the object as changed.
     */
    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    /**
     * This can return null, because no constructor sets the display name.
     */
    public String getDisplayName() {
        return m_displayName;
    }

    /**
     * Return a list of AtlasObjects to be used as a filter, unless parmset is not null,
     * in which case, this is where you may extend this.
     *
     * @param parmSet optional paramenter set
     * @return enumeration of all objects (of the correct type) that are defined by the current
     *         Scope
     * @throws ReportException Thrown when the underlying HealthAtlasDbUtility cannot be used
     *                         or released
     * @see Scope
     * @see HealthAtlasDbUtility
     */
    public Enumeration getObjectsInScope(String[] parmSet) throws
        ReportException {
        Enumeration agentList = null;
        HealthAtlasDbUtility dbUtility = null;

        try {
            try {
                // Each call gets its own utility handle, and the finally block releases it whether
                // or not getAgentList succeeded.
                dbUtility = HealthAtlasDbUtility.getInstance(true);
                agentList = dbUtility.getAgentList(this, parmSet);
            }
            catch (HealthException ex) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) {
                    ReportTracer.Debug.out(Tracer.DEBUG1,
                                            "Unable to get Atlas Objects In Scope: ",
                                            ex);
                }
            	// The HealthException is wrapped so that only the ReportException declared by
            	// Scope leaves this method. It is traced only when DEBUG1 is on.
            	throw new ReportException(
                    "Unable to get Atlas Objects In Scope: ", ex);
            }
        }
        finally {
        	try {
                // dbUtility is still null here if getInstance threw, so there is no handle to
                // release.
                if (dbUtility != null) {
                    dbUtility.shutdown();
                }
            }
            catch (HealthException ex) {

                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) {
                    ReportTracer.Debug.out(Tracer.DEBUG1,
                                           "Unable to gracefully release Handle to HealthAtlasDbUtility :", ex);
                }
            	// A failed release throws even when the agent list was already obtained.
            	throw new ReportException(
                "Unable to gracefully release Handle to HealthAtlasDbUtility :", ex);
            }
        }
        // Whatever getAgentList returned is passed back as is.
        return agentList;
    }

    /**
     * For debugging only.
     *
     */
    public String toString() {
        // Lists the table index, type, id and change flag, but not the display name.
        return new StringBuffer().append("AtlasDatabaseScope: ").
            append("Name: ").
            append(m_name).
            append(" Id: ").
            append(m_id).
            append(" AtlasObjectType: ").
            append(m_atlasObjectType).
            append(" AtlasObjectId: ").
            append(m_atlasObjectId).
            append("ChangeFlag: ").
            append(m_changeFlag).toString();
    }
}
