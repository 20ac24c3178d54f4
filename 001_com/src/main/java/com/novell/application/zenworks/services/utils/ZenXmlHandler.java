package com.novell.application.zenworks.services.utils;

import java.util.Hashtable;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * SAX document handler that builds a table of Service objects keyed by name. It is run on XMDF
 * data first, then with setProcessingXSS(true) on XSS data, where only services and methods
 * already in the table are replaced and marked viewable.
 */
public class ZenXmlHandler implements DocumentHandler
{
	private static final int NONE = 0;
	private static final int INDOC = 1;
	private static final int INSERVICE = 2;
	private static final int INMETHOD = 3;
	private static final int INPARAMS = 4;
	private static final int INPARAM = 5;
	private static final int INDISPLAYNAME = 6;
	private static final int INHELP = 7;
	private static final int INNAME = 8;
	private static final int INRETURNTYPE = 9;
	private static final int INRETURNSTRING = 10;
	private static final int INPORT = 11;
	private static final int INVALUE = 12;
	private static final int INTYPE = 13;

	/**
	 * currentType is the state of the innermost open element, and elemStack holds the state to
	 * restore when that element ends.
	 */
	private int currentType = NONE;

	private ZenStack elemStack = new ZenStack();
	private String valueString = null;
	private Service currentService = null;
	private Method currentMethod = null;
	private Parameter currentParameter = null;

	private String serviceName = new String();
	private String methodName = new String();

	private static final String PARAMSTRING = "param";
	/**
	 * Counts parameters within the current params element and is reset when it ends.
	 */
	private int paramCounter = 0;

	private Hashtable serviceTable = new Hashtable();
	private boolean xssNotFound = false;
	private boolean processingXSS = false;

	public ZenXmlHandler()
	{
		super();
	}


	public void attribute(String aname, String value, boolean isSpecified) throws Exception
	{
	}


	public void characters(char[] ch, int start, int length)
	{
		// A parser may split one text run across several calls, so text is appended. It starts
		// from null until an element resets valueString to "".
		valueString = valueString + (new String(ch, start, length));
	}


	public void doctypeDecl(String name, String publicId, String systemId) throws Exception
	{
	}


	public void endDocument()
	{
	}


	/*
	 * This is where we get a call when ending an element.  When processing
	 * the XSS data, only services and methods already present in the
	 * serviceTable are replaced with the XSS info.
	 */
	public void endElement(String name)
	{
		//Let's detect on type.
		switch (currentType)
		{
			case INDISPLAYNAME :
			{
				setDisplayName();
				break;
			}

			// Closing an xmdf or xss document clears all per-document state.
			case INDOC :
			{
				serviceName = new String();
				methodName = new String();
				paramCounter = 0;

				if (currentService != null)
					currentService = null;

				if (currentMethod != null)
					currentMethod = null;

				if (currentParameter != null)
					currentParameter = null;

				currentType = elemStack.popInt();
				break;
			}

			case INHELP :
			{
				setHelp();
				break;
			}

			case INMETHOD :
			{
				// In XSS mode a method is stored only if the service already has one of that name.
				if (processingXSS == true)
				{
					//Let's verify that the method here exists on our method list.
					Method m = currentService.getMethod(currentMethod.getName());
					if (m != null)
					{
						currentService.setMethod(currentMethod);
					}
				}
				else
					currentService.setMethod(currentMethod);

				currentMethod = null;
				methodName = new String();
				currentType = elemStack.popInt();
				break;
			}

			case INNAME :
			{
				setName();
				break;
			}

			case INPARAM :
			{
				currentMethod.setParameter(currentParameter);
				currentType = elemStack.popInt();
				break;
			}

			case INPARAMS :
			{
				if (currentParameter != null)
					currentParameter = null;

				paramCounter = 0;
				currentType = elemStack.popInt();
				break;
			}

			case INPORT :
			{
				currentService.setPort(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INRETURNSTRING :
			{
				currentMethod.setReturnString(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INRETURNTYPE :
			{
				currentType = elemStack.popInt();
				break;
			}

			case INSERVICE :
			{
				// In XSS mode a service unknown to the table is dropped rather than added.
				if (processingXSS == true)
				{
					//Let's verify that the service here exists on our main list.
					Service s = (Service)serviceTable.get(currentService.getName());
					if (s != null)
					{
						currentService.setViewable(true);
						serviceTable.put(currentService.getName(), currentService);
					}
				}				
				else
				{
					serviceTable.put(currentService.getName(), currentService);
				}

				currentService = null;
				serviceName = new String();
				currentType = elemStack.popInt();
				break;
			}

			case INTYPE :
			{
				int type = setType();
				// The parent state tells whether the type belongs to a return type or to a
				// parameter: a type inside returnType sees INRETURNTYPE, while one inside param
				// and value sees INVALUE.
				if (elemStack.peekInt() == INRETURNTYPE)
				{
					currentMethod.setReturnType(type);
				}
				else
				{
					currentParameter.setParamType(type);
				}
				
				currentType = elemStack.popInt();
				break;	
			}
			
			case INVALUE  :
			{
				currentType = elemStack.popInt();
				break;	
			}
			
			default :
			{
				break;
			}

		}
	}


	public void endExternalEntity(String name) throws Exception
	{
	}


	public void endPrefixMapping(String prefix)
	{
	}


	public void error(String name, String model, int x, int y) throws Exception
	{
	}


	public Hashtable getHashTable()
	{
		return serviceTable;
	}


	public void ignorableWhitespace(char[] ch, int start, int length)
	{
	}


	public void notationDecl(String a, String b, String c)
	{
	}


	public void processingInstruction(String target, String data)
	{
	}


	public Object resolveEntity(String publicId, String systemId) throws Exception
	{
		return null;
	}


	/*
	 * This will set the display name associated with the current element.
	 */
	private void setDisplayName()
	{
		// Only a service, a method or a parameter takes a display name.
		switch(elemStack.peekInt())
		{
			case INSERVICE :
			{
				currentService.setDisplayName(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INMETHOD :
			{
				currentMethod.setDisplayName(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INPARAM :
			{
				currentParameter.setDisplayName(valueString);
				currentType = elemStack.popInt();
				break;
			}
		}
	}


	public void setDocumentLocator(Locator locator)
	{
	}


	/*
	 * This will set the help string associated with the current element.
	 */
	private void setHelp()
	{
		switch(elemStack.peekInt())
		{
			case INSERVICE :
			{
				currentService.setHelp(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INMETHOD :
			{
				currentMethod.setHelp(valueString);
				currentType = elemStack.popInt();
				break;
			}

			case INPARAM :
			{
				currentParameter.setHelp(valueString);
				currentType = elemStack.popInt();
				break;
			}
		}
	}


	/*
	 * This is where we are getting called by the XML parser in order to setup
	 * the current name for the current object, based on the current object.
	 */
	private void setName()
	{
		Service s = null;
		Method m = null;

		switch (elemStack.peekInt())
		{
	 		case INSERVICE :
			{
				// An existing service is reused so XSS data lands on the object built from the
				// XMDF. An empty name always creates a new Service.
				serviceName = valueString;

				if (serviceName.length() > 0)
					s = (Service)serviceTable.get(serviceName);

				if (s != null)
				{
					currentService = s;
				}
				else
				{
					currentService = new Service();
					currentService.setName(valueString);
				}

				currentType = elemStack.popInt();
				break;
			}

			case INMETHOD :
			{
				methodName = valueString;

				if (methodName.length() > 0)
					m = currentService.getMethod(methodName);

				if (m != null)
				{
					currentMethod = m;
				}
				else
				{
					currentMethod = new Method();
					currentMethod.setName(valueString);
				}

				currentType = elemStack.popInt();
				break;
			}
		}
	}


	public void setProcessingXSS(boolean xss)
	{
		processingXSS = xss;
	}


	/*
	 * Maps the XML-RPC type name held in valueString to its numeric type code.
	 * We are only going to be called if we are associated with any of the
	 * types that will take a value.
	 *
	 * The easiest way by far to do this is a bulk compare against the string
	 * value.
	 */
	private int setType()
	{
		// Codes 0 to 8 follow the same order as the type names XMLWorker.getType produces. Unknown
		// names give 8, the same as "nil"; e.g. "string" gives 2.
		if ("int".compareTo(valueString) == 0)
			return 0;

		if ("boolean".compareTo(valueString) == 0)
			return 1;

		if ("string".compareTo(valueString) == 0)
			return 2;

		if ("double".compareTo(valueString) == 0)
			return 3;

		if ("dateTime.iso8601".compareTo(valueString) == 0)
			return 4;

		if ("struct".compareTo(valueString) == 0)
			return 5;

		if ("array".compareTo(valueString) == 0)
			return 6;

		if ("base64".compareTo(valueString) == 0)
			return 7;

		if ("nil".compareTo(valueString) == 0)
			return 8;

		//DEFAULT CASE
		return 8;
	}


	public void skippedEntity(String a)
	{
	}


	public void startDocument()
	{
	}


	/*
	 * This is where we start the detecting process of what we are about to get
	 * and what we can do with it.  Known element names push the enclosing
	 * state and switch to their own; any element name we do not recognise is
	 * taken to be a type name.
	 */
	public void startElement(String name, AttributeList attribs) throws SAXException
	{
		Parameter p = null;

		// service, method, params, param, returnType, returnString and port push a fixed parent
		// state. displayName, helpString, name, value, xmdf and xss push the actual current state,
		// so they may appear in several contexts.
		if (name.compareTo("service") == 0)
		{
			elemStack.pushInt(INDOC);
			currentType = INSERVICE;
		}
		else if (name.compareTo("method") == 0)
		{
			elemStack.pushInt(INSERVICE);
			currentType = INMETHOD;
		}
		else if (name.compareTo("params") == 0)
		{
			elemStack.pushInt(INMETHOD);
			currentType = INPARAMS;
		}
		else if (name.compareTo("param") == 0)
		{
			// Parameters are named param0, param1 and so on by position within params, so an
			// existing entry can be found by that generated name.
			p = currentService.getParam(methodName, PARAMSTRING + paramCounter);

			if (p != null)
			{
				currentParameter = p;
			}
			else
			{
				currentParameter = new Parameter();
				currentParameter.setName(PARAMSTRING + paramCounter);
			}
			paramCounter++;
			
			elemStack.pushInt(INPARAMS);
			currentType = INPARAM;
		}
		else if (name.compareTo("displayName") == 0)
		{
			valueString = new String();
			elemStack.pushInt(currentType);
			currentType = INDISPLAYNAME;
		}

		else if (name.compareTo("helpString") == 0)
		{
			valueString = new String();
			elemStack.pushInt(currentType);
			currentType = INHELP;
		}
		else if (name.compareTo("returnType") == 0)
		{
			valueString = new String();
			elemStack.pushInt(INMETHOD);
			currentType = INRETURNTYPE;
		}
		else if (name.compareTo("returnString") == 0)
		{
			valueString = new String();
			elemStack.pushInt(INMETHOD);
			currentType = INRETURNSTRING;
		}
		else if (name.compareTo("name") == 0)
		{
			valueString = new String();
			elemStack.pushInt(currentType);
			currentType = INNAME;
		}
		else if (name.compareTo("port") == 0)
		{
			valueString = new String();
			elemStack.pushInt(INSERVICE);
			currentType = INPORT;
		}
		else if (name.compareTo("xmdf") == 0)
		{
			elemStack.pushInt(currentType);
			currentType = INDOC;
		}
		else if (name.compareTo("xss") == 0)
		{
			elemStack.pushInt(currentType);
			currentType = INDOC;
		}
		else if (name.compareTo("value") == 0)
		{
			elemStack.pushInt(currentType);
			currentType = INVALUE;
		}
		else
		{
			//If we get down here, then we don't know what this is!
			//We ASSUME that this value is a type...
			valueString = name;
			elemStack.pushInt(currentType);
			currentType = INTYPE;
		}
	}


	public void startExternalEntity(String name) throws Exception
	{
	}


	public void startPrefixMapping(String prefix, String uri)
	{
	}


	public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName)
	{
	}

}
