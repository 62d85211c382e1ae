-- The ODBC data source local: the exam-score database info, schema dbo, with made-up students
-- and subject scores (infomanagement, zenvotia).
CREATE SCHEMA IF NOT EXISTS dbo;
CREATE TABLE dbo.science (
    cardID INT PRIMARY KEY,
    studentName VARCHAR(50),
    schoolBefore VARCHAR(50)
);
CREATE TABLE dbo.science2 (
    cardID BIGINT,
    subject VARCHAR(50),
    achievement INT,
    subjectNameID BIGINT
);
CREATE TABLE dbo.art2 (
    cardID BIGINT,
    subject VARCHAR(50),
    achievement INT,
    subjectNameID BIGINT
);
INSERT INTO dbo.science VALUES (1001, '王小明', '第一中学'), (1002, '李华', '第二中学'), (1003, '张丽', '实验中学');
INSERT INTO dbo.science2 VALUES
    (1001, '数学', 135, 1), (1001, '物理', 98, 2), (1001, '化学', 87, 3), (1001, '生物', 76, 4),
    (1002, '数学', 120, 1), (1002, '物理', 88, 2), (1002, '化学', 91, 3), (1002, '生物', 80, 4),
    (1003, '数学', 142, 1), (1003, '物理', 105, 2), (1003, '化学', 95, 3), (1003, '生物', 85, 4);
INSERT INTO dbo.art2 VALUES
    (2001, '语文', 118, 1), (2001, '英语', 126, 2), (2001, '历史', 82, 3), (2001, '政治', 79, 4),
    (2002, '语文', 109, 1), (2002, '英语', 131, 2), (2002, '历史', 90, 3), (2002, '政治', 85, 4);
