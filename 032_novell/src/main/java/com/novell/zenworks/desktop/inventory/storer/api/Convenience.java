/*
 * Helpers over Vectors of TypeValues, each wrapping a Vector of MWDTTypeValue. The first value of
 * the first inner entry serves as the object's id: the getters read it, and addupMWDTTypeValue
 * uses getMWDTTypeValue and merge2MWDTTypeValueVectors to add entries with a matching id to the
 * accumulated vectors in place.
 */
package com.novell.zenworks.desktop.inventory.storer.api;

import java.util.Vector;

class Convenience
{

	/**
	 * Removes, in place, every inner entry named ID$ (any case) and returns the same outer Vector.
	 */
	static Vector removeID$(Vector objects)
	{
		if ((objects != null) && (! objects.isEmpty()))
		{
			for (int v=0;v<objects.size();v++)
			{
				TypeValues tv = (TypeValues)objects.elementAt(v);
				if (tv != null)
				{
					Vector oldtvs = tv.getmwdtObjects();
					if ((oldtvs != null) && (!oldtvs.isEmpty()))
					{
						int volen = oldtvs.size();
						for (int vo=0;vo<volen;vo++)
						{
							MWDTTypeValue mwdt = (MWDTTypeValue)oldtvs.elementAt(vo);
							if (((MWDTTypeValue)oldtvs.elementAt(vo)).getAttrName().equalsIgnoreCase("ID$"))
							{
								oldtvs.removeElementAt(vo);
								volen = oldtvs.size();
								// Stepping back re-checks the index that the next entry shifted
								// into. For ["ID$","ID$","X"], both ID$ entries are removed.
								vo--;
							}
						}
					}
				}
			}
		}
		return objects;
	}

	/**
	 * Returns null for null or empty input. Slots for null objects or empty inner vectors stay 0.
	 * For example, ids "4" and "9" give [4,9].
	 */
	public static int[] getIntsFromTypeValues(Vector tvs)
	{

		if (tvs == null)
		{
			return null;
		}
		else if (tvs.size() == 0)
		{
			return null;
		}
		else
		{
			int[] ints = new int[tvs.size()];
			for (int b=0;b<tvs.size();b++)
			{
				TypeValues tpvl = (TypeValues)tvs.elementAt(b);
				if (tpvl != null)
				{
					Vector oldtvs = tpvl.getmwdtObjects();
					MWDTTypeValue mtv = new MWDTTypeValue();
					try
					{
						mtv = (MWDTTypeValue)oldtvs.elementAt(0);
					}
					catch (ArrayIndexOutOfBoundsException o)
					{
						continue;
					}
					int i = new Integer(mtv.getValue()[0]).intValue();
					ints[b] = i;
				}
			}
			return ints;
		}
	}


	/**
	 * Appends the entries of originalobjs onto newobjs itself. If newobjs is null or empty,
	 * originalobjs is returned instead, and if originalobjs is null or empty, newobjs is returned
	 * unchanged.
	 */
	public static Vector merge2MWDTTypeValueVectors(Vector newobjs, Vector originalobjs) throws ArrayIndexOutOfBoundsException
	{
		Vector objs1 = newobjs;

		Vector objs2 = originalobjs;

		if (newobjs == null)
		{
			objs1 = objs2;
		}
		else if ((newobjs != null) && (originalobjs != null))
		{
			if (! objs1.isEmpty())
			{
				if (! objs2.isEmpty())
				{
					for (int v=0;v<objs2.size();v++)
					{
						objs1.addElement((MWDTTypeValue)objs2.elementAt(v));
					}
				}
			}
			else if (! objs2.isEmpty())
			{
				objs1 = objs2;
			}

		}

		return objs1;
	}

	public static String[] getStringsFromTypeValues(Vector tvs)
	{

		if (tvs == null)
		{
			return null;
		}
		else if (tvs.size() == 0)
		{
			return null;
		}
		else
		{
			String[] strings = new String[tvs.size()];
			for (int b=0;b<tvs.size();b++)
			{
				TypeValues tpvl = (TypeValues)tvs.elementAt(b);
				if (tpvl != null)
				{
					Vector oldtvs = tpvl.getmwdtObjects();
					MWDTTypeValue mtv = new MWDTTypeValue();
					try
					{
						mtv = (MWDTTypeValue)oldtvs.elementAt(0);
					}
					catch (ArrayIndexOutOfBoundsException o)
					{
						continue;
					}
					String str = mtv.getValue()[0];
					strings[b] = str;
				}
			}
			return strings;
		}
	}

	/**
	 * For each temporary object, finds the accumulated inner vector with the same id and appends
	 * the temporary entries to it. The merge alters that vector in place, so cummulatedVector,
	 * which is returned as it was passed, carries the additions. Temporary objects with no match
	 * are dropped.
	 */
	static public Vector addupMWDTTypeValue(Vector cummulatedVector,Vector temporaryVector)
	{
		if (temporaryVector != null)
		{
          for (int i=0;i<temporaryVector.size();i++)
          {
			  TypeValues tpvl = null;
			  tpvl = new TypeValues();
			  tpvl = (TypeValues)temporaryVector.elementAt(i);
              if (tpvl != null)
              {
				  Vector temporaryMTDVector = tpvl.getmwdtObjects();
				  MWDTTypeValue tpId;
				  tpId = new MWDTTypeValue();
				  tpId = (MWDTTypeValue)temporaryMTDVector.elementAt(0);
                  String id1  = tpId.getValue()[0];
				  Long longId1 = new Long(id1);
				  Vector cummulativeMWDTVector = null;
                  cummulativeMWDTVector = getMWDTTypeValue(cummulatedVector,longId1.longValue());
				  if (cummulativeMWDTVector != null )
			      {
				  	  if (! cummulativeMWDTVector.isEmpty())
					  {
                           cummulativeMWDTVector = merge2MWDTTypeValueVectors(cummulativeMWDTVector,temporaryMTDVector);
			      	  }
				  }
              }

		 }
		}
		return cummulatedVector;
	}

	/**
	 * A linear scan that returns the first matching inner vector itself, not a copy, or null when
	 * no id matches. new Long throws NumberFormatException on non-numeric ids.
	 */
	static public Vector getMWDTTypeValue(Vector cummulatedVector, long Id$)
	{
		Vector temporaryVector = new Vector();
		for (int i=0;i<cummulatedVector.size();i++)
        {
			TypeValues  tpvl = null;
			tpvl = new TypeValues();
			tpvl = (TypeValues)cummulatedVector.elementAt(i) ;
       		if (tpvl != null)
			{
				Vector MWDTVector = null;
				MWDTVector =  tpvl.getmwdtObjects();
				if (MWDTVector != null  && ! MWDTVector.isEmpty())
				{
					MWDTTypeValue tpId = null;
					tpId = new MWDTTypeValue();
					tpId = (MWDTTypeValue)MWDTVector.elementAt(0);
					String  id1 = tpId.getValue()[0];
					Long longId1 = new Long(id1);
					if(longId1.longValue() == Id$)
					{
						temporaryVector = MWDTVector;
						break;
					}
				}
			}
        }
        return(temporaryVector.isEmpty() ? null :  temporaryVector);
	}


}
