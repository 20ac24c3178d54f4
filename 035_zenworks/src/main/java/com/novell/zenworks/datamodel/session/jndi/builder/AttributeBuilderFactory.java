/*
 * Supplies builders, with one method for attribute definitions and one for object grouping
 * definitions; ComplexAttributeBuilder uses the first to create builders it then caches.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectGroupingDefinition;

public interface AttributeBuilderFactory
{
  /**
	 * Creates an attribute builder for an attribute definition.
	 *
	 */
	public AttributeBuilder factoryAttributeBuilder(BaseAttributeDefinition attrDef);

	public AttributeBuilder factoryGroupingAttributeBuilder(ObjectGroupingDefinition groupingDef);
}
