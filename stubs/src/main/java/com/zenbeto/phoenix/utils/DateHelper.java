package com.zenbeto.phoenix.utils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's phoenix framework: date helpers.
 * Whole days are counted by calendar day in the local zone (both dates cut to midnight).
 */
public class DateHelper {

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/** The date moved by the given number of days. */
	public static Date addDate(Date date, Long days) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, days.intValue());
		return c.getTime();
	}

	/** Whole days from the first date to the second, negative if the second is earlier. */
	public static long getDayInterval(Date from, Date to) {
		return ChronoUnit.DAYS.between(day(from), day(to));
	}

	/** Whole days from the first date to the second, negative if the second is earlier. */
	public static int daysOfTwoDate(Date from, Date to) {
		return (int) getDayInterval(from, to);
	}

	private static LocalDate day(Date date) {
		return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
