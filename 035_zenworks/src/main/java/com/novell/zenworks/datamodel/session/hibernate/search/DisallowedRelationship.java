/*
 * Marks a pair of objects that must not be joined in a query path. It has no simple legs and
 * counts as simpler than any relationship, so it displaces map entries. Its inverse is another
 * marker between the swapped objects.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

public class DisallowedRelationship extends Relationship {

    public DisallowedRelationship(ObjectDefinition object, ObjectDefinition relatedObject) {
        super(object, relatedObject);
    }

    public Relationship inverse() {
        return new DisallowedRelationship(this.getRelatedObject(), this.getObject());
    }

    public SimpleRelationship[] getAll() {
        return new SimpleRelationship[0];
    }

    /**
     * Always true, so RelationshipMap.addRelationship stores it over any existing entry except a
     * SimpleRelationship, which that method guards.
     */
    public boolean isSimplerThan(Relationship relationship) {
        return true;
    }

    public void mergeIfNeeded(Relationship relationship) throws DataModelConfigurationException {
        // no op
    }

    public String toString() {
        return "Disallowed";
    }
}
