/*
 * A settings row that shows and edits the quiet-time schedule stored through the Context extension
 * functions. Construction reads the alertCategory attribute, inflates the layout, and fills the
 * switch and the from/to labels from stored values. Clicking the switch saves the enabled flag and
 * shows or hides the time range. Tapping the range opens a TimeRangePickerDialog, whose result
 * comes back through onTimeSet. While attached, the bar's own visibility follows AlertsHelper
 * callbacks and is forced to GONE on a denied or rationale notification permission.
 */
package com.alravik.android.news.features.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.alravik.android.news.R
import com.alravik.android.news.features.base.utils.AlertsHelper
import com.alravik.android.news.features.notifications.AlertTagsRepository
import com.alravik.android.news.features.notifications.NotificationModalViewModel
import com.alravik.android.news.utils.getQuietTimeFrom
import com.alravik.android.news.utils.getQuietTimeTo
import com.alravik.android.news.utils.isQuietTimeEnabled
import com.alravik.android.news.utils.setQuietTime
import com.alravik.android.news.utils.setQuietTimeEnabled
import com.alravik.android.utils.PermissionStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@AndroidEntryPoint
class QuietTimeBar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0): Hilt_QuietTimeBar(context, attrs, defStyleAttrs), OnTimeRangeSetListener, Observer {
    // Resolved on first use, which is lifecycle onCreate or detach; by then the view needs a
    // view-tree ViewModelStoreOwner, or the !! throws.
    private val viewModel: NotificationModalViewModel by lazy {
        ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!)[NotificationModalViewModel::class.java]
    }
    private lateinit var quietTimeScheduleTitle: TextView
    private lateinit var quietTimeSchedule: SwitchCompat
    private lateinit var divider: View
    private lateinit var timeRange: View
    private lateinit var fromTimeView: TextView
    private lateinit var toTimeView: TextView
    private var alertCategory: String? = null

    @Inject
    lateinit var alertTagsRepository: AlertTagsRepository
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    // Runs before the property initializers declared below it (lifecycleObserver,
    // modalVisibilityObserver), so neither step may touch them.
    init {
        getAttributes(attrs)
        init()
    }

    private fun getAttributes(attrs: AttributeSet?) {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuietTimeBar)

            // Stays null when it is unset.
            alertCategory = typedArray.getString(R.styleable.QuietTimeBar_alertCategory)

            typedArray.recycle()
        }
    }

    private fun init() {
        // Inflates with this view as the root, so the findViewById calls below search the inflated
        // children.
        View.inflate (context, R.layout.quiet_time_bar, this)
        quietTimeScheduleTitle = findViewById(R.id.quiet_time_schedule_title)
        quietTimeSchedule = findViewById(R.id.preference_switch)
        divider = findViewById(R.id.quiet_time_settings_divider)
        timeRange = findViewById(R.id.quiet_time_range)
        timeRange.setOnClickListener { manageTimeRange() }
        fromTimeView = findViewById(R.id.quiet_time_from)
        toTimeView = findViewById(R.id.quiet_time_to)
        // The switch and the visible sections start from the stored flag; a click listener, not a
        // checked-change listener, saves changes, so setting isChecked here writes nothing back.
        val quietTimeEnabled = context.isQuietTimeEnabled
        quietTimeSchedule.isChecked = quietTimeEnabled
        quietTimeSchedule.setOnClickListener { toggleQuietTime(it as SwitchCompat) }
        updateUIState(quietTimeEnabled)
        fromTimeView.text = formatTime(context.getQuietTimeFrom())
        toTimeView.text = formatTime(context.getQuietTimeTo())
    }

    // Reads the state the click has already toggled, stores it, then syncs the title and range
    // visibility.
    private fun toggleQuietTime(qtSwitch: SwitchCompat) {
        val checked = qtSwitch.isChecked
        context.setQuietTimeEnabled(checked)
        updateUIState(checked)
    }

    private fun updateUIState(isChecked: Boolean) {
        quietTimeScheduleTitle.setText(
            if (isChecked) R.string.quiet_time_schedule_title_on
            else R.string.quiet_time_schedule_title_off
        )
        divider.visibility = if (isChecked) VISIBLE else GONE
        timeRange.visibility = if (isChecked) VISIBLE else GONE
    }

    // Converts stored millis to ClockTime for the dialog; passing this as the listener routes the
    // chosen range to onTimeSet.
    private fun manageTimeRange() {
        val fromTime = context.getQuietTimeFrom().toClockTime()
        val toTime = context.getQuietTimeTo().toClockTime()
        val dialog = TimeRangePickerDialog(context, this, fromTime, toTime, false)
        dialog.show()
    }

    // Stores the new range first, then formats the same millis, so the labels show what was saved.
    override fun onTimeSet(fromTime: ClockTime, toTime: ClockTime) {
        val fromMillis = fromTime.toMillis()
        val toTimeMillis = toTime.toMillis()
        context.setQuietTime(fromMillis, toTimeMillis)
        fromTimeView.text = formatTime(fromMillis)
        toTimeView.text = formatTime(toTimeMillis)
    }

    // Loads the millis into the shared calendar and builds a ClockTime from it, changing the
    // calendar in place.
    private fun Long.toClockTime(): ClockTime = ClockTime(calendar.apply { timeInMillis = this@toClockTime })

    // Only hour and minute are set, so the date and seconds come from whatever the calendar last
    // held; after formatting a value on some day, 22:30 becomes 22:30 on that day.
    private fun ClockTime.toMillis(): Long {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return calendar.timeInMillis
    }

    // Also overwrites the shared calendar before formatting its Date.
    private fun formatTime(alertTime: Long) = FORMATTER.format(calendar.apply { timeInMillis = alertTime }.time)

    // java.util.Observer callback registered through AlertsHelper on attach; only a Boolean
    // argument changes visibility, and anything else is ignored.
    override fun update(o: Observable?, arg: Any?) {
        if (arg is Boolean) {
            setVisibility(arg)
        }
    }

    private fun setVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    // One observer for the view's life, removed on detach so that attaches do not pile them up.
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // addObserver dispatches onCreate right away when the lifecycle is already created, so
        // each attach starts watching the permission status; observeForever needs the explicit
        // removal on detach.
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            viewModel.notificationPermissionStatus.observeForever(modalVisibilityObserver)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AlertsHelper.addAlertsEnabledObserver(context, this, alertCategory)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(lifecycleObserver)
    }

    // Undoes the three registrations made on attach and in onCreate.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AlertsHelper.removeAlertsEnabledObserver(this)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleObserver)
        viewModel.notificationPermissionStatus.removeObserver(modalVisibilityObserver)
    }

    // Only hides the bar: ShowRationale and Denied set GONE, and no status shows it again, which
    // is left to update.
    private val modalVisibilityObserver =
        androidx.lifecycle.Observer<PermissionStatus> {
            when (it) {
                is PermissionStatus.ShowRationale, is PermissionStatus.Denied -> {
                    visibility = GONE
                }

                else -> {
                    // Do Nothing
                }
            }
        }
}
