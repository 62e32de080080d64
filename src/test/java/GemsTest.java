/*
 * Tests a Swing window. Before each test it builds and shows the window and takes its three
 * content-pane components by index. The tests then check the window settings, the hype button's
 * label text and message dialogs, and the credits text. A helper clicks a button on the event
 * thread while the test thread polls for option-pane dialogs, records their messages and disposes
 * them so the click can return. Tests that need exact numbers replace the window's random field
 * with one whose nextInt always returns a fixed value.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GemsTest {

    static final String DISCLAIMER = "This program does not actually display the real level of hype. This is purely for entertainment purposes. Dont get Butt Hurt.";
    static final String CONGRATULATIONS = "Congratulations! The hype is at the max! Send a pic to @quillan_fenwick on twitter!";

    Gems myWin;
    JButton hypeButton, creditsButton;
    JLabel hypeDisplay;

    @Before
    public void open() {
        // As main does: create the window and show it
        myWin = new Gems();
        myWin.setVisible(true);
        Container myPanel = myWin.getContentPane();
        // Relies on the content pane holding button, label and button in that order; any other
        // order makes these casts throw ClassCastException.
        hypeButton = (JButton) myPanel.getComponent(0);
        hypeDisplay = (JLabel) myPanel.getComponent(1);
        creditsButton = (JButton) myPanel.getComponent(2);
    }

    @After
    public void close() {
        myWin.dispose();
    }

    // Presses the button as a user would and closes each message dialog it shows;
    // returns their texts, one a line ("" when none is shown).
    String press(JButton button) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // doClick runs on the event thread and blocks there while a modal dialog is open; the flag
        // tells the polling loop when the whole click, dialogs included, has finished.
        SwingUtilities.invokeLater(() -> { button.doClick(); done.set(true); });
        String messages = "";
        while (!done.get()) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Assumes every showing dialog is an option-pane dialog whose first content
                    // component is the JOptionPane.
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    messages += pane.getMessage() + "\n";
                    // Disposing the modal dialog on the event thread unblocks the click so it can
                    // reach any next dialog.
                    SwingUtilities.invokeAndWait(w::dispose);
                }
            }
            Thread.sleep(20);
        }
        return messages;
    }

    Random fixed(int value) {
        return new Random() {
            // Only the bounded nextInt is overridden, so the value comes back unchanged whatever
            // bound the window passes.
            public int nextInt(int bound) { return value; }
        };
    }

    @Test
    public void start() {
        assertEquals("Quillan: Hypometer", myWin.getTitle());
        assertFalse(myWin.isResizable());
        assertEquals(JFrame.EXIT_ON_CLOSE, myWin.getDefaultCloseOperation());
        assertTrue(Arrays.asList(Color.red, Color.orange, Color.yellow, Color.green, Color.blue,
                Color.cyan, Color.magenta, Color.pink, Color.white).contains(myWin.getContentPane().getBackground()));
    }

    @Test
    public void levelOfHype() throws Exception {
        assertTrue(press(hypeButton).startsWith(DISCLAIMER + "\n"));
        // The pattern accepts 1 to 100 without leading zeros.
        assertTrue(hypeDisplay.getText().matches("The hype is at ([1-9][0-9]?|100)/100%\\."));
        // The second press must not show the disclaimer again.
        assertFalse(press(hypeButton).contains(DISCLAIMER));
    }

    @Test
    public void readingRules() throws Exception {
        myWin.random = fixed(0);
        assertEquals(DISCLAIMER + "\n", press(hypeButton));
        assertEquals("The hype is at 1/100%.", hypeDisplay.getText());
        // On this second press a fixed 100 gives 100 and only the congratulations message, while
        // the earlier fixed 0 gave a reading of 1.
        myWin.random = fixed(100);
        assertEquals(CONGRATULATIONS + "\n", press(hypeButton));
        assertEquals("The hype is at 100/100%.", hypeDisplay.getText());
    }

    @Test
    public void credits() throws Exception {
        assertEquals("Creator: Quillan Fenwick     Quillan Creators: Dana & Quillan Marlow\n", press(creditsButton));
    }
}
