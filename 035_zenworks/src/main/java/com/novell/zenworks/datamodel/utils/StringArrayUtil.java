package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * A helper class that will manipulate the String[] arrays.
 *
 */
public class StringArrayUtil {
    /**
     * Transform a <code>HashSet</code> into a String[] Array.
     *
     * @param set The <code>HashSet</code> to transform.
     *
     * @return The array representation of the <code>HashSet</code>.
     */
    public static String[] toArray(HashSet<String> set) {
        String[] strings = null;

        // An empty or null set gives null, not an empty array.
        if ((set != null) && (set.size() > 0)) {
            strings = new String[set.size()];
            set.toArray(strings);
        }

        return strings;
    }

    /**
     * Transform a <code>ArrayList</code> into a String[] Array
     *
     * @param list The <code>ArrayList</code> to transform
     *
     * @return The array representation of the <code>ArrayList</code>
     */
    public static String[] toArray(ArrayList<String> list) {
        String[] strings = null;

        // An empty or null list gives null, not an empty array.
        if ((list != null) && (list.size() > 0)) {
            strings = new String[list.size()];
            list.toArray(strings);
        }

        return strings;
    }

    /**
     * Transform a String[] Array into a HashSet.
     *
     * @param strings The String[] to transform.
     *
     * @return The <code>HashSet</code> representation of the String[].
     */
    public static HashSet<String> toHashSet(String[] strings) {
        // A null input gives an empty set. Duplicate strings collapse into one entry.
        HashSet<String> set = new HashSet<String>();

        if (strings != null) {
            for (String string : strings) {
                set.add(string);
            }
        }

        return set;
    }

    /**
     * Transform a String[] Array into a <code>ArrayList</code>.
     *
     * @param strings The String[] to transform.
     *
     * @return The <code>ArrayList</code> representation of the String[].
     */
    public static ArrayList<String> toArrayList(String[] strings) {
        ArrayList<String> list = new ArrayList<String>();

        if (strings != null) {
            for (String string : strings) {
                list.add(string);
            }
        }

        return list;
    }

    /**
     * Merge two given strings arrays.
     *
     * @param first Master Array.
     * @param second Additional Array.
     *
     * @return The Merged Array of Strings.
     */
    public static String[] merge(String[] first, String[] second) {
        return (String[]) ArrayUtil.combineArrays(first, second);
    }

     /**
     * Removes a string from the <code>String[]</code> Array.
     *
     * @param master Array.
     * @param removeString String to remove.
     *
     * @return The new array with the old contents except the string that is being removed.
     */
    public static String[] remove(String[] master, String removeString) {
        return (String[])ArrayUtil.removeFromArray(master, removeString);
    }

    /**
     * Removes an array of strings from the <code>String[]</code> Array. The method transforms the array into a <code>HashSet</code>,
     * and then it transforms it back into a <code>String[]</code>.
     *
     * Since the <code>HashSet</code> is used these items don't need to exist in the master array.
     *
     * @param master Array.
     * @param removeStrings Strings to remove.
     *
     * @return The new array from the old contents with the strings that are being removed.
     */
    public static String[] remove(String[] master, String[] removeStrings) {
    	String[] ret = null;

        // Nothing to remove returns the master array itself, not a copy.
        if ((removeStrings == null) || (removeStrings.length == 0)) {
            ret = master;
        } else if (removeStrings.length == 1) {
            // A single string goes through ArrayUtil.removeFromArray instead of the set path
            // below.
            ret = remove(master, removeStrings[0]);
        } else {
        	// The set path drops duplicates and does not keep the order. It returns null if
        	// nothing is left, including when master is null.
        	HashSet<String> newSet = toHashSet(master);
        	
        	for (String removeString : removeStrings) {
        		newSet.remove(removeString);
        	}

        	ret = toArray(newSet);
        }
        
        return ret;
    }

    /**
     * Add a string to the <code>String[]</code> Array. The method transforms the array into a <code>HashSet</code>,
     * and then it transforms it back into a <code>String[]</code>.
     *
     * @param master Array.
     * @param addString String to add.
     *
     * @return The new array with the adition of the new string.
     */
    public static String[] addToArray(String[] master, String addString) {
        // The single string is wrapped so that it follows the same rules as adding an array.
        return addToArray(master, new String[] {addString});
    }

    /**
     * Add an array of string to the <code>String[]</code> Master Array.The method transforms the array into a <code>HashSet</code>,
     * and then it transforms it back into a <code>String[]</code>.
     *
     * @param master Master Array.
     * @param addStrings The Array that is being added.
     *
     * @return The new array with the adition of the new strings, or the master array if no strings were passed in.
     */
    public static String[] addToArray(String[] master, String[] addStrings) {
        String[] ret;

        // The inputs are returned by reference. Adding nothing returns master, and a null master
        // returns addStrings unchanged, duplicates included.
        if ((addStrings == null) || (addStrings.length == 0)) {
            ret = master;
        } else if (master == null) {
            ret = addStrings;
        } else {
	        // The result is deduplicated and in no particular order. For example, {"a","b"} plus
	        // {"b","c"} gives three elements.
	        HashSet<String> newSet = toHashSet(master);
	        
	        for (String addString : addStrings) {
	            newSet.add(addString);
	        }
	
	        ret = toArray(newSet);
        }

        return ret;
    }

    /**
     * Compares two Arrays of Strings and returns <code>true</code> if they are
     * the same, <code>false</code> if they are different.
     *
     * @param first The First array of Strings.
     * @param second The Second array of Strings.
     * @param ignoreOrder Set to <code>true</code> if items in the arrays can appear in different orders.
     *
     * @return true if the Arrays have the same Strings, false otherwise.
     */
    public static boolean equals(String[] first, String[] second, boolean ignoreOrder) {
        boolean equal = false;
        // Two nulls are equal, but null and an empty array are not.
        if ((first == null) && (second == null)) {
            equal = true;
        } else if ((first == null) || (second == null)) {
            equal = false;
        } else {
            if (ignoreOrder) {
                // Compared as sets, duplicates and counts are ignored, so {"a","a","b"} equals
                // {"b","a"}.
                HashSet<String> set1 = toHashSet(first);
                HashSet<String> set2 = toHashSet(second);
                equal = set1.equals(set2);
            } else {
                if (first.length == second.length) {
                    equal = true;
                    for (int i = 0; i < first.length; i++) {
                        // Objects.equals treats two null elements as equal.
                        if (!Objects.equals(first[i], second[i])) {
                            equal = false;
                            break;
                        }
                    }
                }
            }
        }

        return equal;
    }
}
