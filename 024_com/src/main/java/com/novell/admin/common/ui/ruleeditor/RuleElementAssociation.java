package com.novell.admin.common.ui.ruleeditor;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * Pairs a RuleElement with a context string and tracks whether this pairing must still be written
 * (m_modified) and whether it already exists in the directory (m_isInDataStore).
 */
public class RuleElementAssociation
{
    private RuleElement m_element;

    private final String m_context;

    private boolean m_modified;

    private boolean m_isInDataStore;

    private String m_commonName;

    public RuleElementAssociation(RuleElement element,
            String context, boolean isNewObject)
    {
        m_element = element;
        m_context = context;

        m_modified = isNewObject;       // newly created contexts are dirty
        m_isInDataStore = !isNewObject; // and they don't exist yet
    }

    /**
     * Until setCommonName is called, the common name is the context string, and that value is then
     * kept.
     */
    public String getCommonName()
    {
        if (null == m_commonName)
        {
            m_commonName = m_context;
        }
        return m_commonName;
    }

    public RuleElement getElement()
    {
        return m_element;
    }

    public boolean isInDataStore()
    {
        return m_isInDataStore;
    }

    public void putAttributes(Attributes attributes, String profileContextDN,
            boolean changesOnly)
    {
        // Writes when a full write is asked for, when the association itself is dirty, or when a
        // non-profile element has changed. A changed profile element alone does not count, because
        // only a pointer to it is stored here.
        if (!changesOnly || m_modified
                || (!m_element.isProfile() && m_element.isModified()))
        {
            String instanceDataDNAttribute;
            String policyElementNameAttribute;
            // element type 1 is a condition
            if (m_element.getElementType() == 1)
            {
                // Default the group number and negated flag for the condition.
                attributes.put(RuleSchema.CONDITION_GROUP_ATTR, RuleSchema
                        .newInteger(0));
                attributes.put(RuleSchema.CONDITION_NEGATED_ATTR, RuleSchema
                        .newBoolean(false));

                instanceDataDNAttribute = RuleSchema.CONDITION_DN_ATTR;
                policyElementNameAttribute = RuleSchema.CONDITION_NAME_ATTR;
            }
            else
            {
                // For action default the order of the action.
                attributes.put(RuleSchema.ACTION_ORDER_ATTR, RuleSchema.newInteger(0));

                instanceDataDNAttribute = RuleSchema.ACTION_DN_ATTR;
                policyElementNameAttribute = RuleSchema.ACTION_NAME_ATTR;
            }

            // if this is a profile we put a DN to point to the profile rather
            // than putting all the attributes into the name.
            if (m_element.isProfile())
            {
                // For example, with the NDS delimiter this gives "CN=<element cn>.CN=<repository
                // cn>.<profileContextDN>".
                StringBuffer profileDN = new StringBuffer(RuleSchema.CN_EQ);
                profileDN.append(m_element.getCommonName());
                profileDN.append(RuleSchema.delimiter());
                profileDN.append(RuleSchema.CN_EQ).append(m_element.getProfileRepositoryCN());
                profileDN.append(RuleSchema.delimiter());
                profileDN.append(profileContextDN);
                attributes.put(policyElementNameAttribute, RuleSchema.newCaseExactString(m_element.getText()));
                attributes.put(instanceDataDNAttribute, RuleSchema.newDistinguishedName(profileDN.toString() ));

                // display this for debugging
                System.out.println("Updated dn of condition to point to profile object");
            }
            else
            {
                // put all the element specific attributes
                m_element.putAttributes(attributes, false);
            }
        }
        // Cleared even when nothing was written, so a later changes-only write skips this
        // association unless the element itself changed.
        m_modified = false;
    }

    /**
     * Profile elements add no aux classes, since only their name and DN are stored on the
     * instance.
     */
    public void putAuxClassNames(Attribute classAttribute)
    {
        if (!m_element.isProfile())
        {
            // put the element specific Aux class names
            m_element.putAuxClassNames(classAttribute);
        }
    }

    public void setCommonName(String commonName)
    {
        m_commonName = commonName;
    }

    public void setElement(RuleElement element)
    {
        m_element = element;
    }

    public void setIsInDataStore(boolean value)
    {
        m_isInDataStore = value;
    }

    public void setModified(boolean b)
    {
        m_modified = b;
    }
}
