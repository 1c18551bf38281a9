/*
 * Shows an average rating as five star icons, then the score on a hundred-point scale and the
 * number of ratings; the score also appears as a tooltip. Both constructors build the children
 * through init(), which reads the avgGrade and commentCount fields. setAvg() recomputes the
 * average from a count and a total given as text and rebuilds every child, so it also refreshes a
 * panel already on screen.
 */
package widget;

import chat.baseui.image.GetImage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lawyer.shop.doc.manager.tools.PanelTools;

public class GradeShowPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Average on the five-star scale; it stays 0 when built from strings that never parse.
	 */
	private double avgGrade;

	private String commentCount;

	public GradeShowPanel(String commentCount, String totalGrade)
	{
		// This must be assigned before setAvg(), because init() puts commentCount into the count
		// label and setAvg() keeps the old count when parsing fails.
		this.commentCount = commentCount;
		setAvg(commentCount, totalGrade);
	}

	/**
	 * commentCount stays null here, so the count label shows the text "null".
	 */
	public GradeShowPanel(double avgGrade)
	{
		this.avgGrade = avgGrade;
		init();
	}

	private void init()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
		for (int i = 1; i < 6; i++)
		{
			JLabel label = new JLabel();
			label.setCursor(new Cursor(Cursor.HAND_CURSOR));
			add(label);
			// Star i is full when the average reaches i, half when the average lies strictly
			// between i-1 and i, and otherwise empty; 2.1 gives two full stars, one half star and
			// two empty ones.
			if (avgGrade >= i)
			{
				label.setIcon(GetImage.getImage("/lawyer/image/info/sel_1.png"));
			} else if (avgGrade > (i - 1) && avgGrade < i)
			{
				label.setIcon(GetImage.getImage("/lawyer/image/info/halfsel_1.png"));
			} else
			{
				label.setIcon(GetImage.getImage("/lawyer/image/info/unsel_1.png"));
			}
		}
		JPanel panelEast = new JPanel(new BorderLayout(0, 0));
		panelEast.setOpaque(false);
		// Multiplying by 20 maps the five-star average onto 100, so 2.1 shows as about 42 and 5
		// shows as 100.
		JLabel avgLabel = new JLabel("<html><b>" + (avgGrade * 20) + "</b></html>");
		avgLabel.setForeground(new Color(255, 148, 37));
		avgLabel.setFont(new Font("宋体", Font.ITALIC, 20));
		avgLabel.setHorizontalAlignment(JLabel.CENTER);
		avgLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		panelEast.add(avgLabel, BorderLayout.CENTER);
		
		JLabel countLabel = new JLabel("<html>" +
				"<font color=black>(</font>" +
				"<font color=red>"+ commentCount +"</font>" +
				"<font color=black>人评价)</font></html>");
		countLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		panelEast.add(countLabel, BorderLayout.SOUTH);
		
		add(panelEast);
		
		PanelTools.setPanelToolTipText(this, "文档得分："+ (avgGrade*20) +"分");
	}

	public void setAvg(String commentCount, String totalGrade)
	{
		// Without removeAll(), each refresh would append a second row of stars and labels.
		removeAll();
		try
		{
			// Both strings are parsed before commentCount is stored, so an unparsable count or
			// total leaves the previous count and average in place, and the exception is
			// swallowed.
			double count = Double.parseDouble(commentCount);
			double grade = Double.parseDouble(totalGrade);
			this.commentCount = commentCount;
			DecimalFormat format = new DecimalFormat("###.0");
			// The quotient is rounded to one decimal by formatting it and parsing it back: main()
			// passes "300" and "623", and 623/300 = 2.0766… is formatted as "2.1".
			avgGrade = Double.parseDouble(format.format(grade / count));
		} catch (NumberFormatException e)
		{
		} catch (Exception e)
		{
		}
		init();
		// Refreshes the panel so that the rebuilt children are shown.
		updateUI();
	}

	public static void main(String[] args)
	{
		JFrame f = new JFrame();
		f.getContentPane().add(new GradeShowPanel("300", "623"));
		f.setSize(new Dimension(200, 100));
		f.setLocationRelativeTo(null);
		f.setVisible(true);
	}
}
