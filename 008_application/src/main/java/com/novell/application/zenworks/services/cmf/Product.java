/*
 * Plain holder for a product entry's flags, name and value.
 */
package com.novell.application.zenworks.services.cmf;

class Product
{
	public int prodFlags;
	public String prodEntryName;
	public String prodEntryValue;

	public Product()
	{}
}
