-- CampusIP: the campus address ranges (syvitix.IPInfoToDB, syvitix.GenXML).
CREATE TABLE IPInfo (
    STARTIP VARCHAR(15),
    ENDIP VARCHAR(15),
    LOCAL VARCHAR(100)
);
