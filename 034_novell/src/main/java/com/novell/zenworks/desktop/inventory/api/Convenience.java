package com.novell.zenworks.desktop.inventory.api;

import java.util.Vector;

//"INTERNAL" class 

class Convenience
{
    // orderByCase

    /**
     * This function returns a TypeValues object which contains the unique
     * values of a required ATTRIBUTE. This function now handles only
     * attributes of type "string"
     *
     * @param attrName Name of the attribute whose unique values are required.
     * @param	allTypeValues	A Vector of 'TypeValues' objects containing
     * all 'related unordered values' of the attribute name passed as argument
     *
     * @return  A Vector holding one 'TypeValues' object with the list of unique values
     */

	public static Vector orderByCase(String attrName, Vector allTypeValues)
	{
		String strAllValues[] = Convenience.getStringsFromTypeValues(allTypeValues);

		if(strAllValues == null)  
		{
			System.out.println("getStringsFromTypeValues retruned a null");
			return null;
		}

		// Only neighbouring duplicates are dropped, so [a, A, b, a] gives [a, b, a]. Input has to
		// be sorted for the values to come out unique.
		String[] strUniqueValues = Convenience.extractUniqueString(strAllValues);

		if(strUniqueValues == null)  
		{
			System.out.println("extractUniqueString retruned a null");
			return null;
		}

		Vector vUniqueValues = new Vector();
		for(int i =0; i < strUniqueValues.length ; i++)
		{
			// Null and blank values are skipped. The result can then hold no MWDTTypeValue at all,
			// yet one TypeValues is still returned.
			if((strUniqueValues[i] == null) || (strUniqueValues[i].trim().length()<=0)) continue;
			MWDTTypeValue mMWDTobj = new MWDTTypeValue();
			mMWDTobj.setAttrName(attrName);
			String[] iu1 = {strUniqueValues[i]};
			mMWDTobj.setValue(iu1); 
			mMWDTobj.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
			vUniqueValues.add(mMWDTobj);
		}

		TypeValues outObj = new TypeValues(vUniqueValues);
		Vector retVect = new Vector();
        retVect.addElement(outObj);

		return retVect;

	} // orderByCase

	// Drops values equal to the one before them; "abc" and "ABC" count as equal
	public static Vector extractUniqueString(Vector strArr)
	{
		Vector strArrOut = new Vector();
		// Null or empty input gives an empty Vector here, while the array overload returns null.
		if ((strArr == null) || (strArr.size() == 0)) return strArrOut;
		String compStr = (String)strArr.elementAt(0);
		strArrOut.add(compStr);
		for(int i = 1; i < strArr.size(); i++)
		{
			String tt = (String)strArr.elementAt(i);
			// A null is always kept and becomes the comparison value, so the entry after a null is
			// always kept as well.
			if((tt == null) || !tt.equalsIgnoreCase(compStr))
			{
				strArrOut.add(tt);
				compStr = (String)strArr.elementAt(i);
			}
		}
		return strArrOut;
	}

	// Drops values equal to the one before them; "abc" and "ABC" count as equal
	public static String[] extractUniqueString(String[] strArr)
	{
		Vector strArrOut = new Vector();
		// Unlike the Vector overload, null or empty input returns null.
		if ((strArr == null) || (strArr.length == 0)) return null;
		String compStr = strArr[0];
		strArrOut.add(compStr);
		for(int i = 1; i < strArr.length; i++)
		{
			if((strArr[i] == null) || !strArr[i].equalsIgnoreCase(compStr))
			{
				strArrOut.add(strArr[i]);
		
				compStr = strArr[i];
			}
		}

		String outS[] = new String[strArrOut.size()];
		strArrOut.copyInto(outS);
		return outS;
	}

	/**
	 * This method accepts a Vector of TypeValues objects and returns an array
	 * of string containing the 'first value' as contained in the MWDTTypeValue
	 * object , inside each TypeValues object
	 *
	 * @param aTypeValuesObjects A Vector of TypeValues objects
	 *
	 * @return 	A array of string containing 'first value' as contained in
	 *			the MWDTTypeValue object , inside each TypeValues object
	 */

	public static String[] getStringsFromTypeValues(Vector aTypeValuesObjects)
	{            
		if(aTypeValuesObjects == null)  return null;
		if(aTypeValuesObjects.size() == 0)  return null;

		String[] result = new String[aTypeValuesObjects.size()];

		// A null element or an empty inner Vector leaves null at that index, so the result always
		// has the input's length.
		if(aTypeValuesObjects != null)
		{
			for(int j=0; j<aTypeValuesObjects.size(); j++)
			{
				TypeValues w = new TypeValues();
                w = (TypeValues)aTypeValuesObjects.elementAt(j);

				if(w != null)
				{
					Vector vo  = new Vector();
					vo = w.getmwdtObjects();
					MWDTTypeValue mw = new MWDTTypeValue();
					try
					{
						mw = (MWDTTypeValue)vo.elementAt(0);
					} catch (ArrayIndexOutOfBoundsException e) { continue;}
					String[] re = mw.getValue();
					result[j] = re[0];
				} // w != null
			} // for all elements of vector
		}
		return result;
	} // getStringsFromTypeValues


	

	/**
	 * Same as getStringsFromTypeValues, but value[0] is parsed as an int. Skipped slots stay 0,
	 * and a non-numeric value throws NumberFormatException.
	 */
	public static int[] getIntsFromTypeValues(Vector aTypeValuesObjects)
	{            
		if(aTypeValuesObjects == null)  return null;
		if(aTypeValuesObjects.size() == 0)  return null;

		int[] result = new int[aTypeValuesObjects.size()]; 

		if(aTypeValuesObjects != null)
		{
			for(int j=0; j<aTypeValuesObjects.size(); j++)
			{
				TypeValues w = new TypeValues();
                w = (TypeValues)aTypeValuesObjects.elementAt(j);
				if(w != null)
				{
					Vector vo  = new Vector();
					vo = w.getmwdtObjects();
					MWDTTypeValue mw = new MWDTTypeValue();
					try
					{
						mw = (MWDTTypeValue)vo.elementAt(0);
					} catch (ArrayIndexOutOfBoundsException e) { continue;}
					String[] re = mw.getValue();
					result[j] = new Integer(re[0]).intValue();
				}
			}
		}
		return result;

	} // getIntsFromTypeValues

	/**
	 * Same as getIntsFromTypeValues, but parses to long.
	 */
	public static long[] getLongValuesFromTypeValues(Vector aTypeValuesObjects)
	{            
		if(aTypeValuesObjects == null)  return null;
		if(aTypeValuesObjects.size() == 0)  return null;

		long[] result = new long[aTypeValuesObjects.size()]; 

		if(aTypeValuesObjects != null)
		{
			for(int j=0; j<aTypeValuesObjects.size(); j++)
			{
				TypeValues w = new TypeValues();
                w = (TypeValues)aTypeValuesObjects.elementAt(j);
				if(w != null)
				{
					Vector vo  = new Vector();
					vo = w.getmwdtObjects();
					MWDTTypeValue mw = new MWDTTypeValue();
					try
					{
						mw = (MWDTTypeValue)vo.elementAt(0);
					} catch (ArrayIndexOutOfBoundsException e) { continue;}
					String[] re = mw.getValue();
					result[j] = new Long(re[0]).longValue();
				}
			}
		}
		return result;

	} // getLongValuesFromTypeValues


	/**
	 * Returns the inner Vector of the first element whose value[0], parsed as a long, equals
	 * indexVal, or null when none matches.
	 */
	public static Vector getMWDTTypeValue(Vector mainV, long indexVal)
	{

		Vector outVect = new Vector();
		for(int i = 0; i < mainV.size(); i++)
		{
            TypeValues w = (TypeValues)mainV.elementAt(i);
			if(w != null)
			{
				Vector vo  = new Vector();
				vo = w.getmwdtObjects();
				if((vo != null) && !vo.isEmpty())
				{
					MWDTTypeValue mw;
					String[] re;
					mw = (MWDTTypeValue)vo.elementAt(0);
					re = mw.getValue();
					long miv = new Long(re[0]).longValue();

					if( miv == indexVal)
					{
						return vo;
					}
				}
            }
        }
		return null;
	}

	/**
	 * When both Vectors are non-empty, toV's entries are appended to fromV itself and fromV is
	 * returned. If either is null, the other one is returned. Entries that are not MWDTTypeValue
	 * throw ClassCastException.
	 */
	public static Vector merge2MWDTTypeValueVectors(Vector fromV, Vector toV)
	throws ArrayIndexOutOfBoundsException
	{
		Vector tempVec = new Vector();
        Vector outVect = tempVec;
		if(fromV != null) outVect = fromV;
		else outVect = toV;

		if ((fromV == null) || (toV == null)) 
		{
		}
		else
		{
			if (fromV.isEmpty())
			{
				if (!toV.isEmpty())
				{
					outVect = toV;
				}
			}
			else if (toV.isEmpty())
			{
			}
			else
			{
					
				for(int i = 0; i < toV.size(); i++)
				{
                    outVect.addElement((MWDTTypeValue)toV.elementAt(i));
				}
			}
        }
		return outVect;    
	} // merge2MWDTTypeValueVectors

	/**
	 * Matches each fromV element to a toV element by value[0] parsed as a long. Unmatched elements
	 * are ignored. The return value of merge2MWDTTypeValueVectors is discarded, so only its append
	 * into tmp takes effect.
	 */
	public static Vector addupMWDTTypeValue(Vector toV, Vector fromV)
	{
		if (fromV != null)
		{
			for(int i = 0; i < fromV.size(); i++)
			{
            	TypeValues w = new TypeValues();
				w = (TypeValues)fromV.elementAt(i);

				if(w != null)
				{
					Vector vo  = w.getmwdtObjects();
					MWDTTypeValue mw = (MWDTTypeValue)vo.elementAt(0);
					String[] re = mw.getValue();
					long miv = new Long(re[0]).longValue();
					Vector tmp = getMWDTTypeValue(toV, miv);
					if ((tmp != null)  && !tmp.isEmpty())
					{
						merge2MWDTTypeValueVectors(tmp, vo);
					}
				}
			}
		}

		return toV;

	} // addupMWDTTypeValue

	/** 
	 *	function removes "ID$" from MWDTTypeValue vectors
	 */

	static Vector removeID$(Vector addupHelpV)
	{
		if ((addupHelpV != null) && !addupHelpV.isEmpty())
		{
			for (int i = 0; i < addupHelpV.size(); i++)
	        {
				TypeValues w = new TypeValues();

				w = (TypeValues)addupHelpV.elementAt(i);

				if (w != null)
				{
					Vector vo = w.getmwdtObjects();

					if ((vo != null) && !vo.isEmpty())
					{
						int vosize = vo.size();

						for (int k = 0; k < vosize; k++)
						{
							MWDTTypeValue mw = (MWDTTypeValue)vo.elementAt(k);
							if (((MWDTTypeValue)vo.elementAt(k)).getAttrName().equalsIgnoreCase("ID$"))
							{
								// After a removal the index steps back and the bound is read
								// again, so the entry that shifts into slot k is checked too.
								vo.removeElementAt(k);
								vosize = vo.size();
								k--;
							}
						}
					}
				}
			}

			return addupHelpV;
		}

		return addupHelpV;

	} 


}
