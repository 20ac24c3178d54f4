package com.novell.zenworks.datamodel.session.jndi.builder;

/**
 *  Specialization of MultiValuedAttributeBuilder for creating attributes
 *  with unordered values (Set).
 * 
 */
public class UnorderedMultiValuedAttributeBuilder 
	extends MultiValuedAttributeBuilder
{
	/**
	 * This class adds no behaviour of its own; all value handling comes from
	 * MultiValuedAttributeBuilder.
	 */
	public UnorderedMultiValuedAttributeBuilder(
			SingleValuedAttributeBuilder valueBuilder)
	{
		super(valueBuilder);
	}
}
