/*
 * Orders objects by their toString text, returning true when the first sorts before or equals the
 * second.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.objectspace.jgl.BinaryPredicate;

class LessString implements BinaryPredicate
{
	public boolean execute(Object object1, Object object2)
	{
		int result = object1.toString().compareTo(object2.toString());
		if (result <= 0)
		{
			return true;
		}
		return false;
	}

}
