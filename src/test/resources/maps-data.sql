-- A small map for the map server (maps.cmdserver.CmdServerObjThread) over the map tables of
-- 032_novell's com/novell/managewise/maps/atlasdb/maps.sql: two documents, three pages, two Ethernet
-- segments and three computers (type and subtype codes of maps.atlasdefs.AtlasDefs).
DELETE FROM Maps.t$AtlasAnchor;
DELETE FROM Maps.t$AtlasNode;
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (1, 10007, 11009, 'Acme Network', 0, 0, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (2, 100011, 11010, 'Servers of Provo', 0, 0, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (10, 10006, 11000, 'Provo', 1, 0, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (11, 10006, 11000, 'Orem', 1, 0, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (20, 10006, 11000, 'Provo servers', 2, 0, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (100, 10003, 12003, 'Provo LAN 10.0.0.0', 0, 5001, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (101, 10003, 12003, 'Orem LAN 10.0.1.0', 0, 5002, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (200, 10009, 11113, 'FS1', 0, 6001, 'CN=FS1.O=Acme.ACME_TREE');
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (201, 10009, 11113, 'PRINT1', 0, 6002, NULL);
INSERT INTO Maps.t$AtlasNode (nodeId, nodeType, subType, NodeName, parentId, logicalElementId, ndsName) VALUES (202, 10009, 11113, 'OREMGW', 0, 6003, NULL);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (300, 10, 100, 36, 24);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (301, 100, 200, 0, 0);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (302, 100, 201, 0, 0);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (303, 10, 200, 108, 24);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (310, 11, 101, 36, 24);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (311, 101, 202, 0, 0);
INSERT INTO Maps.t$AtlasAnchor (anchorId, containerId, nodeId, x, y) VALUES (320, 20, 200, 36, 24);
