/*
 * Orders the rows of an AllRemoteOperatorsDataModel by one column. compare reads two cells through
 * the model and compares them case-insensitively, and sort uses it to reorder the model's index
 * array, which it then writes back.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

/**
 * to sort a table
 */
public class TableSorter
{
	AllRemoteOperatorsDataModel model;

	public TableSorter(AllRemoteOperatorsDataModel model)
	{
		this.model = model;
	}

	/**
	 * Turns a failed class lookup into an unchecked NoClassDefFoundError with the same message, so
	 * the lookup can be used inside an expression.
	 */
	static Class classForName(String s)
	{
    	try
    	{
        	return Class.forName(s);
    	}
    	catch(ClassNotFoundException e)
    	{
        	throw new NoClassDefFoundError(e.getMessage());
    	}
	}

	/**
	 * Filled on the first compare of a String column and reused after that.
	 */
	static Class stringClass;

	/**
	 * compare two rows at "column"
	 */
	public int compare(int column, int row1, int row2)
	{
    	Object o1 = model.getValueAt(row1, column);
    	Object o2 = model.getValueAt(row2, column);
    	// Nulls sort first: two nulls are equal, and a lone null is less than any value, so (null,
    	// "a") gives -1.
    	if(o1 == null && o2 == null)
        	return 0;
    	if(o1 == null)
        	return -1;
    	if(o2 == null)
        	return 1;
    	Class type = model.getColumnClass(column);
    	// String and RemOpNameLabel columns compare lower-cased text, so "Bob" equals "bob". Any
    	// other column type is cast to String, so its cells must hold strings.
    	if(type == (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))))
        	return ((String)o1).toLowerCase().compareTo(((String)o2).toLowerCase());
    	else if(type == (new RemOpNameLabel(null, null, 0)).getClass())
        	return ((RemOpNameLabel)o1).getText().toLowerCase().compareTo((((RemOpNameLabel)o2).getText()).toLowerCase());
    	else
        	return ((String)o1).toLowerCase().compareTo(((String)o2).toLowerCase());
	}

	/**
	 * selection sort of the model's row indexes on "column"
	 */
	public void sort(int column, boolean ascending)
	{
    	int count = model.getRowCount();
    	int aindexes[] = model.getIndexes();
		// For each slot i, j tracks the best row from i to count-1 (the smallest when ascending,
		// the largest otherwise), and index entries i and j are then swapped. With a count of 0 or
		// 1 nothing moves.
		for(int i = 0; i < count - 1; i++)
    	{
        	int j = i;
        	for(int k = i + 1; k < count; k++)
            	if(ascending)
            	{
                	if(compare(column, k, j) < 0)
                    	j = k;
            	} else
            	if(compare(column, k, j) > 0)
                	j = k;

        	int l = aindexes[i];
        	aindexes[i] = aindexes[j];
        	aindexes[j] = l;
    	}

    	// The model only gets the new order through this call.
    	model.setIndexes(aindexes);
	}
}
