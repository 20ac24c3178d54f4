package com.novell.zenworks.datamodel.session.hibernate;

/**
 * A rights category and component pair; equal when both are equal, so it can key a map.
 */
class CategoryComponent
{
	private final String category;
	private final String component;

	CategoryComponent(String category, String component)
	{
		this.category = category;
		this.component = component;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof CategoryComponent))
			return false;
		CategoryComponent other = (CategoryComponent) o;
		return (category == null ? other.category == null : category.equals(other.category))
			&& (component == null ? other.component == null : component.equals(other.component));
	}

	@Override
	public int hashCode()
	{
		return 31 * (category == null ? 0 : category.hashCode()) + (component == null ? 0 : component.hashCode());
	}
}
