package testsupport;

import java.awt.Window;
import java.security.Permission;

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

    /** The newest showing window of this class. */
    public static <T extends Window> T find(Class<T> type) {
        T found = null;
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                found = type.cast(w);
            }
        }
        if (found == null) {
            throw new AssertionError("no window " + type.getSimpleName());
        }
        return found;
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
