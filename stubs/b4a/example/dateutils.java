package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

/** Replacement of the B4A library code module DateUtils: the calendar period between two times. */
public class dateutils {
	/** A period: whole years, months and days on the calendar, then hours, minutes and seconds. */
	public static class _period {
		public int Years;
		public int Months;
		public int Days;
		public int Hours;
		public int Minutes;
		public int Seconds;
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * The period from start to end (epoch milliseconds) in the device's time zone; when end is
	 * before start, every field is negative.
	 */
	public static _period _periodbetween(BA ba, long start, long end) {
		if (end < start) {
			_period p = _periodbetween(ba, end, start);
			p.Years = -p.Years;
			p.Months = -p.Months;
			p.Days = -p.Days;
			p.Hours = -p.Hours;
			p.Minutes = -p.Minutes;
			p.Seconds = -p.Seconds;
			return p;
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(start);
		_period p = new _period();
		p.Years = whole(c, Calendar.YEAR, end);
		p.Months = whole(c, Calendar.MONTH, end);
		p.Days = whole(c, Calendar.DAY_OF_MONTH, end);
		long rest = (end - c.getTimeInMillis()) / 1000;
		p.Hours = (int) (rest / 3600);
		p.Minutes = (int) (rest / 60 % 60);
		p.Seconds = (int) (rest % 60);
		return p;
	}

	/** How many whole steps of the field fit from c to end; c moves on by them. */
	private static int whole(Calendar c, int field, long end) {
		int n = 0;
		while (true) {
			Calendar next = (Calendar) c.clone();
			next.add(field, n + 1);
			if (next.getTimeInMillis() > end)
				break;
			n++;
		}
		c.add(field, n);
		return n;
	}
}
