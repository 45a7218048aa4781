/*
 * Bottom-sheet dialogs for choosing one date or time, or a date range, which report through the
 * base class's positive and negative click handlers. Both read their inputs from fragment
 * arguments in onCreate, fall back to the current time when a string cannot be parsed, and build
 * their views in customizeDialog. The single picker keeps its choice in one Calendar that the date
 * and time widgets both write. For formats with both date and time, Apply first swaps to the time
 * view, and only the second Apply delivers the Calendar. The range picker delivers a Pair of
 * formatted from and to strings.
 */
package com.dratavo.editor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratavo.common_uses.dialog.AbstractBottomSheetsStandardDialogFragment;
import com.dratavo.editor2.R;
import com.dratavo.widget.newtool.TextTool;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends AbstractBottomSheetsStandardDialogFragment {

    public static final int ID = 10000;
    private static String TAG_DATE = "DATE";
    private static final String TAG_DATE_FORMAT = "DATE_FORMAT";

    /**
     * Initial selection in epoch milliseconds. It is parsed in onCreate and loaded into the
     * widgets in customizeDialog.
     */
    private long time;

    public String dateFormaterStr;
    public String dateStr;
    /**
     * Tracks which widget is showing; true once the time picker has replaced the calendar.
     */
    private boolean isTimePickerVisible;
    private boolean isDateAndTime;
    private boolean isTimeOnly;
    public DateFormat dateFormater;

    private DatePicker calendarView;
    private TimePicker timePicker;

    /**
     * Does nothing if the activity is finishing. A null date is replaced by the current time in
     * dateFormat, and showNow adds the fragment immediately.
     */
    public static void show(FragmentManager fm, Activity activity, String date, String dateFormat) {
        if (activity.isFinishing()) {
            return;
        }
        DatePickerFragment cdd = newInstance(getDate(date, dateFormat), dateFormat);
        cdd.showNow(fm, TAG_DATE);
    }

    /**
     * Returns date unchanged when given. Otherwise it returns the current date and time formatted
     * with the default locale.
     */
    private static String getDate(String date, String dateFormat) {
        if (date != null) {
            return date;
        }

        Date currentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(currentDate);
    }

    /**
     * Date and format travel in the arguments bundle, so onCreate can read them again after
     * recreation.
     */
    public static DatePickerFragment newInstance(String date, String dateFormat) {
        Bundle args = new Bundle();
        args.putString(TAG_DATE, date);
        args.putString(TAG_DATE_FORMAT, dateFormat);

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DatePickerFragment() {
        super(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back and outside taps do not close it; only the Cancel and Apply buttons do.
        setCancelable(false);

        dateStr = getArguments().getString(TAG_DATE);
        dateFormaterStr = getArguments().getString(TAG_DATE_FORMAT);

        Date date;
        try {
            dateFormater = TextTool.getDateFormater(dateFormaterStr);
            // An empty string, or one TextTool.isCountDigit rejects, is replaced by TextTool's
            // default date for the format before parsing.
            if (TextUtils.isEmpty(this.dateStr) || !TextTool.isCountDigit(this.dateStr)) {
                this.dateStr = TextTool.getDefaultDate(this.dateFormaterStr);
            }
            date = dateFormater.parse(this.dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
            this.dateStr = dateFormater.format(date);
        }

        time = date.getTime();

        // These format flags decide which widget shows first and whether Apply needs a second
        // step.
        isTimeOnly = TextTool.isTimeOnly(dateFormaterStr);
        isDateAndTime = TextTool.isDateAndTime(dateFormaterStr);
    }

    @Override
    public Dialog customizeDialog(Dialog dialog) {
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_date_picker);

        // This Calendar is the only holder of the user's choice. Both listeners write to it and
        // Apply hands it out.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        calendarView = (DatePicker) dialog.findViewById(R.id.materialCalendarView);

        timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        // Time-only formats open straight on the time picker; all others start on the calendar.
        provideTimePickerVisibility(isTimeOnly);

        // 12- or 24-hour display follows the format string.
        timePicker.setIs24HourView(TextTool.is24HoursFormat(dateFormaterStr));

        // setHour exists only from API 23; older devices need the deprecated setCurrentHour. The
        // hour and minute are preset from the parsed time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        } else {
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }

        // Keeps the chosen date and replaces only the hour and minute.
        timePicker.setOnTimeChangedListener((view, hours, minutes) ->
                calendar.set(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        hours,
                        minutes)
        );

        calendarView.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, monthOfYear, dayOfMonth) -> {
                    calendar.set(year, monthOfYear, dayOfMonth);
                    dateStr = dateFormater.format(calendar.getTime());
                });

        // Cancel dismisses first, then reports a negative click.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            onNegativeClick();
        });

        dialog.findViewById(R.id.btnApply).setOnClickListener(view -> {
            // For a date-and-time format the first Apply only swaps to the time picker. With the
            // calendar showing, Apply reveals the time picker and the next Apply delivers the
            // calendar. Date-only and time-only formats deliver on the first press.
            if (!isTimeOnly && !isTimePickerVisible && isDateAndTime) {
                provideTimePickerVisibility(true);
            } else {
                onPositiveClick(calendar);
                dismissAllowingStateLoss();
            }
        });
        // Once shown, the bottom sheet is forced fully expanded. A dialog that is not a bottom
        // sheet, or one with no sheet view, is left as it is.
        dialog.setOnShowListener(dialogInterface -> {
                    BottomSheetDialog d = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
                    if (d == null) {
                        return;
                    }
                    FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomSheet == null) {
                        return;
                    }
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
        );
        return dialog;
    }

    /**
     * Shows exactly one of the two widgets and records which one is visible.
     */
    private void provideTimePickerVisibility(boolean isVisible) {
        calendarView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        timePicker.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        isTimePickerVisible = isVisible;
    }

    /**
     * Range variant whose selection lives in two formatted strings rather than a Calendar. The
     * range calendar's listener updates those strings.
     */
    public static class RangeDatePickerFragmentDialog extends AbstractBottomSheetsStandardDialogFragment {
        public static final int ID = 800;
        public static final String TAG = RangeDatePickerFragmentDialog.class.getName();

        private String fromDateStr;
        private String toDateStr;

        private long fromDateTime;
        private long toDateTime;

        private String dateFormat;
        private SimpleDateFormat sdf;


        private DateRangeCalendarView calendarView;

        private static String TAG_DATE_FROM = "TAG_DATE_FROM";
        private static String TAG_DATE_TO = "TAG_DATE_TO";
        private static final String TAG_DATE_FORMAT = "DATE_FORMAT";

        /**
         * Uses the same finishing guard as the single picker. Dates and format go into the
         * arguments, and the dialog is added under the class-name tag.
         */
        public static void show(AppCompatActivity parentActivity, String fromDate, String toDate, String dateFormat) {
            if (parentActivity.isFinishing()) {
                return;
            }

            Bundle args = new Bundle();
            args.putString(TAG_DATE_FROM, fromDate);
            args.putString(TAG_DATE_TO, toDate);
            args.putString(TAG_DATE_FORMAT, dateFormat);
            RangeDatePickerFragmentDialog cdd = new RangeDatePickerFragmentDialog();
            cdd.setArguments(args);
            cdd.show(parentActivity.getSupportFragmentManager(), TAG);
        }

        public RangeDatePickerFragmentDialog() {
            super(ID);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments no fields are set.
            if (getArguments() == null) return;

            fromDateStr = getArguments().getString(TAG_DATE_FROM);
            toDateStr = getArguments().getString(TAG_DATE_TO, null);
            dateFormat = getArguments().getString(TAG_DATE_FORMAT);
            // A fixed US locale is used for both parsing and formatting, whatever the device
            // locale.
            sdf = new SimpleDateFormat(dateFormat, Locale.US);

            Date dateFrom;
            Date dateTo;
            try {
                dateFrom = sdf.parse(fromDateStr);
                dateTo = sdf.parse(toDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                Calendar toCalendar = Calendar.getInstance();
                dateTo = toCalendar.getTime();
                toDateStr = sdf.format(dateTo);
                toCalendar.add(Calendar.DAY_OF_MONTH, -15);
                dateFrom = toCalendar.getTime();
                fromDateStr = sdf.format(dateFrom);
            }

            fromDateTime = dateFrom.getTime();
            toDateTime = dateTo.getTime();
        }

        @Override
        public Dialog customizeDialog(Dialog dialog) {

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(fromDateTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(toDateTime);

            dialog.setContentView(R.layout.dialog_date_picker_range);
            calendarView = dialog.findViewById(R.id.materialCalendarView);
            // Opens on the starting month with the parsed range already selected.
            calendarView.setCurrentMonth(startCalendar);
            calendarView.setSingleMode(false);
            calendarView.setSelectedDateRange(startCalendar, endCalendar);
            calendarView.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
                @Override
                public void onFirstDateSelected(Calendar startDate) {
                    // After the first tap both ends equal that day, so pressing Apply at that
                    // point gives a one-day range.
                    fromDateStr = toDateStr = sdf.format(startDate.getTime());
                }

                @Override
                public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
                    fromDateStr = sdf.format(startDate.getTime());
                    toDateStr = sdf.format(endDate.getTime());
                }
            });

            dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> {
                dismissAllowingStateLoss();
                onNegativeClick();
            });
            // Delivers the two strings in the dialog's format. If the user changed nothing, they
            // hold the initial or fallback range.
            dialog.findViewById(R.id.btnApply).setOnClickListener(view -> {
                dismissAllowingStateLoss();
                onPositiveClick(new Pair<>(fromDateStr, toDateStr));
            });
            // Expands the sheet fully once it is shown.
            dialog.setOnShowListener(dialogInterface -> {
                        BottomSheetDialog d = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
                        if (d == null) {
                            return;
                        }
                        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
            );
            return dialog;
        }
    }
}
