/*
 * Models a single-hop join used in search: an attribute of one object definition paired with an
 * attribute of a related object definition, or with a column of an extra table owned by the same
 * object. Getters resolve the physical table and column names on each side, choosing ID columns or
 * key names when an attribute is multi-valued. The class also stores the join type for each
 * direction, builds inverses through the subclass factory `newInstance`, merges join types from
 * equivalent relationships and ranks relationships by simplicity.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.JoinType;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

public abstract class SimpleRelationship extends Relationship
{
   /**
    * Attribute on the owning object's side; every other method assumes it is non-null.
    */
   private BaseAttributeDefinition attribute;
   /**
    * Null when the relationship targets an extra table, in which case `relatedTable` and
    * `relatedColumn` are set instead.
    */
   private BaseAttributeDefinition relatedAttribute;
   private String relatedTable;
   private String relatedColumn;
   private String objectNameForTableAlias;
   private String relatedObjectNameForTableAlias;
   /**
    * Join type for this direction; `inverse` swaps it with `inverseJoin`, and null means unset
    * (see `getNullSafeJoin`).
    */
   private JoinType join;
   private JoinType inverseJoin;
   private boolean preferred;

   protected SimpleRelationship(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject,
         BaseAttributeDefinition relatedAttribute)
   {
      super(object, relatedObject);
      this.attribute = attribute;
      this.relatedAttribute = relatedAttribute;
   }

   /**
    * Table-based form: both ends are the same object definition, and the far side is named only by
    * table and column.
    */
   protected SimpleRelationship(ObjectDefinition object, BaseAttributeDefinition attribute, String additionalTable,
         String relatedColumn)
   {
      super(object, object);
      this.attribute = attribute;
      this.relatedTable = additionalTable;
      this.relatedColumn = relatedColumn;
   }

   public BaseAttributeDefinition getAttribute()
   {
      return this.attribute;
   }

   public void setAttribute(BaseAttributeDefinition baseAttribute)
   {
      this.attribute = baseAttribute;
   }

   public BaseAttributeDefinition getRelatedAttribute()
   {
      return this.relatedAttribute;
   }

   public void setRelatedAttribute(BaseAttributeDefinition baseRelatedAttribute)
   {
      this.relatedAttribute = baseRelatedAttribute;
   }

   public String toString()
   {
      return getObjectName() + "/" + this.attribute.getName() + " -> "
            + ((this.relatedAttribute == null) ? (this.relatedTable + "/" + this.relatedColumn) : (getRelatedObjectName() + "/" + this.relatedAttribute.getName()));
   }

   /**
    * Builds the reverse direction through the subclass factory, swapping `join` and `inverseJoin`
    * and copying `preferred`. Alias overrides, `relatedTable` and `relatedColumn` are not carried
    * over.
    */
   public Relationship inverse()
   {
      SimpleRelationship rel = newInstance(getRelatedObject(), this.relatedAttribute, getObject(), this.attribute);
      rel.join = inverseJoin;
      rel.inverseJoin = join;
      rel.preferred = preferred;
      return rel;
   }

   protected abstract SimpleRelationship newInstance(ObjectDefinition object, BaseAttributeDefinition attribute, ObjectDefinition relatedObject, BaseAttributeDefinition relatedAttribute);

   public SimpleRelationship[] getAll()
   {
      return new SimpleRelationship[] { this };
   }

   /**
    * Ranks the two in order: a preferred `this` wins; any non-simple relationship loses; a
    * preferred argument wins; otherwise `this` wins only if it is an inheritance link or its
    * attribute is an ID. Example: neither preferred and `this` on a plain non-ID attribute gives
    * false.
    */
   public boolean isSimplerThan(Relationship relationship)
   {
      if (this.preferred) return true;
      if (!(relationship instanceof SimpleRelationship)) return true;
      SimpleRelationship simpleRelationship = (SimpleRelationship) relationship;
      if (simpleRelationship.isPreferred()) return false;
      if ((this instanceof InheritanceRelationship) || (this.attribute.isIDAttribute())) return true;
      return false;
   }

   /**
    * Acts only when both relationships resolve to the same four datastore names. Each unset join
    * is then filled from the other, and two non-null join types that differ raise a configuration
    * error.
    */
   public void mergeIfNeeded(Relationship relationship) throws DataModelConfigurationException
   {
      if (relationship instanceof SimpleRelationship)
      {
         SimpleRelationship sr = (SimpleRelationship) relationship;
         if (sr._equals(this))
         {
            if (this.join == null)
               this.join = sr.join;
            else if ((sr.join != null) && (sr.join != this.join)) throw new DataModelConfigurationException("Mismatched joins between relationships " + sr + " and " + this);
            if (this.inverseJoin == null)
               this.inverseJoin = sr.inverseJoin;
            else if ((sr.inverseJoin != null) && (sr.inverseJoin != this.inverseJoin)) throw new DataModelConfigurationException("Mismatched joins between relationships " + sr + " and " + this);
         }
      }
   }

   public boolean isPreferred()
   {
      return this.preferred;
   }

   public void setPreferred(boolean preferred)
   {
      this.preferred = preferred;
   }

   public String getObjectDatastoreName()
   {
      return getObject().getDatastoreName();
   }

   /**
    * Left-hand column: the related attribute's key name if that attribute is multi-valued, else
    * the owner's ID column if this attribute is multi-valued, else this attribute's own column.
    */
   public String getAttributeDatastoreName()
   {
      return ((this.relatedAttribute != null) && (this.relatedAttribute.isMultiValued()) ? this.relatedAttribute.getKeyName()
            : (this.attribute.isMultiValued()) ? getObject().getIdAttribute().getShortDatastoreName() : this.attribute.getShortDatastoreName());
   }

   public String getRelatedObjectDatastoreName()
   {
      return this.relatedTable != null ? this.relatedTable : getRelatedObject().getDatastoreName();
   }

   /**
    * Right-hand column, mirroring the left: this attribute's key name if it is multi-valued, else
    * `relatedColumn` when set, else the related object's ID column if the related attribute is
    * multi-valued, else the related attribute's column. Example: multi-valued A to single-valued B
    * joins the owner's ID column to A's key name.
    */
   public String getRelatedAttributeDatastoreName()
   {
      return ((this.attribute != null) && (this.attribute.isMultiValued()) ? this.attribute.getKeyName()
            : this.relatedColumn != null ? this.relatedColumn
                  : (this.relatedAttribute.isMultiValued()) ? getRelatedObject().getIdAttribute().getShortDatastoreName() : this.relatedAttribute.getShortDatastoreName());
   }

   public String getRelatedObjectName()
   {
      return this.relatedTable != null ? this.relatedTable : super.getRelatedObjectName();
   }

   /**
    * Identity by definitions: same concrete class, same base objects, same attribute, related
    * attribute and extra table. `relatedColumn` and the join types are not compared.
    */
   public boolean equals(Object o)
   {
      if (this == o) return true;
      if ((o == null) || (getClass() != o.getClass())) return false;
      if (!super.equals(o)) return false;
      SimpleRelationship that = (SimpleRelationship) o;
      if (!this.attribute.equals(that.attribute)) return false;
      if (this.relatedAttribute != null ? !this.relatedAttribute.equals(that.relatedAttribute) : that.relatedAttribute != null) return false;
      if (this.relatedTable != null ? !this.relatedTable.equals(that.relatedTable) : that.relatedTable != null) return false;
      return true;
   }

   /**
    * Looser match used for merging: compares only the resolved physical table and column names.
    * Relationships of different classes or built from different definitions therefore match when
    * they map to the same columns.
    */
   public boolean _equals(SimpleRelationship that)
   {
      if (this == that) return true;
      if (getObjectDatastoreName() != null ? !getObjectDatastoreName().equals(that.getObjectDatastoreName()) : that.getObjectDatastoreName() != null) return false;
      if (getAttributeDatastoreName() != null ? !getAttributeDatastoreName().equals(that.getAttributeDatastoreName()) : that.getAttributeDatastoreName() != null) return false;
      if (getRelatedObjectDatastoreName() != null ? !getRelatedObjectDatastoreName().equals(that.getRelatedObjectDatastoreName()) : that.getRelatedObjectDatastoreName() != null) return false;
      if (getRelatedAttributeDatastoreName() != null ? !getRelatedAttributeDatastoreName().equals(that.getRelatedAttributeDatastoreName()) : that.getRelatedAttributeDatastoreName() != null) return false;
      return true;
   }

   /**
    * Falls back to the plain object name when no alias override was set.
    */
   public String getObjectNameForTableAlias()
   {
      return this.objectNameForTableAlias == null ? getObjectName() : this.objectNameForTableAlias;
   }

   public String getRelatedObjectNameForTableAlias()
   {
      return this.relatedObjectNameForTableAlias == null ? getRelatedObjectName() : this.relatedObjectNameForTableAlias;
   }

   public void setRelatedObjectNameForTableAlias(String relatedObjectNameForTableAlias)
   {
      this.relatedObjectNameForTableAlias = relatedObjectNameForTableAlias;
   }

   public void setObjectNameForTableAlias(String objectNameForTableAlias)
   {
      this.objectNameForTableAlias = objectNameForTableAlias;
   }

   public JoinType getInverseJoin()
   {
      return this.inverseJoin;
   }

   public void setInverseJoin(JoinType inverseJoin)
   {
      this.inverseJoin = inverseJoin;
   }

   /**
    * An unset join is treated as a left join.
    */
   public JoinType getNullSafeJoin()
   {
      return this.join == null ? JoinType.LEFT_JOIN : this.join;
   }

   public JoinType getJoin()
   {
      return this.join;
   }

   public void setJoin(JoinType join)
   {
      this.join = join;
   }
}
