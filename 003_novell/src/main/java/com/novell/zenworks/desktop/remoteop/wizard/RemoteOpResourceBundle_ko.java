/*
 * Supplies the Korean text for the remote operator wizard and the remote task manager menus as a
 * fixed table of key/text pairs. Locale lookup picks this class for Korean by its _ko name suffix.
 * On the first lookup, ListResourceBundle calls getContents to build its key map. Callers then
 * fetch each string with getString by key.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Korean version of the resources.
 */

public class RemoteOpResourceBundle_ko extends ListResourceBundle {
	/**
	 * Hands ListResourceBundle the shared static table, which is read when the first lookup builds
	 * the map. Each inner pair must be a non-null String key and a non-null value, or that build
	 * fails with NullPointerException. A key repeated in the table keeps its last value.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Keys are shared across the locale bundles, so the key column must stay unchanged when the
	 * text is edited. A key missing here, such as those the Portuguese table has and this one
	 * lacks, is looked up in the parent bundle; if none has it, getString throws
	 * MissingResourceException.
	 */
	private static final Object[][] contents = {
		// various names of the snapin
		{"Snapin-Collection-Name", "Examplesoft Zenworks 스냅인"},
		
		{"Snapin-Collection-Description", "Zenworks 도구"},
		{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Examplesoft Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"},

		// Titles for wizards and the windows
		{"Remote_Op_Wizard_Title", "원격 운영자 마법사"},
		{"Configure_DB", "원격 운영자를 관리합니다..."},
		{"OK", "확인"},
                {"CANCEL", "취소"},
                {"ADD", "추가(&A)..."},
                {"REMOVE", "삭제(&R)"},
                {"REM_CTRL", "원격 제어"},
                {"REM_VIEW", "원격 보기"},
		{"REM_EXEC", "원격 실행"},
		{"WAKE_UP", "원격 시동"},
		{"FTP", "파일 전송"},
		{"Selection_Made", "선택 항목:"},
		{"Affected_REM_OP", "영향을 받은 원격 운영자:"},
		{"Removing_Rights", "권한 삭제 대상:"},
		{"Adding_Rights", "권한 부여 대상:"},
		{"Managing_Workstation", "워크스테이션에 대한 원격 관리 권한 관리:"},
		{"Note_Key", "메모: 권한을 부여하거나 삭제하기 위해 선택한 워크스테이션의 수와 트리에서의 워크스테이션 위치에 따라 이 작업을 끝내는 데 시간이 걸릴 수 있습니다."},
		{"Finish_Key", "위의 변경 사항을 적용하려면 [완료]를 누르십시오."},

		// Strings for the first panel/page
		{"FIRST_PAGE_TITLE", "원격 관리 권한을 관리할 워크스테이션을 선택합니다."},
		{"FIRST_PAGE_HEADER", "관리할 워크스테이션(&W):"},
		{"CONTAINER_TEXT", "컨테이너의 경우 워크스테이션 개체의 하위 트리를 검색하지 않고 상속 등록정보를 사용합니다."},

		// Strings for the second panel/page
		{"SECOND_PAGE_TITLE", "선택한 워크스테이션에서 부여하거나 삭제할 원격 관리 권한을 지정하십시오."},

		{"SECOND_PAGE_HEADER", "원격 관리 작업"},
		{"REM_CTRL_CB", "원격 제어(&R)"},
		{"REM_VIEW_CB", "원격 보기(&V)"},
		{"REM_EXEC_CB", "원격 실행(&E)"},
		{"WAKE_UP_CB", "원격 시동"},
		{"FTP_CB", "파일 전송(&F)"},
                {"GIVE_RIGHTS", "= 권한 부여"},
                {"REMOVE_RIGHTS", "= 권한 삭제"},
		{"MAINTAIN_RIGHTS", "= 현재값 유지"},

		// Strings for the third panel/page
		{"THIRD_PAGE_TITLE", "권한 변경을 적용할 원격 운영자를 선택하십시오."},
		{"THIRD_PAGE_HEADER", "영향을 받은 원격 운영자:"},
		
		// Menu and tool tip text for the remote task manager
		{"RemoteTaskManager_Menu", "원격 작업 관리자"},
		{"RemoteTaskManager_ToolTip", "스테이션에서 작업을 관리합니다."},
		{"Diagnostics_Menu", "진단"},
                {"Actions_Menu", "동작"},
                {"WorkStation_Menu", "워크스테이션 정보"},
                {"Memory_Menu", "메모리 정보"},
		{"Memmap_Menu", "메모리 맵"},
		{"Heap_Menu","Heap Walk"},
		{"GDIHeap_Menu","Heap Walk"},
		{"Network_Menu","네트워크 정보"},
        {"OpenFiles_Menu","파일 정보를 엽니다."},
        {"NDS_Menu","NDS 정보"},
        {"Protocol_Menu","프로토콜 정보"},
		{"Display_Menu", "정보를 표시합니다."},
		{"Driver_Menu", "드라이버"},
                {"Service_Menu", "서비스"},
                {"Printer_Menu", "프린터"},
                {"Drive_Menu", "드라이브"},
		{"LocalDrive_Menu", "로컬 드라이브"},
                {"NetworkDrive_Menu", "네트워크 드라이브"},
                {"EventLog_Menu", "이벤트 기록"}
	};
}
