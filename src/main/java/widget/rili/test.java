/*
 * Demo window that places several DateChooser instances with different settings on an absolutely
 * positioned frame. It adds a button that toggles the first chooser's time panel and prints its
 * visible text, plus a scrolling column of sample buttons. The constructor builds and shows
 * everything; main only creates the frame.
 */
package widget.rili;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class test extends JFrame {

	boolean timePanelShown = false;

	public test() {
		// With a null layout, every child needs setBounds; otherwise it has zero size and does not
		// appear.
		getContentPane().setLayout(null);

		final DateChooser ds = new DateChooser("####年##月##日", "##时##分");
		ds.setWeeklabelVisible(true);
		ds.setTimePanelVisible(false);
		ds.setLunarVisible(true);
		ds.setFestivalpanelVisible(true);
		ds.setLunarFieldVisible(true);
		ds.setBounds(10, 10, 250, 80);
		getContentPane().add(ds);

		final JButton b = new JButton("asf");
		b.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each click flips the time panel; timePanelShown starts false to match
				// setTimePanelVisible(false) above.
				ds.setTimePanelVisible(!timePanelShown);
				timePanelShown = !timePanelShown;
				System.out.println(ds.getVisibleText());
			}
		});
		b.setBounds(324, 116, 210, 50);
		getContentPane().add(b);
		setBounds(400, 100, 628, 568);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Prints the first chooser's format once at startup.
		System.out.println(ds.getformat());

		// Registers an empty property listener on the chooser's date field, so it reacts to
		// nothing.
		ds.getDateField().addPropertyChangeListener(
				new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent evt) {

					}
				});

		final DateChooser ds2 = new DateChooser("####年##月##日", "##时##分");
		ds2.setLunarVisible(true);
		ds2.setBounds(10, 116, 250, 80);
		getContentPane().add(ds2);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(122, 265, 305, 180);
		getContentPane().add(scrollPane);

		JPanel panel = new JPanel();
		scrollPane.setViewportView(panel);
		// A BoxLayout along Y stacks the children vertically, so the scroll pane scrolls once they
		// exceed its 180-pixel height.
		panel.setLayout(new javax.swing.BoxLayout(panel,
				javax.swing.BoxLayout.Y_AXIS));

		JButton button = new JButton("New button");
		panel.add(button);

		JButton button_1 = new JButton("New button");
		panel.add(button_1);

		JButton button_2 = new JButton("New button");
		panel.add(button_2);

		JRadioButton radioButton = new JRadioButton("New radio button");
		panel.add(radioButton);

		JButton button_3 = new JButton("New button");
		panel.add(button_3);

		JButton button_4 = new JButton("New button");
		panel.add(button_4);

		JButton button_7 = new JButton("New button");
		panel.add(button_7);

		JButton button_5 = new JButton("New button");
		panel.add(button_5);

		JButton button_6 = new JButton("New button");
		panel.add(button_6);

		// panel_1 keeps JPanel's default FlowLayout, so the chooser inside it is sized from its
		// preferred size rather than by setBounds.
		JPanel panel_1 = new JPanel();
		panel_1.setBounds(324, 189, 259, 67);
		getContentPane().add(panel_1);

		// Built with only a date pattern, unlike the other choosers, which also pass a time
		// pattern.
		DateChooser dateChooser = new DateChooser("####年##月##日");
		panel_1.add(dateChooser);

		DateChooser dateChooser_1 = new DateChooser("####-##-##", "##-##");
		dateChooser_1.setBounds(297, 10, 250, 80);
		getContentPane().add(dateChooser_1);

		setVisible(true);

	}

	public static void main(String[] args) {
		new test().setVisible(true);
	}
	
}
