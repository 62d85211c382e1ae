// The exam-score dialogs' one short example: opens the four dialogs of the infomanagement
// library side by side; the program ends when all four are closed.
import infomanagement.ArtsAchievement;
import infomanagement.ArtsQuery;
import infomanagement.ScienceAchievement;
import infomanagement.ScienceQuery;

import javax.swing.JDialog;

public class ScoreDialogs {
    public static void main(String[] args) {
        JDialog[] dialogs = {new ScienceQuery(), new ArtsQuery(), new ScienceAchievement(), new ArtsAchievement()};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialogs[i].setLocation(10 + 430 * (i % 2), 10 + 420 * (i / 2));
            dialogs[i].setVisible(true);
        }
    }
}
