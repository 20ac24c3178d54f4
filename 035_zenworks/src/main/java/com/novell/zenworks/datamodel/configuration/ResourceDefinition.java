package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.XMLUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * Encapsulates the definition of an object, typically a component, defined
 * by an XML resource file.  The named resource should generally be defined
 * in the {@link com.novell.zenworks.datamodel.data.DataModel data model} and parsed by the
 * {@link com.novell.zenworks.datamodel.configuration.DataModelConfiguration configuration}.
 */
public abstract class ResourceDefinition
{
	/**
	 * Default constructor.
	 */
	protected ResourceDefinition()
	{
	}
	
	/**
	 * Initializes the ResourceDefinition using the specified configuration and reading the resource definition from the named resource.
	 * 
	 * @param configuration The configuration to use in initializing the ResourceDefinition.
	 * @param resourceName The name of the resource to use.
	 * 
	 * @throws JDOMException
	 * @throws IOException
	 * @throws DataModelConfigurationException
	 */
	public ResourceDefinition(DataModelConfiguration configuration, String resourceName) throws JDOMException, IOException, DataModelConfigurationException
	{
		// Set the configuration.
		this.configuration = configuration;
				
		// Initialize
		initialize();
		
		// Load the resource as an input stream.
		ClassLoader cl = getClass().getClassLoader();
		// The resource is looked up through this class's own loader, so the name is resolved
		// against that loader's classpath. A missing resource surfaces as FileNotFoundException
		// naming it.
		URL url = cl.getResource(resourceName);
		if (url == null)
			throw new FileNotFoundException(resourceName);
		
		// The stream is opened outside the try, so if opening fails there is nothing to close.
		InputStream is = url.openStream();
		
		// Initialize using the input stream
		try
		{
			// initialize() has already run, but it runs inside this base constructor. Subclass
			// field initializers run after it and can overwrite anything it set.
			initialize(is);
		}
		finally
		{
			// Close failures are swallowed so that a parse exception from the try propagates
			// unchanged.
			try { is.close(); } catch (Exception ignore) { }
		}
	}

	/**
	 * Initializes the resource definition.  This method is called immediately prior to parsing the resource definition, and is meant
	 * to be overridden by subclasses for any pre-initialization.  The default implementation does nothing.  Subclasses should call the
	 * base class's initialize method before doing anything else.
	 * 
	 * @throws DataModelConfigurationException
	 */
	protected void initialize() throws DataModelConfigurationException
	{	
	}
	
	/**
	 * Parses the contents of the resource definition.  Subclasses perform their parsing in this method.
	 * 
	 * @param root The root element of the document.
	 * @throws DataModelConfigurationException
	 */
	protected abstract void parseElements(Element root) throws DataModelConfigurationException;
	
	/**
	 * Returns the name of the resource definition.  When read from a resource, the name is taken from the
	 * name attribute of the root element that describes it.
	 * 
	 * @return The name of the resource definition.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets the name of the resource definition.
	 * 
	 * @param name The name of the resource definition. 
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Returns the name of the attribute that specifies the name of the resource definition.
	 * 
	 * By default this returns &quot;name&quot;, subclasses may override to provide a different value.
	 * 
	 * @return The name of the attribute that specififes the name of the resource definition.
	 */
	protected String getNameAttribute()
	{
		return "name";
	}
	
	/**
	 * Only the name attribute is accepted here. Any other root attribute aborts loading unless a
	 * subclass overrides this.
	 */
	protected void parseAttribute(Attribute attr) throws DataModelConfigurationException
	{
		if (attr.getName().equals(getNameAttribute()))
			name = attr.getValue();
		else
			throw new InvalidAttributeException(attr.getName());
	}
	
	private void initialize(Element element) throws DataModelConfigurationException
	{
		// Parse the attributes of the root element; the name attribute is required.
		List l = element.getAttributes();
		// Attributes are handled before child elements, so the name is already set when
		// parseElements runs.
		for (int i = 0; i < l.size(); ++i)
		{
			parseAttribute((Attribute)l.get(i));
		}
		
		// This is null only when the attribute is absent. An empty value passes.
		if (name == null)
		{
			throw new MissingAttributeException(getNameAttribute());
		}
		
		parseElements(element);
	}
	
	private void initialize(InputStream is) throws JDOMException, IOException, DataModelConfigurationException 
	{
		// Load the resource definition from an input stream.
		Document document = XMLUtil.getBuilder().build(is);
		
		initialize(document);
	}
	
	private void initialize(Document document) throws DataModelConfigurationException
	{
		initialize(document.getRootElement());
	}
	
	/**
	 * The name of the resource definition.
	 */
	protected String name;
	
	/**
	 * The configuration that was used in creating this resource definition.
	 */
	protected DataModelConfiguration configuration;
	
	@Override
	public String toString()
	{
		// This is null for an instance made with the default constructor until setName is called.
		return name;
	}
}
