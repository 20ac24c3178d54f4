/*
 * Converts a case-ignore-list directory attribute to and from an XML fragment. The target is
 * either an MOOManager, which collects pending object operations, or an NSObject, whose attributes
 * are changed in place; both reach their namespace through an ObjectEntry. getString writes one
 * element named after the attribute with a value child per string, and setString reads the same
 * shape back, taking the kind of change from the root's mode attribute. Each value component holds
 * a list of strings, so setString gathers all value elements of one request into one component,
 * while getString flattens every component into a single run of value elements.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class CIListSyntaxHandler extends DataHandler {

	public CIListSyntaxHandler() {
	}

	public String getString(Object theObj, String attrName)
		 throws eDirAccessServiceException {

		ObjectEntry theOE = null;
		NDSNamespace ns = null;
		Enumeration aEnum = null;
		String aResult = null;
		String[] strList = null;
		StringBuffer resultValue = new StringBuffer();
		ValueComponent vc = null;
		long aLong = 0;
		int aInt = 0;
		byte[] bytes = null;

		   if(theObj instanceof MOOManager ) {
			theOE = ((MOOManager)theObj).getTreeObjectEntry();
		   }
		   else {
			theOE = ((NSObject)theObj).getObjectEntry();
		   }

		   ns = (NDSNamespace) theOE.getNamespace();

		   // The element name is the attribute name passed through FwUtils.getSafeName, and the
		   // closing tag uses the same conversion so the pair matches.
		   resultValue.append( "<" + FwUtils.getSafeName(attrName) );

		if(theObj instanceof MOOManager )  {
		   ObjectOperation oo = ((MOOManager)theObj).getObjectOperation(attrName);

		    resultValue.append(" mode='");

		   	// Operation modes 1, 2, 3 and 5 map to add, remove, set and ignore, the same numbers
		   	// setString uses; any other mode writes an empty mode attribute.
		   	switch(oo.getMode())  {
				case 1:
					resultValue.append("add'>");
					break;

				case 2:
					resultValue.append("remove'>");
					break;

				case 3:
					resultValue.append("set'>");
					break;

				case 5:
					resultValue.append("ignore'>");
					break;

				default :
					resultValue.append("'>");
					break;
		   }

	      aEnum = oo.getValueComponents();
		}
	    else {
		 ObjectAttribute oa = ((NSObject)theObj).getAttribute(attrName);
		  // An NSObject gets no mode attribute, and an attribute it lacks yields an empty element.
		  resultValue.append(">");
		  if (oa != null) {
			 aEnum = oa.getValueComponents();
		  }
		}


	  if (aEnum != null) {

		 // Every value component is read, and the strings of each list are appended in turn.
		 while (aEnum.hasMoreElements()) {
		 vc = (ValueComponent)aEnum.nextElement();

		 // Component boundaries are lost here: components [a, b] and [c] print as three value
		 // elements a, b and c, each XML-encoded.
		 strList = ((CaseIgnoreListFacade) ((ValueList) vc ).createFacade()).getStrings();

		 for(int i = 0 ; i < strList.length ; i++)
		 {
			 resultValue.append( "<value>" );
			 resultValue.append( eMFrameUtils.xmlEncode(strList[i]) );
			 resultValue.append( "</value>" );
		 }
		 }
	  }

	  resultValue.append( "</" + FwUtils.getSafeName(attrName) + ">" );

	  return resultValue.toString();

	}

	public void setString(Object theObj, String attrName, String value)
		 throws eDirAccessServiceException {

		ObjectEntry theOE = null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		String mode = null;
		String syntaxName = null;

		if(theObj instanceof MOOManager ) {
		   theOE = ((MOOManager)theObj).getTreeObjectEntry();
		}
		else {
		   theOE = ((NSObject)theObj).getObjectEntry();
		}

		ns = (NDSNamespace)theOE.getNamespace();

		try {
			// A failure to look up the attribute definition stops the call before the XML is
			// parsed.
			ad = (NDSAttributeDefinition) (( AdminNamespace ) ns).getAttributeDefinition( theOE , attrName ) ;
			syntaxName = ((AttributeDefinition)ad).getSyntax().getName();
		}
		catch(Exception e) {
			D.out(e);
			D.out("EDAS: Unrecognized Attribute:"+attrName);
			throw new eDirAccessServiceException(e);
		}

		// The parser does not validate and resolves each external entity to empty input, so a
		// DOCTYPE reference reads nothing from outside the value string.
		SAXBuilder saxBuilder = new SAXBuilder(false);
		saxBuilder.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		Document doc = null;

		try
		{
			doc = saxBuilder.build(new StringReader(value));
    }
		catch(Exception e)   {
			D.out(e);
			D.out("Bad XML for "+attrName);
			D.out("XML: "+value);
			throw new eDirAccessServiceException(e);
    }

		Element root = doc.getRootElement();

		// isEmpty counts any child element, not only value elements.
		boolean isEmpty = root.getChildren().isEmpty();

   	mode = root.getAttributeValue("mode");

		// A root without a mode attribute is handled as set.
		if (mode == null) {
			mode = new String("set");
		}

		try {

			if(theObj instanceof MOOManager ) {
				// An unrecognized mode leaves dsMode at -1, which is passed to the operation
				// unchanged.
				int dsMode = -1;

		        if (mode.equalsIgnoreCase("add")) {
					dsMode = 1;
			    }
			    else if (mode.equalsIgnoreCase("remove")) {
					dsMode = 2;
			    }
			    else if (mode.equalsIgnoreCase("set")) {
					dsMode = 3;
			    }
                            else if (mode.equalsIgnoreCase("ignore")) {
					dsMode = 5;
			    }

				MOOManager mm = (MOOManager) theObj;

				NDSObjectOperation oo = new NDSObjectOperation(ad, dsMode);

				List theElements = root.getChildren("value" );

				ListIterator iter = theElements.listIterator();

				Element tempElem = null;
				int size = theElements.size();

				// With no value elements no operation is queued, so for a pending change an empty
				// element changes nothing, even in set mode.
				if(size > 0)
				{
					String[] items = new String[theElements.size()] ;

					int i = 0;
					while(iter.hasNext()) {

						tempElem = (Element) iter.next();

						items[i++] = new String(tempElem.getText());
					}

					(( ObjectOperation ) oo).addComponent(CaseIgnoreListFacade.createValueList( items ));
					if((( ObjectOperation ) oo).getComponentCount() != 0) {
						mm.addObjectOperation( oo );
					}
				}

			}
			else {

				NSObject nsObj = (NSObject) theObj;
				NDSObjectAttribute oa =
				(NDSObjectAttribute) nsObj.getAttribute(attrName);
				boolean needToAdd = false;

			// An absent attribute with no values needs no change; with values a new attribute is
			// built and added at the end only if it received a component, so remove on an absent
			// attribute adds nothing.
			if (null == oa) {
					if (isEmpty) {
						return;
					}
					else {
						oa = new NDSObjectAttribute( ad );
						needToAdd = true;
					}
			} else if (isEmpty) {
			   // An empty element deletes the attribute only in set mode; add, remove and ignore
			   // with no values leave it as it is.
			   if (mode.equalsIgnoreCase("set")) {
					nsObj.deleteAttribute( attrName );
				}
			} else {

				if (mode.equalsIgnoreCase("remove")) {

							List theElements = root.getChildren("value" );

							ListIterator iter = theElements.listIterator();

							Element tempElem = null;
							String[] items
								= new String[theElements.size()] ;
							int i = 0;
							while(iter.hasNext()) {

								tempElem = (Element) iter.next();
								items[i++] = new String(tempElem.getText());
							}

							(( ObjectAttribute ) oa).removeComponent(CaseIgnoreListFacade.createValueList( items ));
		     }
		     else if (mode.equalsIgnoreCase("set")) {
					(( ObjectAttribute ) oa).removeAllComponents();
			}
		  }
		  // Runs for every non-empty request except remove, adding the listed strings as one
		  // new list component.
		  if (!isEmpty && !mode.equalsIgnoreCase("remove")) {

			  List theElements = root.getChildren("value" );

		      ListIterator iter = theElements.listIterator();

						    Element tempElem = null;
							String[] items
								= new String[theElements.size()] ;

							int i = 0;
							while(iter.hasNext()) {

								tempElem = (Element) iter.next();

								items[i++] = new String(tempElem.getText());
							}

							(( ObjectAttribute ) oa).addComponent(CaseIgnoreListFacade.createValueList( items ));
			}

				if (needToAdd)
				{
					if((( ObjectAttribute ) oa).getComponentCount() != 0) {
		 				nsObj.addAttribute(oa);
				 	}
				}

			}
		}

		catch(Exception e) {
			// Any failure while applying the change is logged with the attribute name and raw
			// value, then rethrown wrapped in eDirAccessServiceException.
			D.out(e);
			D.out("Attibute Name: "+attrName);
			D.out("Attibute Value: "+value);
			throw new eDirAccessServiceException(e);
   }

}

}
