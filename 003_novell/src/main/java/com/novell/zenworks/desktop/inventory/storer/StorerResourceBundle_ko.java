/*
 * Supplies Korean texts for storer messages, chosen by getBundle through the _ko suffix; its key
 * set differs from the Japanese bundle's, so Scan_Sent exists only here.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys present only in the Japanese bundle, such as STRRetry, are not found here and fall back
	 * to parent bundles.
	 */
	static final Object[][] contents =
	{
		{"Scan_Sent", "검색 송신 위치:"}, 		
		{"Storing_workstation_with_dn", "dn으로 워크스테이션을 저장하는 중" }, 
		{ "Error_in_version", "버전 오류입니다"},    
		{"Error_in getting_device_id", "장치 ID 가져오기 오류입니다"},     
		{"Error in getting tree name", "트리 이름 가져오기 오류입니다" },  
		{"Error in getting dn", "dn 가져오기 오류입니다"},  
		{"DN","DN:"},
		{"Tree","트리:"},
		{"Ignore","지난 번에 입력한 이후로 현재 검색이 무시됩니다" },  
		{"Success_Console","...저장기:  {0}에 대한 정보를 저장했습니다."},  
		{"Success_Log","저장 위치:"}, 
		{"Not_initialized","데이터베이스가 초기화되지 않았습니다." }, 
		{"Reconnect","데이터베이스 연결이 다운되었습니다. 다시 연결하십시오."},
		{"Connect", "데이터베이스에 연결하는 중입니다."},  
		{"Success_DB", "데이터베이스에 연결되었습니다"},  
		{"Start", "Inventory Storer for ZENworks 2 시작중"}, 
		{"Copyright", "(C)Copyright 1999 Example Corp." }, 
		{"Rights", "All Rights Reserved"},
		{"Database_Loc", "지정된 데이터베이스 위치 ="},
		{"Map_File", "맵 파일="},
		{ "Associtaion_File", "연결 파일="} 
	};
}
