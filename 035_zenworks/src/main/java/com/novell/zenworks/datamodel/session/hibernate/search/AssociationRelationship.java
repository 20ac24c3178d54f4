/*
 * Describes an association link between two object definitions that is not a parent-child link. It
 * only forwards constructor arguments to SimpleRelationship and overrides the newInstance factory
 * so that instances it builds keep this type.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;

/**
 * The relationship introduced by an association which is not a parent-child
 * relationship.
 */
public class AssociationRelationship extends SimpleRelationship {

    public AssociationRelationship(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject, BaseAttributeDefinition relatedAttribute) {
        super(object, attribute, relatedObject, relatedAttribute);
    }

    /**
     * This form names the related side by an additional table and a column instead of a related
     * object definition and attribute.
     */
    public AssociationRelationship(ObjectDefinition object, BaseAttributeDefinition attribute, String additionalTable, String relatedColumn) {
        super(object, attribute, additionalTable, relatedColumn);
    }

    /**
     * Overridden so that new instances built through the factory are AssociationRelationship
     * objects rather than another SimpleRelationship subtype.
     */
    protected SimpleRelationship newInstance(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject, BaseAttributeDefinition relatedAttribute) {
        return new AssociationRelationship(object, attribute, relatedObject, relatedAttribute);
    }

}
