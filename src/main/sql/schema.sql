-- What TestBd and CompteBD (through ConnectionBD) expect and do not create themselves:
-- their databases and users, with the names and passwords of the code, and their tables.
-- Load it as the server's administrator: mysql < src/main/sql/schema.sql

CREATE DATABASE IF NOT EXISTS dbuser;
CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY 'PASSWORD';
GRANT ALL ON dbuser.* TO 'dbuser'@'localhost';
-- TestBd's own CREATE TABLE IF NOT EXISTS gives t1 VARCHAR(25), too short for the 28 characters
-- of the Date.toString() that its REPLACE writes into t1: made here wide enough, so that the
-- code's statement leaves this table alone. TestBd keeps the last rows of a plain SELECT as the
-- latest visits: a MyISAM table gives its rows back in the order written (a REPLACE of the same key
-- keeps its place), as the MySQL tables of its time did; InnoDB would sort them by key, as text.
CREATE TABLE IF NOT EXISTS dbuser.dateExec(t1 VARCHAR(40) PRIMARY KEY, t2 VARCHAR(30) NOT NULL) ENGINE=MyISAM;

CREATE DATABASE IF NOT EXISTS utilisateur;
CREATE USER IF NOT EXISTS 'utilisateur'@'localhost' IDENTIFIED BY 'YOUR_PASSWORD';
GRANT ALL ON utilisateur.* TO 'utilisateur'@'localhost';
-- As CompteBD's constructor defines them; CompteBD.charger reads compte before any constructor
-- has created it. An operation's montant is a DOUBLE, as addOperation writes it and charger reads
-- it back: an INTEGER would drop its cents.
CREATE TABLE IF NOT EXISTS utilisateur.compte(nom VARCHAR(25) PRIMARY KEY, decouvert INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS utilisateur.operation(nom VARCHAR(25), montant DOUBLE NOT NULL);
