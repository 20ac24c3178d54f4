/*
 * Decodes the run of SSL handshake messages in one record, either field by field (decodeFull) or
 * as one summary line (decodeSumm). For each message the loop peeks at the 1-byte type and 3-byte
 * length without consuming them, and DecodeEngine.processHeader outputs that header from a field
 * table that is built on first use and cached. The stream then goes to a per-type message decoder,
 * also created on first use and cached. Unknown types, or fewer than 4 readable bytes, fall to a
 * default table that covers all remaining bytes at once. Looping stops when the byte budget is
 * spent, only the trailing ssl_content_length bytes remain, or a step returns other than 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * One instance holds the four cached field tables and the ten message decoders, so reusing the
 * same HandShake across records builds each of them at most once.
 */
public class HandShake implements SSLDefines
{
    /**
     * Field tables handed to DecodeEngine.processHeader, each null until the first decode that
     * needs it. The full pair serves decodeFull and the summ pair serves decodeSumm; the default
     * tables handle types with no decoder and headers too short to read.
     */
    private DecodeEngineInfo decode_engine_table_summ_[] = null;
    private DecodeEngineInfo decode_engine_table_default_summ_[] = null;
    private DecodeEngineInfo decode_engine_table_full_[] = null;
    private DecodeEngineInfo decode_engine_table_default_full_[] = null;


    /**
     * Per-type message decoders. Each is created on the first message of its type and reused for
     * every later one on this instance, and is always called just after processHeader has handled
     * that message's header.
     */
    private HelloRequest hello_request_ = null;
    private ClientHello client_hello_ = null;
    private ServerHello server_hello_ = null;
    private Certificate certificate_ = null;
    private ServerKeyExchange server_key_exchange_ = null;
    private CertificateRequest certificate_request_ = null;
    private ServerDone server_done_ = null;
    private CertificateVerify certificate_verify_ = null;
    private ClientKeyExchange client_key_exchange_ = null;
    private Finished finished_ = null;

	//fills the decode engine info for the default full message decodes
	private void createAndFillDefaultFullInfoTable()
    {
		// A single entry. decodeFull's default case sets its noOfBytes to the whole remaining
		// budget before each use, so one call covers everything left, formatted by HDumpFormat(16)
		// under the ENCRYPTED_HANDSHAKE_DATA label key.
		decode_engine_table_default_full_ =
                                new DecodeEngineInfo[1];
		for(int i = 0; i < 1; i++)
			decode_engine_table_default_full_[i] = new DecodeEngineInfo();
		decode_engine_table_default_full_[0].addElement("ENCRYPTED_HANDSHAKE_DATA",-1,
                                                   new HDumpFormat(16),null,
                                                   true,1,false,0,0);
	}

	//fills the decode engine info for the default summ message decodes
	private void createAndFillDefaultSummInfoTable()
    {
		// Three unlabelled entries laid out like a handshake header plus body: the type byte,
		// named through SSLMappings.fillHandshakeType, then the 3-byte length with no format, then
		// a remainder entry. decodeSumm sizes the remainder entry before each use.
		decode_engine_table_default_summ_ = new DecodeEngineInfo[3];
		for(int i = 0; i < 3; i ++)
			decode_engine_table_default_summ_[i] = new DecodeEngineInfo();

		DataToStringFormat format_ = new DataToStringFormat();
		Mappings mappings_ = SSLMappings.fillHandshakeType();

		decode_engine_table_default_summ_[0].addElement(null,1,format_,
                                                   mappings_,false,0,false,0,0);

		decode_engine_table_default_summ_[1].addElement(null,3,null,
                                                   null,false,0,false,0,0);

		// The -1 here is overwritten with no_of_bytes - 4 in decodeSumm's default case before the
		// table is used.
		decode_engine_table_default_summ_[2].addElement(null,-1,null,
                                                   null,false,0,false,0,0);
	}


    //fills the decode engine info for the full message decodes
	private void createAndFillFullInfoTable()
    {
		// Two labelled entries that match the header decodeFull peeks at: the type byte shown
		// through the handshake-type mapping, and the 3-byte length formatted by DecFormat. The
		// message body is left to the per-type decoder.
		decode_engine_table_full_ = new DecodeEngineInfo[2];
		for(int i = 0; i < 2; i++)
			decode_engine_table_full_[i] = new DecodeEngineInfo();
		DecFormat dec_format_ = new DecFormat();
		DataToStringFormat format_ = new DataToStringFormat();
		Mappings mappings_ = SSLMappings.fillHandshakeType();

		// The trailing arguments differ from the length entry, where the seventh is false; the
		// summary tables pass false for both entries.
		decode_engine_table_full_[0].addElement("HANDSKAKE_TYPE_COLON",
                                           1,format_,mappings_,
			                               false,0,true,0,0);

		decode_engine_table_full_[1].addElement("HANDSHAKE_LENGTH_COLON",
                                           3,dec_format_,null,
			                               false,0,false,0,0);
	}

	//fills the decode engine info for the summ message decodes
	private void createAndFillSummInfoTable()
    {
		// The same two header fields as the full table but with no label keys, and with no format
		// on the length. decodeSumm uses this table ahead of every known message type.
		decode_engine_table_summ_ = new DecodeEngineInfo[2];
		for(int i = 0; i < 2; i ++)
			decode_engine_table_summ_[i] = new DecodeEngineInfo();

		DataToStringFormat format_ = new DataToStringFormat();
		Mappings mappings_ = SSLMappings.fillHandshakeType();

		decode_engine_table_summ_[0].addElement(null,1,format_,
			                               mappings_,false,0,false,0,0);

		decode_engine_table_summ_[1].addElement(null,3,null,
			                               null,false,0,false,0,0);
    }



	/**
	 * Returns the last value from processHeader or a message decoder, or 1 if the loop never ran.
	 * no_of_bytes is the byte budget for this run of handshake data. The last ssl_content_length
	 * bytes of the stream are never entered by this loop. decoded_length and offset are
	 * one-element arrays passed unchanged to every callee, so the values a callee updates are seen
	 * by the next one and by the caller.
	 */
	public int decodeFull(ByteArrayInputStream  packet_stream,int decoded_length[],
		                    OutputBuffer output_buffer,int offset[],
		                    ResourceBundle common_resource,ResourceBundle ssl_resource,
                        Vector layers_decodes, Vector get_info,
		                    int no_of_bytes,int ssl_content_length)
		                    throws Exception
    {
        long handshake_type=0,handshake_length=0;

        // Starts at 1 so the loop is entered. After that only processHeader and the message
        // decoders set it, and any value other than 1 stops the loop after the current message.
        int ret_value=1;

		// Example: with available() at 100, ssl_content_length 6 and no_of_bytes 94, the loop
		// runs. Once available() falls to 6 it ends, even if budget remains.
		while((no_of_bytes > 0) && (packet_stream.available() > ssl_content_length) &&
                                                        (ret_value == 1))
		{
				//a type byte and a 3 byte length are needed to read the header
				if((packet_stream.available()-ssl_content_length) < 4)
				{
					// Type -1 matches no case, so the default branch outputs what is left instead
					// of reading a partial header. For example, available() 9 with
					// ssl_content_length 6 leaves only 3 bytes, which takes this path.
					handshake_type=-1;
					handshake_length=0;
				}
				else
				{
					// Peek only: mark, read, then reset, so the stream is back at the type byte
					// and processHeader reads the same 4 bytes again to output them.
					// ByteArrayInputStream ignores the mark's read-ahead limit, so 0 is enough.
					packet_stream.mark(0);
					handshake_type=packet_stream.read();
					byte temp_length[] = new byte[3];
					packet_stream.read(temp_length,0,3);
					// Utility.toLong turns the three length bytes into the body length. The whole
					// message spans handshake_length + 4 bytes, and that is what each case later
					// charges to the budget.
					handshake_length = (int)Utility.toLong(temp_length);
					packet_stream.reset();
				}

				// Built once, on the first decodeFull call, and kept for every later call on this
				// instance.
				if (decode_engine_table_full_ == null)
                                                    createAndFillFullInfoTable();

        // A new engine for each message; only the field tables and message decoders carry over
        // between iterations.
        DecodeEngine decode_ = new DecodeEngine();

      // Only the ten listed type values have a message decoder. Every other value, including the
      // -1 set for a short header, goes to default.
      switch((int)handshake_type)
      {
        case 0:     //Hello Request

          // Here processHeader gets 3 then 1, and in decodeSumm 4 then 0. The 3 and 4 are the
          // values SSLDecode uses for full and summary mode.
          ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          // A 0 from processHeader skips the body decoder and leaves no_of_bytes as it was.
          // Because ret_value is then not 1, the loop ends and 0 is returned.
          if(ret_value != 0)
          {
            if (hello_request_ == null)
                                            hello_request_ = new HelloRequest();

            // HelloRequest's decoder reads nothing and returns 1, so after its header the loop
            // moves on to the next message.
            ret_value = hello_request_.decodeFull(packet_stream,decoded_length,
                                                  output_buffer,offset,
                                                  common_resource,ssl_resource,
                                                  layers_decodes,get_info);

            // Charges header plus body to the budget, so a zero-length message still costs 4
            // bytes. The compound assignment narrows the long result back to int without a cast.
            no_of_bytes -= (handshake_length + 4);
          }
          break;
        case 1:     //Client Hello

          ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (client_hello_ == null)
                                            client_hello_ = new ClientHello();

            // ClientHello gets ssl_content_length instead of the message length.
            ret_value = client_hello_.decodeFull(packet_stream,decoded_length,
                                                output_buffer,offset,
                                                common_resource,ssl_resource,
                                                layers_decodes,get_info,
                                                ssl_content_length);

            // Example: a length field of 70 reduces no_of_bytes by 74.
            no_of_bytes -= (handshake_length + 4);
          }

          break;
        case 2:     //Server Hello

          ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (server_hello_ == null)
                                            server_hello_ = new ServerHello();

            // ServerHello receives the remaining budget, which still counts this whole message
            // because the deduction only happens afterwards.
            ret_value = server_hello_.decodeFull(packet_stream,decoded_length,
                                                output_buffer,offset,
                                                common_resource,ssl_resource,
                                                layers_decodes,get_info,
                                                no_of_bytes);

            no_of_bytes -= (handshake_length + 4);
          }

          break;
        case 11:    //Certificate

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (certificate_ == null)
                                            certificate_ = new Certificate();

            // Certificate and CertificateRequest get both the body length and ssl_content_length.
            // The other length-taking decoders get the body length alone.
            ret_value = certificate_.decodeFull(packet_stream,decoded_length,
                                                output_buffer,offset,
                                                common_resource,ssl_resource,
                                                layers_decodes,get_info,
                                                (int)handshake_length,
                                                ssl_content_length);

            no_of_bytes -= (handshake_length + 4);
          }

          break;
        case 12:    //Server KeyExchange

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (server_key_exchange_ == null)
                                            server_key_exchange_ = new ServerKeyExchange();

            // The long length is cast to int for the decoder's parameter.
            ret_value = server_key_exchange_.decodeFull(packet_stream,decoded_length,
                                                       output_buffer,offset,
                                                       common_resource,ssl_resource,
                                                       layers_decodes,get_info,
                                                       (int)handshake_length);

            no_of_bytes -= (handshake_length + 4);
          }
          break;
        case 13:    //Certificate Request

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (certificate_request_ == null)
                                            certificate_request_ = new CertificateRequest();

            ret_value = certificate_request_.decodeFull(packet_stream,decoded_length,
                                                        output_buffer,offset,
                                                        common_resource,ssl_resource,
                                                        layers_decodes,get_info,
                                                        (int)handshake_length,
                                                        ssl_content_length);

            no_of_bytes -= (handshake_length + 4);
          }

          break;

        case 14:    //Server Done

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (server_done_ == null)
                                            server_done_ = new ServerDone();

            ret_value = server_done_.decodeFull(packet_stream,decoded_length,
                                               output_buffer,offset,
                                               common_resource,ssl_resource,
                                               layers_decodes,get_info);

            no_of_bytes -= (handshake_length + 4);
          }
          break;

        case 15:    //Certificate Verify

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (certificate_verify_ == null)
                                            certificate_verify_ = new CertificateVerify();

            ret_value = certificate_verify_.decodeFull(packet_stream,decoded_length,
                                                      output_buffer,offset,
                                                      common_resource,ssl_resource,
                                                      layers_decodes,get_info,
                                                      (int)handshake_length);

            no_of_bytes -= (handshake_length + 4);
          }

          break;


        case 16:    //Client Key Exchange

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (client_key_exchange_ == null)
                                            client_key_exchange_ = new ClientKeyExchange();

            ret_value = client_key_exchange_.decodeFull(packet_stream,decoded_length,
                                                       output_buffer,offset,
                                                       common_resource,ssl_resource,
                                                       layers_decodes,get_info,
                                                       (int)handshake_length);

            no_of_bytes -= (handshake_length + 4);
          }

          break;

        case 20: //Finished

           ret_value = decode_.processHeader(decode_engine_table_full_,packet_stream,
                                            decoded_length,output_buffer,offset,
                                            ssl_resource,common_resource,
                                            layers_decodes,3,
                                            1);

          if(ret_value != 0)
          {
            if (finished_ == null)
                                            finished_ = new Finished();

            ret_value = finished_.decodeFull(packet_stream,decoded_length,
                                            output_buffer,offset,
                                            common_resource,ssl_resource,
                                            layers_decodes,get_info,
                                            (int)handshake_length);

            no_of_bytes -= (handshake_length + 4);
          }

          break;

        default:

          // ret_value is always 1 when the switch is reached, because the loop condition requires
          // it, so this block always runs.
          if(ret_value != 0)
          {
            if (decode_engine_table_default_full_ == null)
                                              createAndFillDefaultFullInfoTable();

            // Sizes the single dump entry to the whole remaining budget. Example: with 37 bytes of
            // budget left, all 37 are covered by this one call.
            decode_engine_table_default_full_[0].noOfBytes = no_of_bytes;

            ret_value = decode_.processHeader(decode_engine_table_default_full_,
                                              packet_stream,decoded_length,
                                              output_buffer,offset,ssl_resource,
                                              common_resource,layers_decodes,
                                              3,1);

            // Zeroes the budget because the dump above took all of it. This ends the loop whatever
            // processHeader returned.
            no_of_bytes -= no_of_bytes;
          }
          break;

                    }//end switch

        }//end while
			// A value other than 1 means the loop stopped on that value. A 1 means the budget or
			// the stream ran out.
			return ret_value;
    }//decodeFull()

    /**
     * Writes into the last StringBuffer of output_buffer.decoded_buffer: first an EQUAL_AND_SPACE
     * string, then each message's summary, with a COMMA_AND_SPACE string between messages. The
     * budget, exit conditions and return value follow decodeFull; only the tables, the
     * processHeader arguments and the default sizing differ.
     */
    public int decodeSumm(ByteArrayInputStream  packet_stream,int decoded_length[],
                          OutputBuffer    output_buffer,int offset[],
		                      ResourceBundle common_resource,ResourceBundle ssl_resource,
                          Vector layers_decodes, Vector get_info,
                          int no_of_bytes,int ssl_content_length)
		                      throws Exception
    {

        long handshake_type=0,handshake_length=0;
        // decoded_buffer must already hold a StringBuffer when this runs, because
        // Vector.lastElement throws NoSuchElementException on an empty Vector.
        int ret_value=1;

        ((StringBuffer)(output_buffer.decoded_buffer.lastElement())).
                                    append(ssl_resource.getString("EQUAL_AND_SPACE"));

		// Same exit conditions as decodeFull's loop.
		while((no_of_bytes > 0) && (packet_stream.available() > ssl_content_length) &&
                                                    (ret_value == 1))
		{
				//a type byte and a 3 byte length are needed to read the header
				if((packet_stream.available()-ssl_content_length) < 4)
        {
					// A short header sends control to the default case, just as in decodeFull.
					handshake_type = -1;
					handshake_length = 0;
        }
				else
        {
					// The same peek-and-reset as decodeFull, so processHeader sees the header
					// bytes again.
					packet_stream.mark(0);
					handshake_type=packet_stream.read();
					byte temp_length[] = new byte[3];
					packet_stream.read(temp_length,0,3);
					handshake_length = (int)Utility.toLong(temp_length);
					packet_stream.reset();
        }

        // The summary table is cached separately from the full one, so a mix of full and summary
        // calls builds each at most once.
        if (decode_engine_table_summ_ == null)
          createAndFillSummInfoTable();

        DecodeEngine decode_ = new DecodeEngine();

        switch((int)handshake_type)
        {
          case 0:     //Hello Request

            // Mode arguments 4 and 0 pair with the summary tables, against 3 and 1 in decodeFull.
            ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                              decoded_length,output_buffer,offset,
                                              ssl_resource,common_resource,
                                              layers_decodes,4,
                                              0);

            if(ret_value != 0)
            {
              if (hello_request_ == null)
                                          hello_request_ = new HelloRequest();

              ret_value = hello_request_.decodeSumm(packet_stream,decoded_length,
                                                    output_buffer,offset,
                                                    common_resource,ssl_resource,
                                                    layers_decodes,get_info);

              no_of_bytes -= (handshake_length + 4);
            }
          break;

          case 1:     //Client Hello

            ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                              decoded_length,output_buffer,offset,
                                              ssl_resource,common_resource,
                                              layers_decodes,4,
                                              0);

            if(ret_value != 0)
            {
              if (client_hello_ == null)
                                          client_hello_ = new ClientHello();

              ret_value = client_hello_.decodeSumm(packet_stream,decoded_length,
                                                   output_buffer,offset,
                                                   common_resource,ssl_resource,
                                                   layers_decodes,get_info,
                                                   ssl_content_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 2:     //Server Hello

            ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                             decoded_length,output_buffer,offset,
                                             ssl_resource,common_resource,
                                             layers_decodes,4,
                                             0);

            if(ret_value != 0)
            {
              if (server_hello_ == null)
                                          server_hello_ = new ServerHello();

                // ServerHello's summary gets the body length, unlike the full path, which passes
                // the budget.
                ret_value = server_hello_.decodeSumm(packet_stream,decoded_length,
                                                     output_buffer,offset,
                                                     common_resource,ssl_resource,
                                                     layers_decodes,get_info,
                                                     (int)handshake_length);

                no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 11:    //Certificate

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                               decoded_length,output_buffer,offset,
                                               ssl_resource,common_resource,
                                               layers_decodes,4,
                                               0);

            if(ret_value != 0)
            {
              if (certificate_ == null)
                                          certificate_ = new Certificate();

              // Certificate again gets both the body length and ssl_content_length.
              ret_value = certificate_.decodeSumm(packet_stream,decoded_length,
                                                  output_buffer,offset,
                                                  common_resource,ssl_resource,
                                                  layers_decodes,get_info,
                                                  (int)handshake_length,
                                                  ssl_content_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 12:    //Server KeyExchange

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                               decoded_length,output_buffer,offset,
                                               ssl_resource,common_resource,
                                               layers_decodes,4,
                                               0);

            if(ret_value != 0)
            {
              if (server_key_exchange_ == null)
                                          server_key_exchange_ = new ServerKeyExchange();

              ret_value = server_key_exchange_.decodeSumm(packet_stream,decoded_length,
                                                      output_buffer,offset,
                                                      common_resource,ssl_resource,
                                                      layers_decodes,get_info,
                                                      (int)handshake_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 13:    //Certificate Request

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                               decoded_length,output_buffer,offset,
                                               ssl_resource,common_resource,
                                               layers_decodes,4,
                                               0);

            if(ret_value != 0)
            {
              if (certificate_request_ == null)
                                      certificate_request_ = new CertificateRequest();

              ret_value = certificate_request_.decodeSumm(packet_stream,decoded_length,
                                                          output_buffer,offset,
                                                          common_resource,ssl_resource,
                                                          layers_decodes,get_info,
                                                          (int)handshake_length,
                                                          ssl_content_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 14:    //Server Done

            ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                              decoded_length,output_buffer,offset,
                                              ssl_resource,common_resource,
                                              layers_decodes,4,
                                              0);

            if(ret_value != 0)
            {
              if (server_done_ == null)
                                        server_done_ = new ServerDone();

              ret_value = server_done_.decodeSumm(packet_stream,decoded_length,
                                                 output_buffer,offset,
                                                 common_resource,ssl_resource,
                                                 layers_decodes,get_info);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 15:    //Certificate Verify

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                              decoded_length,output_buffer,offset,
                                              ssl_resource,common_resource,
                                              layers_decodes,4,
                                              0);

            if(ret_value != 0)
            {
              if (certificate_verify_ == null)
                                    certificate_verify_ = new CertificateVerify();

              ret_value = certificate_verify_.decodeSumm(packet_stream,decoded_length,
                                                        output_buffer,offset,
                                                        common_resource,ssl_resource,
                                                        layers_decodes,get_info,
                                                        (int)handshake_length);

              no_of_bytes -= (handshake_length + 4);
            }


            break;
          case 16:    //Client Key Exchange

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                               decoded_length,output_buffer,offset,
                                               ssl_resource,common_resource,
                                               layers_decodes,4,
                                               0);

            if(ret_value != 0)
            {
              if (client_key_exchange_ == null)
                                    client_key_exchange_ = new ClientKeyExchange();

              ret_value = client_key_exchange_.decodeSumm(packet_stream,decoded_length,
                                                         output_buffer,offset,
                                                         common_resource,ssl_resource,
                                                         layers_decodes,get_info,
                                                         (int)handshake_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;
          case 20: //Finished

             ret_value = decode_.processHeader(decode_engine_table_summ_,packet_stream,
                                              decoded_length,output_buffer,offset,
                                              ssl_resource,common_resource,
                                              layers_decodes,4,
                                              0);

            if(ret_value != 0)
            {
              if (finished_ == null)
                                    finished_ = new Finished();

              ret_value = finished_.decodeSumm(packet_stream,decoded_length,
                                              output_buffer,offset,
                                              common_resource,ssl_resource,
                                              layers_decodes,get_info,
                                              (int)handshake_length);

              no_of_bytes -= (handshake_length + 4);
            }

            break;

          default:

            if(ret_value != 0)
            {
              if (decode_engine_table_default_summ_  == null)
                createAndFillDefaultSummInfoTable();

              // Minus 4 because entries 0 and 1 take the type byte and the 3-byte length first.
              // Example: a budget of 20 gives 1 + 3 + 16 = 20 bytes, so the three entries cover
              // exactly what is left.
              decode_engine_table_default_summ_[2].noOfBytes = no_of_bytes-4;

              ret_value = decode_.processHeader(decode_engine_table_default_summ_,
                                                packet_stream,decoded_length,
                                                output_buffer,offset,ssl_resource,
                                                common_resource,layers_decodes,
                                                4,0);

              // Zeroes the budget as in decodeFull. The separator check below then fails, so
              // nothing trails the final item.
              no_of_bytes -= no_of_bytes;
            }
            break;

          }//end switch

			// Mirrors the loop condition, so a separator is added only when another iteration is
			// about to run, never after the last message or after a step that stopped the loop.
			if((no_of_bytes > 0) && (packet_stream.available() > ssl_content_length) &&
                                                (ret_value == 1))
      {
        ((StringBuffer)(output_buffer.decoded_buffer.lastElement())).
                               append(ssl_resource.getString("COMMA_AND_SPACE"));
      }
		}//end while
    // Same return rule as decodeFull: the last value any step produced, with 1 meaning the input
    // or budget ran out.
    return ret_value;
   }
}
