/*
 * Maps the identifiers of health profile variables to the names shown for them. These cover user
 * and connection counts, file system activity, LSL, NCP and network interface packets, CPU,
 * memory, cache and disk percentages, queue statistics and many per-interface packet and error
 * counters. ListResourceBundle loads the table through getContents and then answers getString by
 * key. A key absent from the table makes getString throw MissingResourceException unless a parent
 * bundle supplies it. Keys are matched exactly, including spellings such as PERCENT_CHAHE_HIT_RATE
 * and FRAM_NOT_COPIED_COUNT, so callers must pass them as written.
 */
package com.novell.managewise.report.health.resources;

import java.util.ListResourceBundle;

/**
 * Display names of the health profile variables.
 */
public class ProfileBundle extends ListResourceBundle
{
	/**
	 * Returns the entire resource bundle
	 *
	 * @return  Entire resource bundle
	 */
    public Object[][] getContents()
	{
		// Returns the shared static array, not a copy. ListResourceBundle copies the pairs into a
		// map in array order, so when a key appears twice the later pair wins. CLAIM_TOKENS is
		// listed first as "Claim token states" and again as "Claim tokens", so
		// getString("CLAIM_TOKENS") returns "Claim tokens". Units belong to the display text
		// alone, as in "(%)", "(KBytes)" or "micro seconds"; nothing in the bundle converts any
		// value.
		return contents;
	}

	/**
	 * Resource bundle entries as key/value pairs.
	 */
	static final Object[][] contents =
	{
		{ "AVERAGE_LOGGED_IN_USERS", "Logged in users" },
		{ "AVERAGE_CONNECTIONS", "Connections" },

		{ "FILE_READS", "File system reads" },
		{ "FILE_WRITES", "File system writes" },

		{ "FILE_READ_KBYTES", "File system reads (KBytes)" },
		{ "FILE_WRITE_KBYTES", "File system writes (KBytes)" },

		{ "LSL_IN_PACKETS", "LSL packets received" },
		{ "LSL_OUT_PACKETS", "LSL packets transmitted" },

		{ "NCP_REQUESTS", "NCP requests" },

		{ "PERCENT_CPU_UTILIZATION", "CPU utilization" },

		{ "PERCENT_CACHE_BUFFERS", "Cache Buffers (%)" },
		{ "PERCENT_CODE_AND_DATA_MEMORY", "Code and data memory (%)" },
		{ "PERCENT_ALLOCATED_MEMORY", "Allocated memory (%)" },
		{ "PERCENT_DIRTY_PACKET_RECEIVE_BUFFERS", "Dirty packet receive buffers (%)" },

		{ "PHYSICAL_INTERFACE_IN_PACKETS", "Packets received on a NIC" },
		{ "PHYSICAL_INTERFACE_OUT_PACKETS", "Packets transmitted on a NIC" },
		{ "PHYSICAL_INTERFACE_IN_KBYTE", "KBytes received on a NIC" },
		{ "PHYSICAL_INTERFACE_OUT_KBYTES", "KBytes transmitted on a NIC" },

		{ "QUEUE_AVERAGE_NUMBER_READY_JOBS", "Ready jobs in a queue" },
		{ "QUEUE_AVERAGE_NUMBER_READY_KBYTES", "Ready KBytes in a queue" },
		{ "QUEUE_AVERAGE_NEXT_JOB_WAIT_TIME", "Wait time in a queue" },

		{ "PERCENT_VOLUME_FREE_SPACE", "Volume free space (%)" },
		{ "PERCENT_CHAHE_HIT_RATE", "Cache hits (%)" },
		{ "PERCENT_DISK_FREE_REDIRECTION_AREA", "Free redirection area (%)" },

		{ "SERVER_PROCESSES", "Running processes" },
		{ "NO_ECB_COUNT", "Dropped packets" },
		{ "OS_PACKETS_RECEIVE_BUFFER", "Packet receive buffers" },
		{ "NETWORK_TOTAL_KBYTES", "Total KBytes transmitted and received" },
		{ "NETWORK_OUT_KBYTES", "KBytes transmitted" },
		{ "NETWORK_IN_KBYTES", "KBytes received" },
		{ "AVERAGE_FAILED_LOGONS", "Failed logon attempts" },
		{ "PERCENT_MEMORY_AVAILABLE", "Available memory (%)" },

		{ "AVERAGE_DISK_TRANSFER", "Disk transfer time (micro seconds)" },
		{ "PERCENT_LOGICAL_DISK_FREE_SPACE", "Disk Free space (%)" },

		{"QUEUE_AVERAGE_NUMBER_READY_ITEMS", "Ready items in a queue" },
		{"QUEUE_AVERAGE_LENGTH", "Queue length" },

		{"PERCENT_UTILIZATION", "Network utilization"},
		{ "TOTAL_OCTETS", "Total Bytes"},
		{"TOTAL_PACKETS","Total packets"},
		{"GOOD_PACKETS","Good packets" },
		{"ERROR_PACKETS","Total errors" },
		{ "BROADCASTS", "Broadcast packets" },
		{ "MULTICASTS", "Multicast packets" },
		{ "UNICASTS", "Unicast packets"},
		{ "CRC_ERRORS", "CRC error packets" },
		{"UNDERSIZED_ERRORS","Undersized packets" },
		{"OVERSIZED_ERRORS","Oversized packets"},
		{ "FRAGMENTS", "Fragmented packets" },
		{ "JABBERS", "Jabbers"},
		{ "ECHO_PACKETS", "Echo frames received" },
		{ "MAC_OCTETS", "MAC Bytes" },
		{ "MAC_PACKETS", "MAC packets" },
		{ "SMT_OCTETS", "SMT Bytes" },
		{ "SMT_PACKETS", "SMT packets" },
		{ "CLAIM_TOKENS", "Claim token states" },
		{ "RING_WRAPS", "Ring Wraps" },
		{"ELASTICITY_BUFFER_ERRORS","Elasticity buffer errors"},
		{ "BEACONS", "Beacons" },
		{ "LOST_FRAME_ERRORS", "Lost frame errors" },
		{ "FRAM_NOT_COPIED_COUNT", "Frame not copied errors" },
		{ "DATA_OCTETS", "Data Bytes" },
		{ "DATA_PACKETS", "Data packets" },
		{ "RING_PURGES", "Ring purges" },
		{ "CLAIM_TOKENS", "Claim tokens" },
		{ "RING_POLL_FAILURES", "Ring poll failures" },
		{ "LINE_ERRORS", "Line errors" },
		{ "INTERNAL_ERRORS", "Internal errors" },
		{ "BURST_ERRORS", "Burst errors" },
		{ "AC_ERRORS", "AC errors" },
		{ "ABORT_DELIMITERS", "Abort delimiters" },
		{ "RECEIVE_CONGESTIONS", "Receiver congestions" },
		{ "FRAME_COPIED_ERRORS", "Frame copy errors" },
		{ "FREQUENCY_ERRORS", "Frequency errors" },		
		{ "TOKEN_ERRORS", "Token errors" },						
	};
}
