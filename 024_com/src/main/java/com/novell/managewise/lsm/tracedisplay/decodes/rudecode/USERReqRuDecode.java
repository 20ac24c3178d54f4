/*
 * Decodes the FM headers and then the GDS or PS fields of a request RU from `buffer`, writing each
 * decoded field through a `DecodeEngine` into `obuffer` and `displayFields`. When
 * `RuGlobals.SNA_RH_FORMATTED` is set, `decode` walks a chain of FM headers, peeking each header's
 * type byte and choosing layout tables from `RuFMDTables`. Several table choices depend on static
 * values in `RuGlobals`, read between calls. Every full-detail `processHeader` call is first
 * paired with `RuFMDTables.snaFmt.resetInfo` on the matching info table and
 * `SNAInfo.setByteCount(bufferOffs[0])`. Any bytes left after the headers go to
 * `decodeGdsPsFields`, which loops over fields keyed by a two-byte value. A return of 0 stops
 * decoding at once, and in mode 4 the first recognised header or field is summarised and the
 * method returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * USERReqRuDecode
 * Decodes the FM headers and the GDS/PS fields of a user request RU.
 *
 */
public class USERReqRuDecode {
    private RuSNAFormat snaFmt = null;

    /**
     * Returns 0 when the stream is too short for a header or when a checked table pass returns 0;
     * otherwise returns the result of the last `processHeader` call, or 1 if nothing was
     * processed. `bufferOffs[0]` is the running byte offset shared with the engine, and every
     * table pass starts counting from it.
     */
    public int decode(ByteArrayInputStream buffer, int mode, Vector displayFields, OutputBuffer obuffer,
		      ResourceBundle fd, ResourceBundle fdd, int bufferOffs[], int ldisplen[]) throws Exception {

        // Starts at 1 so that an unformatted RU, or one whose headers consume every byte, still
        // reports success when no table ever runs.
        int ret = 1;
        // Controls the header loop: set from each header's chain bit, and forced false by type 4,
        // by type 5 with the 767 value, and by any unlisted type.
        boolean fmh = true;

        int sub_struct_len = 0, sub_struct_len2 = 0, sub_struct_len3 = 0;

        // One engine serves the whole call and is handed to `decodeGdsPsFields`, so header and
        // field decoding share the same engine instance.
        DecodeEngine de = new DecodeEngine();
        
        // FM headers are only present when the RH says the RU is formatted
        if (RuGlobals.SNA_RH_FORMATTED) {

        // With fewer than two bytes the type byte cannot be peeked, so the method returns 0 before
        // anything is written to the output.
        if (buffer.available() < 2) {
	    return 0;
        } 

        // Peeking uses mark and reset so the header bytes stay in the stream for `processHeader`
        // to consume; `ByteArrayInputStream` ignores the mark's read limit, so passing 0 is
        // harmless.
        buffer.mark(0);
	int control = buffer.read();
	int first_byte = buffer.read();
	// Debug output goes to standard output only, not to `obuffer` or `displayFields`.
	System.out.println("control in userreqdecode class: first byte: " + control);
        buffer.reset();

	// The second byte holds the header type in its low seven bits and the chain flag in its high
	// bit, so 0x85 gives type 5 with another header following. The type is read again for each
	// chained header inside the loop.
	int fmh_type = first_byte & 0x7F;
        System.out.println("fmh type : " + fmh_type);

	// Each pass peeks the type of the header at the current stream position. Each case must
	// therefore leave the stream exactly at the start of the next chained header, or the next pass
	// reads the wrong byte as a type.
	while (fmh == true) {
	    System.out.println("within fmh=true");
            // Checked again on each pass: if a header sets the chain bit but fewer than two bytes
            // follow it, the method returns 0 here.
            if (buffer.available() < 2) {
                return 0;
            }
        
            // high bit of the second byte flags another chained FM header
            buffer.mark(0);   
            buffer.skip(1);
            int continued_bit = buffer.read();
            buffer.reset();
            // The chain decision is taken from the byte before the case runs. For example, 0x06
            // gives type 6 and ends the loop after it, while 0x86 gives type 6 and loops again.
            // Cases 4 and 5 and the default may override this.
            fmh_type = continued_bit & 0x7F;

	    if ( (continued_bit & 0x80) > 0) 
	       fmh = true;
	    else
	       fmh = false;		
		

            // Types 7, 9, 11 and any value above 12 fall to the default branch.
            switch (fmh_type) {
		// In summary mode a single summary table is processed with the 4, 0 arguments and the
		// method returns. Chained headers and GDS fields after it are never decoded in mode 4, and
		// every case below follows this rule.
		case 1: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_1_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        // `resetInfo` on the info table that matches the engine table, then
                        // `setByteCount` to the current offset, comes before every full-detail
                        // pass in this class. New tables should keep that pairing and order.
                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_1_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_1_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);

			    // A zero from the engine ends the whole decode immediately, with nothing further
			    // written.
			    if (ret == 0)
			        return ret;

			    DecodeEngineInfo info[] = null;
                RuSNAInfo rfo[] = null;
			    // The layout is chosen from `RuGlobals.SNA_FMH1_MEDIUM` as it stands after the
			    // table 00 pass. A value of 1 or 2 selects table 01, and any other value selects
			    // table 02.
			    if ((RuGlobals.SNA_FMH1_MEDIUM == 1) || (RuGlobals.SNA_FMH1_MEDIUM == 2)) {
			        info = RuFMDTables.DE_fmd_ru_fmh_1_tbl_01;
			        rfo = RuFMDTables.SNAInfo_fmd_ru_fmh_1_tbl_01;
			    }
			    else if ((RuGlobals.SNA_FMH1_MEDIUM == 1) || (RuGlobals.SNA_FMH1_MEDIUM == 2)) {
			        info = RuFMDTables.DE_fmd_ru_fmh_1_tbl_01;
			        rfo = RuFMDTables.SNAInfo_fmd_ru_fmh_1_tbl_01;
			    }
			    else {
			        info = RuFMDTables.DE_fmd_ru_fmh_1_tbl_02;
			        rfo = RuFMDTables.SNAInfo_fmd_ru_fmh_1_tbl_02;
			    }

                RuFMDTables.snaFmt.resetInfo(rfo);
				SNAInfo.setByteCount(bufferOffs[0]);
                ret = de.processHeader(info,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			     if (ret == 0)
                                   return ret;
                             // The result of this last pass is not tested inside the case. It
                             // reaches the check after the loop unless a later chained header
                             // overwrites `ret` first.
                             RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_1_tbl_03);
							 SNAInfo.setByteCount(bufferOffs[0]);
			     ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_1_tbl_03,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			    break;

		case 2: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_2_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
  		        	return (ret);
  		        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_2_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_2_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                                if (ret == 0)
                                   return ret;
			    // The second table is optional: a type 2 header that ends after its first table
			    // leaves nothing available and skips it.
			    if (buffer.available() > 0) {
                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_2_tbl_01);
								SNAInfo.setByteCount(bufferOffs[0]);
				ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_2_tbl_01,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			    }
                            break;

		case 3: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_3_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_3_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_3_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);

                                if (ret == 0)
                                   return ret;

			    // Same optional tail as type 2: table 01 runs only while bytes remain after table
			    // 00.
			    if (buffer.available() > 0) {
                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_3_tbl_01);
								SNAInfo.setByteCount(bufferOffs[0]);
				ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_3_tbl_01,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                            }
			    break;
			
		// A type 4 header ends the chain whatever its high bit says, so no header after it is
		// decoded as an FM header.
		case 4: fmh = false;
			if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_4_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_4_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);

			    if (ret == 0)
			        return ret;

	                // Element 0 of the shared static table 01 is replaced on each call.
	                // `SNA_FMH4TT1` equal to 'A' or 'B' gives the `RU_FMH_4_007_FMT` key, and any
	                // other value gives `SNA_RESERVED_STR`. The write must happen before the
	                // `resetInfo` below, and it stays visible to any other user of that array.
	                if ((RuGlobals.SNA_FMH4TT1 == 'A') || (RuGlobals.SNA_FMH4TT1 == 'B'))
			        RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_01[0] =
                                        	new RuSNAInfo("RU_FMH_4_007_FMT", false,
					                   null,
                                        	        0);
			    else
			        RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_01[0] =
                                        	new RuSNAInfo("SNA_RESERVED_STR", false,
					                      null,
                                        	    	    0);

                                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_01);
										SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_4_tbl_01,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			    if (ret == 0)
			        return ret;

			    DecodeEngineInfo info2[] = null;
                RuSNAInfo rfo2[] = null;
                // `SNA_FMH4_FIXLEN` of 4 selects table 02 and 3 selects table 03. Any other value
                // leaves both arrays null, and the else branch returns 0 without processing the
                // rest of the header.
                if (RuGlobals.SNA_FMH4_FIXLEN == 4) {
			        info2 = RuFMDTables.DE_fmd_ru_fmh_4_tbl_02;
			        rfo2 = RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_02;
			    } else if (RuGlobals.SNA_FMH4_FIXLEN == 3) {
			        info2 = RuFMDTables.DE_fmd_ru_fmh_4_tbl_03;
			        rfo2 = RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_03;
			    }
                if (info2 != null || rfo2 != null) {
                    RuFMDTables.snaFmt.resetInfo(rfo2);
					SNAInfo.setByteCount(bufferOffs[0]);

                    ret = de.processHeader(info2,
                               buffer, bufferOffs,
                               obuffer, ldisplen,
                               fd, fdd, displayFields, 3, 1);
                    if (ret == 0)
                          return ret;
                } else
                    return 0;


                // The final type 4 table; its result is checked only after the loop.
                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_4_tbl_04); 
                SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_4_tbl_04,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			    break;

		// Type 5 needs four bytes because it peeks bytes 2 and 3 of the header; with fewer, the
		// method returns 0.
		case 5: byte bytes[] = new byte[2];
			if (buffer.available() < 4) {
        			return 0; 
			}
			buffer.mark(0);
			buffer.skip(2); 
			buffer.read(bytes, 0, 2);
			buffer.reset();
	
                        // The integer formed by `Utility.getInteger` from bytes 2 and 3 picks the
                        // layout. Only 767 takes this branch, which ends the chain; any other
                        // value takes the non62 branch and keeps the chain bit.
                        if (Utility.getInteger(bytes[0],bytes[1]) == 767) {
			    fmh = false;
			    if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_5_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                            }
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_5_tbl);
			    SNAInfo.setByteCount(bufferOffs[0]);
			    // This result is not checked; the optional subfields below each run only while
			    // bytes remain.
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_5_tbl,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			    if (buffer.available() > 0) {
			        // The length byte is peeked before the length table consumes it, so
			        // `get_security_len` holds the first byte at this position.
			        buffer.mark(0);
                                int get_security_len;
                                get_security_len = buffer.read();
			        buffer.reset();

                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_security_len_tbl);
				SNAInfo.setByteCount(bufferOffs[0]);
			        ret = de.processHeader(RuFMDTables.DE_fmd_subf_security_len_tbl,
								buffer, bufferOffs,
								obuffer, ldisplen,
                                                		fd, fdd, displayFields, 3, 1);
			        if (ret == 0)
			            return ret;
                                // A zero length skips the security entries. The start offset is
                                // taken after the length table, so the length covers the bytes
                                // after it. For example, a start of 40 and a length of 8 repeat
                                // the table until `bufferOffs[0]` reaches 48. The do-while always
                                // runs at least once, and it ends only as `processHeader` advances
                                // `bufferOffs[0]`.
                                if (get_security_len != 0) {
									int start_bufferOffs = bufferOffs[0];
                                    do {
                                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_security_tbl);
										SNAInfo.setByteCount(bufferOffs[0]);
                                        ret = de.processHeader(RuFMDTables.DE_fmd_subf_security_tbl,
									     buffer, bufferOffs,
									     obuffer, ldisplen,
									     fd, fdd, displayFields, 3, 1);
                                        if (ret == 0)
                                            return ret;
                                    } while (bufferOffs[0] < (start_bufferOffs + get_security_len) );
                                }

			    }
			    // The LUWID subfield is optional; its second table runs only when
			    // `RuGlobals.SNA_LUW_LEN` is nonzero after the first table.
			    if (buffer.available() > 0) {
                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_luwid_tbl_00);
								SNAInfo.setByteCount(bufferOffs[0]);
			        ret = de.processHeader(RuFMDTables.DE_fmd_subf_luwid_tbl_00,
								   buffer, bufferOffs,
								   obuffer, ldisplen,
                            					   fd, fdd, displayFields, 3, 1);
			        if (ret == 0)
			            return ret;
			        if (RuGlobals.SNA_LUW_LEN != 0) {
                                    RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_luwid_tbl_01);
									SNAInfo.setByteCount(bufferOffs[0]);
			            ret = de.processHeader(RuFMDTables.DE_fmd_subf_luwid_tbl_01,
								    buffer, bufferOffs,
								    obuffer, ldisplen,
                                            			    fd, fdd, displayFields, 3, 1);
			            if (ret == 0)
				        return ret;
			        }
			    }
			    // The conversation subfield is the last optional piece of this layout and is
			    // decoded only if bytes remain.
			    if (buffer.available() > 0) {
		                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_conv_tbl);
						SNAInfo.setByteCount(bufferOffs[0]);
			        ret = de.processHeader(RuFMDTables.DE_fmd_subf_conv_tbl,
                   					   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
			         if (ret == 0)
				     return ret;
		           }
		        } else {
		            // `fmh` is left as the chain bit set it, so a chained header after a non-767
		            // type 5 is still decoded.
		            if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_5_non62_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                            }
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_5_non62_tbl);
			    SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_5_non62_tbl,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
		        }
			break;

		case 6: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        // The header's first byte and the starting offset are both captured before
                        // the header table runs, because they bound the variable entries decoded
                        // below.
                        int get_len;
			buffer.mark(0);
		        get_len = buffer.read();
			int fmh6_start = bufferOffs[0];
			buffer.reset();
			RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_6_tbl);
			SNAInfo.setByteCount(bufferOffs[0]);
			ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_tbl,
				   		   buffer, bufferOffs,
				   		   obuffer, ldisplen,
				   		   fd, fdd, displayFields, 3, 1);
			if (ret == 0)
			    return (ret);

			System.out.println("bit fmh6 length: " + RuGlobals.SNA_FMH6_LENGTH);
			// Bit 0x80 of `RuGlobals.SNA_FMH6_LENGTH`, read after the header table, chooses
			// between the fix2/var2 pair and the fix1/var1 pair.
			if ((RuGlobals.SNA_FMH6_LENGTH & (0x80)) != 0 ) {
			    RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_6_fix2_tbl);
			    SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_fix2_tbl,
				   		       buffer, bufferOffs,
				   		       obuffer, ldisplen,
				   		       fd, fdd, displayFields, 3, 1);
			    if (ret == 0)
			        return (ret);
		    
				    				
			    int start_bufferOffs = bufferOffs[0];
                            // Repeats the variable entry until the offset reaches `fmh6_start +
                            // get_len - 1`. For example, a start of 30 and a length of 20 stop
                            // once `bufferOffs[0]` is 49 or more. It may run zero times, and it
                            // ends only as `processHeader` advances `bufferOffs[0]`.
                            while (bufferOffs[0] < (fmh6_start + get_len - 1) ) {
                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_6_var2_tbl);  
				SNAInfo.setByteCount(bufferOffs[0]);
  		            	ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_var2_tbl,
			    					buffer, bufferOffs,
							        obuffer, ldisplen,
					             		fd, fdd, displayFields, 3, 1);
                                if (ret == 0)
                                    return ret;
                            }
			} else {
			    RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_6_fix1_tbl);
			    SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_fix1_tbl,
				   		       buffer, bufferOffs,
				   		       obuffer, ldisplen,
				   		       fd, fdd, displayFields, 3, 1);
			    if (ret == 0)
			        return (ret);
		    
				    				
			    int start_bufferOffs = bufferOffs[0];
                            // Same bound as the fix2 branch, using the var1 table for each entry.
                            while (bufferOffs[0] < (fmh6_start + get_len - 1) ) {
                                RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_6_var1_tbl);  
				SNAInfo.setByteCount(bufferOffs[0]);
  		            	ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_6_var1_tbl,
			    					buffer, bufferOffs,
							        obuffer, ldisplen,
					             		fd, fdd, displayFields, 3, 1);
                                if (ret == 0)
                                    return ret;
                            }
			}					   
       	                break; 

		// Types 8, 10 and 12 each decode through a single table, with no follow-up tables.
		case 8: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_8_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_8_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_8_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        break;

		case 10: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_10_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_10_tbl_00); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_10_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        break;

		case 12: if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_12_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_ru_fmh_12_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_12_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        break;
		// An unlisted type ends the chain without consuming anything, so its bytes reach
		// `decodeGdsPsFields` from the header's first byte.
		default: fmh = false;
			break;
		}   // switch()
	}
        }
               
	// Catches a zero left by the last unchecked pass of the final header before any field decoding
	// starts.
	if (ret == 0)
	    return ret;

	 // Field decoding runs only when bytes remain. An unformatted RU reaches this point with `ret`
	 // still 1.
	 if (buffer.available() > 0) {
	    ret = decodeGdsPsFields(buffer, mode, displayFields, obuffer, fd, fdd, bufferOffs, ldisplen, de);
	 }

	return (ret);

    } // decode()


    /**
     * Walks the remaining bytes field by field and returns the last engine result. It returns 1 at
     * the first unrecognised ID, leaving the rest unread. It returns 0 when the loop never runs,
     * for example with a single byte left, or when a checked pass fails.
     */
    private int decodeGdsPsFields( ByteArrayInputStream buffer, int mode, Vector displayFields, 
            			OutputBuffer obuffer, ResourceBundle fd, ResourceBundle fdd,
            			int bufferOffs[], int ldisplen[], DecodeEngine de) throws Exception {

        // Starts at 0, so a stream with exactly one byte left makes both this method and `decode`
        // return 0.
        int ret = 0;
        int structural = 0;

	int bytes23 = 0;
                
        byte bytes[] = new byte[2];
        
        // Each pass only peeks and resets, so progress through the stream comes solely from the
        // `processHeader` calls in the chosen case.
        while (buffer.available() >= 2) {
	    // The count is snapshotted before any peek, so the four-byte test below sees the bytes at
	    // the start of this field.
	    int available = buffer.available();
	    buffer.mark(0);
	    buffer.read(bytes, 0, 2);

            // The first two bytes decide between the PS header path (value 1) and the GDS path
            // keyed by the next two bytes.
            structural = Utility.getInteger(bytes[0], bytes[1]);

	    // With only 2 or 3 bytes left, `bytes23` is not re-read and keeps the previous pass's
	    // value, or 0 on the first pass. For example, 3 bytes left after a 4625 field dispatch to
	    // the 4625 case again.
	    if (available >= 4) {
	        buffer.read(bytes, 0, 2);
		bytes23 = Utility.getInteger(bytes[0], bytes[1]);
		System.out.println("bytes23: " + bytes23);
	    }

	    buffer.reset();

            // Any first value other than 1 dispatches on `bytes23`; the value 1 dispatches on
            // `structural`, whose switch has only that case.
            if (structural != 0x0001 ) {
                switch(bytes23) {
                    // The cnos layout is a sequence of seven full passes. Three choices are driven
                    // by `RuGlobals` values read after the pass before each choice, and every pass
                    // except the last is checked for zero.
                    case 4624: 
			if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cnos_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }
		       
                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_00);
												SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cnos_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
			    return ret;

			DecodeEngineInfo info[] = null;
            RuSNAInfo rfo[] = null;
            // `RuGlobals.SNA_GDS_CNOS_RRI` equal to 2 selects table 02; any other value selects
            // table 01.
            if (RuGlobals.SNA_GDS_CNOS_RRI != 0x02) {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_01;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_01;
			} else {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_02;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_02;
			}
		       
                        RuFMDTables.snaFmt.resetInfo(rfo);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(info,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
                            return ret;
                                       
                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_03);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cnos_tbl_03,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
			    return ret;
			// A nonzero `RuGlobals.SNA_GDS_CNOS_ACTION` selects table 04; zero selects table 05.
			if (RuGlobals.SNA_GDS_CNOS_ACTION != 0) {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_04;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_04;
			} else {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_05;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_05;
			}
			
						RuFMDTables.snaFmt.resetInfo(rfo);	
						SNAInfo.setByteCount(bufferOffs[0]);
						ret = de.processHeader(info,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
			    return ret;
                                       
                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_06);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cnos_tbl_06,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
                                return ret;
			// `RuGlobals.SNA_GDS_CNOS_MODESEL` equal to 1 selects table 08; any other value
			// selects table 07.
			if (RuGlobals.SNA_GDS_CNOS_MODESEL != 1) {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_07;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_07;
			} else {
			    info = RuFMDTables.DE_fmd_gds_cnos_tbl_08;
			    rfo = RuFMDTables.SNAInfo_fmd_gds_cnos_tbl_08;
			}

                        RuFMDTables.snaFmt.resetInfo(rfo);
						SNAInfo.setByteCount(bufferOffs[0]);
			ret = de.processHeader(info,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        break;
                    // The cases from here on each decode through one table, apart from the
                    // error-log and error-data cases, which add optional passes.
                    case 4625:
			if (mode == 4) {
			        ret = de.processHeader(RuFMDTables.DE_fmd_gds_log_tbl_summ,
							   		buffer, bufferOffs,
							   		obuffer, ldisplen,
							   		fd, fdd, displayFields, 4, 0);
		                return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_log_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_log_tbl,
							   		buffer, bufferOffs,
							   		obuffer, ldisplen,
							   		fd, fdd, displayFields, 3, 1);
                        
                        break;

                    case 4626 :
                        if (mode == 4) {
				ret = de.processHeader(RuFMDTables.DE_fmd_gds_cpms_tbl_summ,
							   		buffer, bufferOffs,
							   		obuffer, ldisplen,
							   		fd, fdd, displayFields, 4, 0);
			        return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_cpms_tbl);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cpms_tbl,
									buffer, bufferOffs,
							   		obuffer, ldisplen,
							   		fd, fdd, displayFields, 3, 1);
                        break;

		    case 4627 :
                        if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_cstat_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_cstat_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_cstat_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4768: 
                        if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_wdp_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_wdp_tbl);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_wdp_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4833: 
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_errlog_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_errlog_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_errlog_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
			if (ret == 0)
			    return ret;

			// Two optional tails follow the error-log table, each decoded only while bytes remain;
			// a zero from the first stops the method before the second.
			if (buffer.available() > 0) {
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_cv_psid_tbl); 
							SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_cv_psid_tbl,
                                            		buffer, bufferOffs,
                                            		obuffer, ldisplen,
                                            		fd, fdd, displayFields, 3, 1);
                        }

			if (ret == 0)
			    return ret;

			if (buffer.available() > 0) {
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_subf_msg_tbl);
							SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_subf_msg_tbl,
                                            		buffer, bufferOffs,
                                            		obuffer, ldisplen,
                                            		fd, fdd, displayFields, 3, 1);
                        }
			break;

		    case 4834:
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_pipsf_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_pipsf_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_pipsf_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4849:
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_null_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_null_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_null_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4850:
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_user_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_user_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_user_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4851: 
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_map_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_map_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_map_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4852: 
                        if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_errdata_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_errdata_tbl_00);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_errdata_tbl_00,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        if (ret == 0)
			    return ret;

			// `RuGlobals.SNA_GDS_ERR_DATA` of 0x00030001 or 0x00030002 adds table 01, and
			// 0x00010000 adds table 02. Any other value adds nothing beyond table 00.
			if ((RuGlobals.SNA_GDS_ERR_DATA == 0x00030001) || (RuGlobals.SNA_GDS_ERR_DATA == 0x00030002)) {
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_errdata_tbl_01);
							SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_errdata_tbl_01,
                                            		buffer, bufferOffs,
                                            		obuffer, ldisplen,
                                            		fd, fdd, displayFields, 3, 1);
	                    break;
			} else if (RuGlobals.SNA_GDS_ERR_DATA == 0x00010000) {
                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_errdata_tbl_02);
							SNAInfo.setByteCount(bufferOffs[0]);
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_errdata_tbl_02,
                                            		buffer, bufferOffs,
                                            		obuffer, ldisplen,
                                            		fd, fdd, displayFields, 3, 1);
			    break;
			} else
			    break;

	            case 4853: 
                        if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_pipdata_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_pipdata_tbl); 
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_pipdata_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                        break;

		    case 4863 : 
			if (mode == 4) {
			    ret = de.processHeader(RuFMDTables.DE_fmd_gds_appldata_tbl_summ,
							   		buffer, bufferOffs,
                                                        		obuffer, ldisplen,
                                                        		fd, fdd, displayFields, 4, 0);
			    return (ret);
                        }

                        RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_gds_appldata_tbl);
						SNAInfo.setByteCount(bufferOffs[0]);
                        ret = de.processHeader(RuFMDTables.DE_fmd_gds_appldata_tbl,
                                                        buffer, bufferOffs,
                                                        obuffer, ldisplen,
                                                        fd, fdd, displayFields, 3, 1);
                     	break;  

		    // An unrecognised ID ends field decoding with success, leaving its bytes and
		    // everything after them undecoded.
		    default:
			return 1;
                }
	     } else {
                switch(structural) {
                    // In summary mode this path reuses the FM header type 10 summary table, while
                    // full mode uses the psh_10 table.
                    case 1 :    //PSH 10
				    if (mode == 4) {
			    			ret = de.processHeader(RuFMDTables.DE_fmd_ru_fmh_10_tbl_summ,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 4, 0);
		                return (ret);
                            }

                            RuFMDTables.snaFmt.resetInfo(RuFMDTables.SNAInfo_fmd_psh_10_tbl_00);
							SNAInfo.setByteCount(bufferOffs[0]);
                            ret = de.processHeader(RuFMDTables.DE_fmd_psh_10_tbl_00,
							   buffer, bufferOffs,
							   obuffer, ldisplen,
							   fd, fdd, displayFields, 3, 1);
                        break;        
                }            
	     }
        }
                             
    	// This holds the result of the last pass of the last field decoded, which `decode` returns
    	// unchanged.
    	return ret;       
    }

}
