/*
 * Sorts a Vector or an Object array in place with a recursive quicksort, ordered by the helper's
 * Compare result. Each public sort stores its helper in a static field that both quickSort
 * overloads read, so sort must run before quickSort and every sort shares that one field.
 */
package com.novell.zenworks.desktop.inventory.strconverter.util;

import java.util.Vector;

public class STRSorter
{
  static STRSorterHelper sorterHelper = null;
  
  static void quickSort(Vector v, int lo, int hi)
  {
    int i = lo;
    int j = hi;
    if(hi<=lo) return;
    // The pivot is the middle element: for lo=0 and hi=5 that is index 2. Empty input gives hi=-1,
    // and the check above returns at once.
    Object pivot = v.elementAt((hi+lo)/2);
    while (i<=j)
    {
      while (i<hi && (sorterHelper.Compare(v.elementAt(i),pivot)<0)) i=i+1;
      while (j>lo && (sorterHelper.Compare(v.elementAt(j),pivot)>0)) j=j-1;
      if (i<=j) 
      { 
        swap(v,i,j);
        i = i+1; 
        j = j-1; 
      }
    }
    // Once i and j cross, lo..j holds elements not above the pivot and i..hi holds elements not
    // below it, so each side can be sorted on its own.
    if (lo<j) quickSort(v,lo,j);
    if (i<hi) quickSort(v,i,hi);
  } 
  
  static void quickSort(Object[] v, int lo, int hi)
  {
    int i = lo;
    int j = hi;
    if(hi<=lo) return;
    Object pivot = v[(hi+lo)/2];
    while (i<=j)
    {
      while (i<hi && (sorterHelper.Compare(v[i],pivot)<0)) i=i+1;
      while (j>lo && (sorterHelper.Compare(v[j],pivot)>0)) j=j-1;
      if (i<=j) 
      { 
        swap(v,i,j);
        i = i+1; 
        j = j-1; 
      }
    }
    if (lo<j) quickSort(v,lo,j);
    if (i<hi) quickSort(v,i,hi);
  }
  
  public static void sort(Vector arr, STRSorterHelper sh)
  {
    sorterHelper = sh;
    quickSort(arr, 0, arr.size()-1);
  }
  
  public static void sort(Object[] arr, STRSorterHelper sh)
  {
    sorterHelper = sh;
    quickSort(arr, 0, arr.length-1);
  }
  
  private static void swap(Vector v, int i, int j)
  {
    Object temp = v.elementAt(i);
    v.set(i, v.elementAt(j));
    v.set(j, temp);
  }
  
  private static void swap(Object[] v, int i, int j)
  {
    Object temp = v[i];
    v[i] = v[j];
    v[j] = temp;
  }
}
