package com.novell.zenworks.datamodel.configuration;

import java.lang.reflect.Array;

/**
 * This is a utility class for operations on arrays.
 */
public class ArrayUtil {
    
    /**
     * Converts a char[] to a String[].
     * @param charArray A char[] to convert.
     * @return The converted value, or null if charArray is null.
     */
    public static String[] toStringArray(char[] charArray) {
        // A null input gives null, and an empty input gives an empty array.
        String[] stringArray = null;
        if (charArray != null) {
            stringArray = new String[charArray.length];
            for (int i = 0; i < charArray.length; i++) {
                // Each char becomes a one-character string, so 'a' becomes "a" and the output has
                // the same length as the input.
                stringArray[i] = "" + charArray[i];
            }
        }
        return stringArray;
    }
    
    /**
     * Converts a string array to a char array.
     * 
     * @param stringArray The array to convert.
     * @return A char array, or null if stringArray is null.
     */
    public static char[] toCharArray(String[] stringArray) {
        char[] charArray = null;
        if (stringArray != null) {
            charArray = new char[stringArray.length];
            for (int i = 0; i < stringArray.length; i++) {
                if (stringArray[i] != null && stringArray[i].length() > 0) {
                    charArray[i] = stringArray[i].charAt(0);
                }
            }
        }
        return charArray;
    }
    
    /**
     * Makes a copy of the input array.
     * @param array An array to copy.
     * @return A new array.
     */
    public static Object[] copyArray(Object[] array) {
        Object[] newArray = null;
        if (array != null) {
            // The copy keeps the input's runtime component type, so a String[] comes back as a
            // String[] and callers can cast it. Elements are copied by reference, not cloned.
            Class clss = array.getClass().getComponentType();
            newArray = (Object[]) Array.newInstance(clss, array.length);
            System.arraycopy(array, 0, newArray, 0, array.length);
        }
        return newArray;
    }
    
    /**
     * Determines if a String array contains a particular string.
     *
     * @param array An array to search.
     * @param value The string to find.
     * @return Whether the required string is in the array.
     */
    public static boolean contains(String[] array, String value) {
        if (array != null && value != null) {
            for (int i = 0; i < array.length; i++) {
                if (value.equals(array[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines two object arrays.
     *
     * @param array1 The first array to combine.
     * @param array2 The second array to combine.
     * @return The combined arrays.
     */
    public static Object[] combineArrays(Object[] array1, Object[] array2) {
        // The returned array may be one of the inputs itself, not a copy. If both inputs are null,
        // the result is null.
        if (array2 == null || array2.length == 0) {
            return array1;
        }
        if (array1 == null || array1.length == 0) {
            return array2;
        }
        // The result takes array1's component type. Any element of array2 that is not an instance
        // of that type makes arraycopy throw ArrayStoreException.
        Class clss = array1.getClass().getComponentType();
        Object[] newArray = (Object[]) Array.newInstance(clss,
                                                         array1.length + array2.length);
        System.arraycopy(array1, 0, newArray, 0, array1.length);
        System.arraycopy(array2, 0, newArray, array1.length, array2.length);
        return newArray;
    }
    
    /**
     * Adds an object to an array of items.  The object will be added
     * to the front of the array.  The type of the items in the array
     * will be the class of the newly added item.
     *
     * @param array The current list of items.
     * @param object The object to add.
     * @return The new list of items. 
     */
    public static Object[] addToArray(Object[] array, Object object) {
        return addToArray(array, object, true);
    }
    
    /**
     * Adds an object to an array of items.  The object will be added
     * to the front or the end of the array.  The type of the items in the array
     * will be the class of the newly added item.
     *
     * @param array The current list of items.
     * @param object The object to add.
     * @param addToFirst Whether to add the object to the first of the
     *                   list.
     * @return The new list of items. 
     */
    public static Object[] addToArray(Object[] array, Object object, boolean addToFirst) {
        // A null object returns the input array reference unchanged, even when that is null.
        if (object == null) {
            return array;
        }
        // The new array's component type is the object's runtime class, not the input's. Every
        // existing element must be an instance of that class, or the copy throws
        // ArrayStoreException.
        return addToArray(array, object, object.getClass(), addToFirst);
    }

    /**
     * Adds an object to an array of items.
     *
     * @param array The current list of items.
     * @param object The object to add.
     * @param clss The class of items in the array.
     * @param addToFirst Whether to add the object to the first
     *                   position in the list.
     * @return The new list of items. 
     */
    public static Object[] addToArray(Object[] array,
                                      Object object, Class clss, boolean addToFirst) {
        if (object == null) {
            return array;
        }
        Object[] newArray;
        // A null or empty input always yields a new one-element array.
        if (array == null || array.length == 0) {
            newArray = (Object[]) Array.newInstance(clss, 1);
            newArray[0] = object;
        } else {
            newArray = (Object[]) Array.newInstance(clss, array.length + 1);
            if (addToFirst) {
                // Existing items shift one slot right to leave index 0 free for the object.
                System.arraycopy(array, 0, newArray, 1, array.length);
                newArray[0] = object;
            } else {
                System.arraycopy(array, 0, newArray, 0, array.length);
                newArray[newArray.length - 1] = object;
            }
        }
        return newArray;
    }
    
    /**
     * Removes an object from the input array.
     *
     * @param array The current list of items.
     * @param object The item to remove.  The equals method will be
     *               used to determine which item to remove.  The
     *               equals must be semantically consistent with the
     *               specified object.  Only the first object to
     *               return true will be removed.
     * @return The new list of items.
     */
    public static Object[] removeFromArray(Object[] array, Object object) {
        // Null or empty arguments return the input reference unchanged.
        if (object == null || array == null || array.length == 0) {
            return array;
        }
        
        int index = -1;
        // The index == -1 test stops the loop at the first match, so only one occurrence is
        // removed. equals is called on the array element, and null entries are skipped.
        for (int i = 0; i < array.length && index == -1; i++) {
            if (array[i] != null && array[i].equals(object)) {
                index = i;
            }
        }
        
        // When nothing matches, the same input array is returned, not a copy.
        if (index != -1) {
            array = removeFromArray(array, index);
        }
        return array;
    }

    /**
     * Removes an object from the input array.
     *
     * @param array The current list of items.
     * @param index The index of the item to remove.
     * @return The new list of items, or null if array is null or index is out of range.
     */
    public static Object[] removeFromArray(Object[] array, int index) {
        // This overload returns null for bad input, while the object overload returns the input
        // unchanged.
        if (array == null || index < 0 || index >= array.length) {
            return null;
        }
        Class clss = array.getClass().getComponentType();
        // Removing the only element gives a zero-length array, not null.
        Object[] newArray = (Object[]) Array.newInstance(clss, array.length - 1);

        // Example: length 5, index 2 gives a new array of length 4. Items 0..1 are copied, then
        // items 3..4 go to slots 2..3.
        if (index > 0) {
            System.arraycopy(array, 0, newArray, 0, index);
        }
        // When the last index is removed, index equals newArray.length and this second copy is
        // skipped.
        if (index < newArray.length) {
            System.arraycopy(array, index + 1, newArray, index, newArray.length - index);
        }
        return newArray;
        
    }
    
    /**
     * Gets the array class of the input class.
     * @param valueClass A class that the array may contain.
     * @return The array class.
     * @throws ClassNotFoundException
     */
    public static Class getArrayClass(Class valueClass) throws ClassNotFoundException {
        Class multiClass;
        if (valueClass == int.class) {
            // Primitive arrays are found by their JVM descriptor names, since "[L...;" only covers
            // reference types.
            multiClass = Class.forName("[I");
        } else if (valueClass == short.class) {
            multiClass = Class.forName("[S");
        } else if (valueClass == char.class) {
            multiClass = Class.forName("[C");
        } else if (valueClass == byte.class) {
            multiClass = Class.forName("[B");
        } else if (valueClass == long.class) {
            multiClass = Class.forName("[J");
        } else if (valueClass == boolean.class) {
            multiClass = Class.forName("[Z");
        } else if (valueClass == float.class) {
            multiClass = Class.forName("[F");
        } else if (valueClass == double.class) {
            multiClass = Class.forName("[D");
        } else {
            // A reference type uses the form "[Ljava.lang.String;".
            multiClass = Class.forName("[L" + valueClass.getName() + ";");
        }
        return multiClass;
    }
    
    /**
     * Gets the class contained within an array.  This is the inverse
     * of {@link #getArrayClass(Class)}.
     * @param arrayClass An array class.
     * @return A class of object that can be put in the array, or null if
     * arrayClass is not an array.
     * @throws ClassNotFoundException
     */
    public static Class getArrayElementClass(Class arrayClass) throws ClassNotFoundException {
        Class retClass = null;
        // A non-array class returns null.
        if (arrayClass.isArray()) {
            String className = arrayClass.getName();
            // For a one-dimensional array, index 1 holds the element's descriptor letter. For a
            // nested array such as "[[I" it is '[', which falls to the default and returns null.
            char ch = className.charAt(1);
            switch (ch) {
                case 'I' :
                    retClass = int.class;
                    break;
                case 'S' :
                    retClass = short.class;
                    break;
                case 'C' :
                    retClass = char.class;
                    break;
                case 'B' :
                    retClass = byte.class;
                    break;
                case 'J' :
                    retClass = long.class;
                    break;
                case 'Z' :
                    retClass = boolean.class;
                    break;
                case 'F' :
                    retClass = float.class;
                    break;
                case 'D' :
                    retClass = double.class;
                    break;
                case 'L' :
                    // Strips the leading "[L" and trailing ";", so "[Ljava.lang.String;" becomes
                    // "java.lang.String".
                    className = className.substring(2, className.length() - 1);
                    retClass = Class.forName(className);
                    break;
                default : // should not get here
                    break;
            }
        }
        return retClass;
    }
}
