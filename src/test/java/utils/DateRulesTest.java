package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

/** Reminder repeat rules (DateNoCommonTools): the next future time, checked against java.time. */
class DateRulesTest {

	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	static final LocalDateTime NOW = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
	static final LocalDate TODAY = NOW.toLocalDate();

	/** The first day matching the rule at time hhmm that is not before now (strict: after today). */
	static String next(Predicate<LocalDate> rule, String hhmm, boolean strict) {
		for (LocalDate d = TODAY;; d = d.plusDays(1)) {
			LocalDateTime t = LocalDateTime.of(d, LocalTime.parse(hhmm));
			if (rule.test(d) && (d.isAfter(TODAY) || (!strict && !t.isBefore(NOW)))) {
				return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
			}
		}
	}

	@Test
	void repeatRulesGiveTheNextFutureTime() {
		String future = "2099-05-06 07:08";
		String[] times = { NOW.plusHours(3).toLocalTime().toString(), NOW.minusHours(3).toLocalTime().toString() };
		for (String hhmm : times) {
			assertEquals(next(d -> true, hhmm, false), DateNoCommonTools.getWillFirstEveryDay("2020-01-01 " + hhmm));
			Predicate<LocalDate> working = d -> d.getDayOfWeek().getValue() <= 5;
			assertEquals(next(working, hhmm, false), DateNoCommonTools.getWillFirstWeekDay("2020-01-01 " + hhmm));
			LocalDate sameWeekday = TODAY.minusWeeks(30);
			assertEquals(next(d -> d.getDayOfWeek() == TODAY.getDayOfWeek(), hhmm, false),
					DateNoCommonTools.getWillFirstWeek(sameWeekday.format(DAY) + " " + hhmm));
			// weekly on another weekday: the first such day ahead, this week's if it is still to come
			for (int k = 1; k < 7; k++) {
				LocalDate other = sameWeekday.plusDays(k);
				assertEquals(next(d -> d.getDayOfWeek() == other.getDayOfWeek(), hhmm, false),
						DateNoCommonTools.getWillFirstWeek(other.format(DAY) + " " + hhmm), other.toString());
			}
		}
		// a working-day rule on a future Saturday or Sunday lands on the Monday after
		LocalDate saturday = TODAY.plusWeeks(2).with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
		String monday = saturday.plusDays(2).format(DAY) + " 09:30";
		assertEquals(monday, DateNoCommonTools.getWillFirstWeekDay(saturday.format(DAY) + " 09:30"));
		assertEquals(monday, DateNoCommonTools.getWillFirstWeekDay(saturday.plusDays(1).format(DAY) + " 09:30"));
		assertEquals(saturday.minusDays(3).format(DAY) + " 09:30", DateNoCommonTools.getWillFirstWeekDay(saturday.minusDays(3).format(DAY) + " 09:30"));

		// monthly: the next month holding the day (a rule of another month must not skip this one)
		for (int day : new int[] { TODAY.getDayOfMonth() % 28 + 1, TODAY.getDayOfMonth() == 31 ? 30 : 31 }) {
			String rule = String.format("2020-01-%02d 08:15", day);
			assertEquals(next(d -> d.getDayOfMonth() == day, "08:15", false), DateNoCommonTools.getWillFirstMouth(rule));
		}
		// yearly: tomorrow's and yesterday's month-day, and Feb 29 (the next leap year's)
		for (LocalDate md : new LocalDate[] { TODAY.plusDays(1), TODAY.minusDays(1), LocalDate.of(2020, 2, 29) }) {
			String rule = "2020-" + md.format(DateTimeFormatter.ofPattern("MM-dd")) + " 18:45";
			assertEquals(next(d -> d.getMonth() == md.getMonth() && d.getDayOfMonth() == md.getDayOfMonth(), "18:45", false),
					DateNoCommonTools.getWillFirstYear(rule), rule);
		}
		// a rule time still in the future comes back unchanged
		assertEquals(future, DateNoCommonTools.getWillFirstEveryDay(future));
		assertEquals(future, DateNoCommonTools.getWillFirstMouth(future));
		assertEquals(future, DateNoCommonTools.getWillFirstYear(future));
	}
}
