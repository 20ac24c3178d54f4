package com.novell.zenworks.datamodel.utils.ldap;

import com.sun.jndi.ldap.BasicControl;
import com.sun.jndi.ldap.Ber;
import com.sun.jndi.ldap.BerEncoder;

import java.io.IOException;

/**
 * This class will work with an LdapContext
 * <field>ctx</field> in a search over directory objects
 * to obtain the desired mapping of those results. The search
 * should be performed using a search control.
 * <pre>
 * Directory dir;
 * Hashtable env = dir.getBasicConnectionProps();
 *
 * // Creating a PagedResultsControlResponse object with immediate
 * // servicing.
 * PagedResultsControl pageCtl =
 *          new PagedResultsControl(1000, Control.CRITICAL);
 * // Creating a SortControl object
 * LDAPSortControl sortCtl = new LDAPSortControl("cn", Control.CRITICAL);
 *
 * ctx = new InitialDirContext((Hashtable)env);
 *
 * Control[] ctls = new Control[2];
 * ctls[0] = pageCtl;
 * ctls[1] = sortCtl;
 * try {
 *        ctx.setRequestControls(ctls);
 * }catch (InterruptedNamingException e) {
 * }
 *
 * </pre>
 */
public class LDAPSortControl extends BasicControl {

    // Constants
    // OID for server-side sorted search on LDAP.
    public static final String OID = "1.2.840.113556.1.4.473";
	private static final long serialVersionUID = -1965961680233330744L;

    // Public constructor
    /**
     * Constructor for sort control
     *
     * @param sortBy the attribute on which the search result will be sorted.
     * @param criticality determines whether server ignores the sort
     *              control if it cannot process it.
     * @exception IOException if a problem was encountered
     * while creating the request control
     */

    public LDAPSortControl (String sortBy,boolean criticality)
                                throws IOException {
        // The value is set after super() returns, because an instance method cannot be called in
        // the super() arguments.
        super(OID, criticality, null);
        // Encodes one SortKey with only the attribute, so the sort is ascending with the default
        // ordering rule.
        super.value = getEncodedValue(
                new LDAPSortKey(sortBy));
    }

    // Public constructor
    /**
     * Constructor for sort control
     * Note: calls BasicControl(String, boolean, byte[]) with null
     *  value for <field>ctl</field>; all attributes are encoded.
     *
     * @param sortBy the bunch of attributes that are used to sort the result.
     * @param criticality determines whether server ignores the sort
     *              control if it cannot process it.
     * @exception IOException if a problem was encountered
     * while creating the request control
     */

    public LDAPSortControl (String[] sortBy,boolean criticality)
                                throws IOException {
        super(OID, criticality, null);
        LDAPSortKey[] sortKeys = new LDAPSortKey[sortBy.length];
        for (int i=0; i < sortBy.length; i++) {
            sortKeys[i] = new LDAPSortKey(sortBy[i]);
        }
        // An empty sortBy encodes an empty SortKeyList; a null one already fails at
        // sortBy.length.
        super.value = setEncodedValue(sortKeys);
    }

    // Public constructor
    /**
     * Constructor for sort control
     * Note: calls BasicControl(String, boolean, byte[]) with null
     *  value for <field>ctl</field>; every key is encoded in full.
     *
     * @param sortBy the bunch of attribute sort keys where the sort rule can be specified.
     * @param criticality determines whether server ignores the sort
     *              control if it cannot process it.
     * @exception IOException if a problem was encountered
     * while creating the request control
     */

    public LDAPSortControl (LDAPSortKey[] sortBy,boolean criticality)
                                throws IOException {
        super(OID, criticality, null);

        // An empty sortBy encodes an empty SortKeyList.
        super.value = setEncodedValue(sortBy);
    }

    /**
     * Builds a full SortKeyList: each key's attribute, its matching rule as context tag [0] when
     * non-null, and tag [1] only when descending, because reverseOrder defaults to FALSE.
     */
    private byte[] setEncodedValue(LDAPSortKey[] sortKeys) throws IOException {
        // Starting buffer size is 30 bytes per key plus 10, e.g. 70 for two keys.
        BerEncoder ber = new BerEncoder(30*sortKeys.length + 10);

        // SortKeyList ::= SEQUENCE of {
        //               SortKey }
        ber.beginSeq(Ber.ASN_SEQUENCE | Ber.ASN_CONSTRUCTOR);

        for (int i=0; i < sortKeys.length; i++) {
            // SortKey ::= SEQUENCE {
            //        attributeType       AttributeType,
            //        orderingRule        [0] MatchingRuleId OPTIONAL,
            //        reverseOrder        [1] BOOLEAN DEFAULT FALSE }
            ber.beginSeq(Ber.ASN_SEQUENCE | Ber.ASN_CONSTRUCTOR);
            ber.encodeString(sortKeys[i].getAttributeID(), true);
            String matchingRule;
            if ((matchingRule = sortKeys[i].getMatchingRuleID()) != null) {
                ber.encodeString(matchingRule,
                                 (Ber.ASN_CONTEXT | 0x00), true);
            }
            if (!sortKeys[i].isAscending()) {
                ber.encodeBoolean(true, (Ber.ASN_CONTEXT |0x01));
            }
            ber.endSeq();
        }
        ber.endSeq();
        return ber.getTrimmedBuf();
    }


    /**
     * Encodes a SortKeyList with a single key that holds only attributeType.
     */
    private byte[] getEncodedValue(LDAPSortKey sortKey) throws IOException {
        BerEncoder ber = new BerEncoder(40);

        // SortKeyList ::= SEQUENCE of {
        //               SortKey }
        ber.beginSeq(Ber.ASN_SEQUENCE | Ber.ASN_CONSTRUCTOR);

        // SortKey ::= SEQUENCE {
        //        attributeType       AttributeType,
        //        orderingRule        [0] MatchingRuleId OPTIONAL,
        //        reverseOrder        [1] BOOLEAN DEFAULT FALSE }
        ber.beginSeq(Ber.ASN_SEQUENCE | Ber.ASN_CONSTRUCTOR);
        ber.encodeString(sortKey.getAttributeID(), true);

        // The inner endSeq closes the SortKey and the outer one closes the SortKeyList, mirroring
        // the two beginSeq calls.
        ber.endSeq();
        ber.endSeq();
        return ber.getTrimmedBuf();
    }
}
