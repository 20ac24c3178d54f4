/*
 * Fixes the quick-sorting vector to order String elements ascending by compareTo. main sorts its
 * command-line arguments and prints one per line.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.util.Enumeration;

public class QuickSortStringsVector extends QuickSortVector {
  public QuickSortStringsVector() {
    super(new StringCompare());
  }

  public static void main(String[] args) {

    QuickSortStringsVector v = new QuickSortStringsVector();
    for (int i = 0; i < args.length; i++) {
      v.addElement(args[i]);
    }
    v.sort();
    Enumeration e = v.elements();
    while (e.hasMoreElements()) {
      System.out.println(e.nextElement());
    }
  }
}
