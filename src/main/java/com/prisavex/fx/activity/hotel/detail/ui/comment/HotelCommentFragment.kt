/*
 * Shows a hotel's rating breakdown and its guest comment list inside HotelCommentActivity.
 * onCreate reads the code and id that newInstance stored in the arguments. onCreateView binds the
 * views, creates a CommentPresenterImpl with this fragment as its CommentView, and passes it the
 * id and code. The presenter answers through onRateDetail, which fills the overall score and four
 * category bars, and onCommentsLoaded, which installs the adapter. The back icon and close text
 * both finish the activity and record the same click the activity sends on the back key.
 */
package com.prisavex.fx.activity.hotel.detail.ui.comment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.activity.hotel.detail.adapter.HotelCommentAdapter
import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity
import com.prisavex.fx.base.BaseFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.CommentPresenter
import unnamed.CommentPresenterImpl
import unnamed.CommentView
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.RoundingUtils

/**
 * The analytics SDK annotation excludes this fragment from automatic page-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
class HotelCommentFragment : BaseFragment(), CommentView {
    private var hotelCode: String? = null
    /**
     * This stays null only when there are no arguments. Otherwise getInt yields 0 for a missing
     * key.
     */
    private var hotelId: Int? = null
    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    private var presenter: CommentPresenter? = null


    private var headerLayout: LinearLayout? = null
    private var emptyContainer: ViewGroup? = null
    private var closeText: TextView? = null
    private var backButton: ImageView? = null
    // 房间总评
    private var scoreText: TextView? = null
    private var guestNameText: TextView? = null
    private var ratingBar: RatingBar? = null
    // 房间细评价
    private var cleanlinessProgress: ProgressBar? = null
    private var cleanlinessText: TextView? = null
    private var serviceProgress: ProgressBar? = null
    private var serviceText: TextView? = null
    private var comfortProgress: ProgressBar? = null
    private var comfortText: TextView? = null
    private var locationProgress: ProgressBar? = null
    private var locationText: TextView? = null
    // 评论列表
    private var commentList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hotelCode = it.getString(ARG_PARAM1)
            hotelId = it.getInt(ARG_PARAM2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_hotel_comment, container, false)
        // Order matters here. initCommentList needs commentList already bound, and it feeds the id
        // and code to the presenter created on the next line.
        bindViews(view)
        presenter = CommentPresenterImpl(this)
        initCommentList()
        return view
    }

    private fun bindViews(@NonNull view: View) {
        scoreText = view.findViewById(R.id.comment_score_text)
        guestNameText = view.findViewById(R.id.comment_guest_name)
        ratingBar = view.findViewById(R.id.comment_rating_bar)

        cleanlinessProgress = view.findViewById(R.id.comment_cleanliness_progress)
        cleanlinessText = view.findViewById(R.id.comment_cleanliness_text)

        serviceProgress = view.findViewById(R.id.comment_service_progress)
        serviceText = view.findViewById(R.id.comment_service_text)

        comfortProgress = view.findViewById(R.id.comment_comfort_progress)
        comfortText = view.findViewById(R.id.comment_comfort_text)

        locationProgress = view.findViewById(R.id.comment_location_progress)
        locationText = view.findViewById(R.id.comment_location_text)

        headerLayout = view.findViewById(R.id.comment_header_container)

        closeText = view.findViewById(R.id.comment_close_text)
        commentList = view.findViewById(R.id.comment_list)
        closeText = view.findViewById(R.id.comment_close_text)
        backButton = view.findViewById(R.id.comment_back_icon)
        emptyContainer = view.findViewById(R.id.comment_empty_container)

        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        headerLayout?.setPadding(
            0, AppUtils.getStatusBarHeight(
                hostContext
            ), 0, 0
        )


        backButton?.setOnClickListener {
            finishWithTrack()
        }
        closeText?.setOnClickListener { finishWithTrack() }
    }

    /**
     * The activity is finished before tracking. The JSON flags match HotelCommentActivity's, so
     * both exits report as a return-button click.
     */
    private fun finishWithTrack() {
        activity?.finish()
        try {
            val map = JSONObject()
            map.put("comment_preview_button", false)
                .put("return_button", true)
            SensorsUtils.trackAppClick("HotelProductDetailComment_TCPAPP", map)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Bars use a 0..100 scale of score / max, for example 4.5 of 5 gives 90. This one goes through
     * RoundingUtils.round, and the other categories truncate with toInt. A missing score or max shows
     * 0.
     */
    private fun bindCleanliness(entity: RateDetailEntity?){
        cleanlinessText?.text = entity?.guestCleanliness
        cleanlinessProgress?.max= 100
        // Both the score and its max must be present. Otherwise the bar is reset to 0, so an
        // earlier value does not stay on screen.
        if(entity?.maxGuestCleanliness != null && entity.guestCleanliness != null){
            cleanlinessProgress?.progress = RoundingUtils.round(
                (entity.guestCleanliness!!.toDouble() / entity.maxGuestCleanliness!!.toInt())* 100)
        }else{
            cleanlinessProgress?.progress = 0
        }
    }

    /**
     * Uses the same 0..100 scale as cleanliness, but the result is truncated. For 4.33 of 5, 0.866
     * × 100 = 86.6 gives 86, where rounding would give 87.
     */
    private fun bindComfort(entity: RateDetailEntity?) {
        comfortText?.text = entity?.guestComfort
        comfortProgress?.max = 100
        if (entity?.maxGuestComfort != null && entity.guestComfort != null) {
            comfortProgress?.progress =
                ((entity.guestComfort!!.toDouble() / entity.maxGuestComfort!!.toInt()) * 100).toInt()
         }else{
            comfortProgress?.progress = 0
        }
    }

    /**
     * Each call installs a new adapter, replacing the previous list. A null or empty list is
     * handed to the adapter unchanged.
     */
    override fun onCommentsLoaded(list: List<HotelCommentEntity>?) {
        //加载数据
        if (list == null || list.isEmpty()) {

        }
        commentList?.adapter = HotelCommentAdapter(context, list)
    }

    /**
     * The id reaches the presenter as a string. Because a missing argument yields 0 rather than
     * null, an id is still sent.
     */
    private fun initCommentList() {
        commentList?.layoutManager = LinearLayoutManager(context)

        hotelId?.let {
            presenter?.setHotelId(it.toString())
        }

        hotelCode?.let {
            presenter?.setHotelCode(it)
        }
    }

    /**
     * Uses the same truncating scale as bindComfort. For 3 of 4, 0.75 × 100 gives 75.
     */
    private fun bindService(entity: RateDetailEntity?){
        serviceText?.text = entity?.guestService
        serviceProgress?.max = 100
        if (entity?.maxGuestService != null && entity.guestService != null) {
            serviceProgress?.progress =
                (((entity.guestService)!!.toDouble() / entity.maxGuestService!!.toInt()) * 100).toInt()
        }else{
            serviceProgress?.progress = 0
        }

    }

    /**
     * Also truncates. For 3.5 of 4, 0.875 × 100 = 87.5 shows 87.
     */
    private fun bindLocation(entity: RateDetailEntity?) {
        locationText?.text = entity?.guestLocation
        locationProgress?.max = 100
        if (entity?.maxGuestLocation != null && entity.guestLocation != null) {
            locationProgress?.progress =
                ((entity.guestLocation!!.toDouble() / entity.maxGuestLocation!!.toInt()) * 100).toInt()
        }else{
            locationProgress?.progress = 0
        }
    }

    /**
     * The guest name, when present, is wrapped in quotation marks. The star count comes from
     * maxGuestOverall, defaulting to 5, and the rating from guestOverall, defaulting to 0.
     */
    private fun bindOverall(entity: RateDetailEntity?){
        if(entity?.guestOverallName != null){
            guestNameText?.text = "“${entity.guestOverallName}”"
        }
        if(entity?.guestOverall != null){
            ratingBar?.rating =  (entity.guestOverall)!!.toFloat()
        }else{
            ratingBar?.rating = 0f
        }
        if(entity?.maxGuestOverall != null){
            ratingBar?.numStars = (entity.maxGuestOverall)!!.toFloat().toInt()
        }else{
            ratingBar?.numStars = 5
        }
        // If either value is missing, the text reads 0 followed by /5.0分. Otherwise both values
        // appear in their string forms, for example 4.6 and /5.0分.
        var score = "0"
        var descText = "/5.0分"
        if(entity?.guestOverall != null && entity.maxGuestOverall != null){
            score = "${entity.guestOverall}"
            descText = "/${entity.maxGuestOverall}分"
        }
        // The score span is blue and bold. Everything appended after it is grey and 15, where the
        // true flag in AbsoluteSizeSpan means density-independent pixels.
        val splitText = SpannableStringBuilder(score)
        splitText.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A86F3")), 0,
            score.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        splitText.setSpan(
            StyleSpan(Typeface.BOLD), 0, score.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        splitText.append(descText)
        splitText.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")), score.length, splitText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        splitText.setSpan(AbsoluteSizeSpan(15, true), score.length
            , splitText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        scoreText?.text = splitText
    }

    /**
     * A null entity only sets emptyContainer to GONE and leaves earlier bound values in place. A
     * non-null one binds all five sections in this order.
     */
    override fun onRateDetail(entity: RateDetailEntity?) {
        if(entity == null)
            emptyContainer?.visibility = View.GONE
        else{
            bindCleanliness(entity)
            bindService(entity)
            bindComfort(entity)
            bindLocation(entity)
            bindOverall(entity)
        }
    }
    /**
     * These keys are shared by newInstance and onCreate, so renaming one needs the matching change
     * in the other.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(hotelCoder: String?, hotelId: Int) =
            HotelCommentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, hotelCoder)
                    putInt(ARG_PARAM2, hotelId)
                }
            }
    }
}
