package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives windows on the event thread and catches the programs' System.exit. */
public final class Gui {
    public static volatile Integer exitStatus;

    private Gui() {
    }

    /** Runs the step on the event thread, then lets the events it posted run too. */
    public static void onEdt(Runnable step) throws Exception {
        SwingUtilities.invokeAndWait(step);
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The newest showing window of this class, waited for a while. */
    public static <T extends Window> T find(Class<T> type) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            T found = null;
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found = type.cast(w);
                }
            }
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + type.getSimpleName());
    }

    /** Starts the step on the event thread and answers the message dialog it opens; returns its text. */
    public static String messageOf(Runnable step) throws Exception {
        SwingUtilities.invokeLater(step);
        for (int tries = 0; tries < 100; tries++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
                    onEdt(w::dispose);
                    return String.valueOf(message);
                }
            }
        }
        throw new AssertionError("no message dialog");
    }

    /** All components of this type inside the container, in the order they were added. */
    public static <T extends Component> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /** The button with this text inside the container. */
    public static AbstractButton button(Container container, String text) {
        for (AbstractButton b : all(container, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Runs the step with System.exit turned into a recorded status; returns that status or null. */
    @SuppressWarnings("removal")
    public static Integer exitStatusOf(Runnable step) throws Exception {
        exitStatus = null;
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            onEdt(step);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (!(e.getCause() instanceof SecurityException)) {
                throw e;
            }
        } finally {
            System.setSecurityManager(null);
        }
        return exitStatus;
    }
}
