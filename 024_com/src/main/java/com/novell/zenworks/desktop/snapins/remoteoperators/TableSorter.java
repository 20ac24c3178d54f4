/*
 * Sorts the rows of an AllRemoteOperatorsDataModel by one column, using a selection sort over the
 * model's index array, and then hands the reordered array back through setIndexes. compare takes
 * row numbers and reads the cell values through getValueAt.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

public class TableSorter
{
	AllRemoteOperatorsDataModel model;

	public TableSorter(AllRemoteOperatorsDataModel _model)
	{
		model = _model;
	}

	public void sort(int column, boolean ascending)
	{
		int rowCount = model.getRowCount();
		 int[] indexes = model.getIndexes();

		// For each position it scans the rows after it for the lowest value (the highest when
		// descending), then swaps that index into place, so n rows take n-1 passes.
		for(int row1 = 0; row1 < rowCount - 1; row1++) {
			int lo = row1;
			for(int row2 = row1 + 1; row2 < rowCount; row2++) {
				if(ascending) {
					if(compare(column, row2, lo) < 0) {
						lo = row2;
					}
				}
				else { // descending
					if(compare(column, row2, lo) > 0) {
						lo = row2;
					}
				}
			}
			int temp = indexes[row1];
			indexes[row1] = indexes[lo];
			indexes[lo] = temp;
		}	
		model.setIndexes(indexes);
	}
	
	
	public int compare(int column, int r1, int r2) {
			Object o1 = 
				model.getValueAt(r1, column);
			Object o2 = 
				model.getValueAt(r2, column);
			
			// A null value sorts before any non-null value, and two nulls count as equal.
			if(o1 == null && o2 == null) {
				return 0;
			}
			else if(o1 == null) {
				return -1;
			}
			else if(o2 == null) {
				return 1;
			}
			else {
				// String and RemOpNameLabel columns compare by lowercased text, so "Admin" comes
				// before "bob". The label class is found by building a throwaway instance, and any
				// other column class is cast to String.
				Class cl = model.getColumnClass(column);
				if (cl == String.class)
				{
					String str1 = (String) o1;
					String str2 = (String) o2;
					return str1.toLowerCase().compareTo(str2.toLowerCase());
				}
				else if ( cl == (new RemOpNameLabel(null, null, 0)).getClass() )
				{
					String str1 = ((RemOpNameLabel) o1).getText();
					String str2 = ((RemOpNameLabel) o2).getText();
					return str1.toLowerCase().compareTo(str2.toLowerCase());
				}
				else
				{
					String str1 = (String) o1;
					String str2 = (String) o2;
					return str1.toLowerCase().compareTo(str2.toLowerCase());
				}
			}
	}


}
