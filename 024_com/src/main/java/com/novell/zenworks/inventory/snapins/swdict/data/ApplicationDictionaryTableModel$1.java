package com.novell.zenworks.inventory.snapins.swdict.data;
