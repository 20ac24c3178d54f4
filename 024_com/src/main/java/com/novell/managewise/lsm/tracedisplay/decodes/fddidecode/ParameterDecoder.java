package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;

/**
 * Decodes one parameter described in FddiASNTable, recursing into nested non-basic entries and
 * writing display lines into the inserter.
 */
public class ParameterDecoder {
// constructor
  public ParameterDecoder() {}

// Function to decode a parameter from the data stream
// return DecodeResult
  public DecodeResult decodeParam(ParameterInfo paraminfo,
                                   int        data_length,
                                   ByteArrayInputStream dis,
                                   Assembler  assem,
                                   OutputBuffer inserter,
				   int[]      current_pos,
				   int        offset,
				   int        indent,
                                   ResourceBundle fResource) throws Exception {
    
    DecodeResult result = new DecodeResult();
    DecodeResult para_res = new DecodeResult();

    StringBuffer line1 = new StringBuffer();

    byte[] temp_buf;
    int    data_avail;
    int    num = 1; // default one parameter
    
    data_avail = dis.available ();

    // A parameter missing from FddiASNTable fails before any line is written.
    if (data_avail < 0) {
      result.decode_status = false;
      return result;
    }
    // Error if parameter type not in the parameter table
    ParameterDetails param;
    if ((param=FddiASNTable.findParameter(paraminfo.param_type))==null){
      result.decode_status = false;
      return result;
    }

    // Append the parameter name first
    Utility.appendTab(line1,indent);
    // The literal string "null" marks an unnamed parameter, so only its type is shown.
    if (!paraminfo.param_name.equals("null")) 
      line1.append(paraminfo.param_name+"  ");
    line1.append("("+param.str_param_type+")");
    inserter.decoded_buffer.addElement(line1);
    // current_pos is a one-element array so every recursive call advances the same running
    // character position.
    inserter.setMap(offset,-1,
                    current_pos[0],
                    current_pos[0]+line1.length()-1);
    current_pos[0] += line1.length();

    indent += 4;

    // If the parameter is a sequence
    if (param.is_a_seq) {
      // This is the byte length of one element. It is -1 if a nested type is missing from the
      // table.
      int multiple_number = calculateLengthOfParameter(param);

      if (multiple_number == -1) {
	inserter.updatePrevious(offset);
	result.decode_status = false;
	return result;
      }

      ParameterDefn strparambody = 
	         (ParameterDefn) (param.contents.elementAt(0));
      // See if permit multiple or a distinct number
      if (strparambody.length == -1){
        // A length of -1 on the first entry means the element repeats to fill data_length. For
        // example, 24 bytes of 8-byte elements gives num 3, and any remainder is ignored.
        if (multiple_number <= 0) {
          inserter.updatePrevious(offset);
          result.decode_status = false;
          return result;
        }
        num = data_length/multiple_number;
      }
      
      // See if need padding to 4 byte boundary
      int alignment = multiple_number % 4;
      if (alignment > 0){
        int pad_length = 4 - alignment;
        if (dis.available () <  pad_length) {
          inserter.updatePrevious(offset);
	  result.decode_status = false;
          return result;
	}
	temp_buf = new byte[pad_length];
	dis.read(temp_buf,0,pad_length);
        dis.mark(0);
	StringBuffer line2 = new StringBuffer();
	Utility.appendTab(line2,indent);
	line2.append(fResource.getString("PAD"));
        for (int i1=0; i1<pad_length; i1++)
          line2.append(temp_buf[i1]+" ");
	inserter.decoded_buffer.addElement(line2);
	inserter.setMap(offset,offset+pad_length-1,
                        current_pos[0],
                        current_pos[0]+line2.length()-1);
	current_pos[0] += line2.length();
	offset += pad_length;
	// The pad bytes count toward this parameter's decoded length.
	result.decoded_length = pad_length;
      }
    }

    // Now decode each embedded parameter or value
    for (int i1=0; i1<param.contents.size (); i1++){
      ParameterDefn strparambody = 
	       (ParameterDefn) (param.contents.elementAt(i1));

      // if the parameter is ASN.1
      if (!strparambody.is_basic) {
	// num applies to every non-basic entry, not only the first one.
	for (int k=0; k<num; k++) {
          ParameterInfo new_paraminfo = new ParameterInfo();
          new_paraminfo.param_type = strparambody.sub_param_type;
          new_paraminfo.param_name = strparambody.sub_param_name;
          para_res = new ParameterDecoder().decodeParam(new_paraminfo,
	  				                data_length,
							dis,
							assem,
							inserter,
							current_pos,
							offset,
							indent,
							fResource);
          // Each child starts where the previous one ended, so offset and the total length must
          // both grow by the child's length.
          offset += para_res.decoded_length;
          result.decoded_length += para_res.decoded_length;
	  result.decode_status = para_res.decode_status;
          if (!result.decode_status) {
	    inserter.updatePrevious(offset-1);
            return result;
          }
	} // end of for
      }  // end of ASN.1 message
      // else if it is a basic type
      else {
        // Short data returns what was decoded so far, and decode_status keeps its last value.
        if (dis.available () < strparambody.length) {
          inserter.updatePrevious(offset-1);          
          return result;
 	}

	int dnt=indent;

	if (!strparambody.sub_param_name.equals("null"))
        {
            StringBuffer line0 = new StringBuffer();
    	    Utility.appendTab(line0,indent);
	    line0.append(strparambody.sub_param_name);
            inserter.decoded_buffer.addElement(line0);
            inserter.setMap(offset,offset+strparambody.length-1,
                    current_pos[0],
                    current_pos[0]+line0.length()-1);
    	    current_pos[0] += line0.length();
	    // A named basic value is indented a further 4 under its name line.
	    dnt = indent + 4;
        }
	
    	// The basic decoder is chosen by class name from sub_param_type. Lookup or cast failures
    	// surface as exceptions.
    	DecodeBasicParamIfc bascont = (DecodeBasicParamIfc) Class.forName(getBasicDecoderClassName(strparambody.sub_param_type)).newInstance();
  
        DecodeResult basic_res = 
       	             bascont.decodeBasicParam(dis,
		      	  	                 assem,
					         strparambody.length,
					         strparambody.table_to_refer,
					         inserter,
				                 current_pos,offset,
			                         dnt);
        result.decoded_length += basic_res.decoded_length;
        offset += basic_res.decoded_length;
        result.decode_status = basic_res.decode_status;
        if (result.decode_status == false) {
          inserter.updatePrevious(offset-1);         
          return result;         
	}

      } // end of basic type
    } // end of for
    inserter.updatePrevious(offset-1);   
    result.decode_status = true;
    return result;
  } // end of decode parameter

/* Fuction to get the correct BasicDecoderClass name for the sub parameter type
// return class name in string format */
  public String getBasicDecoderClassName(ParameterType sub_para_type) {
    BasicDecoderClassNameTable tbl = new BasicDecoderClassNameTable();
    return (Utility.getKeyString(tbl.basic_param_type_list, 
	  	                 tbl.basic_decoder_class_name_list,
				 sub_para_type.toInt()));
  }

// Fuction to get the total length of the parameter 
// return the total length in int type 
  int calculateLengthOfParameter (ParameterDetails param) {
    int temp_lenInt = 0;
    int length = 0;

    for (int i1=0; i1< param.contents.size (); i1++) {
      ParameterDefn strparambody = (ParameterDefn) param.contents.elementAt(i1);
      temp_lenInt = strparambody.length;
      
      if (temp_lenInt > 0)     // if it is a basic type
	length = length + temp_lenInt;
      else {                   // if it is a ASN.1
	ParameterDetails value;
	
	if ((value = FddiASNTable.findParameter(strparambody.sub_param_type))
	   ==null) return -1;

	// Calculate the length of Nested ASN.1
	temp_lenInt = calculateLengthOfParameter(value);
	if (temp_lenInt == -1) return -1;

	// if the parameter is a sequence,add padding bytes
	if (value.is_a_seq) {
	  int alignment = temp_lenInt % 4;
	  if (alignment != 0 ) temp_lenInt = temp_lenInt + (4 - alignment);
	}
	length = length + temp_lenInt;
	// The computed length is written back into the table entry. The -1 repeat marker is kept so
	// decodeParam can still detect repetition.
	if (strparambody.length!= -1) {
          strparambody.length = temp_lenInt;
	}
      }
    }
    return length; // return the total ASN.1 length
  }   
} // end of ParameterDecoder
