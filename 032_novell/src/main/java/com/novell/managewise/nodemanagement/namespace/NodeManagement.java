package com.novell.managewise.nodemanagement.namespace;

/*
 * This interface names the object types of the node namespace (containers and their instances)
 * and the keys under which the node snapin caches a node's data. Each value is distinct, as the
 * node bundle keys its display names by them.
 */
public interface NodeManagement
{
	public static final String ADAPTER_CONTAINER = "ADAPTER_CONTAINER";
	public static final String ADDRESS_SPACE_CONTAINER = "ADDRESS_SPACE_CONTAINER";
	public static final String ADDRESS_SPACE_INSTANCE = "ADDRESS_SPACE_INSTANCE";
	public static final String APPLICATION_INSTANCE = "APPLICATION_INSTANCE";
	public static final String AUDIO_ADAPTER_INSTANCE = "AUDIO_ADAPTER_INSTANCE";
	public static final String AUDIO_INSTANCE = "AUDIO_INSTANCE";
	public static final String CLOCK_INSTANCE = "CLOCK_INSTANCE";
	public static final String CONNECTIONS_CONTAINER = "CONNECTIONS_CONTAINER";
	public static final String CONNECTIONS_INSTANCE = "Connections Instance";
	public static final String COPROCESSOR_INSTANCE = "COPROCESSOR_INSTANCE";
	public static final String CPU_CONTAINER = "CPU_CONTAINER";
	public static final String CPU_INSTANCE = "CPU_INSTANCE";
	public static final String DISK_ADAPTER_CONTAINER = "DISK_ADAPTER_CONTAINER";
	public static final String DISK_ADAPTER_INSTANCE = "DISK_ADAPTER_INSTANCE";
	public static final String FILE_INSTANCE = "FILE_INSTANCE";
	public static final String FILE_SERVICE_CONTAINER = "FILE_SERVICE_CONTAINER";
	public static final String INSTALLED_SOFTWARE_CONTAINER = "INSTALLED_SOFTWARE_CONTAINER";
	public static final String INSTRUMENTED_SNMP_MIBS = "INSTRUMENTED_SNMP_MIBS";
	public static final String INTERRUPTS_CONTAINER = "INTERRUPTS_CONTAINER";
	public static final String INTERRUPT_INSTANCE = "INTERRUPT_INSTANCE";
	public static final String KERNEL_CONTAINER = "KERNEL_CONTAINER";
	public static final String KEYBOARD_INSTANCE = "KEYBOARD_INSTANCE";
	public static final String LAN_ADAPTER_CONTAINER = "LAN_ADAPTER_CONTAINER";
	public static final String LAN_ADAPTER_INSTANCE = "LAN_ADAPTER_INSTANCE";
	public static final String LOGICAL_BOARDS_CONTAINER = "LOGICAL_BOARDS_CONTAINER";
	public static final String LOGICAL_BOARD_INSTANCE = "LOGICAL_BOARD_INSTANCE";
	public static final String MEMORY_CONTAINER = "MEMORY_CONTAINER";
	public static final String MEMORY_INSTANCE = "MEMORY_INSTANCE";
	public static final String MIRRORED_SOFTWARE_LINK_INSTANCE = "MIRRORED_SOFTWARE_LINK_INSTANCE";
	public static final String MODEM_INSTANCE = "MODEM_INSTANCE";
	public static final String NDPS_CONTAINER = "NDPS_CONTAINER";
	public static final String NDPS_INSTANCE = "NDPS_INSTANCE";
	public static final String NETWORK_CONTAINER = "NETWORK_CONTAINER";
	public static final String NLMS_CONTAINER = "NLMS_CONTAINER";
	public static final String NLM_INSTANCE = "NLM_INSTANCE";
	public static final String NODE_DEVICES_CONTAINER = "NODE_DEVICES_CONTAINER";
	public static final String NODE_OS_CONTAINER = "NODE_OS_CONTAINER";
	public static final String NODE_SERVICES_CONTAINER = "NODE_SERVICES_CONTAINER";
	public static final String NONVOLATILE_MEMORY_INSTANCE = "NONVOLATILE_MEMORY_INSTANCE";
	public static final String OS_AND_SERVICES_TABLE = "OS_AND_SERVICES_TABLE";
	public static final String OTHER_ADAPTER_CONTAINER = "OTHER_ADAPTER_CONTAINER";
	public static final String OTHER_ADAPTER_INSTANCE = "OTHER_ADAPTER_INSTANCE";
	public static final String OTHER_DEVICE_CONTAINER = "OTHER_DEVICE_CONTAINER";
	public static final String OTHER_INSTANCE = "OTHER_INSTANCE";
	public static final String PARALLEL_PORT_INSTANCE = "PARALLEL_PORT_INSTANCE";
	public static final String PARTITION_INSTANCE = "PARTITION_INSTANCE";
	public static final String POINTING_DEVICE_INSTANCE = "POINTING_DEVICE_INSTANCE";
	public static final String PORTS_CONTAINER = "PORTS_CONTAINER";
	public static final String PRINTER_ADAPTER_INSTANCE = "PRINTER_ADAPTER_INSTANCE";
	public static final String PRINTER_CONTAINER = "PRINTER_CONTAINER";
	public static final String PRINTER_INSTANCE = "Printer Instance";
	public static final String PRINT_SERVICE_CONTAINER = "PRINT_SERVICE_CONTAINER";
	public static final String PROTOCOL_INSTANCE = "PROTOCOL_INSTANCE";
	public static final String PROTOCOL_PROPERTIES = "PROTOCOL_PROPERTIES";
	public static final String PROTOCOL_PROPERTIES_PROVIDER = "PROTOCOL_PROPERTIES_PROVIDER";
	public static final String QUEUE_CONTAINER = "QUEUE_CONTAINER";
	public static final String QUEUE_INSTANCE = "QUEUE_INSTANCE";
	public static final String QUEUE_JOB_INSTANCE = "QUEUE_JOB_INSTANCE";
	public static final String RESOURCE_TAG = "RESOURCE_TAG";
	public static final String RMON_II_SERVICE = "RMON_II_SERVICE";
	public static final String RMON_SERVICE = "RMON_SERVICE";
	public static final String RUNNING_SOFTWARE_INSTANCE = "RUNNING_SOFTWARE_INSTANCE";
	public static final String SEGMENTS_INSTANCE = "SEGMENTS_INSTANCE";
	public static final String SERIAL_PORT_INSTANCE = "SERIAL_PORT_INSTANCE";
	public static final String SNMP_ADAPTER_TABLE = "SNMP_ADAPTER_TABLE";
	public static final String SNMP_DEVICE_TABLE = "SNMP_DEVICE_TABLE";
	public static final String STORAGE_CONTAINER = "STORAGE_CONTAINER";
	public static final String STORAGE_INSTANCE = "STORAGE_INSTANCE";
	public static final String SWITCH_SERVICE = "SWITCH_SERVICE";
	public static final String TAPE_INSTANCE = "TAPE_INSTANCE";
	public static final String THREADS_CONTAINER = "THREADS_CONTAINER";
	public static final String THREAD_INSTANCE = "THREAD_INSTANCE";
	public static final String UNKNOWN_CONTAINER = "UNKNOWN_CONTAINER";
	public static final String UNKNOWN_INSTANCE = "UNKNOWN_INSTANCE";
	public static final String UNKNOWN_OBJECT_TYPE = "UNKNOWN_OBJECT_TYPE";
	public static final String USERS_CONTAINER = "USERS_CONTAINER";
	public static final String USERS_INSTANCE = "USERS_INSTANCE";
	public static final String VIDEO_ADAPTER_INSTANCE = "VIDEO_ADAPTER_INSTANCE";
	public static final String VIDEO_INSTANCE = "VIDEO_INSTANCE";
	public static final String VOLATILE_MEMORY_INSTANCE = "VOLATILE_MEMORY_INSTANCE";
	public static final String VOLUMES_CONTAINER = "VOLUMES_CONTAINER";
	public static final String VOLUME_INSTANCE = "Volume Instance";
}
