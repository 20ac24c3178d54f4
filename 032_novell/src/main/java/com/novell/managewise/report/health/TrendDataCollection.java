/*
 * Groups TrendData objects into Vectors kept in a TreeMap and keyed by an integer group id. add
 * either takes the id from the caller or asks the Grouper given at construction; it then stamps
 * the id onto the TrendData and appends it to that group's Vector, creating the Vector on first
 * use. getGroup enumerates one group. getAllGroups returns an Enumeration whose elements are
 * themselves Enumerations of each group's TrendData, in key order. The time axis and the
 * availability value are stored alongside for callers.
 */
package com.novell.managewise.report.health;

import com.sun.java.util.collections.Comparator;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.Set;
import com.sun.java.util.collections.TreeMap;

import java.util.Enumeration;
import java.util.Vector;

public class TrendDataCollection  {

    private long[] m_time;
    private TreeMap m_trendData;
    private Set m_trendDataKeys;
    private Grouper m_grouper;
    private int m_availability;

    class GroupsEnumeration implements Enumeration {

        Iterator m_keysIterator;

        GroupsEnumeration() {
            
            m_keysIterator = m_trendDataKeys.iterator();
            
        }
        
        public boolean hasMoreElements() {
            
            return m_keysIterator.hasNext();
        }



        public Object nextElement() {
            
            // Each element is an Enumeration over one group's Vector, not a TrendData.
            return ((Vector)m_trendData.get(m_keysIterator.next())).elements();
        }
    }

    /**
     * Package-private; uses a DefaultGrouper to pick ids for the single-argument add.
     */
    TrendDataCollection() {

        this(new DefaultGrouper());
    }

    public TrendDataCollection(Grouper grouper) {

        m_grouper = grouper;

        // Keys are Integers, whose hash code is their own value, so this comparator orders groups
        // by numeric id.
        m_trendData = new TreeMap(new Comparator() {
            public int compare(Object o1, Object o2) {
                return o1.hashCode()-o2.hashCode();
            }
        });
        // A live view of the map's keys, so each GroupsEnumeration sees every group added before
        // it was created.
        m_trendDataKeys = m_trendData.keySet();
    }


    public long[] getTime() {
        return m_time;
    }

    public void setTime(long[] time) {
        m_time = time;
    }

    public Enumeration getGroup(int groupID) {

        // Returns null, not an empty enumeration, for an id that was never added.
        Vector vec = (Vector)m_trendData.get(new Integer(groupID));

        if (vec == null) {
            return null;
        }
        else {
            return vec.elements();
        }
    }

    public Enumeration getAllGroups() {

        return new GroupsEnumeration();
    }


    public void add(TrendData trendData, int groupId) {

        // The id is written into the TrendData before it is stored, so getGroupId agrees with the
        // key it was filed under. Adding the same object twice lists it twice.
        trendData.setGroupId(groupId);
        Integer key = new Integer(groupId);
        Vector vec = (Vector)m_trendData.get(key);

        if (vec == null) {
            vec = new Vector(3);
            m_trendData.put(key, vec);
        }

        vec.addElement(trendData);
    }

    public int add(TrendData trendData) {

        int groupID = m_grouper.getGroupId(trendData);

        add(trendData, groupID);

        return groupID;
    }


    public int getAvailability(){
        
        return m_availability;
    }

    public void setAvailability(int availability){
        
        m_availability = availability;
    }

    public void dump() {
        TrendData data;

        Enumeration groups = getAllGroups();

        while(groups.hasMoreElements()) {

            Enumeration data_enum = (Enumeration)groups.nextElement();
            
            System.out.println("-------New Group----------");

            while(data_enum.hasMoreElements()) {

                data = (TrendData)data_enum.nextElement();
                System.out.println("Group " + data.getGroupId());
                data.dump();
            }
        }
    }

}
