/*
 * Represents a SimpleRelationship from a subclass definition to its base class definition, which
 * also records which side is the subclass and which is the base. inverse copies those two fields
 * unchanged. An inverted link that runs from the base to the subclass therefore still reports the
 * same subclass and base. Relationship.combineRelationships relies on this to collapse two
 * inheritance steps into one.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;

/**
 * Represents the inherit relationship from a subclass to a baseclass.
 */
public class InheritanceRelationship extends SimpleRelationship {

    private ObjectDefinition subclassDefinition;
    private ObjectDefinition baseclassDefinition;

    public InheritanceRelationship(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject, BaseAttributeDefinition relatedAttribute) {
        super(object, attribute, relatedObject, relatedAttribute);
        this.subclassDefinition = object;
        this.baseclassDefinition = relatedObject;
    }

    public Relationship inverse() {
        // The superclass result has its endpoints swapped. The subclass and base fields are then
        // set to this instance's values rather than swapped, and the cast needs that result to be
        // an InheritanceRelationship.
        InheritanceRelationship relationship = (InheritanceRelationship) super.inverse();
        relationship.subclassDefinition = this.subclassDefinition;
        relationship.baseclassDefinition = this.baseclassDefinition;
        return relationship;
    }

    protected SimpleRelationship newInstance(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject, BaseAttributeDefinition relatedAttribute) {
        return new InheritanceRelationship(object, attribute, relatedObject, relatedAttribute);
    }

    public ObjectDefinition getBaseclassDefinition() {
        return baseclassDefinition;
    }

    public ObjectDefinition getSubclassDefinition() {
        return subclassDefinition;
    }
}
