package com.novell.zenworks.datamodel.objects;

import com.novell.soa.ws.binding.TypeMappingException;
import com.novell.zenworks.datamodel.utils.soap.ObjectSerializer;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

public class FilterSetList implements Serializable, Cloneable
{
	/**
	 * Accepts any value and drops it; getAny0 always returns null, so nothing set here is stored
	 * or serialized.
	 */
	public Object getAny0()
	{
		return null;
	}
	
	public void setAny0(Object _any)
	{
	}
	
	/**
	 * Convenience method for deserializing from SOAP.
	 * 
	 * @param packetString SOAP Packet. Could be a full SOAP packet or only the "object" contents. 
	 * @return the deserialized object
	 * @throws IOException thrown if something goes wrong
	 * @throws TypeMappingException thown if something goes wrong
	 */
	public static FilterSetList fromXML(String packetString) throws IOException, TypeMappingException
	{
		FilterSetList result = null;

		// Must name the same type mappings as toXML, or clone() could not read back what it wrote.
		ObjectSerializer DES = ObjectSerializer.getInstance("CoreAdminService.wsdl.xmlrpc.type.mappings");
		
		// Pull packet(s) apart and get root object
		result = (FilterSetList) DES.deserialize(packetString);
		
		return result;
	}
	
	private String id;
	private FilterSet[] filterSets;
	private FilterEnums.Conjunction conjunction;
	
	public FilterSetList()
	{
	}
	
	public FilterSetList(FilterSet[] FilterSetsVal, FilterEnums.Conjunction ConjunctionVal)
	{
		setFilterSets(FilterSetsVal);
		setConjunction(ConjunctionVal);
	}
	
	public String getId()
	{
		return id;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public FilterSet[] getFilterSets()
	{
		return filterSets;
	}
	
	public void setFilterSets(FilterSet[] FilterSetsVal)
	{
		this.filterSets = FilterSetsVal;
	}
	
	public FilterEnums.Conjunction getConjunction()
	{
		return conjunction;
	}
	
	public void setConjunction(FilterEnums.Conjunction ConjunctionVal)
	{
		this.conjunction = ConjunctionVal;
	}
	
	/**
	 * String forms of conjunction, using the enum constant names.
	 */
	public String getConjunctionString()
	{
		return (conjunction == null) ? null : conjunction.toString();
	}
	
	/**
	 * valueOf is case-sensitive and throws IllegalArgumentException for a name that is not a
	 * Conjunction constant.
	 */
	public void setConjunctionString(String ConjunctionVal)
	{
		this.conjunction = (ConjunctionVal == null) ? null : FilterEnums.Conjunction.valueOf(ConjunctionVal);
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("FilterSetList={");
		
		buffer.append("filterSets=").append(filterSets);
		
		buffer.append(",");
		
		buffer.append("conjunction=").append(conjunction);
		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * Convenience method to serialize to SOAP.
	 *         
	 * @return the serialized object.
	 * @throws IOException the exception thrown if something goes wrong.
	 * @throws TypeMappingException the exception thrown if something goes wrong.
	 */
	public String toXML() throws IOException, TypeMappingException 
	{
		String result = null;
		
		ObjectSerializer SER = ObjectSerializer.getInstance(
				"CoreAdminService.wsdl.xmlrpc.type.mappings"
				);

		// Write packet
		result = SER.serialize(this);
		
		return result;
	}
	
	/**
	 * Subclasses are accepted, array contents are compared element by element, and id is never
	 * compared.
	 */
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}
		Class clazz = object.getClass();
		if (!FilterSetList.class.isAssignableFrom(clazz))
		{
			return false;
		}

		FilterSetList obj = (FilterSetList) object;

		if (filterSets == null)
		{
			if (obj.filterSets != null)
			{
				return false;
			}
		}
		else
		{
			if (!Arrays.equals(filterSets, obj.filterSets))
			{
				return false;
			}
		}
		if (conjunction == null)
		{
			if (obj.conjunction != null)
			{
				return false;
			}
		}
		else if (!conjunction.equals(obj.conjunction))
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		return 31 * Arrays.hashCode(filterSets) + ((conjunction == null) ? 0 : conjunction.hashCode());
	}
	
	/**
	 * Filters inside each set are combined with the opposite of this list's conjunction, and the
	 * sets are combined with the conjunction itself. Example: with conjunction Or and sets {A,B}
	 * and {C}, the result is (A and B) or C. Returns false when there are no sets, and also when
	 * conjunction is null, since neither list-level branch ever sets true.
	 */
	public boolean evaluate(Object[] propertyValues, FilterEvaluator evaluator)
	{
		// If the FilterSets or FilterEvaluator are not set, we can't do this and so should return false.
		if ((filterSets == null) || (evaluator == null))
		{
			return false;
		}

		boolean bMatchesFilterSetList = false;

		// Set filterConjunction to the opposite of FilterSetList conjunction since we'll start with FilterSetList conjunction when it matters.
		FilterEnums.Conjunction filterConjunction = (conjunction == FilterEnums.Conjunction.And) ? FilterEnums.Conjunction.Or : FilterEnums.Conjunction.And;

		for (int i = 0; i < filterSets.length; i++)
		{
			// Reset to default at start of new FilterSet.
			boolean bMatchesFilters = false;

			// A set with no filters never enters the loop below, so it counts as not matching.
			Filter[] filters = filterSets[i].getFilters();

			for (int j = 0; (filters != null) && (j < filters.length); j++)
			{
				boolean bMatchTemp = evaluator.evaluateFilter(propertyValues, filters[j]);

				if ((bMatchTemp == true) && (filterConjunction == FilterEnums.Conjunction.Or))
				{
					// Need to combine with matching FilterSet conjunction, but FilterSet conjunction doesn't matter yet; just continue to match FilterSet.
					bMatchesFilters = true;
					break;
				}
				else if ((bMatchTemp == false) && (filterConjunction == FilterEnums.Conjunction.And))
				{
					// This FilterSet will not match if not all Filters match.
					bMatchesFilters = false;
					break;
				}
				else if (j + 1 == filters.length)
				{
					// Not a match without decision yet, test on last pass only.
					if (filterConjunction == FilterEnums.Conjunction.Or)
					{
						bMatchesFilters = false;
					}
					if (filterConjunction == FilterEnums.Conjunction.And)
					{
						bMatchesFilters = true;
					}
				}
			}
			if ((bMatchesFilters == true) && (conjunction == FilterEnums.Conjunction.Or))
			{
				// One or more matching filter sets is all we needed, no need to continue
				bMatchesFilterSetList = true;
				break;
			}
			else if ((bMatchesFilters == false) && (conjunction == FilterEnums.Conjunction.And))
			{
				// Not matching filters sets is all that stops a FilterSetList match, no need to continue
				bMatchesFilterSetList = false;
				break;
			}
			else if (i + 1 == filterSets.length)
			{
				// Not a match without decision yet, test on last pass only.
				if (conjunction == FilterEnums.Conjunction.Or)
				{
					bMatchesFilterSetList = false;
				}
				if (conjunction == FilterEnums.Conjunction.And)
				{
					bMatchesFilterSetList = true;
				}
			}
		}

		return bMatchesFilterSetList;
	}
	
	/**
	 * Deep copy through a SOAP round trip; returns null if either step throws.
	 */
	public Object clone()
	{
		FilterSetList duplicate = null;
		try
		{
			String xml = toXML();
			duplicate = FilterSetList.fromXML(xml);
		}
		catch (IOException ioex)
		{
			// Just return null
		}
		catch (TypeMappingException tmex)
		{
			// Just return null
		}
		return duplicate;
	}
}
