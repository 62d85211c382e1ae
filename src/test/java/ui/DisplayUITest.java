/*
 * Drives the employee window through its own main method on the event thread and clicks its
 * labelled buttons. It checks that record navigation wraps at both ends, that the salary field
 * follows the type boxes and the grade list, that submit saves valid input and reports failure
 * otherwise, and that cancel exits with status 1. The frame and its text fields are found once and
 * shared by every test, so each test sets DisplayUI.CurrentPosition itself rather than relying on
 * where another test left it.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Gui.all;
import static testsupport.Gui.button;
import static testsupport.Gui.find;
import static testsupport.Gui.messageOf;
import static testsupport.Gui.onEdt;

import java.awt.Checkbox;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import records.Employee;
import records.EmployeeList;
import testsupport.Gui;

class DisplayUITest {
    static DisplayUI ui;
    /**
     * Text fields in the order all() returns them; the tests read index 0 as the id, 2 a name, 3
     * the e-mail, 5 the hire date and 9 the salary.
     */
    static List<JTextField> fields;

    @BeforeAll
    static void start() throws Exception {
        onEdt(() -> DisplayUI.main(new String[0]));
        ui = find(DisplayUI.class);
        fields = all(ui.getContentPane(), JTextField.class);
    }

    static String id() {
        return fields.get(0).getText();
    }

    static String salary() {
        return fields.get(9).getText();
    }

    @Test
    void stepsRoundTheList() throws Exception {
        // Position 0 shows id 100, so one step forward gives 101, two steps back from there wrap
        // to the last record 104, and one more step forward wraps to 100.
        onEdt(() -> DisplayUI.CurrentPosition = 0);
        onEdt(button(ui, "下一条")::doClick);
        assertEquals("101", id());
        onEdt(button(ui, "前一条")::doClick);
        onEdt(button(ui, "前一条")::doClick);
        assertEquals("104", id());
        assertEquals("Zhao", fields.get(2).getText());
        onEdt(button(ui, "下一条")::doClick);
        assertEquals("100", id());
    }

    @Test
    void salaryChangeAndSubmit() throws Exception {
        Vector before = new EmployeeList().getEmployeeList();
        Employee original = (Employee) before.elementAt(4);
        // Position 3 plus one step forward lands on index 4, the record kept in original.
        onEdt(() -> DisplayUI.CurrentPosition = 3);
        onEdt(button(ui, "下一条")::doClick);
        assertEquals("104", id());
        List<Checkbox> boxes = all(ui.getContentPane(), Checkbox.class);
        JComboBox grade = all(ui.getContentPane(), JComboBox.class).get(0);
        try {
            onEdt(() -> {
                boxes.get(0).getCheckboxGroup().setSelectedCheckbox(boxes.get(0));
                grade.setSelectedIndex(2);
            });
            assertEquals("800.0", salary());
            onEdt(() -> {
                boxes.get(0).getCheckboxGroup().setSelectedCheckbox(boxes.get(1));
                grade.setSelectedIndex(3);
            });
            assertEquals("0.0", salary());
            // Moving the grade off index 3 first makes the next setSelectedIndex(3) a real change,
            // since a combo box fires no event when the same item is chosen again and choosing a
            // checkbox through its group raises no item event.
            onEdt(() -> grade.setSelectedIndex(1));
            onEdt(() -> {
                boxes.get(0).getCheckboxGroup().setSelectedCheckbox(boxes.get(0));
                grade.setSelectedIndex(3);
            });
            onEdt(() -> fields.get(3).setText("LZ"));
            // Submit is expected to store the shown record, and a fresh EmployeeList must then
            // read back salary 1000 and e-mail LZ.
            assertEquals("更新成功", messageOf(button(ui, "提交")::doClick));
            Employee read = (Employee) new EmployeeList().getEmployeeList().elementAt(4);
            assertEquals(1000f, read.getSalary());
            assertEquals("LZ", read.getEmail());
            // Stepping away and back reloads index 4, which must still show the original hire
            // date.
            onEdt(button(ui, "下一条")::doClick);
            onEdt(button(ui, "前一条")::doClick);
            assertEquals(original.getHire_Date(), fields.get(5).getText());

            onEdt(() -> fields.get(8).setText("dept"));
            assertEquals("更新失败", messageOf(button(ui, "提交")::doClick));
            onEdt(() -> fields.get(0).setText(""));
            assertEquals("更新失败", messageOf(button(ui, "提交")::doClick));
        } finally {
            // Writes the original back, so the stored record is restored whether or not an
            // assertion failed.
            original.updateEmployeeInfo();
        }
    }

    @Test
    void cancelEndsTheProgram() throws Exception {
        // The cancel click is expected to end the program with status 1.
        assertEquals(1, Gui.exitStatusOf(button(ui, "取消")::doClick));
    }
}
