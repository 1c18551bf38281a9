/*
 * Date picker built from masked formatted fields whose committed values are Date objects. The
 * constructor turns each mask into a SimpleDateFormat pattern, builds the date field, the popup
 * button, an optional time field and the week and lunar labels, and keeps the labels in step
 * through a value listener. The popup holds month navigation, a 7×7 day grid that fillDays
 * rebuilds from the shared month calendar, and a festival bar. Lunar dates and festivals come from
 * the nested Lunar class, which counts days from a fixed base date through a per-year table.
 */
package widget.rili;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.MaskFormatter;

/**
 * 日期选择器：按掩码(# 为数字，如 "####年##月##日"、"##时##分")输入日期和时间，点 ▼ 弹出月历选日期。
 * 可显示星期、农历日期；月历中可显示每天的农历日，底部的节日栏显示鼠标所指日期的农历和节日。
 * 输入框的值是 Date，选中或输入新日期时输入框发出 "value" 属性变化事件。
 */
public class DateChooser extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, so index 0 is Sunday.
	 */
	private static final String[] WEEKS = { "日", "一", "二", "三", "四", "五", "六" };
	/** 公历节日：月日 + 名称 */
	private static final String[] SOLAR_FESTIVALS = { "0101元旦", "0214情人节", "0308妇女节", "0312植树节",
			"0501劳动节", "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节",
			"1225圣诞节" };
	/** 农历节日：月日 + 名称 */
	private static final String[] LUNAR_FESTIVALS = { "0101春节", "0115元宵节", "0505端午节", "0707七夕",
			"0715中元节", "0815中秋节", "0909重阳节", "1208腊八节", "1223小年" };

	/**
	 * Patterns derived from the masks; getformat returns them so callers can parse
	 * getVisibleText().
	 */
	private final String datePattern;
	private String timePattern;
	private final JFormattedTextField dateField;
	/**
	 * timeField and timePattern stay null when no time mask is given; isTimeShown checks for that
	 * before they are used.
	 */
	private JFormattedTextField timeField;
	private final JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private final JLabel weekLabel = new JLabel();
	private final JLabel lunarField = new JLabel();
	private final JButton button = new JButton("▼");

	private final JPopupMenu popup = new JPopupMenu();
	private final JLabel monthLabel = new JLabel("", JLabel.CENTER);
	private final JPanel dayPanel = new JPanel(new GridLayout(7, 7));
	private final JPanel festivalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
	private final JLabel festivalLabel = new JLabel(" ");
	/**
	 * Read each time the day grid is built, so a change only shows at the next fillDays.
	 */
	private boolean lunarVisible;
	/** 月历显示的月份(该月 1 日) */
	private final Calendar month = Calendar.getInstance();

	public DateChooser(String dateMask) {
		this(dateMask, null);
	}

	/**
	 * @param dateMask 日期掩码，# 依次为年、月、日的数字
	 * @param timeMask 时间掩码，# 依次为时、分、秒的数字；null 时没有时间输入框
	 */
	public DateChooser(String dateMask, String timeMask) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 2));
		// One shared instant seeds both fields, so the date and time start from the same moment.
		Date now = new Date();
		datePattern = toPattern(dateMask, "yMd");
		dateField = createField(dateMask, datePattern, now);
		add(dateField);
		button.setMargin(new Insets(0, 2, 0, 2));
		// Not focusable, so a click does not take focus from the input fields.
		button.setFocusable(false);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPopup();
			}
		});
		add(button);
		weekLabel.setVisible(false);
		add(weekLabel);
		if (timeMask != null) {
			timePattern = toPattern(timeMask, "Hms");
			timeField = createField(timeMask, timePattern, now);
			timePanel.add(timeField);
			add(timePanel);
		}
		lunarField.setVisible(false);
		add(lunarField);
		// The week and lunar labels follow the date field only; a time edit does not refresh them.
		dateField.addPropertyChangeListener("value", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				refreshLabels();
			}
		});
		// Fills the labels once, because setValue in createField ran before this listener existed.
		refreshLabels();
		initPopup();
	}

	/**
	 * 掩码转成日期格式：第 n 段 # 换成 letters 的第 n 个字母，如 "####年##月##日" → "yyyy年MM月dd日"
	 */
	private static String toPattern(String mask, String letters) {
		StringBuilder sb = new StringBuilder();
		// run counts # groups and starts at -1, so the first group maps to letter index 0.
		int run = -1;
		for (int i = 0; i < mask.length(); i++) {
			char c = mask.charAt(i);
			if (c == '#') {
				if (i == 0 || mask.charAt(i - 1) != '#') {
					run++;
				}
				// Groups past the last letter reuse it; e.g. a fourth group with "yMd" maps to d
				// again.
				sb.append(letters.charAt(Math.min(run, letters.length() - 1)));
			} else if (Character.isLetter(c) && c < 128) {
				// ASCII letters are quoted so SimpleDateFormat reads them as literal text and not
				// as pattern letters; characters such as 年 or ':' pass through as they are.
				sb.append('\'').append(c).append('\'');
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private static JFormattedTextField createField(String mask, String pattern, Date value) {
		JFormattedTextField field;
		try {
			field = new JFormattedTextField(new DateMaskFormatter(mask, pattern));
		} catch (ParseException e) {
			// A malformed mask is reported as an IllegalArgumentException carrying the mask text.
			throw new IllegalArgumentException(mask, e);
		}
		// Sized by the mask length, one column per mask character.
		field.setColumns(mask.length());
		field.setValue(value);
		return field;
	}

	/**
	 * 按掩码输入、值为 Date 的格式器；不是有效日期的输入不会提交
	 */
	private static class DateMaskFormatter extends MaskFormatter {
		private static final long serialVersionUID = 1L;
		private final SimpleDateFormat format;

		DateMaskFormatter(String mask, String pattern) throws ParseException {
			super(mask);
			// Unfilled positions show '_'.
			setPlaceholderCharacter('_');
			// 掩码先把输入校验成字符串，再由 format 转成 Date
			setValueClass(String.class);
			format = new SimpleDateFormat(pattern);
			// Non-lenient, so an impossible date such as month 13 fails to parse instead of
			// rolling over.
			format.setLenient(false);
		}

		@Override
		public Object stringToValue(String text) throws ParseException {
			// The mask first checks the text against its digit slots, then the formatter parses
			// it; a ParseException from either step means nothing is committed.
			return format.parse((String) super.stringToValue(text));
		}

		@Override
		public String valueToString(Object value) throws ParseException {
			// Formats the Date to text first and then lets the mask place it; a null value goes to
			// the mask as null.
			return super.valueToString(value == null ? null : format.format((Date) value));
		}
	}

	/** 日期输入框，值为 Date */
	public JFormattedTextField getDateField() {
		return dateField;
	}

	/**
	 * 可见部分的文字：日期，时间框显示时再加空格和时间
	 */
	public String getVisibleText() {
		if (isTimeShown()) {
			return dateField.getText() + " " + timeField.getText();
		}
		return dateField.getText();
	}

	/**
	 * getVisibleText() 文字的日期格式，如 "yyyy年MM月dd日 HH时mm分"
	 */
	public String getformat() {
		if (isTimeShown()) {
			return datePattern + " " + timePattern;
		}
		return datePattern;
	}

	private boolean isTimeShown() {
		return timeField != null && timePanel.isVisible();
	}

	public void setWeeklabelVisible(boolean visible) {
		weekLabel.setVisible(visible);
		// revalidate lets the row lay itself out again after a label appears or disappears.
		revalidate();
	}

	public void setTimePanelVisible(boolean visible) {
		timePanel.setVisible(visible);
		revalidate();
	}

	/** 农历日期标签是否显示 */
	public void setLunarFieldVisible(boolean visible) {
		lunarField.setVisible(visible);
		revalidate();
	}

	/** 月历中是否显示每天的农历日(有节日时显示节日) */
	public void setLunarVisible(boolean visible) {
		// Takes effect at the next grid fill, not in the grid already shown.
		lunarVisible = visible;
	}

	/** 月历底部是否显示节日栏 */
	public void setFestivalpanelVisible(boolean visible) {
		festivalPanel.setVisible(visible);
	}

	private Date getDate() {
		Object value = dateField.getValue();
		// Falls back to now when the field holds no Date, so the labels and the popup still have a
		// date to work from.
		return value instanceof Date ? (Date) value : new Date();
	}

	private void refreshLabels() {
		Calendar c = Calendar.getInstance();
		c.setTime(getDate());
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEKS.
		weekLabel.setText("星期" + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1]);
		// Lunar's text is empty for dates outside its table, which leaves just 农历.
		lunarField.setText("农历" + new Lunar(c));
	}

	private void initPopup() {
		JPanel head = new JPanel(new BorderLayout());
		head.add(monthButton("<", -1), BorderLayout.WEST);
		head.add(monthLabel, BorderLayout.CENTER);
		head.add(monthButton(">", 1), BorderLayout.EAST);
		festivalPanel.add(festivalLabel);
		// The festival bar starts hidden; setFestivalpanelVisible shows it.
		festivalPanel.setVisible(false);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(head, BorderLayout.NORTH);
		panel.add(dayPanel, BorderLayout.CENTER);
		panel.add(festivalPanel, BorderLayout.SOUTH);
		popup.add(panel);
	}

	private JButton monthButton(String text, final int step) {
		JButton b = new JButton(text);
		b.setMargin(new Insets(0, 6, 0, 6));
		b.setFocusable(false);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Moves the shared month by step and rebuilds the grid; the selected date is
				// untouched.
				month.add(Calendar.MONTH, step);
				fillDays();
			}
		});
		return b;
	}

	private void showPopup() {
		Calendar selected = Calendar.getInstance();
		selected.setTime(getDate());
		// clear() drops the time fields, so month becomes exactly the 1st at midnight of the
		// selected date's month.
		month.clear();
		month.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), 1);
		// The bar first describes the selected date, until the mouse enters a day cell.
		festivalLabel.setText(describe(selected));
		fillDays();
		// Opens just below the date field, aligned with its left edge.
		popup.show(dateField, 0, dateField.getHeight());
	}

	/**
	 * 填月历：星期行，再从本月 1 日所在周的星期日起 6 周
	 */
	private void fillDays() {
		dayPanel.removeAll();
		monthLabel.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
		for (String w : WEEKS) {
			dayPanel.add(new JLabel(w, JLabel.CENTER));
		}
		Calendar selected = Calendar.getInstance();
		selected.setTime(getDate());
		Calendar day = (Calendar) month.clone();
		// Steps back to the Sunday that starts the week of the 1st; e.g. a 1st on Wednesday
		// (DAY_OF_WEEK 4) moves back 3 days.
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
		// 42 cells, six full weeks, cover any month wherever its 1st falls; together with the
		// weekday row they fill the 7×7 grid.
		for (int i = 0; i < 42; i++) {
			dayPanel.add(dayButton((Calendar) day.clone(), selected));
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		dayPanel.revalidate();
		dayPanel.repaint();
		// Repacks only while the popup is open, since the grid size can change from month to
		// month.
		if (popup.isVisible()) {
			popup.pack();
		}
	}

	private JButton dayButton(final Calendar day, Calendar selected) {
		int d = day.get(Calendar.DAY_OF_MONTH);
		String text = String.valueOf(d);
		if (lunarVisible) {
			String festival = festival(day);
			// With lunar display on, a day's first festival name replaces its lunar day; splitting
			// on the space keeps only the first name.
			String lunar = festival.isEmpty() ? new Lunar(day).dayText() : festival.split(" ")[0];
			text = "<html><center>" + d + "<br><font size=2>" + lunar + "</font></center></html>";
		}
		JButton b = new JButton(text);
		b.setMargin(new Insets(1, 1, 1, 1));
		b.setFocusable(false);
		// Days from the neighbouring months are greyed.
		if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
			b.setForeground(Color.GRAY);
		}
		// Highlights the cell that matches the field's date by year and day of year.
		if (day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
				&& day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)) {
			b.setBackground(new Color(185, 224, 255));
		}
		b.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// Hovering updates the festival bar; each button keeps its own clone of the day.
				festivalLabel.setText(describe(day));
			}
		});
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				popup.setVisible(false);
				// The Date is midnight of that day, taken from the cleared month calendar; setting
				// it fires the value change that refreshes the labels.
				dateField.setValue(day.getTime());
			}
		});
		return b;
	}

	/**
	 * 节日栏文字，如 "2024年5月1日 星期三 农历甲辰年三月廿三 劳动节"
	 */
	private static String describe(Calendar day) {
		// The trim removes the trailing space when there is no festival, and also for dates
		// outside the lunar table, where only 农历 is left.
		return (day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH)
				+ "日 星期" + WEEKS[day.get(Calendar.DAY_OF_WEEK) - 1] + " 农历" + new Lunar(day) + " " + festival(day))
				.trim();
	}

	/**
	 * 这一天的节日(农历节日在前，多个以空格分开)，没有时为 ""
	 */
	static String festival(Calendar day) {
		StringBuilder sb = new StringBuilder();
		Lunar lunar = new Lunar(day);
		// Lunar festivals are checked only for valid dates outside a leap month, so days of a leap
		// month never match them.
		if (lunar.valid && !lunar.leap) {
			// Keys are two-digit month and day; e.g. lunar month 8, day 15 gives "0815", which
			// matches 中秋节.
			String md = String.format("%02d%02d", lunar.month, lunar.day);
			for (String f : LUNAR_FESTIVALS) {
				if (f.startsWith(md)) {
					sb.append(f.substring(4)).append(' ');
				}
			}
			Calendar next = (Calendar) day.clone();
			next.add(Calendar.DAY_OF_MONTH, 1);
			Lunar tomorrow = new Lunar(next);
			// New Year's Eve is the day whose next day is lunar 1/1, so it is found whether the
			// twelfth month has 29 or 30 days.
			if (tomorrow.valid && tomorrow.month == 1 && tomorrow.day == 1 && !tomorrow.leap) {
				sb.append("除夕 ");
			}
		}
		// Solar festivals use the Gregorian month and day in the same way; e.g. 1 October gives
		// "1001".
		String md = String.format("%02d%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
		for (String f : SOLAR_FESTIVALS) {
			if (f.startsWith(md)) {
				sb.append(f.substring(4)).append(' ');
			}
		}
		// The trim drops the trailing space, and a day with no festival gives an empty string.
		return sb.toString().trim();
	}

	/**
	 * 农历日期，按 1900 至 2100 年的农历数据推算，范围外的日期 valid 为 false、文字为空
	 */
	static class Lunar {
		/**
		 * 每年一个数：低 4 位为闰月(0 为无闰月)，0x8000 到 0x10 各位依次为正月到腊月是否大月(30 天)，
		 * 0x10000 位为闰月是否大月。1900 年正月初一为公历 1900-01-31。
		 */
		private static final int[] INFO = { 0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554,
				0x056a0, 0x09ad0, 0x055d2, 0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2,
				0x095b0, 0x14977, 0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2,
				0x04970, 0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
				0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, 0x06ca0,
				0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, 0x0aea6, 0x0ab50,
				0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, 0x096d0, 0x04dd5, 0x04ad0,
				0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, 0x095b0, 0x049b0, 0x0a974, 0x0a4b0,
				0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, 0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50,
				0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, 0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0,
				0x0abb7, 0x025d0, 0x092d0, 0x0cab5, 0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0,
				0x15176, 0x052b0, 0x0a930, 0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260,
				0x0ea65, 0x0d530, 0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520,
				0x0dd45, 0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
				0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, 0x092e0,
				0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, 0x052d0, 0x0a9b8,
				0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, 0x0b273, 0x06930, 0x07337,
				0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, 0x0e968, 0x0d520, 0x0daa0, 0x16aa6,
				0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, 0x0d520 };
		private static final String[] MONTHS = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
		private static final String[] NUMBERS = { "十", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		private static final String[] TENS = { "初", "十", "廿", "三" };
		private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
		private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

		/**
		 * Set by the constructor; all of them keep their defaults (0 or false) when valid is
		 * false.
		 */
		int year;
		int month;
		int day;
		boolean leap;
		boolean valid;

		Lunar(Calendar c) {
			// Counted through LocalDate epoch days, so the Calendar's time of day and time zone do
			// not affect the offset.
			long offset = LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
					.toEpochDay() - LocalDate.of(1900, 1, 31).toEpochDay();
			int y = 1900;
			// Subtracts whole lunar years until the remainder fits inside year y, stopping at the
			// end of the table.
			while (offset >= 0 && y - 1900 < INFO.length && offset >= yearDays(y)) {
				offset -= yearDays(y);
				y++;
			}
			// Dates before the base date or past the last table year are invalid; e.g. 1900-01-30
			// gives offset -1.
			valid = offset >= 0 && y - 1900 < INFO.length;
			if (!valid) {
				return;
			}
			int leapMonth = INFO[y - 1900] & 0xf;
			int m = 1;
			while (true) {
				// Walks the months in order, taking the leap month right after the ordinary month
				// with the same number.
				int days = leap ? leapDays(y) : monthDays(y, m);
				if (offset < days) {
					break;
				}
				offset -= days;
				// After month m equals leapMonth, the next pass counts the leap month's days and
				// then moves on to m+1; a year with no leap month never takes this branch, because
				// m never equals 0.
				if (m == leapMonth && !leap) {
					leap = true;
				} else {
					leap = false;
					m++;
				}
			}
			year = y;
			month = m;
			// The remainder is zero-based; e.g. the base date gives offset 0, which becomes month
			// 1, day 1.
			day = (int) offset + 1;
		}

		private static int monthDays(int y, int m) {
			// 0x10000 >> m puts month 1 at bit 0x8000 and month 12 at 0x10.
			return (INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
		}

		private static int leapDays(int y) {
			if ((INFO[y - 1900] & 0xf) == 0) {
				return 0;
			}
			return (INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
		}

		private static int yearDays(int y) {
			// A year is its twelve months plus the leap month, if it has one.
			int days = leapDays(y);
			for (int m = 1; m <= 12; m++) {
				days += monthDays(y, m);
			}
			return days;
		}

		/** 农历日，初一显示月份，如 "三月"、"初五"、"廿三" */
		String dayText() {
			if (!valid) {
				return "";
			}
			if (day == 1) {
				return monthText();
			}
			// Whole tens use their own words, because TENS+NUMBERS would give 十十 for 10 and 廿十 for
			// 20.
			if (day % 10 == 0) {
				return new String[] { "", "初十", "二十", "三十" }[day / 10];
			}
			// Otherwise a tens prefix plus the units digit; e.g. 23 → 廿三, 5 → 初五, 15 → 十五.
			return TENS[day / 10] + NUMBERS[day % 10];
		}

		String monthText() {
			// Leap months carry 闰; e.g. leap month 4 → 闰四月.
			return (leap ? "闰" : "") + MONTHS[month - 1] + "月";
		}

		/** 如 "甲辰年三月初五" */
		@Override
		public String toString() {
			if (!valid) {
				return "";
			}
			// Day 1 is spelled 初一 here because dayText returns the month name for it.
			String d = day == 1 ? "初一" : dayText();
			// The stem and branch come from (year - 4) mod 10 and mod 12; e.g. 2024 gives 2020,
			// which picks 甲辰, and 1900 picks 庚子.
			return GAN.charAt((year - 4) % 10) + "" + ZHI.charAt((year - 4) % 12) + "年" + monthText() + d;
		}
	}
}
