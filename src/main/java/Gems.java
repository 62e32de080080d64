/*
 * Shows a fixed-size window with two buttons: one draws a random whole number and shows it in a
 * label as a hype percentage, and the other opens a credits dialog. The constructor places each
 * component by absolute bounds and picks the background colour once. The window itself is the
 * single listener for both buttons and tells them apart by the event source. A flag kept across
 * presses makes the disclaimer appear only on the first hype press.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Gems extends JFrame implements ActionListener {

    // 1. Class-level variables (aka instance variables)
    Random random = new Random();
    private JLabel hypeDisplay;
    private JButton hypeButton;
    /**
     * This starting draw of 0 to 50 never reaches the screen, because each press replaces it
     * before the label is set.
     */
    private int hypeLevel = random.nextInt(50+1);
    /**
     * nextInt(9+1) yields 0 to 9, and the constructor turns 0 into 1, so red comes up 2 times in
     * 10 and each other colour 1 in 10.
     */
    private int colorIndex = random.nextInt(9+1);
    private boolean disclaimerShown = false;
    private JButton creditsButton;

    // 2. Constructor
    public Gems () { // This Constructor method defines/instantiates the class-level variables and the class, itself
        Container myPanel = getContentPane(); // Define a new Container object
        // With no layout manager, a component shows only if it has its own setBounds call;
        // otherwise it gets zero size.
        myPanel.setLayout(null); // Set to no default layout to enable absolute positioning
        setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE ); // When user presses close button, quit program
        setTitle("Quillan: Hypometer"); // Title bar
        setSize(350, 360); // Window size (w, h)
        setResizable(false); // Turn window frame to not resizable

        hypeButton = new JButton("Level of Hype");
        hypeButton.setBounds(80, 30,170,100);
        // Both buttons share this listener, so actionPerformed must check which button fired.
        hypeButton.addActionListener(this);
        myPanel.add(hypeButton);

        hypeDisplay = new JLabel();
        hypeDisplay.setBounds(20, 200, 300, 100);
        myPanel.add(hypeDisplay);

        creditsButton = new JButton("Credits");
        creditsButton.setBounds(5,296,75,30);
        creditsButton.addActionListener(this);
        myPanel.add(creditsButton);

        // Random background colour
        if(colorIndex == 0){colorIndex++;}
        if(colorIndex==1){myPanel.setBackground(Color.red);}
        if(colorIndex==2){myPanel.setBackground(Color.orange);}
        if(colorIndex==3){myPanel.setBackground(Color.yellow);}
        if(colorIndex==4){myPanel.setBackground(Color.green);}
        if(colorIndex==5){myPanel.setBackground(Color.blue);}
        if(colorIndex==6){myPanel.setBackground(Color.cyan);}
        if(colorIndex==7){myPanel.setBackground(Color.magenta);}
        if(colorIndex==8){myPanel.setBackground(Color.pink);}
        if(colorIndex==9){myPanel.setBackground(Color.white);}

    }
    // 2 end.

    // 3. main method
    public static void main (String[] args) {
        // Create an object of this class
        Gems myWin = new Gems();
        // Make that object visible
        myWin.setVisible(true);
    }
    // 3. end

    // 4. The Action Listener
    public void actionPerformed(ActionEvent ae){
        if (ae.getSource() instanceof JButton) {
            JButton selected = (JButton) ae.getSource();
            if (selected == hypeButton) {
                if (disclaimerShown == false) {
                    // The dialog is modal, so the number is drawn only after the user closes it.
                    JOptionPane.showMessageDialog(null, "This program does not actually display the real level of hype. This is purely for entertainment purposes. Dont get Butt Hurt.");
                    disclaimerShown = true;
                }
                // The draw gives 0 to 100, and the loop lifts 0 to 1, so the value is 1 to 100 and
                // 1 is twice as likely as any other value.
                hypeLevel = random.nextInt(100 + 1);
                while (hypeLevel <= 0) {
                    hypeLevel++;
                }
                if(colorIndex == 0){colorIndex++;}
                if (hypeLevel < 100) {
                    hypeDisplay.setText("The hype is at " + hypeLevel + "/100%.");
                }
                // Only a draw of exactly 100 gets here, a 1 in 101 chance, and it shows the same
                // text plus a congratulation dialog.
                if (hypeLevel >= 100) {
                    hypeDisplay.setText("The hype is at " + hypeLevel + "/100%.");
                    JOptionPane.showMessageDialog(null, "Congratulations! The hype is at the max! Send a pic to @quillan_fenwick on twitter!");
                }
            }
            // A separate if works here because an event comes from only one button.
            if (selected == creditsButton) {
                JOptionPane.showMessageDialog(null, "Creator: Quillan Fenwick" + "     " + "Quillan Creators: Dana & Quillan Marlow");
            }
        }
    }
    // 4. end
}
