package com.novell.managewise.report.health;

/**
 * This is the default implementation of the grouper class.
 */
public class DefaultGrouper implements Grouper {
    public DefaultGrouper() {
    }
    /**
     * returns the group id which is the same as the class id
     * @param data - The specific trend data
     * @return int where int = getAttributeType()
     */
    public int getGroupId(TrendData data){
        // Every attribute type becomes its own group. A null data argument throws
        // NullPointerException.
        return data.getAttributeType();
    }
}
