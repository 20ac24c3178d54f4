/*
 * SorterHelper that orders two Strings by String.compareTo and rejects any other argument type.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.query.SorterHelper;

class SortingNames
  implements SorterHelper
{
  public SortingNames()
  {
  }

  public int Compare(Object first, Object second)
  {
    if ((first instanceof String) && (second instanceof String))
    {
      String firstName = (String)first;
      String secondName = (String)second;
      // The same reference gives 0 at once; equal but distinct strings still reach compareTo,
      // which also returns 0.
      if (firstName == secondName)
        return 0;
      return firstName.compareTo(secondName);
    }
    // Null or non-String arguments fail instanceof and end up here.
    throw new IllegalArgumentException();
  }
}
