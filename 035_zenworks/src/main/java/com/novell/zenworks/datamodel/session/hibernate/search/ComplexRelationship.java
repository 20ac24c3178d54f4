/*
 * Chains relationships into one path that runs from the first step's object to the last step's
 * related object, with each step's related object being the next step's object. Steps may
 * themselves be complex, so the structure is a tree. getAll, getSize and the first/last lookups
 * descend that tree to its simple leaves. inverse reverses the path, and isSimplerThan ranks
 * competing paths between the same two objects.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a relationship built from 2 or more Relationships.
 */
public class ComplexRelationship extends Relationship {

    /**
     * Steps in path order. An entry may be a ComplexRelationship, so every reader recurses into
     * it.
     */
    private Relationship[] relationships;

    /**
     * Used only by inverse, which fills the step array itself right after construction.
     */
    private ComplexRelationship(ObjectDefinition object, ObjectDefinition relatedObject) {
        super(object, relatedObject);
    }

    public ComplexRelationship(Relationship relationship1, Relationship relationship2) {
        super(relationship1.getObject(), relationship2.getRelatedObject());
        // This is an identity comparison: both steps must hold the same ObjectDefinition instance
        // at the joint, or the path would not connect.
        if (relationship1.getRelatedObject() != relationship2.getObject()) {
            throw new IllegalArgumentException("relationship1.getRelatedObject()!=relationship2.getObject()");
        }
        this.relationships = new Relationship[]{relationship1, relationship2};
    }

    public Relationship[] getRelationships() {
        return relationships;
    }

    public void setRelationships(Relationship[] relationships) {
        this.relationships = relationships;
    }

    /**
     * Example: steps [A->B, B->C] become [C->B, B->A]. Step i is inverted and stored at position
     * length-1-i, and the endpoints are swapped in the constructor call.
     */
    public Relationship inverse() {
        ComplexRelationship relationship = new ComplexRelationship(this.getRelatedObject(), this.getObject());
        relationship.relationships = new Relationship[relationships.length];
        for (int i = 0; i < relationships.length; i++) {
            relationship.relationships[relationships.length - i - 1] = relationships[i].inverse();
        }
        return relationship;
    }

    /**
     * Flattens the tree depth-first, in path order, into the simple relationships that make up the
     * path.
     */
    public SimpleRelationship[] getAll() {
        List<SimpleRelationship> list = new ArrayList<SimpleRelationship>();
        for (Relationship r : relationships) {
            SimpleRelationship[] subRels = r.getAll();
            for (SimpleRelationship subRel : subRels) {
                list.add(subRel);
            }
        }
        return list.toArray(new SimpleRelationship[list.size()]);
    }

    /**
     * Checked in order: a path made only of inheritance steps is always simpler. A non-complex
     * argument always wins. An inheritance-only complex argument always wins. Otherwise the path
     * with fewer leaf steps wins, so 2 steps against 3 gives true.
     */
    public boolean isSimplerThan(Relationship relationship) {
        if (this.isInheritanceRelationship()) {
            return true;
        }
        else if (relationship instanceof ComplexRelationship) {
            if (((ComplexRelationship) relationship).isInheritanceRelationship()) {
                return false;
            }
            else if (getSize() == ((ComplexRelationship) relationship).getSize()) {
                SimpleRelationship[] thisRelationships = this.getAll();
                SimpleRelationship[] thatRelationships = relationship.getAll();
                for (int i = 0; i < thisRelationships.length; i++) {
                    SimpleRelationship relationship1 = thisRelationships[i];
                    SimpleRelationship relationship2 = thatRelationships[i];
                    String relatedObjectName1 = relationship1.getRelatedObjectName();
                    String relatedObjectName2 = relationship2.getRelatedObjectName();
                    String attributeName1 = relationship1.getAttribute().getName();
                    String attributeName2 = relationship2.getAttribute().getName();
                    if (attributeName1.equals(attributeName2)) {
                        if (relatedObjectName1.equals("Component") && !relatedObjectName2.equals("Component")) {
                            return true;
                        }
                        if (relatedObjectName2.equals("Component") && !relatedObjectName1.equals("Component")) {
                            return false;
                        }
                    }
                }
            }
            // Reached when the sizes differ or no leaf pair decided the result; equal sizes then
            // give false.
            return getSize() < ((ComplexRelationship) relationship).getSize();
        }
        else {
            return false;
        }
    }

    public void mergeIfNeeded(Relationship relationship) throws DataModelConfigurationException {
        // no op
    }

    /**
     * Descends through the first step at each level until a simple one is found. This needs a
     * non-empty step array.
     */
    public SimpleRelationship getFirstSimpleRelationship() {
        SimpleRelationship sr;
        if (relationships[0] instanceof SimpleRelationship) {
            sr = (SimpleRelationship) relationships[0];
        }
        else {
            sr = ((ComplexRelationship) relationships[0]).getFirstSimpleRelationship();
        }
        return sr;
    }

    /**
     * Mirrors getFirstSimpleRelationship but descends through the last step at each level.
     */
    public SimpleRelationship getLastSimpleRelationship() {
        SimpleRelationship sr;
        if (relationships[relationships.length - 1] instanceof SimpleRelationship) {
            sr = (SimpleRelationship) relationships[relationships.length - 1];
        }
        else {
            sr = ((ComplexRelationship) relationships[relationships.length - 1]).getLastSimpleRelationship();
        }
        return sr;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // For two steps A and B the output is " [ A ] ->  [ B ] -> ", with an arrow after every
        // step, including the last.
        StringBuffer buff = new StringBuffer();
        for (Relationship rel : this.relationships) {
            buff.append(" [ ");
            buff.append(rel.toString());
            buff.append(" ] -> ");
        }
        return buff.toString();
    }

    /**
     * True only when every leaf step, at any nesting depth, is an InheritanceRelationship.
     */
    public boolean isInheritanceRelationship() {
        for (Relationship relationship : this.relationships) {
            if (relationship instanceof ComplexRelationship) {
                if (!((ComplexRelationship) relationship).isInheritanceRelationship()) {
                    return false;
                }
            }
            else if (!(relationship instanceof InheritanceRelationship)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts leaf steps. For example, [[A->B, B->C], C->D] has size 3 even though it holds two
     * direct entries.
     */
    private int getSize() {
        int size = 0;
        for (Relationship relationship : this.relationships) {
            if (relationship instanceof ComplexRelationship) {
                size += ((ComplexRelationship) relationship).getSize();
            }
            else {
                size++;
            }
        }
        return size;
    }
}
