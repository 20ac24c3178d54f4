/*
 * Collects AgentProperties entries for one Scope in a growable Vector and hands them out in
 * insertion order through a single forward cursor. Entries go in through addEntry or addEntries
 * and come out through nextElement or nextAgent, which share the same index. resetIndex rewinds
 * that index for another pass, and getAnInstance lets a caller reuse the enumeration only when its
 * stored scope equals the requested one.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.report.AgentProperties;
import com.novell.managewise.report.Scope;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class AgentPropertiesEnumeration implements Enumeration {
    private Vector agentPropList;
    private int index;

    private Scope m_scope;
    private String[] m_objectTypes;

    /**
     * Leaves the list null, so hasMoreElements returns false, both next methods throw, addEntry
     * does nothing, and the first addEntries call adopts the caller's Vector as the list.
     */
    AgentPropertiesEnumeration() {
    }

    public AgentPropertiesEnumeration(Scope scope, String[] objectTypes) {
        m_scope = scope;
        m_objectTypes = objectTypes;
        // Starts with room for four entries and grows by four, so adding a fifth entry raises
        // capacity to eight.
        agentPropList = new Vector(4, 4);
    }

    /**
     * Implementation of Interface Enumeration abstract methods....
     */
    public Object nextElement() {
        if (agentPropList != null) {
            // Size is read on every call, so entries added after iteration began are still
            // returned.
            if (index < agentPropList.size()) {
                return agentPropList.elementAt(index++);
            } else {
                throw new NoSuchElementException("The Internal Index is past the end of the list");
            }
        } else {
            throw new NoSuchElementException("The Internal List is Null");
        }
    }

    public AgentProperties nextAgent() {
        if (agentPropList != null) {
            if (index < agentPropList.size()) {
                // The cast throws ClassCastException if an element of another type reached the
                // list through an adopted Vector.
                return (AgentProperties) agentPropList.elementAt(index++);
            } else {
                throw new NoSuchElementException("The Internal Index is past the end of the list");
            }
        } else {
            throw new NoSuchElementException("The Internal List is Null");
        }
    }

    public boolean hasMoreElements() {
        if (agentPropList == null) {
            return (false);
        }

        if (index < agentPropList.size()) {
            return (true);
        } else {
            return (false);
        }
    }

    /**
     * Moves the internal index back to the start so the enumeration can be
     * iterated again.
     */
    public void resetIndex() {
        index = 0;
    }

    /**
     * Returns this enumeration if it was built for the given scope, null
     * otherwise. Also see resetIndex().
     */
    public AgentPropertiesEnumeration getAnInstance(Scope scope) {
        // A null argument throws NullPointerException; a returned instance keeps whatever index
        // position it had.
        if (scope.equals(m_scope)) {
            return this;
        }
        return null;
    }

    public void addEntry(AgentProperties structToAdd) {
        if (agentPropList != null) {
            agentPropList.addElement(structToAdd);
        }
    }

    // If there is no internal list yet, the given Vector is adopted as is
    public void addEntries(Vector vecToAdd) {
        if (agentPropList == null) {
            agentPropList = vecToAdd;
            return;
        } else {
            // Reserving room first means, for example, 3 held plus 6 added grows storage at most
            // once to at least 9; each element is cast, so a non-AgentProperties element throws
            // partway, leaving the earlier ones added.
            agentPropList.ensureCapacity(agentPropList.size() + vecToAdd.size());
            for (int iter = 0; iter < vecToAdd.size(); iter++) {
                agentPropList.addElement((AgentProperties) vecToAdd.elementAt(iter));
            }
        }
    }
}
