/*
 * Tests captured packets against post-filter settings. checkPktAddress chooses IP or IPX address
 * info from the main display when add_prot_id equals the first element of the matching array, and
 * otherwise uses MAC addresses of the given protocol. Each path compares source and destination
 * bytes with from_ and to_, and also tries the reverse pairing when any_dir_ is set.
 * checkProtocolsInPacket walks the packet's protocol layers looking for a listed protocol id, and
 * can also require the field bytes at an offset measured from that layer. checkBytesInPacket
 * compares bytes at an absolute offset in the packet data.
 */
package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.tracedisplay.TraceDisplayMediaConstants;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolWrtPacket;

public class PostFilterUtils implements TraceDisplayMediaConstants
{
    
    public static boolean checkPktAddress(TDisplayMain tdmain_, Packet curr_pkt,
    PostFilterSettings filter_settings_, int prot_id)
    {
    	int[] ip_info, ipx_info;
    	int prot_info_id;
    	boolean return_value = false;
    	
    	ip_info = tdmain_.getAddrProtInfo().getIPinfo();
    	ipx_info = tdmain_.getAddrProtInfo().getIPXinfo();
    	
    	// Element 0 of each info array is compared with the chosen address protocol id, and
    	// element 1 is passed on as the number of address bytes to compare.
    	if(filter_settings_.add_prot_id == ip_info[0])
      		return_value = checkAddress(curr_pkt,filter_settings_,ip_info);
    	else if(filter_settings_.add_prot_id == ipx_info[0])
      		return_value = checkAddress(curr_pkt,filter_settings_,ipx_info);
    	else
      		return_value = checkMacAddress(curr_pkt,filter_settings_,prot_id);
    	
    	return return_value;
    }
    
    private static boolean checkAddress(Packet curr_pkt, PostFilterSettings filter_settings_, int[] prot_info)
    {
    	int prot_info_id;
    	boolean return_value = true;
    	
    	prot_info_id = TDUtility.getPktProtInfo(curr_pkt,filter_settings_.add_prot_id);
    	
    	// A result of -1 is treated as no match, so the packet fails the station filter.
    	if(prot_info_id != -1)
    	{
	    	byte[] source_address, destination_address;
	    	source_address = TDUtility.getPktSrcAddr(curr_pkt, prot_info_id, prot_info);
	    	destination_address = TDUtility.getPktDestAddr(curr_pkt, prot_info_id, prot_info);
	    	
	    	// If either address could not be read, return_value stays true and the packet passes.
	    	if(source_address != null && destination_address != null)
	    	{
		      	// With any_dir_ set, a packet sent from B to A also matches a filter from A to B,
		      	// because the pairing is tried reversed.
		      	if(!filter_settings_.any_dir_)
	      			return_value = check_Addr_Aux(source_address, destination_address,
	      				filter_settings_.from_,filter_settings_.to_, prot_info[1]);
	      		else
	      			return_value = (check_Addr_Aux(source_address, destination_address,
	      				filter_settings_.from_, filter_settings_.to_, prot_info[1]) || 
	      			check_Addr_Aux(destination_address, source_address, filter_settings_.from_, 
	      				filter_settings_.to_,prot_info[1]));
	      	}
	      
	      	return return_value;
    	}
    	
    	return false;
    }
    
    private static boolean checkMacAddress(Packet curr_pkt, PostFilterSettings filter_settings_, int mac_prot_id)
    {
      	byte[] source_address,destination_address;
      	boolean return_value = true;
      	
      	source_address = TDUtility.getPktSrcMacAddr(curr_pkt,mac_prot_id);
      	destination_address = TDUtility.getPktDestMacAddr(curr_pkt, mac_prot_id);
      	
      	// MAC addresses are always compared over 6 bytes.
      	if(!filter_settings_.any_dir_)
      		return_value = check_Addr_Aux(source_address, destination_address,
      			filter_settings_.from_, filter_settings_.to_, 6);
      	else
      		return_value = (check_Addr_Aux(source_address, destination_address,
      			filter_settings_.from_,filter_settings_.to_, 6) || 
      		check_Addr_Aux(destination_address, source_address, filter_settings_.from_, 
      			filter_settings_.to_, 6));
      		
      	return return_value;
    }
    
    private static boolean check_Addr_Aux(byte src_addr[], byte dest_addr[], byte from_addr[], byte to_addr[],int num_of_bytes) {
      
      // A null from_ or to_ acts as a wildcard, so with both null every pair matches. Only the
      // first num_of_bytes bytes are compared.
      if(from_addr != null) {
	  for(int i=0;i<num_of_bytes;i++) 
	      	 if(src_addr[i] != from_addr[i])
	     	 	return false;
      }
      
      if(to_addr != null) {
	  	for(int i=0;i<num_of_bytes;i++) {
	 		if(dest_addr[i] != to_addr[i])
	   		return false;
	  	}
	  
	  	return true;
      }
      
      return true;
    }
    
    /*
     * Returns true if the packet contains one of the specified protocol.
     * and (if locate_field is ON) contains the record in the specified
     * offset locations of specified protocol layer.
     */
    public static boolean checkProtocolsInPacket(Packet packet,
        PostFilterSettings settings, boolean locate_field) 
    {
        int[] list = settings.prot_id_list_;
        ProtocolPath pp = packet.pp;
        int count = pp.getTotalProtocols();
        
        for(int i=0; i<count; i++) {
            // Layer numbers passed to getLayerData start at 1, while the loop counts from 0.
            int prot_layer = i+1;
            ProtocolWrtPacket p = pp.getLayerData(prot_layer);
            int prot_id = p.getProtocolAsID();
            // The field position is the layer's start plus the user offset. For example, a layer
            // starting at 14 with offset 4 checks from byte 18.
            int offset = p.getOffset()+settings.offset_;
            for(int j=0; j<list.length;j++) {
                if(prot_id == list[j]) {
                    // Without locate_field, the first listed protocol found is enough. Otherwise
                    // each matching layer is tried until one holds the bytes.
                    if(!locate_field)
                        return true;
                    if(checkBytesInPacket(packet,offset,settings.data_))
                        return true;
                }
            }
        }
        return false;
    }
    
    /*
     * Returns true if specified bytes are present in offset position of packet.
     */
    public static boolean checkBytesInPacket(Packet packet, PostFilterSettings settings)
    {
        return checkBytesInPacket(packet, settings.offset_, settings.data_);
    }
    
    /*
     * Returns true if specified bytes are present in offset position of packet.
     */
    public static boolean checkBytesInPacket(Packet packet, int offset, byte[] hex_bytes)
    {
        // Null bytes mean only the protocol filter is on, and this returns false.
        if(hex_bytes == null)
            return false; //just protocol filter on
        System.out.println("************* packet num : " + packet.getPacketNum() + " *******");
        int length = hex_bytes.length;
        // A field running past the end is no match. For example, offset 60 with 4 bytes in a
        // 62-byte packet gives 64, which is more than 62.
        if((offset+length) > packet.getDataLength())
            return false;
        byte[] data = new byte[length];
        // mark and reset put the stream back where it was before the skip, so later checks can
        // read the same packet data again.
        packet.data.mark(0);
        packet.data.skip(offset);
        packet.data.read(data,0,length);
        packet.data.reset();
        
        if(TDUtility.equalHexBytes(hex_bytes, data))
            return true;
        return false;
    }
}
