package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This is the specific IP version 4 Protocol service. It is meant to go 
 * along with the IP Endpoints running this service. 
 */
public class IPProtocolService extends L3ProtocolService
{
    /**
     * Same text that getCIMClassName returns. The two must be changed together.
     */
    public static final String $CIMClassName = "CIM_IPProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    //-------------------- DefaultTimeToLive
    /**
     * The default value inserted into the TTL field of the IP header of 
     * datagrams originated at this entity, whenever a TTL value is not 
     * supplied by the transport layer protocol. 
     */
    private Byte DefaultTimeToLive;
    
    /**
     * The default value inserted into the TTL field of the IP header of 
     * datagrams originated at this entity, whenever a TTL value is not 
     * supplied by the transport layer protocol. 
     */
    public synchronized Byte getDefaultTimeToLive()
    {
        // Java's Byte is signed and holds -128 to 127, so a TTL above 127 is stored as a negative
        // value. For example, 200 is held as -56 and 255 as -1. Null until set.
        return DefaultTimeToLive;
    }

    /**
     * The default value inserted into the TTL field of the IP header of 
     * datagrams originated at this entity, whenever a TTL value is not 
     * supplied by the transport layer protocol. 
     */
    public synchronized void setDefaultTimeToLive(Byte defaultTimeToLive)
    {
        // No range check is made. Any Byte is stored as given, including null and negative values.
        DefaultTimeToLive = defaultTimeToLive;
    }

    //-------------------- InputReceives
    /**
     * The total number of input datagrams received from interfaces, including 
     * those received in error. 
     */
    private Long InputReceives;

    /**
     * The total number of input datagrams received from interfaces, including 
     * those received in error. 
     */
    public synchronized Long getInputReceives()
    {
        // Every counter in this class starts as null, not zero, and stays null until its setter
        // runs. Callers must tell "unset" apart from 0.
        return InputReceives;
    }

    /**
     * The total number of input datagrams received from interfaces, including 
     * those received in error. 
     */
    public synchronized void setInputReceives(Long inputReceives)
    {
        // Counters are plain stored values that this class never increments. A caller sets the
        // full current total each time.
        InputReceives = inputReceives;
    }

    //-------------------- InputHeaderErrors
    /**
     * The number of input datagrams discarded due to errors in their IP 
     * headers, including bad checksums, version number mismatch, other 
     * format errors, time-to-live exceeded, errors discovered in processing 
     * their IP options, etc. 
     */
    private Long InputHeaderErrors;

    /**
     * The number of input datagrams discarded due to errors in their IP 
     * headers, including bad checksums, version number mismatch, other 
     * format errors, time-to-live exceeded, errors discovered in processing 
     * their IP options, etc. 
     */
    public synchronized Long getInputHeaderErrors()
    {
        // Each getter and setter locks this instance. Reading several counters one after another
        // is still not one snapshot, because another thread may set one in between.
        return InputHeaderErrors;
    }

    /**
     * The number of input datagrams discarded due to errors in their IP 
     * headers, including bad checksums, version number mismatch, other 
     * format errors, time-to-live exceeded, errors discovered in processing 
     * their IP options, etc. 
     */
    public synchronized void setInputHeaderErrors(Long inputHeaderErrors)
    {
        // Nothing here keeps this at or below InputReceives. The setters check no relation between
        // counters.
        InputHeaderErrors = inputHeaderErrors;
    }

    //-------------------- InputAddressErrors
    /**
     * The number of input datagrams discarded because the IP address in their 
     * IP header's destination field was not a valid address to be received 
     * at this entity. This count includes invalid addresses (e.g., 0.0.0.0) 
     * and addresses of unsupported Classes (e.g., Class E). For entities 
     * which are not IP routers and therefore do not forward datagrams, this 
     * counter includes datagrams discarded because the destination address 
     * was not a local address. 
     */
    private Long InputAddressErrors;

    /**
     * The number of input datagrams discarded because the IP address in their 
     * IP header's destination field was not a valid address to be received 
     * at this entity. This count includes invalid addresses (e.g., 0.0.0.0) 
     * and addresses of unsupported Classes (e.g., Class E). For entities 
     * which are not IP routers and therefore do not forward datagrams, this 
     * counter includes datagrams discarded because the destination address 
     * was not a local address. 
     */
    public synchronized Long getInputAddressErrors()
    {
        // Null means the value was never set, not that no datagrams were discarded.
        return InputAddressErrors;
    }

    /**
     * The number of input datagrams discarded because the IP address in their 
     * IP header's destination field was not a valid address to be received 
     * at this entity. This count includes invalid addresses (e.g., 0.0.0.0) 
     * and addresses of unsupported Classes (e.g., Class E). For entities 
     * which are not IP routers and therefore do not forward datagrams, this 
     * counter includes datagrams discarded because the destination address 
     * was not a local address. 
     */
    public synchronized void setInputAddressErrors(Long inputAddressErrors)
    {
        // Passing null puts the counter back to unset.
        InputAddressErrors = inputAddressErrors;
    }

    //-------------------- InputForwardDatagrams
    /**
     * The number of input datagrams for which this entity was not their final 
     * IP destination, as a result of which an attempt was made to find a 
     * route to forward them to that final destination. In entities which 
     * do not act as IP Gateways, this counter will include only those 
     * packets which were Source-Routed via this entity, and the Source-Route 
     * option processing was successful. 
     */
    private Long InputForwardDatagrams;

    /**
     * The number of input datagrams for which this entity was not their final 
     * IP destination, as a result of which an attempt was made to find a 
     * route to forward them to that final destination. In entities which 
     * do not act as IP Gateways, this counter will include only those 
     * packets which were Source-Routed via this entity, and the Source-Route 
     * option processing was successful. 
     */
    public synchronized Long getInputForwardDatagrams()
    {
        // Returned as last set. Nothing here checks it against the output counters.
        return InputForwardDatagrams;
    }

    /**
     * The number of input datagrams for which this entity was not their final 
     * IP destination, as a result of which an attempt was made to find a 
     * route to forward them to that final destination. In entities which 
     * do not act as IP Gateways, this counter will include only those 
     * packets which were Source-Routed via this entity, and the Source-Route 
     * option processing was successful. 
     */
    public synchronized void setInputForwardDatagrams(Long inputForwardDatagrams)
    {
        // Stored without any check against InputReceives or the other input counters.
        InputForwardDatagrams = inputForwardDatagrams;
    }

    //-------------------- InputUnknownProtocols
    /**
     * The number of locally-addressed datagrams received successfully but 
     * discarded because of an unknown or unsupported protocol. 
     */
    private Long InputUnknownProtocols;

    /**
     * The number of locally-addressed datagrams received successfully but 
     * discarded because of an unknown or unsupported protocol. 
     */
    public synchronized Long getInputUnknownProtocols()
    {
        // Null until set, like every counter here.
        return InputUnknownProtocols;
    }

    /**
     * The number of locally-addressed datagrams received successfully but 
     * discarded because of an unknown or unsupported protocol. 
     */
    public synchronized void setInputUnknownProtocols(Long inputUnknownProtocols)
    {
        // Negative values are not rejected.
        InputUnknownProtocols = inputUnknownProtocols;
    }

    //-------------------- InputDiscards
    /**
     * The number of input IP datagrams for which no problems were encountered 
     * to prevent their continued processing, but which were discarded (e.g., 
     * for lack of buffer space). Note that this counter does not include 
     * any datagrams discarded while awaiting re-assembly. 
     */
    private Long InputDiscards;

    /**
     * The number of input IP datagrams for which no problems were encountered 
     * to prevent their continued processing, but which were discarded (e.g., 
     * for lack of buffer space). Note that this counter does not include 
     * any datagrams discarded while awaiting re-assembly. 
     */
    public synchronized Long getInputDiscards()
    {
        // Independent of the reassembly counters. No value here is derived from another.
        return InputDiscards;
    }

    /**
     * The number of input IP datagrams for which no problems were encountered 
     * to prevent their continued processing, but which were discarded (e.g., 
     * for lack of buffer space). Note that this counter does not include 
     * any datagrams discarded while awaiting re-assembly. 
     */
    public synchronized void setInputDiscards(Long inputDiscards)
    {
        // Replaces the previous value outright. There is no accumulation.
        InputDiscards = inputDiscards;
    }

    //-------------------- InputDeliveries
    /**
     * The total number of input datagrams successfully delivered to IP user-protocols 
     * (including ICMP). 
     */
    private Long InputDeliveries;

    /**
     * The total number of input datagrams successfully delivered to IP user-protocols 
     * (including ICMP). 
     */
    public synchronized Long getInputDeliveries()
    {
        // Returned as last set, with no check against InputReceives.
        return InputDeliveries;
    }

    /**
     * The total number of input datagrams successfully delivered to IP user-protocols 
     * (including ICMP). 
     */
    public synchronized void setInputDeliveries(Long inputDeliveries)
    {
        // No check relates this to InputReceives or to the discard counters.
        InputDeliveries = inputDeliveries;
    }

    //-------------------- OutputRequests
    /**
     * The total number of IP datagrams which local IP user-protocols 
     * (including ICMP) supplied to IP in requests for transmission. Note 
     * that this counter does not include any datagrams counted in 
     * ForwardedDatagrams. 
     */
    private Long OutputRequests;

    /**
     * The total number of IP datagrams which local IP user-protocols 
     * (including ICMP) supplied to IP in requests for transmission. Note 
     * that this counter does not include any datagrams counted in 
     * ForwardedDatagrams. 
     */
    public synchronized Long getOutputRequests()
    {
        // Independent of the forwarding and discard counters. Each has its own setter.
        return OutputRequests;
    }

    /**
     * The total number of IP datagrams which local IP user-protocols 
     * (including ICMP) supplied to IP in requests for transmission. Note 
     * that this counter does not include any datagrams counted in 
     * ForwardedDatagrams. 
     */
    public synchronized void setOutputRequests(Long outputRequests)
    {
        // Any Long is accepted, including null.
        OutputRequests = outputRequests;
    }

    //-------------------- OutputDiscards
    /**
     * The number of output IP datagrams for which no problem was encountered 
     * to prevent their transmission to their destination, but which were 
     * discarded (e.g., for lack of buffer space). Note that this counter 
     * would include datagrams counted in ForwardedDatagrams if any such 
     * packets met this (discretionary) discard criterion. 
     */
    private Long OutputDiscards;

    /**
     * The number of output IP datagrams for which no problem was encountered 
     * to prevent their transmission to their destination, but which were 
     * discarded (e.g., for lack of buffer space). Note that this counter 
     * would include datagrams counted in ForwardedDatagrams if any such 
     * packets met this (discretionary) discard criterion. 
     */
    public synchronized Long getOutputDiscards()
    {
        // Returned as last set.
        return OutputDiscards;
    }

    /**
     * The number of output IP datagrams for which no problem was encountered 
     * to prevent their transmission to their destination, but which were 
     * discarded (e.g., for lack of buffer space). Note that this counter 
     * would include datagrams counted in ForwardedDatagrams if any such 
     * packets met this (discretionary) discard criterion. 
     */
    public synchronized void setOutputDiscards(Long outputDiscards)
    {
        // Stored as given. No relation to OutputRequests is checked.
        OutputDiscards = outputDiscards;
    }

    //-------------------- OutputNoRoutes
    /**
     * The number of IP datagrams discarded because no route could be found 
     * to transmit them to their destination. Note that this counter includes 
     * any packets counted in ForwardedDatagrams which meet this `no-route' 
     * criterion. Note that this includes any datagrams which a host cannot 
     * route because all of its default gateways are down. 
     */
    private Long OutputNoRoutes;

    /**
     * The number of IP datagrams discarded because no route could be found 
     * to transmit them to their destination. Note that this counter includes 
     * any packets counted in ForwardedDatagrams which meet this `no-route' 
     * criterion. Note that this includes any datagrams which a host cannot 
     * route because all of its default gateways are down. 
     */
    public synchronized Long getOutputNoRoutes()
    {
        // Null until set.
        return OutputNoRoutes;
    }

    /**
     * The number of IP datagrams discarded because no route could be found 
     * to transmit them to their destination. Note that this counter includes 
     * any packets counted in ForwardedDatagrams which meet this `no-route' 
     * criterion. Note that this includes any datagrams which a host cannot 
     * route because all of its default gateways are down. 
     */
    public synchronized void setOutputNoRoutes(Long outputNoRoutes)
    {
        // Stored as given. No relation to OutputRequests is checked.
        OutputNoRoutes = outputNoRoutes;
    }

    //-------------------- ReassemblyTimeout
    /**
     * The maximum number of seconds which received fragments are held while 
     * they are awaiting reassembly at this entity. 
     */
    private Long ReassemblyTimeout;

    /**
     * The maximum number of seconds which received fragments are held while 
     * they are awaiting reassembly at this entity. 
     */
    public synchronized Long getReassemblyTimeout()
    {
        // The Long holds a number of seconds, per the field description. There is no unit
        // conversion, and null means unset.
        return ReassemblyTimeout;
    }

    /**
     * The maximum number of seconds which received fragments are held while 
     * they are awaiting reassembly at this entity. 
     */
    public synchronized void setReassemblyTimeout(Long reassemblyTimeout)
    {
        // Zero and negative timeouts are stored without complaint.
        ReassemblyTimeout = reassemblyTimeout;
    }

    //-------------------- ReassembliesNeeded
    /**
     * The number of IP fragments received which needed to be reassembled at 
     * this entity. 
     */
    private Long ReassembliesNeeded;

    /**
     * The number of IP fragments received which needed to be reassembled at 
     * this entity. 
     */
    public synchronized Long getReassembliesNeeded()
    {
        // Per the descriptions, this counts fragments while ReassembliesSucceeded counts
        // datagrams. Succeeded plus Failed therefore need not add up to Needed, and no code here
        // enforces any sum.
        return ReassembliesNeeded;
    }

    /**
     * The number of IP fragments received which needed to be reassembled at 
     * this entity. 
     */
    public synchronized void setReassembliesNeeded(Long reassembliesNeeded)
    {
        // Setting this leaves the succeeded and failed counts untouched.
        ReassembliesNeeded = reassembliesNeeded;
    }

    //-------------------- ReassembliesSucceeded
    /**
     * The number of IP datagrams successfully reassembled. 
     */
    private Long ReassembliesSucceeded;

    /**
     * The number of IP datagrams successfully reassembled. 
     */
    public synchronized Long getReassembliesSucceeded()
    {
        return ReassembliesSucceeded;
    }

    /**
     * The number of IP datagrams successfully reassembled. 
     */
    public synchronized void setReassembliesSucceeded(Long reassembliesSucceeded)
    {
        // Set independently of ReassembliesNeeded and ReassembliesFailed. Changing one never
        // changes another.
        ReassembliesSucceeded = reassembliesSucceeded;
    }

    //-------------------- ReassembliesFailed
    /**
     * The number of failures detected by the IP re-assembly algorithm, 
     * Note that this is not necessarily a count of discarded IP fragments 
     * since some algorithms can lose track of the number of fragments 
     * by combining them as they are received. 
     */
    private Long ReassembliesFailed;

    /**
     * The number of failures detected by the IP re-assembly algorithm, 
     * Note that this is not necessarily a count of discarded IP fragments 
     * since some algorithms can lose track of the number of fragments 
     * by combining them as they are received. 
     */
    public synchronized Long getReassembliesFailed()
    {
        return ReassembliesFailed;
    }

    /**
     * The number of failures detected by the IP re-assembly algorithm, 
     * Note that this is not necessarily a count of discarded IP fragments 
     * since some algorithms can lose track of the number of fragments 
     * by combining them as they are received. 
     */
    public synchronized void setReassembliesFailed(Long reassembliesFailed)
    {
        // Stored as given, without any check against ReassembliesNeeded.
        ReassembliesFailed = reassembliesFailed;
    }

    //-------------------- FragmentationsSucceeded
    /**
     * The number of IP datagrams which have been successfully fragmented 
     * at this entity. 
     */
    private Long FragmentationsSucceeded;

    /**
     * The number of IP datagrams which have been successfully fragmented 
     * at this entity. 
     */
    public synchronized Long getFragmentationsSucceeded()
    {
        // Per the descriptions, this counts datagrams while FragmentsCreated counts fragments. One
        // datagram split in three adds 1 here and 3 there.
        return FragmentationsSucceeded;
    }

    /**
     * The number of IP datagrams which have been successfully fragmented 
     * at this entity. 
     */
    public synchronized void setFragmentationsSucceeded(Long fragmentationsSucceeded)
    {
        // Nothing derives FragmentsCreated from this value. Both must be set separately.
        FragmentationsSucceeded = fragmentationsSucceeded;
    }

    //-------------------- FragmentationsFailed
    /**
     * The number of IP datagrams which have been discarded because they 
     * needed to be fragmented at this entity but could not be, e.g., 
     * because their Don't Fragment flag was set. 
     */
    private Long FragmentationsFailed;

    /**
     * The number of IP datagrams which have been discarded because they 
     * needed to be fragmented at this entity but could not be, e.g., 
     * because their Don't Fragment flag was set. 
     */
    public synchronized Long getFragmentationsFailed()
    {
        // Null until set, and independent of FragmentationsSucceeded.
        return FragmentationsFailed;
    }

    /**
     * The number of IP datagrams which have been discarded because they 
     * needed to be fragmented at this entity but could not be, e.g., 
     * because their Don't Fragment flag was set. 
     */
    public synchronized void setFragmentationsFailed(Long fragmentationsFailed)
    {
        // Stored as given.
        FragmentationsFailed = fragmentationsFailed;
    }

    //-------------------- FragmentsCreated
    /**
     * The number of IP datagram fragments that have been generated as 
     * a result of fragmentation at this entity. 
     */
    private Long FragmentsCreated;

    /**
     * The number of IP datagram fragments that have been generated as 
     * a result of fragmentation at this entity. 
     */
    public synchronized Long getFragmentsCreated()
    {
        // Returned as last set, not computed from the fragmentation counts.
        return FragmentsCreated;
    }

    /**
     * The number of IP datagram fragments that have been generated as 
     * a result of fragmentation at this entity. 
     */
    public synchronized void setFragmentsCreated(Long fragmentsCreated)
    {
        // Stored as given. It is not derived from FragmentationsSucceeded.
        FragmentsCreated = fragmentsCreated;
    }

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_IPProtocolService";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		// Inherited entries are added first, so the dump lists them before the properties of this
		// class.
		super.dumpMembers(dump);

        // The Byte TTL goes through the same Dump.uint call as the Long counters below. An unset
        // TTL reaches it as null.
        dump.add("DefaultTimeToLive",
                 Dump.uint(getDefaultTimeToLive()));
        // Each counter is passed exactly as its getter returns it, so unset counters reach
        // Dump.uint as null.
        dump.add("InputReceives",
                 Dump.uint(getInputReceives()));
        dump.add("InputHeaderErrors",
                 Dump.uint(getInputHeaderErrors()));
        dump.add("InputAddressErrors",
                 Dump.uint(getInputAddressErrors()));
        dump.add("InputForwardDatagrams",
                 Dump.uint(getInputForwardDatagrams()));
        dump.add("InputUnknownProtocols",
                 Dump.uint(getInputUnknownProtocols()));
        dump.add("InputDiscards",
                 Dump.uint(getInputDiscards()));
        dump.add("InputDeliveries",
                 Dump.uint(getInputDeliveries()));
        dump.add("OutputRequests",
                 Dump.uint(getOutputRequests()));
        dump.add("OutputDiscards",
                 Dump.uint(getOutputDiscards()));
        dump.add("OutputNoRoutes",
                 Dump.uint(getOutputNoRoutes()));
        dump.add("ReassemblyTimeout",
                 Dump.uint(getReassemblyTimeout()));
        dump.add("ReassembliesNeeded",
                 Dump.uint(getReassembliesNeeded()));
        dump.add("ReassembliesSucceeded",
                 Dump.uint(getReassembliesSucceeded()));
        dump.add("ReassembliesFailed",
                 Dump.uint(getReassembliesFailed()));
        dump.add("FragmentationsSucceeded",
                 Dump.uint(getFragmentationsSucceeded()));
        dump.add("FragmentationsFailed",
                 Dump.uint(getFragmentationsFailed()));
        // Adding a counter means adding a field, a getter, a setter and a line here. Nothing lists
        // them automatically.
        dump.add("FragmentsCreated",
                 Dump.uint(getFragmentsCreated()));
	}

}
