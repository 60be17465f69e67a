/*
 * Supplies a grid or list with one header cell per weekday, starting at the first day of the week
 * reported by the shared calendar. getCount returns the week length, and getItem and getView turn
 * a position into a Calendar day constant through positionToDayOfWeek. getView writes that day
 * into the shared calendar before reading its names, so each name read depends on the set just
 * before it.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Adapter class for displaying the ordered days of week.
 */
public class CalendarDayOfWeekAdapter extends BaseAdapter {

    /**
     * On API 26 and up the cell shows the narrow day name, otherwise the short one; the choice is
     * made once, when the class loads.
     */
    public static final int dayNameStyle =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Calendar.NARROW_FORMAT
                    : Calendar.SHORT;

    public final Calendar calendar = CalendarUtils.createCalendar();
    public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek = calendar.getFirstDayOfWeek();

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Integer getItem(int position) {
        if (position >= daysInWeek) {
            return null;
        }
        return positionToDayOfWeek(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view =
                    (TextView)
                            layoutInflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        // Mutates the one shared calendar, so this set must come before both getDisplayName calls
        // below.
        calendar.set(Calendar.DAY_OF_WEEK, positionToDayOfWeek(position));

        Locale locale = view.getResources().getConfiguration().locale;
        view.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, locale));
        // Screen readers get the long day name in the default locale, formatted into the
        // column-header string.
        view.setContentDescription(
                String.format(
                        parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

        return view;
    }

    private int positionToDayOfWeek(int position) {
        // Shifts position by the offset to first day of week, wrapping as necessary
        int dayOfWeek = position + firstDayOfWeek;
        // One subtraction wraps the sum. With firstDayOfWeek 2 and 7 days, position 0 gives 2, and
        // position 6 gives 8, which wraps to 1.
        dayOfWeek = dayOfWeek > daysInWeek ? (dayOfWeek - daysInWeek) : dayOfWeek;
        return dayOfWeek;
    }
}
