/*
 * Supplies the Active Directory behaviour for the LDAP authoritative source. It reads the root
 * naming context from a root entry's attributes, and it builds grouping helpers that link an entry
 * to a primary group by matching the relative id at the end of its binary objectSid against
 * primaryGroupId. initialize must run before either grouping method, because both read the GUID
 * attribute name from the stored source definition. The sort control, dynamic group and root GUID
 * context hooks all return null here.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap.ad;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.session.jndi.ldap.ArrayGroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.EnumerationGroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceSession;
import com.novell.zenworks.datamodel.utils.ldap.LDAPConnectionInfo;
import com.novell.zenworks.datamodel.utils.ldap.LDAPSourceDefinition;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;

/**
 * Implementation of {@link LdapAuthoritativeSourceHelper} for Active Directory
 */
public class ADAuthoritativeSourceHelper implements LdapAuthoritativeSourceHelper {
    /**
     * Cache region that maps a group SID, as a binary string, to that group's GUID string; it
     * lives in the session cache, so lookups are shared across calls on the same session.
     */
    private static final String LDAP_SID_TO_GUID = "LDAP-sid-to-guid";
    /**
     * Set by initialize; both grouping methods read the GUID attribute name from it.
     */
    private LDAPSourceDefinition sourceDefinition;

    @Override
    public void initialize(LDAPSourceDefinition src) {
        sourceDefinition = src;
    }

    @Override
    public String getContextToSearchForRootGuid(String namingContext, String treeName) {
        // Always null for Active Directory; no separate context is searched for the root GUID.
        return null;
    }

    @Override
    public LDAPConnectionInfo getLDAPConnectionInfo(Attributes attrs) throws NamingException {
        LDAPConnectionInfo source = null;

        // Only defaultNamingContext is consulted; if it is absent or has no values the method
        // returns null.
        Attribute attr = attrs.get("defaultNamingContext");
        if ((attr != null) && (attr.size() > 0)) {
            source = new LDAPConnectionInfo();
            source.setType(LDAPConnectionInfo.LdapType.AD);

            String rootContext = (String) attr.get(0);
            source.setRootContext(rootContext);

            // The directory name is the root context passed through stripOutAttributeNames, while
            // the root context itself is kept unchanged.
            String dirName = LDAPUtil.stripOutAttributeNames(rootContext);
            source.setDirectoryName(dirName);
        }

        return source;
    }

    @Override
    public Control getSortControl(Set<String> namingAttrs, Set<String> retAttrs) {
        return null;
    }

    @Override
    public String getDynamicGroupsSearchQuery(SearchResult searchResult) {
        return null;
    }

    @Override
    public GroupingHelper getAdditionalGroupHelper(LdapAuthoritativeSourceSession session, String user, Token userToken, Attributes userAttrs) throws StandardDataModelException {
        GroupingHelper helper = null;

        /*
         * Get the primary group ID associated with this entry
         */
        Attribute sid = userAttrs.get("objectSid");
        try {
            /*
             * Get the group portion of the SID
             */
            byte[] groupSid = (byte[]) sid.get(0);
            byte[] groupBytes = new byte[4];
            // The relative id sits in the last four bytes of the SID and is stored low byte first,
            // so the bytes are reversed into big-endian order before conversion.
            int loc = groupSid.length - 4;
            groupBytes[3] = groupSid[loc];
            groupBytes[2] = groupSid[loc + 1];
            groupBytes[1] = groupSid[loc + 2];
            groupBytes[0] = groupSid[loc + 3];
            // Example: SID tail bytes 01 02 00 00 become groupBytes 00 00 02 01, which
            // byteArrayToInt turns into 0x0201 = 513, so the filter is (primaryGroupId=513).
            int primaryGroup = byteArrayToInt(groupBytes);
            String filter = "(primaryGroupId=" + primaryGroup + ")";
            SearchControls sc = new SearchControls();
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
            sc.setReturningAttributes(new String[]{sourceDefinition.getGuidAttributeName()});

            if (LDAPUtil.isDebugLDAP()) {
                StringBuffer buffer = new StringBuffer("[AASH.gAGH 1] ");
                buffer.append("uid: ").append(user);
                LDAPUtil.debugLDAP(buffer.toString());
            }
            // The enumeration is left open and handed to the helper, which then owns it; it only
            // asks for the GUID attribute.
            NamingEnumeration ne = session.search(filter, new String[]{sourceDefinition.getGuidAttributeName()}, false);

            helper = new EnumerationGroupingHelper(user, sourceDefinition.getGuidAttributeName(), userToken, ne);

        } catch (NamingException ne) {
            // The helper stays null, and null is returned, if handleSearchException returns
            // instead of throwing.
            LDAPUtil.handleSearchException(ne, session.getAuthoritativeSource());
        }

        return helper;
    }

    @Override
    public GroupingHelper getAdditionalMemberHelper(LdapAuthoritativeSourceSession session, String group, Token groupToken, Attributes attrs) throws StandardDataModelException {
        GroupingHelper helper = null;

        /*
         * Get the primary group ID associated with this entry
         */
        Attribute sid = attrs.get("objectSid");
        Attribute pgid = attrs.get("primaryGroupId");

        // Both the SID and primaryGroupId are needed to rebuild the group SID; if either is
        // missing, null is returned.
        if ((sid != null) && (pgid != null)) {
            try {

                /*
                 * Get the group portion of the SID
                 */
                byte[] userSid = (byte[]) sid.get(0);
                // primaryGroupId arrives as a decimal string, so a value that is not a number
                // throws and is wrapped at the catch below.
                int primaryGroup = Integer.parseInt((String) pgid.get(0));
                byte[] groupBytes = intToByteArray(primaryGroup);
                byte[] groupSid = new byte[userSid.length];
                // Copies every byte except the last four, which are then overwritten with the
                // group's relative id; this is the reverse of the extraction in
                // getAdditionalGroupHelper.
                System.arraycopy(userSid, 0, groupSid, 0, userSid.length - 4);
                int loc = groupSid.length - 4;
                // Example: primaryGroup 513 gives groupBytes 00 00 02 01, which are written
                // reversed so the SID ends in 01 02 00 00.
                groupSid[loc] = groupBytes[3];
                groupSid[loc + 1] = groupBytes[2];
                groupSid[loc + 2] = groupBytes[1];
                groupSid[loc + 3] = groupBytes[0];

                /*
                 * Convert the group sid to a string
                 */
                String groupSIDStr = LDAPUtil.makeBinaryString(groupSid);

                /*
                 * Determine if we have the group in cache
                 */
                String guid = (String) session.getCache().get(LDAP_SID_TO_GUID, groupSIDStr);

                if (guid == null) {				/* Didn't find it in cache */
					/*
                     * Build the search filter to find the group
					 */
                    String filter = "(objectSid=" + LDAPUtil.makeGUIDForSearchFilter(groupSIDStr) + ")";

                    if (LDAPUtil.isDebugLDAP()) {
                        StringBuffer buffer = new StringBuffer("[AASH.gAMH 1] ");
                        buffer.append("uid: ").append(group);
                        LDAPUtil.debugLDAP(buffer.toString());
                    }
                    // Only the first match is used, and its binary GUID is converted to a string.
                    NamingEnumeration ne = session.search(filter, new String[]{sourceDefinition.getGuidAttributeName()}, true);
                    try {
                        if (ne.hasMore()) {
                            SearchResult sr = (SearchResult) ne.next();
                            Attribute attr = sr.getAttributes().get(sourceDefinition.getGuidAttributeName());
                            if (attr != null) {
                                guid = LDAPUtil.makeBinaryString((byte[]) attr.get(0));
                                // Only successful lookups are cached, so a group that is not found
                                // is searched for again on each call.
                                session.getCache().put(LDAP_SID_TO_GUID, groupSIDStr, guid);
                            }
                        }
                    } finally {
                        // Closed in finally so the search is released even when reading the result
                        // throws.
                        ne.close();
                    }
                }

                /*
                 * If we have a guid for the group then make a grouping helper.  Otherwise, we don't need it
                 */
                if (guid != null) {
                    helper = new ArrayGroupingHelper(group, groupToken, new String[]{guid});
                }
            } catch (Exception e) {
                // Any failure, including a bad number, a wrong attribute type or a
                // NamingException, is wrapped as an InternalDataModelException.
                throw new InternalDataModelException(e);
            }
        }
        return helper;
    }

    /**
     * Convert an integer to a byte array.
     *
     * @param integer Integer to convert.
     * @return byte array.
     */
    private static byte[] intToByteArray(int integer) {
        // Counts how many low-order bytes are significant. Example: 513 has 22 leading zeros, so
        // (40 - 22) / 8 = 2 and only the two low bytes are written. Zero gives one byte.
        int byteNum = (40 - Integer.numberOfLeadingZeros(integer < 0 ? ~integer : integer)) / 8;
        byte[] byteArray = new byte[4];

        // Big-endian: byte n counted from the low end goes to index 3 - n, and unwritten high
        // bytes stay zero.
        for (int n = 0; n < byteNum; n++)
            byteArray[3 - n] = (byte) (integer >>> (n * 8));

        return (byteArray);
    }

    /**
     * Convert a byte array to an int.
     *
     * @param bytes Byte array to convert
     * @return Converted integer
     */
    private static int byteArrayToInt(byte[] bytes) {

        // The lower three bytes are masked with 0xFF so that sign extension of negative bytes
        // cannot spill into the higher bits; the top byte needs no mask because shifting it by 24
        // fills only the top eight bits.
        return bytes[0] << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
    }

    /**
     * Returns the object class for which dynamic groups search query can be run. Returns null for AD as this feature is not supported
     *
     * @return the object class for which dynamic groups search query can be run
     */
    @Override
    public String getDynamicGroupObjectClass() {
        return null;
    }
}
