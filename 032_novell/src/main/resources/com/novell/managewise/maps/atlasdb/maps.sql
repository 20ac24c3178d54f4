-- The map tables of the topology database, as the map server (maps.cmdserver, maps.atlasdb.AtlasDbAccess)
-- reads and changes them (what is there already is kept: the Maps schema holds other topology tables too).
-- Type codes are those of maps.atlasdefs.AtlasDefs.
CREATE SCHEMA IF NOT EXISTS Maps;

-- Every map object but the anchors: documents (nodeType 10007 built from the topology, 100011 made by a
-- user), pages (10006; parentId: the document), segments (10003) and computers (10009) with the CIM
-- logical element they stand for and a computer's directory (NDS) name. width/height: the view size.
CREATE TABLE IF NOT EXISTS Maps.t$AtlasNode (
    nodeId           BIGINT       NOT NULL PRIMARY KEY,
    nodeType         INTEGER      NOT NULL,
    subType          INTEGER      NOT NULL,
    NodeName         VARCHAR(255) NOT NULL,
    parentId         BIGINT       DEFAULT 0 NOT NULL,
    logicalElementId BIGINT       DEFAULT 0 NOT NULL,
    ndsName          VARCHAR(255) NULL,
    width            INTEGER      DEFAULT 0 NOT NULL,
    height           INTEGER      DEFAULT 0 NOT NULL
);

-- A segment or computer (nodeId) shown in a container: a page or a user's document, or, for a
-- computer bound to a segment, the segment's node. x/y: its place in the container's view.
CREATE TABLE IF NOT EXISTS Maps.t$AtlasAnchor (
    anchorId    BIGINT  NOT NULL PRIMARY KEY,
    containerId BIGINT  NOT NULL,
    nodeId      BIGINT  NOT NULL,
    x           INTEGER DEFAULT 0 NOT NULL,
    y           INTEGER DEFAULT 0 NOT NULL
);
