package com.novell.managewise.report;

import java.util.Enumeration;

/**
 * This class is meant only as an example and a place to start from. This is only a skeletal and stub
 * class so that you can experiment with what a Scope implementation should look like.
 *
 * @see  Scope
 */

class TestScope implements Scope {
    String m_name;

    /**
     * This leaves m_name null, so toString, getName and getDisplayName all return null.
     */
    public TestScope() {
    }

    public TestScope(String name) {
        m_name = name;
    }

    public String toString() {
        return m_name;
    }

    public String getDisplayName() {
        return m_name;
    }

    public String getName() {
        return m_name;
    }

    public Enumeration getObjectsInScope(String[] parms) {
        // This returns null, not an empty Enumeration.
        return null;
    }

}
