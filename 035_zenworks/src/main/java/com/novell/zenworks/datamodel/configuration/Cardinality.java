package com.novell.zenworks.datamodel.configuration;

/* Defines the Cardinality in a relationship. */

public enum Cardinality
{
   // Relationship of Many to One
   MANY_TO_ONE,
   // Relationship of Many to Many
   MANY_TO_MANY,
   // Relationship of One-to-One
   ONE_TO_ONE,
   // Relationship of One to Many
   ONE_TO_MANY
}
