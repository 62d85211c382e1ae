-- Manpower: the attendance register's records, one row an employee (almebex.Database).
CREATE TABLE WorkTime (
    EmployeeID VARCHAR(20) PRIMARY KEY,
    EmployeeName VARCHAR(50),
    OnworkTime VARCHAR(50),
    OffworkTime VARCHAR(50),
    LeaveworkTime VARCHAR(50),
    Describe VARCHAR(200)
);
