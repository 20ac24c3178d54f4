package com.novell.zenworks.datamodel.utils.ldap;

/**
 * This object is needed to create a sort control
 * used to place the results of a search in a specific order,
 * optionally using a given matching rule.
 */
public class LDAPSortKey {

    // Constructs
    /**
     * The constructor for a simple ascending sort on attrID
     * I ( a sort on lastName ). order is ASC, no matching rule
     *
     * @param attrID the name of the attribute which will be used
     *          to sort the result
     */

    public LDAPSortKey(String attrID) {
        // Order and matching rule take the field defaults: ascending, no rule.
        this.attrID = attrID;
    }

    /**
     * The constructor for one sort key
     * If matchingRuleID is null, then need to use default rule
     *
     * @param attrID the name of the attribute which will be used
     *          to sort the result
     * @param ascendingOrder the order to sort
     * @param matchingRuleID is optional, only needed for special applications
     */

    public LDAPSortKey(String attrID, boolean ascendingOrder, String matchingRuleID) {
        this.attrID = attrID;
        // Stored inverted to match the reverseOrder flag in the encoded SortKey.
        reverseOrder= !ascendingOrder;
        this.matchingRuleID = matchingRuleID;
    }

    // Getters
    /**
     * Gets the attribute ID associated with this key
     * Example, "sn" or "cn"
     * 
     * @return the attribute
     */
    public String getAttributeID() {
        return attrID;
    }

    /**
     * Indicates the order that is associated
     * with this key
     * @return true if it is ascending
     */
    public boolean isAscending() {
        return(!reverseOrder);
    }

    /**
     * Gets the matching rule of this key
     * 
     * @return the MatchingRuleID for this key
     */
    public String getMatchingRuleID() {
        return matchingRuleID;
    }

    // Fields
    /**
     * The attribute ID associated with this key
     * Example, "sn" or "cn"
     */
    private String attrID;

    /**
     * If this is set to true, then order is reverse
     */
    private boolean reverseOrder = false;

    /**
     * The matching rule ID to use ( used to support localized
     * sorts ) null is acceptable, will use default rule
     * 
     */
    private String matchingRuleID=null;


}
