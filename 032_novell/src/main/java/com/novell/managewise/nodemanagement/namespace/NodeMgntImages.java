/*
 * String constants naming the GIF image files for snapin objects, grouped into device, operating
 * system and service entries, each split into container and instance images. Every field is an
 * implicit public static final compile-time constant, so classes that use one get its value copied
 * in when compiled and must be recompiled after a value here changes. Several constants share one
 * file name, so those entries show the same image.
 */
package com.novell.managewise.nodemanagement.namespace;

/*
 * This interface provides ready references to names of snapin images.
 */
public interface NodeMgntImages
{

	public static final String UNKNOWN_OBJECT_TYPE = "unknown.gif";
	public static final String NODE_DEVICES_CONTAINER = "devices.gif";
	public static final String NODE_SERVICES_CONTAINER = "services.gif";
	public static final String NODE_OS_CONTAINER = "os.gif";		
	/**
	 * Many container and instance pairs differ only by a _c or _i suffix, as cpu_c.gif for
	 * CPU_CONTAINER and cpu_i.gif for CPU_INSTANCE; the pairing holds by name alone, and nothing
	 * here enforces it.
	 */
	public static final String CPU_CONTAINER = "cpu_c.gif";
	public static final String STORAGE_CONTAINER = "disk_c.gif";
	public static final String ADAPTER_CONTAINER = "adapter_c.gif";
	public static final String PRINTER_CONTAINER = "print_c.gif";
	public static final String PORTS_CONTAINER = "ports_c.gif";
	public static final String OTHER_DEVICE_CONTAINER = "OtherDevices.gif";
	/**
	 * The LAN, disk and other adapter containers all reuse adapter_c.gif, the same value as
	 * ADAPTER_CONTAINER; giving one of them its own image means changing only that constant's
	 * value.
	 */
	public static final String LAN_ADAPTER_CONTAINER = "adapter_c.gif";
	public static final String DISK_ADAPTER_CONTAINER = "adapter_c.gif";
	public static final String OTHER_ADAPTER_CONTAINER = "adapter_c.gif";
	public static final String CPU_INSTANCE = "cpu_i.gif";
	/**
	 * The LAN, disk and other adapter instances likewise share adapter_i.gif, so they look alike
	 * in the tree.
	 */
	public static final String LAN_ADAPTER_INSTANCE = "adapter_i.gif";
	public static final String DISK_ADAPTER_INSTANCE = "adapter_i.gif";
	public static final String OTHER_ADAPTER_INSTANCE = "adapter_i.gif";
	public static final String PRINTER_INSTANCE = "print_i.gif";
	public static final String STORAGE_INSTANCE = "disk_i.gif";
	public static final String VIDEO_INSTANCE = "monitr_i.gif";
	/**
	 * Names mix capitalized forms such as Keyboard.gif with lower-case forms such as serial_i.gif;
	 * lookups in a jar are case-sensitive, so each value must match its file's case exactly.
	 */
	public static final String KEYBOARD_INSTANCE = "Keyboard.gif";
	public static final String PARALLEL_PORT_INSTANCE = "paral_i.gif";
	public static final String POINTING_DEVICE_INSTANCE = "Mouse.gif";
	public static final String SERIAL_PORT_INSTANCE = "serial_i.gif";

	/**
	 * Operating system entries start here: kernel, network, users, software, memory, threads,
	 * interrupts, connections and logical boards.
	 */
	public static final String KERNEL_CONTAINER = "Kernel.gif";
	public static final String NETWORK_CONTAINER = "Network.gif";
	public static final String USERS_CONTAINER = "user_c.gif";
	public static final String INSTALLED_SOFTWARE_CONTAINER = "instsw_c.gif";
	public static final String NLMS_CONTAINER = "nlms_c.gif";
	public static final String ADDRESS_SPACE_CONTAINER = "AddressSpaces.gif";
	public static final String THREADS_CONTAINER = "Threads.gif";
	public static final String INTERRUPTS_CONTAINER = "Interrupts.gif";
	public static final String MEMORY_CONTAINER = "memory_c.gif";
	public static final String CONNECTIONS_CONTAINER = "connec_c.gif";
	public static final String LOGICAL_BOARDS_CONTAINER = "LogicalBoards.gif";
	public static final String USERS_INSTANCE = "user_i.gif";
	public static final String MEMORY_INSTANCE = "memory_i.gif";
	public static final String NLM_INSTANCE = "nlms_i.gif";
	public static final String RUNNING_SOFTWARE_INSTANCE = "RunningSoftware.gif";
	public static final String CONNECTIONS_INSTANCE = "connec_i.gif";
	public static final String APPLICATION_INSTANCE = "Application.gif";
	public static final String ADDRESS_SPACE_INSTANCE = "AddressSpace.gif";
	public static final String THREAD_INSTANCE = "Thread.gif";
	public static final String INTERRUPT_INSTANCE = "Interrupt.gif";
	public static final String LOGICAL_BOARD_INSTANCE = "LogicalBoard.gif";
	
	/**
	 * Service entries start here, covering file, print, queue and volume services plus the RMON
	 * and switch services.
	 */
	public static final String FILE_SERVICE_CONTAINER = "FileService.gif";
	public static final String PRINT_SERVICE_CONTAINER= "PrintServices.gif";
	public static final String RMON_SERVICE = "RMON_Service.gif";
	public static final String RMON_II_SERVICE = "RMON_II_Service.gif";
	public static final String SWITCH_SERVICE = "Switch_Service.gif";
	public static final String VOLUMES_CONTAINER = "volume_c.gif";
	public static final String QUEUE_CONTAINER = "QueueServices.gif";
	public static final String VOLUME_INSTANCE = "volume_i.gif";
	public static final String QUEUE_INSTANCE = "queue_i.gif";
	public static final String FILE_INSTANCE = "file_i.gif";	
	public static final String PARTITION_INSTANCE = "Partition.gif";
	public static final String PROTOCOL_INSTANCE = "protocol.gif";
	public static final String SEGMENTS_INSTANCE = "VolumeSegment.gif";
	public static final String INTERRUPT_SERVICE_ROUTINE_INSTANCE = "service_routine.gif";
	public static final String DISK_CACHE_INSTANCE = "DiskCache.gif";
	public static final String VIRTUAL_MEMORY_INSTANCE = "VirtualMemory.gif";
	public static final String QUEUE_JOB_INSTANCE = "Queue_job_instance.gif";
	public static final String RESOURCE_TAG = "ResourceTag.gif";
	
}
