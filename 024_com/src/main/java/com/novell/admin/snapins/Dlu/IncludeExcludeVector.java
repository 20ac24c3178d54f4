package com.novell.admin.snapins.Dlu;

import java.util.Vector;

import javax.swing.ListModel;

/**
 * This subclasses Vector.  IncludeExcludeVector is used to 
 * keep track of related Include and Exclude lists.
 *
 * Given this data structure we will use composition to make
 * smart models around it.
 *
 * Included vs. Excluded is dependent upon the included flag
 * of each IncludeExcludeElement.
 */
public class IncludeExcludeVector extends Vector implements Cloneable
{
	// Models to interface this data structure
	protected IncludeListModel includeListModel = new IncludeListModel(this);
	/**
	 * Both models hold a reference to this vector, not a copy, so clone() must build new ones for
	 * the copy.
	 */
	protected ExcludeListModel excludeListModel = new ExcludeListModel(this);

	// Flag telling whether any of the items in the list have changed
	public boolean changed = false;


	//////////////////////////////
	// Methods to get encapsulated values
	//////////////////////////////

	ListModel getIncludeListModel() 
	{
		return (ListModel)includeListModel;	
	}

	ListModel getExcludeListModel() 
	{
		return (ListModel)excludeListModel;	
	}

	/**
	* Add an item alphabetically
	*/
	public void addAlphabetized(IncludeExcludeElement element)
	{
		// Inserts before the first name that sorts after it, ignoring case, so an equal name lands
		// after the existing ones; names must be non-null.
		int spot;

		for (spot = 0; spot < this.size(); spot++)
		{
			String listname = this.getName(spot);

			// alphabetical search is case-insensitive
			if (element.name.compareToIgnoreCase(listname) < 0)
				break;
		}

		// Insert before notifying, because the sublist index is computed from the updated list.
		add(spot, element);
		changed = true;

		// Notify the matching model of the added name
		if (element.isIncluded())
			includeListModel.notifyAdded(getIncludedIndex(element.getName()));
		else
			excludeListModel.notifyAdded(getExcludedIndex(element.getName()));
	}

	/**
	* Convenience method to get Include/Exclude Element at a position
	*/
	public IncludeExcludeElement getElement (int pos)
	{
		return (IncludeExcludeElement)get (pos);
	}

	/**
	* Convenience method to get the name at a position
	*/
	public String getName (int pos)
	{  
		return ( getElement(pos).name );
	}

	/**
	* Convenience method to get the index of a name (no include/exclude distinction)
	*/
	public int getIndex (String name)
	{  
		// Case-sensitive exact match; with duplicate names only the first is found, and -1 means
		// absent.
		for (int i = 0; i < this.size(); i++)
		{
			if ( (getName(i)).equals(name) )
			{
				return i;
			}	
		}
		return -1;	
	}

	/**
	* Returns true if this element is included
	*/
	public boolean isIncluded(int index)
	{
		return getElement(index).isIncluded();
	}

	/**
	* Returns true if this element is excluded (ie., not included)
	*/
	public boolean isExcluded(int index)
	{
		return !isIncluded(index);
	}

	/**
	* Toggle included/excluded status of name and
	* notify the list models of the change.
	*/
	public void toggle (String name)
	{
		int index = getIndex(name);

		if (index > -1)
		{
			// The old sublist index is taken before the flip and the new one after it, because
			// each lookup only sees elements in the matching state. With A, B, C all included,
			// toggling B removes index 1 from the include model, then adds B at excluded index 0.
			if (isIncluded(index))
			{
				// Get current index of name in included state
				int incIndex = getIncludedIndex(name);

				// Toggle state
				getElement(index).toggle();

				// Notify include list model first
				includeListModel.notifyRemoved(incIndex);

				// Notify exclude list model next
				int excIndex = getExcludedIndex(name);
				excludeListModel.notifyAdded(excIndex);
			} 
			else
			{
				// Get current index of name in excluded state
				int excIndex = getExcludedIndex(name);

				// Toggle state
				getElement(index).toggle();

				// Notify exclude list model first
				excludeListModel.notifyRemoved(excIndex);

				// Notify include list model next
				int incIndex = getIncludedIndex(name);
				includeListModel.notifyAdded(incIndex);
			}

			// Indicate that user made changes
			changed = true;

		} // valid index

	}

	/**
	* Gets the number of elements in the list
	* that have include=true.
	*/
	public int getIncludedCount()
	{
		// Full scan on every call; the list models call this for getSize().
		int iSize = 0;

		for (int i = 0; i < size(); i++)
		{
			if (isIncluded(i))
				iSize++;
		}

		return iSize;
	}

	/**
	* Gets the number of elements in the list
	* that have include=false.
	*/
	public int getExcludedCount()
	{
		return size() - getIncludedCount();
	}

	/**
	* Gets nth element in the list with include=true.
	*/
	public String getIncludedNameAt(int position)
	{
		int iIndex = 0;

		for (int i = 0; i < size(); i++)
		{
			if (isIncluded(i))
			{
				if (iIndex == position)
				{
					return getName(i);
				}
						
				iIndex++;
			}
		}

		// Returns null when position is at or past the included count.
		return null;
	}

	/**
	* Gets nth element in the list with include=false.
	*/
	public String getExcludedNameAt(int position)
	{
		int iIndex = 0;

		for (int i = 0; i < size(); i++)
		{
			if (isExcluded(i))
			{
				if (iIndex == position)
				{
					return getName(i);
				}

				iIndex++;
			}
		}

		return null;
	}

	/**
	* Gets the position of name among the included items
	*/
	public int getIncludedIndex(String name)
	{
		int inclcount = 0;

		for (int i = 0; i < this.size(); i++)
		{
			if (isIncluded(i))
			{
				if (getName(i).equals(name))
				{
					return inclcount;
				}

				inclcount++;
			}
		}

		return -1;	
	}

	/**
	* Gets the position of name among the excluded items
	*/
	public int getExcludedIndex (String name)
	{
		int exclcount = 0;
		for (int i = 0; i < this.size(); i++)
		{
			if (isExcluded(i))
			{
				if ( (getName(i)).equals(name) )
				{
					return exclcount;
				}
				exclcount++;
			}	
		}
		return -1;	
	}

	/**
	* Sets "include=true" for all elements valued by IncludeExcludeElement.mask,
	* if their respective mask bit is set in value.
	*/
	public void setIncludedFromBitfield(int value)
	{
		// Elements with mask 0 keep their flag. Neither changed nor the models are updated. With
		// value 0x05 and masks 0x01, 0x02, 0x04, the first and third become included and the
		// second excluded.
		for (int i = 0; i < this.size(); i++)
		{
			IncludeExcludeElement element = getElement(i);

			int mask = element.getMask();

			if (mask != 0)
			{
				boolean included = ((value & mask) != 0);

				element.setIncluded(included);
			}
		}
	}

	/**
	* Returns a bitfield values from all of the included elements.
	*/
	public int getBitfieldFromIncluded()
	{
		// Included masks 0x01 and 0x04 give 0x05; mask-0 elements add nothing.
		int result = 0;

		for (int i = 0; i < this.size(); i++)
		{
			IncludeExcludeElement element = getElement(i);

			if (element.isIncluded())
			{
				result |= element.getMask();
			}
		}

		return result;
	}

	/**
	* Returns true if user toggled any of the elements
	*/
	public boolean hasChanged()
	{
		return changed;
	}

	/**
	* Returns a deep copy of this IncludeExcludeVector
	*/
	public Object clone()
	{
		// The models are built around the vector passed into their constructor,
		// so new models must be created with the cloned vector's handle and assigned
		// to the clone
		IncludeExcludeVector result = (IncludeExcludeVector)super.clone ();
		// super.clone() copies the element references, so they are cleared and replaced by element
		// clones to keep the copy independent. The changed flag is carried over as is.
		result.clear ();

		// Clone each of the elements in the array
		for (int i = 0; i < this.size(); i++)
			result.add(((IncludeExcludeElement)this.get(i)).clone());

		// Redirect the models to the new vector
		result.includeListModel = new IncludeListModel(result);
		result.excludeListModel = new ExcludeListModel(result);
		
		return result;
	}
}
