/*
 * Builds, from a DataModelConfiguration, the preferred relationship from each object to every
 * object it can reach. initialize first adds an inheritance link per object with a stored parent
 * and an association link per attribute that references an object. It then runs
 * determineComplexRelationships over every object to join these links into longer paths. All
 * writes go through addRelationship, which keeps the simpler of two competing paths and stores
 * each winner's inverse under the related object. getRelationship reads the finished tables by
 * name.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.AssociationDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.JoinType;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Stores the Map of relationships between objects allowed in the system.
 * There is a map per related Object that lists the allowed relationships from
 * the object to all others.  Relationships may be multiple relationships deep.
 *
 * If no relationship is found to another Object the 2 objects cannot be queried
 * together.
 */
public class RelationshipMap {

    /**
     * The outer key is an object name; each inner map is keyed by related object name.
     */
    private Map<String, ObjectRelationshipMap> relationships = new HashMap<String, ObjectRelationshipMap>();

    private DataModelConfiguration configuration;

    /**
     * initialize works only from its argument, so the field is assigned afterwards.
     */
    public RelationshipMap(DataModelConfiguration configuration) throws DataModelConfigurationException {
        initialize(configuration);
        this.configuration = configuration;
    }

    public DataModelConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Returns null when object1 has no map or its map has no entry for object2.
     */
    public Relationship getRelationship(String object1, String object2) {
        Relationship r = null;
        ObjectRelationshipMap map = relationships.get(object1);
        if (map != null) {
            r = map.get(object2);
        }
        return r;
    }

    private void initialize(DataModelConfiguration configuration) throws DataModelConfigurationException {
        ObjectDefinition[] defs = configuration.getObjectDefinitions();
        if (defs != null) {
            for (ObjectDefinition def : defs) {
                if (def.isAdditional() || def.isPersistent()) {
                    Logger.getLogger(getClass()).debug("Processing object definition: " + def.getName());
                    // The parent must have a datastore name to be joined. The link uses the
                    // child's id attribute on both sides and an inner join.
                    if (def.getParentDefinition() != null && def.getParentDefinition().getDatastoreName() != null) {
                        // add parent/child relationship
                        InheritanceRelationship rel = new InheritanceRelationship(def, def.getIdAttribute(),
                                                                                  def.getParentDefinition(), def.getIdAttribute());
                        rel.setJoin(JoinType.INNER_JOIN);
                        addRelationship(rel);
                    }
                    BaseAttributeDefinition[] attrDefs = def.getAttributeDefinitions();
                    if (attrDefs != null) {
                        for (BaseAttributeDefinition attrDef : attrDefs) {
                            // Associations always qualify; plain attributes qualify only when they
                            // reference another object, which is joined on that object's id
                            // attribute.
                            if (attrDef instanceof AssociationDefinition ||
                                (attrDef instanceof AttributeDefinition && attrDef.getReferencedObject() != null)) {
                                addSimpleRelationship(def, attrDef, attrDef.getReferencedObject(), attrDef.getReferencedObject().getIdAttribute());
                            }
                        }
                    }
                }
            }
            // Runs only after every direct link exists, so any two of them can be combined. The
            // key set is copied because the pass writes to the maps while it runs.
            Set<String> set = new HashSet<String>();
            String[] keys = relationships.keySet().toArray(new String[relationships.size()]);
            if (keys != null) {
                for (String key : keys) {
                    determineComplexRelationships(key, set);
                }
            }
        }
    }

    // logic for computing complex relationships, determining if the 2 children
    // should be merged.
    private void determineComplexRelationships(String key, Set<String> usedKeys) throws DataModelConfigurationException {
        // Marking the key before recursing stops cycles such as A->B->A. The related object's
        // paths are completed first so that the loop below can extend them.
        if (!usedKeys.contains(key)) {
            usedKeys.add(key);
            ObjectRelationshipMap map = relationships.get(key);
            // Takes a snapshot of the values, because addRelationship puts new paths into this
            // same map during the loop. The local name hides the field, hence this.relationships
            // below.
            Relationship[] relationships = map.values().toArray(new Relationship[map.size()]);
            if (relationships != null) {
                for (Relationship relationship : relationships) {
                    determineComplexRelationships(relationship.getRelatedObjectName(), usedKeys);
                    // Each related name has a map, because addRelationship stores every inverse
                    // under the related object, so this lookup finds one.
                    for (Relationship indirectRelationship : this.relationships.get(relationship.getRelatedObjectName()).values()) {
                        // Disallowed steps on the far side are skipped. A disallowed step on the
                        // near side still yields a disallowed path through combineRelationships.
                        if (!(indirectRelationship instanceof DisallowedRelationship)) {
                            addRelationship(Relationship.combineRelationships(relationship, indirectRelationship));
                        }
                    }
                }
            }
        }
    }

    private void determineInheritedRelationships(ObjectDefinition def, Set<String> usedKeys) throws DataModelConfigurationException {
        if (!usedKeys.contains(def.getName())) {
            if (def.getParentDefinition() != null && def.getParentDefinition().getDatastoreName() != null) {
                determineInheritedRelationships(def.getParentDefinition(), usedKeys);
                SimpleRelationship sr = new InheritanceRelationship(def, def.getIdAttribute(),
                                                                    def.getParentDefinition(), def.getIdAttribute());
                addRelationship(sr);
                ObjectRelationshipMap parentMap = relationships.get(def.getParentDefinition().getName());
                for (Relationship rel : parentMap.values()) {
                    if (!(rel instanceof DisallowedRelationship)) {
                        addRelationship(Relationship.combineRelationships(sr, rel));
                    }
                }
            }
            usedKeys.add(def.getName());
        }
    }

    /**
     * Skips the link when either attribute is null. Otherwise it copies the join type, inverse
     * join and preferred flag from the source attribute.
     */
    private void addSimpleRelationship(ObjectDefinition object1, BaseAttributeDefinition attribute1, ObjectDefinition object2, BaseAttributeDefinition attribute2) throws DataModelConfigurationException {
        if (attribute1 != null && attribute2 != null) {
            SimpleRelationship rel = new AssociationRelationship(object1, attribute1, object2, attribute2);
            rel.setJoin(attribute1.getJoin());
            rel.setInverseJoin(attribute1.getInverseJoin());
            rel.setPreferred(attribute1.isPreferredRelationship());
            addRelationship(rel);
        }
    }

    private void addRelationship(Relationship relationship) throws DataModelConfigurationException {
        // Ignores null results from combineRelationships and links from an object to itself.
        if (relationship != null && relationship.getObject() != relationship.getRelatedObject()) {
            ObjectRelationshipMap map = getMap(relationship);
            // A disallowed marker never replaces an existing SimpleRelationship for the same pair.
            if (map.containsKey(relationship.getRelatedObjectName()) &&
                relationship instanceof DisallowedRelationship &&
                map.get(relationship.getRelatedObjectName()) instanceof SimpleRelationship) {
                return;
            }
            Relationship existing = map.get(relationship.getRelatedObjectName());
            // The newcomer wins when there is no entry or it is simpler, so a 2-step chain
            // replaces a 3-step chain for the same pair. The winner's inverse is then written
            // under the related object, which keeps A->B under A matched with B->A under B.
            if (existing == null || relationship.isSimplerThan(existing)) {
                map.put(relationship.getRelatedObjectName(), relationship);
                if (existing != null) {
                    relationship.mergeIfNeeded(existing);
                }
                relationship = relationship.inverse();
                map = getMap(relationship);
                map.put(relationship.getRelatedObjectName(), relationship);
            }
            else {
                // The existing entry stays but may absorb the newcomer, so its inverse is written
                // again in case the merge changed it.
                existing.mergeIfNeeded(relationship);
                relationship = existing.inverse();
                map = getMap(relationship);
                map.put(relationship.getRelatedObjectName(), relationship);
            }
        }
    }

    /**
     * Creates and registers an empty map the first time an object name is seen.
     */
    private ObjectRelationshipMap getMap(Relationship relationship) {
        ObjectRelationshipMap map = relationships.get(relationship.getObjectName());
        if (map == null) {
            map = new ObjectRelationshipMap(relationship.getObjectName());
            relationships.put(relationship.getObjectName(), map);
        }
        return map;
    }

    private class ObjectRelationshipMap extends HashMap<String, Relationship> {

        private String objectName;

        public ObjectRelationshipMap(String objectName) {
            super();
            this.objectName = objectName;
        }
    }
}
