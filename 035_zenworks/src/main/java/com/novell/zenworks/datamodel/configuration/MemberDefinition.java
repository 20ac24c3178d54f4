/*
 * Describes one member of a grouping, built from an XML element that may carry only object and
 * external-object attributes. The constructor checks each attribute, stores the external object
 * name, requires object and passes it to setObjectName in the base class; the external
 * ObjectDefinition stays null until setExternalObjectDefinition supplies it.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

public class MemberDefinition extends BaseMembershipDefinition {

    private String externalObjectName;

    private ObjectDefinition externalObjectDefinition;

    public MemberDefinition(GroupingDefinition objDef, Element element)
        throws DataModelConfigurationException {

        super(objDef);
        String objectName = null;
        String attrName;

        // Any attribute other than the two known names aborts construction with
        // InvalidAttributeException.
        for (int i = 0, l = element.getAttributes().size(); i < l; i++) {
            Attribute attr = (Attribute) element.getAttributes().get(i);
            attrName = attr.getName();
            if (attrName.equals("object")) {
                objectName = attr.getValue();
            }
            else if (attrName.equals("external-object")) {
                this.externalObjectName = attr.getValue();
            }
            else {
                // invalid attribute for this element
                throw new InvalidAttributeException(attrName);
            }
        }

        // Checked after the loop, so the missing-attribute error is raised only once every present
        // attribute has passed the name check.
        if (objectName == null) {
            throw new MissingAttributeException("object");
        }

        setObjectName(objectName);
    }

    public String getExternalObjectName() {
        return externalObjectName;
    }

    public ObjectDefinition getExternalObjectDefinition() {
        return externalObjectDefinition;
    }

    public void setExternalObjectDefinition(ObjectDefinition externalObjectDefinition) {
        this.externalObjectDefinition = externalObjectDefinition;
    }
}
