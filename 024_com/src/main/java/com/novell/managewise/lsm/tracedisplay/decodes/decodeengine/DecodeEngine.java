package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.statemachine.StateMachine;
import com.novell.managewise.lsm.tracedisplay.statemachine.StateTable;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

/**
 * This module contains the Decode Engine. Decode Engine is a Finite State Machine to parse 
 * the packet and format it as string.<br>
 */

public class DecodeEngine implements DecodeEngineDefines
{

	//Variable declaration for state table.
	private static StateTable		state_table__				= null;
	
	/** To know the status of decoding **/
	private int						decode_status_				= E_NOK;

	/**
	 * DecodeEngineInfo table is added here. This contains all information about fields in lower layer 
	 */
	private DecodeEngineInfo		decode_engine_info_table_[]	= null;

	/**
	 * The input stream
	 */
	private ByteArrayInputStream	pkt_						= null;

	/**
	 * Refrence to buffer of lower layer
	 */
	private OutputBuffer			buffer_						= null;

	/**
	 * Specific given bundle of the lower layer whose packet needs to be displayed
	 */
	private ResourceBundle			specific_resource_			= null;

	/**
	 * common resource bundle
	 */
	private ResourceBundle			common_resource_			= null;

	/**
	 * layer information for this packet
	 */
	private Vector					layer_info_					= null;

	/**
	 * Mode, detailed (3, with packet mapping) or short (4)
	 */
	private int						decode_mode_				= 3;

	/**
	 * Offset in packet to pick up the data
	 */
	private int						pkt_offset_[]				= new int[1];

	/**
	 * Offset in output buffer
	 */
	private int						buff_offset_[]				= new int[1];
	
	/**
	 * denotes number of tabs - one tab=8 space
	 */
	private int						curr_tab_					= 0;

	/**
	 * denotes number of tabs - one tab=8 space
	 */
	private int						lhs_tab_					= 0;

	/**
	 * Index of current row in the decode engine info table
	 */

	private int						table_index_				= 0;

	/**
	 * Number of rows in the decode engine info table
	 */

	private int						table_size_					= 0;

	/**
	 * Number of unused bytes left in packet
	 */
	private int 	bytes_remain_           		= 0; 
	
	/**
	 * Start of string buffer to be setmap-ed
	 */
	private int						start_buff_setmap_from_		= 0;

	/**
	 * Refrence to present row buffer to be printed
	 */
	private StringBuffer			row_buffer_					= null;

	/**
	 * Stack denoting the loops in progress
	 */
	private Stack 					loop_info_stack_            = null;
	
	/**
	 * Number of open maps still waiting for their end offset
	 */
    private int						no_of_up_prevs_req_			= 0;
	
	/**
	 * Bitwise info
	 */
	private BitwiseInfo				bitwise_info_				= null;
	/** 
     * Constructor
	 * @throws NoSuchMethodException 
	 * @throws IncompleteFileException */
	public DecodeEngine() throws IOException, NoSuchMethodException, IncompleteFileException {
		//If this is the first DecodeEngine. Read the state table file 
		if(state_table__==null) {
		    // The state table is static, so only the first engine reads the resource file and
		    // every later engine reuses the same table.
		    Class class_name=this.getClass();
			InputStream is = class_name.getResourceAsStream(DE_STATES_FILE_NAME);
			InputStreamReader fileReader = new InputStreamReader (is);
			state_table__ = new StateTable(fileReader, class_name);
		}
	}

	public int aAbort()
	{
		// The exception message is the index of the table row that led the state machine here.
		throw new IllegalDecodeEngineTableException(Integer.toString(table_index_));
	}
 
	public int aAppendCurrentTab()
	{
	    // In detailed mode (3) each tab level becomes 8 spaces; in short mode (4) the level count
	    // is used as it is.
	    int tabs=curr_tab_;
	    if(this.decode_mode_==3)
	        tabs=tabs*8;
		Utility.appendTab(row_buffer_, tabs);
	    
	    // buff_offset_ must grow by exactly what was appended, or later setMap ranges point at the
	    // wrong characters.
	    buff_offset_[0]= buff_offset_[0] + tabs;
		return 0;
	}

	public int aAppendValTab()
	{
		// valueIndent is never negative, because addElement clamps it to 0.
		int tabs=decode_engine_info_table_[table_index_].valueIndent;
		if(this.decode_mode_==3)
	        tabs=tabs*8;
		Utility.appendTab(row_buffer_, tabs);
		buff_offset_[0]= buff_offset_[0] + tabs;
		return 0;
	}

	public int aBitwiseDecode()
	{
		//TBD
		return 0;
	}

	public int aBitwiseReadFormatRHS()
	{

		byte temp_bytes[];

		DecodeEngineInfo local_decode_engine_info_table = decode_engine_info_table_[table_index_];

		// For bitwise rows noOfBytes holds a bit count, not a byte count.
		int no_of_bits = local_decode_engine_info_table.noOfBytes;
		int no_of_bytes	= bitwise_info_.no_of_bytes;
		int result=E_OK;
		
		if (local_decode_engine_info_table.formatClass == null) {
			result=E_NOK;
			if(no_of_bytes != 0)
			{
				// Without a format, all new bytes but the last are skipped, and the last is kept
				// because the next bitwise field may start in it.
				pkt_.skip(no_of_bytes-1);
				bitwise_info_.prev_byte = (byte)pkt_.read();
			}
		} else {
			// Slot 0 holds the partly used byte from before, followed by the new bytes. With no
			// new bytes the field lies wholly inside prev_byte.
			temp_bytes=new byte[no_of_bytes+1];
			if(no_of_bytes != 0)
				pkt_.read(temp_bytes, 1, no_of_bytes);
			temp_bytes[0]=bitwise_info_.prev_byte;
			// The last byte read becomes the shared byte for the next bitwise field.
			bitwise_info_.prev_byte=temp_bytes[no_of_bytes];
			temp_bytes = rightPack(temp_bytes, no_of_bits, bitwise_info_.bits_used);
			append(local_decode_engine_info_table.formatClass.getStrBuffVect(temp_bytes, local_decode_engine_info_table.valueMap, this.specific_resource_));
		}

		// ByteArrayInputStream ignores the limit, so this just records the current position for a
		// later reset.
		pkt_.mark(0);
		// Packet offset, decoded length and remaining bytes always move together.
		pkt_offset_[0] = pkt_offset_[0] + no_of_bytes;
		buffer_.decoded_length += no_of_bytes;
		bytes_remain_ -= no_of_bytes; 
		
		return result;
	}

	public int aBitwiseSetMap()
	{
		int no_of_bytes;
		if(this.decode_mode_==3){
			no_of_bytes=bitwise_info_.no_of_bytes;
			// When bits_used is below 8, one extra byte is counted, so the mapped range starts one
			// byte before the bytes just read.
			if(bitwise_info_.bits_used<8)
				no_of_bytes++;
			if(no_of_bytes>0)
				buffer_.setMap(pkt_offset_[0]-no_of_bytes,pkt_offset_[0]-1, start_buff_setmap_from_, buff_offset_[0]-1);
			start_buff_setmap_from_ = buff_offset_[0];
		}
		return 0;
	}

	/**
	 * Check whether number of bytes in this field are more than bytes remaining unused
	 * @return E_OK - Bytes are available
	 *		   E_NOK - Bytes are not enough in the packet 
	 */
	public int aCheckAvailableByte()
	{
		// bytes_remain_ already excludes the trailing bytes set aside in initialize.
		if(decode_engine_info_table_[table_index_].noOfBytes <= bytes_remain_)
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckBitwiseEnd()
	{
		if( bitwise_info_.index_bitwise_till<=table_index_)
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckFlag()
	{
		int flag=decode_engine_info_table_[table_index_].flag;
		
		// LOOP_FLAG is tested first, so a row with both flags is handled as a loop.
		if( (flag & LOOP_FLAG) != 0)
            return E_LOOP_FLAG;
		else if( (flag & BIT_FLAG) != 0)
			return E_BIT_FLAG;
        else
            return E_UNDEFINED_FLAG;
	}

	public int aCheckFldOnNL()
	{
		if(decode_engine_info_table_[table_index_].nextFieldOnNL == true)
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckLHS()
	{
		if(decode_engine_info_table_[table_index_].keyForString != null)
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckLen()
	{
		// A negative noOfBytes marks a control row whose negated value is a row index, e.g. -7
		// ends the loop at row 7.
		if(decode_engine_info_table_[table_index_].noOfBytes >= 0)
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckLoopFieldEnd()
	{
		// peek throws EmptyStackException when no loop is open.
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		
		if(table_index_>=loop_info.index_loop_till)
		    return E_OK; 
    	else
    		return E_NOK; 	
	}

	public int aCheckLoopState()
	{
		if( loop_info_stack_!=null && !loop_info_stack_.empty())
            return E_OK;
        else
            return E_NOK;
	}

	public int aCheckMoreLoops()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		
		if(loop_info.loop_executed < loop_info.loop_times)
		    return E_OK;
    	else
    		return E_NOK;	
	}

	public int aCheckRow()
	{
		if(table_index_ < table_size_)
            return  E_OK;
        else
            return  E_NOK;
	}

	public int aCheckValOnNL()
	{
		if(decode_engine_info_table_[table_index_].valueOnNL == true)
            return E_OK;
        else
            return E_NOK;
	}

	public int aExit()
	{
		loop_info_stack_ = null;
		bitwise_info_ = null;
		return 0;
	}

	public int aIncrementRow()
	{
		table_index_++;
		return 0;
	}

	public int aInit()
	{
		int size = buffer_.decoded_buffer.size();
		// Short mode keeps writing on the last existing row, so one packet summary stays on one
		// line. Otherwise, or when nothing is written yet, a new row is started.
		if (decode_mode_ == 4 && size != 0)
		{
			row_buffer_ = (StringBuffer)buffer_.decoded_buffer.elementAt(size-1);
		}
		else
		{
			row_buffer_ = new StringBuffer();
			buffer_.decoded_buffer.addElement(row_buffer_);
		}
		return 0;
	}

	public int aOutputLHS()
	{
		
		String temp_buff = specific_resource_.getString(decode_engine_info_table_[table_index_].keyForString);
		int tab=lhs_tab_;
		if(decode_mode_==3) {
			tab=8*tab; // One layer = One tab = 8 spaces
		}
		Utility.appendTab(row_buffer_, tab);
		row_buffer_.append(temp_buff);
		buff_offset_[0] += tab + temp_buff.length();
		return 0;
	}

	public int aOutputPacketSliced()
	{
		
		if(decode_mode_!=4) {
			
			if(row_buffer_.length()!=0)
				aRefreshTempBuff();
			
			String temp_buff = common_resource_.getString("LINK_PSLICED");
			Utility.appendTab(row_buffer_,8);
			row_buffer_.append(temp_buff);
			buff_offset_[0] += 8 + temp_buff.length();
			// The bytes left undecoded are mapped to the sliced-packet line.
			if(bytes_remain_>0)
				buffer_.setMap(pkt_offset_[0],pkt_offset_[0]+bytes_remain_-1, start_buff_setmap_from_, buff_offset_[0]-1);
			start_buff_setmap_from_ = buff_offset_[0];
			// Every map opened with an end of -1 by a loop header or sub-head is closed at the
			// last byte consumed.
			while(no_of_up_prevs_req_>0) {
			buffer_.updatePrevious(pkt_offset_[0]-1);
			no_of_up_prevs_req_--;
			}
		} else {
			String temp_str = new StringBuffer(" ").append(common_resource_.getString("LINK_SHORT_SUMM")).toString();
			row_buffer_.append(temp_str);
			buff_offset_[0] += temp_str.length();
		}	
		// Only this action sets E_OK, so processHeader reports success only when this step ran.
		decode_status_=E_OK;
		return 0;
	}

	public int aProcessEndOfLoop()
	{
		
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.pop();
		// This closes the map that aProcessLoopHeader opened, and only when the loop had a header.
		if(decode_mode_==3 && loop_info.header_exists){
			buffer_.updatePrevious(pkt_offset_[0]-1);
			no_of_up_prevs_req_--;
		}
		// Decoding jumps past the loop body and the indent returns to its level before the loop.
		table_index_ = loop_info.index_loop_till;
		curr_tab_ = loop_info.indent_at_start;
		lhs_tab_=curr_tab_;
		return 0;
	}

	public int aProcessLoopCntOutput()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		
		int tab=lhs_tab_;
		if(decode_mode_==3) {
			tab=8*tab; // One layer = One tab = 8 spaces
		}
		String str_temp = specific_resource_.getString(decode_engine_info_table_[table_index_].keyForString);
		// String.valueOf turns a null label into "null" rather than failing; the count is appended
		// after the label.
		String row_buffer_str =new StringBuffer(String.valueOf(str_temp)).append(loop_info.loop_times).toString();
		Utility.appendTab(row_buffer_, tab);
		row_buffer_.append(row_buffer_str);
		buff_offset_[0] += tab + row_buffer_str.length();
		
		// The count bytes are mapped to this row before a new row begins.
		aSetMap();
		aRefreshTempBuff();
		lhs_tab_++;
		curr_tab_++;
		return 0;
	}

	public int aProcessLoopFieldEnd()
	{
		
    	LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
    	// A sub-head map was opened only when the sub-head had text, so only then is one closed.
    	if(decode_mode_==3 && loop_info.sub_head.str != null){
			
			buffer_.updatePrevious(pkt_offset_[0]-1);
			no_of_up_prevs_req_--;
		}
		loop_info.loop_executed++;
		// index_loop_from - 1 is the sub-head row itself, so the next pass starts again from
		// there.
		table_index_ = loop_info.index_loop_from - 1;
		curr_tab_ = loop_info.sub_head.indent;
		lhs_tab_ = curr_tab_;
		return 0;
	}

	public int aProcessLoopHeader()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		
		aOutputLHS();
		if(decode_mode_==3){
			// End offset -1 is left open until updatePrevious fills it; no_of_up_prevs_req_ counts
			// such open maps.
			buffer_.setMap(pkt_offset_[0],-1, start_buff_setmap_from_, buff_offset_[0]-1);
			no_of_up_prevs_req_++;
			start_buff_setmap_from_ = buff_offset_[0];
		}
		aRefreshTempBuff();
		lhs_tab_++;
		curr_tab_++;
		return 0;
	}

	public int aProcessLoopSubHead()
	{
		LoopInfo loop_info=(LoopInfo)loop_info_stack_.peek();
		String str = loop_info.sub_head.str;
		int tab=lhs_tab_;
		if(decode_mode_==3) {
			tab=8*tab;
		}
		if(str!=null) {
			Utility.appendTab(row_buffer_, tab);
			row_buffer_.append(str);				
			buff_offset_[0] += tab + str.length();
			if(loop_info.sub_head.format != null){
				// A null input asks the format for its next value; Descend returns its current
				// count and steps down.
				append(loop_info.sub_head.format.getStrBuffVect(null, null, null));
				row_buffer_.append(":");
				buff_offset_[0]=buff_offset_[0]+1;
			}
			
			if(decode_mode_==3){
				buffer_.setMap(pkt_offset_[0],-1, start_buff_setmap_from_, buff_offset_[0]-1);
				no_of_up_prevs_req_++;
				start_buff_setmap_from_ = buff_offset_[0];
			}
			aRefreshTempBuff();
			lhs_tab_++;
			curr_tab_++;
		}
		return 0;
	}

	public int aProcessNumBytesBitwise()
	{
		// Bytes needed beyond the byte already in use. Example: 5 bits used plus a 7-bit field
		// gives 12 bits, rounded up to 2 bytes, minus 1, so 1 new byte.
		int no_of_bits=decode_engine_info_table_[table_index_].noOfBytes;
		int total_bits=bitwise_info_.bits_used+no_of_bits;
		int bytes=total_bits/8;
		bytes+= (total_bits%8==0) ? 0 : 1;
		bytes-=1;
		bitwise_info_.no_of_bytes=bytes;
		
		// to check whether number of bytes in this field are more than bytes remaining unused
		if(bitwise_info_.no_of_bytes<=bytes_remain_)
			return  E_OK;
		else
			return  E_NOK;
	}

	public int aReadFormatRHS()
	{

		byte temp_bytes[];
		DecodeEngineInfo local_decode_engine_info_table = decode_engine_info_table_[table_index_];
		int no_of_bytes = local_decode_engine_info_table.noOfBytes;
		int result=E_OK;
		
		if (local_decode_engine_info_table.formatClass == null) {
			result=E_NOK;
			pkt_.skip(no_of_bytes);
		} else {
			temp_bytes=new byte[no_of_bytes];
			pkt_.read(temp_bytes, 0, no_of_bytes);
			append(local_decode_engine_info_table.formatClass.getStrBuffVect(temp_bytes, local_decode_engine_info_table.valueMap, this.specific_resource_));
		}
		pkt_.mark(0);
		pkt_offset_[0] = pkt_offset_[0] + no_of_bytes;
		buffer_.decoded_length += no_of_bytes;
		bytes_remain_ -= no_of_bytes; 
		
		return result;
		
	}

	public int aRefreshTempBuff()
	{
		row_buffer_ = new StringBuffer();
		buffer_.decoded_buffer.addElement(row_buffer_);
		return 0;
	}

	public int aSetBitsUsed()
	{
		int no_of_bits = decode_engine_info_table_[table_index_].noOfBytes;
		// Example: 5 + 7 = 12, and 12 % 8 = 4 bits used of the last byte. A result of 0 is stored
		// as 8, meaning that byte is used up.
		bitwise_info_.bits_used = (bitwise_info_.bits_used + no_of_bits)%8;
		if(bitwise_info_.bits_used==0)
			bitwise_info_.bits_used=8;
		
		return 0;
	}

	public int aSetBitwiseFields()
	{
		bitwise_info_ = new BitwiseInfo();
		bitwise_info_.prev_byte = (byte)0;
		// Starting at 8 makes the first field read fresh bytes; rightPack masks the placeholder
		// prev_byte away.
		bitwise_info_.bits_used = 8;

		DecodeEngineInfo local_decode_engine_info_table = decode_engine_info_table_[table_index_];
    	//index_bitwise_till stores residual bytes to be read for bitwise decodes
		bitwise_info_.index_bitwise_till = - local_decode_engine_info_table.noOfBytes;
		
		return 0;
	}

	public int aSetCurrLineTab()
	{
		lhs_tab_=curr_tab_;
		curr_tab_+=decode_engine_info_table_[table_index_].nextFieldIndent;
		return 0;
	}

	public int aSetLHSTab()
	{
		lhs_tab_+=decode_engine_info_table_[table_index_].nextFieldIndent;
		return 0;
	}

	public int aSetLoopCnt()
	{
		byte temp_bytes[];
        
		int no_of_bytes = decode_engine_info_table_[table_index_].noOfBytes;
		temp_bytes=new byte[no_of_bytes];
		pkt_.read(temp_bytes, 0, no_of_bytes);
		pkt_.mark(0);
		pkt_offset_[0] = pkt_offset_[0] + no_of_bytes;
		buffer_.decoded_length += no_of_bytes;
		bytes_remain_ -= no_of_bytes;  
		
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		// For low-first counts the bytes are reversed so toLong gets the high byte first.
		if(loop_info.read_order==READ_LO_HI) {
			byte changed_bits[]=new byte[no_of_bytes];
			for(int i=0;i<no_of_bytes;i++)
				changed_bits[i]=temp_bytes[no_of_bytes-i-1];
			temp_bytes=changed_bits;
		}
		loop_info.loop_times = Utility.toLong(temp_bytes);
		return 0;
	}

	public int aSetLoopFields()
	{
	    if(loop_info_stack_ == null)
	        loop_info_stack_ = new Stack();
		LoopInfo loop_info = new LoopInfo();
		DecodeEngineInfo local_decode_engine_info_table = decode_engine_info_table_[table_index_];
		loop_info.header_exists = local_decode_engine_info_table.keyForString != null;
		// The row's negated length gives the index where the loop ends.
		loop_info.index_loop_till = - local_decode_engine_info_table.noOfBytes;
		loop_info.loop_executed = 0;
		loop_info.indent_at_start = curr_tab_;
		loop_info.sub_head = null;
		loop_info_stack_.push(loop_info);
		return 0;
	}

	public int aSetLoopSubHeadField()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		LoopSubHeadInfo subhead = new LoopSubHeadInfo();
		DecodeEngineInfo local_decode_engine_info_table = decode_engine_info_table_[table_index_];
		// The loop body starts on the row after the sub-head.
		loop_info.index_loop_from = table_index_+1;
		if(local_decode_engine_info_table.keyForString != null)
			subhead.str	= this.specific_resource_.getString(local_decode_engine_info_table.keyForString);
		else
			subhead.str = null;
		subhead.format = local_decode_engine_info_table.formatClass;
		subhead.indent = curr_tab_;
		loop_info.sub_head 	=  subhead;
		if(local_decode_engine_info_table.formatClass  != null) {
			byte bytearray[] = null;
			// The count is cut to int and written as 4 high-first bytes, e.g. 300 gives
			// {0,0,1,44}, to set the format's starting value.
			int tempval = (int) loop_info.loop_times;
			int i=4;
			bytearray = new byte[i];
			for (i=4-1; i>=0; i--) {
				bytearray[i]	= (byte) (tempval%256);
				tempval = tempval/256;
			}
			subhead.format.getStrBuffVect(bytearray, null, null);
		}
		return 0;
	}

	public int aSetMap()
	{
		if(decode_mode_==3) {
		
			int no_of_bytes = decode_engine_info_table_[table_index_].noOfBytes;
			// Rows of zero length map nothing but still move the buffer start forward.
			if(no_of_bytes>0)
				buffer_.setMap(pkt_offset_[0]-no_of_bytes, pkt_offset_[0]-1, start_buff_setmap_from_, buff_offset_[0]-1);
			start_buff_setmap_from_ = buff_offset_[0];
		}

		return 0;
	}

	public int aSetPredefinedLoopCnt()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		// For loop control rows valueIndent carries a fixed count; it is never negative.
		loop_info.loop_times = decode_engine_info_table_[table_index_].valueIndent;
		return 0;
	}

	public int aSetReadOrder()
	{
		LoopInfo loop_info = (LoopInfo) loop_info_stack_.peek();
		// valueIndent carries READ_LO_HI or READ_HI_LO here.
		loop_info.read_order = decode_engine_info_table_[table_index_].valueIndent;
		return 0;
	}

	public int aSetRowBuff()
	{
		int size;
		size = buffer_.decoded_buffer.size();
		row_buffer_ = (StringBuffer)buffer_.decoded_buffer.elementAt(size-1);
		lhs_tab_=0;
		return 0;
	}

	public int aSkipMap()
	{
		if(decode_mode_==3)
		    start_buff_setmap_from_ = buff_offset_[0];
		return 0;
	}
    
    
    //////////////////////////////////////////////////
    /////////// HELPER FUNCTIONS /////////////////////
    //////////////////////////////////////////////////
        
    /**
     * append the vector at the appropriate place
     * @param str_buff_vector
     */
    private void append(Vector str_buff_vector)
    {	
    	
    	int size_of_str_buff_vector = (str_buff_vector==null)?0:str_buff_vector.size();
    	if(size_of_str_buff_vector==0)
    		return;

		// The row length before the first piece is taken as the indent for the later pieces, so
		// they line up under it.
		int length=row_buffer_.length();
    	// First str buffer	
    	String str=((StringBuffer)str_buff_vector.elementAt(0)).toString();
		row_buffer_.append(str);
		buff_offset_[0] += str.length();
		
		// Second str buffer onwards, provide tab and append each str buffer to buffer
		for (int i = 1; i<size_of_str_buff_vector; i++) {				
			StringBuffer row_buffer = new StringBuffer();
		    Utility.appendTab(row_buffer, length);
		   	row_buffer.append(((StringBuffer)str_buff_vector.elementAt(i)).toString());
		    buffer_.decoded_buffer.addElement(row_buffer);
			// Offsets include the indent of each new row.
			buff_offset_[0] += row_buffer.length();
		}
    }

	/**
	 *  To reset the engine before starting the engine
	 * @param decodeEngInfoTable
	 * @param packet_stream
	 * @param packet_offset
	 * @param output_buffer
	 * @param buffer_offset
	 * @param protocol_resource_bundle
	 * @param add_lnk_res_bundle
	 * @param parent_layer_info
	 * @param mode
	 * @param base_tab_
	 */
	private void initialize(DecodeEngineInfo decodeEngInfoTable[], ByteArrayInputStream packet_stream, int packet_offset[],
			OutputBuffer output_buffer, int buffer_offset[], ResourceBundle protocol_resource_bundle,
			ResourceBundle add_lnk_res_bundle, Vector parent_layer_info, int mode, int base_tab_)
	{
		decode_engine_info_table_=decodeEngInfoTable;
		pkt_ = packet_stream;
		buffer_=output_buffer;
		pkt_offset_=packet_offset;
		buff_offset_=buffer_offset;
		specific_resource_=protocol_resource_bundle;
		common_resource_=add_lnk_res_bundle;
		layer_info_=parent_layer_info;
		decode_mode_=mode;
		curr_tab_=base_tab_;
		lhs_tab_=curr_tab_;
		table_index_ = 0;
		table_size_ = decodeEngInfoTable.length;
		start_buff_setmap_from_=buff_offset_[0];
		decode_status_=E_NOK;
		int numbytes=0;
		// layer information of type 1 holds the number of trailing bytes not to be decoded
		int index=Utility.searchLayerInfo(parent_layer_info, LayerInformationTypes.PADDING);
		if(index!=-1) {
			LayerInformation linfo=(LayerInformation) parent_layer_info.elementAt(index);
			numbytes=((Integer)(linfo.content)).intValue();
		}
		// available() is the unread byte count; the trailing bytes are removed so they are never
		// decoded.
		bytes_remain_ = pkt_.available();
		bytes_remain_ -= numbytes; 
		// Loop and bitwise state are dropped so that no state from a previous header carries over.
		loop_info_stack_ = null; // As this engine is used for more than 1 fields ...
		bitwise_info_ = null; // this also ...
	}

	/**
	 * This is the only allowed API to interact. State Machine object is created and executed
	 * @param decodeEngInfoTable
	 * @param packet_stream
	 * @param packet_offset
	 * @param output_buffer
	 * @param buffer_offset
	 * @param protocol_resource_bundle
	 * @param add_lnk_res_bundle
	 * @param parent_layer_info
	 * @param mode
	 * @param base_tab_
	 * @return
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	public int processHeader(DecodeEngineInfo decodeEngInfoTable[], ByteArrayInputStream packet_stream, int packet_offset[],
			OutputBuffer output_buffer, int buffer_offset[], ResourceBundle protocol_resource_bundle,
			ResourceBundle add_lnk_res_bundle, Vector parent_layer_info,
			int mode, int base_tab_) throws IllegalAccessException, InvocationTargetException
	{
		initialize(decodeEngInfoTable, packet_stream, packet_offset, output_buffer, buffer_offset, protocol_resource_bundle, add_lnk_res_bundle, parent_layer_info, mode, base_tab_);
		StateMachine decode_engine_state_machine = new StateMachine(state_table__,this, S_START, S_END, 0);
			decode_engine_state_machine.execute();
		
		return decode_status_;
	}

	/**
	 * Right pack the byte array : to strip off starting (format bit_len) leading bits and pack it in minimum possible bytes
	 * @param arr input byte array
	 * @param format_bit_len bits to be striped, usually as mentioned in format tables
	 * @param bits_already_used number of bits used >=1 
	 * @return
	 */
	private static byte[] rightPack(byte[] arr, int format_bit_len, int bits_already_used) {
	    int i;
	    int arr_size = arr.length;
	    int availabe_bytes = 0;
	    int shift = 0;
	    int mask = 0xffffffff;
	    // Only up to 4 bytes fit in an int; larger input returns null.
	    if (arr_size > 4) {
	        return null;
	    }

	    availabe_bytes = 4;
	    // Shift covers the unused top bytes plus the bits already used. Example: 2 bytes with 5
	    // bits used gives 16 + 5 = 21.
	    shift = (8 * (availabe_bytes - arr_size)) + bits_already_used;
	    mask = mask >>> shift;

	    int number = (int) Utility.toLong(arr);

	    number = number & mask;
	    // For a 7-bit field this shifts right by 32 - 21 - 7 = 4, so only the field's 7 bits
	    // remain.
	    number = number >>> (32 - shift - format_bit_len);

	    // The result is rounded up to whole bytes, e.g. 7 bits gives 1 byte and 12 bits gives 2.
	    int to_return_arr_size = ( format_bit_len/8 + ((format_bit_len%8==0)? 0: 1) ); 

	    byte b[] = new byte[to_return_arr_size];

	    for (i = to_return_arr_size-1; i >= 0; i--) {
	            b[i] = (byte) (number % 256);
	            number = number / 256;
	    }
	    return b;
	}
}
