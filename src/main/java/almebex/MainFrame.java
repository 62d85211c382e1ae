/*
 * Builds the start window: a picture on the left and five stacked buttons on the right, placed at
 * absolute XYLayout coordinates. Each button's action adapter calls the matching handler here.
 * Four handlers create and show a new panel on every click, and the exit handler ends the JVM. The
 * ancestor and hierarchy handlers are empty. main builds, positions and shows the frame.
 */
package almebex;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.AncestorEvent;

public class MainFrame extends JFrame {

    private ImageIcon fmImage;
    JButton jExitButton;
    JButton jLeaveWorkButton;
    JButton jOffWorkButton;
    JButton jOnWorkButton;
    JButton jStaticButton;
    JButton jTitleButton;
    XYLayout xYLayout1;

    /**
     * Components are created before jbInit because jbInit configures and places them. If jbInit
     * throws, the trace is printed, the frame is still built, and the windowClosing listener is
     * never added.
     */
    public MainFrame() {
        xYLayout1 = new XYLayout();
        jTitleButton = new JButton();
        jOnWorkButton = new JButton();
        jOffWorkButton = new JButton();
        jLeaveWorkButton = new JButton();
        jStaticButton = new JButton();
        jExitButton = new JButton();
        try {
            jbInit();
            addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent e) {
                    dispose();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    void jExitButton_actionPerformed(ActionEvent e) {
        // Ends the JVM at once, which also closes any panels opened from this frame.
        System.exit(0);
    }

    void jExitButton_ancestorMoved(AncestorEvent e) {
    }

    void jLeaveWorkButton_actionPerformed(ActionEvent e) {
        // A new panel is created on each click, so repeated clicks open several independent
        // windows.
        LeaveWorkPanel leaveWorkPanel = new LeaveWorkPanel();
        leaveWorkPanel.setVisible(true);
    }

    void jLeaveWorkButton_ancestorMoved(AncestorEvent e) {
    }

    void jOffWorkButton_actionPerformed(ActionEvent e) {
        OffWorkPanel offWorkPanel = new OffWorkPanel();
        offWorkPanel.setVisible(true);
    }

    void jOffWorkButton_ancestorMoved(AncestorEvent e) {
    }

    void jOnWorkButton_actionPerformed(ActionEvent e) {
        OnWorkPanel onWorkPanel = new OnWorkPanel();
        onWorkPanel.setVisible(true);
    }

    /**
     * Unlike the other ancestor handlers, this one takes a HierarchyEvent, matching the
     * hierarchy-bounds listener registered on this button in jbInit.
     */
    void jOnWorkButton_ancestorMoved(HierarchyEvent e) {
    }

    void jStaticButton_actionPerformed(ActionEvent e) {
        StaticPanel staticPanel = new StaticPanel();
        staticPanel.setVisible(true);
    }

    void jStaticButton_ancestorMoved(AncestorEvent e) {
    }

    private void jbInit()
        throws Exception {
        // The resource is resolved relative to the almebex package, so Fengmian.png must
        // sit beside MainFrame.class.
        fmImage = new ImageIcon(MainFrame.class.getResource("Fengmian.png"));
        jTitleButton.setBackground(new Color(210, 138, 177));
        jTitleButton.setIcon(fmImage);
        jTitleButton.setFocusable(false);
        xYLayout1.setWidth(540);
        xYLayout1.setHeight(407);
        getContentPane().setBackground(new Color(210, 138, 177));
        setLocale(Locale.getDefault());
        // setResizable(false) at the end of this method overrides this, so the frame ends up fixed
        // in size.
        setResizable(true);
        setTitle("Mini\u4EBA\u4E8B\u7BA1\u7406\u7CFB\u7EDF");
        addWindowListener(new MainFrame_this_windowAdapter(this));
        getContentPane().setLayout(xYLayout1);
        jOnWorkButton.setBackground(new Color(212, 158, 217));
        jOnWorkButton.setFont(new Font("DialogInput", Font.BOLD, 16));
        jOnWorkButton.setText("\u4E0A\u73ED\u767B\u8BB0");
        jOnWorkButton.addActionListener(new MainFrame_jOnWorkButton_actionAdapter(this));
        jOnWorkButton.addHierarchyBoundsListener(new MainFrame_jOnWorkButton_hierarchyBoundsAdapter(this));
        jOffWorkButton.setBackground(new Color(212, 158, 217));
        jOffWorkButton.setFont(new Font("DialogInput", Font.BOLD, 16));
        jOffWorkButton.setText("\u4E0B\u73ED\u767B\u8BB0");
        jOffWorkButton.addActionListener(new MainFrame_jOffWorkButton_actionAdapter(this));
        jOffWorkButton.addAncestorListener(new MainFrame_jOffWorkButton_ancestorAdapter(this));
        jLeaveWorkButton.setBackground(new Color(212, 158, 217));
        jLeaveWorkButton.setFont(new Font("DialogInput", Font.BOLD, 16));
        jLeaveWorkButton.setText("\u8BF7\u5047\u767B\u8BB0");
        jLeaveWorkButton.addActionListener(new MainFrame_jLeaveWorkButton_actionAdapter(this));
        jLeaveWorkButton.addAncestorListener(new MainFrame_jLeaveWorkButton_ancestorAdapter(this));
        jStaticButton.setBackground(new Color(212, 158, 217));
        jStaticButton.setFont(new Font("DialogInput", Font.BOLD, 16));
        jStaticButton.setText("\u7EDF\u8BA1\u60C5\u51B5");
        jStaticButton.addActionListener(new MainFrame_jStaticButton_actionAdapter(this));
        jStaticButton.addAncestorListener(new MainFrame_jStaticButton_ancestorAdapter(this));
        jExitButton.setBackground(new Color(212, 158, 217));
        jExitButton.setFont(new Font("DialogInput", Font.BOLD, 16));
        jExitButton.setText("\u9000\u51FA\u7CFB\u7EDF");
        jExitButton.addActionListener(new MainFrame_jExitButton_actionAdapter(this));
        jExitButton.addAncestorListener(new MainFrame_jExitButton_ancestorAdapter(this));
        // The picture fills x 0 to 358. The buttons sit in one column at x 393, each 115 by 45,
        // about 74 pixels apart from y 35 down to y 332.
        getContentPane().add(jTitleButton, new XYConstraints(0, 0, 358, 409));
        getContentPane().add(jOnWorkButton, new XYConstraints(393, 35, 115, 45));
        getContentPane().add(jOffWorkButton, new XYConstraints(393, 109, 115, 45));
        getContentPane().add(jLeaveWorkButton, new XYConstraints(393, 184, 115, 45));
        getContentPane().add(jStaticButton, new XYConstraints(393, 258, 115, 45));
        getContentPane().add(jExitButton, new XYConstraints(393, 332, 115, 45));
        setResizable(false);
    }

    public static void main(String args[]) {
        MainFrame mainFrame = new MainFrame();
        mainFrame.validate();
        mainFrame.setLocation(200, 150);
        mainFrame.setSize(600, 480);
        mainFrame.setVisible(true);
        // pack runs last and resizes the frame to its preferred size, replacing the 600 by 480 set
        // above.
        mainFrame.pack();
    }

    void this_windowClosed(WindowEvent e) {
        // Exits the JVM once the frame reports that it has closed.
        System.exit(0);
    }
}
