/*
 * Models a directed link from one object definition to a related one, in three forms: simple
 * links, complex chains and disallowed markers. combineRelationships joins a link that ends at
 * some object with a link that starts there. It returns a chain, a single shortened inheritance
 * link, a disallowed marker, or null when the pair cannot or need not be joined. areExclusive
 * decides the null cases for paths that detour into an unrelated subclass or loop back to their
 * start. equals compares only the concrete class and the two endpoints.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Represents the base relationship class.  Provides a common interface for
 * the 2 relationship types: SimpleRelationship and ComplexRelationship.
 */
public abstract class Relationship {

    private ObjectDefinition object;
    private ObjectDefinition relatedObject;

    public Relationship(ObjectDefinition object, ObjectDefinition relatedObject) {
        this.object = object;
        this.relatedObject = relatedObject;
    }

    public ObjectDefinition getObject() {
        return object;
    }

    public void setObject(ObjectDefinition object) {
        this.object = object;
    }

    public ObjectDefinition getRelatedObject() {
        return relatedObject;
    }

    public void setRelatedObject(ObjectDefinition relatedObject) {
        this.relatedObject = relatedObject;
    }

    public String getObjectName() {
        return object.getName();
    }

    public String getRelatedObjectName() {
        return relatedObject.getName();
    }

    /**
     * Return a relationship from the related Object to the Object.
     *
     * @return reflected relationship
     */
    public abstract Relationship inverse();

    /**
     * Flattens this relationship into the simple relationships it is made of, in path order.
     */
    public abstract SimpleRelationship[] getAll();

    /**
     * Determines if this is a simpler relationship than the passed in
     * relationship.
     *
     * @param relationship
     * @return boolean true if this instance is a simpler relationship
     */
    public abstract boolean isSimplerThan(Relationship relationship);

    /**
     * Merges the specified Relationship into this Relationship if the internal
     * structure needs modifying to support other Relationships.
     *
     * @param relationship
     */
    public abstract void mergeIfNeeded(Relationship relationship) throws DataModelConfigurationException;

    /**
     * Determine how the 2 relationships can be combined.  If this is not possible
     * return null.
     *
     * @param r1
     * @param r2
     * @return
     */
    public static Relationship combineRelationships(Relationship r1, Relationship r2) {
        // Callers pass an r1 that ends where r2 starts, and any non-null result runs from r1's
        // object to r2's related object.
        Relationship r = null;
        // A disallowed marker on either side makes the whole joined path disallowed, before any
        // other check runs.
        if (r1 instanceof DisallowedRelationship || r2 instanceof DisallowedRelationship) {
            return new DisallowedRelationship(r1.getObject(), r2.getRelatedObject());
        }
        if (areExclusive(r1, r2)) {
            return null;
        }
        if (r1 instanceof SimpleRelationship && r2 instanceof SimpleRelationship &&
            ((SimpleRelationship) r1).getRelatedAttribute() == ((SimpleRelationship) r2).getAttribute()) {
            // A path that would return to its starting object is dropped; r is still null at this
            // point.
            if (r1.getObject() == r2.getRelatedObject()) {
                return r;
            }
            // If either outer end of the joint is multi-valued, the two steps are kept as a chain
            // instead of being merged.
            if (((SimpleRelationship) r2).getRelatedAttribute().isMultiValued() || ((SimpleRelationship) r1).getAttribute().isMultiValued()) {
                r = new ComplexRelationship(r1, r2);
            }
            else if (r1 instanceof InheritanceRelationship && r2 instanceof InheritanceRelationship) {
                InheritanceRelationship i1 = (InheritanceRelationship) r1;
                InheritanceRelationship i2 = (InheritanceRelationship) r2;
                if (i1.getSubclassDefinition() == i2.getBaseclassDefinition()) {
                    r = new InheritanceRelationship(i2.getSubclassDefinition(), i2.getSubclassDefinition().getIdAttribute(), i1.getBaseclassDefinition(), i1.getBaseclassDefinition().getIdAttribute()).inverse();
                }
                else if (i1.getBaseclassDefinition() == i2.getSubclassDefinition()) {
                    r = new InheritanceRelationship(i1.getSubclassDefinition(), i1.getSubclassDefinition().getIdAttribute(), i2.getBaseclassDefinition(), i2.getBaseclassDefinition().getIdAttribute());
                }
            }
            else {
                r = new ComplexRelationship(r1, r2);
            }
        }
        else {
            r = new ComplexRelationship(r1, r2);
        }
        return r;
    }

    /**
     * Example: Cat->Animal followed by Animal->Dog, with matching attributes, climbs to the base
     * only to descend to a sibling. Cat and Dog are not assignable either way, so the first test
     * returns true.
     */
    private static boolean areExclusive(Relationship r1, Relationship r2) {
        SimpleRelationship sr1;
        SimpleRelationship sr2;
        sr1 = r1 instanceof SimpleRelationship ? (SimpleRelationship) r1 : ((ComplexRelationship) r1).getLastSimpleRelationship();
        sr2 = r2 instanceof SimpleRelationship ? (SimpleRelationship) r2 : ((ComplexRelationship) r2).getFirstSimpleRelationship();
        if (sr1 instanceof InheritanceRelationship && sr2 instanceof InheritanceRelationship && sr1.getAttribute() == sr2.getRelatedAttribute()) {
            Class c1 = sr1.getObject().getObjectClass();
            Class c2 = sr2.getRelatedObject().getObjectClass();
            if (!c1.isAssignableFrom(c2) && !c2.isAssignableFrom(c1)) {
                return true;
            }
        }
        // The second test runs only when a chain is involved. If the first leg starts on the
        // attribute the last leg ends on, and the end classes are related by inheritance, the path
        // loops back and is rejected.
        if (r1 instanceof ComplexRelationship || r2 instanceof ComplexRelationship) {
            sr1 = r1 instanceof SimpleRelationship ? (SimpleRelationship) r1 : ((ComplexRelationship) r1).getFirstSimpleRelationship();
            sr2 = r2 instanceof SimpleRelationship ? (SimpleRelationship) r2 : ((ComplexRelationship) r2).getLastSimpleRelationship();
            if (sr1.getAttribute() == sr2.getRelatedAttribute()) {
                Class c1 = sr1.getObject().getObjectClass();
                Class c2 = sr2.getRelatedObject().getObjectClass();
                if (c1.isAssignableFrom(c2) || c2.isAssignableFrom(c1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Relationship that = (Relationship) o;

        if (object != null ? !object.equals(that.object) : that.object != null) return false;
        if (relatedObject != null ? !relatedObject.equals(that.relatedObject) : that.relatedObject != null)
            return false;

        return true;
    }
}
