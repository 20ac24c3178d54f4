/*
 * Static helpers for the inventory API's nested result shape: a Vector of TypeValues, each
 * wrapping a Vector of MWDTTypeValue whose first entry's first value acts as the group's key. The
 * merge helpers append one vector into another in place. addupMWDTTypeValue uses getMWDTTypeValue
 * to find a group by numeric key and merge into it. The get*FromTypeValues extractors feed
 * extractUniqueString and orderByCase, which build one grouped TypeValues. String replace helpers
 * and a loader returning a properties resource's keys or values complete the set.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

// Referenced classes of package com.novell.zenworks.desktop.inventory.api:
//            MWDTTypeValue, TypeValues

public class Convenience
{
    /**
     * Appends rightv's elements to leftv itself and returns leftv, so the caller's vector changes
     * and no copy is made. Example: leftv [a,b] and rightv [c] makes leftv [a,b,c]. When leftv is
     * empty, a non-empty rightv is returned as is. Each rightv element must be an MWDTTypeValue or
     * the cast fails.
     */
    public static Vector merge2MWDTTypeValueVectors(Vector leftv, Vector rightv)
        throws ArrayIndexOutOfBoundsException
    {
        Vector vec1 = new Vector();
        if(leftv != null)
        {
            vec1 = leftv;
        } else
        {
            vec1 = rightv;
        }
        // vec1 already holds leftv, or rightv when leftv is null, so a null side returns the other
        // side unmerged, or null when both are null.
        if(leftv == null || rightv == null);
        else
            if(!leftv.isEmpty())
            {
                if(!rightv.isEmpty())
                {
                    for(int i = 0; i < rightv.size(); i++)
                    {
                        MWDTTypeValue value = (MWDTTypeValue)rightv.elementAt(i);
                        vec1.addElement(value);
                    }

                }
            } else
            if(!rightv.isEmpty())
            {
                vec1 = rightv;
            }
        return vec1;
    }

    /**
     * Same in-place merge as merge2MWDTTypeValueVectors, but the appended elements are cast to
     * TypeValues.
     */
    public static Vector merge2TypeValueVectors(Vector vect1, Vector vect2)
        throws ArrayIndexOutOfBoundsException
    {
        Vector vec1 = new Vector();
        if(vect1 != null)
        {
            vec1 = vect1;
        } else
        {
            vec1 = vect2;
        }
        if(vect1 == null || vect2 == null);
        else
            if(!vect1.isEmpty())
            {
                if(!vect2.isEmpty())
                {
                    for(int i = 0; i < vect2.size(); i++)
                    {
                        TypeValues value = (TypeValues)vect2.elementAt(i);
                        vec1.addElement(value);
                    }

                }
            } else
            if(!vect2.isEmpty())
            {
                vec1 = vect2;
            }
        return vec1;
    }

    /**
     * For each incoming group, finds the group in typeValueVector with the same numeric key and
     * appends the whole incoming group to it, key entry included. Example: [id=5, x] merged with
     * [id=5, y] becomes [id=5, x, id=5, y]. The merge result is dropped because the found Vector
     * is the live one inside typeValueVector. Unmatched groups are ignored.
     */
    public static Vector addupMWDTTypeValue(Vector typeValueVector, Vector typeValues)
    {
        if(typeValues != null)
        {
            for(int i = 0; i < typeValues.size(); i++)
            {
                TypeValues temptv = (TypeValues)typeValues.elementAt(i);
                if(temptv != null)
                {
                    Vector mwdtObjects = temptv.getmwdtObjects();
                    String temp_id = ((MWDTTypeValue)mwdtObjects.elementAt(0)).getValue()[0];
                    // The key must be decimal text; "42" gives 42, and non-numeric text throws
                    // NumberFormatException.
                    Vector mwdtv = getMWDTTypeValue(typeValueVector, new Long(temp_id).longValue());
                    if(mwdtv == null || mwdtv.isEmpty());
                    else
                        merge2MWDTTypeValueVectors(mwdtv, mwdtObjects);
                }
            }

            return typeValueVector;
        } else
        {
            return typeValueVector;
        }
    }

    /**
     * Linear search returning the live MWDTTypeValue Vector of the first group whose key parses to
     * value, or null when none matches. Null TypeValues and null or empty groups are skipped.
     */
    public static Vector getMWDTTypeValue(Vector typeValue, long value)
    {
        Vector mwdtTypeValues = new Vector();
        for(int i = 0; i < typeValue.size(); i++)
        {
            TypeValues tempval = (TypeValues)typeValue.elementAt(i);
            if(tempval != null)
            {
                mwdtTypeValues = tempval.getmwdtObjects();
                if(mwdtTypeValues != null && !mwdtTypeValues.isEmpty())
                {
                    String tempstr = ((MWDTTypeValue)mwdtTypeValues.elementAt(0)).getValue()[0];
                    long var = (new Long(tempstr)).longValue();
                    if(var == value)
                        return mwdtTypeValues;
                }
            }
        }

        return null;
    }

    /**
     * Removes every MWDTTypeValue named ID$ (any case) from each group in place and returns the
     * same Vector.
     */
    static Vector removeID$(Vector typeValues)
    {
        if(typeValues == null || typeValues.isEmpty())
            return typeValues;
        for(int ii = 0; ii < typeValues.size(); ii++)
        {
            TypeValues temptv = (TypeValues)typeValues.elementAt(ii);
            if(temptv != null)
            {
                Vector mwdtObjects = temptv.getmwdtObjects();
                if(mwdtObjects != null && !mwdtObjects.isEmpty())
                {
                    int size = mwdtObjects.size();
                    for(int jj = 0; jj < size; jj++)
                    {
                        MWDTTypeValue tempMwd = (MWDTTypeValue)mwdtObjects.elementAt(jj);
                        if(((MWDTTypeValue)mwdtObjects.elementAt(jj)).getAttrName().equalsIgnoreCase("ID$"))
                        {
                            mwdtObjects.removeElementAt(jj);
                            size = mwdtObjects.size();
                            // Removal shifts later elements left, so the index steps back to
                            // recheck the same slot. For [ID$, ID$, X], both ID$ entries go and X
                            // stays.
                            jj--;
                        }
                    }

                }
            }
        }

        return typeValues;
    }

    /**
     * Builds an array parallel to typeValues holding each group's first value. Slots for null
     * TypeValues or empty groups stay null, which orderByCase later shows as Others. A null or
     * empty input gives null.
     */
    public static String[] getStringsFromTypeValues(Vector typeValues)
    {
        if(typeValues == null)
            return null;
        if(typeValues.size() == 0)
            return null;
        String classNames[] = new String[typeValues.size()];
        for(int i = 0; i < typeValues.size(); i++)
        {
            TypeValues tempTv = (TypeValues)typeValues.elementAt(i);
            if(tempTv != null)
            {
                Vector tempVectorMwdtValues = tempTv.getmwdtObjects();
                MWDTTypeValue mwdtValue = new MWDTTypeValue();
                try
                {
                    mwdtValue = (MWDTTypeValue)tempVectorMwdtValues.elementAt(0);
                }
                catch(ArrayIndexOutOfBoundsException aobex)
                {
                    continue;
                }
                String values[] = mwdtValue.getValue();
                classNames[i] = values[0];
            }
        }

        return classNames;
    }

    /**
     * Same walk, parsing each first value as an int; skipped slots stay 0, indistinguishable from
     * a real 0.
     */
    public static int[] getIntsFromTypeValues(Vector typeValues)
    {
        if(typeValues == null)
            return null;
        if(typeValues.size() == 0)
            return null;
        int classNames[] = new int[typeValues.size()];
        for(int i = 0; i < typeValues.size(); i++)
        {
            TypeValues tempTv = (TypeValues)typeValues.elementAt(i);
            if(tempTv != null)
            {
                Vector tempVectorMwdtValues = tempTv.getmwdtObjects();
                MWDTTypeValue mwdtValue = new MWDTTypeValue();
                try
                {
                    mwdtValue = (MWDTTypeValue)tempVectorMwdtValues.elementAt(0);
                }
                catch(ArrayIndexOutOfBoundsException aobex)
                {
                    continue;
                }
                String values[] = mwdtValue.getValue();
                classNames[i] = (new Integer(values[0])).intValue();
            }
        }

        return classNames;
    }

    /**
     * Long variant of the same walk; skipped slots stay 0 and non-numeric text throws
     * NumberFormatException.
     */
    public static long[] getLongValuesFromTypeValues(Vector typeValues)
    {
        if(typeValues == null)
            return null;
        if(typeValues.size() == 0)
            return null;
        long classNames[] = new long[typeValues.size()];
        for(int i = 0; i < typeValues.size(); i++)
        {
            TypeValues tempTv = (TypeValues)typeValues.elementAt(i);
            if(tempTv != null)
            {
                Vector tempVectorMwdtValues = tempTv.getmwdtObjects();
                MWDTTypeValue mwdtValue = new MWDTTypeValue();
                try
                {
                    mwdtValue = (MWDTTypeValue)tempVectorMwdtValues.elementAt(0);
                }
                catch(ArrayIndexOutOfBoundsException aobex)
                {
                    continue;
                }
                String values[] = mwdtValue.getValue();
                classNames[i] = (new Long(values[0])).longValue();
            }
        }

        return classNames;
    }

    /**
     * Compares each element only with the last one kept, ignoring case, so only adjacent
     * duplicates collapse. Example: [a, A, b, a] gives [a, b, a]. Nulls are always kept. Null or
     * empty input yields an empty Vector, not null.
     */
    public static Vector extractUniqueString(Vector sortedClassNameVector)
    {
        Vector tempClassNameVector = new Vector();
        if(sortedClassNameVector == null || sortedClassNameVector.size() == 0)
            return tempClassNameVector;
        String temp = (String)sortedClassNameVector.elementAt(0);
        tempClassNameVector.add(temp);
        for(int i = 1; i < sortedClassNameVector.size(); i++)
        {
            String temp2 = (String)sortedClassNameVector.elementAt(i);
            if(temp2 == null || !temp2.equalsIgnoreCase(temp))
            {
                tempClassNameVector.add(temp2);
                temp = (String)sortedClassNameVector.elementAt(i);
            }
        }

        return tempClassNameVector;
    }

    /**
     * Array variant that also drops non-adjacent repeats and folds every null into one Others
     * entry. A null or empty array returns null. Example: [Dell, null, dell, HP] gives [Dell,
     * Others, HP].
     */
    public static String[] extractUniqueString(String sortedClassNameVector[])
    {
        Vector tempClassNameVector = new Vector();
        if(sortedClassNameVector == null || sortedClassNameVector.length == 0)
            return null;
        String temp = sortedClassNameVector[0];
        if(temp == null)
            tempClassNameVector.add("Others");
        else
            tempClassNameVector.add(temp);
        for(int i = 1; i < sortedClassNameVector.length; i++)
            if(sortedClassNameVector[i] == null || !sortedClassNameVector[i].equalsIgnoreCase(temp))
            {
                if(sortedClassNameVector[i] == null)
                {
                    if(!tempClassNameVector.contains("Others"))
                        tempClassNameVector.add("Others");
                } else
                {
                    // contains is case-sensitive, so a case variant that is not adjacent to its
                    // twin survives. For example, [a, b, A] stays [a, b, A].
                    if(!tempClassNameVector.contains(sortedClassNameVector[i]))
                        tempClassNameVector.add(sortedClassNameVector[i]);
                    // temp tracks only the last non-null value, so a null between two equal
                    // strings doesn't split them.
                    temp = sortedClassNameVector[i];
                }
            }

        String result[] = new String[tempClassNameVector.size()];
        tempClassNameVector.copyInto(result);
        return result;
    }

    /**
     * Builds one TypeValues with one MWDTTypeValue per distinct first value, each named className
     * with attribute type 3. Null, blank and Others values become Others. The result is a
     * one-element Vector, or null with a console message when objectIDs is null or empty.
     */
    public static Vector orderByCase(String className, Vector objectIDs)
    {
        String classNames[] = getStringsFromTypeValues(objectIDs);
        if(classNames == null)
        {
            System.out.println("getStringsFromTypeValues returned a null");
            return null;
        }
        String temps[] = extractUniqueString(classNames);
        if(temps == null)
        {
            System.out.println("extractUniqueString returned a null");
            return null;
        }
        Vector temp = new Vector();
        for(int j = 0; j < temps.length; j++)
        {
            MWDTTypeValue tempValue = new MWDTTypeValue();
            tempValue.setAttrName(className);
            String tempString[] = new String[1];
            // Blank strings are not folded earlier, so "" and " " each become a separate Others
            // entry here.
            if(temps[j] == null || temps[j].trim().length() == 0 || temps[j].equalsIgnoreCase("Others"))
                tempString[0] = "Others";
            else
                tempString[0] = temps[j];
            tempValue.setValue(tempString);
            tempValue.setAttrType(3);
            temp.add(tempValue);
        }

        TypeValues onetv = new TypeValues(temp);
        Vector result = new Vector();
        result.addElement(onetv);
        return result;
    }

    /**
     * Replaces every occurrence; the next search starts just past the inserted text, so
     * replacement text is never rescanned. Example: ("a-b-c", "-", "+") finds 1, giving "a+b-c",
     * then searches from 2 and finds 3, giving "a+b+c". A null original returns null.
     */
    public static String replace(String original, String pattern, String replace)
    {
        if(original == null)
            return null;
        int len = pattern.length();
        int found = -1;
        String temp = original;
        int start = 0;
        int len1 = replace.length();
        for(found = original.indexOf(pattern); found != -1; found = original.indexOf(pattern, found + len1))
        {
            String temp1 = new String();
            temp1 += original.substring(start, found);
            temp1 += replace;
            temp1 += original.substring(found + len);
            temp = temp1;
            original = temp;
        }

        return temp;
    }

    /**
     * Replaces only the first match, e.g. ("x.y.z", ".", "/") gives "x/y.z". A missing match
     * leaves the text unchanged.
     */
    public static String replaceFirstOccurrence(String original, String pattern, String replace)
    {
        if(original == null)
            return null;
        String temp = original;
        int len = pattern.length();
        int found = -1;
        found = temp.indexOf(pattern);
        if(found != -1)
            temp = temp.substring(0, found) + replace + temp.substring(found + len);
        return temp;
    }

    /**
     * Returns the resource's property values in Hashtable enumeration order, not file order.
     */
    public static Vector getElements(String fileName)
        throws Exception
    {
        Properties properties = new PropertyLoader(fileName);
        Enumeration keys = properties.elements();
        Vector objects = new Vector();
        for(; keys.hasMoreElements(); objects.add((String)keys.nextElement()));
        return objects;
    }

    /**
     * Same loading, returning the property keys instead.
     */
    public static Vector getKeys(String fileName)
        throws Exception
    {
        Properties properties = new PropertyLoader(fileName);
        Enumeration keys = properties.keys();
        Vector objects = new Vector();
        for(; keys.hasMoreElements(); objects.add((String)keys.nextElement()));
        return objects;
    }

    public Convenience()
    {
    }

    /**
     * Loads itself from a resource looked up through this class, so a relative name resolves
     * against this package. An IOException is printed and swallowed, leaving whatever was loaded,
     * possibly nothing.
     */
    static class PropertyLoader extends Properties
    {

        public PropertyLoader(String fileName)
        {
            try
            {
                InputStream inStream = getClass().getResourceAsStream(fileName);
                load(inStream);
                inStream.close();
            }
            catch(IOException exc)
            {
                exc.printStackTrace();
            }
        }
    }

}
