package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 * Class that represents element ID-ATTRIBUTE/GENERATOR in the data model
 * configuration. It provides access to the attributes explicitly specified in
 * the element in the mapping file.
 */
public class IdAttributeGenerator
{
	private String clazz;

	private Map<String, String> params;

	public String getClazz()
    {
        return clazz;
    }

    public void setClazz(String clazz)
    {
        this.clazz = clazz;
    }

    public Map<String, String> getParams()
    {
        return params;
    }

    public void setParams(Map<String, String> params)
    {
        this.params = params;
    }

    /**
     * params may be null; isSequence and getSequenceName both allow for that.
     */
    public IdAttributeGenerator(String cls, Map<String, String> parms)
	{
		this.clazz = cls;
		this.params = parms;
	}

	/**
	 * Constructs an IdAttributeGenerator from the generator element.
	 * 
	 * @param element The ID-ATTRIBUTE/GENERATOR element.
	 * @throws DataModelConfigurationException Generator element specified does
	 *             not define the actual generator.
	 */
	public IdAttributeGenerator(Element element)
			throws DataModelConfigurationException
	{
		// The class attribute is required; params are parsed only after it is present.
		String cls = element.getAttributeValue("class");
		if (cls != null)
		{
			this.clazz = cls;
		}
		else
		{
			throw new DataModelConfigurationException("Id generator class not specified");
		}

		@SuppressWarnings("unchecked")
		List<Element> parms = element.getChildren("param", element.getNamespace());
		// Reads param children in the element's own namespace. A repeated name keeps the last
		// value, and a param without a name is stored under a null key.
		params = new HashMap<String, String>();
		for (Element p : parms)
		{
			params.put(p.getAttributeValue("name"), p.getText());
		}
	}

	public boolean isSequence()
	{
		if (params == null)
			return false;
		// True whenever a "sequence" param exists, even if its text is empty.
		return params.containsKey("sequence");
	}

	public String getSequenceName()
	{
		if (params == null)
			return null;
		return params.get("sequence");
	}
}
