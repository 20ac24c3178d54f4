package com.novell.managewise.lego;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The ImageDataDefinition
 */
/*
 * This class extends TextDataDefinition. It never refreshes on its own; the
 * received data is checked against the request and then shown as an icon on
 * the display items.
 */
public class ImageDataDefinition extends TextDataDefinition implements AgentDataListener {

	/** constructor for the inherited class */
	public ImageDataDefinition() {
		super();
	}

	/** constructor for the inherited class */
	public ImageDataDefinition(DataItem item, DisplayItem display, int interval) {
		super(item, display, interval);
	}

	/** constructor for the inherited class */
	public ImageDataDefinition(DataItem item, DisplayItem display) {
		super(item, display);
	}

	/** override the setAgentData method. We dont need to get the data again and again */
	public void setAgentData() throws ProxyAddressNotSetException, ProxyNotRespondingException {
	}

	/**
	  This is the most important section of the code. On getting data
		  * from the agent thru the specified data listeners of this definition,
		  * we check for SNMP errors. If everything is ok, the data that has
		  * to be shown on the display items is set thru a set method of the data
		  * item.
		  * The identifiers in the SNMP reply are compared with those present in
		  * the request. If each reply identifier is an instance of the requested
		  * one, the data response is valid, otherwise the error status of the
		  * ReplyDataBlock is set to 2 to mark it as not the intended data.
		  */
	public void agentDataAvailable(DataRequest req) {
		// Replies that arrive while m_State is 3 or 2 are dropped here, before any data listener,
		// error listener or display item is told.
		if((m_State == 3) || (m_State == 2)) return;
		
		DataBlock reply = req.getReplyDataBlock();
		DataBlock request = req.getRequestDataBlock();
		
		int errorstatus = reply.getErrorStatus();
		int errorindex = reply.getErrorIndex();

		if(errorstatus == 0) {
		
				//code for checking the request and the response. If everything is
				//legal then the Data item is initialized with the parameters
				//.....Begins here
			
				Enumeration e = reply.getDataIdentifiers();
				// Identifiers are paired by position: the n-th reply identifier is checked against
				// the n-th request identifier.
				Enumeration f = request.getDataIdentifiers();
				while(e.hasMoreElements()) {
					//validate that the response oid is an instance of the request oid,
					//cancel the response otherwise
					if(((SnmpIdentifier)f.nextElement()).getOID().isInstance(((SnmpIdentifier)e.nextElement()).getOID()) == false) {
						// Setting 2 both locally and on the reply block means the listeners and
						// display items below all treat the rejected reply as error 2.
						errorstatus = 2;
						reply.setErrorStatus(2);
						break;
					}
				}
			
				if(errorstatus == 0) {
					// Parameters are handed over in reply order, and the array length is the
					// reply's identifier count.
					Object params[] = new Object[reply.getIdentifierCount()];
						
					e = reply.getDataIdentifiers();
					int count = 0;
					while(e.hasMoreElements()) {			  
						params[count] = e.nextElement();
						count++;	   
					}
				
					m_DataItem.setParameters(params);
				}
		}
		//....Ends here.
		
		if(m_DataListeners != null) {
			Enumeration data_listeners = m_DataListeners.elements();
			while(data_listeners.hasMoreElements()) {
				DataListener l = (DataListener)data_listeners.nextElement();
				l.DataNotification(this, errorstatus, errorindex);
			}
		}
		
		if((m_ErrorListeners != null) && (errorstatus != 0)) {
			callErrorListener(errorstatus, errorindex);
		}
		
                //since the data item may also be an enumeration item
                Icon value = null;
		// The value is only worked out on success; on error it stays null and the display items
		// get setError instead.
		if(errorstatus == 0) {
                      // This is an exact class match, so a subclass of EnumerationDataItem takes
                      // the else branch and its value is cast to Icon.
                      if(m_DataItem.getClass() == EnumerationDataItem.class) {
                    	  // the enumeration value is a resource path
                    	  String resspath = (String)m_DataItem.getValue();
                          // The path is resolved through Class.getResource on the bundle's class,
                          // so a relative path is taken against that class's package.
                          URL url =
                              ((EnumerationDataItem) m_DataItem).getBundle().
                              getClass().getResource(resspath);
                          // A path that does not resolve leaves value null, so the display items
                          // keep what they showed before.
                          if(url != null) {
                        	  Image img = Toolkit.getDefaultToolkit().getImage(url);
                        	  System.out.println("**************ImageDataDefination**************");
                        	  value = new ImageIcon(img);  
                          }
                      }
                      else {
                          value = (Icon) m_DataItem.getValue();
                      }
		}
		
		if(m_DisplayItem != null) {
			Enumeration display_items = m_DisplayItem.elements();
		
			while(display_items.hasMoreElements()) {
				DisplayItem item = (DisplayItem)display_items.nextElement();
				if(errorstatus == 0) {
				
					//check for the value. If the value is null, the display
					//item is not set.
					if(value != null) {
						item.setValue(value);
					}
				} else {
					item.setError(DataIdentifier.getErrorMessage(errorstatus));
				}
			}
		}
		
		// Only the set request is closed here; any other request stays open on the session.
		if(req == m_SetDataRequest) {
			m_Session.closeRequest(m_SetDataRequest);
			m_SetDataRequest = null;
		}
	
	}//end of function

}
