/*
 * Wraps a JOptionPane option type that the report overloads read.
 */
package com.novell.utility.trace;

public class ReportOption {
    int option;

    ReportOption(int r) {
        option = r;
    }

}
