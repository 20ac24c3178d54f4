/*
 * Holds one tabular answer: an error code, row and column counts, per-column labels and type
 * codes, and the cells as a two-level string grid; toString renders it through an Any.
 */
package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class ReturnResult {
    public int errorCode;
    public int numOfColumns;
    public int numOfRows;

    public String colLabels[];	// Column names
    public int colTypes[];	// Column types

    public String data[][];

    public ReturnResult () {
    }

    /**
     * The arrays are stored by reference and the counts as passed; nothing here checks the counts
     * against the array lengths.
     */
    public ReturnResult (int errorCode, int numOfColumns, int numOfRows, String colLabels[], int colTypes[], String [][] data) {
        this.errorCode = errorCode;
        this.numOfColumns = numOfColumns;
        this.numOfRows = numOfRows;
        this.colLabels = colLabels;
	this.colTypes = colTypes;
        this.data = data;
    }

    public String toString() {
        Any a = ORB.init().create_any();
        ReturnResultHelper.insert(a, this);
        return a.toString();
    }
}
