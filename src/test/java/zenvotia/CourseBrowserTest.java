/*
 * Opens the course window and checks that the lower table lists only the courses of the student
 * row picked in the upper one, first for row 0 as opened and then for row 1, which has four.
 */
package zenvotia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.Gui.find;
import static testsupport.Gui.onEdt;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CourseBrowserTest {

    /**
     * Collects the distinct first-column values as strings, so a one-element set means every row
     * shares the same card.
     */
    static Set<Object> cards(javax.swing.JTable table) {
        Set<Object> cards = new HashSet<>();
        for (int row = 0; row < table.getRowCount(); row++) {
            cards.add(table.getValueAt(row, 0).toString());
        }
        return cards;
    }

    @Test
    void pickingAStudentShowsOnlyTheirCourses() throws Exception {
        onEdt(() -> MainFrame.main(new String[0]));
        MainFrame frame = find(MainFrame.class);
        assertEquals(Set.of(frame.jdbTable1.getValueAt(0, 0).toString()), cards(frame.jdbTable2));
        onEdt(() -> frame.jdbTable1.setRowSelectionInterval(1, 1));
        String picked = frame.jdbTable1.getValueAt(1, 0).toString();
        assertEquals(Set.of(picked), cards(frame.jdbTable2));
        assertEquals(4, frame.jdbTable2.getRowCount());
    }
}
