/*
 * Turns a Path value, a DN plus a relative path, into a UNC home directory string of the form
 * \\server\resource\path. It reads HostServer and HostResourceName from the entry named by the DN
 * and caches those attributes per session. It returns null when the value is not a Path, the DN is
 * null, either attribute is missing, or a directory call fails; in that last case the exception is
 * printed and swallowed.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap.edir;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.jndi.builder.Path;
import com.novell.zenworks.datamodel.session.jndi.ldap.AttributeConverter;
import com.novell.zenworks.datamodel.session.jndi.ldap.AttributeMap;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceSession;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * An implementation of {@link com.novell.zenworks.datamodel.session.jndi.ldap.AttributeConverter} to generate the home directory
 */
public class HomeDirectoryAttributeConverter implements AttributeConverter {

    /**
     * Cache region keyed by the upper-cased RDN, so DNs that differ only in case share one entry.
     */
    private static final String HOME_DIR_CACHE = "LDAP-user-home-directory";

    /**
     * Constructor.
     */
    public HomeDirectoryAttributeConverter() {
    }


    @Override
    public Class getAttributeClass() {
        return String.class;
    }

    @Override
    public Object convertAttribute(AttributeMap attributeMap, Object value, LdapAuthoritativeSourceSession session) {
        String homeDirectory = null;

        if (value instanceof Path) {
            Path path = (Path) value;
            if (path.getDn() != null) {
                try {
                    DirContext dirContext = session.getUserContext(path.getDn());
                    // The DN is made relative to the context's own name, so getAttributes below
                    // can resolve it within that context.
                    String rdn = LDAPUtil.trimRdn(path.getDn(), dirContext.getNameInNamespace());
                    String hostServer = null;
                    String resourceName = null;
                    if (rdn != null) {
                        Attributes attrs = (Attributes) session.getCache().get(HOME_DIR_CACHE, rdn.toUpperCase());
                        if (attrs == null) {
                            if (LDAPUtil.isDebugLDAP()) {
                                StringBuffer buffer = new StringBuffer("[HDAC.cA 1] ");
                                buffer.append("rdn: ").append(rdn);
                                LDAPUtil.debugLDAP(buffer.toString());
                            }
                            attrs = dirContext.getAttributes(rdn, new String[]{"HostResourceName", "HostServer"});
                            // The fetched attributes are cached even when neither attribute is
                            // present, so later calls for the same RDN skip the directory.
                            session.getCache().put(HOME_DIR_CACHE, rdn.toUpperCase(), attrs);
                        }
                        Attribute attr = attrs.get("HostServer");
                        if ((attr != null) && (attr.size() > 0)) {
                            hostServer = (String) attr.get(0);
                        }
                        attr = attrs.get("HostResourceName");
                        if ((attr != null) && (attr.size() > 0)) {
                            resourceName = (String) attr.get(0);
                        }
                    }

                    if ((hostServer != null) && (resourceName != null)) {
                        hostServer = LDAPUtil.stripOutAttributeNames(hostServer);
                        // Keeps only the text before the first dot. Example: SRV1.SALES.ACME
                        // becomes SRV1.
                        String[] vals = hostServer.split("\\.", 2);
                        if (vals.length > 0) {
                            hostServer = vals[0];
                        }
                        homeDirectory = "\\\\" + hostServer + "\\" + resourceName;
                        // Avoids a doubled backslash when the path already starts with one.
                        if (path.getPath().startsWith("\\")) {
                            homeDirectory += path.getPath();
                        } else {
                            homeDirectory += "\\" + path.getPath();
                        }
                    }
                } catch (StandardDataModelException sde) {
                    // Errors are only printed, so the caller gets null rather than an exception.
                    sde.printStackTrace();
                } catch (NamingException ne) {
                    ne.printStackTrace();
                }
            }
        }

        return homeDirectory;
    }
}
