CREATE SCHEMA IF NOT EXISTS mw_dba;
CREATE TABLE IF NOT EXISTS mw_dba.t$class (id integer, classname varchar(128));
DELETE FROM mw_dba.t$class WHERE id BETWEEN 40 AND 49;
INSERT INTO mw_dba.t$class VALUES (41, 'CIM.LANEndpoint'), (42, 'CIM.IPProtocolEndpoint'), (43, 'CIM.IPXProtocolEndpoint'), (44, 'ManageWise.DNSName'), (45, 'ZENworks.InstalledProduct');
CREATE TABLE IF NOT EXISTS mw_dba.t$locktable (id$ bigint PRIMARY KEY, name varchar(256), typelessname varchar(256), sequenceno integer, scantype integer, busyflag smallint, modificationtime bigint, internalversion integer);
CREATE OR REPLACE VIEW mw_dba.locktable AS SELECT * FROM mw_dba.t$locktable;
INSERT INTO mw_dba.t$locktable VALUES (4294967300, 'CN=WS1.OU=Sales.O=Acme.ACME_TREE', 'WS1.Sales.Acme.ACME_TREE', 3, 2, 1, 1134500000000, 1400), (4294967298, 'CN=WS2.OU=Lab.O=Acme.ACME_TREE', 'WS2.Lab.Acme.ACME_TREE', 7, -1, 1, 1134600000000, 1400) ON CONFLICT (id$) DO NOTHING;
