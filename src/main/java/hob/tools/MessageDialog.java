/*
 * Shows a modal AWT dialog with the text and one button for each style bit that is set, and
 * returns the bit of the button that was pressed.
 */
package hob.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MessageDialog {
    static final String[] BUTTONS = { "OK", "Cancel", "Yes", "No" };   // style bits 1, 2, 4, 8

    public static int messageBox(Frame parent, String title, String text, int style) {
        final Dialog dialog = new Dialog(parent, title, true);
        // A one-element array lets the listeners store the answer; it stays 0 if the window is
        // closed or no buttons were shown.
        final int[] result = { 0 };
        Panel buttons = new Panel();
        for (int i = 0; i < BUTTONS.length; i++) {
            // Button i answers 1 << i, so style 6 shows Cancel (2) and Yes (4).
            final int bit = 1 << i;
            if ((style & bit) == 0) continue;
            Button button = new Button(BUTTONS[i]);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    result[0] = bit;
                    dialog.dispose();
                }
            });
            buttons.add(button);
        }
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dialog.dispose();
            }
        });
        dialog.add(new Label(text), BorderLayout.CENTER);
        dialog.add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        // Blocks while the modal dialog is open, so result is read only after dispose.
        dialog.setVisible(true);
        return result[0];
    }
}
