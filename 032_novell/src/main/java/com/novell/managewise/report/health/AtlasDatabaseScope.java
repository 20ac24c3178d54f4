/*
 * Describes a report scope as an atlas object, identified by an object type and object id, plus
 * its own numeric id and name. Changing the type or id through the protected setters marks the
 * scope as changed until clearChangeFlag is called. Both database operations, listing agents in
 * the scope and verifying it, follow one pattern: obtain a HealthAtlasDbUtility, make a single
 * call with this scope, then shut the utility down in a finally block.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.report.ReportException;
import com.novell.managewise.report.ReportTracer;
import com.novell.managewise.report.Scope;
import com.novell.utility.trace.Tracer;

import java.io.Serializable;
import java.util.Enumeration;

public class AtlasDatabaseScope implements Scope, Serializable {

    private long m_id;
    private String m_name;
    /**
     * Transient, so it is null after deserialization until setDisplayName runs again.
     */
    private transient String m_displayName;
    private int m_atlasObjectType;
    private long m_atlasObjectId;
    private boolean m_changeFlag = false; // set when the atlas object type or id is changed

    // default constructor
    public AtlasDatabaseScope() {
    }

    public AtlasDatabaseScope(String name, int atlasObjectType, long atlasObjectId) {
        // Uses 0 as the scope id; setId can assign the real one later.
        this(0, name, atlasObjectType, atlasObjectId);
    }

    public AtlasDatabaseScope(long id, String name, int atlasObjectType, long atlasObjectId) {
        m_id = id;
        m_name = name;
        m_atlasObjectType = atlasObjectType;
        m_atlasObjectId = atlasObjectId;
    }

    public int getAtlasObjectType() {
        return m_atlasObjectType;
    }

    public long getAtlasObjectId() {
        return m_atlasObjectId;
    }

    protected void setAtlasObjectType(int objectType) {
        m_atlasObjectType = objectType;
        m_changeFlag = true;
    }

    protected void setAtlasObjectId(long objectId) {
        m_atlasObjectId = objectId;
        m_changeFlag = true;
    }

    public String getName() {
        return m_name;
    }

    public long getId() {
        return m_id;
    }

    /**
     * Unlike the atlas setters, this does not set the change flag.
     */
    public void setId(long id) {
        m_id = id;
    }

    public void clearChangeFlag() {
        m_changeFlag = false;
    }

    public boolean isChangeFlagSet() {
        return m_changeFlag;
    }

    /**
     * Sets the transient display name.
     */
    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    public Enumeration getObjectsInScope(String[] agentTypes) throws ReportException {
        AgentPropertiesEnumeration apEnum = null;
        HealthAtlasDbUtility hadbu = null;

        try {
            hadbu = HealthAtlasDbUtility.getInstance(true);
            apEnum = hadbu.getAgentList(this, agentTypes);
        } catch (HealthException e) {

            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to get Atlas Objects In Scope: ", e);
            // A HealthException is wrapped in ReportException, and the finally block still shuts
            // the utility down.
            throw new ReportException("Unable to get Atlas Objects In Scope: ", e);
        } finally {
            try {
                if (hadbu != null)
                    hadbu.shutdown();
            } catch (HealthException e) {
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to gracefully release Handle to HealthAtlasDbUtility :", e);
                // Throwing from finally discards any pending exception or the result about to be
                // returned, so a shutdown failure is what the caller sees.
                throw new ReportException("Unable to gracefully release Handle to HealthAtlasDbUtility :", e);
            }
        }

        return apEnum;
    }

    public String toString() {
        // Covers the name, id, atlas type, atlas id and change flag, but not the display name.
        return new StringBuffer("AtlasDatabaseScope: ").append("Name: ").append(m_name).append(" Id: ").append(m_id).append(" AtlasObjectType: ")
                .append(m_atlasObjectType).append(" AtlasObjectId: ").append(m_atlasObjectId).append("ChangeFlag: ").append(m_changeFlag).toString();
    }

    public boolean VerifyScope() {
        HealthAtlasDbUtility hadbu = null;
        boolean isValid = false;
        try {
            hadbu = HealthAtlasDbUtility.getInstance(true);
            // Any HealthException leaves isValid false, so a failed lookup reads the same as an
            // invalid scope.
            isValid = hadbu.GetScopeStatus(this);
        } catch (HealthException e) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to read Atlas Database Scope: ");
        } finally {
            try {
                if (hadbu != null)
                    hadbu.shutdown();
            } catch (HealthException e) {
                // Shutdown failures are only traced here, so VerifyScope never passes a
                // HealthException to its caller.
                if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1))
                    ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to gracefully release Handle to HealthAtlasDbUtility :", e);
            }
        }
        return isValid;
    }
}
