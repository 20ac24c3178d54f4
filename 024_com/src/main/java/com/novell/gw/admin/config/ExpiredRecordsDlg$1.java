package com.novell.gw.admin.config;

/* package */ class ExpiredRecordsDlg$1{}
