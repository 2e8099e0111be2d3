/*
 * Shows a statistics screen with three charts: daily answer counts as a line chart, daily accuracy
 * as a bar chart, and category shares as a pie chart. Each chart also has summary text and an
 * emoji rating. initView fills the view model's lists, creates zero-valued data sets, styles the
 * axes, and then replaces the values from the view model. The fields lineValues and barValues are
 * the seven-day series. They are shared by chart building, chart updating and the summary text,
 * and each must hold seven entries before the summary runs. Two pending flags, cleared on scroll,
 * make sure the bar and pie entry animations play only once.
 */
package com.lorsalin.hdx.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.lorsalin.hdx.R
import com.lorsalin.hdx.data.model.Analyse
import com.lorsalin.hdx.data.viewmodel.StaticsViewModel
import com.lorsalin.hdx.databinding.StaticsFragmentBinding
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.mumulibrary.extentions.getDrawable
import com.miroto.mumulibrary.extentions.getScreenHeight
import app.audio.DateUtils
import app.audio.FloatUtils
import app.chart.DateAxisFormatter
import app.chart.PercentAxisFormatter
import app.chart.RoundedDateAxisFormatter
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * Index 0 of each seven-entry series is six days ago and index 6 is today, because each is built
 * with index = 6 - daysAgo.
 */
class StaticsFragment : BaseFragment() {
    private lateinit var binding: StaticsFragmentBinding
    private lateinit var viewModel: StaticsViewModel
    private lateinit var lineXAxisFormatter: DateAxisFormatter
    private lateinit var barXAxisFormatter: RoundedDateAxisFormatter
    private lateinit var lineData: LineData
    private lateinit var lineDataSet: LineDataSet
    private lateinit var barData: BarData
    private lateinit var barDataSet: BarDataSet
    /**
     * Gets one value appended per bar on every updateCharts call and is never cleared or read in
     * the code shown.
     */
    private val rightRates = ArrayList<Int>()

    /**
     * Reused between calls. They are cleared and refilled in place, so the data sets built from
     * them in initChartData can take them back through setValues.
     */
    private val lineValues = ArrayList<Entry>()
    private val barValues = ArrayList<BarEntry>()

    /**
     * Both start true and are set false only in animateChartsOnScroll, so each animation there
     * runs at most once.
     */
    private var lineAnimationPending: Boolean = true
    private var pieAnimationPending: Boolean = true

    /**
     * Writes sample records straight into the view model's lists before the charts are drawn. Both
     * date loops step back one day (86,400,000 ms) per record, so the eight records cover today
     * and the seven days before it.
     */
    private fun fillMockData() {
        val date = Date()
        for (i in 0..<8) {
            // 完成数量
            val analyse = Analyse()
            analyse.create_time = DateUtils.formatDateTime(date)
            analyse.totalAnswerInDay = (30 + Math.random() * 100).toInt()
            date.setTime(date.time - 24 * 3600 * 1000)
            viewModel.myAnswers.add(analyse)
        }
        val date2 = Date()
        for (i in 0..<8) {
            // 准确率
            val analyse = Analyse()
            analyse.create_time = DateUtils.formatDateTime(date2)
            analyse.answerRate = (20 + Math.random() * 40).toInt()
            date2.setTime(date2.time - 24 * 3600 * 1000)
            viewModel.myRightRate.add(analyse)
        }
        // The loop runs twice, so myCategories ends with six entries and categoryTotal is set to 3
        // on each pass.
        for (i in 0..<2) {
            // 类型
            var a = Analyse()
            a.category = 1
            a.category_name = "体育"
            a.percent = 23
            viewModel.myCategories.add(a)

            a = Analyse()
            a.category = 2
            a.percent = 17
            a.category_name = "文学"
            viewModel.myCategories.add(a)

            a = Analyse()
            a.category = 3
            a.percent = 60
            a.category_name = "历史"
            viewModel.myCategories.add(a)
            viewModel.categoryTotal = 3
        }
    }

    /**
     * Maps a slice index to a fixed colour. Indices 0 through 15 each have a case, and anything
     * else, including negative indices, falls to the else branch.
     */
    private fun pickPieColor(i: Int): Int {
        val color = when (i) {
            0 -> {
                Color.parseColor("#00FF7F")
            }

            1 -> {
                Color.parseColor("#9370DB")
            }

            2 -> {
                Color.parseColor("#CD853F")
            }

            3 -> {
                Color.parseColor("#6A5ACD")
            }

            4 -> {
                Color.parseColor("#1E90FF")
            }

            5 -> {
                Color.parseColor("#87CEEB")
            }

            6 -> {
                Color.parseColor("#FA8072")
            }

            7 -> {
                Color.parseColor("#2F4F4F")
            }

            8 -> {
                Color.parseColor("#556B2F")
            }

            9 -> {
                Color.parseColor("#BDB76B")
            }

            10 -> {
                Color.parseColor("#FFF8DC")
            }

            11 -> {
                Color.parseColor("#FF4500")
            }

            12 -> {
                Color.parseColor("#FA8072")
            }

            13 -> {
                Color.parseColor("#696969")
            }

            14 -> {
                Color.parseColor("#00FF7F")
            }

            15 -> {
                Color.parseColor("#CD853F")
            }

            else -> Color.parseColor("#CD853F")
        }
        return color
    }

    /**
     * Sets only the chart styling, not the data. Because initView calls it after initChartData,
     * the data sets already exist when the axes are set up.
     */
    private fun setupCharts() {
        // 初始化完成情况图表
        // 创建一个X轴的日期格式化类
        lineXAxisFormatter = DateAxisFormatter(requireContext(), Date(), 7)
        // The Description object is built and given offsets, but the chart ends up with
        // setDescription(null), so no description text is drawn.
        var desc = com.github.mikephil.charting.components.Description()
        desc.setText("")
        binding.lineChat.setDescription(desc)
        binding.lineChat.setEnabled(false)
        binding.lineChat.setTouchEnabled(true)
        desc.setXOffset(50f)
        desc.setYOffset(10f)
        desc.setText("")
        binding.lineChat.setDescription(null)
        binding.lineChat.setScaleEnabled(false)
        // X坐标轴设置
        var xAxis: XAxis = binding.lineChat.getXAxis() // 获得X轴对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) // 把X轴设置在底部
        xAxis.setDrawGridLines(false) // 设置不绘制垂直于X轴的网格线
        xAxis.setTextSize(10f)
        xAxis.setAxisLineColor(getColor(R.color.white))
        xAxis.textColor = getColor(R.color.black)
        val leftAxis = binding.lineChat.getAxisLeft()
        val rightAxis: YAxis = binding.lineChat.getAxisRight()
        // Only the left axis shows values. With axisMinimum at 0, the chart never scales below
        // zero even when every day is 0.
        rightAxis.setEnabled(false)
        // Y轴设置
        leftAxis.setDrawAxisLine(false) // 不显示Y轴
        leftAxis.setGridColor(getColor(R.color.we_black))
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setLabelCount(6, false)
        leftAxis.textColor = getColor(R.color.black)
        leftAxis.axisMinimum = 0f
        xAxis.axisLineWidth = 1f
        // Forcing exactly 7 labels matches the seven entries at x = 0..6, so each label sits on
        // one day.
        xAxis.setLabelCount(7, true)

        val yAxisRight = binding.lineChat.axisRight
        yAxisRight.setDrawLabels(false)
        lineXAxisFormatter = DateAxisFormatter(requireContext(), Date(), 7)
        // This formatter replaces the one assigned a few lines earlier. Both are built the same
        // way from today's date and a span of 7.
        binding.lineChat.xAxis.setValueFormatter(lineXAxisFormatter)
        binding.lineChat.invalidate()

        // 初始化准确率图表
        var desc2 = com.github.mikephil.charting.components.Description()
        desc2.setText("")
        binding.barChart.setDescription(desc2)
        binding.barChart.setEnabled(false)
        binding.barChart.setTouchEnabled(false)
        desc2.setXOffset(50f)
        desc2.setYOffset(10f)
        desc2.setText("")
        binding.barChart.setDescription(null)
        // X坐标轴设置
        var xAxis2: XAxis = binding.barChart.getXAxis() // 获得X轴对象
        // Copies the line chart's X position, which was set to BOTTOM above, so both charts keep
        // their axes in the same place.
        xAxis2.setPosition(xAxis.position) // 把X轴设置在底部
        xAxis2.setDrawGridLines(false) // 设置不绘制垂直于X轴的网格线
        xAxis2.setTextSize(10f)
        xAxis2.setAxisLineColor(getColor(R.color.white))
        xAxis2.textColor = getColor(R.color.black)
        val leftAxis2 = binding.barChart.getAxisLeft()
        val rightAxis2: YAxis = binding.barChart.getAxisRight()
        rightAxis2.setEnabled(false)
        // Y轴设置
        leftAxis2.setValueFormatter(PercentAxisFormatter())
        leftAxis2.setDrawAxisLine(false) // 不显示Y轴
        leftAxis2.setGridColor(getColor(R.color.we_black))
        leftAxis2.setDrawGridLines(true)
        leftAxis2.enableGridDashedLine(10f, 10f, 0f)
        leftAxis2.setLabelCount(6, false)
        leftAxis2.textColor = getColor(R.color.black)
        leftAxis2.axisMinimum = 0f
        xAxis2.axisLineWidth = 1f
        xAxis2.setLabelCount(7, true)
        // 设置X轴的日期格式化类
        barXAxisFormatter = RoundedDateAxisFormatter(requireContext(), Date(), 7)
        binding.barChart.xAxis.setValueFormatter(barXAxisFormatter)
        binding.barChart.invalidate()

        // 初始化饼图
        val desc3 = Description()
        desc3.setText("")
        binding.pieChart.setTouchEnabled(false) // 不允许触摸
        binding.pieChart.setEntryLabelTextSize(10f) // 标签文字大小
        binding.pieChart.setEntryLabelColor(Color.BLACK) // 设置标签颜色为黑色
        // With percent values turned on, the library turns each slice into its share of the total.
        // The raw percent fields therefore don't have to add up to 100.
        binding.pieChart.setUsePercentValues(true) // 使用百分比数据
        binding.pieChart.setCenterTextSize(0f) // 中心文字大小
        binding.pieChart.setHoleRadius(60f) // 空心圆半径
        binding.pieChart.setTransparentCircleRadius(63f) // 透明圈半径
        binding.pieChart.setRotationEnabled(true) // 允许旋转
        binding.pieChart.setDrawCenterText(true) // 绘制中心文字
        binding.pieChart.setHoleColor(Color.WHITE)
    }

    /**
     * Builds a seven-entry zero series for the line and bar charts, plus a pie data set with one
     * unlabelled entry per category. updateCharts needs data set 0 of each chart to exist, so this
     * must run first. The xLeft and xLeft2 dates are stepped back per day but never used for the
     * values.
     */
    private fun initChartData() {
        // 初始化完成情况图表
        var yLeft = FloatArray(7)
        val xLeft = Date()
        var colors = ArrayList<Int>()
        val date = Date()
        for (i in 6 downTo 0) {
            val index = 6 - i
            yLeft[index] = 0f
            xLeft.setTime(date.time - i.toLong() * 24 * 3600 * 1000)
            yLeft[index] = 0f
            colors.add(getColor(R.color.line_color))
        }
        // Clearing first keeps exactly seven entries if this method runs again on the same list.
        lineValues.clear()
        for (i in 0..6) {
            val y = yLeft[i]
            val entry: Entry = Entry(i.toFloat(), y)
            lineValues.add(entry)
        }
        lineDataSet = LineDataSet(lineValues, "")
        lineDataSet.setLineWidth(2f)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        lineDataSet.fillDrawable = getDrawable(R.drawable.line_gradient_bg_shape)
        lineDataSet.color = getColor(R.color.line_color)
        lineDataSet.setForm(Legend.LegendForm.NONE)
        lineDataSet.setValueTextColors(colors)
        // Labels a point only when its value truncates to a non-zero integer, so the zero
        // placeholders show no number.
        lineDataSet.valueFormatter = LineValueFormatter()
        lineDataSet.setCircleColor(getColor(R.color.line_color))
        val lineDataSets: Array<ILineDataSet> = arrayOf(lineDataSet)
        lineData = LineData(*lineDataSets)
        lineData.setValueTextSize(8f)
        // Gives the chart the data first and then notifies and invalidates, so the first draw uses
        // the new data.
        binding.lineChat.setData(lineData)
        lineData.notifyDataChanged()
        binding.lineChat.invalidate()

        // 初始化准确率图表
        yLeft = FloatArray(7)
        val xLeft2 = Date()
        colors = ArrayList()
        val date2 = Date()
        for (i in 6 downTo 0) {
            val index = 6 - i
            yLeft[index] = 0f
            xLeft2.setTime(date2.time - i.toLong() * 24 * 3600 * 1000)
            yLeft[index] = 0f
            colors.add(getColor(R.color.bar_color))
        }
        barValues.clear()
        for (i in 0..6) {
            val y = yLeft[i]
            val entry = BarEntry(i.toFloat(), y)
            barValues.add(entry)
        }
        barDataSet = BarDataSet(barValues, "")
        barDataSet.setColor(getColor(R.color.bar_color))
        barDataSet.setForm(Legend.LegendForm.NONE)
        barDataSet.setValueTextColors(colors)
        // 为每个数据条设置数值标签
        barDataSet.valueFormatter = BarPercentFormatter()
        val barDataSets: Array<IBarDataSet> = arrayOf(barDataSet)
        barData = BarData(*barDataSets)
        barData.setValueTextSize(8f)
        binding.barChart.setData(barData)
        barData.notifyDataChanged()
        binding.barChart.invalidate()
        // 初始化饼图
        var pieEntryList = ArrayList<PieEntry>()
        for (a in viewModel.myCategories) {
            val pieEntry = PieEntry(a.percent.toFloat(), "")
            pieEntryList.add(pieEntry)
        }
        val pieDataSet = PieDataSet(pieEntryList, "")
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 15f
        val legend = binding.pieChart.getLegend()
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        var pieData: PieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(2f)
        // Slice values are still drawn after setDrawValues(true) below, but a transparent colour
        // and size 2 keep them from being seen.
        pieData.setValueTextColor(Color.TRANSPARENT) // 设置为透明颜色
        pieData.setValueTypeface(Typeface.DEFAULT)
        val pieDecs = Description()
        pieDecs.setText("类型")
        binding.pieChart.setDescription(null)
        binding.pieChart.setContentDescription("")
        binding.pieChart.setData(pieData)

        // 设置数据源中的所有数据集的标签
        val pieData11 = binding.pieChart.getData() as PieData
        for (dataSet in pieData11.getDataSets()) {
            dataSet.setDrawValues(true)
        }
        // 取消当前选中状态
        binding.pieChart.highlightValues(null)
        binding.pieChart.invalidate()
    }

    /**
     * 滚动到图表进入屏幕时，播放动画
     */
    private fun animateChartsOnScroll(
        fragment: StaticsFragment,
        v: View,
        scrollX: Int,
        scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // The top of the view's global visible rectangle is compared with the screen height. A
        // chart whose top edge has scrolled to or above the bottom of the screen counts as on
        // screen.
        val rect = Rect()
        // 判断柱状图是否执行过动画
        if (fragment.lineAnimationPending) {
            binding.barChart.getGlobalVisibleRect(rect)
            if (rect.top <= getScreenHeight()) {
                fragment.lineAnimationPending = false
                binding.barChart.animateY(1000)
            }
        }
        // 判断pie是否执行过动画
        if (fragment.pieAnimationPending) {
            binding.pieChart.getGlobalVisibleRect(rect)
            if (rect.top <= getScreenHeight()) {
                binding.pieChart.animateY(1000)
                fragment.pieAnimationPending = false
            }
        }
    }

    /**
     * 填入数据
     */
    private fun updateCharts(firstOpen: Boolean) {
        // 完成情况
        var yLeft = FloatArray(7)
        // For each of the last seven days, the loop scans all of myAnswers and keeps the count of
        // the last record that falls on the same calendar day. Days with no record stay 0. For
        // example, with two records for today of 40 and 55 in that order, index 6 becomes 55.
        val xLeft = Date()
        var colors = ArrayList<Int>()
        val date = Date()
        for (i in 6 downTo 0) {
            val index = 6 - i
            yLeft[index] = 0f
            xLeft.setTime(date.time - i.toLong() * 24 * 3600 * 1000)
            for (analyse in viewModel.myAnswers) {
                // 判断是否是同一天
                if (DateUtils.isSameDay(DateUtils.parseDate(analyse.create_time, ""), xLeft)) {
                    yLeft[index] = analyse.totalAnswerInDay.toFloat()
                }
            }
            colors.add(resources.getColor(R.color.line_color))
        }
        lineValues.clear()
        var maxLineValue = 0f
        for (i in 0..6) {
            val y = yLeft[i]
            val entry: Entry = Entry(i.toFloat(), y)
            lineValues.add(entry)
            maxLineValue = max(maxLineValue, yLeft[i])
        }
        // The visible Y range gets 20% headroom above the peak: a peak of 120 gives 144. When
        // every day is near zero the range is fixed at 200 instead.
        if (FloatUtils.isNearZero(maxLineValue)) {
            maxLineValue = 200f
        } else {
            maxLineValue *= 1.2f
        }
        // Works on data set 0 created by initChartData. If that set is missing, the bar chart, pie
        // chart and summary text are all left unchanged, because they are nested inside this
        // check.
        val data = binding.lineChat.getData()
        val set = data.getDataSetByIndex(0)
        if (set != null) {
            (set as LineDataSet).setValues(lineValues)
            binding.lineChat.setVisibleYRange(0f, maxLineValue, YAxis.AxisDependency.LEFT)
            binding.lineChat.notifyDataSetChanged()
            binding.lineChat.animateY(1000)


            // 准确率
            yLeft = FloatArray(7)
            val xLeft2 = Date()
            val date2 = Date()
            for (i in 6 downTo 0) {
                val index = 6 - i
                yLeft[index] = 0f
                xLeft2.setTime(date2.time - i.toLong() * 24 * 3600 * 1000)
                for (analyse in viewModel.myRightRate) {
                    // 判断是否是同一天
                    if (DateUtils.isSameDay(DateUtils.parseDate(analyse.create_time, ""), xLeft2)) {
                        yLeft[index] = analyse.answerRate.toFloat()
                    }
                }
            }
            barValues.clear()
            var maxBarValue = 0f
            for (i in 0..6) {
                val y = yLeft[i]
                val entry = BarEntry(i.toFloat(), y)
                barValues.add(entry)
                rightRates.add(yLeft[i].toInt())
                maxBarValue = max(maxBarValue, yLeft[i])
            }
            // The 200 fallback and the 1.2 factor give the same headroom rule as the line chart. A
            // peak of 50% shows up to 60.
            if (FloatUtils.isNearZero(maxBarValue)) {
                maxBarValue = 200f
            } else {
                maxBarValue *= 1.2f
            }
            val barChartData = binding.barChart.getData()
            val barSet = barChartData.getDataSetByIndex(0)
            if (barSet != null) {
                (barSet as BarDataSet).setValues(barValues)
                binding.barChart.setVisibleYRange(0f, maxBarValue, YAxis.AxisDependency.LEFT)
                binding.barChart.notifyDataSetChanged()
                binding.barChart.animateY(1000)


                // 类型
                var pieData = binding.pieChart.getData()
                var pset = pieData.getDataSetByIndex(0)
                // Builds the slices again from myCategories in list order. Slice n gets
                // pickPieColor(n) and its category name as its label, so the colours and the
                // entries stay lined up by index.
                if (pset != null) {
                    val pieSet = pset as PieDataSet
                    val pieEntryList = ArrayList<PieEntry>()
                    val colors2 = ArrayList<Int>()
                    var index = 0
                    for (a in viewModel.myCategories) {
                        val pieEntry = PieEntry(a.percent.toFloat(), "" + a.category_name)
                        pieEntryList.add(pieEntry)
                        colors2.add(pickPieColor(index))
                        index++
                    }
                    pieSet.setColors(colors2)
                    pieSet.setValues(pieEntryList)
                    pieSet.setDrawValues(true)
                    // Runs before the pie is notified, after lineValues and barValues have both
                    // been refilled above. This is the only call to the summary method in the code
                    // shown.
                    updateSummaryTexts(firstOpen, 7)
                    binding.pieChart.notifyDataSetChanged()
                    binding.pieChart.animateY(1000)
                }
            }
        }
    }

    /**
     * Writes the summary text and ratings from lineValues, barValues and the view model's category
     * list, and reads indices 1 through 6 of both series.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSummaryTexts(isFledDay: Boolean, dayRange: Int) {
        val date = Date()
        val date2 = Date()
        // Both dates are taken at call time, so their difference is 0 days. This gives
        // min(dayRange, 1), which is 1, and only a true isFledDay turns the divisor into 7.
        var dayRange = min(dayRange, ((date.time - date2.time) / (24 * 3600 * 1000) + 1).toInt())

        dayRange = max(1, dayRange)
        if (isFledDay) {
            dayRange = 7
        }

        // 完成数量
        var total = 0
        for (e in lineValues) {
            total += e.y.toInt()
        }
        // Integer division. For example, a total of 245 over 7 days gives 35, and over 1 day gives
        // 245.
        val average = total / dayRange
        binding.lineBarTopText.setText("过去7天总共答题：" + total + "题")
        binding.lineBarTopText2.setText("平均答题：" + average + "题")
        var lastWeek = 0f
        // lastWeek sums indices 4..6, which are today and the two days before. thisWeek sums
        // indices 1..3, which are three to five days ago. Index 0 is not part of the comparison.
        for (i in 4..6) {
            lastWeek += lineValues[i].y
        }
        var thisWeek = 0f
        for (i in 1..3) {
            thisWeek += lineValues[i].y
        }
        // The change is measured against the larger of the two sums. For example, lastWeek 30 and
        // thisWeek 40 gives (40 - 30) / 40 × 100, shown as "-25.00%". lastWeek 40 and thisWeek 30
        // gives 25% with a plus sign.
        if (FloatUtils.isNearZero(lastWeek) && FloatUtils.isNearZero(thisWeek)) {
            binding.lineBarTopText3.setText("近3天答题数：+0%")
        } else if (FloatUtils.isNearZero(thisWeek)) {
            binding.lineBarTopText3.setText("近3天答题数：+100%")
        } else if (FloatUtils.isNearZero(lastWeek)) {
            binding.lineBarTopText3.setText("近3天答题数：-100%")
        } else if (lastWeek < thisWeek) {
            val ratio = ((thisWeek - lastWeek) / thisWeek) * 100
            binding.lineBarTopText3.setText("近3天答题数：-" + String.format("%.2f", ratio) + "%")
        } else {
            val ratio = ((lastWeek - thisWeek) / lastWeek) * 100
            binding.lineBarTopText3.setText("近3天答题数：+" + String.format("%.2f", ratio) + "%")
        }

        // Picks the rating from the integer average: under 10, under 50, or 50 and above. Each
        // tier sets the text in bold and shows the matching emoji.
        if (average < 10) {
            val sInfo = "扶我起来，我还能刷！"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.lineEmoji.setImageResource(R.drawable.emoji_bad)
            binding.linePingjia.setText(span)
        } else if (average < 50) {
            val sInfo = "状态不错，继续保持"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.lineEmoji.setImageResource(R.drawable.emoji_nice)
            binding.linePingjia.setText(span)
        } else {
            val sInfo = "元气满满的学霸"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.lineEmoji.setImageResource(R.drawable.emoji_normal)
            binding.linePingjia.setText(span)
        }

        val cur = Date()
        var lowest = 100
        var total2 = 0
        var validCount = 0
        var highest = 0
        // Walks all seven bars. highest counts every bar, while the total, the count and the
        // lowest value count only bars not near zero.
        for (i in barValues.indices) {
            val v = barValues[i].y
            highest = max(highest, v.toInt())
            // 非0
            if (!FloatUtils.isNearZero(v)) {
                total2 += v.toInt()
                validCount++
                lowest = Math.min(lowest, v.toInt())
            }
        }
        // With no non-zero bar value the average is 0. Zero days are left out of the average and
        // the lowest, but still count toward highest.
        val averageRate = if (validCount == 0) 0 else total2 / validCount
        binding.zhuBarTopText.setText(averageRate.toString() + "%")
        binding.zhuBarTopText2.setText(highest.toString() + "%")
        // The same three-day split as the answer counts, taken from the bar series. There is no
        // separate branch for lastWeek near zero. If only thisWeek is non-zero, the last else-if
        // gives (thisWeek - 0) / thisWeek, so "-100.00%" is shown.
        lastWeek = 0f
        for (i in 4..6) {
            lastWeek += barValues[i].y
            val aps = barValues[i].y
        }
        thisWeek = 0f
        for (i in 1..3) {
            thisWeek += barValues[i].y
            val aps = barValues[i].y
        }
        if (FloatUtils.isNearZero(lastWeek) && FloatUtils.isNearZero(thisWeek)) {
            binding.zhuBarTopText3.setText("近3天：+0%")
            // Resets lowest to 0 when both three-day sums are zero. Otherwise it would keep its
            // starting value of 100 whenever indices 1..6 are all zero.
            lowest = 0
        } else if (FloatUtils.isNearZero(thisWeek)) {
            binding.zhuBarTopText3.setText("近3天：+100%")
        } else if (lastWeek < thisWeek) {
            val ratio = ((thisWeek - lastWeek) / thisWeek) * 100
            binding.zhuBarTopText3.setText("近3天：-" + String.format("%.2f", ratio) + "%")
        } else {
            val ratio = ((lastWeek - thisWeek) / lastWeek) * 100
            binding.zhuBarTopText3.setText("近3天：+" + String.format("%.2f", ratio) + "%")
        }
        binding.zhuBarTopText4.setText("最低：" + lowest + "%")
        // Accuracy tiers are under 20, under 60, and 60 and above, taken from the integer average
        // of the non-zero days.
        if (averageRate < 20) {
            val sInfo = "我不是不会，我只是粗心大意~"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.barEmoji.setImageResource(R.drawable.emoji_bad)
            binding.barPingjia.setText(span)
        } else if (averageRate < 60) {
            val sInfo = "我真的只是随便答一答~"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.barEmoji.setImageResource(R.drawable.emoji_nice)
            binding.barPingjia.setText(span)
        } else {
            val sInfo = "没错，我就是那么聪明~"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.barEmoji.setImageResource(R.drawable.emoji_good)
            binding.barPingjia.setText(span)
        }

        // 类别
        binding.pieBarTopText.setText("题型涉及" + viewModel.categoryTotal + "个题库")
        // An empty category list leaves the second line blank, which avoids calling get on an
        // empty list.
        if (viewModel.myCategories.size == 0) {
            binding.pieBarTopText2.setText("")
        } else {
            // Takes the last element of myCategories. It does not compare the percent values, so
            // the list order decides which category is named.
            binding.pieBarTopText2.setText("回答最多的是：" + viewModel.myCategories.get(viewModel.myCategories.size - 1).category_name)
        }
        // The rating depends only on how many entries myCategories has: two or fewer gives the
        // first message. Duplicates count separately.
        if (viewModel.myCategories.size <= 2) {
            val sInfo = "我就是要偏科！"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.pieEmoji.setImageResource(R.drawable.emoji_nice)
            binding.piePingjia.setText(span)
        } else {
            val sInfo = "全能学霸已上线~"
            val span = SpannableStringBuilder(sInfo)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.pieEmoji.setImageResource(R.drawable.emoji_good)
            binding.piePingjia.setText(span)
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            )
        // The loading state shown here is replaced by showContent at the end of initView.
        binding.loadingView.showLoading()
        binding.setViewModel(
            ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(StaticsViewModel::class.java)
        )
        binding.setLifecycleOwner(this)
        // Read back from the binding so the fragment and layout share one instance. This relies on
        // setViewModel having just been called.
        viewModel = binding.getViewModel()!!
        return binding.root
    }

    override fun initView(view: View) {
        // The order matters. The lists must be filled before initChartData builds the pie entries,
        // initChartData must create the data sets before updateCharts reads them, and setupCharts
        // styles the axes in between.
        fillMockData()
        initChartData()
        setupCharts()
        updateCharts(true)

        viewModel.fetchStatics()
        // View.setOnScrollChangeListener needs API 23 or later, and this check allows only levels
        // above 23. Below that, the pending flags stay true and no scroll animation runs.
        if (Build.VERSION.SDK_INT > 23) {
            binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                animateChartsOnScroll(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
        binding.loadingView.showContent(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.statics_fragment
    }

    /**
     * value.toInt() truncates toward zero, so any value between -1 and 1 exclusive, such as 0.9,
     * counts as 0 and gives an empty label.
     */
    class LineValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (value.toInt() == 0) {
                ""
            } else {
                "" + value.toInt()
            }
        }
    }

    /**
     * Uses the same truncation as LineValueFormatter, so 0.5 gives "" and 45.7 gives "45%".
     */
    class BarPercentFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if (value.toInt() == 0) {
                return ""
            } else {
                return "" + value.toInt() + "%"
            }
        }
    }
}
