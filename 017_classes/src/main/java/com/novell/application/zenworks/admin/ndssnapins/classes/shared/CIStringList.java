/*
 * Keeps an ordered list of strings in which no two are equal when case is ignored. add, remove and
 * exists all use one linear case-insensitive scan of the Vector, so each call costs time in
 * proportion to the size of the list.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.Vector;

public class CIStringList {

    /**
     * An index outside 0..size()-1 gives null rather than an exception.
     */
    public String elementAt(int index) {
        String result = null;
        if(index >= 0 && index < m_data.size())
            result = (String)m_data.elementAt(index);
        return result;
    }

    public boolean exists(String string) {
        boolean found = false;
        if(existsAt(string) != -1)
            found = true;
        return found;
    }

    /**
     * The spelling added first is kept: adding "ABC" after "abc" returns false and "abc" stays
     * stored.
     */
    public boolean add(String string) {
        boolean added = false;
        if(!exists(string)) {
            m_data.addElement(string);
            added = true;
        }
        return added;
    }

    /**
     * Only the earliest match is removed.
     */
    public boolean remove(String string) {
        boolean removed = false;
        int index = existsAt(string);
        if(index != -1) {
            m_data.removeElementAt(index);
            removed = true;
        }
        return removed;
    }

    public int size() {
        return m_data.size();
    }

    // Case-insensitive lookup; returns -1 if not present
    private int existsAt(String string) {
        int index = -1;
        for(int j = 0; j < m_data.size(); j++)
            if(string.equalsIgnoreCase((String)m_data.elementAt(j))) {
                index = j;
                break;
            }
        return index;
    }

    public CIStringList() {
        m_data = new Vector();
    }

    Vector m_data;
}
