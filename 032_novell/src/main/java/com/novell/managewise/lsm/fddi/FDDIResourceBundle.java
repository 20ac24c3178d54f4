/*
 * Holds the labels for an FDDI station table, keyed partly by column position and partly by name.
 * The keys "0" to "17" are strings, not integers, so a caller builds the key from an index; for
 * example, column 5 looks up "5" and gets Upstream Neighbor. Status, request-type and
 * response-code entries share a suffix naming their group.
 */
package com.novell.managewise.lsm.fddi;

import java.util.ListResourceBundle;

public class FDDIResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each response-code key is the displayed name plus _responsecode, so outOfRange is stored
	 * under outOfRange_responsecode and shows as outOfRange. Request types follow the same rule
	 * with _requesttype. Status and lanzServer repeat the text and trailing space used in
	 * MatrixStrings.
	 */
	static final Object[][] contents =
	{
		{"0","Order"},
		{"1","Name"},                             //table column names
		{"2","MAC Address"},
		{"3","Status"},
		{"4","Duration"},
		{"5","Upstream Neighbor"},
		{"6","Downstream Neighbor"},
		{"7","Last Entered Time"},
		{"8","Last Exit Time"},
		{"9","SMT Request Type"},
		{"10","SMT Response Type"},
		{"11","Request Denied"},
		{"12","In CRC Error"},
		{"13","Out CRC Error"},
		{"14","Lost Frames"},
		{"15","In Beacons"},
		{"16","Out Beacons"},
		{"17","Insertions"},
		{"FDDIViewName","FDD&I Stations"},     //title of the view
		{"active_status","Active"},				//status strings
		{"inactive_status","Inactive"},
		{"forcedremoval_status","Forced Removal"},
		{"nifRequest_requesttype","nifRequest"}, //frame request types
		{"configSifRequest_requesttype","configSifRequest"},
		{"operationSifRequest_requesttype","operationSifRequest"},
		{"echoRequest_requesttype","echoRequest"},
		{"resourceAllocationRequest_requesttype","resourceAllocationRequest"},
		{"pmfGetRequest_requesttype","pmfGetRequest"},
		{"pmfSetRequest_requesttype","pmfSetRequest"},
		{"frameClassNotSupported_responsecode","frameClassNotSupported"}, // frame response codes
		{"frameVersionNotSupported_responsecode","frameVersionNotSupported"},
		{"success_responsecode","success"},
		{"badSetCount_responsecode","badSetCount"},
		{"illegalOperation_responsecode","illegalOperation"},
		{"noParameter_responsecode","noParameter"},
		{"outOfRange_responsecode","outOfRange"},
		{"notAuthorized_responsecode","notAuthorized"},
		{"lengthError_responsecode","lengthError"},
		{"frameTooLong_responsecode","frameTooLong"},
		{"sbaDenied_responsecode","sbaDenied"},
		{"not_fddi","Not a FDDI segment"},		//error messages
		{"oe_null","ObjectEntry is null!!"},	//error messages
		{"zero_index","Console Error"},		//error messages
		{"Status","Status: "},
		{"lanzServer","RMON Agent: "},
		{"table_names","FDDI Host table or FDDI Host Order table"},
		{"Tracer_Name","FDDI Stations"}               //tracer name

	};
 }
