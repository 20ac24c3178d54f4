/*
 * Encodes a remote-execute request: the base two-byte header, then a function number, the program
 * name, the parameters, a size field and the execute flags. The constructor flag picks the string
 * encoding. When it is false, each string is written as one byte per character with a single zero
 * terminator. When it is true, a string is written as 16-bit characters if the agent version is
 * above 2, otherwise as single bytes, and each string ends with two zero bytes.
 * setProgramInformation must run before fillRequestBuffer, or the header bytes are zero.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

	class RemoteExecRequest extends GenericRequest {

	  private short functionNumber;
	  private String programName;
	  private String programParameters;
	  /**
	   * Sent as the last field of every request; nothing in this class changes it from 9.
	   */
	  private byte executeFlags = 9;
	  private boolean bExtRemoteExec;
	  private int iAgentVersion;

	  public RemoteExecRequest(boolean bRemoteExec) {
	    bExtRemoteExec = bRemoteExec;
	    // A default version of 5 means that extended requests always take the 16-bit character
	    // path.
	    iAgentVersion = 5;
	  }

	  public RemoteExecRequest(boolean bRemoteExec, int ver) {
	    bExtRemoteExec = bRemoteExec;
	    iAgentVersion = ver;
	  }

	  /**
	   * Non-extended example, name "ab" and no parameters: 2 header + 2 function + 2 name + 1 zero
	   * + 1 zero = 8 bytes, so the size field holds 8 and the request ends at 12. Extended version
	   * 5 example, name "ab" and parameters "x": 2 + 2 + 4 + 2 + 2 + 2 = 14, so the size field
	   * holds 14 and the total is 18.
	   */
	  public byte[] fillRequestBuffer() throws CommunicationException {
	    ByteArrayOutputStream outbastream = new ByteArrayOutputStream(512);
	    DataOutputStream requeststream = new DataOutputStream(outbastream);
	    // Writes command and opcode first; the payload below follows them in the same stream.
	    super.partialFillRequestBuffer(requeststream);
	    try {
	      int i;

	      requeststream
	          .writeShort(Utilities.shortNetworkToHost(functionNumber));
	      // writeBytes keeps only the low byte of each char, so non-ASCII characters in the name
	      // lose their high byte.
	      if (!bExtRemoteExec) {
	        if (programName != null) {
	          requeststream.writeBytes(programName);
	        }
	        requeststream.writeByte((byte) 0);
	      } else {
	        if (programName != null) {
	          //if agent version is > 2 then the strings are written as unicode
	          //else ascii
	          if (iAgentVersion > 2) {
	            for (i = 0; i < programName.length(); i++) {
	              requeststream.writeShort(Utilities.shortNetworkToHost((short) programName
	                  .charAt(i)));
	            }
	          } else {
	            requeststream.writeBytes(programName);
	          }
	        }
	        // A two-byte terminator is written even when programName is null, so the receiver
	        // always finds an empty string.
	        requeststream.writeByte((byte) 0);
	        requeststream.writeByte((byte) 0);
	      }
	      // The parameters use the same encoding choice and terminator as the name, so the two
	      // fields always share a format.
	      if (!bExtRemoteExec) {
	        if (programParameters != null) {
	          requeststream.writeBytes(programParameters);
	        }
	        requeststream.writeByte((byte) 0);
	      } else {
	        if (programParameters != null) {
	          if (iAgentVersion > 2) {
	            for (i = 0; i < programParameters.length(); i++) {
	              requeststream.writeShort(Utilities
	                  .shortNetworkToHost((short) programParameters.charAt(i)));
	            }
	          } else {
	            requeststream.writeBytes(programParameters);
	          }
	        }
	        requeststream.writeByte((byte) 0);
	        requeststream.writeByte((byte) 0);
	      }

	      //* write the sizeparam variable to the requeststream, we will write
	      //* it as network byte order. writeshort will write the MSB byte first.
	      //* This differs from the windows platform (i386), i.e little-endian.
	      requeststream.writeShort(Utilities
	          .shortNetworkToHost((short) requeststream.size()));

	      // The size written just above is the stream length before the size field itself, and the
	      // cast to short wraps any total above 32767.
	      requeststream.writeShort(Utilities
	          .shortNetworkToHost((short) executeFlags));

	      //* set the length of the request.
	      super.setRequestLength((short) requeststream.size());
	    }
	    catch (IOException ioex) {
	      throw new CommunicationException(
	          CommunicationException.ERROR_REQUEST_FILLBUFFER,
	          Bundle.getStrValue("Key_String_FailedToFillReqBuf"), ioex);
	    }

	    return outbastream.toByteArray();
	  }

	  /**
	   * Opcode 2 marks the extended form and opcode 0 the plain form, always with command 6. A
	   * null name or parameter is stored as null and encodes as an empty string.
	   */
	  public void setProgramInformation(String programName, String programParam,
	                                    short prognumber)
	      throws CommunicationException {
	    if (bExtRemoteExec) {
	      super.setAttributes((byte) 6, (byte) 2);
	    } else {
	      super.setAttributes((byte) 6, (byte) 0);
	    }

	    if (programName == null) {
	      this.programName = null;
	    } else {
	      this.programName = new String(programName);
	    }

	    if (programParam == null) {
	      this.programParameters = null;
	    } else {
	      this.programParameters = new String(programParam);
	    }

	    this.functionNumber = prognumber;
	  }
	}
