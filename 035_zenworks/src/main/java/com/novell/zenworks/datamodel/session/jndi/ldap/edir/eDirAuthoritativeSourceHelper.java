/*
 * Supplies the eDirectory behaviour for the LDAP authoritative source. It recognises a server by
 * directoryTreeName, but only when defaultNamingContext is absent. It asks for server-side sorting
 * when exactly one naming attribute is in use, and it builds a search filter that finds the
 * dynamic groups listing a given entry as a Member. Both grouping helper hooks return null.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap.edir;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceSession;
import com.novell.zenworks.datamodel.utils.ldap.LDAPConnectionInfo;
import com.novell.zenworks.datamodel.utils.ldap.LDAPSourceDefinition;

import java.io.IOException;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.SortControl;

/**
 * Implementation of {@link LdapAuthoritativeSourceHelper} for e-Directory
 */
public class eDirAuthoritativeSourceHelper implements LdapAuthoritativeSourceHelper {
    private LDAPSourceDefinition sourceDefinition;

    @Override
    public void initialize(LDAPSourceDefinition src) {
        sourceDefinition = src;
    }

    @Override
    public String getContextToSearchForRootGuid(String namingContext, String treeName) {
        // Example: a null or empty naming context with tree TREE1 yields "t=TREE1"; any non-empty
        // naming context yields the empty string.
        return (namingContext != null) && (namingContext.length() != 0) ? "" : "t=" + treeName;
    }

    @Override
    public LDAPConnectionInfo getLDAPConnectionInfo(Attributes attrs) throws NamingException {
        LDAPConnectionInfo source = null;

        Attribute attr = attrs.get("defaultNamingContext");
        // A defaultNamingContext value means the server is not treated as eDirectory, so null is
        // returned.
        if ((attr == null) || (attr.size() == 0)) {
            attr = attrs.get("directoryTreeName");
            if ((attr != null) && (attr.size() > 0)) {
                source = new LDAPConnectionInfo();
                source.setType(LDAPConnectionInfo.LdapType.EDIRECTORY);
                source.setDirectoryName((String) attr.get(0));
            }
        }

        return source;
    }

    @Override
    public Control getSortControl(Set<String> namingAttrs, Set<String> retAttrs) {
        SortControl control = null;

        // Sorting is only requested for exactly one naming attribute; zero or several give no
        // control.
        if ((namingAttrs != null) && (namingAttrs.size() == 1)) {
            try {
                String attr = namingAttrs.iterator().next();

                // The sort attribute is added to the caller's return set so it comes back with
                // each result; retAttrs must therefore be non-null and mutable.
                retAttrs.add(attr);
                // The false argument marks the control as non-critical, so a server that cannot
                // sort still answers the search.
                control = new SortControl(attr, false);
            } catch (IOException ioe) {
                // we will just treat as if we don't have a sort control
            }
        }

        // Null whenever no control was built, including after an IOException while encoding it.
        return (Control) control;
    }

    @Override
    public GroupingHelper getAdditionalGroupHelper(LdapAuthoritativeSourceSession session, String user, Token objectToken, Attributes userAttrs) throws StandardDataModelException {
        return null;
    }

    @Override
    public GroupingHelper getAdditionalMemberHelper(LdapAuthoritativeSourceSession session, String group, Token objectToken, Attributes userAttrs) throws StandardDataModelException {
        return null;
    }

    @Override
    public String getDynamicGroupsSearchQuery(SearchResult searchResult) {
        if (searchResult != null) {
            // The entry's full DN is escaped before it goes into the filter, so parentheses or
            // asterisks in it cannot change the filter's structure.
            return "(&(objectClass=dynamicGroup)(Member=" + escapeSplChars(searchResult.getNameInNamespace()) + "))";
        }

        return null;
    }

    /**
     * Replaces the filter special characters *, (, ), backslash and NUL with a backslash and two
     * hex digits, and leaves every other character unchanged. Example: cn=a*(b) becomes
     * cn=a\2a\28b\29. Null input returns null, and an empty string returns an empty string.
     */
    static public String escapeSplChars(String in) {
        String out = null;

        if (in != null) {
            out = "";
            for (int i = 0; i < in.length(); i++) {
                char c = in.charAt(i);
                if (c == '*')
                    out += "\\2a";
                else if (c == '(')
                    out += "\\28";
                else if (c == ')')
                    out += "\\29";
                else if (c == '\\')
                    out += "\\5c";
                else if (c == '\0')
                    out += "\\00";
                else
                    out += String.valueOf(c);
            }
        }

        return out;
    }

    /**
     * Returns the object class for which dynamic groups search query can be run. Returns DynamicGroup for eDirectory.
     *
     * @return the object class for which dynamic groups search query can be run
     */
    @Override
    public String getDynamicGroupObjectClass() {
        // The object class name used for dynamic groups on eDirectory.
        return "DynamicGroup";
    }
}
