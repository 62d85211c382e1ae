/*
 * Tests records.Employee and EmployeeList against the seeded employee table. find builds a fresh
 * EmployeeList and returns the employee with the given ID, so each lookup reads the current table.
 * The tests cover loading the list, salary promotion and demotion arithmetic, and
 * updateEmployeeInfo writing an employee back, with a finally block that restores employee 103.
 */
package records;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import accessDB.TableData;

class EmployeeTest {

    static Employee find(int id) {
        for (Object o : new EmployeeList().getEmployeeList()) {
            if (((Employee) o).getEmployee_ID() == id) {
                return (Employee) o;
            }
        }
        throw new AssertionError("no employee " + id);
    }

    @Test
    void listLoadsTheSeededEmployees() {
        EmployeeList employees = new EmployeeList();
        employees.getEmployeeList();
        // The list is requested twice, and the count of 5 shows that the second request does not
        // add duplicates.
        Vector list = employees.getEmployeeList();
        assertEquals(5, list.size());
        Employee first = (Employee) list.elementAt(0);
        assertEquals(100, first.getEmployee_ID());
        assertEquals("Wei", first.getFirstName());
        assertEquals("2003-06-17", first.getHire_Date());
        assertEquals("AD_PRES", first.getJob_ID());
        // The employee without a manager reads back as manager 0; the check at the end shows the
        // table keeps NULL there after a write-back.
        assertEquals(0, first.getManager_ID());
        assertEquals("90", first.getDepartment_ID());
    }

    @Test
    void salaryRules() {
        Employee emp = new Employee();
        emp.setSalary(1000f);
        emp.promoteSalary(PromoteDegree.PromoteLeve0);
        emp.promoteSalary(PromoteDegree.PromoteLeve1);
        emp.promoteSalary(PromoteDegree.PromoteLeve2);
        // The three promotion levels together add 1600 to 1000.
        assertEquals(2600f, emp.getSalary());
        emp.promoteSalary(7);
        // Level 7 matches no promotion or demotion level and leaves the salary unchanged.
        emp.demoteSalary(7);
        assertEquals(2600f, emp.getSalary());
        emp.demoteSalary(DemoteDegree.DemoteLevel0);
        emp.demoteSalary(DemoteDegree.DemoteLevel1);
        emp.demoteSalary(DemoteDegree.DemoteLevel2);
        assertEquals(1000f, emp.getSalary());
        emp.demoteSalary(DemoteDegree.DemoteLevel1);
        emp.demoteSalary(DemoteDegree.DemoteLevel1);
        // Two further DemoteLevel1 steps from 1000 end at exactly 0.
        assertEquals(0f, emp.getSalary());
    }

    @Test
    void updateWritesTheEmployeeBack() throws Exception {
        Employee original = find(103);
        // A second, separate lookup, so original keeps the stored values for the restore in
        // finally.
        Employee changed = find(103);
        try {
            changed.setLastName("O'Neil");
            changed.setEmail("ONEIL");
            changed.setPhone_Number(null);
            // PromoteLeve1 adds 500, as the salary check below expects.
            changed.promoteSalary(PromoteDegree.PromoteLeve1);
            changed.setDepartment_ID(null);
            assertTrue(changed.updateEmployeeInfo());
            Employee read = find(103);
            assertEquals("O'Neil", read.getLastName());
            assertEquals("ONEIL", read.getEmail());
            // A null phone number is read back as an empty string, while a null department stays
            // null.
            assertEquals("", read.getPhone_Number());
            assertEquals(original.getSalary() + 500, read.getSalary());
            assertNull(read.getDepartment_ID());
        } finally {
            // Writes the unchanged values back, so later tests and runs see the seeded employee
            // again.
            original.updateEmployeeInfo();
        }
        assertTrue(find(100).updateEmployeeInfo());
        TableData table = new TableData();
        ResultSet rows = table.getAllTableData("EMPLOYEES");
        rows.next();
        assertEquals(100, rows.getInt("EMPLOYEE_ID"));
        // Writing back an employee whose manager reads as 0 must leave MANAGER_ID NULL in the
        // table.
        assertNull(rows.getObject("MANAGER_ID"));
        table.ColseResultSet();

        Employee bad = find(103);
        bad.setDepartment_ID("not a number");
        // A department that is not a number makes the update report false instead of throwing.
        assertFalse(bad.updateEmployeeInfo());
    }
}
