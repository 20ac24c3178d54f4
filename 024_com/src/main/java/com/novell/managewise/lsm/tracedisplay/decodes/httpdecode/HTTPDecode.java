/*
 * Decodes the HTTP part of one captured packet into display lines for the trace viewer.
 * decodePacket reads the payload and pulls elements one by one from an HTTPInputStream. It
 * dispatches each element by type to elementGot, emptyElementGot or elementNotGot, which use a
 * state machine (currentState and previousState, advanced by getNextState) to classify it as a
 * request line, response line, header, empty line or body data and append it to elementList.
 * passTwo then reclassifies some header runs, compressList merges adjacent data, and displayList
 * renders every element while mapping packet byte ranges to buffer character ranges. All this
 * state lives in instance fields that decodePacket resets for each packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class HTTPDecode extends Decode implements HTTPDefines {

	/*Known HTTP headers and methods */
	private HTTPValues headers = null;
	/**
	 * Known method names, passed to HTTPRequest to recognise a request line; headers is passed to
	 * HTTPHeader in processHeader.
	 */
	private HTTPValues methods = null;
	/**
	 * Parser state: 0 at the start of a payload, 1 after a request line, 2 after a response line,
	 * 3 to 5 while reading headers, 6 after an element outside a header block, and 7 to 10 after
	 * the empty line that ends a header block; see getNextState.
	 */
	private int currentState = 0;
	/**
	 * State before the last transition; emptyElementGot reads it to tell whether a response had
	 * any headers.
	 */
	private int previousState = 0;
	/**
	 * Body length from the last Content-Length header, or -1 when no body is pending or the value
	 * was unusable; set back to -1 once the whole body has been taken.
	 */
	private int contentLength = -1;
	/**
	 * True once a chunked Transfer-Encoding header is seen; while it is set, Content-Length is
	 * ignored and emptyElementGot does not take a body without a length.
	 */
	private boolean contentXferEncoding = false;
	/**
	 * Element currently being classified; the handlers read this field instead of taking a
	 * parameter.
	 */
	private HTTPElement httpElement = null;
	/**
	 * Stream over the current payload; handlers also pull body bytes from it directly, and those
	 * bytes never come back from getElement.
	 */
	private HTTPInputStream his = null;

/*DECLARE RESOURCE BUNDLE */
	private static ResourceBundle httpResource__ = null;
    /**
     * Elements of the current payload in packet order, built in the first pass and then rewritten
     * by passTwo and compressList.
     */
    private Vector elementList = null;

    /**
     * Index in elementList of the most recent request line, so a later Host header can attach its
     * value to it; -1 until a request is seen.
     */
    private int latestRequestIndex = -1;

    private OutputBuffer buffer = null;
    /**
     * Character offset where the next line starts in the output buffer; each setMap call uses it
     * and then advances it by that line's length.
     */
    private int offsetInBuf = 0;

	/**
	 * Builds the lookup tables from the httpHeaders and httpMethods arrays of HTTPDefines.
	 */
	public HTTPDecode() throws Exception {

	/*Initialize the list of HTTP headers */
	   headers = new HTTPValues(httpHeaders);
	   methods = new HTTPValues(httpMethods);
	}

	/**
	 * Tries the current element as a request line and then as a response line, moving to state 1
	 * or 2. If both fail, it is parsed as a header when no body is pending, or it is taken as body
	 * data otherwise. A request or response that yields a data object has that data added ahead of
	 * itself.
	 */
	private void checkElementType() throws InvalidElementTypeException, InvalidStartOffsetException {

		try {
			HTTPRequest httpReq = new HTTPRequest(httpElement, methods);
            HTTPData data = httpReq.getDataObject();
            if(data!=null)
                elementList.addElement(data);
            // The index is taken before the add, so it points at the request itself.
            latestRequestIndex = elementList.size();
			elementList.addElement(httpReq);
			getNextState(6);
		}
		catch (NotARequestException nR) {
			try {
				HTTPResponse httpResp = new HTTPResponse(httpElement);
                HTTPData data = httpResp.getDataObject();
                if(data!=null)
                    elementList.addElement(data);
				elementList.addElement(httpResp);
				getNextState(7);
			}
			catch (NotAResponseException nAR) {
				if (contentLength == -1) { //We are not within a body
					processHeader();
					return;
				}
				else { //We are within a body
					int availableBytes = his.available();
					// Body still expected after this element, e.g. Content-Length 100 and a
					// 30-byte element leave 70.
					int remainingContentLength = contentLength - new HTTPData(httpElement).getElementLength();
					elementList.addElement(new HTTPData(httpElement));
					// Both branches take every byte left in the stream; only the else branch,
					// where the rest of the body fits, clears contentLength so that later elements
					// start a new message.
					if (remainingContentLength > availableBytes) {
						HTTPElement bodyData = his.getBytesAsElement(availableBytes);
						elementList.addElement(new HTTPData(bodyData));
					}
					else {
						//Take whatever is available; the body ends here
						HTTPElement bodyData = his.getBytesAsElement(availableBytes);
                        elementList.addElement(new HTTPData(bodyData));
						contentLength = -1;
					}
				}
			}
		}
	}

    /**
     * Merges each run of adjacent data elements (type 4) into one. After a merge the index is not
     * advanced, so the merged element is compared with the next one: [D, D, D, H] becomes [D, D,
     * H] and then [D, H].
     */
    private void compressList() {

		boolean consecutiveDatas = false;
		int listSize = elementList.size();

		int i = 0;
		while(i < listSize){
			HTTPElement currentElement = (HTTPElement)elementList.elementAt(i);
			if (currentElement.getElementType() == 4){
				if (consecutiveDatas){
					//Merge into the previous data element and look at the same index again
					HTTPElement newElement = new HTTPData((HTTPData)elementList.elementAt(i-1), (HTTPData)currentElement);
					elementList.setElementAt(newElement, i-1);
					elementList.removeElementAt(i);	
					listSize--;
					continue;
				}
				else
					consecutiveDatas = true;
			}
			else{
				consecutiveDatas = false;
			}
			i++;
		}	
	}

    /**
     * Returns 0 when no payload bytes remain once trailing padding is removed, and 1 otherwise.
     * Mode 4 produces only a one-line summary. Other modes parse the whole payload and map each
     * display line back to its packet bytes.
     */
    public int decodePacket(int start,
    			  ByteArrayInputStream main_bais,
			  Assembler main_assembler_,
  			  int decodemode_,
			  java.util.Vector current_layerInfo_,
			  java.util.Vector main_highlab_,
		      	  StringBuffer hex_matrix_)  throws Exception {
    //This is the HTTP decodePacket()
	int available = main_bais.available();
    // Padding recorded by a lower layer is left out, e.g. 60 bytes with 6 of padding leaves 54 to
    // decode.
    int j = Utility.searchLayerInfo(main_highlab_, LayerInformationTypes.PADDING);
    if (j != -1) {
      Integer xx = (Integer) ((LayerInformation) main_highlab_.elementAt(j)).content;
      available = available - xx.intValue();
    }
    if (available <= 0){
	return 0;
	   }
   	// Reads httpResource__, so setLocale must have been called first.
   	prot_acronym_ = httpResource__.getString("TCPIP_HTTP");
   	prot_desc_ = httpResource__.getString("TCPIP_HTTPDESC");
   	prot_summary_ = httpResource__.getString("TCPIP_HTTP_SUMMARY");
    this.decodemode_ = decodemode_;
    buffer = new OutputBuffer();
    buffer.decoded_length = 0;
    offsetInBuf = 0;

    main_bais.mark(0);
    if(decodemode_ == 4){
	StringBuffer temp = new StringBuffer();
        temp.append(prot_summary_+prot_desc_);
        buffer.decoded_buffer.addElement(temp);
        buffer.decoded_length = available;
        main_assembler_.insertOutputBuffer(buffer);
	    return 1;
    }

    StringBuffer temp = new StringBuffer();
    setNewProtocolLine(temp);
    buffer.decoded_buffer.addElement(temp);

    // The protocol line maps to the whole payload, bytes 0 to available-1.
    buffer.setMap(0, available-1, offsetInBuf, offsetInBuf + temp.length() - 1);
    offsetInBuf = offsetInBuf + temp.length();

    latestRequestIndex = -1;


    // Only the decoded length is read, so any padding stays unread in main_bais.
    byte[] payload = new byte[available];
    main_bais.read(payload, 0, available);

    // Resets all parse state, because the fields still hold the previous packet's values.
    currentState = 0;
    previousState = 0;
    contentLength = -1;
    contentXferEncoding = false;
    his = new HTTPInputStream(payload);
    elementList = new Vector();
    // Element types from HTTPInputStream: 1 a complete line, 2 an empty line, 3 an element that
    // may be incomplete.
    while ((httpElement = his.getElement()) != null) {

        switch(httpElement.getElementType()){
            case 1:
                elementGot();
                break;

            case 2:
                emptyElementGot();
                break;

            case 3:
                elementNotGot();
                break;
        }
	 }

     // passTwo may turn headers into data, so it runs before compressList merges adjacent data
     // elements; displayList then renders the final list.
     passTwo();
     compressList();

     displayList();

     buffer.decoded_length = available;
     int consumed = 1;

     // mark followed by reset leaves the stream where it is, just past the payload that was read.
     main_bais.mark(0);
     main_bais.reset();

     main_assembler_.insertOutputBuffer(buffer);
     return consumed;
}

    /**
     * Renders each element as one or more lines and maps each line to its packet bytes. Empty
     * lines, data and headers use the element's own mapping; request and response lines also map
     * each part to a range from getMappingInfo. Example: a 20-character line added at offset 100
     * maps to characters 100 to 119, and the next line starts at 120.
     */
    private void displayList() throws IOException{

        StringBuffer temp = new StringBuffer();
        HTTPElement element = null;
        packetMap mapping = null;

        for (int i = 0; i < elementList.size(); i++){
    		element = (HTTPElement)elementList.elementAt(i);
            mapping = element.getMapping();

    	switch (element.getElementType()){

    		//Empty line
    		case 2:
           temp = new StringBuffer();
           temp.append(Utility.appendTab(8)+httpResource__.getString("TCPIP_HTTP_END"));
           buffer.decoded_buffer.addElement(temp);

           buffer.setMap(mapping.startOffsetPkt, mapping.endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
           offsetInBuf = offsetInBuf + temp.length();
        		break;

    		//Data
    		case 4:	
    		  // The data label and all hex dump lines share one mapping, from the label's first
    		  // character to the last hex character.
    		  Vector hexchar = Utility.getHexDump(element.getDataAsBytes());
    		  StringBuffer temphex = new StringBuffer(" ");
    		  temphex.append(commonResource__.getString("LINK_DATANL"));
    		  int length = offsetInBuf;
    		  offsetInBuf = offsetInBuf + temphex.length();   
      	  		buffer.decoded_buffer.addElement(temphex);
    		  for(int j = 0; j < hexchar.size(); j++){
                StringBuffer hex = (StringBuffer)hexchar.elementAt(j);
                offsetInBuf = offsetInBuf + hex.length();
                buffer.decoded_buffer.addElement(hex);
    		  }
              buffer.setMap(mapping.startOffsetPkt, mapping.endOffsetPkt, length, offsetInBuf - 1);
    		break;

    		//Headers
    		case 5:
            byte headerType = ((HTTPHeader)element).getHeaderType();
    	        // Header type 12 is marked as truncated and 11 as unknown; any other type is shown
    	        // without a mark.
    	        if (headerType == 12){
                        temp = new StringBuffer();
                        temp.append(Utility.appendTab(8)+element.getDataAsString());
	                temp.append("  (TRUNCATED HEADER)");}
    	        else if  (headerType == 11){
                        temp = new StringBuffer();
                        temp.append(Utility.appendTab(8)+element.getDataAsString());
	                temp.append("  (UNKNOWN HEADER)");
    	        }
            	else{{
                 temp = new StringBuffer();
                 temp.append(Utility.appendTab(8)+element.getDataAsString());
    		}

            }
            buffer.decoded_buffer.addElement(temp);
           
            buffer.setMap(mapping.startOffsetPkt, mapping.endOffsetPkt, offsetInBuf, offsetInBuf +  temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();
    			break;

    		//Request Line
    		case 6:
            HTTPRequest request = (HTTPRequest)element;
            // Ranges for method, URI and version, in that order, used by the three detail lines
            // below.
            packetMap[] reqMapping = request.getMappingInfo();
            temp = new StringBuffer();
            temp.append(Utility.appendTab(8)+ httpResource__.getString("TCPIP_HTTP_REQ_LINE"));
            temp.append(element.getDataAsString());
            buffer.decoded_buffer.addElement(temp);
           
            buffer.setMap(mapping.startOffsetPkt, mapping.endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();
            
	        String  method = request.getRequestMethod();
            
			temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+ httpResource__.getString("TCPIP_HTTP_REQ_METHOD"));
            temp.append(method);
            buffer.decoded_buffer.addElement(temp);
           
            buffer.setMap(reqMapping[0].startOffsetPkt, reqMapping[0].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf +  temp.length();           

	        String    url = request.getRequestURL();
		   
			temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+httpResource__.getString("TCPIP_HTTP_REQ_URI"));
            temp.append(url);
            if (method.equalsIgnoreCase("GET")){
	          boolean urlCompliant;
    	      try {
	            new URL(url);
    	        urlCompliant = true;
	          }
	          catch (MalformedURLException mU){
	            urlCompliant = false;
        	  }
    	      //A relative URI is shown together with the host it was requested from
    	      if (!urlCompliant){
	            String hostInfo = request.getHostInfo();
    	        if (hostInfo != null){
                try{
	              URL httpURL = new URL("http", hostInfo, url);                
       	          temp.append("  ("+httpURL.toExternalForm()+")");
                }
                catch (MalformedURLException mU){}
        	  }
        	}
	      }
          
          buffer.decoded_buffer.addElement(temp);
           
          buffer.setMap(reqMapping[1].startOffsetPkt, reqMapping[1].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
          offsetInBuf = offsetInBuf + temp.length();

            temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+httpResource__.getString("TCPIP_HTTP_HTTP_VERSION"));
            temp.append(request.getHTTPVersion());
            
            buffer.decoded_buffer.addElement(temp);
           
            buffer.setMap(reqMapping[2].startOffsetPkt, reqMapping[2].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();
			
    			break;

    		//Response line
    		case 7:
            HTTPResponse response = (HTTPResponse)element;
            // Ranges for version, status code and reason phrase, in that order.
            packetMap[] respMapping = response.getMappingInfo(); 
            temp = new StringBuffer();
            temp.append(Utility.appendTab(8)+ httpResource__.getString("TCPIP_HTTP_STAT_LINE"));
            temp.append(element.getDataAsString());
            buffer.decoded_buffer.addElement(temp);
            
            buffer.setMap(mapping.startOffsetPkt, mapping.endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();

  		    temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+httpResource__.getString("TCPIP_HTTP_HTTP_VERSION"));
            temp.append(response.getHTTPVersion());
            
            buffer.decoded_buffer.addElement(temp);
                        
            buffer.setMap(respMapping[0].startOffsetPkt, respMapping[0].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();

  		    temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+httpResource__.getString("TCPIP_HTTP_STAT_CODE"));
            temp.append(response.getStatusCode());
            
            buffer.decoded_buffer.addElement(temp);
                        
            buffer.setMap(respMapping[1].startOffsetPkt, respMapping[1].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();

    		//Format reason phrase
			temp = new StringBuffer();
            temp.append(Utility.appendTab(16)+httpResource__.getString("TCPIP_HTTP_REASON_PHRASE"));
            temp.append(response.getReasonPhrase());
            
            buffer.decoded_buffer.addElement(temp);
                        
            buffer.setMap(respMapping[2].startOffsetPkt, respMapping[2].endOffsetPkt, offsetInBuf, offsetInBuf + temp.length() - 1);
            offsetInBuf = offsetInBuf + temp.length();
    			break;

    		}
        }
    }

    /**
     * Inside a header block (states 1 to 5) a complete element is parsed as a header; in the other
     * listed states it may start a new message, so checkElementType decides.
     */
    private void elementGot() throws InvalidStartOffsetException, InvalidElementTypeException{
    	
        switch(currentState){
    		case 0:
    		case 6:
            case 7:
            case 8:
            case 9:
                    checkElementType();
                    break;


            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                    processHeader();
                    break;

    	}
    }

    /**
     * Outside a header block a possibly incomplete element is handled like a complete one. Inside
     * one it is kept as a header of type 12, shown as truncated, and the state does not change.
     */
    private void elementNotGot() throws InvalidElementTypeException, InvalidStartOffsetException{
    	
    	switch (currentState){

    		case  0:
    		case  6:
    		case  7:
    		case  8:
            case  9:
                checkElementType();
                break;

    		case  1:
    		case  2:
    		case  3:
    		case  4:
    		case  5:
    		//We have got a header, but maybe only part of it
    				HTTPHeader header = new HTTPHeader(httpElement, (byte) 12);
                    elementList.addElement(header);

    			break;
    	}
    }

    /**
     * Handles an empty line. In state 0 or 6 it is kept as data. After headers it ends the block
     * and may start a body: with a Content-Length the body is read from the stream. In state 8
     * with neither a length nor chunked encoding, the rest of the stream is the body, unless
     * previousState is 2, meaning the empty line came straight after the response line with no
     * headers.
     */
    private void emptyElementGot() throws InvalidElementTypeException, InvalidStartOffsetException{
    	
    	int availableBytes = 0;

    	switch (currentState){

    		//We are starting a connection
    		case  0:
    		case  6:
    				//Cannot have an empty packet as the request
    				HTTPData data = new HTTPData(httpElement);
                    elementList.addElement(data);
                    previousState = currentState;
                    currentState = 6;
                    return;

    		case  1:
    		case  2:
    		case  3:
    		case  4:
    		case  5:
    				//An empty header does not have any value associated to it.
                    elementList.addElement(httpElement);
    				getNextState(2);
    				//Check if there is no more data in the input stream now
    				availableBytes = his.available();
    				// Nothing left means there is no body in this payload.
    				if (availableBytes == 0) //The input stream is empty
    					return;
    				break;

    		default:
    				break;
    	}

		if (contentLength != -1){
			// Now the body of a request/response
			if (currentState == 8){
				his.mark();

				String responseHeader = his.getDataAsString(5);
				his.reset();
				if (responseHeader == null){//cannot determine the header
					return;
				}
				else if (responseHeader.equalsIgnoreCase("HTTP/"))
					return;
			}

			// availableBytes is what is left in the stream: Content-Length 100 with 40 bytes left
			// takes all 40 and keeps contentLength, while Content-Length 10 with 40 left takes 10,
			// clears it and parses the other 30 as new elements.
			if (contentLength > availableBytes) { //The body goes on past the available bytes
				HTTPElement bodyData = his.getBytesAsElement(availableBytes);
                elementList.addElement(new HTTPData(bodyData));

				return;
			}
			else {
				//InputStream is positioned where the body starts
				HTTPElement bodyData = his.getBytesAsElement(contentLength);
                elementList.addElement(new HTTPData(bodyData));
				contentLength = -1;
				previousState = currentState;
				currentState = 6;
				return;
			}

		}

		/* Content-Length may not exist but the data may still be a body.
		 */
		if (!contentXferEncoding && (currentState == 8) && (previousState != 2)){
			//This must be data
			HTTPElement bodyData = his.getBytesAsElement(availableBytes);

            elementList.addElement(new HTTPData(bodyData));
			return;
		}
    }

    /**
     * Moves the state for an event: 6 (request line) gives 1, 7 (response line) gives 2, 4 (not a
     * header) gives 6, and any other event gives 0. Events 5 (header) and 2 (empty line) look up
     * the current state's row; the table has rows for states 0 to 5, and these events are sent
     * only from those states. Example: from state 1 a header goes to 4, another header stays at 4,
     * and an empty line then goes to 7.
     */
    private void getNextState(int eventType){
    	/* First dimension is the HTTP state.
    	 * [state][0] is next state if successful grabbed packet was a Header.
    	 * [state][1] is next state if successful grabbed packet was ANY EmptyLine
    	 */
    	int[][] nextState = {
    			{3, 10},
    			{4, 7},
    			{5, 8},
    			{3, 9},
    			{4, 7},
    			{5, 8},
    	};

    	int peekState = 0;


		switch (eventType){
		
		  //Request line
		  case 6:
				  peekState = 1;
				break;

		  //Response line
		  case 7:
				  peekState = 2;
				  break;

		  //Not a header
		  case 4:
				  peekState = 6;
				  break;

		//Header
		case 5:
				peekState = nextState[currentState][0];
				break;

		//Empty line
		case 2:
				peekState = nextState[currentState][1];
				break;
		}
    	previousState = currentState;
		currentState = peekState;
    }


    /**
     * Second pass over the finished list. A header of type 10 becomes data. When a request or
     * response line is followed only by headers of type 11 or 13 and then an empty line,
     * everything from that start line through the empty line becomes data. Any other header or
     * element clears both flags, so one ordinary header in between prevents the conversion.
     */
    private void passTwo(){
    	
    	boolean oddHeaderGot = false;
    	HTTPElement element = null;
        HTTPElement newElement = null;

    	boolean messageStarted = false;
    	int numberOfRequestSeen = 0;
    	int numberOfResponseSeen = 0;
    	int requestIndex = 0;

    	for(int i = 0; i < elementList.size(); i++){
    		element = (HTTPElement)elementList.elementAt(i);

    		switch (element.getElementType()) {
    			//Empty line
    			case 2:
    				if (messageStarted && oddHeaderGot){
    					//Turn everything since the last request/response line into data
                        for (int j = requestIndex; j <= i; j++){
                            HTTPElement incompletedElement = (HTTPElement)elementList.elementAt(j);
                            newElement = new HTTPData(incompletedElement);
                            elementList.setElementAt(newElement, j);
                        }
    				}
    				break;

    			//Header
    			case 5:
    				switch (((HTTPHeader)element).getHeaderType()) {
    					case 10:
    						elementList.setElementAt(new HTTPData(element), i);
    						oddHeaderGot = false;
    						messageStarted = false;
    						break;

    					case 11:
    					case 13:
    						if (messageStarted)
    							oddHeaderGot = true;
    						break;

    					default:
    						oddHeaderGot = false;
    						messageStarted = false;
    						break;
    				}
    				break;

    			//Request line
    			case 6:
    				messageStarted = true;
    				numberOfRequestSeen++;
    				requestIndex = i;
    				break;

    			//Response line
    			case 7:
    				messageStarted = true;
    				numberOfResponseSeen++;
    				requestIndex = i;
    				break;

    			default:
    				oddHeaderGot = false;
    				messageStarted = false;
    				break;
    		}
    	}


    }

    /**
     * Parses the current element as a header for the current state. A non-header becomes data and
     * moves the state to 6, as does a type 10 header in state 0 or 6. Content-Length,
     * Transfer-Encoding and Host headers first update the body and host state. In states below 6
     * the header is added and the state advanced. Otherwise the list so far is rechecked for a
     * header block cut off at the start of the payload; if none is found, the header is stored as
     * data and those updates are undone.
     */
    private void processHeader(){
    	
    	/*Preserve the current state and values, as they may have to be restored.
    	 */
    	int savedCurrentState = currentState;
    	int savedPreviousState = previousState;
        HTTPElement newElement = null;
    	int savedContentLength = contentLength;
    	boolean savedContentXferEncoding = contentXferEncoding;
        String savedHostInfo = null;
        HTTPRequest latestRequest = null;

    	HTTPHeader header;
    	try{
    		header = new HTTPHeader(httpElement, currentState, headers);
    	}
    	catch(NotAHeaderException e){
    		/* Not a header, so pass this element on as data.
    		 */
            newElement = new HTTPData(httpElement);
            elementList.addElement(newElement);

    		getNextState(4);
    		return;
    	}
    	if ((header.getHeaderType() == 10)&&((currentState == 0)||(currentState == 6))) {
            newElement = new HTTPData(httpElement);
            elementList.addElement(newElement);
    		previousState = currentState;
    		currentState = 6;
    		return;
    	}

    	String headerName = header.getHeaderName();
    	String headerValue = header.getHeaderValue();

    	// Under chunked encoding Content-Length is ignored; zero, negative or non-numeric values
    	// leave no body pending, e.g. "0" or "abc" give -1.
    	if (headerName.equalsIgnoreCase("Content-Length")){
    		if (contentXferEncoding)
				; //Nothing.
    		else {
    			try{
    				contentLength = Integer.parseInt(headerValue);
    				if (contentLength <= 0)
						contentLength = -1;
    			}
    			catch (NumberFormatException n){
    				contentLength = -1;
    			}
    		}

        }
    	else if (headerName.equalsIgnoreCase("Transfer-Encoding")){
    		if (headerValue.equalsIgnoreCase("chunked"))
					contentXferEncoding = true;
    	}
        else if (headerName.equalsIgnoreCase("Host")){
            try{
                
                // With no request seen, the index is -1, elementAt throws and the Host value is
                // dropped; a truncated Host header (type 12) clears the request's host instead.
                latestRequest = (HTTPRequest)elementList.elementAt(latestRequestIndex);
                if(header.getHeaderType() != 12){
                    savedHostInfo = latestRequest.getHostInfo();
                    latestRequest.setHostInfo(headerValue);
                }
                else
                    latestRequest.setHostInfo(null);
            }
            catch(ArrayIndexOutOfBoundsException exp){
            }
        }

    	if (currentState < 6){
			elementList.addElement(header);
			getNextState(5);
			return;
	  }
    else {
        	currentState = savedCurrentState;
        	previousState = savedPreviousState;

    		// Number of elements before this header, which is also the header's own index.
    		int numberOfHeadersStored = elementList.size();

            elementList.addElement(header);

    		// A single earlier element is taken as the cut-off start of this header block: data
    		// becomes a truncated header (12), anything else type 14. The state is set to 3, and
    		// getNextState(5) keeps it at 3.
    		if (numberOfHeadersStored == 1) {
                newElement = (HTTPElement)elementList.elementAt(0);
                if (newElement.getElementType() == 4){
                    header = new HTTPHeader(newElement, (byte) 12);
                    elementList.setElementAt(header, 0);
                }
                else{
                    header = new HTTPHeader(newElement, (byte) 14);
                    elementList.setElementAt(header, 0);
                }
                previousState = currentState;
                currentState = 3;
                getNextState(5);
                return;
		   	}
    		else {
    			// With no earlier elements the loop finds nothing, so the header becomes data
    			// below.
    			boolean reassemblyHasRequest = false;
                int firstHeaderToBeTreatedSeverly = 0;

    			// Every earlier type 10 header becomes type 14, and later headers that are not
    			// type 10 become type 11.
    			for (int i = 0; i < numberOfHeadersStored; i++){

                    newElement = (HTTPElement)elementList.elementAt(i);

    				if (newElement.getElementType() == 5){

                        byte headerTypeToCheck = ((HTTPHeader)newElement).getHeaderType();
    					if (headerTypeToCheck == 10){
                            header = new HTTPHeader(newElement, (byte) 14);
                            elementList.setElementAt(header, i);
                            if(reassemblyHasRequest == false)
                                firstHeaderToBeTreatedSeverly = i;
                            reassemblyHasRequest = true;
                        }
    					else if (reassemblyHasRequest){
                            header = new HTTPHeader(newElement, (byte) 11);
                            elementList.setElementAt(header, i);
                        }
    				}
    			}
    			// Elements before the first type 10 header are re-typed too: a single one at index
    			// 0 as truncated (12), several as unknown (11); e.g. a first match at index 3
    			// turns elements 0 to 2 into type 11.
    			if (reassemblyHasRequest){
    				// Change the header types of the headers before the first marked one

                    if(firstHeaderToBeTreatedSeverly==1){
                        newElement = (HTTPElement)elementList.elementAt(0);
                        header = new HTTPHeader(newElement, (byte) 12);
                        elementList.setElementAt(header, 0);
                    }
                    else if(firstHeaderToBeTreatedSeverly>1){
                        for (int i = 0; i < firstHeaderToBeTreatedSeverly; i++){
                            newElement = (HTTPElement)elementList.elementAt(i);
                            header = new HTTPHeader(newElement, (byte) 11);
                            elementList.setElementAt(header, i);
                        }
                    }
                    previousState = currentState;
    				currentState = 3;
    			}
    			else {
    				//Restore the saved values and pass the element along as data
    				contentLength = savedContentLength;
    				contentXferEncoding = savedContentXferEncoding;
                    if(latestRequest!=null)
                        latestRequest.setHostInfo(savedHostInfo);
                    // The header just added is the last element, so that slot is overwritten.
                    elementList.setElementAt(new HTTPData(httpElement), elementList.size() - 1);
                    previousState = currentState;
                    currentState = 6;
    			}
    		}
    	}
    }

	/**
	 * Reloads the shared bundle only when the locale differs from present_locale_, compared by
	 * reference.
	 */
	public void setLocale(Locale ll) throws MissingResourceException {
	    if(present_locale_ != ll) {
		super.setCommonLocale(ll);

		/*Get locale specific Resource */
		httpResource__ = ResourceBundle.getBundle("httpRFile", ll);	
	    }
	}

}
