/*
 * End-to-end tests of the attendance program, driven through its windows on the event thread.
 * Before each test, every stored record is deleted through Database and a fresh main window is
 * started and found. register opens a panel from a main-window button, fills the four fields of
 * its RecordPane and presses OK. column turns one table-model column into strings for comparison.
 * The tests check that each panel lists only its own kind of record, that statistics merges one
 * employee's records into one row, the rules of the entry pane, and that exiting ends the program
 * with status 0.
 */
package almebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Gui.find;
import static testsupport.Gui.onEdt;

import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Gui;

class AttendanceTest {
    MainFrame main;

    @BeforeEach
    void start() throws Exception {
        // Deleting by each listed employee ID empties the store, so the record counts asserted
        // below start from zero.
        Database database = new Database();
        for (RecordItem item : database.AccessData()) {
            database.DeleteData(item.GetEmployeeID());
        }
        // main runs on the event thread, and find then waits for the frame to be showing.
        onEdt(() -> MainFrame.main(new String[0]));
        main = find(MainFrame.class);
    }

    /** Opens the panel by its main-window button and enters one record through its entry pane. */
    static <P extends TablePanel> P register(JButton button, Class<P> panelType, String id, String time)
            throws Exception {
        onEdt(button::doClick);
        P panel = find(panelType);
        // The entry pane opens from the panel, not from the main window, so the panel must be
        // found first.
        onEdt(panel.jAddRecordButton::doClick);
        RecordPane pane = find(RecordPane.class);
        onEdt(() -> {
            pane.jEmployeeIDTextField.setText(id);
            pane.jEmployeeNameTextField.setText("name" + id);
            // The name and reason are derived from the id, e.g. id "3" gives reason "note3", which
            // the statistics test expects in column 5.
            pane.jDateTimeTextField.setText(time);
            pane.jReasonTextField.setText("note" + id);
            pane.jOKButton.doClick();
        });
        return panel;
    }

    /**
     * String.valueOf turns an empty cell into "null" rather than failing, so such cells still
     * compare as text.
     */
    static List<String> column(javax.swing.table.TableModel model, int col) {
        List<String> values = new ArrayList<>();
        for (int row = 0; row < model.getRowCount(); row++) {
            values.add(String.valueOf(model.getValueAt(row, col)));
        }
        return values;
    }

    @Test
    void onWorkEntryIsListedAndDeleted() throws Exception {
        // An off-work record for employee 7 is stored first, so an on-work table holding only "1"
        // shows that the panel filters by kind.
        register(main.jOffWorkButton, OffWorkPanel.class, "7", "17:30");
        OnWorkPanel panel = register(main.jOnWorkButton, OnWorkPanel.class, "1", "08:00");
        assertEquals(List.of("1"), column(panel.tableModel, 0));
        assertEquals(List.of("08:00"), column(panel.tableModel, 2));

        onEdt(() -> {
            panel.jRecordTable.setRowSelectionInterval(0, 0);
            panel.jDelRecordButton.doClick();
        });
        assertEquals(0, panel.tableModel.getRowCount());
        // Only the on-work record was deleted; the off-work record for 7 is still stored.
        assertEquals(1, new Database().AccessData().length);
    }

    @Test
    void offWorkEntryIsListed() throws Exception {
        register(main.jOnWorkButton, OnWorkPanel.class, "1", "08:00");
        OffWorkPanel panel = register(main.jOffWorkButton, OffWorkPanel.class, "2", "17:30");
        assertEquals(List.of("2"), column(panel.tableModel, 0));
        assertEquals(List.of("17:30"), column(panel.tableModel, 2));
    }

    @Test
    void leaveEntryIsListed() throws Exception {
        register(main.jOnWorkButton, OnWorkPanel.class, "1", "08:00");
        LeaveWorkPanel panel = register(main.jLeaveWorkButton, LeaveWorkPanel.class, "3", "2026-12-17");
        assertEquals(List.of("3"), column(panel.tableModel, 0));
        assertEquals(List.of("2026-12-17"), column(panel.tableModel, 2));
    }

    @Test
    void statisticsListsEveryRecordAndDeletesTheSelectedOne() throws Exception {
        register(main.jOnWorkButton, OnWorkPanel.class, "1", "08:00");
        register(main.jOffWorkButton, OffWorkPanel.class, "1", "17:30");
        // Reopening the on-work panel after an off-work entry for the same employee must still
        // list that employee.
        onEdt(main.jOnWorkButton::doClick);
        assertEquals(List.of("1"), column(find(OnWorkPanel.class).tableModel, 0));
        register(main.jLeaveWorkButton, LeaveWorkPanel.class, "1", "2026-12-18");
        register(main.jLeaveWorkButton, LeaveWorkPanel.class, "3", "2026-12-17");
        onEdt(main.jStaticButton::doClick);
        StaticPanel statistics = find(StaticPanel.class);
        // Employee 1 has three records but one row, and employee 3 has one row.
        assertEquals(List.of("1", "3"), column(statistics.tableModel, 0));
        // Employee 3 has only a leave record, so its on-work and off-work columns are empty.
        assertEquals(List.of("08:00", ""), column(statistics.tableModel, 2));
        assertEquals(List.of("17:30", ""), column(statistics.tableModel, 3));
        assertEquals(List.of("2026-12-18", "2026-12-17"), column(statistics.tableModel, 4));
        assertEquals(List.of("note1", "note3"), column(statistics.tableModel, 5));

        onEdt(() -> {
            statistics.jStaticTable.setRowSelectionInterval(0, 0);
            statistics.jDelRecordButton.doClick();
        });
        // Deleting the selected row removes employee 1 from the statistics.
        assertEquals(List.of("3"), column(statistics.tableModel, 0));
        onEdt(statistics.jExitButton::doClick);
        assertEquals(false, statistics.isDisplayable());
    }

    @Test
    void exitButtonAndClosingEndTheProgram() throws Exception {
        // Both the exit button and a window-closing event must reach System.exit with status 0,
        // which exitStatusOf records instead of ending the test run.
        assertEquals(0, Gui.exitStatusOf(main.jExitButton::doClick));
        assertEquals(0, Gui.exitStatusOf(
            () -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING))));
    }

    @Test
    void entryPaneRules() throws Exception {
        OnWorkPanel panel = register(main.jOnWorkButton, OnWorkPanel.class, "1", "08:00");
        // A second on-work entry for the same employee replaces the first, leaving one row with
        // the later time.
        register(main.jOnWorkButton, OnWorkPanel.class, "1", "09:15");
        // The register call above opened a new panel, so the newest showing one is looked up
        // again.
        panel = find(OnWorkPanel.class);
        assertEquals(List.of("09:15"), column(panel.tableModel, 2));

        // An id of a single space stores nothing: the count stays at the one record from above.
        register(main.jOnWorkButton, OnWorkPanel.class, " ", "10:00");
        assertEquals(1, new Database().AccessData().length);

        onEdt(find(OnWorkPanel.class).jAddRecordButton::doClick);
        RecordPane pane = find(RecordPane.class);
        onEdt(() -> {
            pane.jEmployeeIDTextField.setText("5");
            pane.jReasonTextField.setText("late");
            // Reset clears the typed id and reason.
            pane.jResetButton.doClick();
        });
        assertEquals("", pane.jEmployeeIDTextField.getText());
        assertEquals("", pane.jReasonTextField.getText());
        // A 21-digit id is refused with a message box, and the pane stays open for correction.
        onEdt(() -> pane.jEmployeeIDTextField.setText("123456789012345678901"));
        Gui.messageOf(pane.jOKButton::doClick);
        assertEquals(true, pane.isDisplayable());
        onEdt(pane.jExitButton::doClick);
        assertEquals(false, pane.isDisplayable());
    }
}
